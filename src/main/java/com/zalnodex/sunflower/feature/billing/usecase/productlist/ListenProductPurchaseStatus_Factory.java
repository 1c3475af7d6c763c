/*
 * Supplies ListenProductPurchaseStatus instances, each built around the BillingRepository that the
 * stored provider returns when get() runs.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist;

import com.zalnodex.sunflower.feature.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenProductPurchaseStatus_Factory implements Factory<ListenProductPurchaseStatus> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Keeps the provider without calling it, so the repository is not requested until the first
   * get().
   */
  public ListenProductPurchaseStatus_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Builds a new ListenProductPurchaseStatus on each call; whether the repository is shared is
   * left to the provider.
   */
  @Override
  public ListenProductPurchaseStatus get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static ListenProductPurchaseStatus_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new ListenProductPurchaseStatus_Factory(billingRepositoryProvider);
  }

  public static ListenProductPurchaseStatus newInstance(BillingRepository billingRepository) {
    return new ListenProductPurchaseStatus(billingRepository);
  }
}
