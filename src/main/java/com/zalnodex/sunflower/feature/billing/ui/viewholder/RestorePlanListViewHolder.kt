/*
 * Renders the restore row: bind accepts any PlanListItem without a cast and only attaches a
 * listener to the title TextView, not the whole row, which hands the bound item to the click
 * listener.
 */
package com.zalnodex.sunflower.feature.billing.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.sunflower.feature.billing.PlanListItem

class RestorePlanListViewHolder(
    val parent: ViewGroup
): PlanListItemViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_plan_list_restore_item, parent, false)
) {
    override fun bind(planListItem: PlanListItem, itemClickListener: PlanListItem.ItemClickListener) {
        itemView.findViewById<TextView>(R.id.title).setOnClickListener {
            itemClickListener.onClickPlanListItem(planListItem)
        }
    }
}
