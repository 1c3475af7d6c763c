/*
 * Binds the terms-and-conditions registration layout, a RelativeLayout root with an included
 * default toolbar and a WebView. mapBindings fills a three-slot array that the constructor splits
 * between the superclass fields and mboundView0, and then the constructor tags the root and
 * invalidates everything. mDirtyFlags records what must be rebound, and the included toolbar
 * binding receives each invalidate, lifecycle and execute call along with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoActivityRegistrationTncBindingImpl extends OmoActivityRegistrationTncBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes omo_toolbar_default; that included layout's binding
        // is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {1},
            new int[] {R.layout.omo_toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // web_view is looked up by id into slot 2, the last of the three slots.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public OmoActivityRegistrationTncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmoActivityRegistrationTncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the toolbar (local field 0) and the view model (local field 1).
        super(bindingComponent, root, 2
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once both views are assigned, because it touches toolbarLayout and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and overwrites whatever bits were pending.
                mDirtyFlags = 0x4L;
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
        // The check falls through to the toolbar only when this binding's own flags are all clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other id returns false; a view model of the wrong type throws ClassCastException
            // at this cast.
            setViewModel((omo.redsteedstudios.sdk.internal.OmoRegistrationTncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoRegistrationTncViewModel ViewModel) {
        // Stores the model without marking anything dirty, because no binding step here reads from
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding changedToolbarLayout = (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) object;
                return onChangeToolbarLayout(fieldId);
            case 1 :
                omo.redsteedstudios.sdk.internal.OmoRegistrationTncViewModel changedViewModel = (omo.redsteedstudios.sdk.internal.OmoRegistrationTncViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(int fieldId) {
        // Changes to single properties are ignored; only BR._all sets bit 0x1 and reports the
        // change as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before delegating means a change raised while the toolbar binds is kept for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
