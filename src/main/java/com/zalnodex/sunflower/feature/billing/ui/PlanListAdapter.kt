/*
 * Feeds a RecyclerView from a list of PlanListItem, choosing a view holder by each item's type and
 * binding the item together with the one click listener given at construction. The view type is
 * the ordinal of the item's Type. onCreateViewHolder maps that ordinal back to a holder class.
 * Assigning planListItems refills the same backing list but does not notify the adapter, so the
 * caller has to trigger a redraw afterwards.
 */
package com.zalnodex.sunflower.feature.billing.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.sunflower.feature.billing.PlanListItem
import com.zalnodex.sunflower.feature.billing.ui.viewholder.HeaderPlanListItemViewHolder
import com.zalnodex.sunflower.feature.billing.ui.viewholder.PlanListItemViewHolder
import com.zalnodex.sunflower.feature.billing.ui.viewholder.ProductPlanListItemViewHolder
import com.zalnodex.sunflower.feature.billing.ui.viewholder.RestorePlanListViewHolder
import com.zalnodex.sunflower.feature.billing.ui.viewholder.StatementPlanListViewHolder
import com.zalnodex.sunflower.feature.billing.ui.viewholder.StatusPlanListViewHolder
import com.zalnodex.sunflower.feature.billing.ui.viewholder.WebUrlPlanListItemViewHolder

class PlanListAdapter(private val itemClickListener: PlanListItem.ItemClickListener ) :
    RecyclerView.Adapter<PlanListItemViewHolder>() {

    /**
     * The setter clears and refills the existing list instead of swapping the reference, so the
     * adapter keeps its one list instance.
     */
    var planListItems = arrayListOf<PlanListItem>()
        set(value) {
            field.clear()
            field.addAll(value)
        }

    override fun getItemCount() = planListItems.size

    /**
     * Both this and onCreateViewHolder use the enum ordinal, so reordering Type stays consistent
     * as long as both sides keep using ordinal.
     */
    override fun getItemViewType(position: Int) = planListItems[position].type.ordinal

    override fun onBindViewHolder(holder: PlanListItemViewHolder, position: Int) =
        holder.bind(planListItems[position], itemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanListItemViewHolder =
        when {
            viewType == PlanListItem.Type.HEADER.ordinal -> HeaderPlanListItemViewHolder(parent)
            viewType == PlanListItem.Type.PLAN.ordinal -> ProductPlanListItemViewHolder(parent)
            viewType == PlanListItem.Type.STATEMENT.ordinal -> StatementPlanListViewHolder(parent)
            viewType == PlanListItem.Type.RESTORE.ordinal -> RestorePlanListViewHolder(parent)
            viewType == PlanListItem.Type.STATUS.ordinal -> StatusPlanListViewHolder(parent)
            else -> WebUrlPlanListItemViewHolder(parent)
        }
}
