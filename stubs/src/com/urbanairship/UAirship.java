// Stand-in for the Urban Airship SDK: the shared instance, ready as soon as takeOff is called (no Airship server).
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

public class UAirship {
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship sharedAirship;

    private final Context context;
    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager;
    private final Analytics analytics = new Analytics();
    private final NamedUser namedUser = new NamedUser();

    private UAirship(Context context) {
        this.context = context;
        pushManager = new PushManager(context);
    }

    public static synchronized void takeOff(Application application, OnReadyCallback callback) {
        // one instance per application (a new process starts a new one)
        if (sharedAirship == null || sharedAirship.context != application) {
            sharedAirship = new UAirship(application);
        }
        if (callback != null) {
            // The callback runs at once on the calling thread, while Airship calls it only once
            // takeoff has finished in the background.
            callback.onAirshipReady(sharedAirship);
        }
    }

    public static synchronized boolean isFlying() {
        return sharedAirship != null;
    }

    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public static synchronized void shared(OnReadyCallback callback) {
        // Before takeOff the callback is dropped, whereas Airship keeps it and calls it when
        // takeoff finishes.
        if (sharedAirship != null) {
            callback.onAirshipReady(sharedAirship);
        }
    }

    public Context getApplicationContext() {
        return context;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }
}
