/*
 * Flattens a plan list into the ordered rows shown on the billing screen. A null list yields an
 * empty ArrayList. Otherwise the rows come as header, status, active product plans when enabled,
 * auto-renew statement and restore, then four web links whose titles come from string resources.
 */
package com.zalnodex.sunflower.common.extension

import android.content.Context

import com.zalnodex.R
import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.PlanListItem.Type
import com.zalnodex.sunflower.feature.billing.domain.HeaderPlanListItem
import com.zalnodex.sunflower.feature.billing.domain.PlanList
import com.zalnodex.sunflower.feature.billing.domain.ProductPlanListItem
import com.zalnodex.sunflower.feature.billing.domain.RestorePlanListItem
import com.zalnodex.sunflower.feature.billing.domain.StatementPlanListItem
import com.zalnodex.sunflower.feature.billing.domain.StatusPlanListItem
import com.zalnodex.sunflower.feature.billing.domain.WebUrlPlanListItem

import java.util.ArrayList

fun PlanList?.toPlanListItems(context: Context): ArrayList<PlanListItem> {
    return arrayListOf<PlanListItem>().apply {
        this@toPlanListItems?.let {
            add(HeaderPlanListItem(Type.HEADER, it.headerImageUrl))
            add(StatusPlanListItem(Type.STATUS, it.status.leftIcon, it.status.message, it.status.link))
            // Products are listed only when isShowProductList is true, and each one only when its
            // isActive string equals "1". For example, three products flagged "1", "0", "1" give
            // two plan rows.
            if (it.isShowProductList) {
                it.productList.forEach { product ->
                    if (product.isActive == "1") {
                        // The last two flags are true only when purchaseState is exactly
                        // "PURCHASED" or "NOT_ALLOW_PURCHASE"; any other state gives false for
                        // both.
                        add(
                            ProductPlanListItem(
                                Type.PLAN,
                                product.title,
                                product.description,
                                product.price,
                                product.skuDetail,
                                product.purchaseState == "PURCHASED",
                                product.purchaseState == "NOT_ALLOW_PURCHASE"
                            )
                        )
                    }
                }
            }
            // The rows from here on are added whether or not products were shown.
            add(StatementPlanListItem(Type.STATEMENT, it.autoRenewStatement))
            add(RestorePlanListItem(Type.RESTORE))
            add(WebUrlPlanListItem(Type.WEB_FAQ, context.getString(R.string.plan_list_item_title_faq), it.faqUrl))
            add(WebUrlPlanListItem(Type.WEB_TNC, context.getString(R.string.plan_list_item_title_tnc), it.tncUrl))
            add(WebUrlPlanListItem(Type.WEB_PRIVACY, context.getString(R.string.plan_list_item_title_privacy), it.privacyUrl))
            add(WebUrlPlanListItem(Type.WEB_DISCLAIMER, context.getString(R.string.plan_list_item_title_disclaimer), it.disclaimerUrl))
        }
    }
}
