/*
 * Supplies TopicPagerViewModel instances under Dagger's Factory contract from three providers: a
 * Navigator, a GetTabsByTopics use case and a GTMLogger. Each get call reads all three providers
 * and hands the values to newInstance. newInstance calls the view model constructor with the
 * arguments in that same order.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic;

import com.zalnodex.sunflower.feature.logging.GTMLogger;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicPagerViewModel_Factory implements Factory<TopicPagerViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetTabsByTopics> getTabsProvider;

  public final Provider<GTMLogger> gtmLoggerProvider;

  public TopicPagerViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GetTabsByTopics> getTabsProvider, Provider<GTMLogger> gtmLoggerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getTabsProvider = getTabsProvider;
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public TopicPagerViewModel get() {
    // The providers are queried in the constructor's parameter order. A new view model is built on
    // every call, so nothing is cached in this factory.
    return newInstance(navigatorProvider.get(), getTabsProvider.get(), gtmLoggerProvider.get());
  }

  public static TopicPagerViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GetTabsByTopics> getTabsProvider, Provider<GTMLogger> gtmLoggerProvider) {
    return new TopicPagerViewModel_Factory(navigatorProvider, getTabsProvider, gtmLoggerProvider);
  }

  public static TopicPagerViewModel newInstance(Navigator navigator, GetTabsByTopics getTabs,
      GTMLogger gtmLogger) {
    return new TopicPagerViewModel(navigator, getTabs, gtmLogger);
  }
}
