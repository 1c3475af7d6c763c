/*
 * Base row holder that turns a click on the row into a listener call, passing along the row's data
 * map tagged with the hit area and the clicked item.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.actionlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ActionItemViewHolder<T : ActionItem> constructor(itemView: View, val listener: ActionItemListener? = null) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The click handler writes into the same map the row was bound with, so the listener also sees
     * the entry's other keys. Rows whose VIEWHOLDER_DATA is not an ActionItem get no handler set.
     */
    open fun setData(data: MutableMap<String, Any>) {
        val item = data["VIEWHOLDER_DATA"] as? ActionItem
        item?.let {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.let { clickListener ->
                        data["HIT_AREA"] = "item_view"
                        data["TARGET"] = it
                        clickListener.onClickActionItem(data)
                    }
                }
            })
        }
    }

    abstract fun recycled()

    enum class Type {
        FixedBanner,
        SpecialItem,
        AuthorItem
    }
}
