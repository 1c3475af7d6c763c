/*
 * Supplies AcknowledgePurchaseList instances, each built around the BillingRepository that the
 * stored provider returns when get() runs.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist;

import com.zalnodex.sunflower.feature.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcknowledgePurchaseList_Factory implements Factory<AcknowledgePurchaseList> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public AcknowledgePurchaseList_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Caches nothing, so two calls give two AcknowledgePurchaseList objects. They share a repository
   * only if the provider returns the same one.
   */
  @Override
  public AcknowledgePurchaseList get() {
    return newInstance(billingRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AcknowledgePurchaseList_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new AcknowledgePurchaseList_Factory(billingRepositoryProvider);
  }

  public static AcknowledgePurchaseList newInstance(BillingRepository billingRepository) {
    return new AcknowledgePurchaseList(billingRepository);
  }
}
