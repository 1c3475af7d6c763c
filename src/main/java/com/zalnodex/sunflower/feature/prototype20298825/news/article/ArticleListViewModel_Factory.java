/*
 * Builds ArticleListViewModel objects from a Navigator provider and a GetArticleList provider, and
 * resolves both only when get is called.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article;

import com.zalnodex.sunflower.feature.article.GetArticleList;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetArticleList> getArticleListProvider;

  public ArticleListViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetArticleList> getArticleListProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getArticleListProvider = getArticleListProvider;
  }

  @Override
  public ArticleListViewModel get() {
    // Each call resolves the navigator provider before the article-list provider, because Java
    // evaluates arguments left to right, and returns a new view model. Neither provider is touched
    // when the factory is constructed.
    return newInstance(navigatorProvider.get(), getArticleListProvider.get());
  }

  public static ArticleListViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetArticleList> getArticleListProvider) {
    return new ArticleListViewModel_Factory(navigatorProvider, getArticleListProvider);
  }

  public static ArticleListViewModel newInstance(Navigator navigator,
      GetArticleList getArticleList) {
    return new ArticleListViewModel(navigator, getArticleList);
  }
}
