/*
 * Shows the full-screen video fragment in a full-screen window. It sets the fullscreen window
 * flag, inflates the shared standalone layout, hides that layout's top bar, and puts a
 * FullScreenVideoFragment into its container.
 */
package com.zalnodex.sunflower.feature.articledetail.fullscreen

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.zalnodex.R
import com.zalnodex.sunflower.feature.BaseActivity
import kotlinx.android.synthetic.main.activity_standalone.*

class FullScreenVideoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_standalone)

        topbar.visibility = View.GONE

        // This runs on every onCreate, including recreation, and replaces whatever fragment the
        // container holds with a new instance.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, FullScreenVideoFragment())
            .commit()
    }
}
