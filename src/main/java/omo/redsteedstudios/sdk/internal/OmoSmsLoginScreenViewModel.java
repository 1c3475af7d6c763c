/*
 * Runs login for a screen in three ways. Email logins are validated and then sent through
 * AccountManager. Social login results arriving on RxEventBus become token login requests. When
 * reCAPTCHA is on, START_RE_CAPTCHA is posted and the flow resumes in continueSNSLogin with the
 * token. Each request's result goes to an SmsLoginResultObserver created for its login source.
 * registerEvent must run before social results arrive, because it stores tokenLoginRequest and
 * socialLoginResult, which continueSNSLogin reads.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import app.activity.network.AccountManager;
import app.activity.network.ModelConverter;
import app.activity.network.RetrofitProvider;
import app.activity.network.SmsLoginResultObserver;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegisterEventActionType;

public class OmoSmsLoginScreenViewModel extends ParentArchViewModel {
    public static final int FINISH_EVENT = 0;
    public static final int START_RE_CAPTCHA = 1000;
    public MutableLiveData<Integer> events = new MutableLiveData<>();
    public MutableLiveData<OMOLoginResult.OMOLoginSource> loginSource = new MutableLiveData<>();
    public MutableLiveData<String> socialId = new MutableLiveData<>();
    public MutableLiveData<omo.redsteedstudios.sdk.response_model.AccountModel> accountModel = new MutableLiveData<>();

    public TokenLoginRequestModelInternal tokenLoginRequest;
    public OMOSocialLoginResultInternal socialLoginResult;

    /**
     * An invalid request only shows the validator's message and makes no network call. A valid one
     * logs the submit, subscribes through singleBridge, and then logs the login event.
     */
    public void loginWithEmail(EmailLoginRequestModelInternal requestModel) {
        Validator.Result result = RetrofitProvider.validateEmailLogin(requestModel);
        if (result.isValid()) {
            OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildEmailLoginSubmit());
            singleBridge(AccountManager.getInstance().loginWithEmail(requestModel), createLoginObserver(OMOLoginResult.OMOLoginSource.EMAIL), true);
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventLogin(OMOLogRegisterEventActionType.EMAIL));
        } else {
            showMessage(new Message(1, LocationManager.getInstance().getStringByResource(result.getErrorMessage())));
        }
    }

    /**
     * The source, the cleared socialId and the current account are set before event 4. Because
     * LiveData setValue dispatches synchronously, observers reacting to event 4 already see these
     * values.
     */
    public void checkVerification(OMOLoginResult.OMOLoginSource fromEmail) {
        MutableLiveData<Integer> tmpEvents = this.events;
        MutableLiveData<omo.redsteedstudios.sdk.response_model.AccountModel> tmpAccountModel = this.accountModel;
        MutableLiveData<String> tmpSocialId = this.socialId;
        loginSource.setValue(fromEmail);
        tmpSocialId.setValue("");
        tmpAccountModel.setValue(AccountManager.getInstance().account);
        tmpEvents.setValue(4);
    }

    /**
     * Needs tokenLoginRequest and socialLoginResult from registerEvent, otherwise this
     * dereferences null. The stored request is copied with the reCAPTCHA token added.
     */
    public void continueSNSLogin(String token) {
        TokenLoginRequestModelInternal tokenLoginRequestModelInternal = tokenLoginRequest.toBuilder()
            .recaptchaToken(token)
            .build();
        Single<omo.redsteedstudios.sdk.response_model.AccountModel> loginSingle = AccountManager.getInstance().loginWithToken(
            tokenLoginRequestModelInternal
        );
        singleBridge(
            loginSingle,
            createLoginObserver(
                resolveLoginSource(socialLoginResult)
            ),
            true
        );
    }

    /**
     * The email and encrypted password come from intent extras, and the key is derived from the
     * content resolver and that email. A security or encoding failure only prints the stack trace,
     * and no login is attempted.
     */
    public void decodeAndLogin(Context context, Intent intent) {
        try {
            EmailLoginRequestModelInternal requestModelInternal = new EmailLoginRequestModelInternal.Builder()
                .email(intent.getStringExtra("emailCheckEmail"))
                .password(ModelConverter.decryptAes(
                    intent.getByteArrayExtra("emailCheckPW"),
                    ModelConverter.deriveSecretKey(
                        context.getContentResolver(),
                        intent.getStringExtra("emailCheckEmail")
                    ),
                    intent.getStringExtra("emailCheckEmail")
                ))
                .build();
            loginWithEmail(requestModelInternal);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void registerEvent() {
        // The subscription is added to the view model's disposables. Event 0 carries a social
        // login result, and event 10 finishes the screen.
        addDisposeAble(RxEventBus.getInstance().subscribe(event -> {
            if (event.getEventId() == 0) {
                socialLoginResult = (OMOSocialLoginResultInternal) event.getData();
                // A cancelled or failed social result stops the loading indicator and shows the
                // canceled message without a request.
                if (!socialLoginResult.cancelled && socialLoginResult.error == null) {
                    tokenLoginRequest = new TokenLoginRequestModelInternal.Builder()
                        .accessToken(socialLoginResult.accessToken)
                        .clientId(OmoUtil.getUniqueIdentifier())
                        .tokenSecret(socialLoginResult.tokenSecret)
                        .isLoginOnly(socialLoginResult.isLoginEvent())
                        .provider(socialLoginResult.provider.getValue())
                        .build();
                    // With reCAPTCHA enabled the login continues in continueSNSLogin once a token is available
                    if (AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()) {
                        events.postValue(START_RE_CAPTCHA);
                    } else {
                        Single<omo.redsteedstudios.sdk.response_model.AccountModel> loginSingle = AccountManager.getInstance().loginWithToken(tokenLoginRequest);
                        singleBridge(loginSingle, createLoginObserver(resolveLoginSource(socialLoginResult)), true);
                    }
                } else {
                    showLoading(false);
                    showMessage(new Message(1, LocationManager.getInstance().getStringByResource(R.string.login_failed_canceled)));
                }
            } else if (event.getEventId() == 10) {
                events.setValue(FINISH_EVENT);
            }
        }));
    }

    @androidx.annotation.NonNull
    public final SingleObserver createLoginObserver(OMOLoginResult.OMOLoginSource source) {
        return new SmsLoginResultObserver(this, source);
    }

    /**
     * As a side effect, this sets loginSource for the four known providers. Any other provider
     * returns NONE and leaves loginSource at its previous value.
     */
    public final OMOLoginResult.OMOLoginSource resolveLoginSource(OMOSocialLoginResultInternal socialLoginResultInternal) {
        switch (socialLoginResultInternal.provider) {
            case Facebook:
                loginSource.setValue(OMOLoginResult.OMOLoginSource.FACEBOOK);
                return OMOLoginResult.OMOLoginSource.FACEBOOK;
            case Google:
                loginSource.setValue(OMOLoginResult.OMOLoginSource.GOOGLE);
                return OMOLoginResult.OMOLoginSource.GOOGLE;
            case Twitter:
                loginSource.setValue(OMOLoginResult.OMOLoginSource.TWITTER);
                return OMOLoginResult.OMOLoginSource.TWITTER;
            case Line:
                loginSource.setValue(OMOLoginResult.OMOLoginSource.LINE);
                return OMOLoginResult.OMOLoginSource.LINE;
            default:
                return OMOLoginResult.OMOLoginSource.NONE;
        }
    }
}
