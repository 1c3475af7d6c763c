/*
 * Failure subtype carrying code 2003, OK, and optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class Ok(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.OK
}
