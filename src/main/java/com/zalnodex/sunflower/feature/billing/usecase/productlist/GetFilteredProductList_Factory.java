/*
 * Supplies GetFilteredProductList instances, each built from the GetSkuDetailList that the stored
 * provider returns at the moment get() is called.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilteredProductList_Factory implements Factory<GetFilteredProductList> {
  public final Provider<GetSkuDetailList> getSkuDetailListProvider;

  public GetFilteredProductList_Factory(Provider<GetSkuDetailList> getSkuDetailListProvider) {
    this.getSkuDetailListProvider = getSkuDetailListProvider;
  }

  /**
   * Builds a new GetFilteredProductList on each call through newInstance; the factory caches
   * nothing.
   */
  @Override
  public GetFilteredProductList get() {
    return newInstance(getSkuDetailListProvider.get());
  }

  public static GetFilteredProductList_Factory create(
      Provider<GetSkuDetailList> getSkuDetailListProvider) {
    return new GetFilteredProductList_Factory(getSkuDetailListProvider);
  }

  /**
   * Constructs directly from an existing GetSkuDetailList.
   */
  public static GetFilteredProductList newInstance(GetSkuDetailList getSkuDetailList) {
    return new GetFilteredProductList(getSkuDetailList);
  }
}
