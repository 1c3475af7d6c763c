/*
 * Use case that fetches one article by ID through the repository bound under the
 * ArticleRepositoryArc name, passing the extra request parameters on unchanged.
 */
package com.zalnodex.sunflower.feature.article

import android.util.ArrayMap
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class GetArticle @Inject constructor(@Named("ArticleRepositoryArc") private val repository: ArticleRepository) : UseCase<Either<Failure, Article>, GetArticle.Params>() {
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, Article>> {
        return repository.getArticle(params.articleId, params.param)
    }

    /**
     * param defaults to an empty ArrayMap and is a var, so it can be replaced after construction.
     */
    data class Params(val articleId: String, var param: Map<String, String> = ArrayMap())
}
