/*
 * Declares the views and bindable variables of the login screen layout, plus static helpers that
 * inflate omo_activity_login or bind to an already inflated view. A subclass supplies the three
 * setters and the binding work. This class only stores the view references passed to its
 * constructor and the variable fields its getters return. The social login buttons and toolbar are
 * included layouts with their own bindings. Both are registered as contained bindings of this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoLoginViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;
import omo.redsteedstudios.sdk.internal.SocialLoginButtonsViewModel;

public abstract class OmoActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RelativeLayout containerLoginButton;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RelativeLayout loginViewContainer;

  @NonNull
  public final OmoSocialLoginButtonsBinding socialLoginButtons;

  @NonNull
  public final OmoToolbarWithIconBinding toolbarLayout;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvSocialTitle;

  @Bindable
  public OmoToolbarWithIconViewModel mToolbarViewModel;

  @Bindable
  public SocialLoginButtonsViewModel mSocialLoginButtonsViewModel;

  @Bindable
  public OmoLoginViewModel mViewModel;

  public OmoActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, RelativeLayout containerLoginButton, AppCompatEditText edtEmail,
      AppCompatEditText edtPassword, ImageView imgAdd, RelativeLayout loginViewContainer,
      OmoSocialLoginButtonsBinding socialLoginButtons, OmoToolbarWithIconBinding toolbarLayout,
      TextView tvForgotPassword, TextView tvOr, TextView tvRegistration, TextView tvSocialTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.containerLoginButton = containerLoginButton;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgAdd = imgAdd;
    this.loginViewContainer = loginViewContainer;
    this.socialLoginButtons = socialLoginButtons;
    // Registers the included social-buttons binding as a child of this binding.
    setContainedBinding(this.socialLoginButtons);
    this.toolbarLayout = toolbarLayout;
    // The included toolbar binding is registered as a child in the same way.
    setContainedBinding(this.toolbarLayout);
    this.tvForgotPassword = tvForgotPassword;
    this.tvOr = tvOr;
    this.tvRegistration = tvRegistration;
    this.tvSocialTitle = tvSocialTitle;
  }

  public abstract void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel);

  @Nullable
  public OmoToolbarWithIconViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setSocialLoginButtonsViewModel(
      @Nullable SocialLoginButtonsViewModel socialLoginButtonsViewModel);

  @Nullable
  public SocialLoginButtonsViewModel getSocialLoginButtonsViewModel() {
    return mSocialLoginButtonsViewModel;
  }

  public abstract void setViewModel(@Nullable OmoLoginViewModel viewModel);

  @Nullable
  public OmoLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, every factory falls back to DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent.
    return (OmoActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.omo_activity_login, null, false,
        component);
  }

  @NonNull
  public static OmoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (OmoActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.omo_activity_login, root,
        attachToRoot, component);
  }

  public static OmoActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from omo_activity_login instead of inflating a new one, and
    // casts the result to this type.
    return (OmoActivityLoginBinding)bind(component, view, R.layout.omo_activity_login);
  }
}
