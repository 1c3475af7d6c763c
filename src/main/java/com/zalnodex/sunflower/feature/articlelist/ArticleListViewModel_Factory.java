/*
 * Supplies ArticleListViewModel instances through Dagger's Factory interface. It wraps a
 * GetArticleList provider that is resolved once per get() call and passed to a new view model.
 */
package com.zalnodex.sunflower.feature.articlelist;

import com.zalnodex.sunflower.feature.article.GetArticleList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  public final Provider<GetArticleList> getArticleListProvider;

  public ArticleListViewModel_Factory(Provider<GetArticleList> getArticleListProvider) {
    this.getArticleListProvider = getArticleListProvider;
  }

  @Override
  public ArticleListViewModel get() {
    return newInstance(getArticleListProvider.get());
  }

  public static ArticleListViewModel_Factory create(
      Provider<GetArticleList> getArticleListProvider) {
    return new ArticleListViewModel_Factory(getArticleListProvider);
  }

  /**
   * Constructs directly from a GetArticleList the caller already has and skips the provider.
   */
  public static ArticleListViewModel newInstance(GetArticleList getArticleList) {
    return new ArticleListViewModel(getArticleList);
  }
}
