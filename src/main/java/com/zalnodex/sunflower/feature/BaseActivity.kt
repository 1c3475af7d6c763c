/*
 * Shared base for activities: it lazily builds an activity-scoped Dagger component from the app
 * component, applies the dark or light theme chosen in the stored settings when created, and hands
 * every activity result to OmoManager, rewriting one cancelled case first.
 */
package com.zalnodex.sunflower.feature

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnodex.R
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerActivityComponentProvider
import com.zalnodex.sunflower.common.dependency.dagger2.component.ActivityComponent
import com.zalnodex.sunflower.common.dependency.dagger2.module.ActivityModule
import com.zalnodex.sunflower.common.extension.daggerAppComponent

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), DaggerActivityComponentProvider {

    /**
     * Built on first access and then reused for the life of this activity instance, with this
     * activity passed to ActivityModule.
     */
    override val daggerActivityComponent: ActivityComponent by lazy {
        daggerAppComponent.plusActivityComponent(ActivityModule(this))
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled login request without data is reported as a successful callback
        if (requestCode in 1..2
            && RESULT_CANCELED == resultCode && data == null
        ) {
            // For example, request code 2 with RESULT_CANCELED and no data reaches OmoManager as
            // RESULT_OK with an Intent whose action is "OMOAuthCallbackManager"; request code 3 in
            // the same state goes through the else branch unchanged.
            OmoManager.onActivityResult(
                requestCode,
                RESULT_OK,
                Intent("OMOAuthCallbackManager")
            )
        } else {
            OmoManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(SettingManager.getInstance().isDarkTheme) {
            setTheme(R.style.AppTheme_AppleDaily_Sunflower_Dark)
        } else {
            setTheme(R.style.AppTheme_AppleDaily_Sunflower_Light)
        }
    }
}
