/*
 * Binds a plain shortcut's title and icon, looking the views up in itemView on each bind; the
 * companion gives the layout an adapter should inflate for this holder.
 */
package com.zalnodex.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.zalnodex.R
import com.zalnodex.baseinterface.BaseHolderInterface
import com.zalnodex.customview.AdjustableTextView
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.network.model.motherlode.startup.StartUpModel.MenuShortcutBarBean

/**
 * A shortcut with its icon and name.
 */
class ShortcutMenuNormalViewHolder(view: View) : BaseViewHolder<MenuShortcutBarBean>(view), BaseHolderInterface<MenuShortcutBarBean> {

    override fun onBindViewHolder(bean: MenuShortcutBarBean) {
        itemView.findViewById<AdjustableTextView>(R.id.item_shortcut_menu_title).text = bean.displayName
        val iconImageView = itemView.findViewById<ImageView>(R.id.item_shortcut_menu_icon)
        if (!TextUtils.isEmpty(bean.displayImage)) {
            ImageLoaderManager.getInstance().displayImage(bean.displayImage, iconImageView)
        } else {
            // With no image URL the drawable is cleared, so a reused view doesn't keep the last
            // icon.
            iconImageView.setImageDrawable(null)
        }
    }

    companion object {
        fun getLayoutResourceId() = R.layout.list_item_shortcut_menu_normal
    }
}
