/*
 * Wraps another article repository, serving article list pages from memory for up to 60 seconds
 * and passing article requests straight through. The cache lives in companion maps, so every
 * instance shares it. lastCacheTimeMap holds a write time per prefixed key, and pages are stored
 * per menu id and start offset. getArticleList checks the cache first; otherwise it subscribes to
 * the wrapped repository and stores each page as it arrives, while clearCache invalidates entries
 * by nulling their time or page map.
 */
package com.zalnodex.sunflower.feature.article.repository

import android.content.Context
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.ArticleList
import com.zalnodex.sunflower.feature.article.ArticleRepository
import com.zalnodex.sunflower.feature.cache.ClearCache
import com.zalnodex.utils.Utils
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class Cache @Inject constructor(@Named("ContextApp") val context: Context,
                                @Named("ArticleRepositoryArc") val articleRepository: ArticleRepository) : ArticleRepository, ClearCache {
    companion object {
        const val CACHE_PREFIX_ARTICLE = "article-"
        const val CACHE_PREFIX_ARTICLE_LIST = "article-list-"
        const val CACHE_TTL_ARTICLE = 60 * 1000L // 60 seconds
        const val CACHE_TTL_ARTICLE_LIST = 60 * 1000L // 60 seconds

        /**
         * Keys carry a type prefix so article and list entries cannot clash; a null time counts as
         * expired.
         */
        val lastCacheTimeMap = ArrayMap<String, Long?>()
        val articleMap = ArrayMap<String, Article>()
        /**
         * The outer key is the menu id and the inner key is the start offset; a null value means
         * that menu was cleared.
         */
        val articleListMap = ArrayMap<String, ArrayMap<Int, ArticleList>?>()
    }

    private val cacheArticle: (String, Article) -> Unit = { key, model ->
        lastCacheTimeMap[CACHE_PREFIX_ARTICLE + key] = System.currentTimeMillis()
        articleMap[key] = model
    }
    /**
     * The timestamp uses the given key, but the page is filed under the list's own meta, not under
     * that key.
     */
    private val cacheArticleList: (String, ArticleList) -> Unit = { key, model ->
        lastCacheTimeMap[CACHE_PREFIX_ARTICLE_LIST + key] = System.currentTimeMillis()
        val menuId = model.meta.sideMenuModel.menuId
        articleListMap[menuId] = articleListMap[menuId] ?: ArrayMap()
        articleListMap[menuId]!![model.meta.start] = model
    }
    /**
     * Example: a page cached at 10 000 ms and read at 75 000 ms gives 65 000 > 60 000, so it is
     * expired; a gap of exactly 60 000 still counts as fresh.
     */
    private val isCacheExpired: (String, Long) -> Boolean = { key, expireIntervalMs ->
        val lastCacheTime = lastCacheTimeMap[key]
        lastCacheTime == null || (System.currentTimeMillis() - lastCacheTime) > expireIntervalMs
    }
    /**
     * For menu id news and start 20 this gives news-20.
     */
    private fun getArticleListCacheKey(meta: ArticleList.Meta) = "${meta.sideMenuModel.menuId}-${meta.start}"

    private fun getCachedArticle(key: String): Article? {
        val cachedArticle = articleMap[key]
        return if (cachedArticle == null || isCacheExpired(CACHE_PREFIX_ARTICLE + key, CACHE_TTL_ARTICLE)) {
            null
        } else {
            cachedArticle
        }
    }

    private fun getCachedArticleList(meta: ArticleList.Meta): ArticleList? {
        val cacheKey = getArticleListCacheKey(meta)
        // A menu with no page map, including one cleared to null, is a miss before any time check.
        val cachedArticlePageMap = articleListMap[meta.sideMenuModel.menuId] ?: return null
        return if (isCacheExpired(CACHE_PREFIX_ARTICLE_LIST + cacheKey, CACHE_TTL_ARTICLE_LIST)) {
            null
        } else {
            // This can still be null when the timestamp is fresh but no page is stored at that
            // start.
            cachedArticlePageMap[meta.start]
        }
    }

    private fun getMockedArticle(): Article {
        val json = Utils.readTextfileFromAssets(context, "sunflower/article.json")
        return Gson().fromJson(json, Article::class.java)
    }

    /**
     * For Article, the key only forms the timestamp key. For ArticleList, a key that is not a Meta
     * is ignored, and a Meta drops every cached page of that menu, not just the one start.
     */
    override fun <T, K> clearCache(type: T, key: K) {
        if (type == Article::class.java) {
            lastCacheTimeMap[CACHE_PREFIX_ARTICLE + key] = null
        } else if (type == ArticleList::class.java) {
            val meta = key as? ArticleList.Meta
            meta?.let {
                lastCacheTimeMap[CACHE_PREFIX_ARTICLE_LIST + getArticleListCacheKey(it)] = null
                articleListMap[it.sideMenuModel.menuId] = null
            }
        }
    }

    /**
     * Articles are not cached here; each call goes to the wrapped repository.
     */
    override fun getArticle(articleId: String, param: Map<String, String>): Observable<Either<Failure, Article>> {
        return articleRepository.getArticle(articleId, param)
    }

    override fun getArticleList(meta: ArticleList.Meta): Observable<Either<Failure, ArticleList>> {
        // A hit emits one Right and completes without calling the wrapped repository.
        getCachedArticleList(meta)?.also { return Observable.just(Either.Right(it)) }
        return articleRepository.getArticleList(meta).doOnNext {
            it.either { list ->
                if (!TextUtils.isEmpty(meta.sideMenuModel.menuId)) {
                    cacheArticleList.invoke(getArticleListCacheKey(meta), list)
                }
            }
        }
    }
}
