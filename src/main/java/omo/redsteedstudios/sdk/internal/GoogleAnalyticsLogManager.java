/*
 * Sends analytics hits to one Google Analytics tracker per tracker id listed in the app settings.
 * The constructor sets the local dispatch period and builds the trackers; initTrackers can run
 * again to rebuild them. Before each event or screen view, updateDimensions sends every tracker an
 * event hit of custom dimensions. The account part comes from the active account, or from NULL
 * placeholders when there is none. logEvent and logPageView then send the actual hit to each
 * tracker.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.request_model.OmoGender;

class GoogleAnalyticsLogManager {


    private static final long GA_SESSION_TIMEOUT = 5 * 60;
    /**
     * 30 * 60 = 1800 seconds between local dispatches; setLocalDispatchPeriod takes seconds.
     */
    private static final int GA_DISPATCH_PERIOD = 30 * 60;

    private GoogleAnalytics analytics;
    /**
     * Refilled by initTrackers; while it is empty, every log method sends nothing.
     */
    private List<Tracker> trackers = new ArrayList<Tracker>();
    /**
     * Only read when no account is active, to fill dimension 50 with YES or NO.
     */
    private boolean userLoggedInBefore;
    private boolean registerCustomDimensions;

    /**
     * Placeholder sent for dimension values that are unknown, such as gender, age and ids when
     * logged out.
     */
    public static final String NULL = "NULL";
    public static final String MALE = "M";
    public static final String FEMALE = "F";

    public static final String YES = "YES";
    public static final String NO = "NO";


    public static final String ANDROID = "ANDROID";

    GoogleAnalyticsLogManager(Context context) {
        this.analytics = GoogleAnalytics.getInstance(context);
        analytics.setLocalDispatchPeriod(GA_DISPATCH_PERIOD);
        initTrackers();

    }


    /**
     * Clears first so repeated calls don't duplicate trackers. Returns with no trackers when
     * settings are null, and sends dimensions once right after building a non-empty set.
     */
    void initTrackers() {
        trackers.clear();
        if (UserManagerImpl.getInstance().getAppSettings() == null) {
            return;
        }
        if (!UserManagerImpl.getInstance().getAppSettings().getGoogleAnalyticsApps().isEmpty()) {

            for (GoogleAnalyticsAppModel google : UserManagerImpl.getInstance().getAppSettings().getGoogleAnalyticsApps()) {
                Tracker tracker = analytics.newTracker(google.getTrackerId());
                // 100 percent sampling, so no hits are dropped by sampling.
                tracker.setSampleRate(100.0);
                tracker.enableExceptionReporting(true);
                tracker.enableAdvertisingIdCollection(true);
                // Disable automatic activity tracking; screens are logged manually
                tracker.enableAutoActivityTracking(false);
                // Session timeout of 5 minutes.
                tracker.setSessionTimeout(GA_SESSION_TIMEOUT);

                trackers.add(tracker);

            }
            updateDimensions();


        }
    }

    /**
     * Calls buildCustomDimensions once per tracker, so the logged-in side effect in it runs once
     * per tracker.
     */
    private void updateDimensions() {

        for (Tracker tracker : trackers) {
            tracker.send(buildCustomDimensions());
        }


    }


    /**
     * Reached only while trackers exist, and initTrackers creates them only when app settings were
     * present. Dimension 47 is tag + "|ANDROID", for example "abc" gives "abc|ANDROID" and an
     * empty or null tag gives "NULL|ANDROID". Gender becomes M or F by comparing enum values,
     * otherwise NULL. Age is the formatted birthday, or NULL when the birthday is empty.
     */
    private Map<String, String> buildCustomDimensions() {
        String tag = UserManagerImpl.getInstance().getAppSettings().getProductTag();
        if (UserManagerImpl.getInstance().hasActiveAccount()) {

            String gender = NULL;
            String age = NULL;


            if (UserManagerImpl.getInstance().getAccountModel().getOmoAccountGender().getValue() == OmoGender.MALE.getValue()) {
                gender = MALE;
            } else if (UserManagerImpl.getInstance().getAccountModel().getOmoAccountGender().getValue() == OmoGender.FEMALE.getValue()) {
                gender = FEMALE;
            }

            if (!TextUtils.isEmpty(UserManagerImpl.getInstance().getAccountModel().getBirthday())) {
                age = OmoUtil.formatDate(UserManagerImpl.getInstance().getAccountModel().getBirthday());
            }
            Map<String, String> ret = new HitBuilders.EventBuilder()
                    .setCustomDimension(46, YES)
                    .setCustomDimension(47, !TextUtils.isEmpty(tag) ? tag + "|" + ANDROID : NULL + "|" + ANDROID)
                    .setCustomDimension(50, YES)
                    .setCustomDimension(51, gender)
                    .setCustomDimension(52, age)
                    .setCustomDimension(104, UserManagerImpl.getInstance().getAccountModel().getAccountId())
                    .setCustomDimension(105, UserManagerImpl.getInstance().getAccountModel().getActiveProfileId()).build();
            // Every logged-in build switches off OMOLoggingManager's register-dimensions flag.
            OMOLoggingManager.getInstance().setSendRegisterCustomDimensions(false);
            return ret;

        } else {
            return new HitBuilders.EventBuilder()
                    .setCustomDimension(46, NO)
                    .setCustomDimension(47, !TextUtils.isEmpty(tag) ? tag + "|" + ANDROID : NULL + "|" + ANDROID)
                    .setCustomDimension(50, userLoggedInBefore ? YES : NO)
                    .setCustomDimension(51, NULL)
                    .setCustomDimension(52, NULL)
                    .setCustomDimension(104, NULL)
                    .setCustomDimension(105, NULL).build();
        }


    }

    /**
     * A null event is ignored. Otherwise each tracker receives the dimension hit first and then
     * the event hit, so one event costs two hits per tracker.
     */
    void logEvent(GtmEventLog gtmEvent)
    {
        {
            if (gtmEvent == null) {
                return;
            }
            updateDimensions();

            for (Tracker tracker : trackers) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(gtmEvent.getCategories())
                        .setAction(gtmEvent.getAction())
                        .setLabel(gtmEvent.getLabel())
                        .build());


            }
        }


    }

    /**
     * A null name is ignored. setScreenName stays set on the tracker, so later hits from that
     * tracker carry this screen name too.
     */
    void logPageView(String screenName) {
        if (screenName == null) {
            return;
        }
        updateDimensions();
        for (Tracker tracker : trackers) {
            // Set screen name.
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }

    void updateTrackerUserIds() {

    }

    void logPageView(OmoGALogData pageTitle) {

    }

    void trackerEvent(OmoGALogData logData) {

    }


    public void setRegisterCustomDimensions(boolean registerCustomDimensions) {
        this.registerCustomDimensions = registerCustomDimensions;
    }

    /**
     * Affects only dimension 50 in the logged-out build.
     */
    public void setUserLoggedInBefore(boolean userLoggedInBefore) {
        this.userLoggedInBefore = userLoggedInBefore;
    }

}
