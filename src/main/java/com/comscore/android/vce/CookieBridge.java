/*
 * Implements CookieStore by passing each call to the cookie manager that the wrapped WebViewHelper
 * returns at call time. Setting writes a plain "name=value" pair.
 */
package com.comscore.android.vce;

/**
 * Reads, writes and deletes cookies through the WebViewHelper's cookie manager.
 */
public class CookieBridge implements CookieStore {
    public WebViewHelper webViewHolder;

    public CookieBridge(WebViewHelper webViewHolder) {
        this.webViewHolder = webViewHolder;
    }

    @Override
    public void deleteCookie(String url, String name) {
        // Deletion writes an empty value with an expiry date in the past, which cookie rules treat
        // as removal.
        webViewHolder.getCookieManager().setCookie(url, name+"=; expires=Thu, 01 Jan 1970 00:00:01 GMT;");
    }

    @Override
    public String getCookie(String url) {
        return webViewHolder.getCookieManager().getCookie(url);
    }

    @Override
    public void setCookie(String url, String name, String value) {
        webViewHolder.getCookieManager().setCookie(url, name + "=" + value);
    }
}
