/*
 * Shows bookmarked articles by reusing the article list screen with a bookmark-specific view
 * model, and lays an empty-state view over the list. onCreateView adds that view on top of the
 * parent's root view. onViewCreated then stores the side-menu id in the arguments, starts the
 * first load and shows or hides the empty view from the view model's flag for as long as the view
 * lives.
 */
package com.zalnodex.sunflower.feature.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.articlelist.ArticleListFragment

class BookmarkFragment : ArticleListFragment() {

    /**
     * Created on first access through the factory from the activity's Dagger component.
     */
    override val viewModel: BookmarkViewModel
            by lazy {
                ViewModelProviders.of(this, this.getDaggerActivityComponent().bookmarkViewModelFactory())
                    .get(BookmarkViewModel::class.java)
            }
    var viewEmptyBookmark: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also { view ->
            // add view empty bookmark
            viewEmptyBookmark = inflater.inflate(R.layout.view_bookmark_empty, null).also {
                // Starts hidden. It is attached only when the root view is a ViewGroup; otherwise
                // it is kept but never shown.
                it.visibility = View.GONE
                (view as? ViewGroup)?.addView(
                    it,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
    }

    /**
     * The arguments are created if missing. The null passed to load does not matter, because
     * BookmarkViewModel builds its own argument bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments ?: Bundle().also { arguments = it }).also {
            // data source
            it.putString("arg_side_menu_id", "70051")
        }

        // init load
        viewModel.load(null)
        // observe empty bookmark
        viewModel.isEmptyBookmarkVisible.observe(viewLifecycleOwner, Observer { visible ->
            viewEmptyBookmark?.visibility = if(visible) View.VISIBLE else View.GONE
        })
    }

}
