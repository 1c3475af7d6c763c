/*
 * Shows a white splash screen with a title and a status label, then starts a chain of remote
 * start-up requests. onCreate creates the view model before initView, because initView observes
 * its loadingStatus through a non-null assertion. Once the start-up response arrives, buildModels
 * parses it. Only when that returns true does the code initialise OmoManager and request the side
 * menu and the ad tags. Of those results, only the ad tag response is used, and it is parsed into
 * models. Back presses are swallowed while this screen is shown.
 */
package com.zalnodex.sunflower.feature.splash

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.volley.VolleyError
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.StartUpManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.network.APIDataResponseInterface
import com.zalnodex.sunflower.feature.BaseActivity
import omo.redsteedstudios.sdk.callback.OmoResultCallback
import omo.redsteedstudios.sdk.exception.OmoException

class SplashScreenActivity: BaseActivity() {

    override fun onBackPressed() {
        /* do nothing to block back navigation on the splash screen */
    }

    fun initView() {
        // The layout is built in code inside the activity's content frame instead of from XML, and
        // the frame gets a white background.
        val root = findViewById<ViewGroup>(android.R.id.content).apply {
            setBackgroundColor(ContextCompat.getColor(this@SplashScreenActivity, android.R.color.white))
        }

        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The vertical container is attached to the content frame first, and the two labels
            // are then added to it inside this block.
            root.addView(this)
            val title = TextView(this@SplashScreenActivity).apply {
                setTextColor(ContextCompat.getColor(this@SplashScreenActivity, android.R.color.black))
                text = "Splash Screen"
                textSize = 24f
                addView(this)
            }

            TextView(this@SplashScreenActivity).apply {
                setTextColor(ContextCompat.getColor(this@SplashScreenActivity, android.R.color.black))
                text = "Loading"
                textSize = 64f
                addView(this)

                // The observer is bound to the activity lifecycle. It replaces the initial
                // "Loading" text with each value the view model posts, such as "Loaded" after two
                // seconds.
                splashScreenViewModel!!.loadingStatus.observe(this@SplashScreenActivity, Observer {
                    this.text = it
                })
            }

        }
    }

    /**
     * A new instance is created on every onCreate, so its timers start again whenever the activity
     * is recreated.
     */
    var splashScreenViewModel : SplashScreenViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        splashScreenViewModel = SplashScreenViewModel()

        initView()

        SettingManager.getInstance().isDistrictOnOff
        StartUpManager.getInstance().getStartUpRemote(object: APIDataResponseInterface {
            override fun onResponse(response: String) {
                val buildModels = StartUpManager.getInstance().buildModels(response)
                // Everything below runs only when the start-up response parsed successfully. A
                // failed parse or a network error leaves OmoManager, the side menu and the ad tags
                // unloaded.
                if (buildModels) {
                    OmoManager.init(object: OmoResultCallback<Void> {
                        override fun onSuccess(aVoid: Void) {
                        }

                        override fun onError(e: OmoException) {
                        }
                    })

                    SideMenuManager.getInstance().getSideMenuRemote(object: APIDataResponseInterface {
                        override fun onResponse(response: String) {
                        }

                        override fun onErrorResponse(error: VolleyError) {
                        }
                    })

                    AdTagManager.getInstance().getAdTagRemote(object: APIDataResponseInterface {
                        override fun onResponse(response: String) {
                            // Only a successful ad tag response is parsed. An error leaves
                            // AdTagManager without models from this request.
                            AdTagManager.getInstance().buildModels(response)
                        }

                        override fun onErrorResponse(error: VolleyError) {
                        }
                    })
                }
            }

            // A start-up request failure is ignored, so the splash screen stays on its current
            // status text.
            override fun onErrorResponse(error: VolleyError) {
            }
        })
    }
}
