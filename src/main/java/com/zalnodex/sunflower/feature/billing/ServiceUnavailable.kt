/*
 * Billing failure reporting code 2005, SERVICE_UNAVAILABLE, with an optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class ServiceUnavailable(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.SERVICE_UNAVAILABLE
}
