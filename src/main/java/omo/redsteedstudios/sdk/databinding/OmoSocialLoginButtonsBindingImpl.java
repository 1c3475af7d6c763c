/*
 * Binds the social login buttons layout, whose only bound view is a root RecyclerView, to its view
 * model. Replacing the view model sets a dirty bit and requests a rebind. executeBindings then
 * reads the adapter from the view model and hands the list and the adapter to a two-column setup
 * helper. The view model is stored but not observed, so only a new setViewModel call or
 * invalidateAll makes the adapter be read again.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.BR;

public class OmoSocialLoginButtonsBindingImpl extends OmoSocialLoginButtonsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final RecyclerView mboundView0;

  public OmoSocialLoginButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields means no observable registrations, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    // The tag only served to locate the view while mapping, so it is cleared here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind. It lies inside the 0x3 mask tested in executeBindings, so
        // the first pass runs the helper even before any view model is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock. A setViewModel call that races with
        // this pass therefore sets its bit for the next pass instead of losing it.
        mDirtyFlags = 0;
    }
    omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel viewModel = mViewModel;
    omo.redsteedstudios.sdk.internal.social_login_buttons_adapter_system.SocialLoginButtonsAdapter viewModelAdapter = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model, for example after setViewModel(null) sets 0x1, the adapter stays
        // null and null is still passed to the helper.
        if (viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        omo.redsteedstudios.sdk.internal.BindingUtil.setUpAdapterForTwoColumns(this.mboundView0, viewModelAdapter);
    }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
