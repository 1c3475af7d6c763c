/*
 * Shows a block's tags as styled, clickable text views inside a FlexboxLayout under a header, all
 * sized from the block. bind rebuilds the tag views from scratch and records them in tagTextViews.
 * onTextLineChange later walks that list to resize every tag along with the header, so bind must
 * run before a size change can reach the tags.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.toHtml
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility

class TagsBlockView(block: Block.TagsBlock, val listener: Block.Listener): BlockView(R.layout.block_view_tags, block) {
	/**
	 * Holds only the tag views created by the latest bind.
	 */
	private var tagTextViews =  ArrayList<TextView>()

	override fun bind(itemView: View, block: Block) {
		if (block is Block.TagsBlock) {
			itemView.findViewById<TextView>(R.id.keyword_header).apply {
				setTextSize(block.textSize)
				setLineSpacing(block.lineHeight, 1f)
			}

			// Clearing drops references from an earlier bind; tag views already added to
			// flexboxLayout are removed before the tags are added again.
			tagTextViews.clear()

			val flexboxLayout: FlexboxLayout = itemView.findViewById(R.id.flexbox_layout)
			// Without this, a second bind would append another copy of every tag.
			flexboxLayout.removeAllViews()
			block.tags.forEach { tag ->
				val tagTextView = TextView(flexboxLayout.context).apply {
					// Padding is in pixels: 30 on the left and right, 10 on the top and bottom.
					setPadding(30, 10, 30, 10)
					text = tag.toHtml()
					setTextSize(block.textSize)
					setLineSpacing(block.lineHeight, 1f)
					isSingleLine = true
					setTextColor(ContextCompat.getColor(context, R.color.tag_color))
					background = resources.getDrawable(R.drawable.tag_rounded)
					// Each click reports the tag's raw string, not its rendered HTML.
					setOnClickListener {
						listener.onClickedTag(RecyclerViewUtility.MapBuilder().data(tag).build())
					}
				}
				tagTextViews.add(tagTextView)
				flexboxLayout.addView(tagTextView)
			}
		}
	}

	override fun onTextLineChange(textSize: Float, lineHeight: Float) {
		super.onTextLineChange(textSize, lineHeight)

		with(itemView) {
			val tagHeaderTextView: TextView = findViewById(R.id.keyword_header)

			// Unlike the subhead and top-section views, this applies the arguments unchanged.
			tagHeaderTextView.updateTextLine(textSize, lineHeight)
			tagTextViews.forEach { tagTextView ->
				tagTextView.updateTextLine(textSize, lineHeight)
			}
		}
	}
}
