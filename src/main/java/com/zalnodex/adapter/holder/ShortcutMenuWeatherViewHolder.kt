/*
 * Binds a shortcut bean to the weather row. The title always shows the display name. The weather
 * icon and temperature appear only when both values are present; otherwise a no-data icon takes
 * their place.
 */
package com.zalnodex.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.baseinterface.BaseHolderInterface
import com.zalnodex.customview.AdjustableTextView
import com.zalnodex.network.model.motherlode.startup.StartUpModel.MenuShortcutBarBean

class ShortcutMenuWeatherViewHolder(view: View) : BaseViewHolder<MenuShortcutBarBean>(view), BaseHolderInterface<MenuShortcutBarBean> {

    /**
     * Both branches set all three views, because a recycled holder may still show the other state.
     */
    fun setWeatherVisibility(isDataExist: Boolean) {
        if (isDataExist) {
            itemView.findViewById<ImageView>(R.id.item_shortcut_menu_icon).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.item_shortcut_menu_temp).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.item_shortcut_menu_icon_no_data).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.item_shortcut_menu_icon).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.item_shortcut_menu_temp).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.item_shortcut_menu_icon_no_data).visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(bean: MenuShortcutBarBean) {
        itemView.findViewById<AdjustableTextView>(R.id.item_shortcut_menu_title).text = bean.displayName

        // Needs both an icon resource and a non-empty temperature; a null or empty temperature
        // shows the no-data state even when an icon is set.
        if (bean.weatherIcon != null && !TextUtils.isEmpty(bean.weatherTemperature)) {
            val iconImageView = itemView.findViewById<ImageView>(R.id.item_shortcut_menu_icon)
            iconImageView.setImageResource(bean.weatherIcon!!)

            val tempView = itemView.findViewById<TextView>(R.id.item_shortcut_menu_temp)
            // The degree sign is added here, so weatherTemperature "23" displays as "23°".
            tempView.text = bean.weatherTemperature + "°"
            setWeatherVisibility(true)
        } else {
            setWeatherVisibility(false)
        }
    }

    companion object {
        fun getLayoutResourceId() = R.layout.list_item_shortcut_menu_weather
    }
}
