/*
 * Models one article as a list of typed sections, each carrying the data its view needs, plus
 * shared text sizing fields. Listener is the callback interface that block views use to report
 * clicks.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.startup.StartUpModel

sealed class Block {
    /**
     * Both start at 0 and are set by BlockBuilder on text blocks before their view is created,
     * then changed by BlockView.onTextLineChange.
     */
    var lineHeight: Float = 0F
    var textSize: Float = 0F
    /**
     * commentPostUrl is non-null here, unlike the other header fields.
     */
    class TopSectionBlock(
        val title: String?,
        val categoryLabel: String?,
        val colorTheme: StartUpModel.ColorTheme?,
        val lastUpdate: String?,
        val commentPostUrl: String
    ) : Block()

    class IntroPhotoBlock(val imagePath: String) : Block()

    class SubHeadBlock(
        val subHead: String
    ) : Block()

    class TextBlock(
        val text: String
    ) : Block()

    class ImageBlock(
        val imagePath: String
    ) : Block()

    class ImageCaptionBlock(
        val imageCaption: String
    ) : Block()

    class TagsBlock(
        val tags: List<String>
    ) : Block()

    class RelatedNewsBlock(
        val relatedNews: List<ArticleListModel>
    ) : Block()

    class FacebookCommentBlock(
        val commentPostUrl: String
    ) : Block()
    class VideoPreviewImageBlock(
        val imagePath: String?
    ) : Block()
    class InArticleAdBlock(
        val hasPadding: Boolean = false
    ) : Block()
    /**
     * Each callback except the last receives a key-value map built by the block view; the video
     * preview callback gets the clicked view itself.
     */
    interface Listener {
        fun onClickedImage(data: Map<String, Any>)
        fun onClickedUrl(data: Map<String, Any>)
        fun onClickedTag(data: Map<String, Any>)
        fun onClickRelatedNews(data: Map<String, Any>)
        fun onClickFacebookComment(data: Map<String, Any>)
        fun onClickedVideoPreviewImage(itemView: View)
    }
}
