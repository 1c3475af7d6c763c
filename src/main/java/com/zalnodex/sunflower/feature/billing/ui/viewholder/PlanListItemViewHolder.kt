/*
 * Common base for every plan-list row holder, so an adapter can bind any row through one abstract
 * bind call that also receives the click listener.
 */
package com.zalnodex.sunflower.feature.billing.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.sunflower.feature.billing.PlanListItem

abstract class PlanListItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    abstract fun bind(planListItem: PlanListItem, itemClickListener: PlanListItem.ItemClickListener)
}
