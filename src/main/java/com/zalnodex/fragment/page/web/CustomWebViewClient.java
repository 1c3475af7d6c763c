package com.zalnodex.fragment.page.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calsario.mclib.util.ServiceListener.WebSeviceListener;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.WebViewCssInjector;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class CustomWebViewClient extends WebViewClient {

    /**
     * Optional; when it is null, no veto step runs and load errors are only logged.
     */
    public WebSeviceListener listener;
    /**
     * The page reloaded when the Facebook close_popup URL appears; it stays null until
     * setOriginalUrl is called.
     */
    public String originalUrl;

    public CustomWebViewClient setOriginalUrl(String url) {
        this.originalUrl = url;

        return this;
    }

    public CustomWebViewClient setWebSeviceListener(WebSeviceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        LogUtil.DEBUG("CustomWebViewClient", ": shouldOverrideUrlLoading()" + urlString);

        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        Map<String, String> params = new HashMap<>();

        try {
            // getQueryParameterNames throws UnsupportedOperationException for opaque URIs such as
            // mailto: or tel:; params then stays empty and handling continues.
            Set<String> keys = uri.getQueryParameterNames();

            for (String key : keys) {
                String value = uri.getQueryParameter(key);

                // Empty values are dropped, so "?a=&b=1" yields only b=1; for a repeated key,
                // getQueryParameter gives the first value.
                if (!TextUtils.isEmpty(value)) {
                    params.put(key, value);
                }
            }
        } catch (UnsupportedOperationException e) {

        }

        if (listener != null) {
            // A true result consumes the navigation before any built-in scheme is checked.
            if (listener.onWebPageLoadShouldFinish(scheme, host, params)) {
                return true;
            }
        }

        if (urlString.startsWith("triggerlogin://")) {
            try {
                int start = "triggerlogin://".length();
                int end = urlString.length();
                String json = urlString.substring(start, end);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        } else if (urlString.startsWith("launchintent://")) {
            try {
                int start = "launchintent://".length();
                int end = urlString.length();
                if (start == end) return true;
                String json = urlString.substring(start, end);
                JSONObject obj = new JSONObject(json);
                JSONObject urlNode = obj.optJSONObject("url");
                if (urlNode == null) { //把手机当浏览器打开
                    String url = obj.optString("url");
                    if (url != null && url.length() > 0) {
                        try {
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {//掉起其它App
                    JSONObject appNode = urlNode.optJSONObject("package");
                    if (appNode != null) {
                        Utils.launchExternalApp(view.getContext(), appNode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        } else if (urlString.startsWith("tel:")) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            return true;
        } else if (urlString.startsWith("https://www.facebook.com/plugins/close_popup")) {
            LogUtil.DEBUG("CustomWebViewClient", "facebook oauth+ redirect:" + originalUrl);
            // Reloading the remembered page and then clearing history keeps back navigation from
            // returning to the OAuth popup pages.
            view.loadUrl(originalUrl);
            view.clearHistory();
            return true;
        } else {
            ArrayList<String> protocols = new ArrayList<>();
            protocols.add("mailto:");
            protocols.add("whatsapp://");
            protocols.add("market://");
            String pattern = String.format("(%s).*", TextUtils.join("|", protocols));
            if (urlString.matches(pattern)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(urlString);
                // The redirect needs an Activity, but the view's context may be a wrapper, so it
                // is unwrapped first.
                Activity activity = findActivity(view.getContext());

                if (deepLinkModel != null && activity != null) {
                    DeepLinkManager.getInstance().excuteReDirect(null, activity, deepLinkModel);
                } else {
                    // With no deep link or no reachable Activity, the default decision lets
                    // WebView load the URL itself.
                    return super.shouldOverrideUrlLoading(view, urlString);
                }
            }
        }

        // Reached only after a deep-link redirect, which consumes the URL.
        return true;
    }

    //function to get activity from context

    public final Activity findActivity(Context context) {
        // Recursively follows ContextWrapper base contexts until an Activity is found; it returns
        // null for a null context or for a chain with no Activity.
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtil.ERROR("CustomWebViewClient", ": onReceivedError @ " + description);

        if (listener != null) {
            listener.onWebPageLoadError(errorCode, description, failingUrl);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // Each finished page is offered to the CSS injector along with its URL.
        WebViewCssInjector.checkUrl(view,url);

        super.onPageFinished(view, url);
    }

}
