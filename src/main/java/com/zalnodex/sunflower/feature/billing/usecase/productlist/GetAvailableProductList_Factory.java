/*
 * Supplies GetAvailableProductList instances from a GetPurchasedList provider and a
 * GetFilteredProductList provider. Both are stored without checks at construction and called each
 * time get() runs, the purchased list first. newInstance then passes them to the
 * GetAvailableProductList constructor in the same order.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableProductList_Factory implements Factory<GetAvailableProductList> {
  public final Provider<GetPurchasedList> getPurchasedListProvider;

  public final Provider<GetFilteredProductList> getFilteredProductListProvider;

  public GetAvailableProductList_Factory(Provider<GetPurchasedList> getPurchasedListProvider,
      Provider<GetFilteredProductList> getFilteredProductListProvider) {
    this.getPurchasedListProvider = getPurchasedListProvider;
    this.getFilteredProductListProvider = getFilteredProductListProvider;
  }

  /**
   * Each call yields a new object; whether the two dependencies are shared across calls is up to
   * the providers.
   */
  @Override
  public GetAvailableProductList get() {
    return newInstance(getPurchasedListProvider.get(), getFilteredProductListProvider.get());
  }

  public static GetAvailableProductList_Factory create(
      Provider<GetPurchasedList> getPurchasedListProvider,
      Provider<GetFilteredProductList> getFilteredProductListProvider) {
    return new GetAvailableProductList_Factory(getPurchasedListProvider, getFilteredProductListProvider);
  }

  /**
   * Builds the use case from existing dependencies without going through any provider.
   */
  public static GetAvailableProductList newInstance(GetPurchasedList getPurchasedList,
      GetFilteredProductList getFilteredProductList) {
    return new GetAvailableProductList(getPurchasedList, getFilteredProductList);
  }
}
