/*
 * View holder for the comment-count row that keeps its data-binding object. The nested creator
 * inflates the count layout and uses that same layout id as its view type; the adapter registers
 * the creator alongside this holder class.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.network.v7.BaseCommentViewHolder;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCommentCountItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class CommentCountItemViewHolder extends BaseCommentViewHolder {
    public final OmoCommentCountItemBinding binding;

    public CommentCountItemViewHolder(OmoCommentCountItemBinding view) {
        super(view.getRoot());
        this.binding = view;
    }

    public static class CommentCountItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {
        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            return new CommentCountItemViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.omo_comment_count_item,
                            parent, false));
        }

        @Override
        public int getViewType() {
            return R.layout.omo_comment_count_item;
        }
    }
}
