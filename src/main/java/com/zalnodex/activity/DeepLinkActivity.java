/*
 * Forwards the launch intent to SplashScreenActivity and finishes.
 */
package com.zalnodex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalnodex.activity.base.BaseFragmentActivity;

/**
 * Entry for links opened from outside the app: hands the link to the splash screen, which parses
 * it and opens it once the app has started, then closes.
 */
public class DeepLinkActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copying the intent keeps the link data and extras. CLEAR_TOP with SINGLE_TOP reuses a
        // running splash screen, which then gets the intent through onNewIntent, instead of
        // stacking a new one.
        Intent intent = new Intent(getIntent());
        intent.setClass(this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
