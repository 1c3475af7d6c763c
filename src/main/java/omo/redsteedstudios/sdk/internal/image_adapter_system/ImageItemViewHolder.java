/*
 * Wraps the inflated omo_comment_image data binding in a holder for the image binder. Unlike the
 * comment holders, it extends RecyclerView.ViewHolder directly. The nested creator inflates the
 * layout, and it reports the layout id as the view type that the GraywaterAdapter uses.
 */
package omo.redsteedstudios.sdk.internal.image_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoCommentImageBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

/**
 * ViewHolder wrapper for the OmoCommentImageBinding
 */
public class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final OmoCommentImageBinding binding;

    public ImageItemViewHolder(OmoCommentImageBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

    public static class ImageItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        public RecyclerView.ViewHolder create(ViewGroup viewGroup) {
            // Inflated with the parent for layout params but not attached, since RecyclerView
            // attaches item views itself.
            return new ImageItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.omo_comment_image, viewGroup, false));
        }

        public int getViewType() {
            return R.layout.omo_comment_image;
        }
    }
}
