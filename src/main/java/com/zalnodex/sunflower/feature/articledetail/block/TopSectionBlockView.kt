/*
 * Fills the article's top section: a selectable title, an optional category label, the last-update
 * text and an optional Facebook comment button. Both branches set the visibility of each optional
 * view, so the result never depends on what an earlier bind left. onTextLineChange adds five to
 * the size it passes to the base class and resizes only the title.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.text.TextUtils
import android.text.method.ArrowKeyMovementMethod
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalnodex.R
import com.zalnodex.customview.BaseSelectableTextView
import com.zalnodex.sunflower.common.extension.toHtml
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility
import com.zalnodex.utils.exts.view.TextViewUtils

class TopSectionBlockView(block: Block.TopSectionBlock, val listener: Block.Listener): BlockView(R.layout.block_view_top_section, block) {
	override fun bind(itemView: View, block: Block) {
		if (block is Block.TopSectionBlock) {
			itemView.findViewById<BaseSelectableTextView>(R.id.title_textview).apply {
					movementMethod = ArrowKeyMovementMethod.getInstance()
					text = block.title.toString().toHtml()
					setTextSize(block.textSize)
					setTextIsSelectable(true)
			}

			// TextUtils.isEmpty treats null and an empty string alike, so either one hides the
			// label.
			if (TextUtils.isEmpty(block.categoryLabel)) {
				itemView.findViewById<TextView>(R.id.category_label).apply {
					visibility = View.GONE
				}
			} else {
				itemView.findViewById<TextView>(R.id.category_label).apply {
					visibility = View.VISIBLE
					TextViewUtils.setCategoryLabelText(this, block.categoryLabel)
					TextViewUtils.setCategoryLabelStyle(this, block.colorTheme, true)
				}
			}

			itemView.findViewById<TextView>(R.id.last_update).apply {
				text = block.lastUpdate
			}

			// A URL made only of spaces counts as blank and hides the button.
			if (block.commentPostUrl.isNotBlank()) {
				itemView.findViewById<RelativeLayout>(R.id.facebook_comment_button).apply {
					visibility = View.VISIBLE
					itemView.findViewById<RelativeLayout>(R.id.facebook_comment_button).apply{
						setOnClickListener (object: View.OnClickListener{
							override fun onClick(v: View?) {
								// The click forwards the block's commentPostUrl to the listener.
								listener.onClickFacebookComment(RecyclerViewUtility.MapBuilder().data(block.commentPostUrl).build())
							}
						})
					}
				}
			} else {
				itemView.findViewById<RelativeLayout>(R.id.facebook_comment_button).apply {
					visibility = View.GONE
				}
			}
		}
	}

	override fun onTextLineChange(textSize: Float, lineHeight: Float) {
		// A request of 16 passes 21 to the base class.
		super.onTextLineChange(textSize + 5, lineHeight)

		with(itemView) {
			val titleTextView: BaseSelectableTextView = findViewById(R.id.title_textview)
			// The title uses a line height of 0f and reads its size from the block, not from the
			// argument.
			titleTextView.updateTextLine(block.textSize, 0f)
		}
	}
}
