/*
 * Use case that clears the cached article list for the given Meta and then emits that same Meta as
 * a success value.
 */
package com.zalnodex.sunflower.feature.article

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.cache.ClearCache
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class ClearArticleListCache @Inject constructor(@Named("ArticleRepositoryCache") private val cache: ClearCache) : UseCase<Either<Failure, ArticleList.Meta>, ClearArticleListCache.Params>() {

    override fun buildUseCaseObservable(params: ClearArticleListCache.Params): Observable<Either<Failure, ArticleList.Meta>> {
        // The clear runs while the observable is being built, before anything subscribes, and this
        // use case only ever emits a Right.
        cache.clearCache(ArticleList::class.java, params.meta)
        return Observable.just(Either.Right(params.meta))
    }

    data class Params(val meta: ArticleList.Meta)
}
