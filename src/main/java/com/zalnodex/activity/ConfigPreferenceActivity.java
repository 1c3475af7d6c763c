/*
 * Lists every stored preference as a read-only row, sorted by key.
 */
package com.zalnodex.activity;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.zalnodex.utils.PrefsManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * The hidden debug configuration screen of the settings: every value the app keeps in its
 * preferences, one row each (key and value), sorted by key; it only shows them.
 */
public class ConfigPreferenceActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        // Copying into a TreeMap orders the rows by key. String.valueOf turns a null value into
        // the text "null" instead of throwing.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(PrefsManager.getAll()).entrySet()) {
            Preference preference = new Preference(this);
            // Not persistent, so the rows never write anything back to the preferences.
            preference.setPersistent(false);
            preference.setTitle(entry.getKey());
            preference.setSummary(String.valueOf(entry.getValue()));
            screen.addPreference(preference);
        }
        setPreferenceScreen(screen);
    }
}
