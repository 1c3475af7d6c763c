/*
 * Supplies a Cache<WeatherModel> by passing a CacheManager, taken from its provider, to
 * CacheModule.provideWeatherCache. If the module returns null, the call fails at once with a
 * NullPointerException and the caller never receives the null.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.network.model.weather.WeatherModel;
import com.zalnodex.sunflower.feature.cache.Cache;
import com.zalnodex.sunflower.feature.cache.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideWeatherCacheFactory implements Factory<Cache<WeatherModel>> {
  public final CacheModule module;

  public final Provider<CacheManager> cacheManagerProvider;

  public CacheModule_ProvideWeatherCacheFactory(
      CacheModule module, Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public Cache<WeatherModel> get() {
    // Nothing is kept between calls. Every get asks the CacheManager provider again and then calls
    // the module again.
    return provideWeatherCache(module, cacheManagerProvider.get());
  }

  public static CacheModule_ProvideWeatherCacheFactory create(
      CacheModule module, Provider<CacheManager> cacheManagerProvider) {
    return new CacheModule_ProvideWeatherCacheFactory(module, cacheManagerProvider);
  }

  public static Cache<WeatherModel> provideWeatherCache(
      CacheModule instance, CacheManager cacheManager) {
    // checkNotNull returns the cache unchanged when it is non-null. When it is null, it throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideWeatherCache(cacheManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
