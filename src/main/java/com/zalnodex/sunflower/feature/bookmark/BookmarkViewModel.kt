/*
 * Supplies bookmarks to the shared article list screen. It gives the base view model a request URL
 * built from one page of saved bookmark ids. It turns repository results into adapter rows with ad
 * placement applied, and it flags when no rows remain.
 */
package com.zalnodex.sunflower.feature.bookmark

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithAdLogic
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.articlelist.ArticleListViewModel
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import javax.inject.Inject

class BookmarkViewModel @Inject constructor(getArticleList: GetArticleList)
    : ArticleListViewModel(getArticleList) {

    /**
     * Number of bookmark ids asked for per request, counted from listStart.
     */
    private val LOAD_BOOKMARK_OFFSET = 20

    val isEmptyBookmarkVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Builds one adapter row. The article is asserted non-null, so an item without one throws
     * here.
     */
    private fun toNewsData(index: Int, articleListItem: ArticleListItem): Map<String, Any> {
        return mutableMapOf(
            "ADAPTER_POSITION" to index,
            "REPOSITORY_POSITION" to articleListItem.repositoryPosition,
            "VIEWHOLDER_TYPE" to getViewHolderType(index, articleListItem),
            "VIEWHOLDER_DATA" to articleListItem.article!!
        )
    }

    override fun convertRepositoryItemsToAdapterItems() {
        // Clears and rebuilds every row from the whole repository on each call, then numbers the
        // rows from 0 after the ad transformation.
        val items = repositoryItems.toArticleListItems()
        adapterItems.let {
            it.clear()
            it.addAll(
                items.transformWithAdLogic(SideMenuModel().also{ sideMenuModel ->
                    sideMenuModel.menuId = "70051"
                }).mapIndexed { index, item -> toNewsData(index, item) }
            )
            listItems.postValue(it)
        }
        // show empty bookmark when there's no more news data
        isEmptyBookmarkVisible.postValue(adapterItems.isEmpty())
    }

    /**
     * Only fixed-banner ads get the banner layout; every other item, even one with a null article,
     * uses the text-and-image layout.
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

    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        // show empty bookmark when there's no more news data
        isEmptyBookmarkVisible.postValue(adapterItems.isEmpty())
    }

    /**
     * Ignores the given argument and replaces it with a bundle whose URL lists the current page of
     * ids.
     */
    override fun load(argument: Bundle?) {
        super.load(Bundle().apply {
            putString(
                "arg_url",
                "/arc/1/BookMark?ArticleIds=" + BookmarkManager.getBookmarkIdsInRange(
                    listStart,
                    LOAD_BOOKMARK_OFFSET
                )
            )
        })
    }

    /**
     * Rewrites the URL for the current listStart and sets listTotal to the bookmark count before
     * the base fetch runs. With a null argument, only the total is updated.
     */
    override fun loadData() {
        argument?.putString(
            "arg_url",
            "/arc/1/BookMark?ArticleIds=" + BookmarkManager.getBookmarkIdsInRange(
                listStart,
                LOAD_BOOKMARK_OFFSET
            )
        )
        listTotal = BookmarkManager.totalCount()
        super.loadData()
    }

}
