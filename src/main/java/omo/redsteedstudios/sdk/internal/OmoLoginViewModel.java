package omo.redsteedstudios.sdk.internal;

import android.content.Intent;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.BasePresenter;
import app.activity.network.BaseView;
import app.activity.network.ModelConverter;
import app.activity.network.RetrofitProvider;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * E-mail and password login form: logs in, or opens the forgot-password or registration page.
 */
public class OmoLoginViewModel extends BasePresenter<BaseView> {

    public String email;
    public String password;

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

    public void onLoginClick() {
        EmailLoginRequestModelInternal request = new EmailLoginRequestModelInternal.Builder()
                .email(email)
                .password(password)
                .build();
        Validator.Result result = RetrofitProvider.validateEmailLogin(request);
        if (!result.isValid()) {
            view.showError(locationManager.getStringByResource(result.getErrorMessage()));
            return;
        }
        singleBridge(AccountManager.getInstance().loginWithEmail(request), new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addReference(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                OMOAuthCallbackManager.getInstance().notifyLoginSuccessToActivity(view.getSupportActivity(),
                        OMOLoginResult.OMOLoginSource.EMAIL, accountModel);
                view.getSupportActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }

    public void onForgotPasswordClick() {
        ModelConverter.openForgotPassword(view.getSupportActivity());
    }

    public void onRegistrationClick() {
        view.getSupportActivity().startActivity(new Intent(view.getSupportActivity(), LoginActivity.class));
        view.getSupportActivity().finish();
    }
}
