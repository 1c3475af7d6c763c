/*
 * Billing failure reporting code 2002, SERVICE_DISCONNECTED, with an optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class ServiceDisconnected(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.SERVICE_DISCONNECTED
}
