/*
 * Renders a purchasable plan row: bind fills title, description and price from a
 * ProductPlanListItem and forwards taps on the whole row to the click listener. Rows that are
 * already purchased or not allowed for purchase are drawn with a fixed card colour, half alpha and
 * disabled, and purchased rows also swap the price for a string resource.
 */
package com.zalnodex.sunflower.feature.billing.ui.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zalnodex.R
import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.domain.ProductPlanListItem

class ProductPlanListItemViewHolder(
    val parent: ViewGroup
): PlanListItemViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_plan_list_item, parent, false)
) {
    override fun bind(planListItem: PlanListItem, itemClickListener: PlanListItem.ItemClickListener) {
        (planListItem as? ProductPlanListItem)?.let { productPlanListItem ->
            itemView.findViewById<TextView>(R.id.title).text = productPlanListItem.title
            itemView.findViewById<TextView>(R.id.description).text = productPlanListItem.description
            itemView.findViewById<TextView>(R.id.price).text = productPlanListItem.price
            itemView.setOnClickListener {
                itemClickListener.onClickPlanListItem(planListItem)
            }
            if (productPlanListItem.isPurchased || productPlanListItem.isNotAllowPurchase) {
                itemView.findViewById<CardView>(R.id.cardView)?.setCardBackgroundColor(Color.parseColor("#E4E4E4"))

                if (productPlanListItem.isPurchased) {
                    // Overwrites the price written above, so a purchased row shows the resource
                    // string read through the parent's resources instead of any price.
                    itemView.findViewById<TextView>(R.id.price).text = parent.resources.getString(R.string.subscribe_already)
                }
                itemView.alpha = 0.5f
                itemView.isEnabled = false
            }
        }
    }
}
