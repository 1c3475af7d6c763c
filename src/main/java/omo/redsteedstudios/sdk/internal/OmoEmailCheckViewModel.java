package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AccountManager;
import app.activity.network.AuthService;
import app.activity.network.BasePresenter;
import app.activity.network.EmailResendAction;
import app.activity.network.ErrorLogConsumer;

import omo.redsteedstudios.sdk.BR;

/**
 * The e-mail check page: names the address the mail went to and sends the reset or verification
 * mail again, to the address in the field; Done tells the caller whether the address is verified.
 */
public class OmoEmailCheckViewModel extends BasePresenter<EmailCheckContract.View> implements EmailCheckContract.ViewModel {

    private final OmoEmailCheckActivity.EmailCheck emailCheck;
    private final String email;
    private String headerText;
    private String resendEmail;

    public OmoEmailCheckViewModel(OmoEmailCheckActivity.EmailCheck emailCheck, String email) {
        this.emailCheck = emailCheck;
        this.email = email;
        this.resendEmail = email;
        setUpHeaderText();
    }

    @Bindable
    public OmoEmailCheckActivity.EmailCheck getEmailCheck() {
        return emailCheck;
    }

    @Bindable
    public String getHeaderText() {
        return headerText;
    }

    @Bindable
    public String getResendEmail() {
        return resendEmail;
    }

    public void setResendEmail(String resendEmail) {
        this.resendEmail = resendEmail;
        notifyPropertyChanged(BR.resendEmail);
    }

    @Override
    public void setUpHeaderText() {
        headerText = email;
        notifyPropertyChanged(BR.headerText);
    }

    @Override
    public void onSendClick() {
        Completable resend;
        if (emailCheck == OmoEmailCheckActivity.EmailCheck.RESET_PASSWORD) {
            resend = AuthService.getInstance().forgetPassword(new ForgetPasswordRequestModelInternal.Builder()
                    .email(resendEmail)
                    .build());
        } else {
            resend = AuthService.getInstance().resendEmailVerification(new VerificationEmailRequestModelInternal.Builder()
                    .email(resendEmail)
                    .build());
        }
        addReference(resend.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailResendAction(this), new ErrorLogConsumer(this)));
    }

    public void updateAccountEmail() {
        if (AccountManager.getInstance().account != null) {
            AccountManager.getInstance().account.email = resendEmail;
        }
    }

    /**
     * External pages hear the tap through their handler. A verification check asks the server
     * whether the address is verified by now and returns OK if so, else cancelled; with no one
     * signed in (a resend signs out) or for a reset mail the page only closes.
     */
    @Override
    public void onDoneClick() {
        if (view.getSupportActivity().getIntent().getBooleanExtra(Navigator.EXTRA_EXTERNAL, false)
                && AccountManager.getInstance().emailVerificationHandler != null) {
            AccountManager.getInstance().emailVerificationHandler.onContinue();
        }
        if (emailCheck == OmoEmailCheckActivity.EmailCheck.RESET_PASSWORD || !AccountManager.getInstance().isLoggedIn()) {
            view.getSupportActivity().finish();
            return;
        }
        addReference(AccountManager.getInstance().getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    if (account.isEmailVerified()) {
                        view.setEmailVerificationResult();
                    } else {
                        view.setEmailNotVerifiedResult();
                    }
                }, new ErrorLogConsumer(this)));
    }
}
