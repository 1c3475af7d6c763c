/*
 * Wraps one app-wide SharedPreferences file, named after the package and opened lazily by
 * getPreferences, which every other method goes through. Typed getters fall back to the caller's
 * default when the read throws, for example when the key holds a value of another type. Writes use
 * apply, so in-memory values change at once and the disk write happens later. String sets are
 * flattened into a key#LENGTH count plus one string per index, key[0] to key[n-1]; getStringSet,
 * putStringSet and remove all depend on that layout.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnodex.MainApplication;

import app.util.helpers.UtilityHelpers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PrefsManager {

    /**
     * Starts null and is filled by getPreferences, so code that reads this field directly must
     * call getPreferences first.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Checks only the exact key, so a string set saved by putStringSet is not found here because
     * its entries live under suffixed keys.
     */
    public static boolean contains(String key) {
        return getPreferences().contains(key);
    }

    /**
     * Returns the raw entries, including the #LENGTH and indexed keys of flattened string sets, or
     * an empty map if the read throws.
     */
    public static Map<String, ?> getAll() {
        try {
            return getPreferences().getAll();
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            return getPreferences().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static float getFloat(String key, float defaultValue) {
        try {
            return getPreferences().getFloat(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static int getInt(String key, int defaultValue) {
        try {
            return getPreferences().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return getPreferences().getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Synchronized so that concurrent first calls open the file only once; later calls return the
     * cached instance.
     */
    public synchronized static SharedPreferences getPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = MainApplication.getInstance().getSharedPreferences(
                    MainApplication.getInstance().getPackageName(),
                    Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static String getString(String key, String defaultValue) {
        try {
            return getPreferences().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Rebuilds a set from the flattened layout: a stored tags#LENGTH of 2 reads tags[0] and
     * tags[1] into a new HashSet, so order is lost and a missing index adds null. The caller's
     * default is returned only when no count key exists.
     */
    public static Set<String> getStringSet(String key, Set<String> defaultValues) {
        SharedPreferences preferences = getPreferences();
        if (preferences.contains(key + "#LENGTH")) {
            Set<String> stringSet = new HashSet<>();
            int stringSetLength = preferences.getInt(key + "#LENGTH", -1);
            if (stringSetLength >= 0) {
                for (int i = 0; i < stringSetLength; i++) {
                    String value = preferences.getString(key + "[" + i + "]", null);
                    stringSet.add(value);
                }
            }
            return stringSet;
        }
        return defaultValues;
    }

    public static void putBoolean(String key, boolean _value) {
        getPreferences().edit().putBoolean(key, _value).apply();
    }

    public static void putFloat(String key, float _value) {
        getPreferences().edit().putFloat(key, _value).apply();
    }

    public static void putInt(String key, int _value) {
        getPreferences().edit().putInt(key, _value).apply();
    }

    public static void putLong(String key, long _value) {
        getPreferences().edit().putLong(key, _value).apply();
    }

    public static void putString(String key, String _value) {
        getPreferences().edit().putString(key, _value).apply();
    }

    public static void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = getPreferences().edit();
        int oldStringSetLength = 0;
        // Relies on the getPreferences call above having filled the static field; the previous
        // count is read so that stale indexed entries can be cleared below.
        if (sharedPreferences.contains(key + "#LENGTH"))
            oldStringSetLength = sharedPreferences.getInt(key + "#LENGTH", -1);
        editor.putInt(UtilityHelpers.concatTwoStrings(key, "#LENGTH"), values.size());
        int i = 0;
        for (String value : values) {
            editor.putString(key + "[" + i + "]", value);
            i ++;
        }
        // Clears leftovers from a larger previous set: an old count of 5 and a new size of 2
        // removes key[2] to key[4].
        for (; i < oldStringSetLength; i ++) {
            editor.remove(key + "[" + i + "]");
        }
        editor.apply();
    }

    /**
     * Clears a flattened string set under this key when its count is present, and the plain key
     * itself, in one editor.
     */
    public static void remove(String key) {
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (preferences.contains(key + "#LENGTH")) {
            int stringSetLength = preferences.getInt(key + "#LENGTH", -1);
            if (stringSetLength >= 0) {
                editor.remove(key + "#LENGTH");
                for (int i = 0; i < stringSetLength; i++) {
                    editor.remove(key + "[" + i + "]");
                }
            }
        }
        editor.remove(key);
        editor.apply();
    }

}
