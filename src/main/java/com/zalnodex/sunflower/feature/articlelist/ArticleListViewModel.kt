/*
 * Sends list clicks from the parent NewsViewModel on to the screen. An article click runs the
 * parent's handling and then an optional callback. Bookmark, bookmarked and share clicks are each
 * posted, with their item data, to their own LiveData for observers.
 */
package com.zalnodex.sunflower.feature.articlelist

import androidx.lifecycle.MutableLiveData

import com.zalnodex.sunflower.feature.article.GetArticleList
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsViewModel

import javax.inject.Inject

open class ArticleListViewModel @Inject constructor(getArticleList: GetArticleList) :
    NewsViewModel(getArticleList) {
    /**
     * The owner sets this callback, and while it is null an article click does only the parent's
     * handling.
     */
    var onSelectedItem: (() -> Unit)? = null
    val clickBookmark: MutableLiveData<Map<String, Any?>?> = MutableLiveData()
    val clickBookmarked: MutableLiveData<Map<String, Any?>?> = MutableLiveData()
    val clickShare: MutableLiveData<Map<String, Any?>?> = MutableLiveData()

    override fun onClickedArticle(data: Map<String, Any?>?) {
        super.onClickedArticle(data)
        // This runs only after the parent's handling has returned.
        onSelectedItem?.invoke()
    }

    override fun onClickedBookmark(data: Map<String, Any?>?) {
        // postValue may be called from any thread, and if several values are posted before
        // delivery, observers get only the latest one.
        clickBookmark.postValue(data)
    }

    override fun onClickedBookmarked(data: Map<String, Any?>?) {
        clickBookmarked.postValue(data)
    }

    override fun onClickedShare(data: Map<String, Any?>?) {
        clickShare.postValue(data)
    }
}
