/*
 * Binds the SMS login activity layout: a coordinator root, an app bar that hosts an included
 * toolbar layout, and a pager. Setting the toolbar view model, or an observed change, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, pushes the toolbar view model into the included toolbar binding and then runs
 * that binding too. Invalidation, pending-binding checks and the lifecycle owner are all passed on
 * to the included toolbar binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoSmsLoginActivityBindingImpl extends OmoSmsLoginActivityBinding  {

    /**
     * Inclusion table with four binding slots: the view in slot 1 (the app bar) includes the
     * toolbar layout, and that layout's binding goes into slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the pager's view id to slot 3 so mapBindings stores the pager there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {2},
            new int[] {R.layout.omo_toolbar_with_center_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_pager, 3);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;

    public OmoSmsLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array: 0 is the root, 1 the
        // app bar, 2 the toolbar binding and 3 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OmoSmsLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are reserved, matching the ids 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (omo.redsteedstudios.sdk.internal.NonSwipePager) bindings[3]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags used while mapping are cleared, and setRootTag then tags the root so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings pushes the toolbar view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone means everything must be rebound, because
                // executeBindings tests it together with the toolbar bit.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled here, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
            if (BR.toolbarViewModel == variableId) {
                setToolbarViewModel((omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel) variable);
            }
            else if (BR.socialLoginButtonsViewModel == variableId) {
                setSocialLoginButtonsViewModel((omo.redsteedstudios.sdk.internal.SocialLoginButtonsViewModel) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((omo.redsteedstudios.sdk.internal.OmoSmsLoginScreenViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Registers the model as observed field 0, so its later change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setSocialLoginButtonsViewModel(@Nullable omo.redsteedstudios.sdk.internal.SocialLoginButtonsViewModel SocialLoginButtonsViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mSocialLoginButtonsViewModel = SocialLoginButtonsViewModel;
    }
    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSmsLoginScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its bindings follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id given at registration; an unknown id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(fieldId);
            case 1 :
                return onChangeSocialLoginButtonsViewModel(fieldId);
            case 2 :
                return onChangeToolbarLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar model dirty; a notification for a
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSocialLoginButtonsViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so bits set by another thread during this pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x11 joins the toolbar-model bit and the invalidate-all bit: after invalidateAll, 0x10 &
        // 0x11 is nonzero and the model is pushed, while 0x2 or 0x4 alone pushes nothing.
        if ((dirtyFlags & 0x11L) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs on every pass so the included binding applies its own pending changes in the same
        // pass.
        executeBindingsOn(toolbarLayout);
    }
    /* dirty flags
        0x1L: toolbarViewModel
        0x2L: socialLoginButtonsViewModel
        0x4L: toolbarLayout
        0x10L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
