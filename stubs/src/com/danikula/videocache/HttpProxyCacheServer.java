// Stand-in for com.danikula:videocache (not on Maven Central): no local caching proxy, videos play from their own URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /**
     * Returns the URL unchanged; videocache gives a local proxy address.
     */
    public String getProxyUrl(String url) {
        return url;
    }
}
