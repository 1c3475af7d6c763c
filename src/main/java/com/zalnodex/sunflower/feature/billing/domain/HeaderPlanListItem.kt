/*
 * A plan list entry that carries a header image URL along with its type.
 */
package com.zalnodex.sunflower.feature.billing.domain

import com.zalnodex.sunflower.feature.billing.PlanListItem

class HeaderPlanListItem(override val type: PlanListItem.Type, val headerImageUrl: String) : PlanListItem
