/*
 * Receives the remote entitlement result and completes the emitter passed in by
 * EntitlementOnSubscribe. If the result flips the cached status between YES and NO, it clears the
 * cache and emits CHANGED. Otherwise it caches the value with the current time and emits it. An
 * error or a null result ends the stream with onError.
 */
package com.zalnodex.manager.contentblock

import android.util.Log
import com.zalnodex.manager.contentblock.UserEntitlementManager.TAG
import io.reactivex.ObservableEmitter
import omo.redsteedstudios.sdk.callback.OmoResultCallback
import omo.redsteedstudios.sdk.exception.OmoException

class RemoteEntitlementCallback(private val emitter: ObservableEmitter<UserEntitlementStatus>) : OmoResultCallback<Boolean> {
    override fun onError(e: OmoException?) {
        Log.d(TAG, "getUserEntitlementStatus  - Get from Remote Error, userEntitlementCache:${UserEntitlementManager.statusCache}  e:${e?.message}  e.printStackTrace:${e?.printStackTrace()}")
        if (e != null) {
            emitter.onError(e)
        } else {
            emitter.onError(Throwable(e as Throwable?))
        }
    }

    override fun onSuccess(isUserEntitled: Boolean?) {
        var isUserEntitledTemp: Boolean? = isUserEntitled
        // DEBUG
        if (UserEntitlementManager.isDebugEnabled ) isUserEntitledTemp = UserEntitlementManager.isUserEntitledForDebug

        isUserEntitledTemp?.let {
            // Example: with YES cached and false from remote, the callback clears the cache and
            // emits CHANGED, so the next call goes remote again; with EMPTY cached and false, it
            // just stores NO.
            if ((UserEntitlementManager.statusCache is UserEntitlementStatus.YES && !it) || (UserEntitlementManager.statusCache is UserEntitlementStatus.NO && it)) {
                Log.d(TAG, "getUserEntitlementStatus - Changed!! from:${UserEntitlementManager.statusCache} to:${if (it) "YES" else "NO"}")

                UserEntitlementManager.clearStatusCache()

                emitter.onNext(UserEntitlementStatus.CHANGED)
                emitter.onComplete()
            } else {
                UserEntitlementManager.statusCache = if (it) UserEntitlementStatus.YES else UserEntitlementStatus.NO
                UserEntitlementManager.statusCacheTimestamp = System.currentTimeMillis()
                Log.d(TAG, "getUserEntitlementStatus - Get from Remote Success: ${UserEntitlementManager.statusCache}")
                emitter.onNext(UserEntitlementManager.statusCache)
                emitter.onComplete()
            }
        } ?: run {
            Log.d(TAG, "getUserEntitlementStatus  - Get from Remote Success = null, userEntitlementCache:${UserEntitlementManager.statusCache}")
            emitter.onError(Throwable("getUserEntitlementStatus = null"))
        }
    }
}
