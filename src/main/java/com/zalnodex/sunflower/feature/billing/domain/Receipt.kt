package com.zalnodex.sunflower.feature.billing.domain

/**
 * Plain class without data equality; all fields are required non-null strings.
 */
class Receipt(
    val productId: String,
    val ratePlanId: String,
    val ratePlanChargeId: String,
    val token: String,
    val packageName: String,
    val receiptId: String,
    val sourceSystem: String
)
