/*
 * Supplies SideMenu32702ArticleListViewModel instances through Dagger's Factory interface. It
 * takes the same single GetArticleList dependency as the other article list factories and resolves
 * it in get().
 */
package com.zalnodex.sunflower.feature.articlelist.special;

import com.zalnodex.sunflower.feature.article.GetArticleList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideMenu32702ArticleListViewModel_Factory implements Factory<SideMenu32702ArticleListViewModel> {
  public final Provider<GetArticleList> getArticleListProvider;

  public SideMenu32702ArticleListViewModel_Factory(
      Provider<GetArticleList> getArticleListProvider) {
    this.getArticleListProvider = getArticleListProvider;
  }

  @Override
  public SideMenu32702ArticleListViewModel get() {
    // The provider is queried on each call and the result goes straight into a new view model.
    // This factory keeps no state beyond the provider itself.
    return newInstance(getArticleListProvider.get());
  }

  public static SideMenu32702ArticleListViewModel_Factory create(
      Provider<GetArticleList> getArticleListProvider) {
    return new SideMenu32702ArticleListViewModel_Factory(getArticleListProvider);
  }

  public static SideMenu32702ArticleListViewModel newInstance(GetArticleList getArticleList) {
    return new SideMenu32702ArticleListViewModel(getArticleList);
  }
}
