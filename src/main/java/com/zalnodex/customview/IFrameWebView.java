/*
 * Sets up a WebView to show an embedded frame such as a video player. Both constructors end in the
 * two-argument one, which turns on script and DOM storage and lets media start without a user tap.
 */
package com.zalnodex.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view for an embedded iframe inside an article (video players, posts).
 */
public class IFrameWebView extends WebView {

    public IFrameWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public IFrameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // With a WebViewClient set, links and redirects load inside this view rather than being
        // handed to another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }
}
