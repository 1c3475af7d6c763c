/*
 * A chrome client on top of the video-enabled base class. It defers most callbacks to the
 * superclass, sends new-window requests to an external app instead of opening them in the app, and
 * answers page permission requests without a prompt. onCreateWindow first tries the focused link;
 * if there is none, it gives the page a throwaway WebView whose first navigation is forwarded to
 * an ACTION_VIEW intent.
 */
package com.zalnodex.fragment.page.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnodex.web.VideoEnabledWebChromeClient;

public class CustomWebChromeClient extends VideoEnabledWebChromeClient {

    public CustomWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        super(activityNonVideoView, activityVideoView);
    }

    public CustomWebChromeClient(Context context) {
        super(context);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // requestFocusNodeHref puts the focused anchor's href into this message's data under the
        // key "url", which the next lines read.
        Message requestedMessage = view.getHandler().obtainMessage();
        view.requestFocusNodeHref(requestedMessage);
        if (requestedMessage != null && requestedMessage.getData() != null) {
            String url = requestedMessage.getData().getString("url");
            // If the "hit test result" is from a javascript: url, then we're not very
            // interested.
            if (!TextUtils.isEmpty(url) && !url.startsWith("javascript:")) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Returning true without sending resultMsg means the launch counts as handled
                    // and no child window is created.
                    return true;
                } catch (ActivityNotFoundException ex) {
                    // Swallow the exception
                    ex.printStackTrace();
                }
            }
        }

        //不支持新開一個頁面進行瀏覽
        WebView newWebView = new WebView(view.getContext());
        // Fallback for when no usable href was found, such as a window.open from script. The
        // throwaway view exists only to learn the target URL: on its first onPageStarted it is
        // destroyed and the URL is handed to an external viewer, and a missing handler is only
        // logged.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                view.destroy();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };

        newWebView.setWebViewClient(webViewClient);
        // resultMsg.obj is the transport WebView supplies for this request; the new view must be
        // set on it and the message sent before the popup navigation can start.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    //這裡拿掉 dialog 直接允許權限
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Only the protected-media resource is granted, whatever resources the page asked for,
            // and no dialog is shown.
            request.grant(new String[]{PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID});
        }
    }

}
