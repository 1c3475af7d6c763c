/*
 * Binds up to two articles into the two halves of one list row. setData reads a list under
 * "VIEWHOLDER_DATA", fills the left half from index 0 and the right from index 1, and hides a half
 * that has no item. recycled clears the text, hides the video icon and makes both halves visible
 * again, so a reused row starts from a known state. A tap on a half or on its image sends the
 * listener a copy of the bind map with REPOSITORY_POSITION, HIT_AREA and TARGET added.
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
import com.zalnodex.sunflower.feature.article.list.ArticleListItem

class TwoHighlight(parent: ViewGroup, private val listener: NewsViewHolder.Listener? = null) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sunflower_article_list_vh_two_highlight, parent, false)), NewsViewHolder {
    private val left by lazy { itemView.findViewById<View>(R.id.left) }
    private val right by lazy { itemView.findViewById<View>(R.id.right) }
    /**
     * The order left, right is what pairs each half with list index 0 and 1 in setData and
     * recycled.
     */
    private val hightlights by lazy { mutableListOf(left, right) }

    override fun recycled() {
        hightlights.forEach { recycleEachView(it) }
    }

    override fun setData(data: Map<String, Any>) {
        // With one item the left half is filled and the right one hidden; items past the second
        // are ignored.
        val listItem = data["VIEWHOLDER_DATA"] as List<ArticleListItem>
        hightlights.forEachIndexed { index, view ->
            val articleListItem = listItem.getOrNull(index)
            if (articleListItem != null) {
                setDataToEachView(view, articleListItem, data)
            } else {
                // setData never makes a half visible again, so a half hidden here stays hidden
                // until recycled runs.
                view.visibility = View.GONE
            }
        }
    }

    private fun recycleEachView(view: View) {
        val titleView = view.findViewById<TextView>(R.id.title)
        val categoryView = view.findViewById<TextView>(R.id.category)
        val timeView = view.findViewById<TextView>(R.id.time)
        val videoIcon = view.findViewById<View>(R.id.video_icon)
        titleView.text = ""
        categoryView.text = ""
        timeView.text = ""
        videoIcon.visibility = View.GONE
        // Undoes the GONE that setData sets on a half with no item.
        view.visibility = View.VISIBLE
    }

    private fun setDataToEachView(view: View, articleListItem: ArticleListItem, data: Map<String, Any>) {
        // An item without an article throws here.
        val newsListModel = articleListItem.article!!
        val image by lazy { view.findViewById<AspectRatioImageView>(R.id.image) }
        val title by lazy { view.findViewById<TextView>(R.id.title) }
        val category by lazy { view.findViewById<TextView>(R.id.category) }
        val time by lazy { view.findViewById<TextView>(R.id.time) }
        val videoIcon by lazy { view.findViewById<View>(R.id.video_icon) }
        newsListModel.loadImage(image, R.drawable.placeholder)
        title.text = Html.fromHtml(newsListModel.title)
        category.text = newsListModel.label
        // The category label is hidden whenever the English version setting is on.
        category.visibility = if (SettingManager.getInstance().isEngVersion) View.GONE else View.VISIBLE
        // Any exception from the timestamp conversion leaves the time blank.
        time.text = try {
            TimerManager.convertTimeStampForDetailPageReference(newsListModel.displayTime)
        } catch (e: Exception) {
            ""
        }
        videoIcon.visibility = if (newsListModel.isVideo) View.VISIBLE else View.GONE
        view.setOnClickListener {
            // Each tap copies the bind map, so the caller's map is never changed, and HIT_AREA
            // "text" marks a tap outside the image.
            listener?.onClickedListItem(data.toMutableMap().let {
                it["REPOSITORY_POSITION"] = articleListItem.repositoryPosition
                it["HIT_AREA"] = "text"
                it["TARGET"] = newsListModel
                it
            })
        }
        // The image has its own handler, so a tap on it reports HIT_AREA "image" and does not
        // reach the half's handler.
        image.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().let {
                it["REPOSITORY_POSITION"] = articleListItem.repositoryPosition
                it["HIT_AREA"] = "image"
                it["TARGET"] = newsListModel
                it
            })
        }
    }
}
