/*
 * Presenter of the e-mail registration page. The e-mail and password are bindable properties that
 * the layout edits. onRegistrationClick sends them to AccountManager.register. On success it opens
 * the e-mail check page for verification and closes this page; on failure it shows the error.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Registration by e-mail and password; once registered, the e-mail check page asks to verify.
 */
public class OmoSnsRegisterByEmailViewModel extends BasePresenter<BaseView> {

    private String email;
    private String password;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public CharSequence getTnc() {
        // The terms text comes from the location manager on each call.
        return getLocationManager().getStringByResource(R.string.sns_tnc_text);
    }

    public void onRegistrationClick() {
        // The password is also sent as its confirmation, so the form needs a single password
        // field; no terms, ads or EU flags are set on this request.
        RegistrationRequestModelInternal request = new RegistrationRequestModelInternal.Builder()
                .email(email)
                .password(password)
                .passwordConfirm(password)
                .build();
        singleBridge(AccountManager.getInstance().register(request), new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept with the presenter's other references.
                addReference(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                // The check page receives the e-mail as it is when the reply arrives, and
                // finishing this activity keeps back from returning to the form.
                Navigator.startEmailCheckActivity(view.getSupportActivity(), email, OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION);
                view.getSupportActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                // Errors leave the page open so the user can correct the fields and try again.
                showError(e);
            }
        }, true);
    }
}
