/*
 * A RecyclerView row for a news list that shows an article's title, time and an optional video
 * icon next to its image. setData reads an Article from the "VIEWHOLDER_DATA" entry of the given
 * map, fills the views and sets the click handlers. Each handler copies the map, adds "HIT_AREA"
 * and "TARGET", and hands it to the listener. The bookmark and bookmarked views overlap, and only
 * one of them is visible at a time. recycled resets the texts and icons before the row is reused.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.sunflower.common.extension.loadImage
import com.zalnodex.sunflower.common.extension.setOnClickListenerWithDebounce
import com.zalnodex.sunflower.feature.article.Article

import kotlinx.android.synthetic.main.sunflower_article_list_vh_left_text_right_image.view.*

class LeftTextRightImage(parent: ViewGroup, var listener: NewsViewHolder.Listener? = null) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sunflower_article_list_vh_left_text_right_image, parent, false)), NewsViewHolder {

    // Uses INVISIBLE rather than GONE, so the hidden icon keeps its layout space and the row does
    // not shift when the state flips.
    private fun checkIsBookmark(articleId : String, arcId : String) {
        val bookmarked = BookmarkManager.isBookmarked(articleId, arcId)
        itemView.bookmark.visibility = if (bookmarked) View.INVISIBLE else View.VISIBLE
        itemView.bookmarked.visibility = if (bookmarked) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("ResourceType")
    override fun recycled() {
        itemView.title.text = ""
        itemView.time.text = ""
        itemView.video_icon.visibility = View.GONE
        itemView.bookmark.visibility = View.VISIBLE
        // Leaves the row in the not-bookmarked state until setData calls checkIsBookmark again.
        itemView.bookmarked.visibility = View.GONE
    }

    override fun setData(data: Map<String, Any>) {
        // The map must hold an Article under this key, or the cast throws.
        val article = data["VIEWHOLDER_DATA"] as Article
        article.checkIsVideoItem()

        article.loadImage(itemView.image, R.drawable.placeholder)

        itemView.title.text = Html.fromHtml(article.title)
        itemView.title.setTextSize(SettingManager.getInstance().preferenceTitleFontSize)

        itemView.category.text = article.label
        itemView.category.visibility = View.GONE

        // If the timestamp conversion throws, the exception is swallowed and the time text stays
        // blank.
        var displayTime = ""
        try {
            displayTime = TimerManager.convertTimeStampForListingPage(false,  article.displayTime)
        } catch (e: Exception) {

        }
        itemView.time.text = displayTime

        // Reads isVideo after checkIsVideoItem has run at the top of this method.
        itemView.video_icon.visibility = if (article.isVideo) View.VISIBLE else View.GONE

        checkIsBookmark(article.mlArticleId, article.arcId)

        this.itemView.setOnClickListener {
            // Copies the map on each click, so the added keys never touch the bound data that the
            // other handlers share.
            val extras = data.toMutableMap()
            extras["HIT_AREA"] = "text"
            extras["TARGET"] = article
            this.listener?.onClickedListItem(extras)
        }

        itemView.image.setOnClickListener {
            val extras = data.toMutableMap()
            extras["HIT_AREA"] = "image"
            extras["TARGET"] = article
            this.listener?.onClickedListItem(extras)
        }

        // Passes a 1000 ms interval to the debounce helper.
        itemView.share.setOnClickListenerWithDebounce(View.OnClickListener {
            val extras = data.toMutableMap()
            extras["HIT_AREA"] = "share"
            extras["TARGET"] = article
            this.listener?.onClickedListItem(extras)
        }, 1000L)

        itemView.bookmark.setOnClickListener {
            val extras = data.toMutableMap()
            extras["HIT_AREA"] = "bookmark"
            extras["TARGET"] = article
            this.listener?.onClickedListItem(extras)

            // Swaps the icons at once and does not wait for the listener; BookmarkManager is read
            // again only on the next setData.
            it.visibility = View.INVISIBLE
            itemView.bookmarked.visibility = View.VISIBLE
        }

        itemView.bookmarked.setOnClickListener {
            val extras = data.toMutableMap()
            extras["HIT_AREA"] = "bookmarked"
            extras["TARGET"] = article
            this.listener?.onClickedListItem(extras)
            // Mirrors the bookmark handler and swaps the icons back.
            it.visibility = View.INVISIBLE
            itemView.bookmark.visibility = View.VISIBLE
        }
    }
}
