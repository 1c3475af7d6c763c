/*
 * Builds Retrofit services for MotherLordApi with Gson conversion and RxJava 2 call adapters. Each
 * client gets a CacheInterceptor set by the delay flag, one lazily created 50 MB disk cache in the
 * app's external cache directory, and fixed timeouts. The base URL is read from StartUpManager
 * whenever a service is built.
 */
package com.zalnodex.retrofit;

import com.zalnodex.MainApplication;
import com.zalnodex.manager.StartUpManager;

import data.network.api.CacheInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every call builds a new Retrofit and OkHttpClient, so no client, connection pool or interceptor
 * state is shared between services; only the one disk cache is shared.
 */
public class HttpRequestService {
    public static MotherLordApi getMotherLordApiService() {
        return createRetrofit(false).create(MotherLordApi.class);
    }

    /**
     * The flag only reaches the CacheInterceptor that createRetrofit builds.
     */
    public static MotherLordApi getMotherLordApiService(boolean isDelayRequest) {
        return createRetrofit(isDelayRequest).create(MotherLordApi.class);
    }

    private static Cache sCache;

    /**
     * Synchronized so that concurrent first calls create a single Cache object for the directory;
     * 50 * 1024 * 1024 is 52,428,800 bytes.
     */
    private static synchronized Cache getCache() {
        if (sCache == null) {
            sCache = new Cache(new File(MainApplication.getInstance().getBaseContext().getExternalCacheDir(), "HttpRequestCache"), 50 * 1024 * 1024); // size in bytes
        }
        return sCache;
    }

    public static Retrofit createRetrofit(boolean isDelayRequest) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // log
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // At level NONE the interceptor passes requests through without logging anything.
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addNetworkInterceptor(logger);

        // create cache
        Cache cache = getCache();
        CacheInterceptor cacheInterceptor = new CacheInterceptor(isDelayRequest);
        // The same interceptor instance is registered as both a network and an application
        // interceptor, so it runs around the cache lookup as well as on requests that reach the
        // network; calling cache twice sets the same Cache.
        clientBuilder.cache(cache).addNetworkInterceptor(cacheInterceptor);
        clientBuilder.cache(cache).addInterceptor(cacheInterceptor);
        clientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);

        // Relative @Url values in MotherLordApi resolve against this base URL.
        return builder.client(clientBuilder.build())
                .baseUrl(StartUpManager.getInstance().getApiUrl())
                .build();
    }
}
