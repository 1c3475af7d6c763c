/*
 * Resolves strings and dimensions in the language the user selected rather than the device's
 * locale. initialize() must run first: it creates the singleton and also initializes
 * ResourceManager, and getInstance() throws until then. Each lookup reads the stored context's
 * locale, wraps the context with the locale mapped from the selected language, and reads the
 * resource from that wrapped context.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.Locale;

import app.activity.network.OmoLanguageManager;
import app.activity.network.LocaleContextWrapper;

/**
 * Resource Manager responsible for extracting and resolving resources for the selected region.
 */
public final class LocationManager {

    private static LocationManager instance;
    /**
     * Replaced by a locale-wrapped context on every resource lookup below.
     */
    private Context context;


    public LocationManager(Context context) {
        this.context = context;
    }

    // static blocking singleton
    public static synchronized LocationManager getInstance() {
        // Fails fast, so a lookup before initialize() surfaces as an IllegalStateException instead
        // of a null dereference.
        if (instance == null) {
            throw new IllegalStateException("Must call init before using getInstance");
        }
        return instance;
    }


    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalStateException("Context can not be null.");
        }
        // Calling initialize again replaces the singleton with one holding the new context.
        instance = new LocationManager(context);
        ResourceManager.init(context);
    }


    public Locale getLocale() {
        // Maps by enum ordinal, so the language enum's constant order must stay fixed: ordinal 1
        // gives English, 2 Chinese, 3 Simplified Chinese and 4 Taiwan. Ordinal 0 and any other
        // value fall back to Chinese.
        switch (OmoLanguageManager.getInstance().getSelectedLanguage().ordinal()) {
            case 1:
                return Locale.ENGLISH;
            case 2:
                return Locale.CHINESE;
            case 3:
                return Locale.SIMPLIFIED_CHINESE;
            case 4:
                return Locale.TAIWAN;
            default:
                return Locale.CHINESE;
        }


    }


    /* Public Repsources Methods */
    public int getDimenByResource(final int dimenId) {

        final Locale currentLocal;
        currentLocal = LocaleContextWrapper.getLocale(context);
        // Goes through getInstance(), so the locale comes from the singleton and this requires
        // initialize() to have run.
        context = LocaleContextWrapper.wrapWithLocale(context, getInstance().getLocale());

        // getDimension returns pixels as a float and the cast truncates, so 12.7 becomes 12.
        int value = (int)context.getResources().getDimension(dimenId);

        LocaleContextWrapper.wrapWithLocale(context, currentLocal);
        return value;
    }

    /**
     * formatArgs are applied to the resource like String.format; with none, the raw string is
     * returned.
     */
    public String getStringById(@StringRes int resId, Object... formatArgs) {
        final Locale currentLocal;
        currentLocal = LocaleContextWrapper.getLocale(context);
        context = LocaleContextWrapper.wrapWithLocale(context, getInstance().getLocale());

        String value = context.getString(resId, formatArgs);

        LocaleContextWrapper.wrapWithLocale(context, currentLocal);
        return value;
    }


    public String getStringByResource(@StringRes int resId) {
        final Locale currentLocal;
        currentLocal = LocaleContextWrapper.getLocale(context);
        context = LocaleContextWrapper.wrapWithLocale(context, getInstance().getLocale());

        String value = context.getString(resId);

        LocaleContextWrapper.wrapWithLocale(context, currentLocal);
        return value;
    }

    public String getStringByResourceName(final String name) {
        final Locale currentLocal;
        currentLocal = LocaleContextWrapper.getLocale(context);
        context = LocaleContextWrapper.wrapWithLocale(context, getInstance().getLocale());

        String packageName = context.getPackageName();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(name, "string", packageName);
        String value = context.getString(resId);

        LocaleContextWrapper.wrapWithLocale(context, currentLocal);
        return value;
    }

}
