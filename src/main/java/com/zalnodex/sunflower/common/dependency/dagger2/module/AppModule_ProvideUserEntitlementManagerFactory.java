/*
 * Supplies the UserEntitlementManager by calling AppModule.provideUserEntitlementManager on each
 * get.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.manager.contentblock.UserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserEntitlementManagerFactory implements Factory<UserEntitlementManager> {
  public final AppModule module;

  public AppModule_ProvideUserEntitlementManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserEntitlementManager get() {
    // Each get invokes the module again; any sharing of one manager across callers is up to the
    // module.
    return provideUserEntitlementManager(module);
  }

  public static AppModule_ProvideUserEntitlementManagerFactory create(AppModule module) {
    return new AppModule_ProvideUserEntitlementManagerFactory(module);
  }

  public static UserEntitlementManager provideUserEntitlementManager(AppModule instance) {
    // A null manager is rejected with NullPointerException carrying this message, so dependents
    // never receive null.
    return Preconditions.checkNotNull(instance.provideUserEntitlementManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
