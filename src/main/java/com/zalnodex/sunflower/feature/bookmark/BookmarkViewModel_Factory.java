/*
 * Creates a BookmarkViewModel around a GetArticleList taken from its provider on each get() call.
 * The factory keeps no instance, so repeated calls give separate view models. newInstance skips
 * the provider for callers that already hold the use case.
 */
package com.zalnodex.sunflower.feature.bookmark;

import com.zalnodex.sunflower.feature.article.GetArticleList;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for BookmarkViewModel, written by hand in the generated shape.
public final class BookmarkViewModel_Factory implements Factory<BookmarkViewModel> {
  private final Provider<GetArticleList> getArticleListProvider;

  public BookmarkViewModel_Factory(Provider<GetArticleList> getArticleListProvider) {
    this.getArticleListProvider = getArticleListProvider;
  }

  @Override
  public BookmarkViewModel get() {
    return newInstance(getArticleListProvider.get());
  }

  public static BookmarkViewModel_Factory create(Provider<GetArticleList> getArticleListProvider) {
    return new BookmarkViewModel_Factory(getArticleListProvider);
  }

  public static BookmarkViewModel newInstance(GetArticleList getArticleList) {
    return new BookmarkViewModel(getArticleList);
  }
}
