/*
 * Renders the plan list's header row: bind passes the item's header image URL, the row's header
 * ImageView and a placeholder drawable to the shared image loader's load extension.
 */
package com.zalnodex.sunflower.feature.billing.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.domain.HeaderPlanListItem

class HeaderPlanListItemViewHolder(parent: ViewGroup): PlanListItemViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_plan_list_header_item, parent, false)
) {
    /**
     * The as? cast makes bind do nothing for any item that is not a HeaderPlanListItem.
     */
    override fun bind(planListItem: PlanListItem, itemClickListener: PlanListItem.ItemClickListener) {
        (planListItem as? HeaderPlanListItem)?.let { headerPlanListItem ->
            ImageLoaderManager.getInstance().load(headerPlanListItem.headerImageUrl, itemView.findViewById<ImageView>(R.id.headerImage), R.drawable.placeholder)
        }
    }
}
