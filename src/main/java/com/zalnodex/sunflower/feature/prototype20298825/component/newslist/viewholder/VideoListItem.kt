/*
 * Binds a video-list row showing an image, an HTML title sized from the grid font setting, a
 * playing marker for the selected row, a video icon and an overflow menu. Taps on the row, the
 * image and each menu entry go to the optional listener as a copy of the bind data, with a
 * HIT_AREA label and the article as TARGET. The menu's bookmark entry is chosen when the menu
 * opens, from BookmarkManager, and menu clicks are matched back to actions by their title strings.
 * No selection state is kept here, so the one-argument setData always binds the row as unselected.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.extension.loadImage
import com.zalnodex.sunflower.feature.article.Article

import kotlinx.android.synthetic.main.sunflower_video_list_vh_video_list_item.view.*

class VideoListItem(parent: ViewGroup, private val listener: NewsViewHolder.Listener? = null) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sunflower_video_list_vh_video_list_item, parent, false)),
    NewsViewHolder {

    private val image: AspectRatioImageView by lazy { itemView.image }
    private val playing by lazy { itemView.playing }
    private val title by lazy { itemView.title }
    private val option by lazy { itemView.option }
    private val videoIcon by  lazy { itemView.video_icon }

    // These strings are resolved once per holder. The menu listener compares item titles against
    // these same strings, so they also serve as item identifiers.
    private val strShare = itemView.context.resources.getString(R.string.sharing_title)
    private val strBookmark = itemView.context.resources.getString(R.string.menu_favorite)
    private val strBookmarked = itemView.context.resources.getString(R.string.news_favorite_delete)

    override fun setData(data: Map<String, Any>) {
        setData(data, false)
    }

    fun setData(data: Map<String, Any>, isSelected: Boolean) {
        val article = data["VIEWHOLDER_DATA"] as Article

        article.checkIsVideoItem()

        article.loadImage(image, R.drawable.placeholder)
        title.text = Html.fromHtml(article.title)
        title.textSize = SettingManager.getInstance().preferenceTitleGridFontSize
        // Every rebind sets the playing marker's visibility, so a recycled row never carries over
        // a previous row's marker.
        playing.visibility = if (isSelected) View.VISIBLE else View.GONE
        videoIcon.visibility = if (article.isVideo()) View.VISIBLE else View.GONE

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

        option.setOnClickListener {
            // The bookmark state is read each time the menu opens rather than at bind time, so the
            // label reflects bookmark changes made after the row was bound.
            val isMark = BookmarkManager.isBookmarked(article.mlArticleId, article.arcId)

            with(PopupMenu(it.context, it, Gravity.END)) {
                with(menu) {
                    add(strShare)
                    // Only one of the two bookmark labels is added, so each menu can match at most
                    // one of the strBookmark and strBookmarked branches below.
                    add(if (isMark) strBookmarked else strBookmark)
                }
                setOnMenuItemClickListener { item ->
                    when (item.title) {
                        strShare -> listener?.onClickedListItem(
                            data.toMutableMap()
                                .apply {
                                    put("HIT_AREA", "share")
                                    put("TARGET", article)
                                }
                        )
                        strBookmark -> listener?.onClickedListItem(
                            data.toMutableMap()
                                .apply {
                                    put("HIT_AREA", "bookmark")
                                    put("TARGET", article)
                                }
                        )
                        strBookmarked -> listener?.onClickedListItem(
                            data.toMutableMap()
                                .apply {
                                    put("HIT_AREA", "bookmarked")
                                    put("TARGET", article)
                                }
                        )
                    }
                    // Returning true marks every menu click as handled, including titles that
                    // matched no branch.
                    true
                }
                show()
            }
        }

        // While the row is selected, the row and the image lose their tap handlers, but the option
        // menu stays active.
        if (isSelected) {
            itemView.setOnClickListener(null)
            image.setOnClickListener(null)
        }
    }

    // There is nothing to reset, because each setData rewrites every view and listener this holder
    // binds.
    override fun recycled() {}
}
