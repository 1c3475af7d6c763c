/*
 * Bundles a plan-list reply with its products, links, status and error; its yes/no flags are
 * strings.
 */
package com.zalnodex.sunflower.feature.billing.data

data class PlanListResponse(
    val isSuccess :  String,
    val bannerImageUrl : String,
    val productList : List<Product>,
    val webUrls : WebUrls,
    val autoRenewStatement : String,
    val status: Status,
    val isShowProductList : String,
    val error: Error
)
