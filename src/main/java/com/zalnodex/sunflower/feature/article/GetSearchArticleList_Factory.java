/*
 * Supplies GetSearchArticleList instances through Dagger's Factory interface. It keeps an
 * ArticleRepository provider in arcProvider and resolves it only inside get().
 */
package com.zalnodex.sunflower.feature.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchArticleList_Factory implements Factory<GetSearchArticleList> {
  public final Provider<ArticleRepository> arcProvider;

  public GetSearchArticleList_Factory(Provider<ArticleRepository> arcProvider) {
    this.arcProvider = arcProvider;
  }

  @Override
  public GetSearchArticleList get() {
    return newInstance(arcProvider.get());
  }

  /**
   * Only wraps the provider, so no repository is requested until get() runs.
   */
  public static GetSearchArticleList_Factory create(Provider<ArticleRepository> arcProvider) {
    return new GetSearchArticleList_Factory(arcProvider);
  }

  public static GetSearchArticleList newInstance(ArticleRepository repository) {
    return new GetSearchArticleList(repository);
  }
}
