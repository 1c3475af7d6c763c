/*
 * Runs keyword searches inside an article list screen. A query submitted through a
 * PrototypeViewModel shared at the grandparent fragment's scope, or a change of sort order from
 * the spinner, leads to reloadByKeyword. That method builds a search path from the keyword and the
 * optional sort value, writes it back into the fragment's arguments and passes it to
 * SearchViewModel.onDoSearch. An observer on the view model's list items then updates the result
 * count, the list, and the empty-result cover. mKeyWord and mSortBy carry state between these
 * paths: the spinner re-runs a search only after a keyword has been searched.
 */
package com.zalnodex.sunflower.feature.prototype20298825.search

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.daggerPrototype20298825Component
import com.zalnodex.sunflower.feature.prototype20298825.PrototypeViewModel
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListFragment

class SearchFragment : ArticleListFragment() {

    /**
     * Spinner position 0 selects RELEVANCE sorting and position 1 selects TIME sorting, matching
     * the order of the search_order_cases array entries.
     */
    private var SORT_SPINNER_RELEVANCE_POSITION = 0
    private val SORT_SPINNER_TIME_POSITION = 1
    /**
     * Stays empty until the spinner listener first fires, and while it is empty the search path
     * carries no Sort parameter.
     */
    private var mSortBy = ""
    private var mKeyWord = ""
    /**
     * Starts at -1 so that the first selection callback always counts as a change, though it
     * reloads only if a keyword is already set.
     */
    private var spinnerPosition = -1

    override val viewModel by lazy {
        ViewModelProviders.of(this, daggerPrototype20298825Component.searchViewModelFactory())
            .get(SearchViewModel::class.java)
    }

    /**
     * Scoped to the grandparent fragment so that query submissions made elsewhere in that scope
     * reach this fragment; requireParentFragment throws if either parent is missing.
     */
    private val prototypeViewModel by lazy {
        ViewModelProviders.of(
            requireParentFragment().requireParentFragment(),
            daggerPrototype20298825Component.prototypeViewModelFactory()
        )
            .get(PrototypeViewModel::class.java)
    }

    private fun setupSpinner() {
        val adapter = ArrayAdapter.createFromResource(
            context, R.array.search_order_cases,
            R.layout.spinner_item_search_sort
        )

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_search_sort)
        requireView().findViewById<AppCompatSpinner>(R.id.fragment_search_spinner).adapter = adapter
        // The initial selection is set before the listener is attached below, with animation
        // turned off.
        requireView().findViewById<AppCompatSpinner>(R.id.fragment_search_spinner).setSelection(
            0,
            false
        )
        requireView().findViewById<Spinner>(R.id.fragment_search_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Positions other than 0 and 1 leave the previous sort value in place.
                    when (position) {
                        SORT_SPINNER_RELEVANCE_POSITION -> {
                            mSortBy = "RELEVANCE"
                        }
                        SORT_SPINNER_TIME_POSITION -> {
                            mSortBy = "TIME"
                        }
                        else -> {
                        }
                    }
                    // For example, after searching "abc" at position 0, picking position 1 sets
                    // TIME and reloads with &Sort=TIME, while re-selecting the current position
                    // does nothing.
                    if (mKeyWord.isNotEmpty() && spinnerPosition != position) {
                        reloadByKeyword(mKeyWord)
                    }
                    spinnerPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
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
        viewModel.doGTMLogging()
        viewModel.handleFullScreenAd(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reloadByKeyword rewrites this argument, so after a search it holds the keyword-tagged
        // screen name.
        viewModel.screenName = arguments?.getString("screen_name") ?: ""
        viewModel.listItems.observe(
            viewLifecycleOwner,
            Observer {
                // The count comes from viewModel.total, not from the size of the observed list.
                requireView().findViewById<TextView>(R.id.fragment_search_result).text =
                    String.format(resources.getString(R.string.search_result_count), viewModel.total)
                requireView().findViewById<View>(R.id.result_list).visibility = View.VISIBLE
                // The empty-result cover shows only for a searched keyword with no hits once loading is done
                requireView().findViewById<RelativeLayout>(R.id.no_result_cover).visibility =
                    if (viewModel.total <= 0 && mKeyWord.isNotEmpty() && !(viewModel.isLoadingVisible.value as Boolean)) View.VISIBLE else View.GONE
                requireView().findViewById<LinearLayout>(R.id.search_result_amount_container).visibility =
                    if (viewModel.total > 0) View.VISIBLE else View.GONE
            }
        )

        // Each submitted query string starts a new search with the current sort order.
        prototypeViewModel.queryTextSubmit.observe(
            viewLifecycleOwner,
            Observer {
                reloadByKeyword(it)
            }
        )

        // Runs here rather than earlier because setupSpinner looks up its views through
        // requireView.
        setupSpinner()
    }

    fun reloadByKeyword(keyword: String) {
        mKeyWord = keyword
        // Reuses the existing arguments bundle when there is one, so these puts change it in
        // place; otherwise a fresh bundle is filled.
        val searchUrl = (arguments ?: Bundle()).apply {
            // Copies the side menu id back from the same bundle, so it becomes null when the
            // fragment had no arguments.
            putString(
                "arg_side_menu_id",
                arguments?.getString("arg_side_menu_id")
            )
            putString("screen_name", "搜尋|$keyword")
            putString(
                "arg_search_key_word",
                keyword
            )
            // For example, keyword "a b" with mSortBy TIME gives
            // "/arc/1/Search?KeyWord=a%20b&Sort=TIME", because Uri.encode turns the space into
            // %20.
            putString(
                "arg_url",
                "/arc/1/Search?KeyWord=" + Uri.encode(keyword) + if (mSortBy.isNotEmpty()) "&Sort=" + mSortBy else ""
            )
        }
        // Stored back so that later reads of arguments reflect the latest keyword, sort order and
        // path.
        arguments = searchUrl
        viewModel.onDoSearch(keyword, searchUrl)
    }
}
