/*
 * Binds one author entry to a row inflated from the author layout, showing the name and loading
 * the image into a rounded image view, with a placeholder when there is no image. setData first
 * hands the whole map to the base holder, then reads the "VIEWHOLDER_DATA" entry as the author to
 * show. recycled clears the name text so that a reused row shows no stale name.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorItem
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItemListener
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItemViewHolder

/**
 * The parent supplies the inflater's context and layout params; the row is not attached to it
 * here. The listener, which may be null, is passed to the base holder.
 */
class AuthorViewHolder(parent: ViewGroup, listener: ActionItemListener? = null) : ActionItemViewHolder<AuthorItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_author_vh, parent, false),
    listener
) {

    override fun recycled() {
        itemView.findViewById<TextView>(R.id.name).let {
            it.text = ""
        }
    }

    override fun setData(data: MutableMap<String, Any>) {
        super.setData(data)

        // If the entry is missing or is not an AuthorItem, setData returns after the base call and
        // the row's views keep what they last showed.
        data["VIEWHOLDER_DATA"]
            .also { if (it !is AuthorItem) return }
            .let { it as AuthorItem }
            .run {
                itemView.findViewById<TextView>(R.id.name).let {
                    it.text = displayName
                }

                // An empty image string skips loading and shows the placeholder instead.
                if (displayImage.isNotEmpty()) {
                    ImageLoaderManager.getInstance().load(
                        displayImage,
                        itemView.findViewById<RoundedImageView>(R.id.image),
                        R.drawable.blank_placeholder
                    )
                } else {
                    itemView.findViewById<RoundedImageView>(R.id.image).setImageResource(R.drawable.blank_placeholder)
                }
            }
    }
}
