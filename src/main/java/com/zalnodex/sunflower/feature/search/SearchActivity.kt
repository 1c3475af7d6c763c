/*
 * Hosts the search screen: it puts a SearchFragment into the container, hides the top-bar title
 * and end views, wires the back controls to onBackPressed, and passes each submitted SearchView
 * query to the fragment's reloadByKeyword. The launch keyword from the "arg_search_key_word" extra
 * is put into the search bar with submit set to true, so the first search runs through the same
 * submit listener. The fragment is added synchronously with commitNow before setQuery can call
 * into it.
 */
package com.zalnodex.sunflower.feature.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.zalnodex.R
import com.zalnodex.sunflower.feature.BaseActivity

class SearchActivity : BaseActivity(), View.OnClickListener {

    /**
     * Reuses a fragment the FragmentManager already holds under the tag "searchFragment";
     * otherwise creates one whose screen_name argument the fragment copies into its view model.
     */
    private val searchFragment: SearchFragment by lazy {
        supportFragmentManager.findFragmentByTag(
            "searchFragment"
        ) as? SearchFragment ?: SearchFragment().apply {
            arguments = Bundle().apply {
                putString("screen_name", "搜尋")
            }
        }
    }

    var mKeyword: String = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standalone)


        // Only overwritten when the extra is present, so without it mKeyword stays "".
        intent?.getStringExtra("arg_search_key_word")?.let {
            mKeyword = it
        }

        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            searchFragment
        ).commitNow()


        findViewById<LinearLayout>(R.id.end).visibility = View.GONE
        findViewById<View>(R.id.topbar).findViewById<TextView>(R.id.title).visibility =
            View.GONE
        findViewById<View>(R.id.topbar).findViewById<TextView>(R.id.title).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<SearchView>(R.id.search_bar).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // A null query is ignored; returning false leaves SearchView free to run its
                // default submit handling as well.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        searchFragment.reloadByKeyword(query)
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })

            // With submit true, a non-empty extra triggers onQueryTextSubmit at once; a null or
            // empty extra only fills the bar.
            setQuery(intent?.getStringExtra("arg_search_key_word"), true)

            visibility = View.VISIBLE
        }
    }
}
