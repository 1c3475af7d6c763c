/*
 * Plain RecyclerView view holder for comment rows that only hands the row view to the superclass.
 */
package app.activity.network.v7;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the comment stream's row holders.
 */
public class BaseCommentViewHolder extends RecyclerView.ViewHolder {

    public BaseCommentViewHolder(View itemView) {
        super(itemView);
    }
}
