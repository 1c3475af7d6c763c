/*
 * Shows a column name and an author name from a SpecialTopSectionItem and reports taps on the
 * whole row to the optional listener.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.sunflower.feature.articlelist.special.SpecialTopSectionItem

class SpecialTopSection(parent: ViewGroup,
                        private val listener: NewsViewHolder.Listener? = null) : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                                .inflate(R.layout.sunflower_article_list_vh_special_top_section, parent, false)), NewsViewHolder{


    override fun setData(data: Map<String, Any>) {
        // The safe cast yields null when the key is missing or holds another type. In that case
        // nothing is bound and no click listener is set, so any text or handler from an earlier
        // bind stays in place.
        val specialTopSectionItem = data["VIEWHOLDER_DATA"] as? SpecialTopSectionItem
        specialTopSectionItem?.let {
            itemView.findViewById<TextView>(R.id.column_name).text = it.columnName
            itemView.findViewById<TextView>(R.id.author_name).text = it.authorName

            //點擊項目
            itemView.setOnClickListener {
                listener?.run {
                    onClickedListItem(data.toMutableMap().apply {
                        put("HIT_AREA", "special_top_section")
                        // TARGET is a fixed string rather than the item, unlike article rows,
                        // which pass the Article itself.
                        put("TARGET", "specialTopSection")
                    })
                }
            }
        }
    }

    /**
     * recycled does nothing, so the texts and click handler persist until the next setData that
     * has a valid item.
     */
    override fun recycled() {
    }

}
