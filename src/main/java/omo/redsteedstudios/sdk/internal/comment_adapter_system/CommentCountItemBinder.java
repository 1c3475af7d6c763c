/*
 * Binds the comment-count row. getBinderList returns a one-item list holding the shared
 * CommentCountBinder, whose bind hands the count view model to the row's generated data binding.
 * Prepare and unbind do nothing.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCommentCountItemViewModel;

/**
 * Declared with the raw ItemBinder type, so getBinderList accepts any Object; the adapter
 * registers it only for OmoCommentCountItemViewModel.
 */
public class CommentCountItemBinder implements GraywaterAdapter.ItemBinder {

    public final CommentCountBinder binder;

    public CommentCountItemBinder(CommentCountBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public List getBinderList(@NonNull Object model, int position) {
        // A new list on each call, always holding the same binder instance.
        return new ArrayList<GraywaterAdapter.Binder<? super OmoCommentCountItemViewModel, ? extends CommentCountItemViewHolder>>() {{
            add(binder);
        }};
    }

    public static class CommentCountBinder
            implements GraywaterAdapter.Binder<OmoCommentCountItemViewModel, CommentCountItemViewHolder> {

        @NonNull
        @Override
        public Class<CommentCountItemViewHolder> getViewHolderType() {
            return CommentCountItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull OmoCommentCountItemViewModel model,
                         @NonNull CommentCountItemViewHolder holder,
                         @NonNull List<GraywaterAdapter.Binder<? super OmoCommentCountItemViewModel, ? extends CommentCountItemViewHolder>> binderList,
                         int adapterPosition,
                         @NonNull GraywaterAdapter.ActionListener<OmoCommentCountItemViewModel, CommentCountItemViewHolder> listener) {
            // Handing the model to the generated binding is the whole bind; no view is set by hand
            // here.
            holder.binding.setViewModel(model);
        }

        @Override
        public void prepare(@NonNull OmoCommentCountItemViewModel o,
                            List<GraywaterAdapter.Binder<? super OmoCommentCountItemViewModel, ? extends CommentCountItemViewHolder>> binders,
                            int i) {
            //NO OP
        }

        @Override
        public void unbind(@NonNull CommentCountItemViewHolder holder) {
            //NO OP
        }
    }
}
