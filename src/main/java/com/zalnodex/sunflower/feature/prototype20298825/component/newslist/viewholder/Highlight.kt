/*
 * Binds one article to a highlight-style list row and reports taps back through an optional
 * listener. setData reads the Article stored under "VIEWHOLDER_DATA" and fills the image, title,
 * category, time and video badge. It then sets click handlers that each pass on a copy of the
 * input map tagged with "HIT_AREA" and "TARGET". The overflow button builds a fresh share and
 * bookmark popup on every tap. recycled clears what setData filled, and the nested Right and Left
 * variants inflate the same layout and differ only in the container padding set in their init.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.annotation.SuppressLint
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.sunflower.common.extension.loadImage
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.utils.exts.view.TextViewUtils

open class Highlight(parent: ViewGroup, protected val listener: NewsViewHolder.Listener? = null) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.sunflower_article_list_vh_highlight,
        parent,
        false
    )
), NewsViewHolder {
    /**
     * The vertical padding comes from padding_default_20, and the horizontal padding is half of
     * default_margin_20 on each side; the halving happens on the float before truncation, so 21px
     * gives 10.5 and then 10.
     */
    class Right(parent: ViewGroup, listener: NewsViewHolder.Listener? = null) : Highlight(parent, listener) {

        init {
            val rightVerticalPadding = itemView.context.resources.getDimension(R.dimen.padding_default_20).toInt()
            val rightHorizontalPadding = (itemView.context.resources.getDimension(R.dimen.default_margin_20) / 2).toInt()
            itemView.findViewById<View>(R.id.constraint_layout).setPadding(
                rightHorizontalPadding,
                rightVerticalPadding,
                rightHorizontalPadding,
                rightVerticalPadding
            )
        }
    }

    /**
     * Pads the left, top and bottom edges by padding_default_20 and leaves the right edge at zero.
     */
    class Left(parent: ViewGroup, listener: NewsViewHolder.Listener? = null) : Highlight(parent, listener) {

        init {
            val leftVerticalPadding = itemView.context.resources.getDimension(R.dimen.padding_default_20).toInt()
            val leftHorizontalPadding = itemView.context.resources.getDimension(R.dimen.default_margin_20).toInt()
            itemView.findViewById<View>(R.id.constraint_layout).setPadding(
                leftVerticalPadding,
                leftVerticalPadding,
                0,
                leftVerticalPadding
            )
        }
    }

    /**
     * Each view is looked up on first access only, so findViewById runs once per holder and later
     * binds reuse the reference.
     */
    private val image: AspectRatioImageView by lazy {
        itemView.findViewById<AspectRatioImageView>(R.id.image)
    }
    private val title: TextView by lazy {
        itemView.findViewById<TextView>(R.id.title)
    }
    private val option: View by lazy {
        itemView.findViewById<View>(R.id.option)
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

    /**
     * These titles are resolved once per holder and are also the keys the popup listener matches
     * against; if two resolved to the same text, the first matching branch would win.
     */
    internal val strShare = itemView.context.resources.getString(R.string.sharing_title)
    internal val strBookmark = itemView.context.resources.getString(R.string.menu_favorite)
    internal val strBookmarked = itemView.context.resources.getString(R.string.news_favorite_delete)

    @SuppressLint("ResourceType")
    override fun recycled() {
        title.text = ""
        category.text = ""
        // Resets the category background to a theme color attribute; getColor falls back to 0 when
        // the attribute is unresolved, and the TypedArray is recycled before the color is
        // returned.
        category.setBackgroundColor(category.context.obtainStyledAttributes(intArrayOf(R.attr.defaultAppleDailyBlue)).run { getColor(0, 0).also { recycle() } })
        time.text = ""
        videoIcon.visibility = View.GONE
    }

    override fun setData(data: Map<String, Any>) {
        // Throws if the entry is absent or is not an Article.
        val article = data["VIEWHOLDER_DATA"] as Article
        article.checkIsVideoItem()
        article.loadImage(image, R.drawable.placeholder)
        title.text = Html.fromHtml(article.title)
        // The grid font size preference applies here, read fresh on every bind.
        title.textSize = SettingManager.getInstance().preferenceTitleGridFontSize

        category.text = article.label
        TextViewUtils.setCategoryLabelStyle(category, TextViewUtils.getCategoryLabelStyleColorTheme(article, article.menuId),
                true)
        // The category is hidden in the English version whatever the label holds.
        category.visibility = if (SettingManager.getInstance().isEngVersion) View.GONE else View.VISIBLE
        // Any exception from the timestamp conversion leaves the time blank instead of failing the
        // whole bind.
        time.text = try {
            TimerManager.convertTimeStampForListingPage(false, article.displayTime)
        } catch (e: Exception) {
            ""
        }
        videoIcon.visibility = if (article.isVideo) View.VISIBLE else View.GONE

        // Every handler copies data into a new mutable map, so the caller's map stays untouched
        // and each tap carries its own tags; with no listener the tap does nothing.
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
        option.setOnClickListener {
            // The bookmark state is checked at tap time, so the menu label follows changes made
            // after the row was bound.
            val favor = BookmarkManager.isBookmarked(article.mlArticleId, article.arcId)
            val context = it.context
            val popup = PopupMenu(context, it, Gravity.END)
            popup.menu.run {
                add(strShare)
                add(if (favor) strBookmarked else strBookmark)
            }
            // Menu items are told apart by their titles
            popup.setOnMenuItemClickListener { item ->
                when (item.title) {
                    strShare -> {
                        listener?.onClickedListItem(data.toMutableMap().also {
                            it["HIT_AREA"] = "share"
                            it["TARGET"] = article
                        })
                    }
                    strBookmark -> {
                        listener?.onClickedListItem(data.toMutableMap().also {
                            it["HIT_AREA"] = "bookmark"
                            it["TARGET"] = article
                        })
                    }
                    strBookmarked -> {
                        listener?.onClickedListItem(data.toMutableMap().also {
                            it["HIT_AREA"] = "bookmarked"
                            it["TARGET"] = article
                        })
                    }
                }
                // Returning true consumes the click, even for a title that matches no branch.
                true
            }
            popup.show()
        }

    }
}
