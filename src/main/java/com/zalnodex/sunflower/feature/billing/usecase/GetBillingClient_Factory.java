/*
 * Supplies GetBillingClient instances by calling a BillingRepository provider each time get() runs
 * and passing the result to the GetBillingClient constructor through newInstance.
 */
package com.zalnodex.sunflower.feature.billing.usecase;

import com.zalnodex.sunflower.feature.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingClient_Factory implements Factory<GetBillingClient> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public GetBillingClient_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Creates a new GetBillingClient on each call; whether the repository is shared is decided by
   * the provider.
   */
  @Override
  public GetBillingClient get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static GetBillingClient_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new GetBillingClient_Factory(billingRepositoryProvider);
  }

  public static GetBillingClient newInstance(BillingRepository billingRepository) {
    return new GetBillingClient(billingRepository);
  }
}
