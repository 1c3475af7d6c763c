/*
 * Binds the related-news section: a header whose size and spacing follow the block, and a
 * two-column grid whose adapter is rebuilt from the block and listener on each bind. Text-size
 * changes pass through unchanged, first to the base view and then to the header.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R

class RelatedNewsBlockView(
    block: Block.RelatedNewsBlock,
    val listener: Block.Listener
) : BlockView(R.layout.block_view_related_news, block) {

    override fun bind(itemView: View, block: Block) {
        if (block is Block.RelatedNewsBlock) {
            itemView.findViewById<TextView>(R.id.related_news_text).apply {
                textSize = block.textSize
                setLineSpacing(block.lineHeight, 1.0f)
            }
            itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
                // A new layout manager and adapter replace the old ones on every bind, so the grid
                // always shows the block just bound.
                layoutManager = GridLayoutManager(context, 2)
                adapter = RelatedNewsAdapter(block, listener)
            }
        }
    }

    /**
     * Sizes are not reduced here, so 18 and 6 reach both the base handler and the header as 18 and
     * 6.
     */
    override fun onTextLineChange(textSize: Float, lineHeight: Float) {
        super.onTextLineChange(textSize, lineHeight)
        val relatedTextView = itemView.findViewById<TextView>(R.id.related_news_text)
        relatedTextView.updateTextLine(textSize, lineHeight)
    }
}
