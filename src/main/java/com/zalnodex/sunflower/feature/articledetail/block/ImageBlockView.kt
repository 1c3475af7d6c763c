/*
 * Renders one image block in the article detail list: bind finds the image view in the inflated
 * layout, loads the block's image path into it, and reports taps to the block listener as a map
 * whose data is that path.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility

class ImageBlockView(
    block: Block.ImageBlock,
    val listener: Block.Listener
) : BlockView(R.layout.block_view_image, block) {

    override fun bind(itemView: View, block: Block) {
        // Blocks of any other type leave the view untouched.
        if (block is Block.ImageBlock) {
            (itemView.findViewById(R.id.image_view) as ImageView).apply {
                // The path is stored as the view's tag before the load starts.
                tag = block.imagePath
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent99))
                // Each bind replaces the click listener, so a recycled view reports the path of
                // the block it was last bound to.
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
