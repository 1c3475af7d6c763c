/*
 * Wraps an item view in a RecyclerView holder that adds no fields or binding of its own.
 */
package omo.redsteedstudios.sdk.internal.reply_adapter_system;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

class ReplyViewHolder extends RecyclerView.ViewHolder {

    public ReplyViewHolder(View itemView) {
        super(itemView);
    }
}
