/*
 * Billing failure with code 2013, LISTEN_UPDATE_TIMEOUT, always without a debug message.
 */
package com.zalnodex.sunflower.feature.billing

class ListenUpdateTimeout: BillingClientFailure() {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.LISTEN_UPDATE_TIMEOUT
}
