/*
 * Lists the four login handlers that a button list's view model offers. Each
 * SocialLoginButtonItemViewModel holds one of these and calls the handler for its provider when
 * clicked.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.ViewModelContract;

public class SocialLoginButtonsContract {

    public interface ViewModel extends ViewModelContract {

        void onFacebookLoginClick();

        void onGoogleLoginClick();

        void onTwitterLoginClick();

        void onLineLoginClick();

    }

}
