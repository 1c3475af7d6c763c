package com.zalnodex.sunflower.feature.video

import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.ArticleList
import com.zalnodex.sunflower.feature.article.ArticleRepository
import com.zalnodex.sunflower.feature.article.GetArticleList
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class GetArticleListWithArticleListTransferManager @Inject constructor(
    @Named("ArticleRepositoryCache") cache: ArticleRepository
): GetArticleList(cache) {

    /**
     * Returns the video list handed over by ArticleListTransferManager if it is
     * available, otherwise falls back to the default repository request.
     * */
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, ArticleList>> {
        // Both transferred fields must be set; if only one is, neither is cleared and the normal
        // request runs.
        return if (
            ArticleListTransferManager.videoListMeta != null &&
            ArticleListTransferManager.videoRepositoryItems != null
        ) {

            // case 1: if transfered data available
            val videoArticleList = ArticleListTransferManager.videoListMeta!!
            // Each transferred item is wrapped in an Article, keeping the transferred order.
            val repositoryItemsWithVideoData =
                ArticleListTransferManager.videoRepositoryItems!!
                    .toMutableList()
                    .mapTo(mutableListOf()) {
                        Article(it)
                    }

            // Once it reads the data, it removes the data
            ArticleListTransferManager.videoListMeta = null
            // Cleared before emitting, so the next build, even one for the same params, goes to
            // the repository.
            ArticleListTransferManager.videoRepositoryItems = null

            // Emits a single Right at once, with no Failure path for transferred data.
            Observable.just(Either.Right(ArticleList(videoArticleList, repositoryItemsWithVideoData)))
        } else {

            // Case 2: if not transfered data
            super.buildUseCaseObservable(params)
        }
    }
}
