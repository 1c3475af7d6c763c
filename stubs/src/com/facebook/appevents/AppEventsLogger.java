// Stand-in for Facebook app events: keeps logged events in memory (nothing is sent).
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    /**
     * Grows with every event and is never cleared; the SDK flushes its queue after sending.
     */
    private static final List<String> events = new ArrayList<>();
    private static String pushRegistrationId;

    public static void activateApp(Application application) {
        synchronized (events) {
            events.add("activate_app");
        }
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void setPushNotificationsRegistrationId(String registrationId) {
        pushRegistrationId = registrationId;
    }

    public void logEvent(String eventName) {
        synchronized (events) {
            events.add(eventName);
        }
    }

    public static List<String> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
