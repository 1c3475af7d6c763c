/*
 * Renders a status message row: bind sets the message text, loads and shows the left icon only
 * when its URL is non-empty, and shows the arrow only when the item has a link.
 */
package com.zalnodex.sunflower.feature.billing.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.domain.StatusPlanListItem

class StatusPlanListViewHolder(
    val parent: ViewGroup
): PlanListItemViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_plan_list_status_item, parent, false)
) {
    override fun bind(planListItem: PlanListItem, itemClickListener: PlanListItem.ItemClickListener) {
        (planListItem as? StatusPlanListItem)?.let { statusPlanListItem ->
            itemView.findViewById<TextView>(R.id.message).text = statusPlanListItem.message
            if (statusPlanListItem.leftIcon.isNotEmpty()) {
                ImageLoaderManager.getInstance().load(statusPlanListItem.leftIcon, itemView.findViewById<ImageView>(R.id.leftIcon))
            }
            // Visibility is set on every bind, not only when an icon loads, so a recycled row
            // whose new item has no icon hides the view.
            itemView.findViewById<ImageView>(R.id.leftIcon).visibility = if (statusPlanListItem.leftIcon.isNotEmpty()) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.arrow).visibility = if (statusPlanListItem.link.isNotEmpty()) View.VISIBLE else View.GONE
            // The listener is always installed but forwards only when a link exists, so taps on
            // rows without a link are dropped.
            itemView.setOnClickListener {
                if (statusPlanListItem.link.isNotEmpty()) {
                    itemClickListener.onClickPlanListItem(planListItem)
                }
            }
        }
    }
}
