/*
 * Supplies the typed entry points for the social login buttons layout. The static inflate and bind
 * methods turn that layout resource, or a view already inflated from it, into a binding that holds
 * one view model, which supplies the buttons' adapter. Each overload without a component falls
 * back to the default data binding component and delegates to the overload that passes the layout
 * id to DataBindingUtil. The setter is abstract, so the concrete binding can mark itself dirty and
 * request a rebind whenever the view model is replaced.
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
import omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel;

public abstract class OmoSocialLoginButtonsBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it is. Assigning the field directly bypasses the setter, so
   * no dirty bit is set and no rebind is requested.
   */
  @Bindable
  public OmoSnsLoginBtnViewModel mViewModel;

  public OmoSocialLoginButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OmoSnsLoginBtnViewModel viewModel);

  @Nullable
  public OmoSnsLoginBtnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OmoSocialLoginButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.omo_social_login_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSocialLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy itself.
    return (OmoSocialLoginButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.omo_social_login_buttons, null, false, component);
  }

  public static OmoSocialLoginButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoSocialLoginButtonsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the view's layout is bound to this class; any other binding type
    // fails with a ClassCastException.
    return (OmoSocialLoginButtonsBinding)bind(component, view, R.layout.omo_social_login_buttons);
  }
}
