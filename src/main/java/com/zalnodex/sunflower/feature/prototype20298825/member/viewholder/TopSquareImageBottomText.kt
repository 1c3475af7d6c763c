/*
 * Binds a member section item as a square image above a title. setData fills the title, loads or
 * substitutes the image, and sets a tap handler that sends CLICK_LIST_ITEM with the item under
 * "data" to the optional listener. recycled resets only the text.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility
import com.zalnodex.sunflower.feature.prototype20298825.member.GetMemberSections.MemberSectionItem

import kotlinx.android.synthetic.main.sunflower_member_vh_top_square_image_bottom_text.view.*

class TopSquareImageBottomText(parent: ViewGroup, val listener: RecyclerViewUtility.Listener? = null) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_member_vh_top_square_image_bottom_text, parent, false)
) {
    // The image is not cleared here; it keeps the old picture until setData loads or sets the new
    // one.
    fun recycled() {
        with(itemView.title) {
            text = ""
        }
    }

    fun setData(data: MemberSectionItem) {
        with(itemView.title) {
            text = data.displayName
        }

        // This is the same as the overlay holder but uses the square placeholder. An empty
        // displayImage shows the square placeholder.
        if (data.displayImage.isNotEmpty()) ImageLoaderManager.getInstance().load(data.displayImage, itemView.image , R.drawable.square_placeholder)
        else itemView.image.setImageResource(R.drawable.square_placeholder)

        // With no listener the tap is swallowed; otherwise the listener receives a new map holding
        // only this bind's item.
        itemView.setOnClickListener {
            listener?.on(RecyclerViewUtility.Event.CLICK_LIST_ITEM, mutableMapOf(
                "data" to data
            ))
        }
    }
}
