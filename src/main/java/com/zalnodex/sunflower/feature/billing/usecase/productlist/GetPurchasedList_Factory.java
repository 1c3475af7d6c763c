/*
 * Supplies GetPurchasedList instances, each built around the GoogleRepository that the stored
 * provider returns when get() runs.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist;

import com.zalnodex.sunflower.feature.billing.GoogleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchasedList_Factory implements Factory<GetPurchasedList> {
  public final Provider<GoogleRepository> googleProvider;

  public GetPurchasedList_Factory(Provider<GoogleRepository> googleProvider) {
    this.googleProvider = googleProvider;
  }

  /**
   * Calls the provider anew each time and returns a new GetPurchasedList, holding no instance
   * between calls.
   */
  @Override
  public GetPurchasedList get() {
    return newInstance(googleProvider.get());
  }

  public static GetPurchasedList_Factory create(Provider<GoogleRepository> googleProvider) {
    return new GetPurchasedList_Factory(googleProvider);
  }

  public static GetPurchasedList newInstance(GoogleRepository google) {
    return new GetPurchasedList(google);
  }
}
