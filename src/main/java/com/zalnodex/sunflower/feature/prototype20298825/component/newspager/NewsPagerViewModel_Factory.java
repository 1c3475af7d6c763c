/*
 * Supplies NewsPagerViewModel instances from a GetTabs use case and a GTMLogger, following
 * Dagger's Factory contract. get pulls one value from each provider and passes both to
 * newInstance. Callers that already hold both dependencies can call newInstance directly.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newspager;

import com.zalnodex.sunflower.feature.logging.GTMLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsPagerViewModel_Factory implements Factory<NewsPagerViewModel> {
  public final Provider<GetTabs> getTabsProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public NewsPagerViewModel_Factory(Provider<GetTabs> getTabsProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    this.getTabsProvider = getTabsProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public NewsPagerViewModel get() {
    // Both providers are read on every call, so each view model receives whatever those providers
    // return at that moment.
    return newInstance(getTabsProvider.get(), gtmLoggerProvider.get());
  }

  public static NewsPagerViewModel_Factory create(Provider<GetTabs> getTabsProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    return new NewsPagerViewModel_Factory(getTabsProvider, gtmLoggerProvider);
  }

  public static NewsPagerViewModel newInstance(GetTabs getTabs, GTMLogger gtmLogger) {
    return new NewsPagerViewModel(getTabs, gtmLogger);
  }
}
