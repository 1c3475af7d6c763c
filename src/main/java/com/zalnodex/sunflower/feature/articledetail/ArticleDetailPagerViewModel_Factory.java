/*
 * Supplies ArticleDetailPagerViewModel instances through Dagger's Factory interface. It holds a
 * GTMLogger provider and hands its current value to a new view model on each get().
 */
package com.zalnodex.sunflower.feature.articledetail;

import com.zalnodex.sunflower.feature.logging.GTMLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPagerViewModel_Factory implements Factory<ArticleDetailPagerViewModel> {
  public final Provider<GTMLogger> gtmLoggerProvider;

  public ArticleDetailPagerViewModel_Factory(Provider<GTMLogger> gtmLoggerProvider) {
    this.gtmLoggerProvider = gtmLoggerProvider;
  }

  @Override
  public ArticleDetailPagerViewModel get() {
    return newInstance(gtmLoggerProvider.get());
  }

  /**
   * Stores the provider without calling it, so no GTMLogger is requested until get() runs.
   */
  public static ArticleDetailPagerViewModel_Factory create(
      Provider<GTMLogger> gtmLoggerProvider) {
    return new ArticleDetailPagerViewModel_Factory(gtmLoggerProvider);
  }

  public static ArticleDetailPagerViewModel newInstance(GTMLogger gtmLogger) {
    return new ArticleDetailPagerViewModel(gtmLogger);
  }
}
