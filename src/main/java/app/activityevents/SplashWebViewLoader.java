/*
 * Runnable that runs only when the splash activity has a web view container. It creates a
 * transparent, software-rendered WebView inside that container and shows a bundled local HTML
 * asset.
 */
package app.activityevents;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.zalnodex.activity.SplashScreenActivity;

public class SplashWebViewLoader implements Runnable {
    public final SplashScreenActivity activity;

    public SplashWebViewLoader(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.vgWebViewContainer != null) {
            // A new WebView is built on each run, so running twice adds a second view to the
            // container.
            WebView wv = new WebView(activity);
            activity.vgWebViewContainer.addView(wv);
            wv.setBackgroundColor(Color.TRANSPARENT);
            wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            wv.loadUrl("file:///android_asset/startup_apple_daily.html");
            wv.getSettings().setJavaScriptEnabled(true);
            wv.setVisibility(View.VISIBLE);
        }
    }
}
