/*
 * Wraps an inflated reply-row data binding in a view holder, along with a creator the adapter uses
 * to build new rows.
 */
package omo.redsteedstudios.sdk.internal.reply_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.network.adapter.BaseViewHolder;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoReplyItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class ReplyItemViewHolder extends BaseViewHolder {

    public final OmoReplyItemBinding binding;

    public ReplyItemViewHolder(OmoReplyItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static class ReplyItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        public RecyclerView.ViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself; the
            // parent is passed only for its layout parameters.
            return new ReplyItemViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.omo_reply_item,
                            parent,
                            false));
        }

        public int getViewType() {
            // The layout resource id doubles as the view type, which keeps it distinct from other
            // row types.
            return R.layout.omo_reply_item;
        }
    }
}
