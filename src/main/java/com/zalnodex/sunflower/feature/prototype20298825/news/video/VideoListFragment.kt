/*
 * Shows a two-column grid of video news inside a pager tab by filling in NewsFragment with its own
 * adapter and view model. The adapter reads rows from viewModel.listItems on every call, so the
 * item count, view types and binding always follow whatever list the view model holds at that
 * moment. Each row is a map whose "VIEWHOLDER_TYPE" entry picks the holder class. Refresh and
 * scroll events go straight to the view model. After the base class inflates the layout,
 * onCreateView adds padding and a white background to its recycler view.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsFragment
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoAdvertorial
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoFixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoListItem

class VideoListFragment : NewsFragment() {

    /**
     * The adapter only touches viewModel inside its methods, so creating it here does not force
     * the lazy view model to be built.
     */
    override val adapter: RecyclerViewAdapter<RecyclerView.ViewHolder> =
        object : RecyclerViewAdapter<RecyclerView.ViewHolder>() {

            // Combined with getSpanSize returning 1 for every position, each row fills one of two
            // columns, including banners and advertorials.
            override fun getSpanCount(): Int = 2

            // A list that has not been loaded yet counts as zero items.
            override fun getItemCount(): Int = viewModel.listItems.value?.size ?: 0

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // View types are ordinals of NewsViewHolder.Type. Any other value, including the
                // -1 that getItemViewType returns for rows without a type, falls back to
                // VideoListItem.
                return when (viewType) {
                    NewsViewHolder.Type.VideoAdvertorial.ordinal ->
                        VideoAdvertorial(parent, viewModel)
                    NewsViewHolder.Type.VideoFixedBanner.ordinal ->
                        VideoFixedBanner(parent, viewModel)
                    else ->
                        VideoListItem(parent, viewModel)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (getItem(position) as MutableMap<String, Any>?)?.let {
                    when (holder) {
                        is VideoAdvertorial -> {
                            holder.setData(it, false)
                            // Advertorial and fixed-banner holders both report their binding
                            // through onBoundVideoAdvertorial. Plain list items report nothing.
                            viewModel.onBoundVideoAdvertorial(it)
                        }
                        is VideoFixedBanner -> {
                            holder.setData(it, false)
                            viewModel.onBoundVideoAdvertorial(it)
                        }
                        is VideoListItem -> {
                            holder.setData(it, false)
                        }
                    }
                }
            }

            // Refresh and last-visible-position events are passed to the view model unchanged.
            override fun onRefresh() {
                viewModel.onRefresh()
            }

            override fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
                viewModel.onLastVisibleItemChanged(lastVisibleItemPosition)
            }

            override fun getItemViewType(position: Int): Int {
                // Example: a row whose "VIEWHOLDER_TYPE" is Type.VideoFixedBanner returns that
                // constant's ordinal, so onCreateViewHolder builds a VideoFixedBanner. A row with
                // no type, or with a value that is not a Type, gives -1 and becomes a
                // VideoListItem.
                return (getItem(position)?.get("VIEWHOLDER_TYPE")
                        as? NewsViewHolder.Type)?.ordinal ?: -1
            }

            override fun getSpanSize(position: Int): Int = 1

            // Guards against a null list and against positions below 0 or at or past the list
            // size, returning null for each.
            private fun getItem(position: Int): Map<String, Any?>? {
                val items = viewModel.listItems.value
                return when {
                    items == null -> null
                    position < 0 || position >= items.size -> null
                    else -> items[position]
                }
            }
        }

    /**
     * Built from the Dagger component's factory and scoped to this fragment through
     * ViewModelProviders.of(this, ...).
     */
    override val viewModel: VideoListViewModel by lazy {
        ViewModelProviders.of(
            this,
            getDaggerPrototype20298825Component().videoListViewModelFactory()
        ).get(VideoListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base layout must contain R.id.recycler_view. padding_default_10 is cut to whole
        // pixels by toInt() and applied to all four sides. If super returns null, no styling is
        // applied.
        return super.onCreateView(inflater, container, savedInstanceState)
            ?.apply {
                resources.getDimension(R.dimen.padding_default_10).toInt().let { padding ->
                    findViewById<RecyclerView>(R.id.recycler_view).setPadding(
                        padding, padding, padding, padding
                    )
                }
                findViewById<RecyclerView>(R.id.recycler_view).setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
    }
}
