/*
 * Starts the social sign-in chosen on the login screen, with the observed value selecting the
 * provider: 0 Facebook, 1 Google, 2 Twitter, 3 Line. For the first three it records the source in
 * the fragment's view model and logs a click event to the tracker. It then sets the provider's
 * login-event flag and launches that provider's sign-in on the fragment's host activity.
 */
package app.activity.network;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LineLoginManager;
import omo.redsteedstudios.sdk.internal.LoginFragment;
import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.TwitterLoginManager;

public class LoginSourceObserver implements Observer<Integer> {

    public final LoginFragment fragment;

    public LoginSourceObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Integer loginSource) {
        // Values outside 0 to 3 match no case and do nothing.
        switch (loginSource) {
            case 0:
                fragment.viewModel.loginSource.setValue(OMOLoginResult.OMOLoginSource.FACEBOOK);
                // Only the provider label differs between the three tracked events.
                GtmTracker.getInstance().logeEvents(
                        new GtmEventLog(
                                "Login",
                                "omo_login",
                                "click",
                                "facebook",
                                "OMO login page"
                        )
                );


                // The login-event flag is set before the login starts.
                FacebookLoginCallback.instance.setLoginEvent(true);
                FacebookLoginCallback.instance.login(fragment.getSupportActivity());
                break;
            case 1:
                fragment.viewModel.loginSource.setValue(OMOLoginResult.OMOLoginSource.GOOGLE);
                GtmTracker.getInstance().logeEvents(
                        new GtmEventLog(
                                "Login",
                                "omo_login",
                                "click",
                                "google",
                                "OMO login page"
                        )
                );


                GoogleSignInHelper.instance.setLoginEvent(true);
                // Google sign-in gets the host cast to Activity, so the host must be an Activity.
                GoogleSignInHelper.instance.startSignIn((Activity) fragment.getSupportActivity());
                break;
            case 2:
                fragment.viewModel.loginSource.setValue(OMOLoginResult.OMOLoginSource.TWITTER);
                GtmTracker.getInstance().logeEvents(
                        new GtmEventLog(
                                "Login",
                                "omo_login",
                                "click",
                                "twitter",
                                "OMO login page"
                        )
                );


                TwitterLoginManager.getInstance().setLoginEvent(true);
                TwitterLoginManager.getInstance().startLogin(fragment.getSupportActivity());
                break;
            // Line gets no loginSource value and no tracking event. It only sets its flag and
            // starts.
            case 3:
                LineLoginManager.getInstance().setLoginEvent(true);
                LineLoginManager.getInstance().startLogin(fragment.getSupportActivity());
        }
    }
}
