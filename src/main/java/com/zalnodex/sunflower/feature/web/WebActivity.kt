/*
 * Hosts a WebViewFragment for the URL passed in the "arg_url" intent extra, inside the standalone
 * layout. It also trims the shared top bar: share, bookmark and option are hidden, and both the
 * title and the back icon act as back presses.
 */
package com.zalnodex.sunflower.feature.web

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.fragment.page.web.WebViewFragment
import com.zalnodex.sunflower.feature.BaseActivity

class WebActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standalone)
        // Without the extra, no fragment is added and the container stays empty.
        intent?.getStringExtra("arg_url")?.let { url ->
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, WebViewFragment.getStartInstance(false)
                            .apply {
                                // Keeps whatever arguments getStartInstance already set and adds
                                // the URL under the same "arg_url" key.
                                arguments = (arguments ?: Bundle()).apply {
                                    putString("arg_url", url)
                                }
                            })
                    .commit()
        }
        // Each of these blocks looks the top bar up again and then finds the control inside it, so
        // these ids are resolved within the top bar.
        findViewById<View>(R.id.topbar).apply {
            findViewById<ImageView>(R.id.share).apply {
                visibility = View.GONE
            }
        }
        findViewById<View>(R.id.topbar).apply {
            findViewById<ImageView>(R.id.bookmark).apply {
                visibility = View.GONE
            }
        }
        findViewById<View>(R.id.topbar).apply {
            findViewById<TextView>(R.id.option).apply {
                visibility = View.GONE
            }
        }
        findViewById<View>(R.id.topbar).apply {
            // Tapping the title behaves like the back icon below.
            findViewById<TextView>(R.id.title).apply {
                setOnClickListener {
                    onBackPressed()
                }
            }
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

    }
}
