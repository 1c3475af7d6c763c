/*
 * Declares the binding for the SNS login layout: login button, email and password fields, a
 * container, a centred-title toolbar binding, and two text views. It holds two bindable models,
 * one for the toolbar and one for the login screen, and leaves both setters to a concrete
 * subclass. The static inflate and bind overloads all resolve to R.layout.omo_activity_sns_login,
 * using the default DataBindingComponent when none is given.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsLoginViewModel;

public abstract class OmoActivitySnsLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final RelativeLayout snsLoginViewContainer;

  @NonNull
  public final OmoToolbarWithCenterViewBinding toolbarLayout;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTop;

  /**
   * Model for the included toolbar; it is kept apart from mViewModel so the toolbar can be driven
   * on its own.
   */
  @Bindable
  public OmoCenterViewToolbarViewModel mToolbarViewModel;

  /**
   * Model for the login form itself.
   */
  @Bindable
  public OmoSnsLoginViewModel mViewModel;

  /**
   * The view arguments must arrive in this order because the subclass passes them positionally
   * from its bindings array.
   */
  public OmoActivitySnsLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edtEmail, EditText edtPassword, RelativeLayout snsLoginViewContainer,
      OmoToolbarWithCenterViewBinding toolbarLayout, TextView tvForgotPassword, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.snsLoginViewContainer = snsLoginViewContainer;
    this.toolbarLayout = toolbarLayout;
    // Making the toolbar a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.toolbarLayout);
    this.tvForgotPassword = tvForgotPassword;
    this.tvTop = tvTop;
  }

  public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

  @Nullable
  public OmoCenterViewToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OmoSnsLoginViewModel viewModel);

  @Nullable
  public OmoSnsLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed and is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root, but the returned binding still wraps
    // the layout's own root view.
    return (OmoActivitySnsLoginBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_sns_login, root, attachToRoot, component);
  }

  @NonNull
  public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivitySnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the caller must attach the returned root view and no parent layout
    // params are applied.
    return (OmoActivitySnsLoginBinding) DataBindingUtil.inflate(inflater, R.layout.omo_activity_sns_login, null, false, component);
  }

  public static OmoActivitySnsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivitySnsLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from omo_activity_sns_login; a binding for a
    // different layout fails the cast.
    return (OmoActivitySnsLoginBinding)bind(component, view, R.layout.omo_activity_sns_login);
  }
}
