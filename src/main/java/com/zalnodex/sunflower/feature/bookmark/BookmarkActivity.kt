/*
 * Hosts the bookmark screen: it uses a standalone layout, turns the shared top bar into a titled
 * header whose only actions lead back, and places a BookmarkFragment in the container.
 */
package com.zalnodex.sunflower.feature.bookmark

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnodex.R
import com.zalnodex.sunflower.feature.BaseActivity

class BookmarkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_standalone)

        // header
        findViewById<View>(R.id.topbar).run {
            findViewById<TextView>(R.id.title).text = getString(R.string.menu_favorite)
            // The share, bookmark and option controls are hidden. That leaves the title and the
            // back arrow, and both of them call onBackPressed.
            findViewById<ImageView>(R.id.share).visibility = View.GONE
            findViewById<ImageView>(R.id.bookmark).visibility = View.GONE
            findViewById<TextView>(R.id.option).visibility = View.GONE
            findViewById<TextView>(R.id.title).setOnClickListener { onBackPressed() }
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // body
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, BookmarkFragment())
            .commit()
    }

}
