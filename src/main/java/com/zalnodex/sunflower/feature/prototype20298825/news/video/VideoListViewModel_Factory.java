/*
 * Creates VideoListViewModel objects from a Navigator provider and a provider of the same
 * GetArticleList type the article list uses, and defers both lookups until get runs.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video;

import com.zalnodex.sunflower.feature.article.GetArticleList;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetArticleList> getArticleListProvider;

  public VideoListViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetArticleList> getArticleListProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getArticleListProvider = getArticleListProvider;
  }

  @Override
  public VideoListViewModel get() {
    // Resolves the navigator first, then the article-list source, and returns a fresh view model
    // on each call. If a provider throws, the exception propagates and the constructor never runs.
    return newInstance(navigatorProvider.get(), getArticleListProvider.get());
  }

  public static VideoListViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetArticleList> getArticleListProvider) {
    return new VideoListViewModel_Factory(navigatorProvider, getArticleListProvider);
  }

  public static VideoListViewModel newInstance(Navigator navigator,
      GetArticleList getArticleList) {
    return new VideoListViewModel(navigator, getArticleList);
  }
}
