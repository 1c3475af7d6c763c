/*
 * Billing failure with code 2009, ERROR; shadows kotlin.Error within this package.
 */
package com.zalnodex.sunflower.feature.billing

class Error(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.ERROR
}
