// Stand-in for the Google Mobile Ads SDK: start-up call; there is no ad server here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }

    /**
     * Shows no menu here.
     */
    public static void openDebugMenu(Context context, String adUnitId) {
    }
}
