/*
 * Shows search results on top of ArticleListFragment, with a result count, a no-result cover and a
 * sort spinner. reloadByKeyword is the single path into a search: the host activity calls it on
 * submit and the spinner calls it when the sort changes. It stores the keyword, rewrites arguments
 * with the screen name, keyword and "arg_url", then calls SearchViewModel.onDoSearch. The
 * listItems observer redraws the count and visibility states after each list update, and mKeyWord,
 * mSortBy and spinnerPosition are shared by the spinner callback, the observer and
 * reloadByKeyword.
 */
package com.zalnodex.sunflower.feature.search

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.articlelist.ArticleListFragment

class SearchFragment : ArticleListFragment() {
    //For Spinner
    var SORT_SPINNER_RELEVANCE_POSITION = 0
    /**
     * onItemSelected maps these two positions to sort values; any other position leaves mSortBy
     * unchanged.
     */
    val SORT_SPINNER_TIME_POSITION = 1
    /**
     * Empty until the spinner reports a selection; while empty, reloadByKeyword leaves the Sort
     * parameter out of the URL.
     */
    var mSortBy: String = ""

    var mKeyWord: String = ""
    /**
     * Starts at -1 so the first reported position always counts as a change.
     */
    var spinnerPosition: Int = -1

    override val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(
            this,
            getDaggerActivityComponent(this).searchViewModelFactory()
        ).get(
            SearchViewModel::class.java
        )
    }

    private fun setupSpinner() {
        ArrayAdapter.createFromResource(
            context!!,
            R.array.search_order_cases,
            R.layout.spinner_item_search_sort
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_search_sort)
            view!!.findViewById<AppCompatSpinner>(R.id.fragment_search_spinner)
                .setAdapter(adapter)
            view!!.findViewById<AppCompatSpinner>(R.id.fragment_search_spinner).setSelection(
                0, false
            )
        }

        view!!.findViewById<AppCompatSpinner>(R.id.fragment_search_spinner)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == SORT_SPINNER_RELEVANCE_POSITION) {
                    mSortBy = "RELEVANCE"
                } else if (position == SORT_SPINNER_TIME_POSITION) {
                    mSortBy = "TIME"
                }

                // Re-searches only when a keyword exists and the position really changed. For
                // example, keyword "abc" with the selection moving from 0 to 1 reloads with
                // Sort=TIME, while a repeated callback for 1 does nothing. spinnerPosition is
                // updated even when no reload runs.
                if (!TextUtils.isEmpty(mKeyWord) && spinnerPosition != position) {
                    reloadByKeyword(mKeyWord)
                }
                spinnerPosition = position
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_container, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sends a view-listing event on every resume, using whatever screenName was last set.
        viewModel.doGTMLogging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial screen name. reloadByKeyword later replaces it with one that ends in "|keyword",
        // and onDoSearch copies that into the view model.
        viewModel.screenName = arguments?.getString("screen_name") ?: ""

        viewModel.listItems.observe(
            viewLifecycleOwner,
            object : Observer<List<Map<String, Any?>>> {
                override fun onChanged(p0: List<Map<String, Any?>>?) {
                    resources.getString(R.string.search_result_count)
                        .let {
                            view.findViewById<TextView>(R.id.fragment_search_result).text = String.format(it, viewModel.getTotal())
                        }

                    view.findViewById<View>(R.id.result_list).visibility =
                        View.VISIBLE

                    // The cover is shown only when the total is 0, a keyword has been entered, and
                    // loading is not visible. For example, total 0, keyword "abc" and loading
                    // false gives VISIBLE, while total 0 with an empty keyword stays GONE.
                    view.findViewById<RelativeLayout>(R.id.no_result_cover).visibility =
                        if (viewModel.getTotal() > 0 || mKeyWord.length == 0) View.GONE else if (viewModel.isLoadingVisible.value as Boolean) View.GONE else View.VISIBLE


                    // The count row appears only for a positive total, so a zero count is never
                    // displayed.
                    view.findViewById<LinearLayout>(R.id.search_result_amount_container)
                        .visibility =
                        if (viewModel.getTotal() > 0) View.VISIBLE else View.GONE
                }
            }) //listitems changed

        // Runs after the view exists, because setupSpinner looks up the spinner through view!!.
        setupSpinner()
    }

    /**
     * Reuses the current arguments bundle when there is one, so entries not rewritten here are
     * kept.
     */
    fun reloadByKeyword(keyword: String) {
        mKeyWord = keyword
        arguments = (arguments ?: Bundle()).apply {
            putString("screen_name", "搜尋|$keyword")
            putString("arg_search_key_word", keyword)
            // For example, keyword "abc" with sort TIME gives
            // "/arc/1/Search?KeyWord=abc&Sort=TIME". With no sort chosen, the Sort parameter is
            // left out. The keyword is URL encoded, so spaces or '&' in it stay part of the value.
            putString(
                "arg_url",
                "/arc/1/Search?KeyWord=" + Uri.encode(keyword) + if (mSortBy.length > 0) "&Sort=" + mSortBy else ""
            )
        }
        // Passes the rewritten arguments so the view model loads with the new URL and logs the new
        // screen name.
        viewModel.onDoSearch(keyword, arguments)
    }

}
