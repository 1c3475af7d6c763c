// Stand-in for the Google Mobile Ads SDK's internal logger: writes the message and the error to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzayu {
    public static void zzc(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
