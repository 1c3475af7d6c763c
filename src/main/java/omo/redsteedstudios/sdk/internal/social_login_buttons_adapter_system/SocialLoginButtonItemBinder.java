/*
 * Supplies the per-item binding step for the social login button list. For every view model,
 * getBinderList returns a one-element list that holds the single ItemBinder passed to the
 * constructor. That binder's bind call hands the model to the view holder's data binding, and its
 * prepare and unbind hooks do nothing, so all view work happens in bind.
 */
package omo.redsteedstudios.sdk.internal.social_login_buttons_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.GraywaterAdapter;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter.Binder;
import omo.redsteedstudios.sdk.internal.SocialLoginButtonItemViewModel;

public class SocialLoginButtonItemBinder
    implements GraywaterAdapter.ItemBinder<SocialLoginButtonItemViewModel, SocialLoginButtonViewHolder> {
  /**
   * Shared by every position: the same instance goes into each list that getBinderList builds.
   */
  public final ItemBinder binder;

  public SocialLoginButtonItemBinder(ItemBinder binder) {
    this.binder = binder;
  }

  @NonNull
  @Override
  public List<Binder<? super SocialLoginButtonItemViewModel, ? extends SocialLoginButtonViewHolder>>
  getBinderList(@NonNull SocialLoginButtonItemViewModel data, int position) {
    // A new list is built on each call by an anonymous ArrayList subclass whose initializer adds
    // the one binder, so the list has exactly one entry whatever the data or position.
    return new ArrayList<Binder<? super SocialLoginButtonItemViewModel, ? extends SocialLoginButtonViewHolder>>() {{
      add(binder);
    }};
  }

  public static class ItemBinder
      implements GraywaterAdapter.Binder<SocialLoginButtonItemViewModel, SocialLoginButtonViewHolder> {

    @Override
    public void prepare(@NonNull SocialLoginButtonItemViewModel data,
                        List<Binder<? super SocialLoginButtonItemViewModel, ? extends SocialLoginButtonViewHolder>> allBinders,
                        int position) {

    }

    @NonNull
    @Override
    public Class<SocialLoginButtonViewHolder> getViewHolderType() {
      // Ties this binder to SocialLoginButtonViewHolder, the holder type it expects in bind.
      return SocialLoginButtonViewHolder.class;
    }

    @Override
    public void bind(@NonNull SocialLoginButtonItemViewModel data, @NonNull SocialLoginButtonViewHolder vh,
                     @NonNull List<Binder<? super SocialLoginButtonItemViewModel, ? extends SocialLoginButtonViewHolder>> binders,
                     int position, @NonNull GraywaterAdapter.ActionListener<SocialLoginButtonItemViewModel, SocialLoginButtonViewHolder> listener) {
      // Setting the view model on the generated binding is the only update made here; binders,
      // position and listener are not used.
      vh.itemBinding.setViewModel(data);
    }

    @Override
    public void unbind(@NonNull SocialLoginButtonViewHolder vh) {

    }
  }
}
