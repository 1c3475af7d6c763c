/*
 * Backs a login form that offers phone (SMS) and email login. The initializer reads AccountManager
 * settings once to set the registration, SNS and banner flags. onLoginClick picks the phone path
 * when a phone number is entered and the email path otherwise. With reCAPTCHA on, it posts event 9
 * for phone or event 8 for email, and the flow resumes in continueSMSLogin or continueEmailLogin
 * with the token. Phone responses go to PhoneLoginObserver and email results go to
 * SmsLoginSubscriber.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;

import app.activity.network.GtmTracker;
import app.activity.network.LoginHelper;
import app.activity.network.AccountManager;
import app.activity.network.RetrofitProvider;
import app.activity.network.SmsLoginSubscriber;
import app.activity.network.GtmEventLog;

import omo.redsteedstudios.sdk.db.OmoPreferences;

public class OmoSmsLoginViewModel extends ParentArchViewModel {
    public MutableLiveData<String> bannerImgUrl;
    public MutableLiveData<OMOLoginResult.OMOLoginSource> loginSource = new MutableLiveData<>();
    public MutableLiveData<omo.redsteedstudios.sdk.response_model.AccountModel> accountModel = new MutableLiveData<>();
    public MutableLiveData<String> socialId = new MutableLiveData<>();

    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();

    public MutableLiveData<Integer> events = new MutableLiveData<>();

    public MutableLiveData<String> regionCode = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasBanner = new MutableLiveData<>();
    public MutableLiveData<Boolean> snsEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> registerEnabled = new MutableLiveData<>();

    public EmailLoginRequestModelInternal emailLoginRequest;

    {
        // Reads settings at construction, so AccountManager settings must be loaded before this
        // view model is created.
        registerEnabled.setValue(AccountManager.getInstance().settings.registrationFlowEnabled);
        snsEnabled.setValue(AccountManager.getInstance().settings.snsProvidersEnabled);

        hasBanner.setValue(AccountManager.getInstance().settings.bannerModel != null);

        bannerImgUrl = new MutableLiveData<>();
        // With no banner model, bannerImgUrl gets no value at all, not null or an empty string.
        if (hasBanner.getValue()) {
            bannerImgUrl.setValue(AccountManager.getInstance().settings.bannerModel.getImageUrl());
        }
    }

    public final void loginWithPhone(PhoneAuthProtos.PhoneLoginRequest phoneLoginRequest) {
        singleBridge(AccountManager.getInstance().requestPhoneLogin(phoneLoginRequest), new PhoneLoginObserver(this), true);
    }

    /**
     * Requires emailLoginRequest from validateAndLogin. The token goes into a copied request, and
     * the stored one is left unchanged.
     */
    public void continueEmailLogin(String token) {
        EmailLoginRequestModelInternal tmp = emailLoginRequest.toBuilder().recaptchaToken(token).build();
        singleBridge(AccountManager.getInstance().loginWithEmail(tmp), createLoginObserver(OMOLoginResult.OMOLoginSource.EMAIL), true);
    }

    public void continueSMSLogin(String token) {
        // The phone string is the region code and number joined directly, so "+1" and "5550100"
        // become "+15550100".
        PhoneAuthProtos.PhoneLoginRequest loginRequest = PhoneAuthProtos.PhoneLoginRequest.newBuilder()
                .setPhone(regionCode.getValue() + phoneNumber.getValue())
                .setReCaptchaToken(
                        UtilityProtos.reCaptchaTokenProto.newBuilder()
                                .setToken(token)
                                .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                                .build()
                )
                .build();
        loginSource.setValue(OMOLoginResult.OMOLoginSource.SMS);
        singleBridge(AccountManager.getInstance().requestPhoneLogin(loginRequest), new PhoneLoginObserver(this), true);
    }

    public void onBannerClick() {
        events.postValue(7);
    }

    public void onForgotPasswordClick() {
        GtmTracker.getInstance().logeEvents(OmoGtmForgetPasswordEventCreator.forgetPasswordClick());
        events.postValue(6);
    }

    public void onLoginClick() {
        // A null or empty phone number selects email. pendingProvider is set to 6 for email and 5
        // for phone before the request.
        if (TextUtils.isEmpty(phoneNumber.getValue())) {
            LoginHelper.pendingProvider = 6;
            GtmTracker.getInstance().logeEvents(new GtmEventLog("Login", "omo_login", "click", "email", "OMO login page"));
            validateAndLogin(email.getValue(), password.getValue());
        } else {
            LoginHelper.pendingProvider = 5;
            GtmTracker.getInstance().logeEvents(new GtmEventLog("Login", "omo_login", "click", "phone", "OMO login page"));
            // No request is built here. Event 9 lets the view fetch a token, and continueSMSLogin
            // then rebuilds the request from the current regionCode and phoneNumber values.
            if (AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()) {
                events.postValue(9);
            } else {
                PhoneAuthProtos.PhoneLoginRequest loginRequest = PhoneAuthProtos.PhoneLoginRequest.newBuilder()
                        .setPhone(regionCode.getValue() + phoneNumber.getValue())
                        .build();
                loginSource.setValue(OMOLoginResult.OMOLoginSource.SMS);
                loginWithPhone(loginRequest);
            }
        }
    }

    /**
     * Only stores the token in preferences. The login methods here take their token as a
     * parameter.
     */
    public void setRecaptchaToken(String token) {
        OmoPreferences.setRecaptchaLogin(token);
    }

    /**
     * The request is stored before validation so that continueEmailLogin can reuse it after the
     * reCAPTCHA step.
     */
    public void validateAndLogin(String email, String pw) {
        emailLoginRequest = new EmailLoginRequestModelInternal.Builder()
                .email(email)
                .password(pw)
                .build();
        Validator.Result result = RetrofitProvider.validateEmailLogin(emailLoginRequest);
        if (result.isValid()) {
            if (AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()) {
                events.postValue(8);
            } else {
                singleBridge(
                        AccountManager.getInstance().loginWithEmail(emailLoginRequest),
                        createLoginObserver(OMOLoginResult.OMOLoginSource.EMAIL),
                        true
                );
            }
        } else {
            showMessage(new Message(1, LocationManager.getInstance().getStringByResource(result.getErrorMessage())));
        }
    }

    @NonNull
    public final SingleObserver createLoginObserver(OMOLoginResult.OMOLoginSource source) {
        return new SmsLoginSubscriber(this, source);
    }
}
