/*
 * Shows a subhead block in one text view, rendered through toHtml with the block's size and line
 * spacing, and resizes that view when text settings change.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.text.method.ArrowKeyMovementMethod
import android.view.View
import android.widget.TextView
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.toHtml

class SubHeadBlockView(block: Block.SubHeadBlock): BlockView(R.layout.block_view_subhead, block) {
	override fun bind(itemView: View, block: Block) {
		if (block is Block.SubHeadBlock) {
			itemView.findViewById<TextView>(R.id.subhead_textview).apply {
				movementMethod = ArrowKeyMovementMethod.getInstance()
				text = block.subHead.toHtml()
				setTextSize(block.textSize)
				setLineSpacing(block.lineHeight, 1f)
			}
		}
	}

	override fun onTextLineChange(textSize: Float, lineHeight: Float) {
		// The base class gets the requested size plus three, so a request of 16 passes 19.
		super.onTextLineChange(textSize + 3, lineHeight)

		with(itemView) {
			val subheadTextView: TextView = findViewById(R.id.subhead_textview)
			// The view is sized from the block's values after the super call, not from this
			// method's arguments.
			subheadTextView.updateTextLine(block.textSize, block.lineHeight)
		}
	}
}
