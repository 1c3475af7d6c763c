/*
 * Concrete binding for the reCAPTCHA row. mapBindings fills a six-slot array, the constructor
 * casts each slot into its field, and then it creates one click callback. Two dirty bits drive
 * rebinding: setVm sets 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the bits
 * under the object lock, and it attaches the click listener to checkBox only when 0x2 was set. A
 * click returns through _internalCallbackOnClick, which reads mVm at that moment, so a later setVm
 * takes effect without attaching the listener again.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoRecaptchaViewModel;

public class ItemRecaptchaBindingImpl extends ItemRecaptchaBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are mapped by view id here, while slots 0 and 1, the root and checkBox, are
        // not listed.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.check_on, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRecaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The id 1 is handed back as sourceId on each click. The listener is created before
        // invalidateAll so it exists when the first executeBindings attaches it.
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is the bit executeBindings checks before it attaches the
                // click listener.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            // A value of another type fails this cast, while null is accepted and clears the view
            // model.
            setVm((OmoRecaptchaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OmoRecaptchaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of vm, then schedules executeBindings. No view reads vm directly, so
        // the new value is used on the next click.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the first pass attaches mCallback1. A later
        // setVm leaves only 0x1 set, and the listener is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkBox.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        omo.redsteedstudios.sdk.internal.OmoRecaptchaViewModel vm = mVm;

        // Holds true when vm is non-null, so a click with no view model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onCheckClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
