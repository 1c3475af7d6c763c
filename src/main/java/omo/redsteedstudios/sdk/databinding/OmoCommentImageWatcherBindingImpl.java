/*
 * Concrete binding for the image watcher layout that turns taps on the left, right and dismiss
 * images into calls on CommentImageWatcherViewModel. The constructor picks the views out of the
 * array filled by mapBindings and creates three click listeners, each carrying a source id. It
 * then calls invalidateAll so that the first executeBindings attaches those listeners. The
 * listeners never depend on the model, because _internalCallbackOnClick reads mViewModel when a
 * tap happens, so swapping or clearing the model needs no view updates. mDirtyFlags records what
 * must be rebound and is guarded by synchronizing on this.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoCommentImageWatcherBindingImpl extends OmoCommentImageWatcherBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view pager's id to slot 4 of the array that mapBindings fills, where the
        // constructor reads it.
        sViewsWithIds.put(R.id.watcher_viewpager, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView dismissButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener rightClickListener;
    @Nullable
    public final android.view.View.OnClickListener dismissClickListener;
    @Nullable
    public final android.view.View.OnClickListener leftClickListener;

    public OmoCommentImageWatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slots 0 to 4 hold the root layout, left image, right image,
        // dismiss image and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OmoCommentImageWatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate bound views are cleared once the views are captured, and
        // setRootTag then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.dismissButton = (android.widget.ImageView) bindings[3];
        this.dismissButton.setTag(null);
        this.watcherLeft.setTag(null);
        this.watcherRight.setTag(null);
        setRootTag(root);
        // listeners
        rightClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        dismissClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        leftClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, which drops a pending 0x1; nothing
                // is lost because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 model bit that executeBindings
            // never acts on.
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
            setViewModel((omo.redsteedstudios.sdk.internal.CommentImageWatcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.CommentImageWatcherViewModel ViewModel) {
        // Moves the observer on local field 0 from the old model to the new one, so the model's
        // change notifications arrive through onFieldChange.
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
                omo.redsteedstudios.sdk.internal.CommentImageWatcherViewModel viewModel = (omo.redsteedstudios.sdk.internal.CommentImageWatcherViewModel) object;
                // Only a whole-object change (BR._all) marks the binding dirty; a single property
                // change returns false, because no view here reads any property.
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissButton.setOnClickListener(dismissClickListener);
            this.watcherLeft.setOnClickListener(leftClickListener);
            this.watcherRight.setOnClickListener(rightClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        omo.redsteedstudios.sdk.internal.CommentImageWatcherViewModel viewModel = mViewModel;
        // With a null model every tap does nothing, and an unknown source id matches no case.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onLeftClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onRightClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onDismissClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
