/*
 * Exposes a Cache as a ClearCache. It resolves the Cache provider on each get and passes the
 * result to ArticleModule.provideArticleRepositoryToClearCache. This depends on the same Cache
 * type as the cache-backed ArticleRepository factory, so both bindings can reach one Cache object
 * when its provider returns a shared instance.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.sunflower.feature.article.repository.Cache;
import com.zalnodex.sunflower.feature.cache.ClearCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleModule_ProvideArticleRepositoryToClearCacheFactory implements Factory<ClearCache> {
  public final ArticleModule module;

  // Provider of the Cache handed to the module.
  public final Provider<Cache> repositoryProvider;

  public ArticleModule_ProvideArticleRepositoryToClearCacheFactory(ArticleModule module,
      Provider<Cache> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearCache get() {
    // The Cache is resolved on every call, before the module method runs.
    return provideArticleRepositoryToClearCache(module, repositoryProvider.get());
  }

  public static ArticleModule_ProvideArticleRepositoryToClearCacheFactory create(
      ArticleModule module, Provider<Cache> repositoryProvider) {
    return new ArticleModule_ProvideArticleRepositoryToClearCacheFactory(module, repositoryProvider);
  }

  public static ClearCache provideArticleRepositoryToClearCache(ArticleModule instance,
      Cache repository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideArticleRepositoryToClearCache(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
