/*
 * Binds one article to a row with the image on the left and text on the right. setData reads the
 * Article under "VIEWHOLDER_DATA", fills the image, title, category, time and video badge, and
 * wires taps on the row and the image. Each tap passes a copy of the input map tagged with
 * HIT_AREA "text" or "image" and the article as TARGET. recycled clears the texts and hides the
 * badge; there is no overflow menu or category background reset here.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.sunflower.common.extension.loadImage
import com.zalnodex.sunflower.feature.article.Article

class LeftImageRightText(parent: ViewGroup, protected val listener: NewsViewHolder.Listener? = null) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.sunflower_article_list_vh_left_image_right_text,
            parent,
            false)
    ),
    NewsViewHolder {
    private val image: AspectRatioImageView by lazy {
        itemView.findViewById<AspectRatioImageView>(R.id.image)
    }
    private val title: TextView by lazy {
        itemView.findViewById<TextView>(R.id.title)
    }
    private val category: TextView by lazy {
        itemView.findViewById<TextView>(R.id.category)
    }
    private val time: TextView by lazy {
        itemView.findViewById<TextView>(R.id.time)
    }
    private val videoIcon: View by lazy {
        itemView.findViewById<View>(R.id.video_icon)
    }

    override fun recycled() {
        title.text = ""
        category.text = ""
        time.text = ""
        videoIcon.visibility = View.GONE
    }

    override fun setData(data: Map<String, Any>) {
        // Throws if the entry is missing or holds something other than an Article.
        val article = data["VIEWHOLDER_DATA"] as Article
        article.checkIsVideoItem()
        article.loadImage(image, R.drawable.placeholder)
        title.text = Html.fromHtml(article.title)
        // Uses the regular title size preference rather than the grid size; the TextView setter
        // takes the value in sp.
        title.textSize = SettingManager.getInstance().preferenceTitleFontSize;
        category.text = article.label
        category.visibility = if (SettingManager.getInstance().isEngVersion) View.GONE else View.VISIBLE
        // A failed timestamp conversion leaves the time empty instead of aborting the bind.
        time.text = try {
            TimerManager.convertTimeStampForListingPage(false, article.displayTime)
        } catch (e: Exception) {
            ""
        }
        videoIcon.visibility = if (article.isVideo) View.VISIBLE else View.GONE

        // Handlers are replaced on each bind so they capture the current article, and the input
        // map is copied so the added keys never leak back to the caller.
        itemView.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().also {
                it["HIT_AREA"] = "text"
                it["TARGET"] = article
            })
        }
        image.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().also {
                it["HIT_AREA"] = "image"
                it["TARGET"] = article
            })
        }
    }
}
