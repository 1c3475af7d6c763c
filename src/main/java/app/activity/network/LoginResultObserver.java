/*
 * Reacts to login response codes from a LiveData by finishing the activity, starting a reCAPTCHA
 * token request, or completing the login with the account and source held in the activity's view
 * model.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import io.reactivex.disposables.CompositeDisposable;

import omo.redsteedstudios.sdk.internal.LoginActivity;
import omo.redsteedstudios.sdk.internal.OmoSmsLoginScreenViewModel;

public class LoginResultObserver implements Observer<Integer> {

    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Integer responseCode) {
        // The codes are checked in this order, and any code that is neither the finish event nor
        // the reCAPTCHA start is treated as a login result.
        if (responseCode == OmoSmsLoginScreenViewModel.FINISH_EVENT) {
            activity.getSupportActivity().finish();
        } else if (responseCode == OmoSmsLoginScreenViewModel.START_RE_CAPTCHA) {
            // A fresh CompositeDisposable is created for each START_RE_CAPTCHA response and given to
            // the token observer.
            CompositeDisposable disposable = new CompositeDisposable();
            RecaptchaManager manager = RecaptchaManager.getInstance();
            manager.getRecaptchaToken(activity)
                    .subscribe(new RecaptchaTokenObserver(this, disposable));
        } else {
            // The view model's accountModel must hold a value here. The raw response code is
            // passed through to finishLogin.
            LoginHelper.finishLogin(
                    activity.getSupportActivity(),
                    activity.viewModel.accountModel.getValue().isNewlyRegistered(),
                    activity.viewModel.accountModel.getValue(),
                    activity.viewModel.loginSource.getValue(),
                    responseCode
            );
        }
    }

}
