/*
 * Connects a toolbar layout to an OmoToolbarWithIconViewModel. Property changes on the view model
 * set bits in mDirtyFlags, requestRebind schedules executeBindings, and that pass reads only the
 * properties whose bits are set. It then pushes them to the center icon, profile image and
 * background through BindingUtil. The view model is observed in local field slot 0, so
 * onFieldChange and onChangeViewModel turn its notifications into dirty bits. A click on the
 * profile image reaches _internalCallbackOnClick through mCallback1, which forwards it to whatever
 * view model is set at click time, and every read and write of mDirtyFlags holds the instance
 * lock.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;

public class OmoToolbarWithIconBindingImpl extends OmoToolbarWithIconBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the toolbar by id so mapBindings stores it at index 4 of the five-slot array,
        // even though no expression binds to it.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView profileImage;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // bit mask of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;

    public OmoToolbarWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OmoToolbarWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (the view model); the indexes match where
        // mapBindings put each view: 2 center icon, 4 toolbar, 1 background.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // mapBindings found these views through their tags, and the tags are cleared once the
        // references are held.
        this.ivCenter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage = (android.widget.ImageView) bindings[3];
        this.profileImage.setTag(null);
        this.toolbarBackground.setTag(null);
        setRootTag(root);
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty and schedules the first pass, so the views show initial values
        // without waiting for a variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask in executeBindings, so
                // all bindings, including the click listener, are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel ViewModel) {
        // Moves the slot-0 property-change listener from the previous view model to this one, so
        // onFieldChange follows the new instance.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask except the click listener's, so a new view model refreshes all
            // values but keeps the existing listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // A notification covering all properties sets the same bit as replacing the view model, so
        // every value is re-read.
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
        else if (fieldId == BR.showCenterIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.profileImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.toolbarIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, which means no change and no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: no image url,
        // tint 0, no title icon, no toolbar icon, center icon flag false.
        java.lang.String viewModelProfileImageUrl = null;
        int viewModelStyleScreenTintColor = 0;
        java.lang.String viewModelTitleIcon = null;
        android.graphics.drawable.Drawable viewModelToolbarIcon = null;
        boolean viewModelIsShowCenterIcon = false;
        omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel viewModel = mViewModel;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl style = null;

        // 0x7f is the union of all bits; when nothing is dirty no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 covers profileImageUrl, toolbarIcon, the whole view model and full
            // invalidation; both values are read together because showProfileImage takes both.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImageUrl
                        viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                        // read viewModel.toolbarIcon
                        viewModelToolbarIcon = viewModel.getToolbarIcon();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleIcon
                        viewModelTitleIcon = viewModel.getTitleIcon();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCenterIcon
                        viewModelIsShowCenterIcon = viewModel.isShowCenterIcon();
                    }
            }
            // Example: a style change sets only 0x2, and 0x2 & 0x43 is non-zero while the other
            // masks give zero, so only the tint is read and only setToolbarBackgroundColor runs.
            if ((dirtyFlags & 0x43L) != 0) {


                    // read viewModel.style
                    style = ((viewModel != null) ? (viewModel.getStyle()) : (null));


                    // A null style leaves the tint at 0.
                    if (style != null) {
                        // read viewModel.style.screenTintColor
                        viewModelStyleScreenTintColor = style.getScreenTintColor();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            BindingUtil.changeViewVisibility(this.ivCenter, viewModelIsShowCenterIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            BindingUtil.showToolBarImage(this.ivCenter, viewModelTitleIcon);
        }
        // Only a full invalidation reattaches the listener; the callback reads mViewModel itself,
        // so a new view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.profileImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            BindingUtil.showProfileImage(this.profileImage, viewModelProfileImageUrl, viewModelToolbarIcon);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            BindingUtil.setToolbarBackgroundColor(this.toolbarBackground, viewModelStyleScreenTintColor);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback routed here; with a null
     * view model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onIconClick();
        }
    }
}
