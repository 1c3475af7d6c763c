/*
 * Hosts a swipe-to-refresh grid whose rows come from the view model's listItems. Each row map's
 * VIEWHOLDER_TYPE picks an author, special or fixed-banner holder. onViewCreated links the
 * adapter, observes listItems and isLoading, then starts loading with the side menu id taken from
 * the fragment arguments. A fixed-banner ad view is created on the first bind of its position and
 * kept in cachedFixedBanner. Refresh clears that cache, and destroying the view clears it too
 * after releasing each ad view through FixedBannerAdManager.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.actionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.zalnodex.R
import com.zalnodex.manager.ad.FixedBannerAdManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.viewholder.AuthorViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.viewholder.SpecialViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.FixedBanner

abstract class ActionListFragment<T : ActionItem> : Fragment() {
    companion object {
        const val HAS_CACHED_FIXED_BANNER: Boolean = true
    }

    abstract fun viewModel(): ActionListViewModel<T>
    abstract fun spanCount(): Int
    var sideMenuId: String? = null
    /**
     * Ad views keyed by adapter position, so rebinding a position reuses its banner instead of
     * requesting a new one.
     */
    open val cachedFixedBanner = mutableMapOf<Int, PublisherAdView>()
    val adapter : RecyclerViewAdapter<RecyclerView.ViewHolder> = object : RecyclerViewAdapter<RecyclerView.ViewHolder>(){
        private fun getItem(position: Int): MutableMap<String, Any>? {
            // Out-of-range positions and a null list both yield null rather than throwing.
            return (viewModel().listItems.value as List<MutableMap<String, Any>>?)?.let {
                if (position in 0..it.lastIndex) it[position]
                else null
            }
        }

        override fun getItemCount(): Int {
            return (viewModel().listItems.value as List<MutableMap<String, Any>>?)?.size ?: 0
        }
        override fun getItemViewType(position: Int): Int {
            // Rows without a recognised type report -1, which onCreateViewHolder turns into a
            // FixedBanner holder.
            return (getItem(position)?.get("VIEWHOLDER_TYPE") as? ActionItemViewHolder.Type)?.ordinal ?: -1
        }
        override fun getSpanCount() : Int {
            return spanCount()
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A holder can go through both branches; FixedBanner rows get their ad view attached
            // after their data is set.
            getItem(position)?.let {
                (holder as? ActionItemViewHolder<*>)?.setData(it)
                if (holder is FixedBanner) {
                    holder.setData(it)
                    handleFixedBannerBinding(holder, position, it)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == ActionItemViewHolder.Type.AuthorItem.ordinal){
                AuthorViewHolder(parent, viewModel())
            } else if (viewType == ActionItemViewHolder.Type.SpecialItem.ordinal) {
                SpecialViewHolder(parent, viewModel())
            } else {
                // Fallback for every other view type, including -1 from rows with no
                // VIEWHOLDER_TYPE.
                FixedBanner(parent)
            }
        }

        // The cache is cleared before reloading, so positions rebuilt after the refresh get fresh
        // ad views rather than banners bound to the old layout.
        override fun onRefresh() {
            cachedFixedBanner.clear()
            viewModel().onRefresh()
        }
    }

    open fun handleFixedBannerBinding(holder: FixedBanner, position: Int, item: MutableMap<String, Any>) {
        if (cachedFixedBanner.containsKey(position)) {
            holder.setAdView(cachedFixedBanner[position])
        } else {
            // Both callbacks read the cache when they fire, not when the listener is built, so
            // they attach whatever view is cached for that position at that moment.
            var adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    holder.setAdView(cachedFixedBanner[position])
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    holder.setAdView(cachedFixedBanner[position])
                }
            }

            // A hard cast: a banner row must carry an ActionItem under VIEWHOLDER_DATA, or this
            // throws ClassCastException.
            val actionItem = item["VIEWHOLDER_DATA"] as ActionItem
            val adTag = actionItem.adTag
            val sideMenuModel = SideMenuModel().apply {
                // Falls back to an empty menu id when the argument is absent.
                menuId = arguments?.getString("arg_side_menu_id") ?: ""
            }
            val adView = FixedBannerAdManager.getInstance()
                .createPublisherAdView(context, adTag, sideMenuModel, null, adListener)
            // Stored right away, before loading finishes, so binding this position again while the
            // ad loads reuses the same view.
            cachedFixedBanner[position] = adView
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sunflower_fragment_action_list, container, false)
    }

    override fun onDestroyView() {
        // Every cached ad view is handed back to the manager before the map is emptied.
        for (item in cachedFixedBanner){
            val position = item.key
            val adView = item.value
            FixedBannerAdManager.cleanUpPublisherAdView(adView, false)
        }
        cachedFixedBanner.clear()
        System.gc()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            sideMenuId = it.getString("arg_side_menu_id")
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The adapter is tied to viewLifecycleOwner, so its observation ends with the view, not
        // with the fragment.
        adapter.link(recyclerView, refreshLayout, viewLifecycleOwner)
        // Any list change redraws the whole grid; positions and view types are re-read from the
        // new list.
        viewModel().listItems.observe(viewLifecycleOwner, Observer{
            adapter.notifyDataSetChanged()
        })
        viewModel().isLoading.observe(viewLifecycleOwner, Observer{ isLoading ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = isLoading
        })

        // Requires arg_side_menu_id in the arguments; without it this throws a
        // NullPointerException.
        viewModel().load(sideMenuId!!)
    }
}
