/*
 * Shows shortcut menu beans in a RecyclerView and picks each row's layout from the bean's action
 * type. getItemViewType turns actionType into an integer view type through TypePairs.
 * onCreateViewHolder turns that integer into an inflated holder with a click listener.
 * onBindViewHolder hands the bean at each position to its holder, and taps report the bean
 * currently at the holder's position.
 */
package com.zalnodex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.adapter.holder.BaseViewHolder
import com.zalnodex.adapter.holder.ShortcutMenuLiveViewHolder
import com.zalnodex.adapter.holder.ShortcutMenuNormalViewHolder
import com.zalnodex.adapter.holder.ShortcutMenuWeatherViewHolder
import com.zalnodex.network.model.motherlode.startup.StartUpModel.MenuShortcutBarBean

class ShortcutMenuAdapter : RecyclerView.Adapter<BaseViewHolder<MenuShortcutBarBean>>() {
    /**
     * Each assignment, null included, rebinds every row through notifyDataSetChanged; a null list
     * counts as zero items.
     */
    var menuShortcutBar: List<MenuShortcutBarBean>? = null
        set(menuShortcutBarBean) {
            field = menuShortcutBarBean
            notifyDataSetChanged()
        }

    /**
     * When null, row taps are ignored.
     */
    var itemClickedListener: ItemClickedListener? = null

    override fun getItemCount(): Int = menuShortcutBar?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // A null list, a null actionType or an unrecognised one falls back to the Normal view
        // type, so onCreateViewHolder always receives a value it handles.
        val bean = menuShortcutBar?.get(position)
        when (bean?.actionType) {
            TypePairs.Normal.actionType -> return TypePairs.Normal.viewType
            TypePairs.Live.actionType -> return TypePairs.Live.viewType
            TypePairs.Weather.actionType -> return TypePairs.Weather.viewType
            TypePairs.ArticleList.actionType -> return TypePairs.ArticleList.viewType
            else -> return TypePairs.Normal.viewType
        }
    }

    override fun onBindViewHolder(vh: BaseViewHolder<MenuShortcutBarBean>, position: Int) {
        // With a null list the holder keeps whatever it showed before.
        val bean = menuShortcutBar?.get(position) ?: return
        if (vh is ShortcutMenuNormalViewHolder) {
            vh.onBindViewHolder(bean)
        } else if (vh is ShortcutMenuLiveViewHolder) {
            vh.onBindViewHolder(bean)
        } else if (vh is ShortcutMenuWeatherViewHolder) {
            vh.onBindViewHolder(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MenuShortcutBarBean> {
        val view: View
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder = when (viewType) {
            TypePairs.Normal.viewType -> {
                view = layoutInflater.inflate(ShortcutMenuNormalViewHolder.getLayoutResourceId(), parent, false)
                ShortcutMenuNormalViewHolder(view)
            }
            TypePairs.Live.viewType -> {
                view = layoutInflater.inflate(ShortcutMenuLiveViewHolder.getLayoutResourceId(), parent, false)
                ShortcutMenuLiveViewHolder(view)
            }
            TypePairs.Weather.viewType -> {
                view = layoutInflater.inflate(ShortcutMenuWeatherViewHolder.getLayoutResourceId(), parent, false)
                ShortcutMenuWeatherViewHolder(view)
            }
            // ARTICLE_LIST has its own view type (4) but reuses the Normal layout and holder, so
            // onBindViewHolder binds it like a NORMAL row.
            TypePairs.ArticleList.viewType -> {
                view = layoutInflater.inflate(ShortcutMenuNormalViewHolder.getLayoutResourceId(), parent, false)
                ShortcutMenuNormalViewHolder(view)
            }
            else -> throw UnknownError("UnknownError view type")
        }

        viewHolder.itemView.setOnClickListener {
            // The position is read at click time because holders move between positions; getOrNull
            // yields null for NO_POSITION (-1) or an index past the end, so those taps are
            // dropped.
            val bean = menuShortcutBar?.getOrNull(viewHolder.adapterPosition)
            if (bean != null) itemClickedListener?.onItemClicked(bean)
        }
        return viewHolder
    }

    interface ItemClickedListener {
        fun onItemClicked(item: MenuShortcutBarBean)
    }

    /**
     * getItemViewType and onCreateViewHolder both read these pairs, so a new pair needs a branch
     * in each.
     */
    sealed class TypePairs(val actionType: String, val viewType: Int) {
        object Normal : TypePairs("NORMAL", 1)
        object Live : TypePairs("LIVE", 2)
        object Weather : TypePairs("WEATHER", 3)
        object ArticleList : TypePairs("ARTICLE_LIST", 4)
    }
}
