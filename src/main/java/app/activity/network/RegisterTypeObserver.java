/*
 * Starts a third-party registration flow when the register fragment's selected type changes. Codes
 * 0 to 3 pick the FacebookLoginCallback, GoogleSignInHelper, TwitterLoginManager and
 * LineLoginManager flows, and the first three log a registration click event first. Each branch
 * calls setLoginEvent(false) on its helper before starting it on the fragment's activity.
 */
package app.activity.network;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.LineLoginManager;
import omo.redsteedstudios.sdk.internal.TwitterLoginManager;
import omo.redsteedstudios.sdk.internal.OmoGtmRegisterEventCreator;
import omo.redsteedstudios.sdk.internal.RegFragment;

public class RegisterTypeObserver implements Observer {

    public final RegFragment fragment;

    public RegisterTypeObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        Integer s = (Integer) o;
        // Switching on a boxed Integer unboxes it, so a null value throws NullPointerException,
        // and codes outside 0 to 3 do nothing.
        switch (s) {
            case 0:
                GtmTracker.getInstance().logeEvents(OmoGtmRegisterEventCreator.facebookRegisterClick());
                // The flag is set before login is called, so the flow already holds it when it
                // begins.
                FacebookLoginCallback.instance.setLoginEvent(false);

                FacebookLoginCallback.instance.login(fragment.getSupportActivity());
                break;
            case 1:
                GtmTracker.getInstance().logeEvents(OmoGtmRegisterEventCreator.googleRegisterClick());

                GoogleSignInHelper.instance.setLoginEvent(false);



                // This helper takes a plain Activity, so the fragment's activity is cast here.
                GoogleSignInHelper.instance.startSignIn((Activity) fragment.getSupportActivity());
                break;
            case 2:
                GtmTracker.getInstance().logeEvents(OmoGtmRegisterEventCreator.twitterRegisterClick());
                TwitterLoginManager.getInstance().setLoginEvent(false);
                TwitterLoginManager.getInstance().startLogin(fragment.getSupportActivity());
                break;
            case 3:
                LineLoginManager.getInstance().setLoginEvent(false);
                LineLoginManager.getInstance().startLogin(fragment.getSupportActivity());
                break;
        }
    }
}
