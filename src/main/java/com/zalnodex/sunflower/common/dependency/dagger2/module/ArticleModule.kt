/*
 * Exposes the Arc and Cache implementations under the ArticleRepository interface, told apart by
 * @Named qualifiers, and also exposes Cache as ClearCache. The Arc and Cache instances themselves
 * are obtained from the graph.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module

import com.zalnodex.sunflower.common.dependency.dagger2.scope.ActivityScope
import com.zalnodex.sunflower.feature.article.ArticleRepository
import com.zalnodex.sunflower.feature.article.repository.Arc
import com.zalnodex.sunflower.feature.article.repository.Cache
import com.zalnodex.sunflower.feature.cache.ClearCache
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ArticleModule {

    @ActivityScope
    @Provides
    @Named("ArticleRepositoryArc")
    fun provideArticleRepositoryArc(repository: Arc): ArticleRepository = repository

    @ActivityScope
    @Provides
    @Named("ArticleRepositoryCache")
    fun provideArticleRepositoryCache(repository: Cache): ArticleRepository = repository

    /**
     * Reuses the ArticleRepositoryCache name, but the ClearCache return type makes this a separate
     * binding, so it does not clash with the one above.
     */
    @ActivityScope
    @Provides
    @Named("ArticleRepositoryCache")
    fun provideArticleRepositoryToClearCache(repository: Cache): ClearCache = repository
}
