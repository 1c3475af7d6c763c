/*
 * Supplies ArticlePagerViewModel instances from stored providers for Navigator, GetTabs and
 * GTMLogger, and asks each of them for a value only inside get. The static create and newInstance
 * methods let wiring code build the factory or the view model directly, without going through a
 * provider.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article;

import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePagerViewModel_Factory implements Factory<ArticlePagerViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetTabs> getTabsProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public ArticlePagerViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetTabs> getTabsProvider, Provider<GTMLogger> gtmLoggerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getTabsProvider = getTabsProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public ArticlePagerViewModel get() {
    // Providers are resolved in argument order (navigator, tabs, logger), and each call yields a
    // separate view model object.
    return newInstance(navigatorProvider.get(), getTabsProvider.get(), gtmLoggerProvider.get());
  }

  public static ArticlePagerViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetTabs> getTabsProvider, Provider<GTMLogger> gtmLoggerProvider) {
    return new ArticlePagerViewModel_Factory(navigatorProvider, getTabsProvider, gtmLoggerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it bypasses the providers entirely.
   */
  public static ArticlePagerViewModel newInstance(Navigator navigator, GetTabs getTabs,
      GTMLogger gtmLogger) {
    return new ArticlePagerViewModel(navigator, getTabs, gtmLogger);
  }
}
