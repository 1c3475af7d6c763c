/*
 * Plan list entry carrying its type and an auto-renew statement text.
 */
package com.zalnodex.sunflower.feature.billing.domain

import com.zalnodex.sunflower.feature.billing.PlanListItem

class StatementPlanListItem(override val type: PlanListItem.Type, val autoRenewStatement: String): PlanListItem
