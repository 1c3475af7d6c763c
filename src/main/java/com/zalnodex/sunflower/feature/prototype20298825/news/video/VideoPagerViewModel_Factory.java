package com.zalnodex.sunflower.feature.prototype20298825.news.video;

import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VideoPagerViewModel; get() returns a fresh instance each time rather than
 * reusing one.
 */
public final class VideoPagerViewModel_Factory implements Factory<VideoPagerViewModel> {
  public final Provider<GetTabs> getTabsProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public final Provider<Navigator> navigatorProvider;

  public VideoPagerViewModel_Factory(Provider<GetTabs> getTabsProvider,
      Provider<GTMLogger> gtmLoggerProvider, Provider<Navigator> navigatorProvider) {
    this.getTabsProvider = getTabsProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VideoPagerViewModel get() {
    // Each dependency is fetched from its provider at call time, so a changed binding takes effect
    // on the next get().
    return newInstance(getTabsProvider.get(), gtmLoggerProvider.get(), navigatorProvider.get());
  }

  public static VideoPagerViewModel_Factory create(Provider<GetTabs> getTabsProvider,
      Provider<GTMLogger> gtmLoggerProvider, Provider<Navigator> navigatorProvider) {
    return new VideoPagerViewModel_Factory(getTabsProvider, gtmLoggerProvider, navigatorProvider);
  }

  /**
   * Argument order follows the VideoPagerViewModel constructor: tabs source, logger, then
   * navigator.
   */
  public static VideoPagerViewModel newInstance(GetTabs getTabs, GTMLogger gtmLogger,
      Navigator navigator) {
    return new VideoPagerViewModel(getTabs, gtmLogger, navigator);
  }
}
