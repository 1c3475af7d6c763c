/*
 * Shows an author header row in a RecyclerView: setData fills the image, author name and
 * description from an AuthorTopSectionItem stored under "VIEWHOLDER_DATA", and sets a whole-row
 * click. The click hands the optional listener a copy of the bound map with HIT_AREA and TARGET
 * added, so the caller's map is never changed.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.feature.articlelist.author.AuthorTopSectionItem

class AuthorTopSection(
    parent: ViewGroup,
    private val listener: NewsViewHolder.Listener? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_article_list_vh_author_top_section, parent, false)
), NewsViewHolder {

    override fun recycled() {
    }

    override fun setData(data: Map<String, Any>) {
        data["VIEWHOLDER_DATA"]?.let { viewHolderData ->
            val authorTopSectionItem = viewHolderData as? AuthorTopSectionItem
            authorTopSectionItem?.let {
                // Passes imagePath, the rounded image view and R.drawable.placeholder to the load
                // extension; views are looked up again on every bind.
                ImageLoaderManager.getInstance().load(it.imagePath, itemView.findViewById<RoundedImageView>(R.id.image), R.drawable.placeholder)
                itemView.findViewById<TextView>(R.id.author_name).text = it.authorName
                itemView.findViewById<TextView>(R.id.description).text = it.desciption
            }
        }

        // Set even when no item was found; with a null listener a tap does nothing.
        itemView.setOnClickListener {
            listener?.onClickedListItem(
                data.toMutableMap().apply {
                    put("HIT_AREA", "author_top_section")
                    put("TARGET", "authorTopSection")
                })
        }
    }
}
