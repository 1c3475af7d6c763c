/*
 * Binds a show-more-comments view model to its data-binding view holder for a GraywaterAdapter.
 * The outer item binder keeps one ShowMoreCommentBinder and, for each item, gives the adapter a
 * new ShowMoreCommentBinderList built from itself. The nested binder sets the model on the
 * holder's binding in bind and sets it back to null in unbind, so a holder waiting for reuse no
 * longer refers to the model it last showed.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import androidx.annotation.NonNull;

import java.util.List;

import lib.adapter.common.support.comments.ShowMoreCommentBinderList;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoShowMoreCommentsViewModel;

public class ShowMoreCommentItemBinder implements GraywaterAdapter.ItemBinder<OmoShowMoreCommentsViewModel, ShowMoreCommentItemViewHolder> {

    public final ShowMoreCommentBinder showMoreCommentBinder;

    public ShowMoreCommentItemBinder(ShowMoreCommentBinder itemBinder) {
        showMoreCommentBinder = itemBinder;
    }

    @NonNull
    public List<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel, ? extends ShowMoreCommentItemViewHolder>> getBinderList(@NonNull OmoShowMoreCommentsViewModel commentItemViewModel, int position) {
        // A new list is built on every call. The model and position are ignored, so each show-more
        // item gets the same kind of binder list.
        return new ShowMoreCommentBinderList(this);
    }

    public static class ShowMoreCommentBinder implements GraywaterAdapter.Binder<OmoShowMoreCommentsViewModel, ShowMoreCommentItemViewHolder> {

        @Override
        public void prepare(@NonNull OmoShowMoreCommentsViewModel commentItemViewModel, List<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel, ? extends ShowMoreCommentItemViewHolder>> list, int position) {
        }

        @Override
        public void bind(@NonNull OmoShowMoreCommentsViewModel commentItemViewModel, @NonNull ShowMoreCommentItemViewHolder showMoreCommentItemViewHolder, @NonNull List<GraywaterAdapter.Binder<? super OmoShowMoreCommentsViewModel, ? extends ShowMoreCommentItemViewHolder>> binders, int position, @NonNull GraywaterAdapter.ActionListener<OmoShowMoreCommentsViewModel, ShowMoreCommentItemViewHolder> actionListener) {
            // Replaces any model left on a recycled holder. unbind below clears it again before
            // the holder is reused.
            showMoreCommentItemViewHolder.binding.setViewModel(commentItemViewModel);
        }

        @Override
        public void unbind(@NonNull ShowMoreCommentItemViewHolder showMoreCommentItemViewHolder) {
            // Clearing to null detaches the binding from the last model until the next bind sets a
            // new one. The create-comment and image binders leave their model in place instead.
            showMoreCommentItemViewHolder.binding.setViewModel(null);
        }

        @NonNull
        @Override
        public Class<ShowMoreCommentItemViewHolder> getViewHolderType() {
            return ShowMoreCommentItemViewHolder.class;
        }
    }
}
