/*
 * Drives a paged article list. load and tryLoadData request a page through GetArticleList, and the
 * callbacks merge deduplicated articles into repositoryItems. convertRepositoryItemsToAdapterItems
 * then rebuilds adapterItems and posts a snapshot to listItems. Scrolling to the end asks for
 * further pages, while onRefresh resets paging and bumps a generation counter so that answers to
 * earlier requests are dropped. isLoadingData blocks overlapping requests, and view-holder clicks
 * are routed by hit area.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.deduplicate
import com.zalnodex.sunflower.common.extension.toArticleListItems
import com.zalnodex.sunflower.common.extension.transformWithAdLogic
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.ArticleList
import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.article.list.ArticleListItem
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder

import javax.inject.Inject

open class NewsViewModel @Inject constructor(
    val getArticleList: GetArticleList
) : ViewModel(), NewsViewHolder.Listener {

    /**
     * With 0, the next page is requested only once the very last adapter item is visible.
     */
    val bottomThreshold: Int = 0

    var argument: Bundle? = null
    var isActive = false
    var isLoadedOnce = false
    /**
     * Every change is posted, so the loading indicator follows the flag.
     */
    var isLoadingData = false
        set(value) {
            field = value
            isLoadingVisible.postValue(value)
        }
    var listStart = 0
    var listTotal = 0
    lateinit var meta: ArticleList.Meta
    /**
     * First set in loadData; onActive reads it through convertRepositoryItemsToAdapterItems, so
     * loadData must have run before that.
     */
    lateinit var sideMenuModel: SideMenuModel


    var hasHighlightAtTop = false

    /**
     * Each request captures this value, and onRefresh increments it so callbacks from requests
     * made before the refresh are ignored.
     */
    @Volatile
    private var loadGeneration = 0

    val isError404Visible: MutableLiveData<Boolean> = MutableLiveData()
    val isLoadingVisible: MutableLiveData<Boolean> = MutableLiveData()
    val listItems: MutableLiveData<List<Map<String, Any?>>> = MutableLiveData()
    val adapterItems: MutableList<Map<String, Any?>> = mutableListOf()
    val repositoryItems: MutableList<ArticleListModel> = mutableListOf()


    open fun handleArticleList(articleList: ArticleList) {
        isLoadingData = false
        // The 404 state shows only when this page is empty and nothing was loaded before; any page
        // arriving after loaded items clears it.
        if (articleList.articles.isEmpty() && repositoryItems.size == 0) isError404Visible.postValue(
            true
        )
        else isError404Visible.postValue(false)

        // Offsets accumulate, e.g. start 0 plus an offset of 20 gives 20 as the next request's
        // meta.start.
        listStart += articleList.meta.offset
        // The total is taken from the first response after a reset, while listTotal is still 0;
        // later totals are ignored.
        if (listTotal == 0 && listTotal != articleList.meta.total) {
            listTotal = articleList.meta.total
        }
        // Articles already held are filtered out, so overlapping pages add no duplicates.
        repositoryItems += articleList.articles.deduplicate(repositoryItems)

        convertRepositoryItemsToAdapterItems()
    }


    open fun handleFailure(failure: Failure) {
        isLoadingData = false
        if (repositoryItems.isEmpty()) {
            isError404Visible.postValue(true)
        }
    }

    open fun convertRepositoryItemsToAdapterItems() {
        // Needs at least two items with the first two both marked "1"; otherwise no highlight pair
        // is laid out.
        hasHighlightAtTop =
            repositoryItems.size >= 2 && repositoryItems[0].highlight == "1" && repositoryItems[1].highlight == "1"

        var articleListItems = repositoryItems.toArticleListItems()
        // Ads are inserted only while active, so adapter positions can differ from repository
        // positions.
        if (isActive) {
            articleListItems = articleListItems.transformWithAdLogic(sideMenuModel);
        }

        // Rebuilt from scratch each time, so ADAPTER_POSITION always matches the current list.
        adapterItems.clear()
        adapterItems += articleListItems.mapIndexed { adapterPosition, articleListItem ->
            toNewsData(
                adapterPosition,
                articleListItem
            )
        }
        // This posts a snapshot, so later calls that clear and refill do not touch the posted list.
        listItems.postValue(adapterItems.toList())
    }

    open fun load(argument: Bundle?) {
        this.argument = argument
        // Later calls only store the new argument; reloading goes through onRefresh.
        if (isLoadedOnce) return
        isLoadedOnce = true
        resetItems()
        tryLoadData()
    }

    open fun loadData() {
        // An unknown side menu id falls back to an empty model, and arg_url, if present, overrides
        // its API path.
        this.sideMenuModel =
            SideMenuManager.getInstance().getMenuItem(getSideMenuId()) ?: SideMenuModel()
        this.argument?.getString("arg_url")?.let {
            this.sideMenuModel.setApiPath(it)
        }

        this.meta = ArticleList.Meta(sideMenuModel)
        this.meta.start = listStart

        // Compared again inside both callbacks.
        val generation = loadGeneration
        getArticleList.execute(
            GetArticleList.Params(meta),
            EitherObserver(
                { failure: Failure -> if (generation == loadGeneration) handleFailure(failure) },
                { articleList: ArticleList -> if (generation == loadGeneration) handleArticleList(articleList) }
            )
        )

    }

    open fun onActive() {
        isActive = true
        convertRepositoryItemsToAdapterItems()
    }

    open fun onInActive() {
        isActive = false
    }

    fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
        if (isLoadingData) return
        // E.g. with 20 items, a load starts only when position 19 or higher is visible.
        if (lastVisibleItemPosition < adapterItems.size - 1 - bottomThreshold) return
        tryLoadData()
    }

    fun onRefresh() {
        // Clearing the flag lets the new request start even while an older one is still pending;
        // the old result is then discarded by the generation check.
        loadGeneration++
        isLoadingData = false
        // The old list stays posted until the new response arrives.
        resetItems()
        tryLoadData()
    }

    open fun resetItems() {
        listStart = 0
        listTotal = 0
        adapterItems.clear()
        repositoryItems.clear()
    }

    open fun onClickedBookmark(data: Map<String, Any?>?) {

    }

    open fun onClickedBookmarked(data: Map<String, Any?>?) {

    }

    open fun onClickedShare(data: Map<String, Any?>?) {

    }

    open fun onClickedArticle(data: Map<String, Any?>?) {
        val article = data?.get("TARGET")
        if (article is Article) {
            // A copy is handed over, so later resets do not change the transferred list.
            ArticleListTransferManager.articleListMode = ArrayList(repositoryItems)
            // Repository position, not adapter position, since inserted ads shift adapter
            // positions.
            ArticleListTransferManager.selectedPosition = data?.get("REPOSITORY_POSITION") as Int
        }
    }

    override fun onClickedListItem(data: Map<String, Any>?) {
        // Any other hit area, or null data, falls through to the article click.
        when (data?.get("HIT_AREA")) {
            "bookmark" -> onClickedBookmark(data)
            "bookmarked" -> onClickedBookmarked(data)
            "share" -> onClickedShare(data)
            else -> onClickedArticle(data)
        }
    }

    fun getSideMenuId(): String {
        return argument?.getString("arg_side_menu_id").orEmpty()
    }

    fun tryLoadData() {
        if (isLoadingData) return
        // Paging stops only when listStart and listTotal are both nonzero and listStart >=
        // listTotal, e.g. 40 of 40 stops, while 40 with total 0 keeps loading.
        if (listStart != 0 && (listStart >= listTotal || listTotal == 0) && listTotal != 0) return
        isLoadingData = true
        loadData()
    }

    private fun toNewsData(
        adapterPosition: Int,
        articleListItem: ArticleListItem
    ): Map<String, Any?> {
        // Every list item reaching here must carry an article; a null one throws.
        val article = articleListItem.article!!
        return mutableMapOf(
            "ADAPTER_POSITION" to adapterPosition,
            "REPOSITORY_POSITION" to articleListItem.repositoryPosition,
            "VIEWHOLDER_TYPE" to getViewHolderType(adapterPosition, articleListItem),
            "VIEWHOLDER_DATA" to article
        )
    }

    open fun getViewHolderType(
        adapterPosition: Int,
        articleListItem: ArticleListItem
    ): NewsViewHolder.Type {
        val article = articleListItem.article
        // A fixed banner takes precedence even at the highlight positions 0 and 1.
        return if (article != null && article.type == ArticleListModel.TYPE_AD_FIXED_BANNER) {
            NewsViewHolder.Type.FixedBanner
        } else if (hasHighlightAtTop && adapterPosition == 0) NewsViewHolder.Type.HighlightLeft
        else if (hasHighlightAtTop && adapterPosition == 1) NewsViewHolder.Type.HighlightRight
        else NewsViewHolder.Type.TopImageBottomText
    }
}
