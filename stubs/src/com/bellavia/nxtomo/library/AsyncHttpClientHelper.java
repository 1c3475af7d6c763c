// Stand-in for the vendored loopj helper of com.bellavia.nxtomo: one shared real AsyncHttpClient that sends the shared headers.
package com.bellavia.nxtomo.library;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.HttpEntity;

public class AsyncHttpClientHelper {

    public static String[][] headers;

    private static final AsyncHttpClientHelper instance = new AsyncHttpClientHelper();
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static AsyncHttpClientHelper getInstance() {
        return instance;
    }

    private static AsyncHttpClient client() {
        client.removeAllHeaders();
        if (headers != null) {
            for (String[] header : headers) {
                client.addHeader(header[0], header[1]);
            }
        }
        return client;
    }

    public static void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        client().get(url, params, handler);
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client().post(url, params, handler);
    }

    public void post(Context context, String url, HttpEntity entity, String contentType, ResponseHandlerInterface handler) {
        client().post(context, url, entity, contentType, handler);
    }
}
