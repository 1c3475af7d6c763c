/*
 * Produces an ArticleRepository from an Arc instance. On each get it first resolves the Arc
 * through its provider, then passes it to ArticleModule.provideArticleRepositoryArc. A sibling
 * factory builds the same ArticleRepository type from a Cache instead.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.sunflower.feature.article.ArticleRepository;
import com.zalnodex.sunflower.feature.article.repository.Arc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleModule_ProvideArticleRepositoryArcFactory implements Factory<ArticleRepository> {
  public final ArticleModule module;

  // Source of the Arc passed to the module.
  public final Provider<Arc> repositoryProvider;

  public ArticleModule_ProvideArticleRepositoryArcFactory(ArticleModule module,
      Provider<Arc> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleRepository get() {
    // The provider is resolved on every call, so each get may see a different Arc depending on how
    // that provider is scoped.
    return provideArticleRepositoryArc(module, repositoryProvider.get());
  }

  public static ArticleModule_ProvideArticleRepositoryArcFactory create(ArticleModule module,
      Provider<Arc> repositoryProvider) {
    return new ArticleModule_ProvideArticleRepositoryArcFactory(module, repositoryProvider);
  }

  public static ArticleRepository provideArticleRepositoryArc(ArticleModule instance, Arc repository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideArticleRepositoryArc(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
