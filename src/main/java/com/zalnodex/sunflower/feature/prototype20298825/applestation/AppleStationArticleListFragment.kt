/*
 * Shows an article list in a two-column grid, with the items supplied by a view model built from
 * the Dagger component. Data flows from viewModel.listItems through an observer into the
 * fragment's adapterItems list, and the fragment then notifies the adapter. The adapter reads that
 * same list, turns each map's VIEWHOLDER_TYPE entry into a view type and span width, and builds
 * and binds the matching holder. Scroll-position and refresh callbacks from the adapter go back to
 * the view model, and onResume also forwards to it.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.BreakingNews
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.FixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.Highlight
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.LeftImageRightText
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.TopImageBottomText
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoAdvertorial
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoFixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoListItem
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.YourPrivilege
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListFragment

class AppleStationArticleListFragment : ArticleListFragment() {

    /**
     * The view model is created lazily, so the Dagger factory is looked up only on first access.
     * ViewModelProviders scopes the instance to this fragment.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, getDaggerPrototype20298825Component(this)
            .appleStationArticleListViewModelFactory())
            .get(AppleStationArticleListViewModel::class.java)
    }

    /**
     * The adapter's methods reach viewModel and adapterItems only when they run, so neither is
     * touched while this initializer runs.
     */
    override val adapter = object : RecyclerViewAdapter<RecyclerView.ViewHolder>() {

        override fun getSpanCount() = 2

        override fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
            viewModel.onLastVisibleItemChanged(lastVisibleItemPosition)
        }

        // Out of 2 spans, the listed highlight and video types take 1 and sit two to a row, while
        // BreakingNews, any other type, or an unknown type (-1) takes the full row.
        override fun getSpanSize(position: Int): Int {
            return when (getItemViewType(position)) {
                NewsViewHolder.Type.Highlight.ordinal,
                NewsViewHolder.Type.HighlightLeft.ordinal,
                NewsViewHolder.Type.HighlightRight.ordinal,
                NewsViewHolder.Type.VideoAdvertorial.ordinal,
                NewsViewHolder.Type.VideoFixedBanner.ordinal,
                NewsViewHolder.Type.VideoListItem.ordinal -> 1
                else -> 2
            }
        }

        // An item that is missing, lacks a VIEWHOLDER_TYPE entry, or holds a value that is not a
        // NewsViewHolder.Type maps to -1.
        override fun getItemViewType(position: Int): Int {
            return (getItem(position)?.get("VIEWHOLDER_TYPE") as? NewsViewHolder.Type)?.ordinal ?: -1
        }

        override fun getItemCount(): Int {
            return adapterItems.size
        }

        // cachedFixedBanner is cleared before the view model is asked to refresh.
        override fun onRefresh() {
            cachedFixedBanner.clear()
            viewModel.onRefresh()
        }

        // Every holder receives the same viewModel. Unmatched types, including -1, fall back to
        // TopImageBottomText.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                NewsViewHolder.Type.BreakingNews.ordinal ->
                    BreakingNews(parent, viewModel)
                NewsViewHolder.Type.FixedBanner.ordinal ->
                    FixedBanner(parent, viewModel)
                NewsViewHolder.Type.Highlight.ordinal ->
                    Highlight(parent, viewModel)
                NewsViewHolder.Type.HighlightLeft.ordinal ->
                    Highlight.Left(parent, viewModel)
                NewsViewHolder.Type.HighlightRight.ordinal ->
                    Highlight.Right(parent, viewModel)
                NewsViewHolder.Type.LeftImageRightText.ordinal ->
                    LeftImageRightText(parent, viewModel)
                NewsViewHolder.Type.VideoAdvertorial.ordinal ->
                    VideoAdvertorial(parent, viewModel)
                NewsViewHolder.Type.VideoFixedBanner.ordinal ->
                    VideoFixedBanner(parent, viewModel)
                NewsViewHolder.Type.VideoListItem.ordinal ->
                    VideoListItem(parent, viewModel)
                NewsViewHolder.Type.YourPrivilege.ordinal ->
                    YourPrivilege(parent, viewModel)
                else ->
                    TopImageBottomText(parent, viewModel)
            }
        }

        // For a given item, setData runs before handleFixedBannerBinding. If the position has no
        // item, binding is skipped.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            getItem(position)?.let { data ->
                (holder as? NewsViewHolder)?.setData(data)
                (holder as? FixedBanner)?.let { handleFixedBannerBinding(it, position, data) }
            }
            // This runs even when the position has no item.
            handlePaddingBetweenBreakingNewsAndYourPrivilege(holder, position)
        }

        // removes the bottom margin of a `BreakingNews` item when the next item is `YourPrivilege`.
        private fun handlePaddingBetweenBreakingNewsAndYourPrivilege(holder: RecyclerView.ViewHolder, position: Int) {
            // On the last item, position + 1 is past the end, so the next type is -1 and no margin
            // is removed.
            val nextItemType = this.getItemViewType(position.plus(1))
            val isNextItemYourPrivilege = nextItemType == NewsViewHolder.Type.YourPrivilege.ordinal
            when {
                holder is BreakingNews && isNextItemYourPrivilege -> holder.removeBottomMargin()
            }
        }

        // getOrNull returns null for an out-of-range position instead of throwing.
        private fun getItem(position: Int): Map<String, Any>? {
            return adapterItems.getOrNull(position)
        }
    }

    /**
     * The fragment owns this list, and the observer replaces its contents as a whole. The adapter
     * only reads it.
     */
    val adapterItems = mutableListOf<Map<String, Any>>()


    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // requireActivity throws if the fragment is not attached. The ad handling runs after
        // viewModel.onResume.
        viewModel.handleFullScreenAd(requireActivity())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments exist, the view model's screen name is written into them and into
        // Navigator.screenNameForSubscription. When arguments are null, neither is set.
        arguments?.let {
            it.putString("screen_name", viewModel.screenName)
            Navigator.screenNameForSubscription = viewModel.screenName
        }

        // Any observer already registered under this view lifecycle owner is removed before a new
        // one is added.
        viewModel.listItems.removeObservers(viewLifecycleOwner)
        viewModel.listItems.observe(viewLifecycleOwner, Observer { items ->
            val lastSize = adapterItems.size
            adapterItems.clear()
            // The items are cast to maps, and the adapter reads each map's VIEWHOLDER_TYPE entry.
            adapterItems.addAll(items as List<Map<String, Any>>)
            adapter.notifyDataSetChangedSafely(lastSize, items.size)
        })
    }

}
