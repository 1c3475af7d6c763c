/*
 * Wraps the inflated omo_create_comment_item data binding in a holder that keeps the binding for
 * binders to use. The nested creator is what the GraywaterAdapter uses to make these holders. It
 * reports the same layout id as its view type, so that one id serves as both the layout resource
 * and the type key.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lib.adapter.common.support.comments.BindingViewHolder;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCreateCommentItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

/**
 * ViewHolder wrapper for the OmoCreateCommentItemBinding
 */
public class CreateCommentItemViewHolder extends BindingViewHolder {
    public final OmoCreateCommentItemBinding binding;

    public CreateCommentItemViewHolder(OmoCreateCommentItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

    public static class CreateCommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        public RecyclerView.ViewHolder create(ViewGroup viewGroup) {
            // The parent is passed so the root view gets layout params from it. attachToParent is
            // false because RecyclerView adds item views itself.
            return new CreateCommentItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.omo_create_comment_item, viewGroup, false));
        }

        public int getViewType() {
            return R.layout.omo_create_comment_item;
        }
    }
}
