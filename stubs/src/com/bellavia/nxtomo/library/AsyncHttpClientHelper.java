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
        proxyFor(url);
        client().get(url, params, handler);
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client().post(url, params, handler);
    }

    public void post(Context context, String url, HttpEntity entity, String contentType, ResponseHandlerInterface handler) {
        proxyFor(url);
        client().post(context, url, entity, contentType, handler);
    }

    /** https calls take the run's https proxy (https.proxyHost), as the platform's own clients do */
    private static void proxyFor(String url) {
        String proxy = System.getProperty("https.proxyHost");
        if (proxy != null && url.startsWith("https:")) {
            client().setProxy(proxy, Integer.getInteger("https.proxyPort", 443));
        } else {
            client.getHttpClient().getParams().removeParameter(org.apache.http.conn.params.ConnRoutePNames.DEFAULT_PROXY);
        }
    }
}
