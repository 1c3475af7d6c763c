/*
 * Each tracker holds its fixed tracker fields and at most one pending EventBuilder.
 * newEventBuilder replaces that builder with one pre-filled from the account, the advertising id
 * and the device, and send consumes it. Calls must alternate: send clears the builder before
 * checking anything. So a second send without a new builder does nothing, and a disabled tracker
 * still discards the pending hit.
 */
package com.zalnodex.pixel.tracker;

import android.os.Build;
import android.util.Log;

import com.loopj.android.http.RequestParams;

/**
 * One tracker (page, video or event): the caller fills the event from {@link #newEventBuilder()},
 * then {@link #send()} turns it into the hit's parameters. Analytics are not sent from here: the
 * hit is logged and kept as the last one sent.
 */
public class PixelTracker {

    private static final String TAG = "PixelTracker";

    public final PixelTrackerAnalytics analytics;
    public final int trackerType;
    public final String region;
    public final String product;
    public final String site;
    public String requestUrl;
    public boolean enabled;
    public EventBuilder eventBuilder;
    public RequestParams lastSentParams;

    public PixelTracker(PixelTrackerAnalytics analytics, int trackerType, String region, String product, String site,
                        String requestUrl, boolean enabled) {
        this.analytics = analytics;
        this.trackerType = trackerType;
        this.region = region;
        this.product = product;
        this.site = site;
        this.requestUrl = requestUrl;
        this.enabled = enabled;
    }

    public PixelTrackerAnalytics getPixelTrackerAnalytics() {
        return analytics;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnable() {
        return enabled;
    }

    /**
     * Null or empty input is ignored, so the URL already held stays in place.
     */
    public void setRequestUrl(String requestUrl) {
        if (requestUrl != null && !requestUrl.isEmpty()) {
            this.requestUrl = requestUrl;
        }
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * Starts the next hit, with the tracker's and the device's fields already set.
     */
    public EventBuilder newEventBuilder() {
        // The account is read from the shared analytics each time. A hit therefore carries the
        // device and account ids current when the hit is started, not when the tracker was made.
        Account account = analytics.getAccount();
        eventBuilder = new EventBuilder();
        eventBuilder.setTrackerType(trackerType);
        eventBuilder.setRegion(region)
                .setProduct(product)
                .setSite(site)
                .setPlatform(Constants.DEFAULT_PLATFORM)
                .setDid(account.getDeviceID())
                .setAdid(analytics.getAdid())
                .setOMOAccountId(account.getOMOAccountId())
                .setOMOProfileId(account.getOMOProfileId())
                .setTS(Utils.getTimeStamp())
                .setOS(Build.VERSION.RELEASE)
                .setDevice(Build.MODEL)
                .setWifi(Utils.getIsUsingWifi(analytics.context))
                .setBt(Utils.getIsBlueToothOn(analytics.context));
        return eventBuilder;
    }

    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    /**
     * Sends the hit built since the last {@link #newEventBuilder()}; nothing is sent when the
     * tracker is off or no hit was started.
     */
    public void send() {
        final EventBuilder builder = eventBuilder;
        eventBuilder = null;
        // requestUrl is null only if the constructor was given null, because setRequestUrl never
        // stores null and the analytics factory methods substitute defaults.
        if (!enabled || builder == null || requestUrl == null) {
            return;
        }
        RequestParams params = builder.build();
        // Stored before the logging check, so the last hit's parameters are kept whether or not
        // debug logging is on.
        lastSentParams = params;
        if (analytics.debugLogging) {
            Log.d(TAG, requestUrl + "?" + params);
        }
    }
}
