/*
 * Builds a ColumnNewsPagerViewModel from a Navigator, a GetTabsByColumn and a GTMLogger, each
 * reached through a Provider. The providers are kept from construction and read only inside get(),
 * which fetches all three and hands them to newInstance. newInstance calls the constructor
 * directly, for callers that already hold the objects.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column;

import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnNewsPagerViewModel_Factory
    implements Factory<ColumnNewsPagerViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetTabsByColumn> getTabsProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public ColumnNewsPagerViewModel_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<GetTabsByColumn> getTabsProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getTabsProvider = getTabsProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public ColumnNewsPagerViewModel get() {
    // Each call asks all three providers again, in navigator, tabs, logger order, so every call
    // returns a new view model.
    return newInstance(navigatorProvider.get(), getTabsProvider.get(), gtmLoggerProvider.get());
  }

  public static ColumnNewsPagerViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<GetTabsByColumn> getTabsProvider,
      Provider<GTMLogger> gtmLoggerProvider) {
    return new ColumnNewsPagerViewModel_Factory(navigatorProvider, getTabsProvider, gtmLoggerProvider);
  }

  public static ColumnNewsPagerViewModel newInstance(
      Navigator navigator, GetTabsByColumn getTabs, GTMLogger gtmLogger) {
    return new ColumnNewsPagerViewModel(navigator, getTabs, gtmLogger);
  }
}
