/*
 * Shows the preferences from mm_preference, stored in a file named after the package.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zalnodex.R;

/**
 * The hidden media settings screen of the settings: the video quality that the players pick
 * (SettingManager's "preference_quality_key"), kept in the app's preference file.
 */
public class MMPreferenceActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file name must be set before the XML is loaded, so the rows read and write that file
        // rather than the default one.
        getPreferenceManager().setSharedPreferencesName(getPackageName());
        addPreferencesFromResource(R.xml.mm_preference);
    }
}
