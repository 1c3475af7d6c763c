/*
 * Static helpers that read device state and format it as strings for tracker hit fields. When a
 * value is unavailable they return "" or "N" rather than null, so callers can put the results
 * straight into request parameters.
 */
package com.zalnodex.pixel.tracker;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device facts the tracker hits carry; flags are "Y" or "N".
 */
public class Utils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, so it is turned into "" for callers.
        return id == null ? "" : id;
    }

    /** Seconds since the epoch. */
    public static String getTimeStamp() {
        // Integer division drops the milliseconds; for example, 1700000000999 becomes
        // "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /** A new id for each video play. */
    public static String getVideoPlayId() {
        return UUID.randomUUID().toString();
    }

    @SuppressWarnings("deprecation")
    public static String getIsUsingWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // Only a connected active Wi-Fi network counts. No network, a missing service or a mobile
        // connection all give "N".
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI ? "Y" : "N";
    }

    public static String getIsBlueToothOn(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled() ? "Y" : "N";
        } catch (SecurityException e) {
            return "N";
        }
    }

    /** The Facebook user id; the app keeps none without a Facebook login. */
    public static String getFacebookId() {
        return "";
    }

    public static String getLatitude(Location location) {
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    public static String getLongitude(Location location) {
        return location == null ? "" : String.valueOf(location.getLongitude());
    }
}
