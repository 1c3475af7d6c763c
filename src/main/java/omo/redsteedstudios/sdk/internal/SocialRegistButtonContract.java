/*
 * Pairs a registration-button view with its view model. The view can open the registration screen
 * in a given state, close with a possibly null result and receive a login outcome. The view model
 * takes register clicks for email, Twitter, Google and Facebook.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.Nullable;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

public class SocialRegistButtonContract {
    public interface View extends BaseView {

        void startRegistrationActivity(OmoRegistrationActivity.RegistrationState state);

        void onClose(@Nullable OMOAuthActionResult loginResult);


        void onLoginCallback(omo.redsteedstudios.sdk.response_model.AccountModel result,
                OMOLoginResult.OMOLoginSource loginSource, Throwable e);

        void setMovementMethod();
    }

    public interface ViewModel extends ViewModelContract {

        void onEmailRegisterClick();

        void onTwitterRegisterClick();

        void onGoogleRegisterClick();

        void onFacebookRegisterClick();

    }

}
