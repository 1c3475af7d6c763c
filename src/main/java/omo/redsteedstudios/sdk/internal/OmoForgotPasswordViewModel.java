/*
 * Sends the forgot-password request for the address bound to the email field. The request is
 * validated first; an invalid one only reports the validator's message and never reaches the
 * server. On success the e-mail check screen opens for RESET_PASSWORD with the same address and
 * this screen finishes; a failure is shown as an error message.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.activity.network.AuthService;
import app.activity.network.BasePresenter;

import omo.redsteedstudios.sdk.BR;

/**
 * Forgot password: checks the e-mail, asks the server to send the reset mail, then shows the
 * e-mail check page.
 */
public class OmoForgotPasswordViewModel extends BasePresenter<ForgotPasswordContract.View> implements ForgotPasswordContract.ViewModel {

    private String email;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Override
    public void onSendClick() {
        ForgetPasswordRequestModelInternal request = new ForgetPasswordRequestModelInternal.Builder()
                .email(email)
                .build();
        // The validator's error message is a string resource id, which the view turns into text.
        Validator.Result result = Validator.validateForgetPasswordRequestModel(request);
        if (!result.isValid()) {
            view.createErrorMessage(result.getErrorMessage());
            return;
        }
        // The request object that passed validation is the one sent.
        completableBridge(AuthService.getInstance().forgetPassword(request), new Action() {
            @Override
            public void run() {
                // The e-mail check screen is started before this one finishes, so back from it
                // does not return here.
                Navigator.startEmailCheckActivity(view.getSupportActivity(), email, OmoEmailCheckActivity.EmailCheck.RESET_PASSWORD);
                view.getSupportActivity().finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showError(ErrorUtil.getThrowableError(throwable));
            }
        }, true);
    }
}
