/*
 * Renders the auto-renew statement row: bind copies the StatementPlanListItem's autoRenewStatement
 * into the subtitle TextView and sets no click handling, so the listener argument goes unused.
 */
package com.zalnodex.sunflower.feature.billing.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.domain.StatementPlanListItem

class StatementPlanListViewHolder(
    val parent: ViewGroup
): PlanListItemViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_plan_list_statement_item, parent, false)
) {
    /**
     * For any other item type the cast yields null and the subtitle is left untouched.
     */
    override fun bind(planListItem: PlanListItem, itemClickListener: PlanListItem.ItemClickListener) {
        (planListItem as? StatementPlanListItem)?.let { statementPlanListItem ->
            itemView.findViewById<TextView>(R.id.subtitle).text = statementPlanListItem.autoRenewStatement
        }
    }
}
