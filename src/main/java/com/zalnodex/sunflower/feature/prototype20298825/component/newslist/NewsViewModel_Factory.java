/*
 * Builds NewsViewModel objects under Dagger's Factory contract from a single GetArticleList
 * dependency. get asks the stored provider for a GetArticleList each time and builds a fresh view
 * model through newInstance. create and the public constructor only capture the provider and do
 * not call it.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist;

import com.zalnodex.sunflower.feature.article.GetArticleList;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  public final Provider<GetArticleList> getArticleListProvider;

  public NewsViewModel_Factory(Provider<GetArticleList> getArticleListProvider) {
    this.getArticleListProvider = getArticleListProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(getArticleListProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<GetArticleList> getArticleListProvider) {
    return new NewsViewModel_Factory(getArticleListProvider);
  }

  public static NewsViewModel newInstance(GetArticleList getArticleList) {
    return new NewsViewModel(getArticleList);
  }
}
