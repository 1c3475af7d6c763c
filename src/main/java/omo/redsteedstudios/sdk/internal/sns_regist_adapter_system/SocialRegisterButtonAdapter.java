/*
 * Adapter for a list of social register button view models. The constructor registers the one row
 * creator and one item binder for SocialRegisterButtonItemViewModel, and getModelType returns each
 * model's runtime class so the adapter can pick that binder.
 */
package omo.redsteedstudios.sdk.internal.sns_regist_adapter_system;

import androidx.databinding.BaseObservable;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.SocialRegisterButtonItemViewModel;

public class SocialRegisterButtonAdapter extends GraywaterAdapter<BaseObservable, SocialRegisterButtonViewHolder, Class<?>> {

   public SocialRegisterButtonAdapter() {
      this.register(new SocialRegisterButtonViewHolder.SocialRegisterButtonViewHolderCreator(),
                    SocialRegisterButtonViewHolder.class);
      this.register(SocialRegisterButtonItemViewModel.class,
                    new SocialRegisterButtonItemBinder(new SocialRegisterButtonItemBinder.ItemBinder()), null);
   }
   @Override
   public Class<?> getModelType(BaseObservable baseObservable) {
      return baseObservable.getClass();
   }
}
