/*
 * WebView with JavaScript and DOM storage turned on that routes navigation decisions through a
 * WebSeviceListener. loadUrl splits the query into a map and lets the listener veto the load or
 * change the map, since the same map is used afterwards, then rebuilds and loads the URL. The
 * inner client reports page finish and errors and hands non-web schemes to the listener. The
 * listener must be set before loadUrl or any page event, because only shouldOverrideUrlLoading
 * checks it for null.
 */
package com.calsario.mclib;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calsario.mclib.util.ServiceListener.WebSeviceListener;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class WebViewService extends WebView {
    /**
     * Both constructors call initSetting, so every instance has this client.
     */
    public WebViewClient webViewClient;
    /**
     * Set to true only when loadUrl passes a URL on to the WebView.
     */
    public boolean isStart;
    public WebSeviceListener webSeviceListener;


    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    public boolean isFinishService;

    public void initSetting(){
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setDomStorageEnabled(true);
        webViewClient = new MCWebViewClient();
        this.setWebViewClient(webViewClient);
    }

    public WebViewService(Context context) {
        super(context);
        initSetting();
    }


    public WebViewService(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSetting();
    }

    public Boolean isFinishService() {
        return isFinishService;
    }


    public void setFinishService(Boolean finishService) {
        isFinishService = finishService;
    }

    public boolean isStart() {
        return isStart;
    }

    @Override
    public void loadUrl(String url) {
        Map<String, String> params = new HashMap<String, String>();
        // A null or empty address is reported as error 404 with an empty description and is never
        // loaded.
        if (url == null || url.equalsIgnoreCase("")){
            webSeviceListener.onWebPageLoadError(404, "", url);
            return;
        }

        // Parsed after the null check, so the query is read only for a non-empty URL.
        Uri uri = Uri.parse(url);
        String query = uri.getQuery();

        if (query != null) {
            // Raw split with no decoding: "a=1&b=" gives {a: "1", b: ""}, a repeated key keeps its
            // last value, and "a=b=c" keeps only "b".
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] fields = pair.split("=");
                //Condition: P3=
                if (fields.length > 1){
                    params.put(fields[0] , fields[1]);
                }else{
                    params.put(fields[0] , "");
                }

            }
        }
        // The listener sees the parsed map and can add, change or remove entries before the URL is
        // rebuilt from it.
        boolean condition = webSeviceListener.onWebPageShouldLoadUrl(url, params);
        if (condition) {
            String temps = uri.getPath() != null ? uri.getPath(): "";
            String fragment = uri.getFragment() != null ? "#" + uri.getFragment() : "";
            // Fragment text is appended after '#', and query order follows the HashMap.
            Uri.Builder builder = Uri.parse(uri.getScheme() + "://" + uri.getAuthority() + temps + fragment).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // appendQueryParameter encodes each key and value as it builds the query.
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            isStart = true;
            super.loadUrl(builder.build().toString());
        }
    }


    /**
     * Inner class, so it can reach the enclosing view's listener.
     */
    public class MCWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webSeviceListener.onWebPageLoadFinish(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri parsedUri = Uri.parse(url);
            String scheme = parsedUri.getScheme();
            String host = parsedUri.getHost();
            Map<String, String> params = new HashMap<>();
            // Unlike loadUrl, these values come from Uri, so they are decoded, and a repeated name
            // keeps its first value.
            if (!TextUtils.isEmpty(parsedUri.getQuery())) {
                for (String paramsName : parsedUri.getQueryParameterNames()) {
                    params.put(paramsName, parsedUri.getQueryParameter(paramsName));
                }
            }

            if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
                //Pass Through
            } else {
                if (webSeviceListener != null) {
                    boolean isFinish = webSeviceListener.onWebPageLoadShouldFinish(scheme, host, params);
                    // Returning true keeps the WebView from loading the URL; false falls through
                    // to the default handling.
                    if (isFinish) {
                        return true;
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            webSeviceListener.onWebPageLoadError(errorCode, description, failingUrl);
        }
    }

    public void setWebSeviceListener(WebSeviceListener webSeviceListener) {
        this.webSeviceListener = webSeviceListener;
    }
}
