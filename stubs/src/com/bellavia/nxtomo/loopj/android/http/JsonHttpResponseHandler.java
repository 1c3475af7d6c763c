// Stand-in for the vendored loopj copy in com.bellavia.nxtomo: the old JSON callbacks over the real android-async-http handler.
package com.bellavia.nxtomo.loopj.android.http;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {

    public void onSuccess(JSONObject response) {
    }

    public void onFailure(Throwable error, String content) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        onSuccess(response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
        onFailure(error, response == null ? null : response.toString());
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONArray response) {
        onFailure(error, response == null ? null : response.toString());
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        onFailure(error, responseString);
    }
}
