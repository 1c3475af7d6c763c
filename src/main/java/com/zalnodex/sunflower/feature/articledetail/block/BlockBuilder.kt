/*
 * Turns an Article into a list of ready-to-inflate block views. build asks the article for its
 * blocks and maps each to the view class for its type, writing the sizing fields onto text blocks
 * first. One base text size and line height feed every block, with fixed offsets per type.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import com.zalnodex.sunflower.common.extension.toBlocks
import com.zalnodex.sunflower.feature.article.Article

class BlockBuilder(
    private val article: Article,
    private val sideMenuId: String?,
    private val lineHeight: Float,
    private val textSize: Float,
    private val listener: Block.Listener
) {

    /**
     * Offsets are relative to the base values; for a base text size of 16, the top section gets
     * 21, subheads 19, text, tags and related news 16, and captions 13 with a line height one
     * lower. Blocks without text keep their default zero sizing.
     */
    private fun buildBlockView(block: Block, listener: Block.Listener): BlockView {
        val lineHeightDp = lineHeight
        val textSizeSp = textSize
        // Block is sealed, so this when must cover every subclass; adding a block type forces a
        // new branch here.
        return when (block) {
            is Block.TopSectionBlock -> TopSectionBlockView(block.apply {
                textSize = textSizeSp + 5
            }, listener)
            is Block.IntroPhotoBlock -> IntroPhotoBlockView(block, listener)
            is Block.SubHeadBlock -> SubHeadBlockView(block.apply {
                lineHeight = lineHeightDp
                textSize = textSizeSp + 3
            })
            is Block.ImageCaptionBlock -> ImageCaptionBlockView(block.apply {
                lineHeight = lineHeightDp - 1
                textSize = textSizeSp - 3
            })
            is Block.TextBlock -> TextBlockView(block.apply {
                lineHeight = lineHeightDp
                textSize = textSizeSp
            }, listener)
            is Block.ImageBlock -> ImageBlockView(block, listener)
            is Block.TagsBlock -> TagsBlockView(block.apply {
                lineHeight = lineHeightDp
                textSize = textSizeSp
            }, listener)
            is Block.RelatedNewsBlock -> RelatedNewsBlockView(block.apply {
                lineHeight = lineHeightDp
                textSize = textSizeSp
            }, listener)
            is Block.FacebookCommentBlock -> FacebookCommentBlockView(block, listener)
            is Block.VideoPreviewImageBlock -> VideoPreviewImageBlockView(block, listener)
            is Block.InArticleAdBlock -> InArticleAdBlockView(block, listener)
        }
    }

    /**
     * Block order comes from toBlocks and is kept by map, so views appear in that order.
     */
    fun build(): List<BlockView> {
        return article.toBlocks(sideMenuId).map { block ->
            buildBlockView(block, listener)
        }
    }

    /**
     * Being a member extension, this is callable only inside BlockBuilder scope, and it just
     * forwards to the view's onTextLineChange.
     */
    fun BlockView.updateTextLine(textSize: Float, lineHeight: Float) = onTextLineChange(textSize, lineHeight)
}
