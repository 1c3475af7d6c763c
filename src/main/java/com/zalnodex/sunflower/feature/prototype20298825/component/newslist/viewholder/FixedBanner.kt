/*
 * Hosts a PublisherAdView inside item_container, keeping the row GONE with zero bottom margin
 * until the ad is tagged "AdLoaded" under R.id.DfpBannerId. setAdView and the adListener callbacks
 * set visibility and then call adjustAdSize, which scales the ad to the container width and adds
 * it to the container. setData and recycled hide the row and empty the container; recycled also
 * hands the ad to FixedBannerAdManager for cleanup, pauses it and drops it.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.zalnodex.R
import com.zalnodex.manager.ad.FixedBannerAdManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel

class FixedBanner(
    val parent: ViewGroup,
    val listener: NewsViewHolder.Listener? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_article_list_vh_fixed_banner, parent, false)
), NewsViewHolder {

    private val itemContainer: RelativeLayout by lazy { itemView.findViewById(R.id.item_container) as RelativeLayout }
    private var publisherAdView: PublisherAdView? = null
    /**
     * Bottom margin from the layout, captured in init and restored whenever the row is shown.
     */
    private var originalBottomMargin: Int = 0

    override fun recycled() {
        showViewHolder(false)

        itemContainer.removeAllViews()
        FixedBannerAdManager.cleanUpPublisherAdView(publisherAdView, true)

        publisherAdView?.pause()
        publisherAdView = null
    }

    override fun setData(data: Map<String, Any>) {
        showViewHolder(false)
        // The map is ignored; content arrives only through setAdView or the ad callbacks.
        itemContainer.removeAllViews()
    }

    fun setAdView(adView: PublisherAdView?) {
        this.publisherAdView = adView

        // Case-insensitive; a null or missing tag keeps the row hidden.
        showViewHolder("AdLoaded".equals(publisherAdView?.getTag(R.id.DfpBannerId) as String?, true))
        adjustAdSize()
    }

    private fun showViewHolder(isShow: Boolean) {
        itemView.visibility = if (isShow) View.VISIBLE else View.GONE
        (itemView.layoutParams as? RecyclerView.LayoutParams)?.let {
            it.bottomMargin = if (isShow) originalBottomMargin else 0
        }
    }

    private val adListener = object : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            showViewHolder(false)
            adjustAdSize()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            showViewHolder(true)
            adjustAdSize()
        }
    }

    init {
        // Runs after adListener is set up, since that property is declared above this block.
        originalBottomMargin = (itemView.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin ?: 0
        showViewHolder(false)
    }

    /**
     * Uses only adTags[0], so adTags must be non-empty; adListener ties load results to
     * showViewHolder.
     */
    private fun createPublisherAdViewForViewPort(articleListModel: ArticleListModel, sideMenuModel: SideMenuModel) {
        publisherAdView = FixedBannerAdManager.getInstance().createPublisherAdView(
            itemView.context,
            articleListModel.adTags[0],
            sideMenuModel,
            articleListModel,
            adListener
        )
    }

    private fun adjustAdSize() {
        publisherAdView?.let { adView ->
            adView.measure(0, 0)

            val originalAdViewWidth = adView.measuredWidth
            val originalAdViewHeight = adView.measuredHeight

            if (originalAdViewWidth <= 0 || originalAdViewHeight <= 0) {
                return
            }

            // Zero before the container's first layout, which ends the method at the next check.
            val scaledWidth = itemContainer.measuredWidth
            // E.g. a 320x50 ad in a 1080-wide container gives 50/320*1080 = 168.75, truncated to
            // 168.
            val scaledHeight = (originalAdViewHeight.toFloat() / originalAdViewWidth.toFloat() * scaledWidth.toFloat()).toInt()

            if (scaledWidth <= 0 || scaledHeight <= 0) {
                return
            }
            val scale = scaledWidth.toFloat() / originalAdViewWidth.toFloat()

            // Cap Height
            if (scale >= 3.4f) {
                return
            }

            adView.scaleX = scale
            adView.scaleY = scale
            itemContainer.layoutParams.height = 0

            if ("AdLoaded".equals(adView.getTag(R.id.DfpBannerId) as String?, true)) {
                (adView.parent as? ViewGroup)?.removeView(adView)

                val layoutParams = ViewGroup.LayoutParams(scaledWidth, scaledHeight)
                itemContainer.addView(adView, layoutParams)
                itemContainer.layoutParams.height = scaledHeight

                FixedBannerAdManager.getInstance().trackingDFPDebugMenuMode(itemContainer, adView, layoutParams)
                adView.resume()
            }
        }
    }
}
