/*
 * Hosts the plan list as a standalone activity. It inflates the standalone layout, sets the top
 * bar title and hides the share, bookmark and option controls. Tapping either the title or the
 * back arrow goes back. It then places a PlanListFragment into the fragment container.
 */
package com.zalnodex.sunflower.feature.billing.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.sunflower.feature.BaseActivity

class SubscriptionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standalone)
        val view = findViewById<View>(R.id.topbar)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.plan_list_title)
        view.findViewById<ImageView>(R.id.share).visibility = View.GONE
        view.findViewById<ImageView>(R.id.bookmark).visibility = View.GONE
        view.findViewById<TextView>(R.id.option).visibility = View.GONE
        title.setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        // savedInstanceState is not checked, so this runs on every creation, including recreation,
        // and replaces any restored fragment with a new one.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, PlanListFragment())
            .commit()
    }
}
