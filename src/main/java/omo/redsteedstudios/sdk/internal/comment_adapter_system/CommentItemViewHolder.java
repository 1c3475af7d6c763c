/*
 * View holder for a comment row that holds its generated data binding; CommentItemBinder uses that
 * binding to set the view model and to measure the comment text. The nested creator inflates the
 * comment layout and returns that layout's id as the view type.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.network.v7.BaseCommentViewHolder;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCommentItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class CommentItemViewHolder extends BaseCommentViewHolder {
    public OmoCommentItemBinding binding;

    public CommentItemViewHolder(OmoCommentItemBinding view) {
        super(view.getRoot());
        this.binding = view;
    }

    public static class CommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {
        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            return new CommentItemViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.omo_comment_item,
                            parent, false));
        }

        @Override
        public int getViewType() {
            return R.layout.omo_comment_item;
        }
    }
}
