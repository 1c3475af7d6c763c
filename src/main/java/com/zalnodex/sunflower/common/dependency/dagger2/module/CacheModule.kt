/*
 * Provides a singleton CacheManager and, through it, a cache of WeatherModel entries kept under
 * the key "weather".
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module

import com.zalnodex.network.model.weather.WeatherModel
import com.zalnodex.sunflower.feature.cache.Cache
import com.zalnodex.sunflower.feature.cache.CacheManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideCacheManager(): CacheManager {
        return CacheManager()
    }

    @Provides
    fun provideWeatherCache(
        cacheManager: CacheManager
    ): Cache<WeatherModel> {
        // Registers the cache on first request only, so every later injection gets the same entry;
        // its argument is 2 * 60 * 1000L = 120000.
        if (cacheManager.getCache("weather") == null) {
            cacheManager.setCache("weather", Cache<WeatherModel>(2 * 60 * 1000L))
        }

        return cacheManager.getCache("weather") as Cache<WeatherModel>
    }
}
