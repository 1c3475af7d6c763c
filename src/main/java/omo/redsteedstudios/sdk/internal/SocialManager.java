/*
 * Lets callers set up, clear or log out of the Facebook, Google and Twitter helpers in one call
 * each.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.fragment.app.FragmentActivity;

class SocialManager {

    public static void initSocialLogin(FragmentActivity activity) {
        FacebookLoginManager.initFacebookManager();
        GoogleManager.initGoogleManager(activity);
        // Twitter setup here is only a getInstance call, and the activity is not passed to it.
        TwitterShareManager.getInstance();
    }

    public static void clearSocial() {
        FacebookLoginManager.clear();
        GoogleManager.clear();
        TwitterShareManager.clear();
    }

    public static void logout() {
        FacebookLoginManager.logout();
        TwitterShareManager.logout();
        GoogleManager.logout();
    }
}
