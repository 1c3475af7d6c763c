/*
 * Binds one live shortcut each time the holder is reused: the title, icon and on-air badge all
 * come from the bean and from LiveScheduleHelper's on-air check for its menuId.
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
import com.zalnodex.utils.LiveScheduleHelper

/**
 * The live shortcut: its on-air image while its menu is on air, else its normal icon.
 */
class ShortcutMenuLiveViewHolder(view: View) : BaseViewHolder<MenuShortcutBarBean>(view), BaseHolderInterface<MenuShortcutBarBean> {

    override fun onBindViewHolder(bean: MenuShortcutBarBean) {
        itemView.findViewById<AdjustableTextView>(R.id.item_shortcut_menu_title).text = bean.displayName
        val onAir = LiveScheduleHelper.getInstance().isItemOnAir(bean.menuId)
        // Example: on air with an empty on-air image falls back to displayImage; off air always
        // uses displayImage.
        val image = if (onAir && !TextUtils.isEmpty(bean.displayImageOnAir)) bean.displayImageOnAir else bean.displayImage
        val iconImageView = itemView.findViewById<ImageView>(R.id.item_shortcut_menu_icon)
        if (!TextUtils.isEmpty(image)) {
            ImageLoaderManager.getInstance().displayImage(image, iconImageView)
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous shortcut's
            // icon.
            iconImageView.setImageDrawable(null)
        }
        // GONE rather than INVISIBLE, so the badge takes no space while off air.
        itemView.findViewById<View>(R.id.item_shortcut_menu_on_air).visibility = if (onAir) View.VISIBLE else View.GONE
    }

    companion object {
        fun getLayoutResourceId() = R.layout.list_item_shortcut_menu_live
    }
}
