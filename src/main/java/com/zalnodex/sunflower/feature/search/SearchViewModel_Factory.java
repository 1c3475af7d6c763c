/*
 * Supplies SearchViewModel instances to Dagger. The two providers are stored at construction and
 * resolved only inside get(), which fetches a GetSearchArticleList and a GTMLogger and passes them
 * to newInstance. newInstance calls the constructor directly, so callers that already hold both
 * objects can skip the providers. create() is a static shortcut to the constructor and resolves
 * nothing.
 */
package com.zalnodex.sunflower.feature.search;

import com.zalnodex.sunflower.feature.article.GetSearchArticleList;
import com.zalnodex.sunflower.feature.logging.GTMLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<GetSearchArticleList> getArticleListProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public SearchViewModel_Factory(
      Provider<GetSearchArticleList> getArticleListProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    this.getArticleListProvider = getArticleListProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(getArticleListProvider.get(), gtmLoggerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GetSearchArticleList> getArticleListProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    return new SearchViewModel_Factory(getArticleListProvider, gtmLoggerProvider);
  }

  public static SearchViewModel newInstance(GetSearchArticleList getArticleList,
      GTMLogger gmtLogger) {
    return new SearchViewModel(getArticleList, gmtLogger);
  }
}
