/*
 * Builds an AppleStationArticleListViewModel from five dependencies, each reached through its own
 * Provider. The factory stores the five providers when it is constructed and reads them only
 * inside get(). get() then passes the five values, in constructor order, to newInstance, which
 * calls the view model's constructor directly. Because of this, each get() call yields a new view
 * model.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation;

import com.zalnodex.sunflower.feature.article.GetArticleList;
import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleStationArticleListViewModel_Factory
    implements Factory<AppleStationArticleListViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetArticleList> getArticleListProvider;

  public final Provider<GetBreakingNews> getBreakingNewsProvider;

  public final Provider<GetYourPrivilege> getYourPrivilegeProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public AppleStationArticleListViewModel_Factory(
      Provider<Navigator> navigatorProvider,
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
  public AppleStationArticleListViewModel get() {
    // The providers are called in argument order: navigator, article list, breaking news,
    // privilege, logger. Whether a provider returns the same object each time depends on that
    // Provider, not on this class.
    return newInstance(
        navigatorProvider.get(),
        getArticleListProvider.get(),
        getBreakingNewsProvider.get(),
        getYourPrivilegeProvider.get(),
        gtmLoggerProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; none of them is called until get() runs.
   */
  public static AppleStationArticleListViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<GetArticleList> getArticleListProvider,
      Provider<GetBreakingNews> getBreakingNewsProvider,
      Provider<GetYourPrivilege> getYourPrivilegeProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    return new AppleStationArticleListViewModel_Factory(
        navigatorProvider,
        getArticleListProvider,
        getBreakingNewsProvider,
        getYourPrivilegeProvider,
        gtmLoggerProvider);
  }

  /**
   * Takes ready-made instances and passes them straight to the constructor with no checks, so a
   * caller that already holds the dependencies can skip the providers.
   */
  public static AppleStationArticleListViewModel newInstance(
      Navigator navigator,
      GetArticleList getArticleList,
      GetBreakingNews getBreakingNews,
      GetYourPrivilege getYourPrivilege,
      GTMLogger gtmLogger) {
    return new AppleStationArticleListViewModel(
        navigator, getArticleList, getBreakingNews, getYourPrivilege, gtmLogger);
  }
}
