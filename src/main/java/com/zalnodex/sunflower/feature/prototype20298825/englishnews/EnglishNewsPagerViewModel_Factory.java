/*
 * Builds EnglishNewsPagerViewModel objects from a Navigator, a GetTabs and a GTMLogger, each held
 * as a provider since construction. get() resolves all three providers on every call and passes
 * the values to newInstance, so each call yields a new view model. create() only wraps the
 * providers, and newInstance() takes ready values directly.
 */
package com.zalnodex.sunflower.feature.prototype20298825.englishnews;

import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnglishNewsPagerViewModel_Factory implements Factory<EnglishNewsPagerViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetTabs> getTabsProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public EnglishNewsPagerViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetTabs> getTabsProvider, Provider<GTMLogger> gtmLoggerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getTabsProvider = getTabsProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public EnglishNewsPagerViewModel get() {
    // The providers are queried in constructor-parameter order, and the view model is new each
    // time even if a provider hands back a shared object.
    return newInstance(navigatorProvider.get(), getTabsProvider.get(), gtmLoggerProvider.get());
  }

  public static EnglishNewsPagerViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetTabs> getTabsProvider, Provider<GTMLogger> gtmLoggerProvider) {
    return new EnglishNewsPagerViewModel_Factory(navigatorProvider, getTabsProvider, gtmLoggerProvider);
  }

  public static EnglishNewsPagerViewModel newInstance(Navigator navigator, GetTabs getTabs,
      GTMLogger gtmLogger) {
    return new EnglishNewsPagerViewModel(navigator, getTabs, gtmLogger);
  }
}
