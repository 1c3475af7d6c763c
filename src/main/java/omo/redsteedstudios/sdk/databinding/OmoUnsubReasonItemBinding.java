/*
 * Binds one unsubscribe-reason row, a layout with a check box and a text view, to an
 * OmoUnSubReasonItemViewModel. The item view model and its parent view model are each watched
 * through a listener slot. Their change callbacks only set bits in a shared dirty mask and request
 * a rebind. executeBindings later takes and clears that mask under the object's lock and refreshes
 * only the views whose bits are set: the check-box tint from the parent's style, the check-change
 * listener from the item view model, and the label from its text. The static inflate and bind
 * factories build instances from the row layout.
 */
package omo.redsteedstudios.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import omo.redsteedstudios.sdk.internal.OmoUnSubReasonItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoUnsubscribeReasonsViewModel;

public class OmoUnsubReasonItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts to expand and finds every bound
     * view by its tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkNotification;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private OmoUnSubReasonItemViewModel mViewModel;

    public OmoUnsubReasonItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 holds the parent view model and slot 1
        // the item view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Expects exactly 3 tagged views: index 0 is the root LinearLayout, 1 the check box and 2
        // the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkNotification = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        this.checkNotification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with just 0x8, which every mask in
        // executeBindings contains, so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than OR'd in; the masks 0xb, 0xa and 0xe all include it,
                // so one pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still queued; the flags are read under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the binding variable id of viewModel
        if (119 == variableId) {
            setViewModel((OmoUnSubReasonItemViewModel) variable);
        }
        else {
            // Any other id is rejected by returning false, and no state is touched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OmoUnSubReasonItemViewModel ViewModel) {
        // Moves listener slot 1 onto the new view model and drops the listener on the previous
        // one; passing null only unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches all three masks in executeBindings, because the tint, the listener and
            // the text all hang off the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Nullable
    public OmoUnSubReasonItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; any slot other than 0 or 1
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParentViewModel((OmoUnsubscribeReasonsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((OmoUnSubReasonItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParentViewModel(OmoUnsubscribeReasonsViewModel ViewModelParentViewModel, int fieldId) {
        // Only field id 0, the whole-object notification, marks the parent dirty; a notification
        // for any single property of the parent is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OmoUnSubReasonItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // parentViewModel changed
        else if (fieldId == 70) {
            synchronized(this) {
                    // Example: a parentViewModel change sets 0x1, and 0x1 & 0xb is nonzero, so the
                    // tint is recomputed and slot 0 re-registered; 0x1 & 0xa and 0x1 & 0xe are
                    // zero, so the listener and text stay as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // text changed
        else if (fieldId == 101) {
            synchronized(this) {
                    // A text change sets 0x4, which only the 0xe mask matches, so only the label
                    // is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property of the item view model cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change that arrives while the
            // views are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a link in the chain is null: tint 0 and null text.
        int styleScreenTintColor = 0;
        java.lang.String viewModelTextAndroidStringViewMod = null;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelParentViewModelStyle = null;
        omo.redsteedstudios.sdk.internal.OmoUnSubReasonItemViewModel viewModel = mViewModel;
        omo.redsteedstudios.sdk.internal.OmoUnsubscribeReasonsViewModel viewModelParentViewModel = null;
        // localize variables for thread safety

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.parentViewModel
                    viewModelParentViewModel = viewModel.getParentViewModel();
                }

                // Points slot 0 at the current parent on every tint pass, so a replaced parent is
                // observed and a null parent removes the listener.
                updateRegistration(0, viewModelParentViewModel);


                if (viewModelParentViewModel != null) {
                    // read viewModel.parentViewModel.style
                    viewModelParentViewModelStyle = viewModelParentViewModel.getStyle();
                }


                if (viewModelParentViewModelStyle != null) {
                    // read viewModel.parentViewModel.style.screenTintColor
                    styleScreenTintColor = viewModelParentViewModelStyle.getScreenTintColor();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelTextAndroidStringViewMod = viewModel.getText();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.customizeCheckBoxButton(this.checkNotification, styleScreenTintColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only for 0xa, that is a new view model or invalidate-all, so a text or parent
            // change does not reattach the listener.
            omo.redsteedstudios.sdk.internal.BindingUtil.setCheckChangeListener(this.checkNotification, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextAndroidStringViewMod);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.parentViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): all (invalidateAll)
    flag mapping end*/

    @NonNull
    public static OmoUnsubReasonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoUnsubReasonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (omo.redsteedstudios.sdk.databinding.OmoUnsubReasonItemBinding)android.databinding.DataBindingUtil.<omo.redsteedstudios.sdk.databinding.OmoUnsubReasonItemBinding>inflate(inflater, com.zalnodex.R.layout.omo_unsub_reason_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OmoUnsubReasonItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoUnsubReasonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(com.zalnodex.R.layout.omo_unsub_reason_item, null, false), bindingComponent);
    }
    @NonNull
    public static OmoUnsubReasonItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoUnsubReasonItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, or one with no tag,
        // raises a RuntimeException that quotes the tag it found.
        if (!"layout/omo_unsub_reason_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new omo.redsteedstudios.sdk.databinding.OmoUnsubReasonItemBinding(bindingComponent, view);
    }
}
