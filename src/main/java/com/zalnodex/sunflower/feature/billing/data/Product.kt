/*
 * Pairs a plan product's identifiers, text and price with its Play Billing SkuDetails and
 * Purchase.
 */
package com.zalnodex.sunflower.feature.billing.data

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * productType, purchaseState, skuDetail and purchase are mutable and can be reassigned after
 * construction.
 */
data class Product(
    val productId : String,
    val planId : String,
    val ratePlanId : String,
    val ratePlanChargeId: String,
    val title : String ,
    val description : String,
    var productType : String,
    val price: String,
    var purchaseState  : String,
    val isActive : String,
    val detailUrl : String,
    var skuDetail : SkuDetails,
    var purchase: Purchase

)
