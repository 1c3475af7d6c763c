/*
 * Binds the show-more view model to its row. For each item, getBinderList wraps this binder in a
 * ShowMoreBinderList. ShowMoreReplyBinder's bind only hands the model to the row's data binding,
 * and its prepare and unbind do nothing.
 */
package omo.redsteedstudios.sdk.internal.reply_adapter_system;

import androidx.annotation.NonNull;

import java.util.List;

import app.activity.network.adapter.ShowMoreBinderList;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoShowMoreReplyViewModel;

public class ShowMoreReplyItemBinder implements GraywaterAdapter.ItemBinder {
   public final ShowMoreReplyItemBinder.ShowMoreReplyBinder showMoreReplyBinder;

   public ShowMoreReplyItemBinder(ShowMoreReplyItemBinder.ShowMoreReplyBinder replyBinder) {
      this.showMoreReplyBinder = replyBinder;
   }

   @NonNull
   @Override
   public List getBinderList(@NonNull Object o, int index) {
      // Returns a raw List. The item and index are ignored, and a new list is built on each call.
      return new ShowMoreBinderList(this);
   }

   public static class ShowMoreReplyBinder
         implements GraywaterAdapter.Binder<OmoShowMoreReplyViewModel, ShowMoreReplyViewHolder> {

      @NonNull
      @Override
      public Class<ShowMoreReplyViewHolder> getViewHolderType() {
         return ShowMoreReplyViewHolder.class;
      }

      @Override
      public void prepare(@NonNull OmoShowMoreReplyViewModel viewModel,
                          List<GraywaterAdapter.Binder<? super OmoShowMoreReplyViewModel, ? extends ShowMoreReplyViewHolder>> binders,
                          int position) {

      }

      @Override
      public void bind(@NonNull final OmoShowMoreReplyViewModel viewModel,
                       @NonNull final ShowMoreReplyViewHolder holder,
                       @NonNull List<GraywaterAdapter.Binder<? super OmoShowMoreReplyViewModel, ? extends ShowMoreReplyViewHolder>> binders,
                       int position,
                       @NonNull GraywaterAdapter.ActionListener<OmoShowMoreReplyViewModel, ShowMoreReplyViewHolder> actionListener) {
         // Unlike the reply binder, no executePendingBindings call follows, so the views update on
         // the binding's next scheduled pass.
         holder.binding.setViewModel(viewModel);
      }

      @Override
      public void unbind(@NonNull ShowMoreReplyViewHolder holder) {

      }
   }
}
