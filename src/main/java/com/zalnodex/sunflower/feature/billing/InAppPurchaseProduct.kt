/*
 * Product ids grouped into in-app, subscription and consumable lists.
 */
package com.zalnodex.sunflower.feature.billing

object InAppPurchaseProduct {
    var TEST_ITEM = "com.example.newsapp.inapp.consumable_product_item1"
    var YEARLY_PLAN = "com.example.newsapp.subs.yearly"
    var MONTHLY1_PLAN = "com.example.newsapp.subs.monthly1"
    var MONTHLY_PLAN = "com.example.newsapp.subs.monthly"

    /**
     * Lists capture ids at object initialization; later var reassignments do not change them.
     */
    val INAPP_SKUS = listOf(TEST_ITEM)
    val SUBS_SKUS = listOf(YEARLY_PLAN, MONTHLY1_PLAN, MONTHLY_PLAN)
    val CONSUMABLE_SKUS = listOf(TEST_ITEM)
}
