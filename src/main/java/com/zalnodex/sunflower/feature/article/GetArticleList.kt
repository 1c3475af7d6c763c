/*
 * Open use case that loads an article list for the given Meta from the repository bound as
 * ArticleRepositoryCache. Subclasses can pass a different repository through the constructor, and
 * it is then used instead.
 */
package com.zalnodex.sunflower.feature.article

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

open class GetArticleList @Inject constructor(@Named("ArticleRepositoryCache") private val cache: ArticleRepository) : UseCase<Either<Failure, ArticleList>, GetArticleList.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, ArticleList>> {
        return cache.getArticleList(params.meta)
    }

    data class Params(val meta: ArticleList.Meta)
}
