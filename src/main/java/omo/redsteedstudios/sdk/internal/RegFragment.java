/*
 * Shows the registration screen, which offers email, phone number and social sign-up side by side.
 * setupUi builds the email and phone inputs, copies their LiveData values into the
 * OmoSmsRegistrationViewModel through observers, wires the social buttons and builds every
 * clickable, colored label. registerObservers turns the view model's integer events into
 * navigation: SMS verification, a banner web screen, a reCAPTCHA round before email or SMS
 * registration, or finishing login. smsNumberView is assigned only in setupUi, so onActivityResult
 * needs setupUi to have run before the region picker returns.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.activity.network.LoginEmailBinder;
import app.activity.network.LoginHelper;
import app.activity.network.LoginView;
import app.activity.network.OmoLanguageManager;
import app.activity.network.RecaptchaManager;
import app.activity.network.RegistrationEmailObserver;
import app.activity.network.RegisterTypeObserver;
import app.activity.network.LinkClickSpan;
import app.activity.network.LoginLinkSpan;
import app.activity.network.PhoneNumberObserver;
import app.activity.network.RegistrationRegionCodeObserver;
import app.activity.network.ConfirmPasswordObserver;
import app.activity.network.RegistrationPasswordObserver;
import app.activity.network.FacebookLoginCallback;
import app.activity.network.GoogleSignInHelper;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSmsRegFragmentBinding;
import omo.redsteedstudios.sdk.db.OmoPreferences;
import omo.redsteedstudios.sdk.publish_model.OmoLanguage;

public class RegFragment extends OmoFragment<OmoSmsRegFragmentBinding, OmoSmsRegistrationViewModel> {

    /**
     * Set only by create, from a caller that may pass null.
     */
    public LoginView listener;

    /**
     * Phone input created in setupUi; onActivityResult writes the picked region code into its view
     * model, so a picker result must not arrive before setupUi.
     */
    public OmoSmsNumberView smsNumberView;

    /**
     * Creates the fragment and stores the given LoginView in listener as it is, null included.
     */
    public static RegFragment create(@Nullable LoginView loginView) {
        RegFragment fragment = new RegFragment();
        fragment.listener = loginView;
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.omo_sms_reg_fragment;
    }

    @Override
    public Class<OmoSmsRegistrationViewModel> getVmClass() {
        return OmoSmsRegistrationViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 31: result of the country code picker
        if (requestCode == OmoRegionChooserActivity.REQUEST_CODE) {
            // With no result intent, the region code is left as it was.
            if (data != null) {
                String code = data.getStringExtra("data");
                // The picker's value is stored with a "+" in front, so a result of "44" becomes
                // "+44", which then reaches the RegistrationRegionCodeObserver registered in
                // setupUi.
                smsNumberView.getSmsNumberInputViewModel().regionCode.setValue("+" + code);
            }
        } else {
            // Every other request code is passed to OMOAuthCallbackManager unchanged, whatever
            // started it.
            OMOAuthCallbackManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        // Each event first resets the stored register reCAPTCHA value and then branches on the
        // code; every code other than 5, 7, 10 and 11 falls through to finishing login.
        viewModel.events.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                OmoPreferences.setRecaptchaRegister("");
                if (integer == 5) {
                    // Phone number and region code come from the view model copies kept in sync by
                    // the observers set up in setupUi; the hosting activity is finished once the
                    // verification screen is started.
                    OmoSmsVerifyActivity.startSmsVerify(getSupportActivity(), 1, viewModel.phoneNumber.getValue(), viewModel.regionCode.getValue());
                    getSupportActivity().finish();
                } else if (integer == 7) {
                    OmoBannerWebActivity.startScreen(getContext());
                } else if (integer == 10) {
                    // Code 10 fetches a token and continues email registration; code 11 below does
                    // the same for SMS registration.
                    RegFragment.this.continueWithRecaptcha(true);

                } else if (integer == 11) {
                    RegFragment.this.continueWithRecaptcha(false);

                } else {
                    // The account and login source last posted by the view model are passed along
                    // with the event code itself.
                    LoginHelper.finishLogin(getSupportActivity(), true, viewModel.accountModelLiveData.getValue(), viewModel.loginSourceLiveData.getValue(), integer);
                }
            }
        });
    }

    /**
     * Builds the consent sentence from four localized pieces: a lead-in, the privacy link, a
     * joining phrase and the terms link. Each link covers its whole string with a LinkClickSpan (1
     * for privacy, 2 for terms) plus the style text color. TextUtils.concat keeps those spans in
     * the joined text, which is published through viewModel.tncText for the layout to show.
     */
    public void setTncAndPrivacyText() {
        String privacy = LocationManager.getInstance().getStringByResource(R.string.sns_privacy_text);
        String tnc = LocationManager.getInstance().getStringByResource(R.string.sns_tnc_text);
        SpannableStringBuilder privacySpannable = new SpannableStringBuilder(privacy);
        SpannableStringBuilder tncSpannable = new SpannableStringBuilder(tnc);
        privacySpannable.setSpan(new LinkClickSpan(this, 1), 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySpannable.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()), 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tncSpannable.setSpan(new LinkClickSpan(this, 2), 0, tncSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tncSpannable.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()), 0, tncSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        OmoLanguage language = OmoLanguageManager.getInstance().getSelectedLanguage();
        // English joins the pieces with single spaces; every other language joins them with no
        // separator at all.
        if (language == OmoLanguage.ENGLISH) {
            CharSequence tncText = TextUtils.concat(
                    LocationManager.getInstance().getStringByResource(R.string.sns_register_login),
                    " ",
                    privacySpannable,
                    " ",
                    LocationManager.getInstance().getStringByResource(R.string.sns_register_login_text2),
                    " ",
                    tncSpannable
            );
            viewModel.tncText.setValue(tncText);
        } else {
            CharSequence tncText = TextUtils.concat(
                    LocationManager.getInstance().getStringByResource(R.string.sns_register_login),
                    privacySpannable,
                    LocationManager.getInstance().getStringByResource(R.string.sns_register_login_text2),
                    tncSpannable
            );
            viewModel.tncText.setValue(tncText);
        }
        // Without LinkMovementMethod the TextView would not pass taps on to the LinkClickSpans.
        binding.tncPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setupUi() {
        super.setupUi();
        //let's bind the email input
        LoginEmailBinder emailRegBinder = new LoginEmailBinder(getSupportActivity());
        emailRegBinder.bindView(this, true);
        smsNumberView = new OmoSmsNumberView(getSupportActivity());
        smsNumberView.setupPhoneNumberInput(this, true);
        // These observers copy each input's value into this fragment's registration view model;
        // the phone number is copied directly, while the other fields go through their own
        // observer classes.
        smsNumberView.getSmsNumberInputViewModel().regionCode.observe(this, new RegistrationRegionCodeObserver(this));
        smsNumberView.getSmsNumberInputViewModel().phoneNumber.observe(this, phone -> viewModel.phoneNumber.setValue(phone));
        emailRegBinder.viewModel.email.observe(this, new RegistrationEmailObserver(this));
        emailRegBinder.viewModel.pw.observe(this, new RegistrationPasswordObserver(this));
        emailRegBinder.viewModel.pw2.observe(this, new ConfirmPasswordObserver(this));
        //let's bind email and sms element
        binding.emailLoginInput.removeAllViews();
        binding.smsNumberInput.removeAllViews();
        binding.emailLoginInput.addView(emailRegBinder.rootView);
        binding.smsNumberInput.addView(smsNumberView.getRootView());
        // The handler is not kept in a field; whatever it does is set up by its constructor.
        new OmoLoginInputStateHandler(emailRegBinder, smsNumberView);
        AppCompatActivity AppCompatActivity = getSupportActivity();
        // The Facebook callback and Google sign-in helper are prepared before the social buttons
        // below can be tapped.
        FacebookLoginCallback.ensureInstance();
        GoogleSignInHelper.init(AppCompatActivity);
        //Let's handle the click for social login
        OmoSnsLoginBtnViewModel snsLoginBtnVM = ViewModelProviders.of(getActivity()).get(String.valueOf(hashCode()), OmoSnsLoginBtnViewModel.class);
        snsLoginBtnVM.setMode(1);
        binding.setSocialLoginButtonsViewModel(snsLoginBtnVM);
        snsLoginBtnVM.events.observe(this, new RegisterTypeObserver(this));
        setTncAndPrivacyText();
        String signInText = viewModel.locationManager.getStringByResource(R.string.already_a_member);
        String loginHereText = viewModel.locationManager.getStringByResource(R.string.login_here);
        // Only the second part is clickable and tinted: with a 17-character first part, the
        // LoginLinkSpan and the tint run from index 17 to the end.
        String screenText = signInText + loginHereText;
        SpannableString signupChangerText = new SpannableString(screenText);
        signupChangerText.setSpan(new LoginLinkSpan(this), signInText.length(), signupChangerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signupChangerText.setSpan(new ForegroundColorSpan(viewModel.style.getScreenTintColor()), signInText.length(), signupChangerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.screenChangerText.setText(signupChangerText);
        binding.screenChangerText.setMovementMethod(LinkMovementMethod.getInstance());
        // A new drawable is fetched for each of the four separators, and each one gets the screen
        // tint.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
        DrawableCompat.setTint(drawable, viewModel.style.getScreenTintColor());
        binding.emailSeparatorLeft.setBackgroundDrawable(drawable);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
        DrawableCompat.setTint(drawable, viewModel.style.getScreenTintColor());
        binding.emailSeparatorRight.setBackgroundDrawable(drawable);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
        DrawableCompat.setTint(drawable, viewModel.style.getScreenTintColor());
        binding.smsSeparatorLeft.setBackgroundDrawable(drawable);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.auht_divider);
        DrawableCompat.setTint(drawable, viewModel.style.getScreenTintColor());
        binding.smsSeparatorRight.setBackgroundDrawable(drawable);
        // The checkbox label joins four parts: part 2 opens the terms (LinkClickSpan 2) and part 4
        // opens the privacy text (LinkClickSpan 1). The wide tint span starting after part 1 also
        // covers part 3, and a span added later gives part 3 the text color. With part lengths 5,
        // 4, 3 and 6, the links cover 5 to 9 and 12 to 18, while 0 to 5 and 9 to 12 keep the text
        // color.
        String acceptLbl1 = viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_1);
        String acceptLbl2 = viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_2);
        String acceptLbl3 = viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_3);
        String acceptLbl4 = viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_4);
        SpannableString signinSpann = new SpannableString(acceptLbl1 + acceptLbl2 + acceptLbl3 + acceptLbl4);
        signinSpann.setSpan(new LinkClickSpan(this, 2), acceptLbl1.length(), (acceptLbl1.length()) + acceptLbl2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signinSpann.setSpan(new ForegroundColorSpan(viewModel.style.getScreenTintColor()), acceptLbl1.length(), signinSpann.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signinSpann.setSpan(new LinkClickSpan(this, 1), acceptLbl1.length() + acceptLbl2.length() + acceptLbl3.length(), signinSpann.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signinSpann.setSpan(new ForegroundColorSpan(viewModel.style.getScreenTintColor()), acceptLbl1.length() + acceptLbl2.length() + acceptLbl3.length(), signinSpann.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signinSpann.setSpan(new ForegroundColorSpan(viewModel.style.getTextColor()), acceptLbl1.length() + acceptLbl2.length(), acceptLbl1.length() + acceptLbl2.length() + acceptLbl3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signinSpann.setSpan(new ForegroundColorSpan(viewModel.style.getTextColor()), 0, acceptLbl1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tncCheck.setText(signinSpann);
        binding.tncCheck.setMovementMethod(LinkMovementMethod.getInstance());
        String promotionClickLbl = viewModel.locationManager.getStringById(R.string.register_adv_accepted_click_part);
        // The click label is passed as an argument when the full promotion label is built, and its
        // position is then searched for in the result.
        String promotionLabel = viewModel.locationManager.getStringById(R.string.register_adv_accepted, promotionClickLbl);
        // The click label is quoted before it is compiled, so the translated label is matched
        // literally. If it is not found, the promotion text is never set.
        Pattern pattern = Pattern.compile(Pattern.quote(promotionClickLbl));
        java.util.regex.Matcher matcher = pattern.matcher(promotionLabel);
        SpannableString promotionSpann = new SpannableString(promotionLabel);
        // Only the first match is used: with the click label at 10 to 16 in a 30-character label,
        // 0 to 10 and 16 to 30 get the text color, and 10 to 16 gets the tint plus LinkClickSpan
        // 3.
        if (matcher.find()) {
            int promoClickStart = matcher.start();  //find starting index
            int promoClickEnd = matcher.end();    //find ending index
            promotionSpann.setSpan(new LinkClickSpan(this, 3), promoClickStart, promoClickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            promotionSpann.setSpan(new ForegroundColorSpan(viewModel.style.getTextColor()), 0, promoClickStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            promotionSpann.setSpan(new ForegroundColorSpan(viewModel.style.getScreenTintColor()), promoClickStart, promoClickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            promotionSpann.setSpan(new ForegroundColorSpan(viewModel.style.getTextColor()), promoClickEnd, promotionLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.promotionCheck.setText(promotionSpann);
            binding.promotionCheck.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Fetches a reCAPTCHA token for the hosting activity and, on success, passes it to the view
     * model's email or SMS registration step. On failure, the error's localized message is shown
     * and no registration step runs. The local CompositeDisposable holds only this one
     * subscription and is cleared in either outcome.
     */
    public final void continueWithRecaptcha(boolean isEmail) {
        final CompositeDisposable disposables = new CompositeDisposable();
        RecaptchaManager.getInstance().getRecaptchaToken(getSupportActivity()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String data) {
                if (isEmail) {
                    viewModel.continueEmailReg(data);
                } else {
                    viewModel.continueSMSReg(data);
                }

                // Clearing disposes the finished subscription and drops the reference to it.
                disposables.clear();
            }

            @Override
            public void onError(Throwable ex) {
                RegFragment.this.showError(ex.getLocalizedMessage());
                disposables.clear();
            }

        });
    }

}
