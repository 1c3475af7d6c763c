// Stand-in for Urban Airship's Play services checks: this device has no Play Store.
package com.urbanairship.google;

import android.content.Context;

public class PlayServicesUtils {
    public static boolean isGooglePlayStoreAvailable(Context context) {
        return false;
    }

    /**
     * Does nothing here, whereas Airship's version tries to resolve a Play services error for the
     * user.
     */
    public static void handleAnyPlayServicesError(Context context) {
    }
}
