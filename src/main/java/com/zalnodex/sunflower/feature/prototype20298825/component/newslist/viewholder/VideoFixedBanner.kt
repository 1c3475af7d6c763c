/*
 * Binds one list row that shows an article's image and HTML-rendered title, and reports taps to an
 * optional listener. setData reads the article from the "VIEWHOLDER_DATA" entry, attaches tap
 * handlers for the row and the image, and then removes both handlers when the row is marked
 * selected. The selected flag is kept between binds until recycled() clears it, so the
 * one-argument setData reuses the last value.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.common.extension.loadImage

import kotlinx.android.synthetic.main.sunflower_video_list_vh_video_fixed_banner.view.*

class VideoFixedBanner(parent: ViewGroup, private val listener: NewsViewHolder.Listener? = null) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
        R.layout.sunflower_video_list_vh_video_fixed_banner,
        parent,
        false
    )
    ), NewsViewHolder {

    private val image: AspectRatioImageView by lazy { itemView.image }
    private val title: TextView by lazy { itemView.title }

    // Kept across binds and passed back in by the one-argument setData, so a selected row stays
    // untappable until recycled() resets it.
    private var isSelected: Boolean = false

    override fun recycled() {
        isSelected = false
    }

    override fun setData(data: Map<String, Any>) {
        setData(data, isSelected)
    }

    fun setData(data: Map<String, Any>, isSelected: Boolean) {
        this.isSelected = isSelected

        // This is an unchecked cast: a missing entry, or one of another type, throws here before
        // any view is touched.
        val article = data["VIEWHOLDER_DATA"] as ArticleListModel
        article.loadImage(image, R.drawable.placeholder)
        title.text = Html.fromHtml(article.title)

        // Each tap sends a copy of the bind data with HIT_AREA and TARGET added, so the map handed
        // to setData is not modified.
        itemView.setOnClickListener {
            listener?.onClickedListItem(
                data.toMutableMap()
                    .apply {
                        put("HIT_AREA", "text")
                        put("TARGET", article)
                    }
            )
        }
        image.setOnClickListener {
            listener?.onClickedListItem(
                data.toMutableMap()
                    .apply {
                        put("HIT_AREA", "image")
                        put("TARGET", article)
                    }
            )
        }

        // Handlers are set first and only then cleared, so a selected row ends up with no click
        // listeners, whatever an earlier bind attached.
        if (isSelected) {
            itemView.setOnClickListener(null)
            image.setOnClickListener(null)
        }


    }
}
