package com.zalnodex.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalnodex.MainApplication;
import com.zalnodex.utils.LogUtil;

/**
 * This class determines whether the user is connected via a fast connection (WiFi) or not.
 */
public class NetworkSpeedManager {

    public static NetworkSpeedManager instance;
    public boolean fast;

    public static NetworkSpeedManager getInstance() {
        if (instance == null) {
            instance = new NetworkSpeedManager();
        }
        return instance;
    }

    /**
     * Init the NetworkSpeedManager to determine the connection type
     */
    public void init() {
        // Starts as fast so that any path that does not reset it keeps the default.
        fast = true;

        ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network, or one that is not connected, the link is treated as slow.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            fast = false;

        } else {
            boolean isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            activeNetwork.getSubtype();

            if (isWiFi) {
                //user is using wifi
                LogUtil.DEBUG(TAG, "CONNECTED VIA WIFI");
            }

            // only a WiFi connection counts as fast
            fast = isWiFi;

        }
    }

    public boolean isFast() {
        return fast;
    }

    public int sizeOf(Bitmap bitmap) {
        // Size in bytes of the bitmap's pixel data.
        return bitmap.getByteCount();
    }

    public static final String TAG = "NetworkSpeedManager";
}
