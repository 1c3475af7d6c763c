/*
 * Adds no state or behaviour to BaseCommentViewHolder; the constructor only hands the row view to
 * it.
 */
package lib.adapter.common.support.comments;

import android.view.View;

import app.activity.network.v7.BaseCommentViewHolder;

/**
 * Comment stream holder of a bound row that is not a comment (create comment, show more).
 */
public class BindingViewHolder extends BaseCommentViewHolder {

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
