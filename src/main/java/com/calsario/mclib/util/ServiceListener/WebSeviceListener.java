/*
 * Callbacks for web page loading: two boolean methods answer whether a URL should load or a load
 * should finish, and two report completion or an error status.
 */
package com.calsario.mclib.util.ServiceListener;

import androidx.annotation.Nullable;

import java.util.Map;

public interface WebSeviceListener {
    boolean onWebPageShouldLoadUrl(final String url, final Map<String, String> headers);
    boolean onWebPageLoadShouldFinish(final String url, final String method, @Nullable final Map<String, String> header);
    void onWebPageLoadFinish(String url);
    void onWebPageLoadError(final int status, final String errorString, final String url);
}
