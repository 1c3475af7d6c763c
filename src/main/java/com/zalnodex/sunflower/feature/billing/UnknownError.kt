/*
 * Billing failure with code 2012, UNKNOWN_ERROR, and no debug message.
 */
package com.zalnodex.sunflower.feature.billing

class UnknownError: BillingClientFailure() {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.UNKNOWN_ERROR
}
