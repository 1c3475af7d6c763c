/*
 * Binds reply view models to reply rows. For each item the adapter calls getBinderList, which
 * wraps this binder in a ReplyBinderList. ReplyBinder then sets the view model on the row's data
 * binding and, once per model, measures the laid-out comment text to record whether it runs past
 * five lines. That flag is stored on the view model, so a recycled row bound again to a model that
 * was already measured skips the measurement.
 */
package omo.redsteedstudios.sdk.internal.reply_adapter_system;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.List;

import app.activity.network.adapter.ReplyBinderList;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;

public class ReplyItemBinder implements GraywaterAdapter.ItemBinder {
   public final ReplyBinder replyBinder;

   public ReplyItemBinder(ReplyBinder replyBinder) {
      this.replyBinder = replyBinder;
   }

   @NonNull
   @Override
   public List getBinderList(@NonNull Object o, int index) {
      // The item and index are ignored, and a new list is built on every call.
      return new ReplyBinderList(this);
   }

   public static class ReplyBinder
         implements GraywaterAdapter.Binder<OmoReplyItemViewModel, ReplyItemViewHolder> {

      @NonNull
      @Override
      public Class<ReplyItemViewHolder> getViewHolderType() {
         return ReplyItemViewHolder.class;
      }

      @Override
      public void prepare(@NonNull OmoReplyItemViewModel viewModel,
                          List<GraywaterAdapter.Binder<? super OmoReplyItemViewModel, ? extends ReplyItemViewHolder>> binders,
                          int position) {

      }

      @Override
      public void bind(@NonNull final OmoReplyItemViewModel viewModel,
                       @NonNull final ReplyItemViewHolder holder,
                       @NonNull List<GraywaterAdapter.Binder<? super OmoReplyItemViewModel, ? extends ReplyItemViewHolder>> binders,
                       int position,
                       @NonNull GraywaterAdapter.ActionListener<OmoReplyItemViewModel, ReplyItemViewHolder> actionListener) {
         holder.binding.setViewModel(viewModel);
         if (!viewModel.isEllipsizeSetup()) {
            // Measure once after layout to decide whether the text exceeds five lines
            holder.binding.tvCommentText.getViewTreeObserver()
                                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                           @Override
                                           public boolean onPreDraw() {
                                              // Before the first layout pass the TextView has no
                                              // Layout, so the listener stays registered and tries
                                              // again on the next pre-draw.
                                              if (holder.binding.tvCommentText.getLayout() != null) {
                                                 // Reads the model from the binding at draw time
                                                 // rather than using the captured parameter, so if
                                                 // the row was rebound in the meantime the flag lands
                                                 // on the current model. Seven lines give true;
                                                 // exactly five give false.
                                                 holder.binding.getViewModel()
                                                               .setShouldBeVisible(holder.binding.tvCommentText.getLayout()
                                                                                                               .getLineCount() > 5);
                                                 holder.binding.tvCommentText.getViewTreeObserver()
                                                                             .removeOnPreDrawListener(
                                                                                   this);
                                                 holder.binding.getViewModel()
                                                               .setEllipsizeSetup(true);
                                              }
                                              // Returning true lets the current frame draw.
                                              return true;
                                           }
                                        });
         }
         // Applies the new view model to the views immediately instead of on the next frame, so
         // the text is already set when the pre-draw check runs.
         holder.binding.executePendingBindings();
      }

      @Override
      public void unbind(@NonNull ReplyItemViewHolder replyItemViewHolder) {

      }
   }
}
