/*
 * Binds a create-comment view model to its data-binding view holder for a GraywaterAdapter. The
 * outer item binder keeps one CreateCommentBinder and, for each item, gives the adapter a new
 * CreateCommentBinderList built from itself. The nested binder does its work in bind, where it
 * sets the view model on the holder's binding. Its prepare and unbind are empty, so this binder
 * leaves the last view model on the binding when a holder is unbound.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import androidx.annotation.NonNull;

import java.util.List;

import lib.adapter.common.support.comments.CreateCommentBinderList;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel;

public class CreateCommentItemBinder implements GraywaterAdapter.ItemBinder<OmoCreateCommentItemViewModel, CreateCommentItemViewHolder> {

    public final CreateCommentBinder createCommentBinder;

    public CreateCommentItemBinder(CreateCommentBinder itemBinder) {
        createCommentBinder = itemBinder;
    }

    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel, ? extends CreateCommentItemViewHolder>> getBinderList(@NonNull OmoCreateCommentItemViewModel createCommentItemViewModel, int position) {
        // A new list is built on every call from this item binder alone. The model and position
        // are not read, so every create-comment item gets the same kind of binder list.
        return new CreateCommentBinderList(this);
    }

    public static class CreateCommentBinder implements GraywaterAdapter.Binder<OmoCreateCommentItemViewModel, CreateCommentItemViewHolder> {

        @Override
        public void prepare(@NonNull OmoCreateCommentItemViewModel createCommentItemViewModel, List<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel, ? extends CreateCommentItemViewHolder>> list, int position) {

        }

        @Override
        public void bind(@NonNull OmoCreateCommentItemViewModel createCommentItemViewModel, @NonNull CreateCommentItemViewHolder createCommentItemViewHolder, @NonNull List<GraywaterAdapter.Binder<? super OmoCreateCommentItemViewModel, ? extends CreateCommentItemViewHolder>> binders, int position, @NonNull GraywaterAdapter.ActionListener<OmoCreateCommentItemViewModel, CreateCommentItemViewHolder> actionListener) {
            // The view model is the only thing this binder sets. A recycled holder has the model
            // it showed before replaced here.
            createCommentItemViewHolder.binding.setViewModel(createCommentItemViewModel);
        }

        @Override
        public void unbind(@NonNull CreateCommentItemViewHolder createCommentItemViewHolder) {

        }

        @NonNull
        @Override
        public Class<CreateCommentItemViewHolder> getViewHolderType() {
            // Returns the holder class this binder works with, matching the
            // CreateCommentItemViewHolder type it binds to.
            return CreateCommentItemViewHolder.class;
        }
    }
}
