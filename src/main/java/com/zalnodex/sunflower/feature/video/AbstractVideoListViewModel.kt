/*
 * Extends the news list view model with VAST video advertorials that are mixed into the article
 * list. When the view becomes active or an article list arrives, requestVideoAdvertorial asks for
 * each eligible ad tag only once. Each loaded ad becomes an ArticleListModel stored in
 * mapVideoAdvertorial, and the adapter items are rebuilt. convertRepositoryItemsToAdapterItems
 * merges those ads in only while active, and it wraps every item in a map with its positions,
 * viewholder type and article. Clicks and binds look ads up by adapter position to send
 * click-through and one-time impression URLs. resetItems clears the map and the flag, so ads are
 * requested again.
 */
package com.zalnodex.sunflower.feature.video

import android.text.TextUtils
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.manager.ad.VideoAdvertorialAdManager
import com.zalnodex.network.model.motherlode.adtag.AdTagModels
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.network.model.vast.VastModel
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithVideoAdvertorialLogic
import com.zalnodex.sunflower.feature.article.ArticleList
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsViewModel
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder

abstract class AbstractVideoListViewModel(
    getArticleList: GetArticleList
) : NewsViewModel(getArticleList), VideoAdvertorialAdManager.VastAdListener {

    // Video List Data
    var isRequestedVideoAdvertorial = false
    /**
     * Keys are the ad tags' positions, and a later ad with the same position overwrites the
     * earlier one. Lookups compare a key against adapter position + 1, so an ad stored under 5 is
     * found for adapter index 4.
     */
    val mapVideoAdvertorial: MutableMap<Int, ArticleListModel> = mutableMapOf()

    /**
     * Because requestVideoAdvertorial is guarded by a flag, activating the view again does not
     * repeat the ad requests until resetItems runs.
     */
    override fun onActive() {
        this.requestVideoAdvertorial()

        super.onActive()
    }

    override fun onClickedArticle(data: Map<String, Any?>?) {
        data ?: return

        // VIEWHOLDER_TYPE comes from toVideoData. A fixed banner goes only to the subclass
        // handler. An advertorial first sends its click-through URL and is then handled like a
        // normal list item.
        when (data["VIEWHOLDER_TYPE"]) {
            NewsViewHolder.Type.VideoFixedBanner -> {
                this.onClickedVideoFixedBanner(data)
            }

            NewsViewHolder.Type.VideoAdvertorial -> {
                this.findVideoAdvertorial(data)?.let {
                    this.sendVideoAdvertorialClickEvent(it)
                }

                onClickedVideoListItem(data)
            }

            else -> {
                onClickedVideoListItem(data)
            }
        }
    }

    private fun findVideoAdvertorial(data: Map<String, Any?>): ArticleListModel? {
        // A missing or non-Int position becomes -1, so the lookup key is 0.
        val adapterPosition = data["ADAPTER_POSITION"] as? Int ?: -1

        mapVideoAdvertorial.forEach {
            if (it.key == adapterPosition + 1) {
                return it.value
            }
        }

        return null
    }

    private fun requestVideoAdvertorial() {
        if (isRequestedVideoAdvertorial == false) {
            isRequestedVideoAdvertorial = true

            // Only tags that pass isValidAdTagForVideoAdvert are requested, one request per tag.
            // Each result comes back through onVastAdLoaded with this view model as the listener.
            val adTags = AdTagManager.getInstance()
                .getThemeThenSideMenuThenGeneric(sideMenuModel.themeId, sideMenuModel.menuId)
                .filter { it.isValidAdTagForVideoAdvert() }

            adTags.forEach {
                VideoAdvertorialAdManager.getInstance()
                    .requestSingleVideoAdvertorial(this.sideMenuModel, it, this)
            }
        }
    }

    override fun onVastAdLoaded(
        sideMenuModel: SideMenuModel?,
        adTag: AdTagModels.AdTag?,
        vastModel: VastModel?
    ) {
        // current article list data will be updated if app finds any valid vast ads

        try {
            // A result with any null argument is dropped. Exceptions are swallowed, so a malformed
            // ad leaves the current list unchanged.
            if (sideMenuModel != null && adTag != null && vastModel != null) {
                this.mapVideoAdvertorial[adTag.position.toInt()] =
                    createArticleListModelWithVastAd(sideMenuModel, adTag, vastModel)

                // Each loaded ad rebuilds the whole adapter list, so ads appear one by one as they
                // arrive.
                convertRepositoryItemsToAdapterItems()
            }

        } catch (e: Exception) {
        }
    }

    private fun createArticleListModelWithVastAd(
        sideMenuModel: SideMenuModel,
        adTag: AdTagModels.AdTag,
        vastModel: VastModel
    ): ArticleListModel {
        return ArticleListModel().apply {
            adAbsolutePosition = adTag.position
            // toVideoData maps type 3 to VideoAdvertorial and type 4 to VideoFixedBanner, so a
            // video ad shows as an advertorial and a non-video ad as a fixed banner.
            type = if (vastModel.isVideoAdvert) {
                3
            } else {
                4
            }

            title = vastModel.adTitle

            mediaGroup = ArrayList<ArticleListModel.MediaGroup>().apply {
                add(
                    createVastMedia(vastModel)
                )

                // A video ad gets a second media entry, built from the same VAST data but typed
                // "image". A non-video ad's single entry is already typed "image".
                if (vastModel.isVideoAdvert) {
                    add(createVastMedia(vastModel).apply {
                        type = "image"
                    })
                }
            }

            sharing = ArticleListModel.Sharing().apply {
                // The sharing URL uses the linear click-through and falls back to the non-linear
                // one when the former is null or empty.
                url = if (!TextUtils.isEmpty(vastModel.clickThrough)) {
                    vastModel.clickThrough
                } else {
                    vastModel.nonLinearClickThrough
                }
            }
        }
    }

    private fun createVastMedia(vastModel: VastModel): ArticleListModel.MediaGroup {
        return ArticleListModel.MediaGroup().apply {
            setVideoClickThroguh(vastModel.clickThrough)
            imageClickThrough = if (vastModel.isVideoAdvert) {
                vastModel.companionClickThrough // only video ad have companion ad
            } else {
                vastModel.nonLinearClickThrough
            }
            type = if (vastModel.isVideoAdvert) {
                "videos"
            } else {
                "image"
            }
            url = vastModel.mediaFile
            largePath = vastModel.image
            smallPath = vastModel.image
            title = vastModel.adTitle
            quality = ""

            // tracking
            impression = vastModel.impression
            trackingStart = vastModel.trackingStart
            trackingFirstQuartile = vastModel.trackingFirstQuartile
            trackingMidpoint = vastModel.trackingMidpoint
            trackingThirdQuartile = vastModel.trackingThirdQuartile
            trackingComplete = vastModel.trackingComplete
        }
    }

    abstract fun onClickedVideoFixedBanner(data: Map<String, Any?>)

    abstract fun onClickedVideoListItem(data: Map<String, Any?>)

    override fun convertRepositoryItemsToAdapterItems() {
        // Advertorials are merged in only while the view model is active. Otherwise the list
        // contains repository articles alone.
        val youtubeArticleListItems = if (isActive) {
            this.repositoryItems.toArticleListItems()
                .transformWithVideoAdvertorialLogic(mapVideoAdvertorial)
        } else {
            this.repositoryItems.toArticleListItems()
        }

        this.adapterItems.apply {
            clear()
            addAll(
                youtubeArticleListItems
                    .mapIndexed { index, articleListItem ->
                        toVideoData(index, articleListItem)
                    }
            )
        }
        // postValue is used because this runs from ad callbacks as well as list loading, which may
        // be off the main thread.
        this.listItems.postValue(this.adapterItems)
    }

    override fun resetItems() {
        super.resetItems()

        // Video Advertorial
        isRequestedVideoAdvertorial = false
        // Clearing the flag lets the next onActive or handleArticleList request the ads again for
        // the fresh list.
        this.mapVideoAdvertorial.clear()
    }

    /**
     * Convert ArticleListItem data into video list viewholders data.
     *
     * Important:
     * All items use the Article object as their viewholder data.
     * */
    private fun toVideoData(
        index: Int,
        articleListItem: ArticleListItem
    ): MutableMap<String, Any> {
        // Article type 4 becomes a fixed banner and type 3 an advertorial, matching the types set
        // in createArticleListModelWithVastAd. Any other type, including null, is a plain video
        // item.
        val viewholderType =
            when(articleListItem.article?.type) {
                // NewsViewHolder.Type.VideoFixedBanner
                4 -> { NewsViewHolder.Type.VideoFixedBanner }

                // NewsViewHolder.Type.VideoAdvertorial
                3 -> { NewsViewHolder.Type.VideoAdvertorial }

                else -> { NewsViewHolder.Type.VideoListItem }
            }

        return mutableMapOf<String, Any>(
            "ADAPTER_POSITION" to index,
            "REPOSITORY_POSITION" to articleListItem.repositoryPosition,
            "VIEWHOLDER_TYPE" to viewholderType,
            "VIEWHOLDER_DATA" to articleListItem.article!!,
        )
    }

    override fun handleArticleList(articleList: ArticleList) {
        super.handleArticleList(articleList)

        // This runs after the base class has handled the list. It does nothing if the ads were
        // already requested since the last reset.
        this.requestVideoAdvertorial()
    }

    // Video Viewholder Interest
    open fun onBoundVideoAdvertorial(data: MutableMap<String, Any>) {
        // Called when an advertorial viewholder is bound. The same position + 1 lookup as for
        // clicks finds the ad model.
        this.findVideoAdvertorial(data)?.let {
            this.sendVideoAdvertorialImpressionEvent(it)
        }
    }

    private fun sendVideoAdvertorialImpressionEvent(article: ArticleListModel) {
        val mediaGroup = article.mediaGroupFilterByImageType.firstOrNull()

        // avoid sending the same impression event
        if (mediaGroup != null && mediaGroup.isImpressed.not()) {
            val impression = mediaGroup.impression

            // The media entry is marked impressed before sending, so rebinding the same item sends
            // nothing more. A blank impression URL leaves it unmarked.
            if (impression.isBlank().not()) {
                mediaGroup.isImpressed = true
                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.impression)
            }
        }
    }

    private fun sendVideoAdvertorialClickEvent(article: ArticleListModel) {
        val mediaGroup = article.mediaGroupFilterByImageType.firstOrNull()

        if (mediaGroup != null) {
            // Unlike impressions, click-through URLs are sent on every click. A blank URL is
            // skipped.
            if (mediaGroup.imageClickThrough.isBlank().not()) {
                VideoAdvertorialAdManager.getInstance()
                    .sendData(mediaGroup.imageClickThrough)
            }
        }
    }
}
