/*
 * Holds a purchase's product, rate plan, token, bundle and plan identifiers plus the store, as
 * plain strings.
 */
package com.zalnodex.sunflower.feature.billing.domain

class Receipt(
    val productId: String,
    val ratePlanId: String,
    val ratePlanChargeId: String,
    val purchaseToken: String,
    val iosBundleId: String,
    val planId: String,
    val store: String
)
