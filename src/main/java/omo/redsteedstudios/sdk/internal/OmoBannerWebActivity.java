/*
 * Shows a full-screen WebView built in code and loads the banner link held in AccountManager's
 * settings, titling the activity with the banner's web view title.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.activity.network.AccountManager;

/**
 * Opens the link of the banner shown on the sign-in and registration pages, under the banner's
 * own title.
 */
public class OmoBannerWebActivity extends AppCompatActivity {

    public static void startScreen(Context context) {
        Intent intent = new Intent(context, OmoBannerWebActivity.class);
        // Needed because callers may pass a non-activity context, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        SettingsModel.BannerModel banner = AccountManager.getInstance().settings.bannerModel;
        // Without a banner the page stays blank under the default title.
        if (banner != null) {
            setTitle(banner.getWebViewTitle());
            webView.loadUrl(banner.getLink());
        }
    }
}
