/*
 * Binds one video article into a list row and shows a playing marker when the row is selected. The
 * one-argument setData reuses the stored selection, the two-argument form replaces it, and
 * recycled resets it to false. Taps on the row or image send the listener a copy of the bind map
 * with HIT_AREA and TARGET, except on a selected row, which gets no click handlers.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.SettingManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.common.extension.loadImage

class VideoAdvertorial(parent: ViewGroup, private val listener: NewsViewHolder.Listener? = null) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sunflower_video_list_vh_video_advertorial, parent, false)), NewsViewHolder {
    /**
     * Changed only by the two-argument setData and by recycled.
     */
    private var isSelected = false
    private val image by lazy { itemView.findViewById<AspectRatioImageView>(R.id.image) }
    private val playing by lazy { itemView.findViewById<View>(R.id.playing) }
    private val duration by lazy { itemView.findViewById<TextView>(R.id.duration) }
    private val title by lazy { itemView.findViewById<TextView>(R.id.title) }

    override fun recycled() {
        isSelected = false
    }

    override fun setData(data: Map<String, Any>) {
        // Reuses the last selection, which is false after recycled.
        setData(data, isSelected)
    }

    fun setData(data: Map<String, Any>, isSelected: Boolean) {
        this.isSelected = isSelected
        val newsListModel = data["VIEWHOLDER_DATA"] as ArticleListModel
        newsListModel.loadImage(image, R.drawable.placeholder)
        title.text = Html.fromHtml(newsListModel.title)
        // The title size is read from settings on every bind.
        title.textSize = SettingManager.getInstance().preferenceTitleGridFontSize
        duration.text = ""
        // The text was just emptied, so this check hides the duration view.
        duration.visibility = if (TextUtils.isEmpty(duration.text)) View.GONE else View.VISIBLE
        playing.visibility = if (isSelected) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().let {
                it["HIT_AREA"] = "text"
                it["TARGET"] = newsListModel
                it
            })
        }
        image.setOnClickListener {
            listener?.onClickedListItem(data.toMutableMap().let {
                it["HIT_AREA"] = "image"
                it["TARGET"] = newsListModel
                it
            })
        }
        // Clears the handlers set above for a selected row; binding it again unselected installs
        // them anew.
        if (isSelected) {
            itemView.setOnClickListener(null)
            image.setOnClickListener(null)
        }
    }
}
