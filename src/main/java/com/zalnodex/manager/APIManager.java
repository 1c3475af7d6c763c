/*
 * Keeps one app-wide Volley request queue, created lazily, and rotates through the configured
 * server URLs when requests fail. Callers read getCurrentServerUrl. After a failure they call
 * nextDomain, which advances tryCount and picks the next URL round-robin. They check
 * isAllDomainTryNotWork to stop retrying, and init resets the rotation to the first URL. Requests
 * added without a tag get the class tag, so cancelPendingRequests() with no argument drops them.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.zalnodex.MainApplication;
import com.zalnodex.config.AppConfig;

public class APIManager {
    public static APIManager instance;
    public String currentServerUrl;
    public int tryCount;
    public int maxTriesPerDomain;
    public String[] serverUrls;
    public int currentRound;
    public RequestQueue requestQueue;


    public APIManager() {
        serverUrls = AppConfig.APP_SERVER_URL;
        maxTriesPerDomain = 3;
        init();
    }

    public static APIManager getInstance() {
        if (instance == null) {
            synchronized (APIManager.class) {
                if (instance == null)
                    instance = new APIManager();
            }
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // A null or empty tag falls back to TAG, so these requests are cancelled together with
        // those from the untagged overload.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        VolleyLog.d("Adding request to queue: %s", request.getUrl());
        getRequestQueue().add(request);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public String getCurrentServerUrl(boolean useRemote) {

        // A non-empty URL from StartUpManager replaces the rotated one only when useRemote is
        // true. The replacement stays in currentServerUrl until nextDomain or init overwrites it.
        String apiUrl = StartUpManager.getInstance().getApiUrl();
        if (useRemote && !TextUtils.isEmpty(apiUrl))
            currentServerUrl = apiUrl;

        return currentServerUrl;
    }


    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(MainApplication.getInstance());
        }

        return requestQueue;
    }


    public void init() {
        this.tryCount = 0;
        this.currentRound = 0;
        currentServerUrl = serverUrls[0];
    }


    public boolean isAllDomainTryNotWork() {
        int maxTriesTime = serverUrls.length * maxTriesPerDomain;
        // With 3 URLs and 3 tries each the limit is 9, so this becomes true once tryCount reaches
        // 8.
        return tryCount >= maxTriesTime - 1;

    }

    public int nextDomain() {
        tryCount++;
        // The modulo wraps the index: with 3 URLs, tryCount 4 selects serverUrls[1] and the round
        // becomes 4 / 3 = 1.
        currentServerUrl = serverUrls[tryCount % serverUrls.length];
        int round = Math.round(tryCount / serverUrls.length);
        if (currentRound != round) {
            currentRound = round;
        }
        return 0;
    }

    public void cancelPendingRequests() {
        cancelPendingRequests(TAG);
    }

    private static final String TAG = "APIManager";
}
