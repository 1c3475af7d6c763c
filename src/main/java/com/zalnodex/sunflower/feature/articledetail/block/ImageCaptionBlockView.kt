/*
 * Shows an image caption as HTML text whose size and line spacing come from the block. A text-size
 * change lowers the values sent to the base view by a fixed step before the caption is restyled.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.zalnodex.R
import com.zalnodex.customview.CustomMovementMethod
import com.zalnodex.sunflower.common.extension.toHtml

class ImageCaptionBlockView(block: Block.ImageCaptionBlock) : BlockView(R.layout.block_view_image_caption, block) {

    override fun bind(itemView: View, block: Block) {
        if (block is Block.ImageCaptionBlock) {

            val subheadTextView = itemView.findViewById<TextView>(R.id.subhead_textview)
            val imageCaptionTextView = itemView.findViewById<TextView>(R.id.image_caption_textview)

            // Captions of 10 or more characters are start-aligned and shorter ones are centered,
            // so a 9-character caption is centered. The length counts the raw string, HTML tags
            // included, before toHtml runs.
            imageCaptionTextView.gravity = if (block.imageCaption.length >= 10) Gravity.START else Gravity.CENTER
            imageCaptionTextView.movementMethod = CustomMovementMethod.getInstance()
            imageCaptionTextView.text = block.imageCaption.toHtml()
            imageCaptionTextView.textSize = block.textSize
            // The line height is added as extra spacing with a multiplier of 1.0, on top of the
            // font's normal spacing.
            imageCaptionTextView.setLineSpacing(block.lineHeight, 1.0f)
        }
    }

    override fun onTextLineChange(textSize: Float, lineHeight: Float) {
        // The base handler gets values 3 and 1 lower, so 18 and 6 become 15 and 5. The caption is
        // then restyled from the block's own textSize and lineHeight, not from the parameters.
        super.onTextLineChange(textSize - 3, lineHeight - 1)
        val imageTextView = itemView.findViewById<TextView>(R.id.image_caption_textview)
        imageTextView.updateTextLine(block.textSize, block.lineHeight)
    }
}
