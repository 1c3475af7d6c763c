/*
 * Runs a keyword search over the shared article-list view model. onDoSearch sends a Search event,
 * clears the loaded-once flag and calls the inherited load with the given arguments.
 * convertRepositoryItemsToAdapterItems turns repositoryItems into article list items and runs the
 * ad-insertion transform on them. It then wraps each result in a map of adapter position,
 * repository position, view-holder type and article, and posts the list to listItems. screenName
 * is set by onDoSearch and reused by doGTMLogging, so a listing event sent before any search has
 * an empty name.
 */
package com.zalnodex.sunflower.feature.prototype20298825.search

import android.os.Bundle
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithAdLogic
import com.zalnodex.sunflower.feature.article.GetSearchArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListViewModel
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    navigator: Navigator,
    getArticleList: GetSearchArticleList,
    val gtmLogger: GTMLogger
) : ArticleListViewModel(navigator, getArticleList) {

    /**
     * Filled from the "screen_name" argument in onDoSearch; stays empty until then, or when that
     * argument is missing.
     */
    var screenName = ""

    /**
     * index is the position in the list after ad insertion, taken from mapIndexed, while
     * repositoryPosition is carried on the item itself.
     */
    private fun toNewsData(index: Int, articleListItem: ArticleListItem): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            this["ADAPTER_POSITION"] = index
            this["REPOSITORY_POSITION"] = articleListItem.repositoryPosition
            this["VIEWHOLDER_TYPE"] = getViewHolderType(index, articleListItem)
            this["VIEWHOLDER_DATA"] = articleListItem.article!!
        }
    }

    override fun convertRepositoryItemsToAdapterItems() {
        val articleListItems = repositoryItems.toArticleListItems()
        var sideMenuModel = SideMenuModel()
        // Fixed menu id passed to the ad-insertion transform together with an otherwise default
        // SideMenuModel.
        sideMenuModel.menuId = "19002"
        val insertAdItems = articleListItems.transformWithAdLogic(sideMenuModel)
        // Clearing first makes each conversion replace the list rather than add to it. The local
        // val below shadows this field, which is why the field is written as this.adapterItems.
        adapterItems.clear()
        val adapterItems = insertAdItems.mapIndexed { index, articleListItem ->
            toNewsData(index, articleListItem)
        }
        this.adapterItems.addAll(adapterItems)
        // postValue may be called off the main thread, and observers get the latest list on the
        // main thread.
        listItems.postValue(this.adapterItems)
    }

    fun doGTMLogging() {
        val params = mutableListOf<Parameter>().apply {
            add(Parameter.ScreenName(screenName))
        }
        gtmLogger.sendEvent(EventName.ViewListing, params)
    }

    val total get() = listTotal

    /**
     * Only items whose article type is the fixed-banner ad constant get FixedBanner. Every other
     * item gets LeftTextRightImage, including one with a null article.
     */
    override fun getViewHolderType(index: Int, articleListItem: ArticleListItem): NewsViewHolder.Type {
        if (articleListItem.article?.type == ArticleListModel.TYPE_AD_FIXED_BANNER) {
            return NewsViewHolder.Type.FixedBanner
        } else {
            return NewsViewHolder.Type.LeftTextRightImage
        }
    }

    /**
     * Only clears isLoadingData. No error value is posted, and listItems keeps what it last held.
     */
    override fun handleFailure(failure: Failure) {
        isLoadingData = false
    }

    /**
     * screenName is set before the event so that both this Search event and later listing events
     * carry it. isLoadedOnce is cleared before load, so the flag reflects only the new keyword.
     */
    fun onDoSearch(keyword: String, arguments: Bundle?) {
        screenName = arguments?.getString("screen_name") ?: ""
        val params = mutableListOf<Parameter>().apply {
            add(Parameter.ScreenName(screenName))
            add(Parameter.SearchTerm(keyword))
        }
        gtmLogger.sendEvent(EventName.Search, params)

        resetLoadedOnce()
        load(arguments)
    }

    fun resetLoadedOnce() {
        isLoadedOnce = false
    }
}
