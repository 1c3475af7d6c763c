/*
 * Declares the binding for the SMS login fragment layout, with one final reference per view that
 * has an id, a nested binding for the social login buttons, and two bindable view model slots
 * whose setters a subclass must supply. Instances come from the static inflate and bind factories,
 * which all resolve to the omo_sms_login_fragment layout. When no component is given, they use the
 * default binding component.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel;

/**
 * Abstract, so the two view model setters and the binding steps come from a subclass; this class
 * holds the views and the variable fields.
 */
public abstract class OmoSmsLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emailLoginInput;

  @NonNull
  public final TextView emailLoginTitle;

  @NonNull
  public final View emailSeparatorLeft;

  @NonNull
  public final View emailSeparatorRight;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RelativeLayout orDivider;

  @NonNull
  public final FrameLayout recaptchaRoot;

  @NonNull
  public final TextView screenChangerText;

  @NonNull
  public final Button smsLoginBtn;

  @NonNull
  public final TextView smsLoginTitle;

  @NonNull
  public final FrameLayout smsNumberInput;

  @NonNull
  public final View smsSeparatorLeft;

  @NonNull
  public final View smsSeparatorRight;

  @NonNull
  public final RelativeLayout snsDivider;

  /**
   * This is the binding of an included layout, not a view; reach its views through that binding's
   * own fields.
   */
  @NonNull
  public final OmoSocialLoginButtonsBinding socialLoginButtons;

  @NonNull
  public final RelativeLayout socialLoginButtonsContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tncPrivacyText;

  @NonNull
  public final LinearLayout toLogin;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSnsOr;

  /**
   * Backing field read by getSocialLoginButtonsViewModel; it is written by the subclass setter.
   */
  @Bindable
  public OmoSnsLoginBtnViewModel mSocialLoginButtonsViewModel;

  @Bindable
  public OmoSmsLoginViewModel mViewModel;

  /**
   * The views arrive already found and cast; _localFieldCount is passed to the base class to size
   * its table of observed fields.
   */
  public OmoSmsLoginFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emailLoginInput, TextView emailLoginTitle, View emailSeparatorLeft,
      View emailSeparatorRight, ImageView imageBanner, Button loginBtn, RelativeLayout orDivider,
      FrameLayout recaptchaRoot, TextView screenChangerText, Button smsLoginBtn,
      TextView smsLoginTitle, FrameLayout smsNumberInput, View smsSeparatorLeft,
      View smsSeparatorRight, RelativeLayout snsDivider, OmoSocialLoginButtonsBinding socialLoginButtons,
      RelativeLayout socialLoginButtonsContainer, TextView textView, TextView tncPrivacyText,
      LinearLayout toLogin, TextView tvOr, TextView tvSnsOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLoginInput = emailLoginInput;
    this.emailLoginTitle = emailLoginTitle;
    this.emailSeparatorLeft = emailSeparatorLeft;
    this.emailSeparatorRight = emailSeparatorRight;
    this.imageBanner = imageBanner;
    this.loginBtn = loginBtn;
    this.orDivider = orDivider;
    this.recaptchaRoot = recaptchaRoot;
    this.screenChangerText = screenChangerText;
    this.smsLoginBtn = smsLoginBtn;
    this.smsLoginTitle = smsLoginTitle;
    this.smsNumberInput = smsNumberInput;
    this.smsSeparatorLeft = smsSeparatorLeft;
    this.smsSeparatorRight = smsSeparatorRight;
    this.snsDivider = snsDivider;
    this.socialLoginButtons = socialLoginButtons;
    // Links the included binding to this one as its container, so the two are handled as one tree.
    setContainedBinding(this.socialLoginButtons);
    this.socialLoginButtonsContainer = socialLoginButtonsContainer;
    this.textView = textView;
    this.tncPrivacyText = tncPrivacyText;
    this.toLogin = toLogin;
    this.tvOr = tvOr;
    this.tvSnsOr = tvSnsOr;
  }

  /**
   * Abstract, so the subclass decides whether setting this value schedules a rebind.
   */
  public abstract void setSocialLoginButtonsViewModel(
      @Nullable OmoSnsLoginBtnViewModel SocialLoginButtonsViewModel);

  @Nullable
  public OmoSnsLoginBtnViewModel getSocialLoginButtonsViewModel() {
    return mSocialLoginButtonsViewModel;
  }

  public abstract void setViewModel(@Nullable OmoSmsLoginViewModel ViewModel);

  @Nullable
  public OmoSmsLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class for this layout id, and the cast to this type
    // depends on that choice.
    return (OmoSmsLoginFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.omo_sms_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so nothing is attached and no container layout params are applied to the
    // root.
    return (OmoSmsLoginFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.omo_sms_login_fragment, null, false, component);
  }

  public static OmoSmsLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoSmsLoginFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the layout id tells bind which binding class to
    // build, so the view should be the root of an omo_sms_login_fragment tree.
    return (OmoSmsLoginFragmentBinding)bind(component, view, R.layout.omo_sms_login_fragment);
  }
}
