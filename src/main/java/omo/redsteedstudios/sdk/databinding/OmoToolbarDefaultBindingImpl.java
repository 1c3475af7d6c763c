/*
 * Keeps the default toolbar's background colour in step with its view model. setViewModel observes
 * the model as local field 0 and marks it dirty, and onFieldChange turns the model's notifications
 * into dirty bits. executeBindings reads style.screenTintColor and applies it through a helper.
 * Dirty bits are changed only under the object's lock, and every setter path ends in a rebind
 * request, so the view changes in executeBindings and not in the setters.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;

public class OmoToolbarDefaultBindingImpl extends OmoToolbarDefaultBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public OmoToolbarDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One local field slot is reserved for observing the view model, and the single mapped view,
    // at index 0, is the Toolbar.
    super(bindingComponent, root, 1, (Toolbar) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It falls within the 0x7 mask, so the first pass applies a
        // colour even before a view model exists.
        mDirtyFlags = 0x4L;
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
      setViewModel((omo.redsteedstudios.sdk.internal.OmoDefaultToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoDefaultToolbarViewModel ViewModel) {
    // Registering before storing moves the change listener from the old view model to the new one.
    // With null, nothing is observed.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel(fieldId);
    }
    return false;
  }
  /**
   * Maps a whole-object change to 0x1 and a style change to 0x2. Any other property id returns
   * false and triggers no rebind.
   */
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.style) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelStyleScreenTintColor = 0;
    omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
    omo.redsteedstudios.sdk.internal.OmoDefaultToolbarViewModel viewModel = mViewModel;

    // Every bit lies in the 0x7 mask, so any change reads the whole chain again. For example, a
    // style notification sets 0x2, 0x2 & 0x7 is non-zero, and the colour is fetched again.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.style
            viewModelStyle = viewModel.getStyle();
        }
        // If either the view model or its style is null, the colour stays 0, and the helper
        // receives 0.
        if (viewModelStyle != null) {
            // read viewModel.style.screenTintColor
            viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        omo.redsteedstudios.sdk.internal.BindingUtil.setToolbarBackgroundColor(this.toolbar, viewModelStyleScreenTintColor);
    }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): null
    flag mapping end*/
}
