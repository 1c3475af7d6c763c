/*
 * Applies the app language, which is English when SettingManager's isEngVersion is set and
 * Traditional Chinese otherwise, and also makes it the JVM default locale.
 */
package com.zalnodex.manager

import android.content.Context
import android.os.Build
import java.util.Locale

internal object LanguageManager {
    /**
     * Returns a new Context built from the updated configuration, so the locale takes effect only
     * where the caller uses the returned context.
     */
    fun updateConfigurationContext(context: Context): Context {
        val res = context.resources
        val configuration = res.configuration
        val locale = if (SettingManager.getInstance().isEngVersion) Locale.ENGLISH else Locale.TRADITIONAL_CHINESE
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Updates the given context's resources in place; setLocale is used from API 17, and the
     * locale field is set directly below that.
     */
    fun updateCurrentLocale(context: Context) {
        val res = context.resources
        val configuration = res.configuration
        val locale = if (SettingManager.getInstance().isEngVersion) Locale.ENGLISH else Locale.TRADITIONAL_CHINESE
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale)
        } else {
            //noinspection deprecation
            configuration.locale = locale
        }
        res.updateConfiguration(configuration, res.displayMetrics)
    }
}
