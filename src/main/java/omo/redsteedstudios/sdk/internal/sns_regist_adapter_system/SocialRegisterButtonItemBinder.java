/*
 * Connects social register button view models to their rows. getBinderList returns a one-element
 * list holding the shared ItemBinder, whose bind places the view model on the row's data binding.
 * Its prepare and unbind do no work.
 */
package omo.redsteedstudios.sdk.internal.sns_regist_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.SocialRegisterButtonItemViewModel;

public class SocialRegisterButtonItemBinder
      implements GraywaterAdapter.ItemBinder<SocialRegisterButtonItemViewModel, SocialRegisterButtonViewHolder> {
   /**
    * The nested ItemBinder has no fields, so a single instance serves all rows.
    */
   public final ItemBinder itemBinder;

   public SocialRegisterButtonItemBinder(@NonNull ItemBinder itemBinder) {
      this.itemBinder = itemBinder;
   }

   @NonNull
   @Override
   public List<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel, ? extends SocialRegisterButtonViewHolder>> getBinderList(@NonNull SocialRegisterButtonItemViewModel social,
                                                                                                                                            int index) {
      // Double-brace initialisation creates a new anonymous ArrayList subclass on each call,
      // holding only itemBinder. The model and index are ignored, so every row gets the same
      // binder instance.
      return new ArrayList<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel, ? extends SocialRegisterButtonViewHolder>>() {
         {
            add(itemBinder);
         }
      };
   }

   public static class ItemBinder
         implements GraywaterAdapter.Binder<SocialRegisterButtonItemViewModel, SocialRegisterButtonViewHolder> {
      @NonNull
      @Override
      public Class<SocialRegisterButtonViewHolder> getViewHolderType() {
         return SocialRegisterButtonViewHolder.class;
      }

      @Override
      public void prepare(@NonNull SocialRegisterButtonItemViewModel viewModel,
                          List<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel, ? extends SocialRegisterButtonViewHolder>> binders,
                          int position) {

      }

      @Override
      public void bind(@NonNull final SocialRegisterButtonItemViewModel viewModel,
                       @NonNull final SocialRegisterButtonViewHolder holder,
                       @NonNull List<GraywaterAdapter.Binder<? super SocialRegisterButtonItemViewModel, ? extends SocialRegisterButtonViewHolder>> binders,
                       int position,
                       @NonNull GraywaterAdapter.ActionListener<SocialRegisterButtonItemViewModel, SocialRegisterButtonViewHolder> actionListener) {
         // No executePendingBindings follows, so the views pick up the model on the binding's next
         // scheduled pass.
         holder.itemBinding.setViewModel(viewModel);
      }

      @Override
      public void unbind(@NonNull SocialRegisterButtonViewHolder socialRegisterViewHolder) {

      }
   }
}
