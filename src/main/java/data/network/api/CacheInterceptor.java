/*
 * Sets each request's cache directive before passing it on. With isDelayRequest the request must
 * come from the network; otherwise, with no network reported, it must come from the cache. With a
 * network available, the request's own headers decide.
 */
package data.network.api;

import com.zalnodex.MainApplication;
import com.zalnodex.utils.Utils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Cache rule of the news API client: a refresh (delayed) request always goes to the server,
 * other requests may be answered from the HTTP cache, and without a network only the cache answers.
 */
public class CacheInterceptor implements Interceptor {

    public final boolean isDelayRequest;

    public CacheInterceptor(boolean isDelayRequest) {
        this.isDelayRequest = isDelayRequest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (isDelayRequest) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        } else if (!Utils.isNetworkAvailable(MainApplication.getInstance())) {
            // OkHttp answers a forced-cache request that has nothing cached with a 504 response
            // instead of going online.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
