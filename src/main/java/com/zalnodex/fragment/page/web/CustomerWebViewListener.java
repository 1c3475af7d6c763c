/*
 * Callbacks from the web view for two file-choice actions and for load progress.
 */
package com.zalnodex.fragment.page.web;

import android.webkit.WebView;

public interface CustomerWebViewListener {
    void onPressFileChoseFirst();
    void onPressFileChoseSecond();
    void onProgressChange(WebView view, int progress);
}
