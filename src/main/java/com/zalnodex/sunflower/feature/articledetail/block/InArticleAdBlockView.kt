/*
 * Binds an in-article ad slot by setting only the root's top padding: 16dp when the block asks for
 * padding, and zero otherwise.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View
import android.view.ViewGroup

import com.zalnodex.R
import com.zalnodex.utils.Utils

class InArticleAdBlockView(
    block: Block.InArticleAdBlock,
    val listener: Block.Listener
) : BlockView(R.layout.block_view_in_article_ad, block) {

    override fun bind(itemView: View, block: Block) {
        // A block of another type yields false, which clears the top padding to 0. Left, right and
        // bottom padding are reset to 0 in every case.
        val hasPadding = (block as? Block.InArticleAdBlock)?.hasPadding ?: false

        itemView?.let {
            (it as? ViewGroup)?.apply {
                setPadding(
                    0,
                    if (hasPadding) {
                        // Converting dp to pixels with the view's context makes the gap scale with
                        // screen density.
                        Utils.dp2px(16f, context)
                    } else {
                        0
                    }, 0, 0
                )
            }
        }
    }
}
