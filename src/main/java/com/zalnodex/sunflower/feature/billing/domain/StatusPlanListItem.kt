/*
 * Plan list entry holding its type, a left icon, message and link.
 */
package com.zalnodex.sunflower.feature.billing.domain

import com.zalnodex.sunflower.feature.billing.PlanListItem

class StatusPlanListItem(override val type: PlanListItem.Type, val leftIcon: String, val message: String, val link: String): PlanListItem
