/*
 * Finishes inside onCreate and never sets a layout.
 */
package com.zalnodex.activity;

import android.os.Bundle;

import com.zalnodex.activity.base.BaseFragmentActivity;

/**
 * Shows nothing and closes at once: opened over a deep-linked article so that the screen below
 * goes through a pause and a resume.
 */
public class EmptyActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing here means this activity never becomes visible; only the screen beneath it is
        // paused and resumed.
        finish();
    }
}
