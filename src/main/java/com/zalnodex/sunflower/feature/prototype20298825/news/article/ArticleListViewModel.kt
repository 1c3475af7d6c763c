/*
 * Extends the news list view model with article-specific reactions to clicks. Bookmark, unbookmark
 * and share each pull an Article from the "TARGET" key and then act through BookmarkManager or the
 * injected Navigator. Article clicks defer to the base and then notify the fragment's callback. A
 * full-screen splash ad can be requested for the current side menu.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article

import android.app.Activity

import com.google.android.gms.ads.AdListener
import com.zalnodex.R
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.manager.ad.SplashAdManager
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsViewModel

import javax.inject.Inject

open class ArticleListViewModel @Inject constructor(val navigator: Navigator, getArticleList: GetArticleList): NewsViewModel(
    getArticleList = getArticleList
) {
    /**
     * Stays null until the fragment assigns it, so article clicks made earlier only run the base
     * handling.
     */
    var onSelectedItem: (() -> Unit)? = null

    fun handleFullScreenAd(activity: Activity) {
        // The ad tag is built from sideMenuModel.menuId with the flag true, and the close handler
        // only defers to the base.
        SplashAdManager.getInstance().requestSplashAd(sideMenuModel, activity,
            AdTagManager.getInstance().getComplexAdTag(sideMenuModel.menuId, true), object : AdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                }
            })
    }

    override fun onClickedArticle(data: Map<String, Any?>?) {
        super.onClickedArticle(data)
        onSelectedItem?.invoke()
    }

    override fun onClickedBookmark(data: Map<String, Any?>?) {
        // A null map, a missing key or a value that is not an Article makes the cast yield null,
        // and the click is then ignored without a toast.
        val article = data?.get("TARGET") as? Article

        if (article != null) {
            // false is passed as the third argument, and the toast follows only after the add call
            // returns.
            BookmarkManager.addBookmark( article.mlArticleId, article.arcId , false)
            navigator.toast(R.string.news_favorite)
        }
    }

    override fun onClickedBookmarked(data: Map<String, Any?>?) {
        val article = data?.get("TARGET") as? Article

        if (article != null) {
            BookmarkManager.removeBookmark( article.mlArticleId, article.arcId)
            navigator.toast(R.string.news_favorite_delete_popup)
        }
    }

    override fun onClickedShare(data: Map<String, Any?>?) {
        val article = data?.get("TARGET") as? Article

        if (article != null) {
            // The current sideMenuModel is passed along with the article, so the share is built in
            // this menu's context.
            navigator.share(article, sideMenuModel)
        }
    }
}
