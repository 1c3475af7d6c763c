// Stand-in for Urban Airship's advertising id tracker (no advertising id on this device).
package com.urbanairship.aaid;

public class AdvertisingIdTracker {
    private static final AdvertisingIdTracker INSTANCE = new AdvertisingIdTracker();

    private boolean enabled;

    public static AdvertisingIdTracker shared() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
