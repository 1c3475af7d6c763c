/*
 * Handles taps from the video list: bookmarking, removing a bookmark, sharing, fixed-banner taps
 * and list-item taps. Each handler reads what it needs from the row map: an Article under
 * "TARGET", an ArticleListModel under "VIEWHOLDER_DATA", or an Int under "ADAPTER_POSITION". The
 * toasts, sharing and navigation all go through the injected Navigator.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.text.TextUtils

import com.zalnodex.R
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo
import com.zalnodex.sunflower.feature.video.AbstractVideoListViewModel

import javax.inject.Inject

class VideoListViewModel @Inject constructor(
    val navigator: Navigator,
    getArticleList: GetArticleList
) : AbstractVideoListViewModel(getArticleList) {

    /**
     * Does anything only when "TARGET" holds an Article; a null map or any other value is ignored.
     * The bookmark is added first, then the confirmation toast is shown.
     */
    override fun onClickedBookmark(data: Map<String, Any?>?) {
        (data?.get("TARGET") as? Article)?.let { target ->
            BookmarkManager.addBookmark(target.mlArticleId, target.arcId, false)
            navigator.toast(R.string.news_favorite)
        }
    }

    override fun onClickedBookmarked(data: Map<String, Any?>?) {
        (data?.get("TARGET") as? Article)?.let { target ->
            BookmarkManager.removeBookmark(target.mlArticleId, target.arcId)
            navigator.toast(R.string.news_favorite_delete_popup)
        }
    }

    override fun onClickedShare(data: Map<String, Any?>?) {
        (data?.get("TARGET") as? Article)?.let { target ->
            navigator.share(target, sideMenuModel)
        }
    }

    /**
     * Opens the banner's sharingUrl as a "DIRECT_LINK". If the model is missing or the URL is null
     * or empty, nothing happens.
     */
    override fun onClickedVideoFixedBanner(data: Map<String, Any?>) {
        val articleListModel = data["VIEWHOLDER_DATA"] as? ArticleListModel
        val link = articleListModel?.sharingUrl.orEmpty()
        if (!TextUtils.isEmpty(link)) {
            navigator.handleNavigation(
                "DIRECT_LINK",
                link,
                null
            )
        }
    }

    override fun onClickedVideoListItem(data: Map<String, Any?>) {
        // Turns off autoplay for the single-video screen before navigating to it.
        SingleVideo.pVideoAutoPlay = Parameter.VideoAutoPlay(false)
        // A missing or non-Int position becomes -1.
        val position = data["ADAPTER_POSITION"] as? Int ?: -1
        // Hands the current list state and the tapped position to ArticleListTransferManager
        // before navigation starts, so the values are already in place when "video_detail" opens.
        with(ArticleListTransferManager) {
            arguments = argument
            videoAdvertorials = mapVideoAdvertorial
            videoRepositoryItems = repositoryItems
            videoListMeta = meta
            videoSelectedPosition = position
        }
        navigator.handleNavigation("video_detail")
    }
}
