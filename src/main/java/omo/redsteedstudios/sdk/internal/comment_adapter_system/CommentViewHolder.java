package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * View holder for all of the comments.
 */
class CommentViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Constructor for the comment view holder
     * @param itemView the item view
     */
    public CommentViewHolder(View itemView)
    {
        // The item view passes straight to RecyclerView's holder; nothing else is stored, so
        // binding code must find views itself.
        super( itemView );
    }
}
