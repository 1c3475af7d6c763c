/*
 * Binds comment rows. getBinderList returns a one-item list with the shared CommentBinder, whose
 * bind attaches the comment view model to the row's binding. Once per model, it also measures the
 * rendered comment text to set the model's shouldBeVisible flag. The ellipsizeSetup flag on the
 * view model keeps that measurement from being repeated when the row is rebound.
 */
package omo.redsteedstudios.sdk.internal.comment_adapter_system;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;

public class CommentItemBinder implements GraywaterAdapter.ItemBinder {

    public final CommentBinder binder;

    public CommentItemBinder(CommentBinder binder) {
        this.binder = binder;
    }

    @NonNull
    @Override
    public List getBinderList(@NonNull Object model, int position) {
        return new ArrayList<GraywaterAdapter.Binder<? super OmoCommentItemViewModel, ? extends CommentItemViewHolder>>() {{
            add(binder);
        }};
    }

    public static class CommentBinder
            implements GraywaterAdapter.Binder<OmoCommentItemViewModel, CommentItemViewHolder> {

        @NonNull
        @Override
        public Class<CommentItemViewHolder> getViewHolderType() {
            return CommentItemViewHolder.class;
        }

        @Override
        public void bind(@NonNull OmoCommentItemViewModel model,
                         @NonNull CommentItemViewHolder holder,
                         @NonNull List<GraywaterAdapter.Binder<? super OmoCommentItemViewModel, ? extends CommentItemViewHolder>> binderList,
                         int adapterPosition,
                         @NonNull GraywaterAdapter.ActionListener<OmoCommentItemViewModel, CommentItemViewHolder> listener) {

            holder.binding.setViewModel(model);

            // Measurement waits for a pre-draw pass because the text view's layout is null until
            // the view has been laid out.
            if (!model.isEllipsizeSetup()) {
                holder.binding.tvCommentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // While the layout is still null, the listener stays registered and tries
                        // again on the next pre-draw. For example, with 3 allowed lines, text that
                        // wraps to 5 lines sets the flag true, and text of 3 lines sets it false.
                        // The listener reads the view model currently on the binding, so if the
                        // holder was rebound before drawing, the result lands on the newer model.
                        if (holder.binding.tvCommentText.getLayout() != null) {
                            holder.binding.getViewModel().setShouldBeVisible(
                                    holder.binding.tvCommentText.getLayout().getLineCount()
                                            > holder.binding.getViewModel().getAllowedLinesOnEllipsize()
                            );

                            // Removing the listener once the answer is known stops it from running
                            // on every later draw.
                            holder.binding.tvCommentText.getViewTreeObserver().removeOnPreDrawListener(this);

                            holder.binding.getViewModel().setEllipsizeSetup(true);
                        }
                        return true;
                    }
                });
            }

            // Applies the pending binding now, so the views hold this comment's values before the
            // pre-draw measurement runs.
            holder.binding.executePendingBindings();
        }

        @Override
        public void prepare(@NonNull OmoCommentItemViewModel o,
                            List<GraywaterAdapter.Binder<? super OmoCommentItemViewModel, ? extends CommentItemViewHolder>> list,
                            int i) {

        }

        @Override
        public void unbind(@NonNull CommentItemViewHolder holder) {

        }
    }
}
