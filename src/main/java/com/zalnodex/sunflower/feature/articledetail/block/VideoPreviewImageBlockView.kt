/*
 * Shows a video's preview image and falls back to the brand placeholder when the block has no
 * image path. A tap hands the whole item view to the listener.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View
import android.widget.ImageView
import com.zalnodex.R
import com.zalnodex.manager.BrandManager
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.extension.load

class VideoPreviewImageBlockView(block: Block.VideoPreviewImageBlock, val listener: Block.Listener) : BlockView(R.layout.block_view_video_preview_image, block) {
	override fun bind(itemView: View, block: Block) {
		if (block is Block.VideoPreviewImageBlock) {
			val imageView = itemView.findViewById<ImageView>(R.id.image_view).apply {
				// Null and empty paths both get the placeholder, but a path made only of spaces
				// still goes to the loader.
				if (block.imagePath == null || block.imagePath.isEmpty()) {
					setImageResource(BrandManager.getInstance().imagePlaceHolder)
				} else {
					ImageLoaderManager.getInstance().load(block.imagePath, this)
				}

				setOnClickListener(object : View.OnClickListener {
					override fun onClick(view: View) {
						listener.onClickedVideoPreviewImage(itemView)
					}
				})
			}
		}
	}
}
