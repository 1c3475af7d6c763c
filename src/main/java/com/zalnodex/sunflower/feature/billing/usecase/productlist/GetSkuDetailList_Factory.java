/*
 * Supplies GetSkuDetailList instances, each built around the GoogleRepository that the stored
 * provider returns when get() is called.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist;

import com.zalnodex.sunflower.feature.billing.GoogleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSkuDetailList_Factory implements Factory<GetSkuDetailList> {
  public final Provider<GoogleRepository> googleProvider;

  public GetSkuDetailList_Factory(Provider<GoogleRepository> googleProvider) {
    this.googleProvider = googleProvider;
  }

  /**
   * Produces a new GetSkuDetailList on each call; whether the repository is shared depends only on
   * the provider.
   */
  @Override
  public GetSkuDetailList get() {
    return newInstance(googleProvider.get());
  }

  public static GetSkuDetailList_Factory create(Provider<GoogleRepository> googleProvider) {
    return new GetSkuDetailList_Factory(googleProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static GetSkuDetailList newInstance(GoogleRepository google) {
    return new GetSkuDetailList(google);
  }
}
