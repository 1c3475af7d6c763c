/*
 * Supplies AuthorArticleListViewModel instances through Dagger's Factory interface. Like the other
 * article list view model factories here, it takes a GetArticleList provider and resolves it only
 * when get() builds a new view model.
 */
package com.zalnodex.sunflower.feature.articlelist.author;

import com.zalnodex.sunflower.feature.article.GetArticleList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorArticleListViewModel_Factory implements Factory<AuthorArticleListViewModel> {
  public final Provider<GetArticleList> getArticleListProvider;

  public AuthorArticleListViewModel_Factory(Provider<GetArticleList> getArticleListProvider) {
    this.getArticleListProvider = getArticleListProvider;
  }

  @Override
  public AuthorArticleListViewModel get() {
    // A new view model is constructed on every call, and this factory keeps no instance between
    // calls.
    return newInstance(getArticleListProvider.get());
  }

  public static AuthorArticleListViewModel_Factory create(
      Provider<GetArticleList> getArticleListProvider) {
    return new AuthorArticleListViewModel_Factory(getArticleListProvider);
  }

  public static AuthorArticleListViewModel newInstance(GetArticleList getArticleList) {
    return new AuthorArticleListViewModel(getArticleList);
  }
}
