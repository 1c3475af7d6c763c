/*
 * Binds one member section item into an inflated row: the title shows displayName, the image shows
 * displayImage over the regular placeholder, and a tap passes the item to the optional listener.
 * recycled clears only the title, so the image and the click handler stay until the next setData
 * replaces them.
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

import kotlinx.android.synthetic.main.sunflower_member_vh_image_with_overlay_text.view.*

class ImageWithOverlayText(parent: ViewGroup, val listener: RecyclerViewUtility.Listener? = null) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_member_vh_image_with_overlay_text, parent, false)
) {
    fun recycled() {
        with(itemView.title) {
            text = ""
        }
    }

    fun setData(data: MemberSectionItem) {
        with(itemView.title) {
            text = data.displayName
        }

        // An empty displayImage skips loading and shows the placeholder instead.
        if (data.displayImage.isNotEmpty()) ImageLoaderManager.getInstance().load(data.displayImage, itemView.image , R.drawable.placeholder)
        else itemView.image.setImageResource(R.drawable.placeholder)

        // The closure captures this bind's data, so each setData replaces the previous handler;
        // with a null listener a tap does nothing.
        itemView.setOnClickListener {
            listener?.on(RecyclerViewUtility.Event.CLICK_LIST_ITEM, mutableMapOf(
                "data" to data
            ))
        }
    }
}
