/*
 * Produces PopularArticleListViewModel objects from five dependencies: a Navigator, the
 * GetArticleList, GetBreakingNews and GetYourPrivilege sources, and a GTMLogger. The constructor
 * only stores the five providers. get pulls one value from each, in declaration order, and hands
 * them to newInstance, which calls the view model constructor. create is a static shortcut to the
 * factory constructor for wiring code.
 */
package com.zalnodex.sunflower.feature.prototype20298825.popular;

import com.zalnodex.sunflower.feature.article.GetArticleList;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;
import com.zalnodex.sunflower.feature.prototype20298825.applestation.GetBreakingNews;
import com.zalnodex.sunflower.feature.prototype20298825.applestation.GetYourPrivilege;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularArticleListViewModel_Factory implements Factory<PopularArticleListViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetArticleList> getArticleListProvider;

  public final Provider<GetBreakingNews> getBreakingNewsProvider;

  public final Provider<GetYourPrivilege> getYourPrivilegeProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public PopularArticleListViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetArticleList> getArticleListProvider,
      Provider<GetBreakingNews> getBreakingNewsProvider,
      Provider<GetYourPrivilege> getYourPrivilegeProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getArticleListProvider = getArticleListProvider;
    this.getBreakingNewsProvider = getBreakingNewsProvider;
    this.getYourPrivilegeProvider = getYourPrivilegeProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public PopularArticleListViewModel get() {
    // Five provider lookups happen on every call, left to right. Whether they return shared or new
    // objects depends on how each provider is bound, but the view model itself is always a new
    // object.
    return newInstance(navigatorProvider.get(), getArticleListProvider.get(), getBreakingNewsProvider.get(), getYourPrivilegeProvider.get(), gtmLoggerProvider.get());
  }

  public static PopularArticleListViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetArticleList> getArticleListProvider,
      Provider<GetBreakingNews> getBreakingNewsProvider,
      Provider<GetYourPrivilege> getYourPrivilegeProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    return new PopularArticleListViewModel_Factory(navigatorProvider, getArticleListProvider, getBreakingNewsProvider, getYourPrivilegeProvider, gtmLoggerProvider);
  }

  /**
   * Parameter order must match the view model constructor exactly, since get forwards the values
   * by position.
   */
  public static PopularArticleListViewModel newInstance(Navigator navigator,
      GetArticleList getArticleList, GetBreakingNews getBreakingNews,
      GetYourPrivilege getYourPrivilege, GTMLogger gtmLogger) {
    return new PopularArticleListViewModel(navigator, getArticleList, getBreakingNews, getYourPrivilege, gtmLogger);
  }
}
