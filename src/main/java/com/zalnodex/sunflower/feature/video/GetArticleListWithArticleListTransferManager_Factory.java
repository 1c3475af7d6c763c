/*
 * Supplies GetArticleListWithArticleListTransferManager instances to Dagger from a single
 * ArticleRepository provider. get() resolves the repository on every call and passes it to
 * newInstance, which calls the constructor, so each call builds a new object. create() only wraps
 * the provider and defers resolution until get(). Its output type matches the first provider that
 * VideoDetailViewModel_Factory takes.
 */
package com.zalnodex.sunflower.feature.video;

import com.zalnodex.sunflower.feature.article.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticleListWithArticleListTransferManager_Factory implements Factory<GetArticleListWithArticleListTransferManager> {
  public final Provider<ArticleRepository> cacheProvider;

  public GetArticleListWithArticleListTransferManager_Factory(
      Provider<ArticleRepository> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetArticleListWithArticleListTransferManager get() {
    return newInstance(cacheProvider.get());
  }

  public static GetArticleListWithArticleListTransferManager_Factory create(
      Provider<ArticleRepository> cacheProvider) {
    return new GetArticleListWithArticleListTransferManager_Factory(cacheProvider);
  }

  public static GetArticleListWithArticleListTransferManager newInstance(ArticleRepository cache) {
    return new GetArticleListWithArticleListTransferManager(cache);
  }
}
