/*
 * Bundles the data for a plan list: texts, header image, products, four page URLs, an auto-renew
 * statement and a status.
 */
package com.zalnodex.sunflower.feature.billing.domain

import com.zalnodex.sunflower.feature.billing.data.Product
import com.zalnodex.sunflower.feature.billing.data.Status

data class PlanList(
    val title: String,
    val subtitle: String,
    val headerImageUrl : String,
    val productList: ArrayList<Product>,
    val tncUrl : String,
    val privacyUrl : String,
    val disclaimerUrl : String,
    val faqUrl : String,
    val autoRenewStatement : String,
    val status: Status,
    val isShowProductList: Boolean
    )
