/*
 * Builds the item list for a news listing screen that mixes the parent's articles with an optional
 * breaking-news marquee row and an optional privilege banner row. load starts the parent's article
 * fetch plus two use cases. Each result is stored in a field and triggers
 * convertRepositoryItemsToAdapterItems, which rebuilds the whole list from repositoryItems and
 * those fields and posts it. Placeholder articles carry types 10 and 11, which getViewHolderType
 * maps to their view holder types and toNewsData swaps for the stored data. Clicks are routed by
 * the view holder type found in the item map.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation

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
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListViewModel
import javax.inject.Inject

class AppleStationArticleListViewModel @Inject constructor(
    navigator: Navigator,
    getArticleList: GetArticleList,
    private val getBreakingNews: GetBreakingNews,
    private val getYourPrivilege: GetYourPrivilege,
    private val gtmLogger: GTMLogger
) : ArticleListViewModel(
    navigator,
    getArticleList
) {

    /**
     * Holds the latest marquee entries and is replaced as a whole on each result; an empty list
     * means no marquee row is added.
     */
    private val breakingNewsItems = mutableListOf<BreakingNewsMarqueeModel>()
    /**
     * A null value, or one whose name is empty, means no privilege row is added.
     */
    private var yourPrivilege: YourPrivilege? = null
    val screenName = "我的蘋台"

    override fun load(argument: Bundle?) {
        super.load(argument)

        // The two use cases finish independently, and each result triggers its own rebuild using
        // whatever the other has stored so far, so the list is rebuilt once per arriving result.
        getBreakingNews.execute(GetBreakingNews.Params(argument), EitherObserver(::handleFailure, ::handleBreakingNews))
        getYourPrivilege.execute(GetYourPrivilege.Params(argument), EitherObserver(::handleFailure, ::handleYourPrivilege))
    }

    fun onResume() {
        doGTMLogging()
    }

    override fun onClickedListItem(data: Map<String, Any>?) {
        when (data?.get("VIEWHOLDER_TYPE")) {
            NewsViewHolder.Type.BreakingNews -> onClickedBreakingNews(data)
            NewsViewHolder.Type.YourPrivilege -> onClickedYourPrivilege(data)
            else -> super.onClickedListItem(data)
        }
    }

    private fun doGTMLogging() {
        gtmLogger.sendEvent(
            EventName.ViewListing,
            listOf(Parameter.ScreenName(screenName))
        )
    }

    private fun handleBreakingNews(breakingNews: List<BreakingNewsMarqueeModel>) {
        // Clearing before adding keeps only the newest result instead of appending to earlier
        // entries.
        breakingNewsItems.clear()
        breakingNewsItems.addAll(breakingNews)
        convertRepositoryItemsToAdapterItems()
    }

    private fun onClickedBreakingNews(data: Map<String, Any?>?) {
        // The clicked marquee model is read from "TARGET", not "VIEWHOLDER_DATA"; if it is missing
        // or of another type, the click is ignored.
        val breakingNews = data?.get("TARGET") as? BreakingNewsMarqueeModel ?: return
        navigator.handleBreakingNews(breakingNews)
    }

    private fun handleYourPrivilege(yourPrivilege: YourPrivilege?) {
        this.yourPrivilege = yourPrivilege
        convertRepositoryItemsToAdapterItems()
    }

    private fun onClickedYourPrivilege(data: Map<String, Any?>?) {
        val yourPrivilege = data?.get("VIEWHOLDER_DATA") as? YourPrivilege ?: return
        // Taps on the logo area open logoLink; any other hit area, including none, opens link.
        if (data?.get("HIT_AREA") == "your_privilege_logo") {
            navigator.handleDeepLink(yourPrivilege.logoLink)
        } else {
            navigator.handleDeepLink(yourPrivilege.link)
        }
    }

    override fun convertRepositoryItemsToAdapterItems() {
        // The privilege placeholder is inserted at index 0 first and the breaking-news placeholder
        // at index 0 after it. With both present and articles [A, B], the result is [breaking
        // news, privilege, A, B] at adapter positions 0 to 3.
        repositoryItems.toArticleListItems().transformWithAdLogic(sideMenuModel).tryAddYourPrivilegePlaceholder().tryAddBreakingNewsPlaceholder()
            .mapIndexed { index, article -> toNewsData(index, article) }.let { newsListItems ->
                adapterItems.clear()
                // adapterItems is cleared and refilled in place, and that same list instance is
                // posted to listItems.
                adapterItems.addAll(newsListItems)
                listItems.postValue(adapterItems)
            }
    }

    private fun List<ArticleListItem>.tryAddBreakingNewsPlaceholder(): List<ArticleListItem> {
        // This reads the field at rebuild time, so a rebuild that runs before the marquee result
        // arrives has no marquee row.
        return if (breakingNewsItems.isEmpty()) {
            this
        } else {
            mutableListOf<ArticleListItem>().also { data ->
                data.addAll(this)
                data.add(0, addBreakingNewsPlaceholder())
            }
        }
    }

    private fun addBreakingNewsPlaceholder(): ArticleListItem {
        return ArticleListItem(
            data = mutableMapOf("article_list_item_article" to Article().apply { type = 10 })
        )
    }

    private fun List<ArticleListItem>.tryAddYourPrivilegePlaceholder(): List<ArticleListItem> {
        return if (yourPrivilege == null || TextUtils.isEmpty(yourPrivilege?.name)) {
            this
        } else {
            mutableListOf<ArticleListItem>().also { data ->
                data.addAll(this)
                data.add(0, addYourPrivilegePlaceholder())
            }
        }
    }

    private fun addYourPrivilegePlaceholder(): ArticleListItem {
        return ArticleListItem(
            data = mutableMapOf("article_list_item_article" to Article().apply { type = 11 })
        )
    }

    private fun toNewsData(index: Int, articleListItem: ArticleListItem): Map<String, Any?> {
        val type = getViewHolderType(index, articleListItem)
        val viewData = when (type) {
            // The marquee row gets the whole stored list, not a single entry.
            NewsViewHolder.Type.BreakingNews -> breakingNewsItems
            // The privilege placeholder is only added while yourPrivilege is non-null, so the
            // value is present when this row is mapped.
            NewsViewHolder.Type.YourPrivilege -> yourPrivilege!!
            else -> articleListItem.article!!
        }

        // Click handlers receive maps of this shape, and onClickedListItem dispatches on
        // "VIEWHOLDER_TYPE".
        return mutableMapOf(
            "ADAPTER_POSITION" to index,
            "REPOSITORY_POSITION" to articleListItem.repositoryPosition,
            "VIEWHOLDER_TYPE" to type,
            "VIEWHOLDER_DATA" to viewData
        )
    }

    override fun getViewHolderType(index: Int, articleListItem: ArticleListItem): NewsViewHolder.Type {
        // The placeholder types are checked before the parent's rules apply, so types 10 and 11
        // always get these two row types.
        return when (articleListItem.article?.type) {
            10 -> NewsViewHolder.Type.BreakingNews
            11 -> NewsViewHolder.Type.YourPrivilege
            else -> super.getViewHolderType(index, articleListItem)
        }
    }
}
