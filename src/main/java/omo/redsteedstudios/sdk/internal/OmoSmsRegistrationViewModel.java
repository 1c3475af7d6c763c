/*
 * Drives the registration form whose bound LiveData fields hold the e-mail, passwords, region
 * code, phone number and the terms, ads and EU checkboxes, while the instance initializer reads
 * banner and social-sign-in flags from AccountManager settings. onRegisterClick chooses the e-mail
 * or SMS path, sets LoginHelper.pendingProvider and validates the built request. It then either
 * posts an event so the screen can obtain a reCAPTCHA token, after which continueEmailReg or
 * continueSMSReg sends the request, or it sends the request at once. The e-mail path registers,
 * signs in and hands the account to LoginHelper.investigateProfile. The SMS path asks
 * AccountManager to start phone registration and posts event 5 when the server accepts it.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.AuthService;
import app.activity.network.LoginHelper;
import app.activity.network.RetrofitProvider;

import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Registration page beside the login page: registers by e-mail and password, or by phone number
 * with an SMS code, once the terms are accepted.
 */
public class OmoSmsRegistrationViewModel extends ParentArchViewModel {

    /**
     * Read only when a request is built, so the values sent are those present at click time, or at
     * token time on the reCAPTCHA path.
     */
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    public MutableLiveData<String> regionCode = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();

    /**
     * Start at false so the checkboxes open unchecked; the builders still read them through
     * Boolean.TRUE.equals, which turns a null into false.
     */
    public MutableLiveData<Boolean> euChecked = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> advAccepted = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> tncAccepted = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasBanner = new MutableLiveData<>();
    public MutableLiveData<String> bannerImgUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> snsEnabled = new MutableLiveData<>();
    public MutableLiveData<CharSequence> tncText = new MutableLiveData<>();

    public MutableLiveData<AccountModel> accountModelLiveData = new MutableLiveData<>();
    public MutableLiveData<OMOLoginResult.OMOLoginSource> loginSourceLiveData = new MutableLiveData<>();

    {
        // An instance initializer runs before any constructor body, so these flags are set before
        // the layout binds; it needs AccountManager's settings to be loaded already.
        snsEnabled.setValue(AccountManager.getInstance().settings.snsProvidersEnabled);
        hasBanner.setValue(AccountManager.getInstance().settings.bannerModel != null);
        // Unboxing works here because the line above always stores a non-null Boolean; the image
        // URL is read only when a banner model exists.
        if (hasBanner.getValue()) {
            bannerImgUrl.setValue(AccountManager.getInstance().settings.bannerModel.getImageUrl());
        }
    }

    /**
     * postValue lets event 7 be posted from any thread; the screen decides what a banner click
     * does.
     */
    public void onBannerClick() {
        events.postValue(7);
    }

    /**
     * An empty phone field means e-mail registration; any phone text selects the SMS path.
     */
    public void onRegisterClick() {
        if (TextUtils.isEmpty(phoneNumber.getValue())) {
            // Set before validation, so it already holds the e-mail value when sending is deferred
            // behind reCAPTCHA and done later from continueEmailReg.
            LoginHelper.pendingProvider = 6;
            // This request is built only to be validated; the one actually sent is built again
            // from the fields.
            Validator.Result result = RetrofitProvider.validateRegistration(buildEmailRequest().build());
            if (!result.isValid()) {
                showMessage(new Message(1, locationManager.getStringByResource(result.getErrorMessage())));
            } else if (AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()) {
                // Nothing is sent here: event 10 hands over to the screen, and the request goes
                // out only when continueEmailReg is called with a token.
                events.postValue(10);
            } else {
                register(buildEmailRequest().build());
            }
        } else {
            LoginHelper.pendingProvider = 5;
            // Unlike the e-mail path, one built request is both validated and sent.
            PhoneAuthProtos.PhoneRegisterRequest request = buildPhoneRequest().build();
            Validator.Result result = RetrofitProvider.validatePhoneRegistration(request);
            if (!result.isValid()) {
                showMessage(new Message(1, locationManager.getStringByResource(result.getErrorMessage())));
            } else if (AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()) {
                // Event 11 is the SMS counterpart of event 10; continueSMSReg sends the request
                // once a token exists.
                events.postValue(11);
            } else {
                registerPhone(request);
            }
        }
    }

    /**
     * Rebuilds the request from the fields as they are now and adds the reCAPTCHA token.
     */
    public void continueEmailReg(String token) {
        register(buildEmailRequest().recaptchaToken(token).build());
    }

    /**
     * The token is wrapped in a reCaptchaTokenProto of type ANDROID_RECAPTCHA before the phone
     * request is built.
     */
    public void continueSMSReg(String token) {
        registerPhone(buildPhoneRequest()
                .setReCaptchaToken(UtilityProtos.reCaptchaTokenProto.newBuilder()
                        .setToken(token)
                        .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                        .build())
                .build());
    }

    /**
     * An unchecked box, whether false or still null, is sent as false.
     */
    private RegistrationRequestModelInternal.Builder buildEmailRequest() {
        return new RegistrationRequestModelInternal.Builder()
                .email(email.getValue())
                .password(password.getValue())
                .passwordConfirm(confirmPassword.getValue())
                .tncAccepted(Boolean.TRUE.equals(tncAccepted.getValue()))
                .adsAccepted(Boolean.TRUE.equals(advAccepted.getValue()))
                .nonFromEu(Boolean.TRUE.equals(euChecked.getValue()));
    }

    private PhoneAuthProtos.PhoneRegisterRequest.Builder buildPhoneRequest() {
        return PhoneAuthProtos.PhoneRegisterRequest.newBuilder()
                .setPhone(regionCode.getValue() + phoneNumber.getValue())
                .setIsTncAccepted(Boolean.TRUE.equals(tncAccepted.getValue()))
                .setIsAdvAccepted(Boolean.TRUE.equals(advAccepted.getValue()))
                .setNotFromEu(Boolean.TRUE.equals(euChecked.getValue()));
    }

    /**
     * Registers the new account by e-mail, then signs it in, as the registration screen's
     * RegistrationRequestObserver does (AccountManager.register only finalises a signed-in account).
     */
    private void register(RegistrationRequestModelInternal request) {
        // flatMap starts the e-mail login only after registration succeeds and ignores the
        // registration result; a failure in either step reaches onError, and onSuccess gets the
        // login's AccountModel.
        singleBridge(AuthService.getInstance().registerWithEmail(request)
                .flatMap(registered -> AccountManager.getInstance().loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                        .email(request.email)
                        .password(request.password)
                        .build())), new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the view model's tracked disposables so it can be
                // disposed with the rest.
                addDisposeAble(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                // Both values are set before investigateProfile runs, so observers already see the
                // account and its source.
                accountModelLiveData.setValue(accountModel);
                loginSourceLiveData.setValue(OMOLoginResult.OMOLoginSource.EMAIL);
                LoginHelper.investigateProfile(accountModel, OMOLoginResult.OMOLoginSource.EMAIL, events);
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }

    private void registerPhone(PhoneAuthProtos.PhoneRegisterRequest request) {
        // Set before the request is sent, so the source reads SMS even if the request then fails.
        loginSourceLiveData.setValue(OMOLoginResult.OMOLoginSource.SMS);
        singleBridge(AccountManager.getInstance().requestPhoneRegistration(request), new SingleObserver<PhoneAuthProtos.PhoneRegisterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposeAble(d);
            }

            @Override
            public void onSuccess(PhoneAuthProtos.PhoneRegisterResponse response) {
                // A reply can arrive without a transport error yet still report failure; its own
                // error message is then shown instead of event 5.
                if (response.getIsSuccess()) {
                    events.postValue(5);
                } else {
                    showError(response.getError().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }
}
