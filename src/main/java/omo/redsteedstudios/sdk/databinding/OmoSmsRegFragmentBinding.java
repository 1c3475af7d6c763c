/*
 * Data binding for the SMS registration screen's layout: it holds final references to the layout's
 * views and to two bindable view models. It also offers static factories that either inflate the
 * layout or bind a view that already exists. The constructor stores what it receives and links the
 * nested social-login binding. Setting the models is left to a concrete subclass, while the
 * getters here just return the stored fields. Callers get an instance from inflate or bind and
 * then set both view models.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoSmsRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel;

/**
 * Every view field is public and final and is assigned exactly once in the constructor; the
 * non-null annotations promise that each matching view is passed in.
 */
public abstract class OmoSmsRegFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxes;

  @NonNull
  public final FrameLayout emailLoginInput;

  @NonNull
  public final TextView emailLoginTitle;

  @NonNull
  public final View emailSeparatorLeft;

  @NonNull
  public final View emailSeparatorRight;

  @NonNull
  public final AppCompatCheckBox euCheck;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RelativeLayout orDivider;

  @NonNull
  public final TextView promotionCheck;

  @NonNull
  public final AppCompatCheckBox promotionCheckBox;

  @NonNull
  public final FrameLayout recaptchaRoot;

  @NonNull
  public final TextView regHint;

  @NonNull
  public final TextView screenChangerText;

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
   * A binding for an included layout rather than a plain view, so it carries its own view model
   * and is linked to this binding in the constructor.
   */
  @NonNull
  public final OmoSocialLoginButtonsBinding socialLoginButtons;

  @NonNull
  public final RelativeLayout socialLoginButtonsContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tncCheck;

  @NonNull
  public final AppCompatCheckBox tncCheckbox;

  @NonNull
  public final TextView tncPrivacyText;

  @NonNull
  public final LinearLayout toLogin;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSnsOr;

  /**
   * Written only by the subclass setter; it stays null until that setter is called, and the getter
   * below returns it unchanged.
   */
  @Bindable
  public OmoSnsLoginBtnViewModel mSocialLoginButtonsViewModel;

  /**
   * Follows the same rule as the social-login model: null until setViewModel is called, then read
   * back through getViewModel.
   */
  @Bindable
  public OmoSmsRegistrationViewModel mViewModel;

  public OmoSmsRegFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxes, FrameLayout emailLoginInput, TextView emailLoginTitle,
      View emailSeparatorLeft, View emailSeparatorRight, AppCompatCheckBox euCheck,
      ImageView imageBanner, Button loginBtn, RelativeLayout orDivider, TextView promotionCheck,
      AppCompatCheckBox promotionCheckBox, FrameLayout recaptchaRoot, TextView regHint,
      TextView screenChangerText, TextView smsLoginTitle, FrameLayout smsNumberInput,
      View smsSeparatorLeft, View smsSeparatorRight, RelativeLayout snsDivider,
      OmoSocialLoginButtonsBinding socialLoginButtons,
      RelativeLayout socialLoginButtonsContainer, TextView textView, TextView tncCheck,
      AppCompatCheckBox tncCheckbox, TextView tncPrivacyText, LinearLayout toLogin, TextView tvOr,
      TextView tvSnsOr) {
    // The base class receives the count of observable local fields it must track for this layout,
    // along with the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxes = checkboxes;
    this.emailLoginInput = emailLoginInput;
    this.emailLoginTitle = emailLoginTitle;
    this.emailSeparatorLeft = emailSeparatorLeft;
    this.emailSeparatorRight = emailSeparatorRight;
    this.euCheck = euCheck;
    this.imageBanner = imageBanner;
    this.loginBtn = loginBtn;
    this.orDivider = orDivider;
    this.promotionCheck = promotionCheck;
    this.promotionCheckBox = promotionCheckBox;
    this.recaptchaRoot = recaptchaRoot;
    this.regHint = regHint;
    this.screenChangerText = screenChangerText;
    this.smsLoginTitle = smsLoginTitle;
    this.smsNumberInput = smsNumberInput;
    this.smsSeparatorLeft = smsSeparatorLeft;
    this.smsSeparatorRight = smsSeparatorRight;
    this.snsDivider = snsDivider;
    this.socialLoginButtons = socialLoginButtons;
    // This must come after the field assignment, because it passes the field itself; reversing the
    // two lines would register null as the contained binding.
    setContainedBinding(this.socialLoginButtons);
    this.socialLoginButtonsContainer = socialLoginButtonsContainer;
    this.textView = textView;
    this.tncCheck = tncCheck;
    this.tncCheckbox = tncCheckbox;
    this.tncPrivacyText = tncPrivacyText;
    this.toLogin = toLogin;
    this.tvOr = tvOr;
    this.tvSnsOr = tvSnsOr;
  }

  /**
   * The concrete binding implements this, storing the model in the field above and scheduling a
   * rebind.
   */
  public abstract void setSocialLoginButtonsViewModel(
      @Nullable OmoSnsLoginBtnViewModel socialLoginButtonsViewModel);

  @Nullable
  public OmoSnsLoginBtnViewModel getSocialLoginButtonsViewModel() {
    // Returns null if the setter has not run yet or was given null.
    return mSocialLoginButtonsViewModel;
  }

  public abstract void setViewModel(@Nullable OmoSmsRegistrationViewModel viewModel);

  @Nullable
  public OmoSmsRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using whatever default component DataBindingUtil currently holds, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the root's layout params are not resolved against a container,
    // so the caller must add the returned root view to a parent.
    return (OmoSmsRegFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.omo_sms_reg_fragment,
        null, false, bindingComponent);
  }

  @NonNull
  public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OmoSmsRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When a root is supplied, it is used to build layout params; with attachToRoot true the
    // inflated view is also added to that root.
    return (OmoSmsRegFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.omo_sms_reg_fragment,
        root, attachToRoot, bindingComponent);
  }

  public static OmoSmsRegFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OmoSmsRegFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the inherited bind which generated binding class to create for this
    // view.
    return (OmoSmsRegFragmentBinding)bind(bindingComponent, view, R.layout.omo_sms_reg_fragment);
  }
}
