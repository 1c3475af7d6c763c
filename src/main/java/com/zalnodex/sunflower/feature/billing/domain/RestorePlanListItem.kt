/*
 * A plan list entry that carries only its type and no other data.
 */
package com.zalnodex.sunflower.feature.billing.domain

import com.zalnodex.sunflower.feature.billing.PlanListItem

class RestorePlanListItem(override val type: PlanListItem.Type) : PlanListItem
