/*
 * Maps a plan list response onto the domain PlanList with fixed title and subtitle text. The URLs
 * are copied from webUrls, and isShowProductList becomes true only when its string is "1".
 */
package com.zalnodex.sunflower.common.extension

import com.zalnodex.sunflower.feature.billing.data.PlanListResponse
import com.zalnodex.sunflower.feature.billing.data.Product
import com.zalnodex.sunflower.feature.billing.domain.PlanList

import java.util.ArrayList

fun PlanListResponse.toPlanList() = PlanList(
    title = "只限升級壹會員閱覽",
    subtitle = "請選擇訂閱項目以繼續觀看內容",

    headerImageUrl = bannerImageUrl,
    productList = productList as ArrayList<Product>,

    tncUrl = webUrls.tnc,
    privacyUrl = webUrls.privacy,
    disclaimerUrl = webUrls.disclaimer,
    faqUrl = webUrls.faq,
    autoRenewStatement = autoRenewStatement,
    status = status,
    isShowProductList = isShowProductList == "1"
)
