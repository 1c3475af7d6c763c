/*
 * Fetches articles and article lists from a remote API through a Retrofit interface built from the
 * injected named Retrofit instance. Each Single response becomes an Observable of Either. A
 * success becomes Right with the parsed model, and any error becomes Left wrapping the throwable,
 * so subscribers receive failures as values instead of through onError.
 */
package com.zalnodex.sunflower.feature.article.repository

import android.util.ArrayMap
import com.google.gson.Gson
import com.zalnodex.retrofit.RequestModel
import com.zalnodex.sunflower.common.dependency.retrofit.ApiResponseWrapper
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.replaceApiPlaceholder
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.ArticleList
import com.zalnodex.sunflower.feature.article.ArticleRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

class Arc @Inject constructor(@Named("RetrofitArc") retrofit: Retrofit) : ArticleRepository {
    private val api = retrofit.create(Api::class.java)

    // Ids of 20 or more characters are queried as "_id", shorter ones as "mlArticleId"
    private fun isArcArticleId(articleId: String): Boolean {
        return articleId.length >= 20
    }

    override fun getArticle(articleId: String, param: Map<String, String>): Observable<Either<Failure, Article>> {
        // For example, a 24-character id is sent as _id and an 8-character id as mlArticleId.
        val articleIdParam = if (isArcArticleId(articleId)) "_id" else "mlArticleId"
        val newParam = ArrayMap<String, String>().apply {
            put("outputType", "json")
            put(articleIdParam, articleId)
            // These entries are added last, so caller entries replace outputType or the id
            // parameter when they share a key.
            putAll(param)
        }
        return api.getArcArticle(newParam)
                .map<Either<Failure, Article>> {
                    // The wrapper's content field is parsed a second time by Gson into an Article.
                    Either.Right(Gson().fromJson(it.content, Article::class.java))
                }
                .onErrorReturn { Either.Left(Failure.ThrowableError(it)) }
                .toObservable()
    }

    override fun getArticleList(meta: ArticleList.Meta): Observable<Either<Failure, ArticleList>> {
        val requestModel = RequestModel(RequestModel.RequestType.REQUEST_BASE)
        // The side menu's path template has its placeholders filled from the same menu model, then
        // the base-type RequestModel turns it into a full path.
        val apiPath = meta.sideMenuModel.apiPath.replaceApiPlaceholder(meta.sideMenuModel)
        val apiPathFull = requestModel.getTargetApiFullPath(apiPath)
        // The paging offset goes out as the Start query parameter.
        return api.getArticleList(apiPathFull, meta.start.toString())
                .map<Either<Failure, ArticleList>> {
                    Either.Right(it.toArticleList(meta))
                }
                .onErrorReturn { Either.Left(Failure.ThrowableError(it)) }
                .toObservable()
    }

    interface Api {
        @GET("feeds/articleDetail/")
        fun getArcArticle(@QueryMap queryMap: Map<String, String>): Single<ApiResponseWrapper>

        @GET
        fun getArticleList(@Url path: String,
                           @Query("Start") start: String = "0"): Single<ArticleList.ApiModel>
    }
}
