/*
 * Moves the custom view that the WebView hands over when a page enters full screen into
 * activityVideoView, and hides activityNonVideoView; both changes are undone when the view is
 * hidden. videoView, videoViewCallback and isVideoFullscreen hold the shown view between those two
 * calls. The host has to route its back key through onBackPressed, which ends full screen and
 * reports whether it consumed the key.
 */
package com.zalnodex.web;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Chrome client that shows a page's full-screen video in the given video layout and hides the
 * rest of the screen meanwhile; without layouts it behaves as a plain WebChromeClient.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public View activityNonVideoView;
    public ViewGroup activityVideoView;
    public View videoView;
    public CustomViewCallback videoViewCallback;
    public boolean isVideoFullscreen;

    /**
     * Leaves both layouts null, so every custom view is refused at once.
     */
    public VideoEnabledWebChromeClient(Context context) {
    }

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (activityVideoView == null) {
            // Telling the WebView right away that the view is hidden keeps it from staying in
            // full-screen mode with nothing shown.
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoViewCallback = callback;
        isVideoFullscreen = true;
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.INVISIBLE);
        }
        activityVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        // Repeat calls, such as one after onBackPressed has already left full screen, do nothing.
        if (!isVideoFullscreen) {
            return;
        }
        isVideoFullscreen = false;
        activityVideoView.removeView(videoView);
        activityVideoView.setVisibility(View.INVISIBLE);
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.VISIBLE);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onCustomViewHidden();
        }
        // Dropped so the finished view and its callback are not kept alive.
        videoView = null;
        videoViewCallback = null;
    }

    /**
     * Leaves full-screen video on back; returns whether back was used for that.
     */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
