/*
 * Maps the logged-in flag to the entitlement stream: logged-in users go through
 * EntitlementOnSubscribe, which carries this mapper's forceRefresh, and logged-out users get EMPTY
 * at once.
 */
package com.zalnodex.manager.contentblock

import android.util.Log
import com.zalnodex.manager.contentblock.UserEntitlementManager.TAG
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoginStateMapper(val forceRefresh: Boolean) : Function<Boolean, Observable<UserEntitlementStatus>> {
    override fun apply(isLoggedInUser: Boolean): Observable<UserEntitlementStatus> {
        if (isLoggedInUser) {               // User is logged in
            return Observable.create(EntitlementOnSubscribe(this))
        } else {
            // The callback never reports a change from EMPTY, so the next remote result after this
            // is stored as-is.
            UserEntitlementManager.statusCache = UserEntitlementStatus.EMPTY
            Log.d(TAG, "getUserEntitlementStatus - isLoggedInUser = false, userEntitlementStatusCache: ${UserEntitlementManager.statusCache}")
            return Observable.just(UserEntitlementManager.statusCache)
        }
    }
}
