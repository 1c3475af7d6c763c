/*
 * Declares one generic operation that clears a cache entry by type and key.
 */
package com.zalnodex.sunflower.feature.cache

interface ClearCache {
    fun <T, K> clearCache(type: T, key: K)
}
