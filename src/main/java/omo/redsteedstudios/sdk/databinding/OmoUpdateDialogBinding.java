/*
 * Base type for the update dialog layout, holding its icon ImageView, its text TextView and the
 * bound OmoDialogViewModel. Static inflate and bind factories create instances through
 * DataBindingUtil for R.layout.omo_update_dialog, and a subclass supplies setViewModel and the
 * code that fills the views.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoDialogViewModel;

public abstract class OmoUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @Bindable
  public OmoDialogViewModel mViewModel;

  /**
   * Receives the views the subclass already located; the local field count tells the base class
   * how many observables the binding watches.
   */
  public OmoUpdateDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable OmoDialogViewModel viewModel);

  @Nullable
  public OmoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OmoUpdateDialogBinding>inflate(inflater, R.layout.omo_update_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so no parent layout parameters are
    // applied and the caller adds the root itself.
    return DataBindingUtil.<OmoUpdateDialogBinding>inflate(inflater, R.layout.omo_update_dialog, null, false, bindingComponent);
  }

  public static OmoUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoUpdateDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that already exists instead of inflating a new one.
    return (OmoUpdateDialogBinding)bind(bindingComponent, view, R.layout.omo_update_dialog);
  }
}
