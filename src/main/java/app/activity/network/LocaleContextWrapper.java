/*
 * Static helpers: getLocale reads the first locale of a context's configuration, and
 * wrapWithLocale returns a new context built from a copy of that configuration with the locale
 * replaced.
 */
package app.activity.network;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources answer in a given language, so that the SDK's texts follow the
 * language chosen in the SDK rather than the device's.
 */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    public static Locale getLocale(Context context) {
        // getLocales needs API level 24 or newer, and index 0 is the primary locale.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static Context wrapWithLocale(Context context, Locale locale) {
        // The configuration is copied so the passed context's own configuration is not modified.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
