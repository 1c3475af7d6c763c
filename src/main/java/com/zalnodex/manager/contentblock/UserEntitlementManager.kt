/*
 * Holds the entitlement state shared by the stream classes: the cached status, its timestamp and
 * lifetime, and the debug flags. getUserEntitlementStatus is the entry point. It takes the login
 * flag, maps it through LoginStateMapper, and fails with the timeout error if 5 seconds pass
 * without an item.
 */
package com.zalnodex.manager.contentblock

import android.app.AlertDialog
import android.content.Context
import com.zalnodex.manager.OmoManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object UserEntitlementManager {
    // region Properties
    internal const val TAG = "UserEntitlementManager"

    var isDebugEnabled = false
    var isUserEntitledForDebug = false
    var isForceEnableUserEntitlement = false

    internal var statusCacheTimestamp : Long = -1L // -1L if never loaded or reset
    internal var statusCacheExpiryInterval = 180000 // interval in millisec = 3 min; for debug; - 20000=20s
    var statusCache: UserEntitlementStatus = UserEntitlementStatus.EMPTY

    /**
     * Example: with the 180000 ms interval, a status cached at t=1000000 expires after t=1180000.
     */
    val isStatusCacheExpired: Boolean
        get() =  (System.currentTimeMillis() - statusCacheExpiryInterval) > statusCacheTimestamp

    val isUserEntitled: Boolean
        get() = UserEntitlementStatus.YES == statusCache
    // endregion

    // region public methods
    fun clearStatusCache() {
        statusCache = UserEntitlementStatus.EMPTY
        resetStatusCacheTime()
    }

    fun resetStatusCacheTime() {
        statusCacheTimestamp =  -1L
    }

    fun showDebugDialog(context: Context) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setMessage("Change user entitlement: ")
        dialogBuilder.setPositiveButton("YES", DebugDialogListener(type = 0, context = context))
        dialogBuilder.setNegativeButton("NO", DebugDialogListener(type = 1, context = context))
        dialogBuilder.create().show()
        // Set after showing the dialog, so the debug value overrides remote results even if no
        // button is tapped.
        isDebugEnabled = true
    }

    fun getUserEntitlementStatus(forceRefresh: Boolean): Observable<UserEntitlementStatus> {
        return OmoManager.isLoggedInUser()
            .flatMap(LoginStateMapper(forceRefresh))
            .timeout(5, TimeUnit.SECONDS, Observable.error(TimeoutErrorCallable)) //Timeout if Omo don't return result within 5s
    }
    // endregion
}
