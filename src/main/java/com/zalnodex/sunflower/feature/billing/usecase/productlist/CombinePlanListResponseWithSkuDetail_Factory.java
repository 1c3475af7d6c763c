/*
 * Supplies CombinePlanListResponseWithSkuDetail instances, each wrapping the GetSkuDetailList
 * obtained from the stored provider when get() is called.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinePlanListResponseWithSkuDetail_Factory implements Factory<CombinePlanListResponseWithSkuDetail> {
  public final Provider<GetSkuDetailList> getSkuDetailListProvider;

  public CombinePlanListResponseWithSkuDetail_Factory(
      Provider<GetSkuDetailList> getSkuDetailListProvider) {
    this.getSkuDetailListProvider = getSkuDetailListProvider;
  }

  /**
   * Calls the provider on every call and builds a new object, so the factory keeps no state beyond
   * the provider.
   */
  @Override
  public CombinePlanListResponseWithSkuDetail get() {
    return newInstance(getSkuDetailListProvider.get());
  }

  public static CombinePlanListResponseWithSkuDetail_Factory create(
      Provider<GetSkuDetailList> getSkuDetailListProvider) {
    return new CombinePlanListResponseWithSkuDetail_Factory(getSkuDetailListProvider);
  }

  /**
   * Direct construction path for callers that already hold a GetSkuDetailList.
   */
  public static CombinePlanListResponseWithSkuDetail newInstance(
      GetSkuDetailList getSkuDetailList) {
    return new CombinePlanListResponseWithSkuDetail(getSkuDetailList);
  }
}
