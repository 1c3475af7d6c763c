/*
 * Billing failure carrying code 2004, USER_CANCELED, and optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class UserCanceled(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.USER_CANCELED
}
