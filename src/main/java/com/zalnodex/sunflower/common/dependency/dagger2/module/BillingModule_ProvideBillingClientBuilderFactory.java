/*
 * Creates a BillingClient.Builder from a Context. Each get first resolves the Context provider,
 * then passes it to BillingModule.provideBillingClientBuilder. This builder is in turn the input
 * of the BillingRepository factory.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideBillingClientBuilderFactory implements Factory<BillingClient.Builder> {
  public final BillingModule module;

  // Supplies the Context given to the builder.
  public final Provider<Context> contextProvider;

  public BillingModule_ProvideBillingClientBuilderFactory(BillingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient.Builder get() {
    // The Context is resolved on every call, so no Context is held by this factory.
    return provideBillingClientBuilder(module, contextProvider.get());
  }

  public static BillingModule_ProvideBillingClientBuilderFactory create(BillingModule module,
      Provider<Context> contextProvider) {
    return new BillingModule_ProvideBillingClientBuilderFactory(module, contextProvider);
  }

  public static BillingClient.Builder provideBillingClientBuilder(BillingModule instance,
      Context context) {
    // A null builder fails here with NullPointerException instead of reaching the repository
    // factory.
    return Preconditions.checkNotNull(instance.provideBillingClientBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
