/*
 * Keeps an update dialog's icon and text in step with an OmoDialogViewModel. setViewModel and the
 * view model's property notifications set bits in mDirtyFlags, and executeBindings re-reads only
 * the properties those bits cover before writing them to the views. The view model is observed in
 * local slot 0, and onFieldChange routes its notifications to onChangeViewModel. Every access to
 * mDirtyFlags holds the instance lock.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;

public class OmoUpdateDialogBindingImpl extends OmoUpdateDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup; the three bound views are all found by tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // bit mask of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;

    public OmoUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmoUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; bindings index 1 is the icon, 2 the text and 0 the root
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so right after construction the views reflect the view model,
        // or the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so a full invalidation rewrites
                // visibility, drawable and text.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoDialogViewModel ViewModel) {
        // Moves the slot-0 property listener from the previous view model to this one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the view model refreshes all three bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                omo.redsteedstudios.sdk.internal.OmoDialogViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoDialogViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // A notification covering all properties is treated like replacing the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsIconVisibleViewVISIBLEViewGONE = 0;
        // With a null view model the title and icon stay null and iconVisible stays false.
        omo.redsteedstudios.sdk.internal.OmoDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelGetTitle = null;
        boolean viewModelIsIconVisible = false;
        android.graphics.drawable.Drawable viewModelGetIcon = null;

        // 0x1f is the union of all bits; with none set no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 covers title, the whole view model and full invalidation. Example: a title
            // change sets 0x8, and 0x8 & 0x19 is non-zero while 0x15 and 0x13 give zero, so only
            // the text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelGetTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelGetIcon = viewModel.getIcon();
                    }
            }
            // 0x13 covers iconVisible, the whole view model and full invalidation; false,
            // including a null view model, maps to GONE, so the icon also takes no space in the
            // layout.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisible
                        viewModelIsIconVisible = viewModel.isIconVisible();
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelIsIconVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.iconVisible ? View.VISIBLE : View.GONE
                    viewModelIsIconVisibleViewVISIBLEViewGONE = ((viewModelIsIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.icon.setVisibility(viewModelIsIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null drawable, as with a null view model, leaves the ImageView without an image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelGetIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelGetTitle);
        }
    }
}
