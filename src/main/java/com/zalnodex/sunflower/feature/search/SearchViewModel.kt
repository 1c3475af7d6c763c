/*
 * Search version of ArticleListViewModel: it fetches through GetSearchArticleList, turns loaded
 * articles into adapter maps and sends GTM events. onDoSearch logs a Search event, clears
 * isLoadedOnce and calls load with the fragment's arguments. convertRepositoryItemsToAdapterItems
 * then rebuilds adapterItems and posts them to listItems, which the fragment observes. screenName
 * is written by the fragment and by onDoSearch, and is read by doGTMLogging.
 */
package com.zalnodex.sunflower.feature.search

import android.os.Bundle
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithAdLogic
import com.zalnodex.sunflower.feature.article.GetSearchArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.articlelist.ArticleListViewModel
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    getArticleList: GetSearchArticleList,
    private val gtmLogger: GTMLogger
) : ArticleListViewModel(getArticleList) {

    /**
     * ADAPTER_POSITION is the index after the ad transform, while REPOSITORY_POSITION comes from
     * the item itself. Each item must carry an article, because a null article throws here.
     */
    private fun toNewsData(index: Int, articleListItem: ArticleListItem): Map<String, Any> {
        return mutableMapOf(
            "ADAPTER_POSITION" to index,
            "REPOSITORY_POSITION" to articleListItem.repositoryPosition,
            "VIEWHOLDER_TYPE" to getViewHolderType(index, articleListItem),
            "VIEWHOLDER_DATA" to articleListItem.article!!
        )
    }

    var screenName: String = ""

    /**
     * The list is replaced with clear then addAll. postValue lets this run off the main thread,
     * and observers see the list on the main thread.
     */
    override fun convertRepositoryItemsToAdapterItems() {
        repositoryItems
            .toArticleListItems()
            .transformWithAdLogic(SideMenuModel().apply {
                menuId =
                    "19002"
            })
            .mapIndexed { index, item -> toNewsData(index, item) }
            .let {
                adapterItems.clear()
                adapterItems.addAll(it)
            }
        listItems.postValue(adapterItems)
    }

    /**
     * Only articles of type TYPE_AD_FIXED_BANNER get FixedBanner. Every other item, including one
     * with a null article, gets LeftTextRightImage, and index does not affect the result.
     */
    override fun getViewHolderType(
        index: Int,
        articleListItem: ArticleListItem
    ): NewsViewHolder.Type {
        return if (articleListItem.article?.type == ArticleListModel.TYPE_AD_FIXED_BANNER) {
            NewsViewHolder.Type.FixedBanner
        } else {
            NewsViewHolder.Type.LeftTextRightImage
        }
    }

    /**
     * A failure only clears isLoadingData and posts nothing to listItems, so the fragment's
     * observer does not run and the previous results stay on screen.
     */
    override fun handleFailure(failure: Failure) {
        isLoadingData = false
    }

    fun onDoSearch(keyword: String, arguments: Bundle?) {
        screenName = arguments?.getString("screen_name") ?: ""

        gtmLogger.sendEvent(
            EventName.Search, listOf(
                Parameter.ScreenName(screenName),
                Parameter.SearchTerm(keyword)
            )
        )
        // isLoadedOnce is cleared before load runs, so each search starts with the flag false.
        resetLoadedOnce()
        load(arguments)
    }

    fun doGTMLogging() {
        gtmLogger.sendEvent(
            EventName.ViewListing, listOf(
                Parameter.ScreenName(screenName)
            )
        )
    }

    fun resetLoadedOnce() {
        isLoadedOnce = false
    }

    /**
     * Reads total from meta; the fragment uses it for the count text and both visibility checks.
     */
    fun getTotal(): Int {
        return meta.total
    }
}
