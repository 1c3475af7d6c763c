/*
 * Builds SettingViewModel objects from a Navigator and four setting actions: ShowNewsUS,
 * ClearAllCache, GetApplicationVersion and GetAdvertisingInquiry. The constructor stores the five
 * providers, and get resolves each one and forwards the values to newInstance. The setting
 * actions' own factories implement Dagger's Factory, which extends Provider, so they can be passed
 * in here as these providers.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting;

import com.zalnodex.sunflower.feature.prototype20298825.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ShowNewsUS> showNewsUSProvider;

  public final Provider<ClearAllCache> clearAllCacheProvider;

  public final Provider<GetApplicationVersion> getApplicationVersionProvider;

  public final Provider<GetAdvertisingInquiry> getAdvertisingInquiryProvider;

  public SettingViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<ShowNewsUS> showNewsUSProvider, Provider<ClearAllCache> clearAllCacheProvider,
      Provider<GetApplicationVersion> getApplicationVersionProvider,
      Provider<GetAdvertisingInquiry> getAdvertisingInquiryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.showNewsUSProvider = showNewsUSProvider;
    this.clearAllCacheProvider = clearAllCacheProvider;
    this.getApplicationVersionProvider = getApplicationVersionProvider;
    this.getAdvertisingInquiryProvider = getAdvertisingInquiryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Resolves navigator, ShowNewsUS, ClearAllCache, GetApplicationVersion and
    // GetAdvertisingInquiry in that order. An exception from any provider stops the call before
    // the view model is built.
    return newInstance(navigatorProvider.get(), showNewsUSProvider.get(), clearAllCacheProvider.get(), getApplicationVersionProvider.get(), getAdvertisingInquiryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<ShowNewsUS> showNewsUSProvider, Provider<ClearAllCache> clearAllCacheProvider,
      Provider<GetApplicationVersion> getApplicationVersionProvider,
      Provider<GetAdvertisingInquiry> getAdvertisingInquiryProvider) {
    return new SettingViewModel_Factory(navigatorProvider, showNewsUSProvider, clearAllCacheProvider, getApplicationVersionProvider, getAdvertisingInquiryProvider);
  }

  /**
   * Takes the five dependencies already resolved, in the same order that the SettingViewModel
   * constructor expects.
   */
  public static SettingViewModel newInstance(Navigator navigator, ShowNewsUS showNewsUS,
      ClearAllCache clearAllCache, GetApplicationVersion getApplicationVersion,
      GetAdvertisingInquiry getAdvertisingInquiry) {
    return new SettingViewModel(navigator, showNewsUS, clearAllCache, getApplicationVersion, getAdvertisingInquiry);
  }
}
