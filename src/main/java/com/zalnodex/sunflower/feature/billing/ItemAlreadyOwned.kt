/*
 * Billing failure reporting code 2010, ITEM_ALREADY_OWNED, with an optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class ItemAlreadyOwned(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.ITEM_ALREADY_OWNED
}
