/*
 * Supplies the CacheManager by calling CacheModule.provideCacheManager on each get, needing no
 * other dependencies.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.sunflower.feature.cache.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  public final CacheModule module;

  public CacheModule_ProvideCacheManagerFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public CacheManager get() {
    // No instance is stored here, so every get reaches the module again, and the module decides
    // whether one manager is shared.
    return provideCacheManager(module);
  }

  public static CacheModule_ProvideCacheManagerFactory create(CacheModule module) {
    return new CacheModule_ProvideCacheManagerFactory(module);
  }

  public static CacheManager provideCacheManager(CacheModule instance) {
    // A null manager fails with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
