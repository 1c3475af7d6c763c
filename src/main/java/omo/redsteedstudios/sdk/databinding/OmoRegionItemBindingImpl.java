/*
 * Fills the region row's name and number texts from an OmoRegionItemViewModel using dirty bits.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and when bit 0x1 or 0x2
 * is set it writes name, and "+" followed by number, into the two TextViews. The model's fields
 * are read once per rebind and are not observed, so later changes to name or number appear only
 * after another setViewModel or invalidateAll.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.internal.OmoRegionItemViewModel;

public class OmoRegionItemBindingImpl extends OmoRegionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full refresh. The value starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public OmoRegionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root into an array. The private constructor reads
        // index 0 as the root LinearLayout and indexes 1 and 2 as the name and number TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmoRegionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notification, which is
        // why onFieldChange has no work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these views carried after mapBindings has matched them.
        this.mboundView0.setTag(null);
        this.regionName.setTag(null);
        this.regionNumber.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes both texts even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 bit is overwritten. That loses
                // nothing, because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit set since the last executeBindings remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OmoRegionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoRegionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any full-refresh bit 0x2 that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields were registered for observation (the local field count is
        // 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel on another thread during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelNumberJavaLangStringPlus = null;
        java.lang.String viewModelName = null;
        omo.redsteedstudios.sdk.internal.OmoRegionItemViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so either a new model or a full refresh recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // If viewModel is null, both values stay null. Java concatenation then gives
                // "+null" for the number, while a number of "36" gives "+36".
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }


                // read ("+") + (viewModel.number)
                viewModelNumberJavaLangStringPlus = ("+") + (viewModelNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name clears the TextView's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionNumber, viewModelNumberJavaLangStringPlus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
