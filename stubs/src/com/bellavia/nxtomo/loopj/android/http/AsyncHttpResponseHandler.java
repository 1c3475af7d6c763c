// Stand-in for the vendored loopj copy in com.bellavia.nxtomo: the old text callbacks over the real android-async-http handler.
package com.bellavia.nxtomo.loopj.android.http;

import org.apache.http.Header;

public class AsyncHttpResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public void onSuccess(int statusCode, String content) {
    }

    public void onFailure(Throwable error, String content) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, com.loopj.android.http.TextHttpResponseHandler.getResponseString(responseBody, getCharset()));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(error, com.loopj.android.http.TextHttpResponseHandler.getResponseString(responseBody, getCharset()));
    }
}
