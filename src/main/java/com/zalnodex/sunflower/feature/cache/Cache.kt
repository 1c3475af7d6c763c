/*
 * Keeps one value together with the time it was last set.
 */
package com.zalnodex.sunflower.feature.cache

class Cache<T> constructor(val timeToLive: Long){

    private var value: T? = null
    private var lastTimestamp: Long = -1L
    fun get(): T?{
        return value
    }
    /**
     * Stale when the value is null or is older than timeToLive ms, so setting null also reads as
     * stale.
     */
    val isCacheTimeExpired: Boolean
            get() = value == null || System.currentTimeMillis() - lastTimestamp > timeToLive
    fun set(newValue: T?){
        value = newValue
        lastTimestamp = System.currentTimeMillis()
    }
}
