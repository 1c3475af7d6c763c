/*
 * Decodes every response body as UTF-8, ignoring the Content-Type charset, while keeping
 * StringRequest's listeners and caching.
 */
package com.zalnodex.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/**
 * A string request whose body is always read as UTF-8, whatever charset the server names.
 */
public class VolleyUTF8Request extends StringRequest {

    public VolleyUTF8Request(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Cache headers still come from the response. Under Java's String decoding, bytes that are not
     * valid UTF-8 become replacement characters rather than failing the request.
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }
}
