/*
 * Binds the region chooser screen. It two-way binds the search text to the view model's filterText
 * LiveData and hands the toolbar view model to the included toolbar binding. It also passes
 * invalidation, pending checks, the lifecycle owner and execution on to that child binding. The
 * bits are 0x1 for the toolbar model, 0x2 for a filterText change, 0x4 for the toolbar binding,
 * 0x8 for a new region model and 0x10 for a full refresh. Observation slots are 0 for the toolbar
 * model, 1 for filterText and 2 for the toolbar binding. Text the user types goes back through
 * mboundView1androidTextAttrChanged into filterText.setValue, and the LiveData observation then
 * turns that into a 0x2 pass.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoRegionChooserViewModel;

public class OmoRegionChooserActivityBindingImpl extends OmoRegionChooserActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five mapped elements. The entry at index 0 says the root holds one include
        // of omo_toolbar_with_center_view, and that include's binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {2},
            new int[] {R.layout.omo_toolbar_with_center_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; they take indices 3 and 4, which match the
        // constructor casts.
        sViewsWithIds.put(R.id.search_region, 3);
        sViewsWithIds.put(R.id.region_list, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filterText.getValue()
            //         is viewModelFilterText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchSrcText);
            // localize variables for thread safety
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegionChooserViewModel viewModel = mViewModel;
            // viewModel.filterText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.filterText != null
            boolean viewModelFilterTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFilterText = viewModel.filterText;

                viewModelFilterTextJavaLangObjectNull = (viewModelFilterText) != (null);
                if (viewModelFilterTextJavaLangObjectNull) {




                    viewModelFilterText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // status bit map
    public long mDirtyFlags = -1L;

    public OmoRegionChooserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five elements are mapped: the root, the EditText, the toolbar binding, the search
        // FrameLayout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OmoRegionChooserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots, used as listed for onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the EditText carry binding tags to clear; the other views were mapped
        // by id.
        this.searchSrcText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full refresh also rewrites the toolbar's views.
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
        // Pending work in the toolbar binding counts as pending for this one as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoRegionChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Moves slot 0 to the new toolbar model, so its all-properties notices set 0x1.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable OmoRegionChooserViewModel ViewModel) {
        // The model itself is not registered for observation; only its filterText LiveData is
        // registered, in slot 1, during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to the toolbar binding, so both bindings observe under one
        // lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(fieldId);
            case 1 :
                // Slot 1 is the filterText LiveData registered in executeBindings.
                return onChangeViewModelFilterText(fieldId);
            case 2 :
                // Slot 2 is the included toolbar binding; its changes set 0x4, which no update
                // mask in executeBindings includes.
                return onChangeToolbarLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFilterText(int fieldId) {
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
        synchronized(this) {
            // Clearing the mask under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;
        java.lang.String viewModelFilterTextGetValue = null;
        omo.redsteedstudios.sdk.internal.OmoRegionChooserViewModel viewModel = mViewModel;

        // 0x1a joins 0x10, 0x8 and 0x2, so this block runs for a full refresh, a new model or a
        // text change, but not for a toolbar change.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterText
                    viewModelFilterText = viewModel.filterText;
                }
            // Re-points slot 1 at the current model's LiveData, so the old model's filterText is
            // dropped. A null value leaves the slot without a target.
            updateLiveDataRegistration(1, viewModelFilterText);


                if (viewModelFilterText != null) {
                    // read viewModel.filterText.getValue()
                    viewModelFilterTextGetValue = viewModelFilterText.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Running this on each text change is harmless, because the adapter compares the value
            // with the current text and skips equal values, which stops a loop with the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchSrcText, viewModelFilterTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed once, on a full refresh, with only the inverse-binding
            // listener and no other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchSrcText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The mask 0x11 means the toolbar gets its model only when that model is set or on a
            // full refresh.
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs the toolbar binding's pending work after this binding's own updates, on every pass.
        executeBindingsOn(toolbarLayout);
    }
}
