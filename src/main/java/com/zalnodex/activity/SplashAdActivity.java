/*
 * Takes the ad view held by SplashAdManager, moves it into this screen's container and shows it.
 * closeAd, reached by the button or by back, runs once and either calls the ad's listener or
 * releases the view itself.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.ad.SplashAdManager;

/**
 * The loaded splash ad, full screen, until the reader closes it; closing counts as the ad being
 * closed (cool-down, release, and the requester's listener).
 */
public class SplashAdActivity extends BaseFragmentActivity {

    public FrameLayout adContainer;
    public boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        adContainer = findViewById(R.id.splash_ad_container);
        PublisherAdView adView = SplashAdManager.getInstance().getPublisherAdView();
        // With no loaded ad, the screen finishes at once with nothing to show.
        if (adView == null) {
            finish();
            return;
        }
        // A view can have only one parent, so it is detached from wherever it was before being
        // added here.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.addView(adView);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    @Override
    public void onBackPressed() {
        closeAd();
    }

    public void closeAd() {
        // Back and the button can both arrive; the flag makes the close run only once.
        if (closed) {
            return;
        }
        closed = true;
        PublisherAdView adView = SplashAdManager.getInstance().getPublisherAdView();
        AdListener listener = adView != null ? adView.getAdListener() : null;
        // With a listener, its onAdClosed handles the close; without one, the view is released
        // here.
        if (listener != null) {
            listener.onAdClosed();
        } else {
            SplashAdManager.getInstance().releasePublisherAdView();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (adContainer != null) {
            // Detaches the ad view so the destroyed screen no longer holds it.
            adContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
