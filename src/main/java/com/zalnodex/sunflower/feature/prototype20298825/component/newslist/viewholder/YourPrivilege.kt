/*
 * Binds a privilege card that shows an image, a name and a price from a YourPrivilege model. Taps
 * on the row, the image and the logo each go to the optional listener. Each tap passes a copy of
 * the bind data with only a HIT_AREA label added and no TARGET entry, so the receiver must take
 * the model from "VIEWHOLDER_DATA" itself.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load

import kotlinx.android.synthetic.main.sunflower_article_list_vh_your_privilege.view.*

class YourPrivilege(val parent: ViewGroup, private val listener: NewsViewHolder.Listener? = null) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sunflower_article_list_vh_your_privilege, parent, false)),
    NewsViewHolder {

    private val image: AspectRatioImageView by lazy { itemView.image }
    private val title: TextView by lazy { itemView.title }
    private val discountPrice: TextView by lazy { itemView.price_text }
    private val logo: ImageView by lazy { itemView.logo }

    // A missing or mistyped "VIEWHOLDER_DATA" entry is skipped without error. The image and texts
    // then keep whatever an earlier bind put there, and the click handlers below are still
    // attached.
    override fun setData(data: Map<String, Any>) {
        (data["VIEWHOLDER_DATA"] as? com.zalnodex.network.model.motherlode.YourPrivilege)?.let { privilege ->
            ImageLoaderManager.getInstance().load(privilege.imageUrl, image, R.drawable.placeholder)
            title.text = privilege.name
            discountPrice.text = privilege.price
        }
        // The listeners are attached outside the let, so taps are reported even when the model
        // could not be read.
        itemView.setOnClickListener {
            listener?.onClickedListItem(
                data.toMutableMap()
                    .apply {
                        put("HIT_AREA", "text")
                    }
            )
        }
        image.setOnClickListener {
            listener?.onClickedListItem(
                data.toMutableMap()
                    .apply {
                        put("HIT_AREA", "image")
                    }
            )
        }
        logo.setOnClickListener {
            listener?.onClickedListItem(
                data.toMutableMap()
                    .apply {
                        put("HIT_AREA", "your_privilege_logo")
                    }
            )
        }
    }

    // There is no per-row state to clear, because setData reassigns the listeners on every bind.
    override fun recycled() {}
}
