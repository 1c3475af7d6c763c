/*
 * Declares loading a Meta-paged article list, or one article by ID and parameters, each emitted as
 * either a Failure or a result.
 */
package com.zalnodex.sunflower.feature.article

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import io.reactivex.Observable

interface ArticleRepository {
    fun getArticleList(meta: ArticleList.Meta): Observable<Either<Failure, ArticleList>>

    fun getArticle(articleId: String, param: Map<String, String>): Observable<Either<Failure, Article>>
}
