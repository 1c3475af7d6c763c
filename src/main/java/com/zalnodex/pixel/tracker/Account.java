/*
 * Caches a device ID and four string values, each read lazily on the first getter call. The device
 * ID comes from Utils and the others from one private SharedPreferences file, with null as the
 * default. Setters write the new value to that file with apply() and store it in the matching
 * field, returning this so several setters can be chained. A null result is never cached, so a
 * getter whose key is absent reads the preferences again on every call.
 */
package com.zalnodex.pixel.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public class Account {
    public static final String PREFERENCE_KEY = "PixelTrackerAccount";
    public static final String PREFERENCE_KEY_NXTU_COOKIE = "Nxtu";
    public static final String PREFERENCE_KEY_IP_UA = "Ipua";
    public static final String PREFERENCE_KEY_OMO_PROFILE_ID = "OMO_PROFILE_ID";
    public static final String PREFERENCE_KEY_OMO_ACCOUNT_ID = "OMO_ACCOUNT_ID";

    public String mDeviceID;
    public String mIPUA;
    public String mNxtuCookie;
    public String mOMOProfileId;
    public String mOMOAccountId;

    /**
     * Both the preference lookup and the device ID lookup go through this context.
     */
    public Context mContext;

    public Account(Context context) {
        mContext = context;
    }

    /**
     * Each call asks for the file by the same name, and Android hands back one shared instance per
     * name, so every getter and setter sees the same data.
     */
    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
    }

    public String getDeviceID() {
        // Utils is called only once per Account unless it returned null.
        if (mDeviceID == null) {
            mDeviceID = Utils.getDeviceID(mContext);
        }

        return mDeviceID;
    }

    public String getIPUA() {
        if (mIPUA == null) {
            mIPUA = getSharedPreferences().getString(PREFERENCE_KEY_IP_UA, null);
        }
        return mIPUA;
    }

    public String getNxtuCookie() {
        if (mNxtuCookie == null) {
            mNxtuCookie = getSharedPreferences().getString(PREFERENCE_KEY_NXTU_COOKIE, null);
        }
        return mNxtuCookie;
    }

    public String getOMOAccountId() {
        if (mOMOAccountId == null) {
            mOMOAccountId = getSharedPreferences().getString(PREFERENCE_KEY_OMO_ACCOUNT_ID, null);
        }
        return mOMOAccountId;
    }

    public String getOMOProfileId() {
        if (mOMOProfileId == null) {
            mOMOProfileId = getSharedPreferences().getString(PREFERENCE_KEY_OMO_PROFILE_ID, null);
        }
        return mOMOProfileId;
    }

    public Account setIPUA(String ipua) {
        // apply() writes to disk in the background but updates the shared in-memory preferences at
        // once, so a new Account reading the key right after still sees this value.
        getSharedPreferences().edit().putString(PREFERENCE_KEY_IP_UA, ipua).apply();
        // The field is set as well, so the getter returns this value without reading preferences
        // again.
        mIPUA = ipua;
        return this;
    }

    public Account setNxtuCookie(String cookie) {
        getSharedPreferences().edit().putString(PREFERENCE_KEY_NXTU_COOKIE, cookie).apply();
        mNxtuCookie = cookie;
        return this;
    }

    public Account setOMOAccountId(String id) {
        getSharedPreferences().edit().putString(PREFERENCE_KEY_OMO_ACCOUNT_ID, id).apply();
        mOMOAccountId = id;
        return this;
    }

    public Account setOMOProfileId(String id) {
        getSharedPreferences().edit().putString(PREFERENCE_KEY_OMO_PROFILE_ID, id).apply();
        mOMOProfileId = id;
        return this;
    }
}
