/*
 * Produces the GoogleRepository by resolving a BillingRepository and passing it to
 * BillingModule.provideGoogle on each get. It sits at the end of the chain that runs from Context
 * through BillingClient.Builder and BillingRepository.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.sunflower.feature.billing.BillingRepository;
import com.zalnodex.sunflower.feature.billing.GoogleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideGoogleFactory implements Factory<GoogleRepository> {
  public final BillingModule module;

  // Provider of the BillingRepository wrapped by the module method.
  public final Provider<BillingRepository> billingRepositoryProvider;

  public BillingModule_ProvideGoogleFactory(BillingModule module,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.module = module;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public GoogleRepository get() {
    // Each call resolves the repository first, which may rebuild the whole chain beneath it.
    return provideGoogle(module, billingRepositoryProvider.get());
  }

  public static BillingModule_ProvideGoogleFactory create(BillingModule module,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingModule_ProvideGoogleFactory(module, billingRepositoryProvider);
  }

  public static GoogleRepository provideGoogle(BillingModule instance,
      BillingRepository billingRepository) {
    // Rejects a null GoogleRepository with NullPointerException.
    return Preconditions.checkNotNull(instance.provideGoogle(billingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
