/*
 * Shows a breaking-news marquee row: setData passes the list under "VIEWHOLDER_DATA" to
 * SunflowerFlipperMarqueeView and sets a click that reports the entry showing when tapped.
 * removeBottomMargin lets a caller zero the row's bottom margin if its layout params support
 * margins.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel
import com.zalnodex.sunflower.feature.prototype20298825.applestation.SunflowerFlipperMarqueeView

class BreakingNews(
    parent: ViewGroup,
    private val listener: NewsViewHolder.Listener? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.sunflower_article_list_vh_breaking_news, parent, false)
), NewsViewHolder {

    /**
     * Looked up once on first use and reused across binds.
     */
    private val breakingNews: SunflowerFlipperMarqueeView by lazy {
        itemView.findViewById(R.id.breaking_news) as SunflowerFlipperMarqueeView
    }

    fun removeBottomMargin() {
        val p = itemView.layoutParams
        if (p is ViewGroup.MarginLayoutParams) {
            p.bottomMargin = 0
        }
    }

    override fun recycled() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun setData(data: Map<String, Any>) {
        // Cleared first so that, when the new data is not a list, a tap cannot fire with the
        // previous bind's map.
        breakingNews.setOnClickListener(null)
        (data["VIEWHOLDER_DATA"] as? MutableList<BreakingNewsMarqueeModel>)?.let {
            breakingNews.setContentList(it)

            breakingNews.setOnClickListener {
                listener?.onClickedListItem(
                    data.toMutableMap().apply {
                        put("HIT_AREA", "breaking_news")
                        // Read at tap time, so TARGET is whichever entry the marquee shows then,
                        // not at bind.
                        put("TARGET", breakingNews.currentItem)
                    })
            }
        }
    }
}
