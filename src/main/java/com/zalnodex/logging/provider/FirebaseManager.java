/*
 * Holds remote config values and user properties in memory for the shared FirebaseManager
 * instance. init must run before getRemoteConfigString returns the built-in values, and
 * fetchRemoteConfig only logs the current map. getTGValue and getGtmAbTestValue read the same key,
 * so both always return the same value.
 */
package com.zalnodex.logging.provider;

import android.content.Context;

import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote config, user properties and error reports of the app. No Firebase project is joined here:
 * remote config answers its defaults, and properties and reports are kept and logged.
 */
public class FirebaseManager {

    private static final String TAG = "FirebaseManager";
    /** Remote config key of the A/B test group, sent as ABT on each API call and as GTM c85. */
    public static final String KEY_TEST_GROUP = "TG";

    private static FirebaseManager instance;

    private final Map<String, String> remoteConfig = new HashMap<>();
    private final Map<String, String> userProperties = new HashMap<>();

    public static FirebaseManager getInstance() {
        if (instance == null) {
            synchronized (FirebaseManager.class) {
                if (instance == null) {
                    instance = new FirebaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static and empty; the start-up model has no effect on this class.
     */
    public static void serviceUpdate(StartUpModel startUpModel) {
        // the start-up config carries no remote config values
    }

    public void init(Context context) {
        remoteConfig.put(KEY_TEST_GROUP, "");
        remoteConfig.put("UX_MAR", "1");
    }

    public void fetchRemoteConfig() {
        LogUtil.DEBUG(TAG, "fetchRemoteConfig: " + remoteConfig);
    }

    /**
     * A missing key gives an empty string rather than null, and before init runs that holds for
     * every key.
     */
    public String getRemoteConfigString(String key) {
        String value = remoteConfig.get(key);
        return value == null ? "" : value;
    }

    public String getTGValue() {
        return getRemoteConfigString(KEY_TEST_GROUP);
    }

    public String getGtmAbTestValue() {
        return getTGValue();
    }

    /**
     * Each argument is stored under its own name; null values are stored as given.
     */
    public void setUserProperty(String gender, String age, String seg) {
        setUserProperty("gender", gender);
        setUserProperty("age", age);
        setUserProperty("seg", seg);
    }

    public void setUserProperty(GeoModel geoModel) {
        // Without geo data, or without its DFP part, any earlier geo properties are left as they
        // were.
        if (geoModel == null || geoModel.getDFP() == null) return;
        setUserProperty("geo_cc", geoModel.getDFP().CC);
        setUserProperty("geo_d", geoModel.getDFP().D);
    }

    private void setUserProperty(String name, String value) {
        // A later call with the same name replaces the earlier value.
        userProperties.put(name, value);
    }

    public void logException(Throwable throwable) {
        // String.valueOf logs "null" for a null throwable instead of throwing.
        LogUtil.ERROR(TAG, String.valueOf(throwable));
    }
}
