/*
 * Fills a grid of related-article cards from a related-news block. The adapter copies the block's
 * article list once when it is built and serves a single view-holder type. Each holder picks a
 * thumbnail, shows a video badge and a title, and wires two kinds of taps. A card tap sends the
 * whole related list with the card's position, while the overflow menu sends the single article
 * with a hit area of share, bookmark or bookmarked. Menu choices are told apart by comparing item
 * titles with strings read from resources when the holder is created.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.customview.AspectRatioImageView
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility

/**
 * When listener is null, every card tap and menu choice is dropped.
 */
class RelatedNewsAdapter(
    val block: Block.RelatedNewsBlock,
    val listener: Block.Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A snapshot of block.relatedNews taken in init; later changes to the block's list do not
     * change the item count.
     */
    private val articleListModels = ArrayList<ArticleListModel>()

    init {
        articleListModels.addAll(block.relatedNews)
    }

    override fun getItemCount(): Int = articleListModels.size

    /**
     * The cast holds because onCreateViewHolder returns only RelatedNewsViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RelatedNewsViewHolder).bind(articleListModels[position], block, listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedNewsViewHolder(parent)
    }


    class RelatedNewsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.sunflower_related_news_grid_vh, parent, false)) {

        /**
         * These strings are resolved once per holder. The menu uses them both as item titles and
         * as keys in the click handler, so the three must differ for each choice to be told apart.
         */
        private val strShare: String = itemView.context.resources.getString(R.string.sharing_title)
        private val strBookmark: String = itemView.context.resources.getString(R.string.menu_favorite)
        private val strBookmarked: String = itemView.context.resources.getString(R.string.news_favorite_delete)

        fun bind(articleListModel: ArticleListModel,
                 block: Block.RelatedNewsBlock,
                 listener: Block.Listener?,
                 position: Int) {

            // Called before isVideo and the filtered media lists are read below.
            articleListModel.checkIsVideoItem()

            // Picks the thumbnail. A video with video-type media uses the first such item's
            // largePath; otherwise the first image-type media's largePath is used; otherwise the
            // path is empty. For example, a video with no video media but two images uses the
            // first image.
            val videoPath = if
                    (articleListModel.mediaGroupFilterByVideoType
                    .isNotEmpty()
                    && articleListModel.isVideo) {
                articleListModel.mediaGroupFilterByVideoType[0].largePath
            } else if (articleListModel.mediaGroupFilterByImageType
                    .isNotEmpty()) {
                articleListModel.mediaGroupFilterByImageType[0].largePath
            } else ""

            // An empty path skips the load entirely; the placeholder applies only when a load
            // happens.
            if (videoPath.isNotEmpty()) {
                ImageLoaderManager.getInstance()
                    .load(videoPath, itemView.findViewById<AspectRatioImageView>(R.id.image), R.drawable.placeholder)
            }

            // The badge is GONE for non-video items, so it takes no space in the card.
            itemView.findViewById<CardView>(R.id.video_icon).visibility = if (articleListModel.isVideo) View.VISIBLE else View.GONE

            itemView.findViewById<TextView>(R.id.title).let { titleTextView ->
                titleTextView.text = Html.fromHtml(articleListModel.title)
                // findViewById on a view matches the view's own id, so this is the title view
                // itself. Its size comes from the grid title font setting.
                titleTextView.findViewById<TextView>(R.id.title).textSize = SettingManager.getInstance().preferenceTitleGridFontSize
            }

            // The bookmark state is read each time the menu opens, not at bind time, so the label
            // matches the current state.
            itemView.findViewById<TextView>(R.id.option)
                .setOnClickListener { v ->
                    val isBookmarked = BookmarkManager.isBookmarked(articleListModel.mlArticleId, articleListModel.arcId)
                    // The popup is anchored to the option view and aligned to its end edge.
                    val popup = PopupMenu(v.context, v, Gravity.END)
                    popup.menu.apply {
                        add(strShare)
                        add(if (isBookmarked) {
                            strBookmarked
                        } else {
                            strBookmark
                        })
                    }
                    // Returning true marks every click as handled, even a title that matches none
                    // of the three branches.
                    popup.setOnMenuItemClickListener { item ->
                        when (item.title) {
                            // Menu choices send block.relatedNews[position], the single article at
                            // this card's position, tagged with a hitArea.
                            strShare -> {
                                listener?.onClickRelatedNews(
                                    RecyclerViewUtility.MapBuilder()
                                        .data(block.relatedNews[position])
                                        .hitArea("share")
                                        .build()
                                )
                            }
                            strBookmark -> {
                                listener?.onClickRelatedNews(
                                    RecyclerViewUtility.MapBuilder()
                                        .data(block.relatedNews[position])
                                        .hitArea("bookmark")
                                        .build()
                                )
                            }
                            strBookmarked -> {
                                listener?.onClickRelatedNews(
                                    RecyclerViewUtility.MapBuilder()
                                        .data(block.relatedNews[position])
                                        .hitArea("bookmarked")
                                        .build()
                                )
                            }
                        }
                        true
                    }
                    popup.show()
                }

            // A card tap sends the full related list, with repositoryPosition set to this card's
            // index.
            itemView.setOnClickListener {
                listener?.onClickRelatedNews(
                    RecyclerViewUtility.MapBuilder()
                        .data(block.relatedNews)
                        .repositoryPosition(position)
                        .build()
                )
            }
        }
    }
}
