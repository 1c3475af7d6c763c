/*
 * Billing failure reporting code 2006, BILLING_UNAVAILABLE, with an optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class BillingUnavailable(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.BILLING_UNAVAILABLE
}
