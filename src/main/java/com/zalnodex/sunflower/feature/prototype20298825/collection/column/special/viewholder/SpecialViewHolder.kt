/*
 * Binds one ColumnItem to a row inflated from sunflower_special_vh, showing its title, image and
 * first author's name. setData runs the base class handling and then reads the item stored under
 * "VIEWHOLDER_DATA". recycled clears both text fields before the view is reused.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.ColumnItem
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItemListener
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItemViewHolder

class SpecialViewHolder(parent: ViewGroup, listener: ActionItemListener? = null) : ActionItemViewHolder<ColumnItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_special_vh, parent, false), listener) {

    override fun recycled() {
        itemView.findViewById<TextView>(R.id.title).text = ""
        itemView.findViewById<TextView>(R.id.name).text = ""
    }

    override fun setData(data: MutableMap<String, Any>) {
        // If the map holds no ColumnItem under that key, nothing below is bound and the views keep
        // whatever they already show.
        super.setData(data)
        (data["VIEWHOLDER_DATA"] as? ColumnItem)?.let { item ->
            itemView.findViewById<TextView>(R.id.title).text = item.displayName
            // With an empty image URL the placeholder is shown instead.
            if (item.displayImage.isNotEmpty()) {
                ImageLoaderManager.getInstance().load(item.displayImage, itemView.findViewById<RoundedImageView>(R.id.image), R.drawable.blank_placeholder)
            } else {
                // Setting the placeholder explicitly replaces any image left over from an earlier
                // bind.
                itemView.findViewById<RoundedImageView>(R.id.image).setImageResource(R.drawable.blank_placeholder)
            }
            // When authors is null the name view is not touched, so it keeps the value left by
            // recycled or by a previous bind.
            item.authors?.let { authors ->
                if (authors.isNotEmpty()) {
                    // Only the first author is shown; for example, with two authors only
                    // authors[0] appears.
                    itemView.findViewById<TextView>(R.id.name).text = authors[0].displayName
                }
                else {
                    itemView.findViewById<TextView>(R.id.name).text = ""
                }
            }
        }
    }
}
