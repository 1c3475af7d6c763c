/*
 * Key-value store over one private SharedPreferences file named "omo_prefs". It holds a poi value,
 * login and register recaptcha tokens, a Lotame timestamp, a saved-subscription flag and a
 * language code. Most accessors are static and read the shared instance, so init or getInstance
 * must run first.
 */
package omo.redsteedstudios.sdk.db;

import android.content.Context;
import android.content.SharedPreferences;

public class OmoPreferences {



    /**
     * The SharedPreferences handle that every read and write goes through.
     */
    public SharedPreferences preferences;
    /**
     * Shared instance that the static accessors use; it is replaced on each init call.
     */
    public static OmoPreferences instance;

    /**
     * RECAPTCHA TOKENS
     */
    public static final String RECAPTCHALOGIN = "recaptchaLogin";
    public static final String RECAPTCHA_REGISTER = "recaptchaRegister";

    public static final String LOTAME_TIMESTAMP = "lotame_timestamp";


    public OmoPreferences(Context context) {
        preferences = context.getSharedPreferences("omo_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Always builds a fresh instance, so calling it again with another context replaces the one in
     * use.
     */
    public synchronized static void init(Context context) {
        instance = new OmoPreferences(context);
    }

    public static void savePoi(String poi) {
        // Fails with IllegalStateException before init, rather than later on a null instance.
        if (instance == null) throw new IllegalStateException("init");
        // apply writes to disk in the background, but a later read in this process already sees
        // the new value.
        instance.preferences.edit().putString("poi", poi).apply();
    }

    public static void setRecaptchaLogin(String recaptcha) {
        // Uses the instance directly, so init must already have run.
        instance.preferences.edit().putString(RECAPTCHALOGIN, recaptcha).apply();
    }

    public static String getRecaptchaTokenForLogin() {
        // Returns an empty string when no login token has been stored.
        return instance.preferences.getString(RECAPTCHALOGIN, "");
    }

    public static void setLotameTimeStamp(String timeStamp) {
        instance.preferences.edit().putString(LOTAME_TIMESTAMP, timeStamp).apply();
    }

    public static String getLotameTimeStamp() {
        return instance.preferences.getString(LOTAME_TIMESTAMP, "");
    }

    public static String getPoi() {
        if (instance == null) throw new IllegalStateException("init");
        // Falls back to "omo" when no poi has been saved.
        return instance.preferences.getString("poi", "omo");
    }

    public static void setRecaptchaRegister(String recaptcha) {
        instance.preferences.edit().putString(RECAPTCHA_REGISTER, recaptcha).apply();
    }

    public static String getRecaptchaTokenForRegister() {
        return instance.preferences.getString(RECAPTCHA_REGISTER, "");
    }

    /** The shared instance, made on first use. */
    public synchronized static OmoPreferences getInstance(Context context) {
        // Synchronized with init, so concurrent first calls create only one instance.
        if (instance == null) {
            init(context);
        }
        return instance;
    }

    /** The selected SDK language's code; null until one is chosen. */
    public void setStoredLanguage(String languageCode) {
        preferences.edit().putString("language", languageCode).apply();
    }

    public String getStoredLanguage() {
        return preferences.getString("language", null);
    }

    public static void setKeySavedSubscription(boolean value){
        // Flag kept under the "KEY_SAVED_SUBSCRIPTION" key; it reads false until it is set.
        instance.preferences.edit().putBoolean("KEY_SAVED_SUBSCRIPTION", value).apply();
    }
    public static boolean getKeySavedSubscription(){
        return instance.preferences.getBoolean("KEY_SAVED_SUBSCRIPTION", false);
    }

}
