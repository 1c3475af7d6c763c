/*
 * Supplies the error used when the entitlement stream sees no item within 5 seconds.
 */
package com.zalnodex.manager.contentblock

import java.util.concurrent.Callable

internal object TimeoutErrorCallable : Callable<Throwable> {
    override fun call(): Throwable? {
        return Throwable("getUserEntitlementStatus - Timeout after 5s")
    }
}
