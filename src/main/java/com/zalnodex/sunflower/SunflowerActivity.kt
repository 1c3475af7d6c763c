/*
 * Hosts the Sunflower UI. onCreate sets the locale and the saved light or dark theme, inflates the
 * layout, then sends the launch intent and an optional action_scheme extra through checkIntent.
 * checkIntent handles the two toggle actions itself and passes any other non-null action on to the
 * first fragment, if that fragment implements DeepLinkSupport. onNewIntent sends later intents the
 * same way, and activity results go to OmoManager.
 */
package com.zalnodex.sunflower

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.zalnodex.R
import com.zalnodex.manager.AppRestartManager
import com.zalnodex.manager.LanguageManager
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerActivityComponentProvider
import com.zalnodex.sunflower.common.dependency.dagger2.component.ActivityComponent
import com.zalnodex.sunflower.common.dependency.dagger2.module.ActivityModule
import com.zalnodex.sunflower.common.extension.daggerAppComponent
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo

class SunflowerActivity : AppCompatActivity(), DaggerActivityComponentProvider {
    /**
     * Built on first access from the app component, so each activity instance gets one
     * ActivityComponent, and recreate() produces a new one.
     */
    override val daggerActivityComponent: ActivityComponent by lazy {
        daggerAppComponent.plusActivityComponent(ActivityModule(this))
    }

    companion object {
        const val ACTION_TOGGLE_DARK_THEME = "toggleDarkTheme"
        const val ACTION_TOGGLE_SUNFLOWER = "toggleSunflower"
    }

    /**
     * Implemented by a fragment that takes intents whose action is neither a toggle nor null; only
     * the first fragment is checked.
     */
    interface DeepLinkSupport {
        fun onNewIntent(intent: Intent?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LanguageManager.updateCurrentLocale(this)

        // setTheme has to run before setContentView, because only views inflated after it pick up
        // the theme.
        if (SettingManager.getInstance().isDarkTheme) {
            setTheme(R.style.AppTheme_AppleDaily_Sunflower_Dark)
        } else {
            setTheme(R.style.AppTheme_AppleDaily_Sunflower_Light)
        }

        setContentView(R.layout.sunflower_activity)

        // handle deep link here
        checkIntent(intent)
        SingleVideo.create(LanguageManager.updateConfigurationContext(this))

        // A non-empty extra s becomes Intent(ACTION_VIEW, Uri.parse(s)); checkIntent's else branch
        // then posts it again to the first fragment. A null or empty extra does nothing.
        intent?.extras?.getString("action_scheme").let { option ->
            if (TextUtils.isEmpty(option).not()) {

                Handler().post {

                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(option)
                    }.also {
                        checkIntent(it)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkIntent(intent)
    }

    private fun checkIntent(intent: Intent?) {

        // Toggle actions act at once and return, and null is ignored. Any other action is posted,
        // so the fragment lookup runs after the current message, and the intent is dropped if that
        // fragment is not DeepLinkSupport.
        when (intent?.action) {
            ACTION_TOGGLE_DARK_THEME -> {
                toggleDarkTheme()
                return
            }
            ACTION_TOGGLE_SUNFLOWER -> {
                toggleSunflower()
                return
            }
            null -> return
            else -> {
                Handler().post {
                    supportFragmentManager.fragments.firstOrNull()?.let {
                        if (it is DeepLinkSupport) {
                            it.onNewIntent(intent)
                        }
                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_CANCELED with null data for request 1 or 2 goes to OmoManager as RESULT_OK,
        // with an intent whose action is "OMOAuthCallbackManager". A cancelled request 3 is passed
        // through unchanged.
        if (requestCode in 1..2 && resultCode == Activity.RESULT_CANCELED && data == null) {
            OmoManager.onActivityResult(requestCode, Activity.RESULT_OK, Intent().apply { action = "OMOAuthCallbackManager" })
        } else {
            OmoManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun toggleDarkTheme() {

        // The flag is flipped first; recreate() then reruns onCreate, which reads the flag and
        // applies the other theme.
        SettingManager.getInstance().isDarkTheme = !SettingManager.getInstance().isDarkTheme

        recreate()
     }

    /**
     * Flips the Sunflower flag and restarts from the splash screen in a fresh task through
     * AppRestartManager.restartApp, as the app's other restarts do: it finishes this activity and
     * resets the app state (the splash ad view among it).
     */
    fun toggleSunflower() {
        SettingManager.getInstance().isSunflower = !SettingManager.getInstance().isSunflower
        AppRestartManager.getInstance().restartApp(this)
    }
}
