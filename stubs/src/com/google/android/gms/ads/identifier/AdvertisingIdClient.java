// Stand-in for the Google Play services advertising id: this device has no Play services, so no id is known (null info).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }

    /**
     * Returns null here, while the library throws when Play services are missing.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        return null;
    }
}
