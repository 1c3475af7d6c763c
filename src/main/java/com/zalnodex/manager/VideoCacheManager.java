/*
 * getProxy builds the HttpProxyCacheServer from the application context on its first call and
 * returns that same server afterwards, unless the public proxyServer field is reassigned.
 */
package com.zalnodex.manager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.zalnodex.MainApplication;

/**
 * Provides a shared, lazily created video cache proxy server.
 */

public class VideoCacheManager {

    public static final String TAG = "VideoCacheManager";

    public static VideoCacheManager instance = new VideoCacheManager();

    public static VideoCacheManager getInstance() {
        return instance;
    }

    public HttpProxyCacheServer proxyServer;

    public HttpProxyCacheServer getProxy() {
        return proxyServer == null ? (proxyServer = new HttpProxyCacheServer(MainApplication.getInstance())) : proxyServer;
    }

}
