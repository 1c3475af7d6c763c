/*
 * Binds one ImageView, the layout root, to an OmoCommentImageViewModel by passing the view model's
 * url to BindingUtil.showCommentImage. setViewModel and property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the url when any bit is set, and updates the image. The view model is observed as local
 * field 0, so url changes reach onChangeViewModel.
 */
package omo.redsteedstudios.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.internal.BindingUtil;

public class OmoCommentImageBindingImpl extends OmoCommentImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No includes and no id-only views, so mapBindings fills only slot 0, the root ImageView.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.ImageView mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with the full-rebind bit 0x4.
     */
    public OmoCommentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OmoCommentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public final boolean onChangeViewModel(int fieldId) {
        // BR._all sets 0x1 and url sets 0x2, but executeBindings tests 0x7, so either leads to the
        // same url rebind. Other properties return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered by setViewModel, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoCommentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCommentImageViewModel ViewModel) {
        // Moves the observer registration to the new view model before storing it, so url changes
        // on it reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        omo.redsteedstudios.sdk.internal.OmoCommentImageViewModel viewModel = mViewModel;

        // 0x7 covers viewModel 0x1, url 0x2 and full rebind 0x4. A null view model leaves the url
        // null, and showCommentImage is still called with it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtil.showCommentImage(this.mboundView0, viewModelUrl);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.url
    flag mapping end*/
}
