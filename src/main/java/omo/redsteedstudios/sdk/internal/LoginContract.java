/*
 * Declares the login screen's view and view model. The view opens registration, closes with an
 * optional auth result and reports finishing. The view model handles registration, forgot-password
 * and login clicks, and checks verification for a given login source.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

import androidx.annotation.Nullable;

final class LoginContract {
    public interface View extends BaseView {
        void startRegistrationActivity(OmoRegistrationActivity.RegistrationState registrationState);

        void onClose(@Nullable OMOAuthActionResult authActionResult);

        void onNotifyFinish();
    }

    public interface ViewModel extends ViewModelContract {
        void onRegistrationClick();

        void onForgotPasswordClick();

        void onLoginClick();

        void checkVerification(OMOLoginResult.OMOLoginSource source);
    }
}
