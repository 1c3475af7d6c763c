/*
 * Adds two optional header rows to the article list: a breaking-news marquee and a privilege
 * banner. load starts the base article fetch and two extra use cases. Each extra result is stored
 * in a field and triggers convertRepositoryItemsToAdapterItems, which rebuilds the whole adapter
 * list from repositoryItems plus that stored data and posts it. Header rows are marked by article
 * type 10 or 11, which getViewHolderType maps to view holder types. Clicks are routed by the
 * VIEWHOLDER_TYPE entry of the click data, and onResume sends a view-listing event.
 */
package com.zalnodex.sunflower.feature.prototype20298825.popular

import android.os.Bundle
import android.text.TextUtils

import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel
import com.zalnodex.network.model.motherlode.YourPrivilege
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithAdLogic
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.applestation.GetBreakingNews
import com.zalnodex.sunflower.feature.prototype20298825.applestation.GetYourPrivilege
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListViewModel

import javax.inject.Inject

class PopularArticleListViewModel @Inject constructor(
    navigator: Navigator,
    getArticleList: GetArticleList,
    private val getBreakingNews: GetBreakingNews,
    private val getYourPrivilege: GetYourPrivilege,
    private val gtmLogger: GTMLogger
) : ArticleListViewModel(
    navigator,
    getArticleList
) {

    // region Fields

    private val breakingNewsItems = ArrayList<BreakingNewsMarqueeModel>()
    /**
     * Stays null until GetYourPrivilege succeeds; a non-null value with an empty name still adds
     * no banner row.
     */
    private var yourPrivilege: YourPrivilege? = null

    /**
     * Sent as the ScreenName parameter of the ViewListing event in doGTMLogging.
     */
    val screenName: String = "熱門"

    // endregion

    // region Private

    private fun addBreakingNewsPlaceholder(): ArticleListItem {
        // The placeholder only carries the type marker; its view holder data is taken from
        // breakingNewsItems in toNewsData, not from this Article.
        return ArticleListItem(
            mutableMapOf<String, Any>(
                "article_list_item_article" to Article().apply {
                    // Type 10 is the value getViewHolderType maps to BreakingNews.
                    type = 10
                }
            )
        )
    }

    private fun addYourPrivilegePlaceholder(): ArticleListItem {
        return ArticleListItem(
            mutableMapOf<String, Any>(
                "article_list_item_article" to Article().apply {
                    // Type 11 is the value getViewHolderType maps to YourPrivilege.
                    type = 11
                }
            )
        )
    }

    private fun doGTMLogging() {
        gtmLogger.sendEvent(EventName.ViewListing, listOf(Parameter.ScreenName(screenName)))
    }

    private fun handleBreakingNews(breakingNews: List<BreakingNewsMarqueeModel>) {
        // Replaces rather than appends, so a repeated load does not duplicate entries, and an
        // empty result removes the marquee row on the rebuild.
        breakingNewsItems.clear()
        breakingNewsItems.addAll(breakingNews)

        convertRepositoryItemsToAdapterItems()
    }

    private fun handleYourPrivilege(yourPrivilege: YourPrivilege?) {
        this.yourPrivilege = yourPrivilege

        convertRepositoryItemsToAdapterItems()
    }

    private fun onClickedBreakingNews(data: Map<String, Any>?) {
        (data?.get("TARGET") as? BreakingNewsMarqueeModel)?.also {
            navigator.handleBreakingNews(it)
        }
    }

    private fun onClickedYourPrivilege(data: Map<String, Any>?) {
        (data?.get("VIEWHOLDER_DATA") as? YourPrivilege)?.also {
            // A hit area of "your_privilege_logo" opens logoLink; any other or missing hit area
            // opens link.
            when (data?.get("HIT_AREA")) {
                "your_privilege_logo" -> navigator.handleDeepLink(it.logoLink)
                else -> navigator.handleDeepLink(it.link)
            }
        }
    }

    private fun toNewsData(index: Int, articleListItem: ArticleListItem): Map<String, Any> {
        val viewHolderType = getViewHolderType(index, articleListItem)
        // Header rows get the field itself as data: the breakingNewsItems list reference, not a
        // copy, or yourPrivilege. Other rows get their own article.
        val breakingNewsData: Any = when (viewHolderType) {
            NewsViewHolder.Type.BreakingNews -> breakingNewsItems
            // Non-null here because the type 11 row is only inserted after the null check in
            // tryAddYourPrivilegePlaceholder.
            NewsViewHolder.Type.YourPrivilege -> yourPrivilege!!
            else -> articleListItem.article!!
        }

        return mutableMapOf(
            "ADAPTER_POSITION" to index,
            "REPOSITORY_POSITION" to articleListItem.repositoryPosition,
            "VIEWHOLDER_TYPE" to viewHolderType,
            "VIEWHOLDER_DATA" to breakingNewsData
        )
    }

    private fun List<ArticleListItem>.tryAddBreakingNewsPlaceholder(): List<ArticleListItem> {
        var result = this

        if (breakingNewsItems.isNotEmpty()) {
            // Copies before inserting so the receiver list is left unchanged.
            result = result.toMutableList().apply {
                add(0, addBreakingNewsPlaceholder())
            }
        }

        return result
    }

    private fun List<ArticleListItem>.tryAddYourPrivilegePlaceholder(): List<ArticleListItem> {
        var result = this

        if (yourPrivilege != null && !TextUtils.isEmpty(yourPrivilege?.name)) {
            result = result.toMutableList().apply {
                add(0, addYourPrivilegePlaceholder())
            }
        }

        return result
    }

    // endregion

    // region Override ArticleListViewModel

    override fun convertRepositoryItemsToAdapterItems() {
        // Both placeholders insert at index 0, so breaking news, added last, ends up first. With
        // both present, breaking news is row 0, privilege row 1, then the articles.
        val items = repositoryItems.toArticleListItems().transformWithAdLogic(sideMenuModel)
                .tryAddYourPrivilegePlaceholder()
                .tryAddBreakingNewsPlaceholder()

        // ADAPTER_POSITION counts header rows, so with both headers the first article gets
        // position 2, while REPOSITORY_POSITION keeps its own value.
        val newsData = items.mapIndexed { index, item ->
            toNewsData(index, item)
        }

        adapterItems.clear()
        adapterItems.addAll(newsData)

        // postValue allows calls from a background thread; observers receive the same adapterItems
        // list that is cleared on the next rebuild.
        listItems.postValue(adapterItems)
    }

    override fun getViewHolderType(index: Int, articleListItem: ArticleListItem): NewsViewHolder.Type {
        return when(articleListItem.article?.type) {
            10 -> NewsViewHolder.Type.BreakingNews
            11 -> NewsViewHolder.Type.YourPrivilege
            else -> super.getViewHolderType(index, articleListItem)
        }
    }

    override fun load(argument: Bundle?) {
        super.load(argument)

        // Both requests run independently and each success triggers a full rebuild, so headers
        // appear in whatever order their data arrives. Failures from either go to the base
        // handleFailure.
        getBreakingNews.execute(GetBreakingNews.Params(argument), EitherObserver(::handleFailure, ::handleBreakingNews))
        getYourPrivilege.execute(GetYourPrivilege.Params(argument), EitherObserver(::handleFailure, ::handleYourPrivilege))
    }

    override fun onClickedListItem(data: Map<String, Any>?) {
        // Header rows are handled here; every other type falls through to the base click handling.
        if (data?.get("VIEWHOLDER_TYPE") == NewsViewHolder.Type.BreakingNews) {
            onClickedBreakingNews(data)
        } else if (data?.get("VIEWHOLDER_TYPE") == NewsViewHolder.Type.YourPrivilege) {
            onClickedYourPrivilege(data)
        } else {
            super.onClickedListItem(data)
        }
    }

    // endregion

    // region Lifecycle

    fun onResume() {
        doGTMLogging()
    }

    // endregion
}
