/*
 * Holds the inflated binding for one social register button row, plus the creator the adapter
 * calls to make rows of that type.
 */
package omo.redsteedstudios.sdk.internal.sns_regist_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSnsSocialRegisterItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class SocialRegisterButtonViewHolder extends RecyclerView.ViewHolder {

   /**
    * The field is not final, so code that holds the row can replace the binding after
    * construction.
    */
   public OmoSnsSocialRegisterItemBinding itemBinding;

   public SocialRegisterButtonViewHolder(OmoSnsSocialRegisterItemBinding itemBinding) {
      super(itemBinding.getRoot());
      this.itemBinding = itemBinding;
   }

   public static class SocialRegisterButtonViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

      public RecyclerView.ViewHolder create(ViewGroup parent) {
         // attachToRoot is false because RecyclerView attaches the row itself; the parent provides
         // the layout parameters.
         return new SocialRegisterButtonViewHolder(
               DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                         R.layout.omo_sns_social_register_item,
                                                         parent,
                                                         false));
      }

      public int getViewType() {
         // The layout resource id is reused as the view type value.
         return R.layout.omo_sns_social_register_item;
      }
   }
}
