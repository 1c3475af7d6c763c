/*
 * Wraps the generated data binding for the social login button layout in a RecyclerView holder.
 * The nested creator inflates that layout and returns the same layout resource id as its view
 * type, so one id serves as both layout and type key.
 */
package omo.redsteedstudios.sdk.internal.social_login_buttons_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonItemBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class SocialLoginButtonViewHolder extends RecyclerView.ViewHolder {

  public OmoSocialLoginButtonItemBinding itemBinding;

  public SocialLoginButtonViewHolder(OmoSocialLoginButtonItemBinding itemBinding) {
    super(itemBinding.getRoot());
    // Kept so a binder can push a view model into the layout after the holder exists.
    this.itemBinding = itemBinding;
  }

  public static class SocialLoginButtonItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

    @Override
    public RecyclerView.ViewHolder create(ViewGroup parent) {
      // Inflates with attachToParent false, leaving it to RecyclerView to add the view. The cast
      // holds only while the layout stays a data binding layout whose generated class is
      // OmoSocialLoginButtonItemBinding.
      return new SocialLoginButtonViewHolder((OmoSocialLoginButtonItemBinding)
          DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
              R.layout.omo_social_login_button_item,
              parent,
              false));
    }

    @Override
    public int getViewType() {
      return R.layout.omo_social_login_button_item;
    }
  }
}
