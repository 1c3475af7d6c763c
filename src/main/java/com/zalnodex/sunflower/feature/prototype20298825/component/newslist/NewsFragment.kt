/*
 * Shows a news list in a two-column grid, driven by NewsViewModel, whose listItems LiveData holds
 * one map per row. The adapter reads that value on every call and uses each row's VIEWHOLDER_TYPE
 * entry to pick a view holder and a span. onViewCreated links the adapter to the views, starts
 * loading with the fragment arguments and observes the view model's LiveData. Fixed banner ad
 * views are created on first bind and cached by position; the cache is cleared on pause and on
 * swipe refresh, and its views are cleaned up in onDestroyView.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.zalnodex.R
import com.zalnodex.manager.ad.FixedBannerAdManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.AuthorTopSection
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.FixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.Highlight
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.LeftImageRightText
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.LeftTextRightImage
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.SpecialTopSection
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.TopImageBottomText
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoAdvertorial
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoFixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoListItem

open class NewsFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Gates the cache clearing in onPause; because the constant is true, every pause empties
         * cachedFixedBanner.
         */
        const val HAS_CACHED_FIXED_BANNER = true
    }

    /**
     * Scoped to this fragment by ViewModelProviders.of(this, ...), so the same instance survives
     * configuration changes. It is built from the Dagger component's factory on first access and
     * is open so subclasses can supply their own.
     */
    open val viewModel: NewsViewModel by lazy {
        ViewModelProviders.of(this, getDaggerPrototype20298825Component().newsViewModelFactory())
            .get(NewsViewModel::class.java)
    }
    /**
     * Holds no copy of the data: it reads viewModel.listItems.value on each call, so every change
     * must be followed by notifyDataSetChanged, which the listItems observer does. It touches
     * cachedFixedBanner only inside methods that run after construction, so that field being
     * declared below it is already set when used.
     */
    open val adapter = object : RecyclerViewAdapter<RecyclerView.ViewHolder>() {

        // Returns null when the list is unset or the index is outside 0 until size, for example
        // position 5 with 5 items, so callers never index past the end.
        private fun getItem(position: Int): Map<String, Any?>? {
            val listItems = viewModel.listItems.value
            return if (listItems != null && position >= 0 && position < listItems.size) {
                listItems[position]
            } else {
                return null
            }
        }

        // An unset listItems counts as an empty list.
        override fun getItemCount(): Int = viewModel.listItems.value?.size ?: 0

        override fun getItemViewType(position: Int): Int {
            // The view type is the ordinal of the row's VIEWHOLDER_TYPE. A missing row or a value
            // that is not a NewsViewHolder.Type gives -1, which onCreateViewHolder sends to its
            // else branch.
            return (getItem(position)?.get("VIEWHOLDER_TYPE") as? NewsViewHolder.Type)?.ordinal ?: -1
        }

        override fun getSpanSize(position: Int): Int {
            // Spans are counted against getSpanCount's 2: highlight and video rows take one cell,
            // so two sit side by side, and every other type, including -1, fills a row. For
            // example, Highlight, Highlight, FixedBanner lays out as one row of two halves and
            // then a full-width banner.
            return when (getItemViewType(position)) {
                NewsViewHolder.Type.Highlight.ordinal,
                NewsViewHolder.Type.HighlightLeft.ordinal,
                NewsViewHolder.Type.HighlightRight.ordinal -> {
                    1 // 1 cell width for Highlight
                }
                NewsViewHolder.Type.VideoAdvertorial.ordinal,
                NewsViewHolder.Type.VideoFixedBanner.ordinal,
                NewsViewHolder.Type.VideoListItem.ordinal -> {
                    1 // 1 cell width for Video
                }
                else -> {
                    2
                }
            }
        }

        override fun getSpanCount(): Int = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each holder gets the shared viewModel; any type not listed here, including -1, falls
            // back to TopImageBottomText.
            return when (viewType) {
                NewsViewHolder.Type.FixedBanner.ordinal -> FixedBanner(parent, viewModel)
                NewsViewHolder.Type.Highlight.ordinal -> Highlight(parent, viewModel)
                NewsViewHolder.Type.HighlightLeft.ordinal -> Highlight.Left(parent, viewModel)
                NewsViewHolder.Type.HighlightRight.ordinal -> Highlight.Right(parent, viewModel)
                NewsViewHolder.Type.LeftImageRightText.ordinal -> LeftImageRightText(parent, viewModel)
                NewsViewHolder.Type.VideoAdvertorial.ordinal -> VideoAdvertorial(parent, viewModel)
                NewsViewHolder.Type.VideoFixedBanner.ordinal -> VideoFixedBanner(parent, viewModel)
                NewsViewHolder.Type.VideoListItem.ordinal -> VideoListItem(parent, viewModel)
                NewsViewHolder.Type.LeftTextRightImage.ordinal -> LeftTextRightImage(parent, viewModel)
                NewsViewHolder.Type.SpecialTopSection.ordinal -> SpecialTopSection(parent, viewModel)
                NewsViewHolder.Type.AuthorTopSection.ordinal -> AuthorTopSection(parent, viewModel)
                else -> TopImageBottomText(parent, viewModel)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Positions with no row are left unbound. FixedBanner rows also get their ad view
            // through handleFixedBannerBinding after setData.
            getItem(position)?.let { item ->
                (holder as? NewsViewHolder)?.setData(item as Map<String, Any>)

                if (holder is FixedBanner) {
                    handleFixedBannerBinding(holder, position, item)
                }
            }
        }

        override fun onRefresh() {
            // Emptying the cache first makes the next bind at each banner position build a fresh
            // ad view for the reloaded list.
            cachedFixedBanner.clear()
            viewModel.onRefresh()
        }

        override fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
            viewModel.onLastVisibleItemChanged(lastVisibleItemPosition)
        }
    }
    /**
     * Maps adapter position to the ad view built for it. Because the key is the position, a row
     * that moves keeps the view of its old index until the map is cleared.
     */
    open val cachedFixedBanner = mutableMapOf<Int, PublisherAdView>()

    /**
     * On the first bind at a position, it builds an ad view from the row's Article, using its
     * first ad tag, and the side menu id from the fragment arguments, then stores it under that
     * position. Later binds at that position hand the cached view to the holder directly.
     */
    open fun handleFixedBannerBinding(holder: FixedBanner, position: Int, item: Map<String, Any?>) {
        if (cachedFixedBanner.containsKey(position)) {
            holder.setAdView(cachedFixedBanner[position])
        } else {
            // Whether loading succeeds or fails, the holder receives the cached view for its
            // position, so a banner row is filled only after the ad request finishes.
            val listener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    holder.setAdView(cachedFixedBanner[position])
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    holder.setAdView(cachedFixedBanner[position])
                }
            }
            // FixedBanner rows must carry an Article under VIEWHOLDER_DATA; the cast throws for
            // any other value.
            val article = item["VIEWHOLDER_DATA"] as Article
            val sideMenu = SideMenuModel()
            sideMenu.menuId = arguments?.getString("arg_side_menu_id") ?: ""
            cachedFixedBanner[position] = FixedBannerAdManager.getInstance().createPublisherAdView(
                context,
                article.adTags[0],
                sideMenu,
                article,
                listener
            )
        }
    }

    override fun onClick(v: View?) {
        // Only the refresh button is handled; other ids or a null view do nothing.
        when (v?.id) {
            R.id.btn_refresh -> viewModel.onRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sunflower_fragment_news_list, container, false)
    }

    override fun onDestroyView() {
        // Every cached ad view goes through FixedBannerAdManager.cleanUpPublisherAdView before the
        // map is emptied, so no cached view is kept past the fragment's view.
        cachedFixedBanner.forEach {
            FixedBannerAdManager.cleanUpPublisherAdView(it.value, false)
        }
        cachedFixedBanner.clear()
        System.gc()
        super.onDestroyView()
    }

    override fun onPause() {
        // Tells the view model the screen is inactive before the cache is dropped; onResume
        // reverses this with onActive.
        viewModel.onInActive()
        if (HAS_CACHED_FIXED_BANNER) {
            // clean up fixed banner, will reload banner again when resume
            cachedFixedBanner.clear()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActive()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup order: the refresh button listener, then the adapter link, then load(arguments),
        // then the observers.
        super.onViewCreated(view, savedInstanceState)
        val refreshButton = requireView().findViewById<AppCompatButton>(R.id.btn_refresh)
        refreshButton.setOnClickListener(this)

        viewModel.let {
            // The adapter receives the recycler view, the swipe refresh layout and the view's
            // lifecycle owner, and swipes reach the adapter's onRefresh override.
            adapter.link(
                requireView().findViewById(R.id.recycler_view),
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout),
                viewLifecycleOwner
            )

            // Passes the fragment arguments, which may be null, to the view model to start
            // loading.
            it.load(arguments)
        }

        viewModel.let { vm ->
            vm.isError404Visible.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(isVisible: Boolean?) {
                    requireView().findViewById<View>(R.id.view_news_list_404).visibility =
                        if (isVisible == true) View.VISIBLE else View.GONE
                }
            })
            vm.isLoadingVisible.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(isLoading: Boolean?) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                        isLoading == true
                }
            })
            // Every new list redraws all rows, because the adapter reads the current value
            // directly and has no diff to apply.
            vm.listItems.observe(viewLifecycleOwner, object : Observer<List<Map<String, Any?>>> {
                override fun onChanged(listItems: List<Map<String, Any?>>?) {
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }
}
