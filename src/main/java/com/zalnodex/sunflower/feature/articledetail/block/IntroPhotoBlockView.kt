/*
 * Binds the intro photo block. Bind loads the block's image path into the layout's key-frame image
 * view and turns taps into an onClickedImage call whose map carries that path. It sets no tag or
 * background color.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View

import com.zalnodex.R
import com.zalnodex.customview.KeyFrameImageView
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility

class IntroPhotoBlockView(
    block: Block.IntroPhotoBlock,
    val listener: Block.Listener
) : BlockView(R.layout.block_view_intro_photo, block) {

    override fun bind(itemView: View, block: Block) {
        // Other block types are ignored, so the view stays as it was.
        if (block is Block.IntroPhotoBlock) {
            (itemView.findViewById(R.id.image_view) as KeyFrameImageView).apply {
                setOnClickListener {
                    listener.onClickedImage(
                        RecyclerViewUtility.MapBuilder()
                            .data(block.imagePath)
                            .build()
                    )
                }
                ImageLoaderManager.getInstance().load(block.imagePath, this)
            }
        }
    }
}
