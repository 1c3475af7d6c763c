/*
 * Billing failure carrying code 2007, ITEM_UNAVAILABLE, and optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class ItemUnavailable(debugMessage: String?) : BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.ITEM_UNAVAILABLE
}
