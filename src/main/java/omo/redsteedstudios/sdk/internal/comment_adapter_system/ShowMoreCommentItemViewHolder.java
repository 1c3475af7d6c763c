/*
 * Wraps the inflated omo_show_more_comments_item data binding in a holder that keeps the binding
 * for the show-more binder. The nested creator is what the GraywaterAdapter uses to make these
 * holders. It returns the layout id as its view type, so the layout resource and the type key are
 * the same number.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lib.adapter.common.support.comments.BindingViewHolder;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoShowMoreCommentsItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

/**
 * ViewHolder wrapper for the OmoShowMoreCommentsItemBinding
 */
public class ShowMoreCommentItemViewHolder extends BindingViewHolder {
    public final OmoShowMoreCommentsItemBinding binding;

    public ShowMoreCommentItemViewHolder(OmoShowMoreCommentsItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

    public static class ShowMoreCommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        public RecyclerView.ViewHolder create(ViewGroup viewGroup) {
            // The parent gives the new root its layout params. It is not attached here, because
            // RecyclerView adds item views on its own.
            return new ShowMoreCommentItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.omo_show_more_comments_item, viewGroup, false));
        }

        public int getViewType() {
            return R.layout.omo_show_more_comments_item;
        }
    }
}
