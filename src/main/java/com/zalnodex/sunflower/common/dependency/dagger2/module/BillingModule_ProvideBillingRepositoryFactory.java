/*
 * Creates the BillingRepository from a BillingClient.Builder. It fetches the builder from its
 * provider on each get and passes it to BillingModule.provideBillingRepository. Inputs flow
 * Context to builder to this repository, and the result is what the GoogleRepository factory
 * consumes.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.android.billingclient.api.BillingClient;
import com.zalnodex.sunflower.feature.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  public final BillingModule module;

  // Provider of the builder that feeds the module.
  public final Provider<BillingClient.Builder> billingClientBuilderProvider;

  public BillingModule_ProvideBillingRepositoryFactory(BillingModule module,
      Provider<BillingClient.Builder> billingClientBuilderProvider) {
    this.module = module;
    this.billingClientBuilderProvider = billingClientBuilderProvider;
  }

  @Override
  public BillingRepository get() {
    // Resolving the provider here can trigger the builder factory, and through it the Context
    // lookup, on every call unless scoping caches them.
    return provideBillingRepository(module, billingClientBuilderProvider.get());
  }

  public static BillingModule_ProvideBillingRepositoryFactory create(BillingModule module,
      Provider<BillingClient.Builder> billingClientBuilderProvider) {
    return new BillingModule_ProvideBillingRepositoryFactory(module, billingClientBuilderProvider);
  }

  public static BillingRepository provideBillingRepository(BillingModule instance,
      BillingClient.Builder billingClientBuilder) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBillingRepository(billingClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
