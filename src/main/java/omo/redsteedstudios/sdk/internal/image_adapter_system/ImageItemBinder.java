/*
 * Binds a comment image view model to its data-binding view holder for a GraywaterAdapter. The
 * item binder keeps one ImageBinder and, for each model, gives the adapter a new ImageBinderList
 * made from itself. The nested binder only sets the model on the holder's binding in bind. Its
 * prepare and unbind are empty, so the model stays on the binding after a holder is unbound.
 */
package omo.redsteedstudios.sdk.internal.image_adapter_system;

import androidx.annotation.NonNull;

import java.util.List;

import lib.adapter.common.support.images.ImageBinderList;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCommentImageViewModel;

public class ImageItemBinder implements GraywaterAdapter.ItemBinder<OmoCommentImageViewModel, ImageItemViewHolder> {
    public final ImageBinder imageBinder;

    public ImageItemBinder(ImageBinder itemBinder) {
        imageBinder = itemBinder;
    }

    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> getBinderList(@NonNull OmoCommentImageViewModel model, int position) {
        // Built anew on each call from this item binder. The model and position do not change the
        // result.
        return new ImageBinderList(this);
    }

    public static class ImageBinder implements GraywaterAdapter.Binder<OmoCommentImageViewModel, ImageItemViewHolder> {

        @Override
        public void prepare(@NonNull OmoCommentImageViewModel model, List<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> list, int position) {

        }

        @Override
        public void bind(@NonNull OmoCommentImageViewModel model, @NonNull ImageItemViewHolder viewHolder, @NonNull List<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> binders, int position, @NonNull GraywaterAdapter.ActionListener<OmoCommentImageViewModel, ImageItemViewHolder> actionListener) {
            // This is the only binding step. A reused holder gets the previous image model
            // replaced here.
            viewHolder.binding.setViewModel(model);
        }

        @Override
        public void unbind(@NonNull ImageItemViewHolder viewHolder) {

        }

        @NonNull
        @Override
        public Class<ImageItemViewHolder> getViewHolderType() {
            return ImageItemViewHolder.class;
        }
    }
}
