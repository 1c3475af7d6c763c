/*
 * Plan list entry pairing its type with a title and web URL.
 */
package com.zalnodex.sunflower.feature.billing.domain

import com.zalnodex.sunflower.feature.billing.PlanListItem

class WebUrlPlanListItem(override val type: PlanListItem.Type, val title: String, val url: String): PlanListItem
