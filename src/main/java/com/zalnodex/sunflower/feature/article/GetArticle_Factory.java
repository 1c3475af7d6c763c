/*
 * Supplies GetArticle instances through Dagger's Factory interface and waits until get() is called
 * to look up the ArticleRepository.
 */
package com.zalnodex.sunflower.feature.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticle_Factory implements Factory<GetArticle> {
  public final Provider<ArticleRepository> repositoryProvider;

  public GetArticle_Factory(Provider<ArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetArticle get() {
    // The repository is fetched from the provider on every call, so each GetArticle wraps whatever
    // instance the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetArticle_Factory create(Provider<ArticleRepository> repositoryProvider) {
    return new GetArticle_Factory(repositoryProvider);
  }

  public static GetArticle newInstance(ArticleRepository repository) {
    return new GetArticle(repository);
  }
}
