/*
 * Shows a text block in a selectable text view and makes every link in it report its target to the
 * listener. decoratedContent renders the text. setLinksForContent then swaps each URLSpan for a
 * ClickableSpan over the same range, once for links in the markup and once for links that Linkify
 * finds. bind installs the result with the block's size and spacing.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.core.text.util.LinkifyCompat
import com.zalnodex.R
import com.zalnodex.customview.BaseSelectableTextView
import com.zalnodex.customview.CustomMovementMethod
import com.zalnodex.sunflower.common.extension.ignoreHtmlTags
import com.zalnodex.sunflower.common.extension.toHtml
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility

class TextBlockView(block: Block.TextBlock, val listener: Block.Listener): BlockView(R.layout.block_view_text, block) {
	private fun decoratedContent(content: String): Spanned {
		val spannableString = SpannableString(content.ignoreHtmlTags().toHtml())

		// Linkify removes existing URLSpans before it adds its own, so links from the HTML are
		// converted first to survive that step.
		setLinksForContent(spannableString)
		LinkifyCompat.addLinks(spannableString, Linkify.ALL)
		// This second pass converts the URLSpans that Linkify just added.
		setLinksForContent(spannableString)

		return spannableString
	}

	private fun setLinksForContent(spannableString: SpannableString) {
		val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
		for (span in urlSpans) {
			var url = span.url
			val spanEnd = spannableString.getSpanEnd(span)
			val spanStart = spannableString.getSpanStart(span)

			val articleLinkClickableSpan = object : ClickableSpan() {
				override fun onClick(widget: View) {
					// Whitespace is stripped from the URL, so a target broken as "a b" is reported
					// as "ab".
					listener.onClickedUrl(
						RecyclerViewUtility.MapBuilder().data(span.url.replace("\\s+".toRegex(), "")).build()
					)
				}
			}

			spannableString.setSpan(articleLinkClickableSpan, spanStart, spanEnd, 0)
			// With the URLSpan removed, only the listener's span stays on that range.
			spannableString.removeSpan(span)
		}
	}

	override fun bind(itemView: View, block: Block) {
		if (block is Block.TextBlock) {
			itemView.findViewById<BaseSelectableTextView>(R.id.textview).apply {
				text = decoratedContent(block.text)
				setTextSize(block.textSize)
				setLineSpacing(block.lineHeight, 1f)
				movementMethod = CustomMovementMethod.getInstance()
			}
		}
	}

	override fun onTextLineChange(textSize: Float, lineHeight: Float) {
		super.onTextLineChange(textSize, lineHeight)

		with(itemView) {
			val textView: BaseSelectableTextView = findViewById(R.id.textview)

			textView.updateTextLine(textSize, lineHeight)
		}
	}
}
