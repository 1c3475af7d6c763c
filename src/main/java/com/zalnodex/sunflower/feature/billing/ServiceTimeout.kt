/*
 * Billing failure carrying code 2000, SERVICE_TIMEOUT, and optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class ServiceTimeout(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.SERVICE_TIMEOUT
}
