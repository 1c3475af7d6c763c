/*
 * Builds the adapter rows for an author's article list. load stores the author header data from
 * the argument bundle. convertRepositoryItemsToAdapterItems applies ad logic to repositoryItems,
 * may put a header placeholder first, maps each row to a keyed map and posts the list through
 * listItems.
 */
package com.zalnodex.sunflower.feature.articlelist.author

import android.os.Bundle
import android.text.TextUtils
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithAdLogic
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.articlelist.ArticleListViewModel
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import javax.inject.Inject

class AuthorArticleListViewModel @Inject constructor(getArticleList: GetArticleList) :
    ArticleListViewModel(getArticleList) {

    var authorTopSectionItem: AuthorTopSectionItem? = null

    /**
     * The placeholder is an Article of type 13, which getViewHolderType maps to AuthorTopSection.
     * toNewsData then swaps in authorTopSectionItem as the row data.
     */
    private fun addAuthorTopSectionItemPlaceholder(): ArticleListItem =
        ArticleListItem(mutableMapOf("article_list_item_article" to Article().apply {
            type = 13
        }))

    /**
     * Each row carries its adapter index, repository position and view holder type. Header rows
     * carry authorTopSectionItem as data, and all other rows carry their article.
     */
    private fun toNewsData(index: Int, articleListItem: ArticleListItem): Map<String, Any> {
        val viewHolderType = getViewHolderType(index, articleListItem)
        val viewHolderData = when (viewHolderType) {
            NewsViewHolder.Type.AuthorTopSection -> authorTopSectionItem!!
            else -> articleListItem.article!!
        }

        return mutableMapOf(
            "ADAPTER_POSITION" to index,
            "REPOSITORY_POSITION" to articleListItem.repositoryPosition,
            "VIEWHOLDER_TYPE" to viewHolderType,
            "VIEWHOLDER_DATA" to viewHolderData
        )
    }

    /**
     * Returns items unchanged when authorTopSectionItem is null or its name is empty. Otherwise it
     * returns a copy with the placeholder at index 0, so three articles become four rows with the
     * header first.
     */
    private fun tryAddAuthorTopSectionItemPlaceholder(items: List<ArticleListItem>): List<ArticleListItem>
            = authorTopSectionItem
        ?.takeIf { !TextUtils.isEmpty(it.authorName) }
        ?.let { addAuthorTopSectionItemPlaceholder() }
        ?.let {
            val list = items.toMutableList()
            list.add(0, it)
            return@let list
        }
        ?: items

    override fun convertRepositoryItemsToAdapterItems() {
        val newAdapterItems = tryAddAuthorTopSectionItemPlaceholder(
            SideMenuManager.getInstance().getMenuItem("32703").let {
                // A missing menu entry falls back to an empty SideMenuModel.
                repositoryItems.toArticleListItems().transformWithAdLogic(it ?: SideMenuModel(),
                    {
                        // True only for a non-empty tag that contains both FixedBanner and
                        // column_writer_list.
                        !TextUtils.isEmpty(it.tag)
                                && it.tag!!.contains("FixedBanner")
                                && it.tag!!.contains("column_writer_list")
                    }
                )
            }).mapIndexed(::toNewsData)
        // adapterItems is refilled in place and then posted. postValue allows the call from a
        // background thread.
        adapterItems.clear()
        adapterItems.addAll(newAdapterItems)
        listItems.postValue(adapterItems)
    }

    override fun getViewHolderType(index: Int, articleListItem: ArticleListItem) =
        when (articleListItem.article?.type) {
            2 -> NewsViewHolder.Type.FixedBanner
            13 -> NewsViewHolder.Type.AuthorTopSection
            else -> NewsViewHolder.Type.LeftTextRightImage
        }

    override fun load(argument: Bundle?) {
        // The header item is rebuilt on every load. Missing bundle keys become empty strings, and
        // an empty author name later leaves out the header row.
        authorTopSectionItem = AuthorTopSectionItem(
            argument?.getString("arg_image_path") ?: "",
            argument?.getString("arg_author_name") ?: "",
            argument?.getString("arg_description") ?: ""
        )
        super.load(argument)
    }

    override fun onClickedListItem(data: Map<String, Any>?) {
        // Header taps go to onClickedAuthorTopSection. Every other type, including a null map,
        // goes to the base handler.
        when (data?.get("VIEWHOLDER_TYPE")) {
            NewsViewHolder.Type.AuthorTopSection -> onClickedAuthorTopSection(data)
            else -> super.onClickedListItem(data)
        }
    }

    private fun onClickedAuthorTopSection(data: Map<String, Any>?) {

    }
}
