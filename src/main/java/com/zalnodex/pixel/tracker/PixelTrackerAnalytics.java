/*
 * A lazily created, process-wide instance keeps the application context, an Account built once
 * from it, and an optional advertising-id client. The three factory methods pass this instance to
 * each new PixelTracker, and the trackers read the account and id from here. Advertising tracking
 * must be turned on before getAdid returns anything, and even then the id appears only once the
 * background lookup completes.
 */
package com.zalnodex.pixel.tracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Entry point of the pixel tracker: one per process, it holds the account and advertising id and
 * makes the page, video and event trackers.
 */
public class PixelTrackerAnalytics {

    public static final int TRACKER_TYPE_PAGE = 1;
    public static final int TRACKER_TYPE_VIDEO = 2;
    public static final int TRACKER_TYPE_EVENT = 3;

    private static PixelTrackerAnalytics instance;

    public final Context context;
    public final Account account;
    public AdvertisingIdClient advertisingIdClient;
    public boolean advertisingTrackingEnabled;
    public boolean debugLogging;

    /**
     * Synchronized so that two threads racing on first use still share one instance. Only the
     * first caller's context is used; contexts passed later are ignored.
     */
    public static synchronized PixelTrackerAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new PixelTrackerAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private PixelTrackerAnalytics(Context context) {
        this.context = context;
        this.account = new Account(context);
    }

    public void enableAdvertisingTracking(boolean enable) {
        advertisingTrackingEnabled = enable;
        // The client is created at most once. Turning tracking off keeps the client, and only the
        // flag stops getAdid from returning the id. Turning it on again reuses the earlier lookup.
        if (enable && advertisingIdClient == null) {
            advertisingIdClient = new AdvertisingIdClient(context);
        }
    }

    public void setEnableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public Account getAccount() {
        return account;
    }

    public AdvertisingIdClient getAdvertisingIdClient() {
        return advertisingIdClient;
    }

    /** The advertising id, or "" until it is known or when tracking is off. */
    public String getAdid() {
        if (!advertisingTrackingEnabled || advertisingIdClient == null || advertisingIdClient.getAdInfo() == null) {
            return "";
        }
        AdvertisingIdClient.AdInfo info = advertisingIdClient.getAdInfo();
        // If the user limits ad tracking or the id is null, the result is "" rather than the id.
        return info.isLimitAdTrackingEnabled() || info.getId() == null ? "" : info.getId();
    }

    // The location the app handed over last, used before the device's last known one.
    public Location location;

    public void setLocation(Location location) {
        this.location = location;
    }

    /** The app's location, else the last known network location, or null without permission or fix. */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // A location given through setLocation always wins, however old it is.
        if (location != null) {
            return location;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The context argument is unused, since the tracker reads the context held here. A null or
     * empty URL selects the page tracker's default.
     */
    public PixelTracker newPageTracker(Context context, String region, String product, String site, String requestUrl, boolean enabled) {
        return new PixelTracker(this, TRACKER_TYPE_PAGE, region, product, site,
                requestUrl == null || requestUrl.isEmpty() ? Constants.DEFAULT_PAGE_TRACKER_URL : requestUrl, enabled);
    }

    /**
     * Same as for pages, but with the video type and the video default URL.
     */
    public PixelTracker newVideoTracker(Context context, String region, String product, String site, String requestUrl, boolean enabled) {
        return new PixelTracker(this, TRACKER_TYPE_VIDEO, region, product, site,
                requestUrl == null || requestUrl.isEmpty() ? Constants.DEFAULT_VIDEO_TRACKER_URL : requestUrl, enabled);
    }

    /**
     * Same as for pages, but with the event type and the event default URL.
     */
    public PixelTracker newEventTracker(Context context, String region, String product, String site, String requestUrl, boolean enabled) {
        return new PixelTracker(this, TRACKER_TYPE_EVENT, region, product, site,
                requestUrl == null || requestUrl.isEmpty() ? Constants.DEFAULT_EVENT_TRACKER_URL : requestUrl, enabled);
    }
}
