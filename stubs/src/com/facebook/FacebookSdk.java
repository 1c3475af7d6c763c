// Stand-in for the Facebook SDK core: start-up call; there is no Facebook app here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    /**
     * Only stores the context; the SDK also reads the app's Facebook settings.
     */
    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
