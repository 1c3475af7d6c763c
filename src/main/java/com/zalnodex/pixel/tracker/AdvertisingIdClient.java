/*
 * The constructor starts a background thread that asks Google Play services for the advertising id
 * and stores the result in a field that callers poll. Until that thread finishes, getAdInfo
 * returns null. It also stays null if the lookup throws or returns null, so callers must handle a
 * missing value on every read.
 */
package com.zalnodex.pixel.tracker;

import android.content.Context;

/**
 * The device's advertising id, read once in the background and kept.
 */
public class AdvertisingIdClient {

    public static final class AdInfo {
        public final String id;
        public final boolean limitAdTrackingEnabled;

        public AdInfo(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    /**
     * Volatile so that readers on other threads see the value written by the lookup thread without
     * any locking.
     */
    public volatile AdInfo adInfo;

    public AdvertisingIdClient(final Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                            com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                    if (info != null) {
                        adInfo = new AdInfo(info.getId(), info.isLimitAdTrackingEnabled());
                    }
                } catch (Exception e) {
                    adInfo = null;
                }
            }
        }, "AdvertisingIdClient").start();
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
