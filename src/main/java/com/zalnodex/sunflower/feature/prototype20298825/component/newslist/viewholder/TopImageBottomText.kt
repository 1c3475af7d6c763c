/*
 * Binds one Article into a news-list row that has its image above the text, and reports taps back
 * through an optional listener. setData takes the article from the "VIEWHOLDER_DATA" entry of the
 * row map and fills the image, title, category, time and video marker. It then wires click
 * handlers that each copy the row map, add a "HIT_AREA" tag and put the article under "TARGET"
 * before handing the map to the listener. recycled clears text and icon state so a reused row
 * shows nothing left over. checkIsBookmark keeps exactly one of the bookmark and bookmarked views
 * visible.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.sunflower.common.extension.loadImage
import com.zalnodex.sunflower.common.extension.setOnClickListenerWithDebounce
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.utils.exts.view.TextViewUtils

class TopImageBottomText(parent: ViewGroup, private val listener: NewsViewHolder.Listener? = null) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sunflower_article_list_vh_top_image_bottom_text, parent, false)), NewsViewHolder {

    /**
     * Child views of the item layout, resolved on first use.
     */
    private val image by lazy {
        itemView.findViewById<AspectRatioImageView>(R.id.image)
    }
    private val title by lazy {
        itemView.findViewById<TextView>(R.id.title)
    }
    private val category by lazy {
        itemView.findViewById<TextView>(R.id.category)
    }
    private val time by lazy {
        itemView.findViewById<TextView>(R.id.time)
    }
    private val videoIcon : View by lazy {
        itemView.findViewById<View>(R.id.video_icon)
    }
    private val share : View by lazy {
        itemView.findViewById<View>(R.id.share)
    }
    private val bookmark : View by lazy {
        itemView.findViewById<View>(R.id.bookmark)
    }
    private val bookmarked : View by lazy {
        itemView.findViewById<View>(R.id.bookmarked)
    }

    /**
     * Asks BookmarkManager for the current state and shows bookmark when it is false and
     * bookmarked when it is true, so the two views never show together.
     */
    private fun checkIsBookmark(articleId: String, arcId: String) {
        BookmarkManager.isBookmarked(articleId, arcId).let { hasBookmarked ->
            bookmark.visibility = if (hasBookmarked) View.GONE else View.VISIBLE
            bookmarked.visibility = if (hasBookmarked) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("ResourceType")
    override fun recycled() {
        title.text = ""
        category.text = ""
        // Resolves the theme attribute defaultAppleDailyBlue from the category's context and falls
        // back to 0 if it is unresolved. The TypedArray is recycled right after the single read.
        category.setBackgroundColor(category.context.obtainStyledAttributes(intArrayOf(R.attr.defaultAppleDailyBlue)).run { getColor(0, 0).also { recycle() } })
        time.text = ""
        videoIcon.visibility = View.GONE
        bookmark.visibility = View.VISIBLE
        bookmarked.visibility = View.GONE
    }

    override fun setData(data: Map<String, Any>) {
        // The cast throws if the entry is absent or is not an Article, so callers must always
        // supply this key.
        val article = data["VIEWHOLDER_DATA"] as Article

        article.checkIsVideoItem()
        article.loadImage(image, R.drawable.placeholder)
        title.text = Html.fromHtml(article.title)
        title.textSize = SettingManager.getInstance().getPreferenceTitleFontSize()
        category.text = article.label
        TextViewUtils.setCategoryLabelStyle(category, TextViewUtils.getCategoryLabelStyleColorTheme(article, article.menuId), true)
        // In the English version the category is hidden, even though its text and style were
        // already set above.
        category.visibility = if (SettingManager.getInstance().isEngVersion) View.GONE else View.VISIBLE

        // Any exception from the conversion leaves the time blank instead of failing the whole
        // bind.
        time.text = try {
            TimerManager.convertTimeStampForListingPage(false, article.displayTime)
        } catch (e: Exception) {
            ""
        }

        videoIcon.visibility = if (article.isVideo) View.VISIBLE else View.GONE
        checkIsBookmark(article.mlArticleId, article.arcId)


        // Handlers are reassigned on every setData call, so on a recycled holder they capture the
        // current article and map rather than an earlier one.
        itemView.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().apply {
                put("HIT_AREA", "text")
                put("TARGET", article)
            })
        }
        image.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().apply {
                put("HIT_AREA", "image")
                put("TARGET", article)
            })
        }
        // Share goes through the debounced listener with a 1000 ms window, unlike the other
        // handlers.
        share.setOnClickListenerWithDebounce(View.OnClickListener {
            listener?.onClickedListItem(data.toMutableMap().apply {
                put("HIT_AREA", "share")
                put("TARGET", article)
            })
        }, 1000L)
        bookmark.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().apply {
                put("HIT_AREA", "bookmark")
                put("TARGET", article)
            })
            // Re-reads the state after notifying the listener, so the views swap only if the
            // listener has already changed the bookmark by this point.
            checkIsBookmark(article.mlArticleId, article.arcId)
        }
        bookmarked.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().apply {
                put("HIT_AREA", "bookmarked")
                put("TARGET", article)
            })
            checkIsBookmark(article.mlArticleId, article.arcId)
        }
    }
}
