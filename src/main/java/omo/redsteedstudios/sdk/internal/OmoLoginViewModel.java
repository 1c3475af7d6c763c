/*
 * Runs the login form. Email and password are bindable fields, and a tap on login validates them
 * and starts the e-mail login; social logins arrive as events through the bus consumer subscribed
 * in onAttach. Both paths end in the observer made by createLoginObserver, which on success calls
 * checkVerification to choose between the e-mail check screen and closing with a result.
 * Subscriptions are stored with addReference, so they share the presenter's lifetime.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.LoginEventConsumer;
import app.activity.network.ModelConverter;
import app.activity.network.RetrofitProvider;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * E-mail and password login form, with social logins coming back on the event bus: logs in, then
 * closes with the result once the e-mail is verified.
 */
public class OmoLoginViewModel extends BasePresenter<LoginContract.View> implements LoginContract.ViewModel {

    public String email;
    public String password;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // The notification tells data binding to refresh the views bound to email; without it, a
        // value set in code would not appear on screen.
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Override
    public void onAttach(LoginContract.View view) {
        super.onAttach(view);
        // The consumer receives this view model, and its subscription is kept with addReference
        // alongside the presenter's other subscriptions.
        addReference(RxEventBus.getInstance().subscribe(new LoginEventConsumer(this)));
    }

    @Override
    public void onLoginClick() {
        EmailLoginRequestModelInternal request = new EmailLoginRequestModelInternal.Builder()
                .email(email)
                .password(password)
                .build();
        // Validation runs before any request. An invalid form shows the error text looked up from
        // the result's resource and sends nothing.
        Validator.Result result = RetrofitProvider.validateEmailLogin(request);
        if (!result.isValid()) {
            view.showError(locationManager.getStringByResource(result.getErrorMessage()));
            return;
        }
        // The observer is tagged EMAIL so that checkVerification applies the verification rule to
        // this login.
        singleBridge(AccountManager.getInstance().loginWithEmail(request), createLoginObserver(OMOLoginResult.OMOLoginSource.EMAIL, null), true);
    }

    @Override
    public void onForgotPasswordClick() {
        ModelConverter.openForgotPassword(view.getSupportActivity());
    }

    @Override
    public void onRegistrationClick() {
        view.startRegistrationActivity(OmoRegistrationActivity.RegistrationState.REGISTRATION);
    }

    /**
     * An unverified e-mail account goes to the e-mail check first; any other login closes the
     * screen with its result.
     */
    @Override
    public void checkVerification(OMOLoginResult.OMOLoginSource source) {
        AccountModel account = AccountManager.getInstance().getCurrentAccount();
        // Only e-mail logins are held back: with source FACEBOOK, an unverified account still
        // closes the screen. The check screen receives the email the user typed.
        if (source == OMOLoginResult.OMOLoginSource.EMAIL && !account.isEmailVerified()) {
            ModelConverter.openEmailCheck(view.getSupportActivity(), email, OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION, false);
        } else {
            view.onClose(OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, account)));
        }
    }

    /**
     * Maps the provider of a social result to a login source. Any provider outside the four gives
     * NONE, and checkVerification then closes the screen with that source.
     */
    public OMOLoginResult.OMOLoginSource resolveLoginSource(OMOSocialLoginResultInternal socialLoginResult) {
        switch (socialLoginResult.provider) {
            case Facebook:
                return OMOLoginResult.OMOLoginSource.FACEBOOK;
            case Google:
                return OMOLoginResult.OMOLoginSource.GOOGLE;
            case Twitter:
                return OMOLoginResult.OMOLoginSource.TWITTER;
            case Line:
                return OMOLoginResult.OMOLoginSource.LINE;
            default:
                return OMOLoginResult.OMOLoginSource.NONE;
        }
    }

    public SingleObserver<AccountModel> createLoginObserver(final OMOLoginResult.OMOLoginSource source, String socialId) {
        return new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addReference(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                // The loaded account is not used here; checkVerification reads the current account
                // from AccountManager instead.
                checkVerification(source);
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        };
    }
}
