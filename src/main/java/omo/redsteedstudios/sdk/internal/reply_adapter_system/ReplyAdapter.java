/*
 * Holds a RecyclerView list of reply rows followed by one trailing show-more row, all kept as
 * observable view models. The constructor pairs each view holder class with its creator and each
 * view model class with an item binder, and getModelType supplies the lookup key for those
 * binders. The position helpers assume the show-more model is last and the newest reply sits just
 * before it. The other methods walk the whole list and act only on reply models, skipping the
 * show-more entry.
 */
package omo.redsteedstudios.sdk.internal.reply_adapter_system;

import androidx.databinding.BaseObservable;

import app.activity.network.adapter.BaseViewHolder;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoShowMoreReplyViewModel;
import omo.redsteedstudios.sdk.internal.ReactionTypeModel;

public class ReplyAdapter extends GraywaterAdapter<BaseObservable, BaseViewHolder, Class<?>> {

   public ReplyAdapter() {
      this.register(new ReplyItemViewHolder.ReplyItemViewHolderCreator(), ReplyItemViewHolder.class);
      this.register(new ShowMoreReplyViewHolder.ShowMoreReplyViewHolderCreator(),
                    ShowMoreReplyViewHolder.class);

      this.register(OmoReplyItemViewModel.class, new ReplyItemBinder(new ReplyItemBinder.ReplyBinder()), null);
      this.register(OmoShowMoreReplyViewModel.class, new ShowMoreReplyItemBinder(new ShowMoreReplyItemBinder.ShowMoreReplyBinder()), null);
   }

   @Override
   public Class<?> getModelType(BaseObservable model) {
      // The key is the exact runtime class, which matches the class literals registered in the
      // constructor.
      return model.getClass();
   }


   /**
    * Pushes the same reaction type to every reply model held right now; models added afterwards do
    * not receive it.
    */
   public void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {
      for (int i = 0; i < getItems().size(); i++) {
         if (getItems().get(i) instanceof OmoReplyItemViewModel) {
            ( (OmoReplyItemViewModel) getItems().get(i) ).setReactionTypeModel(reactionTypeModel);

         }
      }
   }

   public OmoShowMoreReplyViewModel getShowMoreReplyItem() {
      // Precondition: the list is non-empty and ends with the show-more model. With no items this
      // reads index -1 and throws, and a reply in the last slot throws ClassCastException.
      return (OmoShowMoreReplyViewModel) getItems().get(getItemCount() - 1);
   }

   // Inserts before the trailing "show more" item
   public void addLastItem(OmoReplyItemViewModel item) {
      add(getItemCount() - 1, item);
   }

   public OmoReplyItemViewModel getLastReplyItem() {
      // Needs at least two items; with replies r1 and r2 plus show-more, the count is 3, giving
      // index 1, which is r2.
      return (OmoReplyItemViewModel) getItems().get(getItemCount() - 2);
   }

   @Override
   public void clear() {
      // Detaches each reply model before the base clear drops the items, because afterwards they
      // can no longer be reached through the list.
      for (int i = 0; i < getItems().size(); i++) {
         if (getItems().get(i) instanceof OmoReplyItemViewModel) ( (OmoReplyItemViewModel) getItems().get(i) ).detach();
      }
      super.clear();
   }

   public int getReplyCount() {
      int i = 0;

      for (int x = 0; x < getItems().size(); x++) {

         if (getItems().get(x) instanceof OmoReplyItemViewModel) i++;
      }
      return i;
   }

   public void removeReply(String commentId) {
      // Removes only the first reply whose comment id equals commentId, and break stops the loop
      // before it runs over the indexes that shifted on removal. A reply whose comment model or id
      // is null throws here.
      for (int i = 0; i < getItems().size(); i++) {
         if (getItems().get(i) instanceof OmoReplyItemViewModel) {
            if (( (OmoReplyItemViewModel) getItems().get(i) ).getCommentModel()
                                                             .getCommentId()
                                                             .equals(commentId)) {
               remove(i);
               break;
            }
         }
      }
   }

   public void updateReactions() {
      for (int i = 0; i < getItems().size(); i++) {
         if (getItems().get(i) instanceof OmoReplyItemViewModel) {
            ( (OmoReplyItemViewModel) getItems().get(i) ).updateReaction();
         }
      }
   }

}
