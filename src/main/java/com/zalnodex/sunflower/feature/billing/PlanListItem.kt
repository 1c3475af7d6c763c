package com.zalnodex.sunflower.feature.billing

/**
 * A row in the plan list; `type` selects how the row is handled.
 */
interface PlanListItem {
    enum class Type {
        HEADER,
        PLAN,
        STATEMENT,
        RESTORE,
        STATUS,
        /**
         * The WEB_ types stand for rows that point to web pages.
         */
        WEB_TNC, // web url
        WEB_PRIVACY,
        WEB_DISCLAIMER,
        WEB_FAQ,
    }

    val type: Type

    interface ItemClickListener {
        fun onClickPlanListItem(planListItem: PlanListItem)
    }
}
