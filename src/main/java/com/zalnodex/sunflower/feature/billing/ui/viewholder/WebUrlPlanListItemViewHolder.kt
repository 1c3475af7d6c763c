/*
 * Renders a web link row: bind sets the title from a WebUrlPlanListItem and makes the whole row
 * forward taps, with the bound item, to the click listener; other item types are ignored.
 */
package com.zalnodex.sunflower.feature.billing.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.domain.WebUrlPlanListItem

class WebUrlPlanListItemViewHolder(
    parent: ViewGroup
): PlanListItemViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_plan_list_web_url_item, parent, false)
) {
    override fun bind(planListItem: PlanListItem, itemClickListener: PlanListItem.ItemClickListener) {
        (planListItem as? WebUrlPlanListItem)?.let { webPlanListItem ->
            itemView.findViewById<TextView>(R.id.title).text = webPlanListItem.title
            // Set again on each successful bind, so the listener reports the item bound last.
            itemView.setOnClickListener {
                itemClickListener.onClickPlanListItem(planListItem)
            }
        }
    }
}
