/*
 * Supplies GetArticleList instances through Dagger's Factory interface. The provider held in
 * cacheProvider yields an ArticleRepository, which get() passes to newInstance.
 */
package com.zalnodex.sunflower.feature.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleList_Factory implements Factory<GetArticleList> {
  public final Provider<ArticleRepository> cacheProvider;

  public GetArticleList_Factory(Provider<ArticleRepository> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetArticleList get() {
    return newInstance(cacheProvider.get());
  }

  public static GetArticleList_Factory create(Provider<ArticleRepository> repositoryProvider) {
    return new GetArticleList_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand. It simply calls the
   * constructor.
   */
  public static GetArticleList newInstance(ArticleRepository repository) {
    return new GetArticleList(repository);
  }
}
