/*
 * Adapter for the social login buttons: the constructor registers the holder creator and the item
 * binder for SocialLoginButtonItemViewModel, and getModelType keys each model by its runtime
 * class.
 */
package omo.redsteedstudios.sdk.internal.social_login_buttons_adapter_system;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.SocialLoginButtonItemViewModel;

public class SocialLoginButtonsAdapter extends GraywaterAdapter<SocialLoginButtonItemViewModel, SocialLoginButtonViewHolder, Class<?>> {

  public SocialLoginButtonsAdapter() {
    register(new SocialLoginButtonViewHolder.SocialLoginButtonItemViewHolderCreator(), SocialLoginButtonViewHolder.class);
    register(SocialLoginButtonItemViewModel.class, new SocialLoginButtonItemBinder(new SocialLoginButtonItemBinder.ItemBinder()), null);
  }

  @Override
  public Class<?> getModelType(SocialLoginButtonItemViewModel model) {
    // The key equals SocialLoginButtonItemViewModel.class only for instances of exactly that
    // class; a subclass instance yields its own class.
    return model.getClass();
  }

}
