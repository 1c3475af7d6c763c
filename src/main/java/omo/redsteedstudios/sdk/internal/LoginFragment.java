/*
 * Drives the combined login screen, which offers an email form, an SMS phone-number form and
 * social login buttons. setupUi builds the two input views, puts them into the layout, watches
 * their LiveData, wires up the social button view model and styles the sign-up link and the
 * separators. registerObservers turns each integer event from the screen's view model into a
 * screen change, a continued login or a finished login. For events 8 and 9, continueLogin first
 * fetches a recaptcha token and then hands it to the view model's email or SMS continuation.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProviders;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.activity.network.LoginEmailBinder;
import app.activity.network.LoginHelper;
import app.activity.network.LoginView;
import app.activity.network.ModelConverter;
import app.activity.network.LoginSourceObserver;
import app.activity.network.RegistrationSpan;
import app.activity.network.EmailObserver;
import app.activity.network.RecaptchaManager;
import app.activity.network.PasswordObserver;
import app.activity.network.PhoneNumberObserver;
import app.activity.network.RegionCodeObserver;
import app.activity.network.FacebookLoginCallback;
import app.activity.network.GoogleSignInHelper;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSmsLoginFragmentBinding;
import omo.redsteedstudios.sdk.db.OmoPreferences;

public class LoginFragment extends OmoFragment<OmoSmsLoginFragmentBinding, OmoSmsLoginViewModel> {
  /**
   * Created in setupUi and null until then; setupUi also observes its view model's email and
   * password values.
   */
  public LoginEmailBinder emailLoginView;
  /**
   * Created in setupUi; onActivityResult writes into its input view model, so it must be set
   * before a region result arrives.
   */
  public OmoSmsNumberView smsNumberView;
  /**
   * Set only by create; nothing in this class reads it.
   */
  public LoginView loginConfig;

  /**
   * Static entry point to continueLogin; the event observer uses it with true for email and false
   * for SMS.
   */
  public static void continueLoginFor(LoginFragment fragment, boolean email) {
    fragment.continueLogin(email);
  }

  /**
   * Builds the fragment and stores the config directly on the new instance.
   */
  public static LoginFragment create(LoginView loginConfig) {
    LoginFragment fragment = new LoginFragment();
    fragment.loginConfig = loginConfig;
    return fragment;
  }

  @Override
  public int getLayoutID() {
    return R.layout.omo_sms_login_fragment;
  }

  @Override
  public Class getVmClass() {
    return OmoSmsLoginViewModel.class;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only region chooser results that carry data are handled; all other results pass through to
    // the superclass only.
    if (requestCode == OmoRegionChooserActivity.REQUEST_CODE && data != null) {
      String code = data.getStringExtra("data");
      // The chooser returns the code without a sign, so a result of "44" is stored as "+44", and
      // the region code observer registered in setupUi then sees the change.
      smsNumberView.getSmsNumberInputViewModel().regionCode.setValue("+" + code);
    }
  }

  /**
   * Always builds a success result from the source and account and broadcasts it together with the
   * throwable. It then hands the same result to the given activity as RESULT_OK and finishes that
   * activity; the token argument is not read.
   */
  public void onLoginCallback(AppCompatActivity activity, omo.redsteedstudios.sdk.response_model.AccountModel accountModel, String token, OMOLoginResult.OMOLoginSource loginSource, Throwable throwable) {
    OMOLoginResult loginResult = OMOLoginResult.successFactory(loginSource, accountModel);
    OMOAuthActionResult authResult = OMOAuthActionResult.loginFactory(loginResult);
    OMOAuthCallbackManager.broadcastLoginResult(getSupportActivity(), authResult, throwable);
    Intent resultIntent = OMOAuthCallbackManager.createResultIntent(authResult, throwable);
    activity.setResult(Activity.RESULT_OK, resultIntent);
    activity.finish();
  }

  @Override
  public void registerObservers() {
    super.registerObservers();
    viewModel.events.observe(this, event -> {
      // Every event clears the stored recaptcha login value before it is dispatched.
      OmoPreferences.setRecaptchaLogin("");
      if (5 == event) {
        // Event 5 opens SMS verification with the phone number and region code currently held by
        // the view model, then closes this screen.
        OmoSmsVerifyActivity.startSmsVerify(getSupportActivity(), 2, viewModel.phoneNumber.getValue(), viewModel.regionCode.getValue());
        getSupportActivity().finish();
      } else if (event == 6) {
        ModelConverter.openForgotPassword(getSupportActivity());
        getSupportActivity().finish();
      } else if (event == 7) {
        OmoBannerWebActivity.startScreen(getContext());
        getSupportActivity().finish();
      } else if (event == 8) {
        // Events 8 and 9 keep this screen open and wait for a recaptcha token before the login
        // goes on.
        continueLoginFor(LoginFragment.this, true);
      } else if (event == 9) {
        continueLoginFor(LoginFragment.this, false);
      } else {
        // Any value not matched above counts as a finished login, and the raw event value is
        // passed through to finishLogin.
        LoginHelper.finishLogin(getSupportActivity(), false, viewModel.accountModel.getValue(), viewModel.loginSource.getValue(), event);
        getSupportActivity().finish();
      }
    });
  }

  @Override
  public void setupUi() {
    super.setupUi();
    emailLoginView = new LoginEmailBinder(getSupportActivity());
    // The binder must be bound before its viewModel's LiveData is observed on the next lines.
    emailLoginView.bindView(this, false);
    smsNumberView = new OmoSmsNumberView(getSupportActivity());
    emailLoginView.viewModel.email.observe(this, new EmailObserver(this));
    emailLoginView.viewModel.pw.observe(this, new PasswordObserver(this));
    // Sets up the phone input before its view model's region and number values are observed.
    smsNumberView.setupPhoneNumberInput(this, false);
    smsNumberView.getSmsNumberInputViewModel().regionCode.observe(this, new RegionCodeObserver(this));
    smsNumberView.getSmsNumberInputViewModel().phoneNumber.observe(this, new PhoneNumberObserver(this));
    // Emptying both containers first means only one copy of each input view is attached if setupUi
    // runs again.
    binding.emailLoginInput.removeAllViews();
    binding.smsNumberInput.removeAllViews();
    binding.emailLoginInput.addView(emailLoginView.rootView);
    binding.smsNumberInput.addView(smsNumberView.getRootView());
    // Given both input views together so it can handle the state of the email and SMS inputs
    // jointly.
    new OmoLoginInputStateHandler(emailLoginView, smsNumberView);
    AppCompatActivity activity = getSupportActivity();
    FacebookLoginCallback.ensureInstance();
    GoogleSignInHelper.init(activity);
    // The view model lives at activity scope under this fragment's hashCode as its key, so each
    // fragment instance gets its own instance.
    OmoSnsLoginBtnViewModel loginBtnViewModel = ViewModelProviders.of(getActivity()).get(String.valueOf(hashCode()), OmoSnsLoginBtnViewModel.class);
    loginBtnViewModel.setMode(0);
    binding.setSocialLoginButtonsViewModel(loginBtnViewModel);
    loginBtnViewModel.events.observe(this, new LoginSourceObserver(this));
    OMOLoggingManager.getInstance().logPage(LogPageView.buildV3MainEmailLoginPageLog());
    String notRegisterText = viewModel.locationManager.getStringByResource(R.string.not_a_member_yet);
    String signUpText = viewModel.locationManager.getStringByResource(R.string.sign_up_now);
    // The clickable text is the second string appended after the first one.
    String screenChangerText = UtilityHelpers.concatTwoStrings(notRegisterText, signUpText);
    SpannableString ss = new SpannableString(screenChangerText);
    // Both spans start at the length of the first string and run to the end of the combined text,
    // so only the sign-up part is clickable and tinted. For example, a first part of 12 characters
    // in 25 in total gives spans over indexes 12 to 25.
    ss.setSpan(new RegistrationSpan(this), notRegisterText.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new ForegroundColorSpan(viewModel.style.getScreenTintColor()), notRegisterText.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.screenChangerText.setText(ss);
    // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
    binding.screenChangerText.setMovementMethod(LinkMovementMethod.getInstance());
    // Each of the four separators fetches its own drawable and tints it with the screen tint color
    // before setting it as its background.
    Drawable emailLeft = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
    DrawableCompat.setTint(emailLeft, viewModel.style.getScreenTintColor());
    binding.emailSeparatorLeft.setBackgroundDrawable(emailLeft);
    Drawable emailRight = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
    DrawableCompat.setTint(emailRight, viewModel.style.getScreenTintColor());
    binding.emailSeparatorRight.setBackgroundDrawable(emailRight);
    Drawable smsLeft = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
    DrawableCompat.setTint(smsLeft, viewModel.style.getScreenTintColor());
    binding.smsSeparatorLeft.setBackgroundDrawable(smsLeft);
    Drawable smsRight = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
    DrawableCompat.setTint(smsRight, viewModel.style.getScreenTintColor());
    binding.smsSeparatorRight.setBackgroundDrawable(smsRight);
  }

  /**
   * Each call makes its own CompositeDisposable. A successful token goes to the email or SMS
   * continuation, picked by the flag, and a failure shows its localized message. Either way, the
   * subscription is cleared once it ends.
   */
  public final void continueLogin(final boolean email) {
    CompositeDisposable disposables = new CompositeDisposable();
    SingleObserver<String> observer = new SingleObserver<String>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposables.add(d);
      }

      @Override
      public void onSuccess(String s) {
        if (email) {
          viewModel.continueEmailLogin(s);
        } else {
          viewModel.continueSMSLogin(s);
        }
        disposables.clear();
      }

      @Override
      public void onError(Throwable e) {
        showError(e.getLocalizedMessage());
        disposables.clear();
      }
    };
    RecaptchaManager.getInstance().getRecaptchaToken(getSupportActivity())
      .subscribe(observer);
  }

}
