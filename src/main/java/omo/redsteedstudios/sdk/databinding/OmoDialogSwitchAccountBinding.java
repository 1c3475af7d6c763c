/*
 * Declares the binding for the switch-account dialog layout: it keeps the bound view model in a
 * bindable field, leaves setViewModel to a concrete subclass, and offers static inflate and bind
 * factories. Each factory that takes no component passes DataBindingUtil's default component to
 * the overload that does take one. That overload inflates or binds omo_dialog_switch_account
 * through DataBindingUtil and casts the result to this type.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoSwitchAccountDialogViewModel;

public abstract class OmoDialogSwitchAccountBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel, which also registers for
   * change callbacks and schedules a rebind, so callers should go through the setter.
   */
  @Bindable
  public OmoSwitchAccountDialogViewModel mViewModel;

  public OmoDialogSwitchAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the model, mark the binding dirty and request a rebind so the
   * views pick up the new value.
   */
  public abstract void setViewModel(@Nullable OmoSwitchAccountDialogViewModel viewModel);

  @Nullable
  public OmoSwitchAccountDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast works because DataBindingUtil returns the binding class that belongs to the given
    // layout resource.
    return (OmoDialogSwitchAccountBinding) DataBindingUtil.inflate(inflater, R.layout.omo_dialog_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoDialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must attach the returned binding's root
    // view itself.
    return (OmoDialogSwitchAccountBinding) DataBindingUtil.inflate(inflater, R.layout.omo_dialog_switch_account, null, false, component);
  }

  public static OmoDialogSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoDialogSwitchAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Use this when the layout was inflated without data binding; the view must be the root of
    // omo_dialog_switch_account.
    return (OmoDialogSwitchAccountBinding)bind(component, view, R.layout.omo_dialog_switch_account);
  }
}
