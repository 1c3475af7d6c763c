/*
 * Emits one entitlement status per subscription, trying three sources in order: a forced YES, then
 * the cached status while it is fresh and no refresh was asked for, then the remote check, whose
 * result arrives later through RemoteEntitlementCallback.
 */
package com.zalnodex.manager.contentblock

import android.util.Log
import com.zalnodex.manager.contentblock.UserEntitlementManager.TAG
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import omo.redsteedstudios.sdk.internal.OmoUserManager

class EntitlementOnSubscribe(private val entitlementFunction: LoginStateMapper) : ObservableOnSubscribe<UserEntitlementStatus> {
    override fun subscribe(emitter: ObservableEmitter<UserEntitlementStatus>) {
        // 1. entitlement forced on (debug)
        if (UserEntitlementManager.isForceEnableUserEntitlement) {
            Log.d(TAG, "getUserEntitlementStatus isForceEnableUserEntitlement = true")
            emitter.onNext(UserEntitlementStatus.YES)
            emitter.onComplete()
        }
        // 2. try get from CACHE
        else if (!UserEntitlementManager.isStatusCacheExpired && !entitlementFunction.forceRefresh) {
            // Can get cache
            Log.d(TAG, "getUserEntitlementStatus - Can get cache:${UserEntitlementManager.statusCache}")
            emitter.onNext(UserEntitlementManager.statusCache)
            emitter.onComplete()
        }
        // 3. try get from REMOTE service
        else {
            OmoUserManager.isUserEntitled(RemoteEntitlementCallback(emitter))
        }
    }
}
