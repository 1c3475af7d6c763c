/*
 * Builds the adapter rows for the side menu "32702" article list. Repository items become article
 * list items, and ad rows are merged in using that menu's fixed-banner tags. A header placeholder
 * is optionally prepended, and every row is mapped to a keyed map that is posted to listItems.
 * load sets specialTopSectionItem, whose column name decides whether the header appears and which
 * supplies the header row's data.
 */
package com.zalnodex.sunflower.feature.articlelist.special

import android.os.Bundle
import android.text.TextUtils
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.adtag.AdTagModels
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithAdLogic
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.articlelist.ArticleListViewModel
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import javax.inject.Inject

class SideMenu32702ArticleListViewModel @Inject constructor(
    getArticleList: GetArticleList
) : ArticleListViewModel(getArticleList) {

    /**
     * Null until load runs; an empty columnName keeps the header row out of the list.
     */
    var specialTopSectionItem: SpecialTopSectionItem? = null

    /**
     * Article type 12 is what getViewHolderType maps to SpecialTopSection; the row's displayed
     * data comes from specialTopSectionItem, not from this article.
     */
    private fun addSpecialTopSectionPlaceholder(): ArticleListItem {
        return ArticleListItem(
            mutableMapOf("article_list_item_article" to Article().apply {
                type = 12
            })
        )
    }

    /**
     * Each map keeps both its adapter index and the item's repository position, so once the header
     * is inserted the first article has ADAPTER_POSITION 1 while keeping its own repository
     * position.
     */
    private fun toNewsData(index: Int, articleListItem: ArticleListItem) = mutableMapOf<String, Any>().apply {
        val viewholderType = getViewHolderType(index, articleListItem)
        val viewholderData = when (viewholderType) {
            NewsViewHolder.Type.SpecialTopSection -> specialTopSectionItem!!

            else -> articleListItem.article!!
        }

        this["ADAPTER_POSITION"] = index
        this["REPOSITORY_POSITION"] = articleListItem.repositoryPosition
        this["VIEWHOLDER_TYPE"] = viewholderType
        this["VIEWHOLDER_DATA"] = viewholderData
    }

    /**
     * Returns the input unchanged when specialTopSectionItem is null or its column name is empty;
     * otherwise it returns a copy with the placeholder first, e.g. three items become four with
     * the header at index 0.
     */
    private fun tryAddSpecialTopSectionPlaceholder(items: List<ArticleListItem>): List<ArticleListItem> {
        specialTopSectionItem?.run {
            if (!TextUtils.isEmpty(columnName)) {
                return items.toMutableList().apply {
                    add(0, addSpecialTopSectionPlaceholder())
                }
            }
        }

        return items
    }

    override fun convertRepositoryItemsToAdapterItems() {
        val articleListItems =
            repositoryItems.toArticleListItems()
        // If the menu item isn't found, a default SideMenuModel is passed to the ad merge.
        val sideMenuModel =
            SideMenuManager.getInstance().getMenuItem("32702")
        // keep only fixed banner tags meant for the column article list
        val articleListItemsWithAdContent: List<ArticleListItem> = articleListItems.transformWithAdLogic(
                sideMenuModel ?: SideMenuModel(), { adTag: AdTagModels.AdTag ->
                    !TextUtils.isEmpty(adTag.tag) &&
                        adTag.tag.contains("FixedBanner") &&
                        adTag.tag.contains("column_articlelist_list")
                })
        // Indices are taken after the header is inserted, so they match adapter positions.
        val newsDataItems = tryAddSpecialTopSectionPlaceholder(articleListItemsWithAdContent)
            .mapIndexed { index, newsDataItem ->
                this.toNewsData(index, newsDataItem)
            }

        // Clearing first replaces the previous rows, so a reload doesn't duplicate them.
        adapterItems.clear()
        adapterItems.addAll(newsDataItems)

        // postValue allows this to be called off the main thread.
        listItems.postValue(adapterItems)
    }

    override fun getViewHolderType(
        index: Int,
        articleListItem: ArticleListItem
    ): NewsViewHolder.Type = when (articleListItem.article?.type) {
        12 -> NewsViewHolder.Type.SpecialTopSection
        2 -> NewsViewHolder.Type.FixedBanner
        else -> NewsViewHolder.Type.LeftTextRightImage
    }

    /**
     * Missing arguments become empty strings, which suppresses the header; the item is set before
     * the base class loads.
     */
    override fun load(argument: Bundle?) {
        specialTopSectionItem = SpecialTopSectionItem(
            columnName = argument?.getString("arg_column_name") ?: "",
            authorName = argument?.getString("arg_author_name") ?: "")

        super.load(argument)
    }

    override fun onClickedListItem(data: Map<String, Any>?) {
        // Header taps go to onClickedSpecialTopSection, which does nothing, so they never reach
        // the base click handling.
        if (data?.get("VIEWHOLDER_TYPE") == NewsViewHolder.Type.SpecialTopSection) {
            onClickedSpecialTopSection(data)
        } else {
            super.onClickedListItem(data)
        }
    }

    private fun onClickedSpecialTopSection(data: Map<String, Any>) {
        // do nothing.
    }

}
