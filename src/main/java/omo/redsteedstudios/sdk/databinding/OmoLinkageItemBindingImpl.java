/*
 * Keeps the row's page-name text equal to the name of the view model's Facebook page, redrawing
 * only after something changes. Changes are recorded as bits in mDirtyFlags. setViewModel and the
 * model's change events set bits and request a rebind. executeBindings later takes and clears all
 * bits in one locked step, reads viewModel.getFacebookPages().getName() and sets the text. The
 * model is registered as observed field 0, so its property events come back through onFieldChange.
 * Every read and write of the flags holds this object's lock.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.internal.OmoFacebookPage;
import omo.redsteedstudios.sdk.internal.OmoLinkageItemViewModel;

public class OmoLinkageItemBindingImpl extends OmoLinkageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OmoLinkageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmoLinkageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout and slot 1 is the page-name view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageName.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 0x4
        // and the first binding pass still sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. Assigning the bit instead of or-ing it drops any
                // bits set so far, since 0x4 alone already causes every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            setViewModel((OmoLinkageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OmoLinkageItemViewModel ViewModel) {
        // Moves the field-0 listener from the old model to the new one, so events from a model
        // that is no longer shown are ignored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. notifyPropertyChanged informs this binding's listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the view model, is observed. Other ids report no change.
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // BR._all means every property changed, so it sets the same bit as a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.facebookPages) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property leaves the text alone and returns false, which requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFacebookPagesName = null;
        OmoLinkageItemViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any recorded change rereads the name.
        if ((dirtyFlags & 0x7L) != 0) {
                OmoFacebookPage viewModelFacebookPages = null;
                // A null model or a null page leaves the name null, and null is then what setText
                // receives.
                if (viewModel != null) {
                    // read viewModel.facebookPages
                    viewModelFacebookPages = viewModel.getFacebookPages();
                }
                if (viewModelFacebookPages != null) {
                    // read viewModel.facebookPages.name
                    viewModelFacebookPagesName = viewModelFacebookPages.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvPageName, viewModelFacebookPagesName);
        }
    }
    /**
     * All ones until the constructor body runs. invalidateAll replaces it right after.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
