/*
 * Billing failure carrying code 2011, ITEM_NOT_OWNED, and optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class ItemNotOwned(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.ITEM_NOT_OWNED
}
