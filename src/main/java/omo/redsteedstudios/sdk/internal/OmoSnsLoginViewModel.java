/*
 * Presenter of the social sign-in page. The e-mail and password are bindable properties whose
 * setters notify the binding. onLoginClick sends them to AccountManager.loginWithEmail, and
 * SnsLoginObserver handles the reply. The forgot-password link opens its screen from the attached
 * view's activity.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.SnsLoginObserver;

import omo.redsteedstudios.sdk.BR;

/**
 * The e-mail and password of the social sign-in page, and its forgot-password link.
 */
public class OmoSnsLoginViewModel extends BasePresenter<SocialRegistButtonContract.View> {

    private String email;
    private String password;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // Notifying BR.email makes two-way binding refresh any view bound to getEmail.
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

    public void onLoginClick() {
        // Sends the fields as they are at click time; SnsLoginObserver handles the reply, tagged
        // with the EMAIL source.
        singleBridge(AccountManager.getInstance().loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email(email)
                .password(password)
                .build()), new SnsLoginObserver(this, OMOLoginResult.OMOLoginSource.EMAIL), true);
    }

    public void onForgotPasswordClick() {
        // Needs an attached view, because the next screen is opened from the view's activity.
        Navigator.startForgotPasswordActivity(view.getSupportActivity());
    }
}
