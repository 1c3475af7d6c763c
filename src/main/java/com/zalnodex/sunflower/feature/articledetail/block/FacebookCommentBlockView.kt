/*
 * Shows the comment entry of an article; a click passes the block's comment post URL, wrapped in a
 * data map, to the listener's onClickFacebookComment.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.view.View
import com.zalnodex.R
import com.zalnodex.sunflower.common.utility.RecyclerViewUtility

class FacebookCommentBlockView(
    block: Block.FacebookCommentBlock,
    val listener: Block.Listener
) : BlockView(R.layout.block_view_facebook_comment, block) {
    override fun bind(itemView: View, block: Block) {
        // The type check lets block.commentPostUrl be read; other block types get no click
        // handler.
        if (block is Block.FacebookCommentBlock) {
            itemView.setOnClickListener {
                listener.onClickFacebookComment(
                    RecyclerViewUtility.MapBuilder().data(block.commentPostUrl)
                        .build()
                )
            }
        }
    }
}
