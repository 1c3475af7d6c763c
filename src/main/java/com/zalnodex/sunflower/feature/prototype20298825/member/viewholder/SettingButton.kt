/*
 * Binds a member section item as a text-only row. setData puts displayName in the title and makes
 * a tap send CLICK_LIST_ITEM to the optional listener, with the item under the key "data".
 * recycled empties the title.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility
import com.zalnodex.sunflower.feature.prototype20298825.member.GetMemberSections.MemberSectionItem

import kotlinx.android.synthetic.main.sunflower_member_vh_setting_button.view.*

class SettingButton(parent: ViewGroup, val listener: RecyclerViewUtility.Listener? = null) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_member_vh_setting_button, parent, false)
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

        // The handler is set anew on every bind, so a reused row always reports the item it
        // currently shows.
        itemView.setOnClickListener {
            listener?.on(RecyclerViewUtility.Event.CLICK_LIST_ITEM, mutableMapOf(
                "data" to data
            ))
        }
    }
}
