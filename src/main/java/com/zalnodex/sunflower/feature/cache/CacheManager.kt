/*
 * Maps string keys to caches of any value type, and setting a key replaces the cache it held
 * before.
 */
package com.zalnodex.sunflower.feature.cache

class CacheManager {

    private val cacheMap by lazy { mutableMapOf<String, Cache<*>>() }

    /**
     * Returns null for a key that was never set.
     */
    fun getCache(key: String): Cache<*>?{
        return cacheMap[key]
    }

    fun setCache(key: String, cache: Cache<*>){
        cacheMap[key] = cache
    }

    companion object{
        const val WEATHER = "weather"
    }
}
