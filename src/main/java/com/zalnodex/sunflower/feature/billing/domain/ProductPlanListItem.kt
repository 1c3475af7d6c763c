/*
 * A plan list entry for one product, with display texts, price and purchase flags.
 */
package com.zalnodex.sunflower.feature.billing.domain

import com.android.billingclient.api.SkuDetails
import com.zalnodex.sunflower.feature.billing.PlanListItem

class ProductPlanListItem(
    override val type: PlanListItem.Type,
    val title: String,
    val description: String,
    val price: String,
    val skuDetail: SkuDetails? = null,
    val isPurchased: Boolean,
    val isNotAllowPurchase: Boolean
) : PlanListItem
