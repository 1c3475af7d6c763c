/*
 * Produces a ServerRepository from a Server instance. It resolves the Server provider on every
 * get, then calls BillingModule.provideServer with the result.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.sunflower.feature.billing.ServerRepository;
import com.zalnodex.sunflower.feature.billing.repository.Server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideServerFactory implements Factory<ServerRepository> {
  public final BillingModule module;

  // Source of the Server handed to the module.
  public final Provider<Server> serverProvider;

  public BillingModule_ProvideServerFactory(BillingModule module,
      Provider<Server> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public ServerRepository get() {
    // The Server is obtained per call, so sharing depends on how its provider is scoped.
    return provideServer(module, serverProvider.get());
  }

  public static BillingModule_ProvideServerFactory create(BillingModule module,
      Provider<Server> serverProvider) {
    return new BillingModule_ProvideServerFactory(module, serverProvider);
  }

  public static ServerRepository provideServer(BillingModule instance, Server server) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideServer(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
