/*
 * Produces an ArticleRepository backed by a Cache. On each get it resolves the Cache from
 * repositoryProvider and hands it to ArticleModule.provideArticleRepositoryCache. This mirrors the
 * Arc-based factory, which yields the same ArticleRepository type.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.sunflower.feature.article.ArticleRepository;
import com.zalnodex.sunflower.feature.article.repository.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleModule_ProvideArticleRepositoryCacheFactory implements Factory<ArticleRepository> {
  public final ArticleModule module;

  // Supplies the Cache that the module turns into the repository.
  public final Provider<Cache> repositoryProvider;

  public ArticleModule_ProvideArticleRepositoryCacheFactory(ArticleModule module,
      Provider<Cache> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleRepository get() {
    // The Cache is fetched per call before the module runs, so provider scoping controls whether
    // instances are shared.
    return provideArticleRepositoryCache(module, repositoryProvider.get());
  }

  public static ArticleModule_ProvideArticleRepositoryCacheFactory create(ArticleModule module,
      Provider<Cache> repositoryProvider) {
    return new ArticleModule_ProvideArticleRepositoryCacheFactory(module, repositoryProvider);
  }

  public static ArticleRepository provideArticleRepositoryCache(ArticleModule instance, Cache repository) {
    // Rejects a null repository with NullPointerException.
    return Preconditions.checkNotNull(instance.provideArticleRepositoryCache(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
