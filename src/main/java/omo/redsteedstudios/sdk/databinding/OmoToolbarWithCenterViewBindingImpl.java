/*
 * Keeps the centre-image toolbar in step with its view model. setViewModel observes the model as
 * local field 0, and onChangeViewModel turns its notifications into separate dirty bits for the
 * whole model, the style and the icon URL. executeBindings uses those bits to redo only the
 * affected view: the icon URL goes to the ImageView through one helper, and the style's screen
 * tint colour goes to the Toolbar through another. Flags are changed only under the object's lock.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;

public class OmoToolbarWithCenterViewBindingImpl extends OmoToolbarWithCenterViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public OmoToolbarWithCenterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are tagged in the layout, so mapBindings is asked for a two-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // the mapped views are needed both for the super constructor and afterwards
  private OmoToolbarWithCenterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[1], (Toolbar) bindings[0]);
    this.ivCenter.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. It is included in both the 0xd and 0xb masks, so the first
        // pass sets both the image and the colour.
        mDirtyFlags = 0x8L;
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
      setViewModel((omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel ViewModel) {
    // Moves the observer to the new view model so that its later property notifications reach
    // onFieldChange. A null model is not observed.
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
   * Any property id other than the whole object, style or iconUrl returns false, so unrelated
   * changes cause no rebind.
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
    else if (fieldId == BR.iconUrl) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    java.lang.String viewModelIconUrl = null;
    omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel viewModel = mViewModel;
    omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x8 | 0x4 | 0x1: a full rebind, an icon URL change or a new view model. For
        // example, an iconUrl notification leaves 0x4. Since 0x4 & 0xd is 4, the URL is read
        // again, while 0x4 & 0xb is 0, so the style is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
        }
        // 0xb is 0x8 | 0x2 | 0x1: a full rebind, a style change or a new view model.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                }
                // A null view model or style leaves the colour at 0, and a null view model leaves
                // the URL null. These defaults are still applied below.
                if (viewModelStyle != null) {
                    // read viewModel.style.screenTintColor
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        omo.redsteedstudios.sdk.internal.BindingUtil.showToolBarImage(this.ivCenter, viewModelIconUrl);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        omo.redsteedstudios.sdk.internal.BindingUtil.setToolbarBackgroundColor(this.toolbar, viewModelStyleScreenTintColor);
    }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.style
        flag 2 (0x4L): viewModel.iconUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
