/*
 * Billing failure carrying code 2008, DEVELOPER_ERROR, and optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class DeveloperError(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.DEVELOPER_ERROR
}
