/*
 * Wraps WebView with the app's setup. initConfig applies the page settings and installs a
 * CustomWebViewClient and the inner ChromeClient, whose callbacks forward progress and
 * file-chooser choices to whichever CustomerWebViewListener is set. setDownloadListener routes
 * page downloads to the system download manager and keeps the built request when storage
 * permission must be asked first. Pending state shared with a hosting fragment sits in
 * downloadRequest and filePathCallback.
 */
package com.zalnodex.customview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalnodex.R;
import com.zalnodex.fragment.page.web.CustomWebChromeClient;
import com.zalnodex.fragment.page.web.CustomWebViewClient;
import com.zalnodex.fragment.page.web.CustomerWebViewListener;

/**
 * The app's web view: its settings, the app's web and chrome clients, the file chooser (camera or
 * gallery, chosen by the user) and downloads through the download manager.
 */
public class CustomWebView extends WebView implements LifecycleObserver {

    /** Request code a hosting fragment gets back when storage permission is asked for a download. */
    public static final int REQUEST_CODE_DOWNLOAD = 6;

    public CustomerWebViewListener customerWebViewListener;
    public CustomWebViewClient customWebViewClient;
    public CustomWebChromeClient customWebChromeClient;
    public DownloadManager.Request downloadRequest;
    /**
     * The page's open file-chooser request; it is answered with null when a new one replaces it or
     * the dialog is cancelled.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public boolean ableToOutApp;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initConfig(View nonVideoLayout, ViewGroup videoLayout, boolean ableToOutApp) {
        initConfig(nonVideoLayout, videoLayout, ableToOutApp, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initConfig(View nonVideoLayout, ViewGroup videoLayout, boolean ableToOutApp, String url) {
        this.ableToOutApp = ableToOutApp;
        WebSettings settings = getSettings();
        // JavaScript and DOM storage let scripted pages run; overview mode with a wide viewport
        // fits a page to the view's width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // With multiple windows on, a page's window.open reaches the chrome client's
        // onCreateWindow instead of loading in this view.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Media may start without a tap, and HTTPS pages may load some HTTP content in
        // compatibility mode.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Third-party cookies are allowed for this view only; the same cookie store supplies the
        // Cookie header of downloads.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        customWebViewClient = new CustomWebViewClient().setOriginalUrl(url);
        setWebViewClient(customWebViewClient);

        // The client gets the layouts only when both are given; otherwise it is built from the
        // context alone.
        if (nonVideoLayout != null && videoLayout != null) {
            customWebChromeClient = new ChromeClient(nonVideoLayout, videoLayout);
        } else {
            customWebChromeClient = new ChromeClient(getContext());
        }
        setWebChromeClient(customWebChromeClient);
    }

    public void setCustomerWebViewListener(CustomerWebViewListener listener) {
        this.customerWebViewListener = listener;
    }

    public CustomWebViewClient getCustomWebViewClient() {
        return customWebViewClient;
    }

    public DownloadManager.Request getDownloadRequest() {
        return downloadRequest;
    }

    public ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

    /**
     * Downloads for a page shown by a fragment: the file is queued with the download manager, or,
     * without storage permission, kept until the fragment gets {@link #REQUEST_CODE_DOWNLOAD} back.
     */
    public void setDownloadListener(final Fragment fragment) {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only http and https URLs are handled; any other scheme ends the download
                // silently.
                if (!URLUtil.isNetworkUrl(url)) {
                    return;
                }
                // The name comes from the URL, the Content-Disposition and the MIME type, and it
                // is also the notification title and the file name in the public Downloads folder.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                // Sending the page's user agent and cookies lets a server that ties the file to
                // the browsing session serve it.
                request.addRequestHeader("User-Agent", userAgent);
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.setTitle(fileName);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // Stored before the permission check, so when permission has to be asked the host
                // can still reach the request through getDownloadRequest; every new download
                // replaces it.
                downloadRequest = request;
                Context context = getContext();
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    if (downloadManager != null) {
                        downloadManager.enqueue(request);
                    }
                } else if (fragment != null && fragment.isAdded()) {
                    fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_DOWNLOAD);
                }
            }
        });
    }

    /**
     * Runs only after a host adds this view as a lifecycle observer; WebView's onResume and
     * onPause then follow that host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        onPause();
    }

    /**
     * A non-static inner class, so each callback reads the outer view's current listener, which
     * may be set after initConfig.
     */
    public class ChromeClient extends CustomWebChromeClient {

        public ChromeClient(View nonVideoLayout, ViewGroup videoLayout) {
            super(nonVideoLayout, videoLayout);
        }

        public ChromeClient(Context context) {
            super(context);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (customerWebViewListener != null) {
                customerWebViewListener.onProgressChange(view, newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // Without a listener the request is left to WebView's default handling.
            if (customerWebViewListener == null) {
                return false;
            }
            // A request still open from before is answered with null first, so only one callback
            // is ever pending.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = callback;
            new DialogUtils.DialogBuilder(getContext())
                    .setFirstLabelResource(R.string.ugc_take_photo)
                    .setSecondLabelResource(R.string.ugc_choose_photo)
                    .setCancelable(true)
                    .setDialogListener(new DialogUtils.DialogListener() {
                        @Override
                        public void onButtonPress(int button) {
                            // Any button other than the first, take-photo label goes to the second
                            // handler.
                            if (button == DialogUtils.BUTTON_FIRST) {
                                customerWebViewListener.onPressFileChoseFirst();
                            } else {
                                customerWebViewListener.onPressFileChoseSecond();
                            }
                        }

                        @Override
                        public void onCancelled() {
                            // Cancelling answers the request with null; after a button press the
                            // request stays in filePathCallback for the listener's handler to
                            // answer.
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            }
                        }
                    })
                    .show();
            // True claims the request, so WebView waits for the callback instead of handling it
            // itself.
            return true;
        }
    }
}
