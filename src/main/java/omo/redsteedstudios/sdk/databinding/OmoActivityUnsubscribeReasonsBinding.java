/*
 * Binds an unsubscribe-reasons screen to an OmoUnsubscribeReasonsViewModel: the root layout, a
 * header text, a RecyclerView, a confirm button and an included default toolbar. setViewModel and
 * observable changes on the model set bits in mDirtyFlags under a lock. executeBindings snapshots
 * those bits and re-reads only the model values they cover. The header is one of two strings
 * fetched through the model's LocationManager, picked by the trial state. The RecyclerView gets
 * the model's adapter through BindingUtil. The button's alpha, elevation and enabled state follow
 * the model's buttonEnabled, and a click on it calls onConfirmClick.
 */
package omo.redsteedstudios.sdk.databinding;

import androidx.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OmoUnsubscribeReasonsViewModel;
import omo.redsteedstudios.sdk.internal.unsub_reason_adapter_system.UnSubReasonAdapter;

/**
 * Implementing the Listener interface lets the click wrapper built in the constructor route clicks
 * back to _internalCallbackOnClick on this object.
 */
public class OmoActivityUnsubscribeReasonsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five bound entries. The root at index 0 holds one omo_toolbar_default include,
        // whose binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {4},
            new int[] {R.layout.omo_toolbar_default});
        // No view is looked up by id; all five entries are found by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The included toolbar's binding. Invalidation, the pending check, the lifecycle owner and
     * each binding pass are forwarded to it.
     */
    @Nullable
    public final omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding toolbarLayout;
    // variables
    @Nullable
    private OmoUnsubscribeReasonsViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public OmoActivityUnsubscribeReasonsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 is the toolbar binding and slot 1 is the view model,
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        // Indices 0 to 3 are the root, header, list and button of this layout; index 4 is the
        // toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is held in a field, its lookup tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarLayout = (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) bindings[4];
        // Registers the toolbar binding as a child, so changes it reports arrive through slot 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initializer with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x3e, 0x32, 0x2a,
                // 0x26, 0x22 and 0x20). Assigning it alone refreshes every view and attaches the
                // click listener.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which only leads to the toolbar's own
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the only accepted id; others return false. A non-null value of the wrong type
        // throws ClassCastException.
        if (119 == variableId) {
            setViewModel((OmoUnsubscribeReasonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OmoUnsubscribeReasonsViewModel ViewModel) {
        // Slot 1 moves observation from the previous model to the new one. Null only unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every value mask, so a new model refreshes the header, adapter, button
            // state and button text, but the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Nullable
    public OmoUnsubscribeReasonsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar shares this binding's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((OmoUnsubscribeReasonsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding ToolbarLayout, int fieldId) {
        // Only a change to all of the toolbar's properties (field id 0) marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OmoUnsubscribeReasonsViewModel ViewModel, int fieldId) {
        // Each id maps to one bit, and that bit appears in just one of the view masks below. Field
        // id 107 sets 0x4, in 0x26, so only the header is recomputed. Id 2 sets 0x8, in 0x2a, so
        // only the adapter. Id 11 sets 0x10, in 0x32, so only the button's alpha, elevation and
        // enabled state. Id 0 sets 0x2, the same as replacing the model. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving during
            // this pass set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationManagerGetStringByResourceUnsubscribe_questionnaire_header_after_trial = null;
        java.lang.String viewModelLocationManagerGetStringByResourceUnsubscribe_questionnaire_header_in_trial = null;
        java.lang.String viewModelTrialHeader = null;
        boolean viewModelTrial = false;
        boolean viewModelButtonEnabled = false;
        float viewModelButtonEnabledAlpha = 0f;
        float viewModelButtonEnabledElevation = 0f;
        java.lang.String viewModelLocationManagerGetStringByResourceConfirm = null;
        omo.redsteedstudios.sdk.internal.OmoUnsubscribeReasonsViewModel viewModel = mViewModel;
        UnSubReasonAdapter viewModelAdapter = null;
        LocationManager viewModelLocationManager = null;

        // 0x3e joins every bit that needs a model read. When only 0x1 is set, every view block is
        // skipped.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 is model replaced, field 11 or initial pass. A null model leaves buttonEnabled
            // false, giving alpha 0.5 and the elevation_0 dimension.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.isButtonEnabled();
                }
                if(viewModelButtonEnabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.buttonEnabled ? 1.0f : 0.5f
                viewModelButtonEnabledAlpha = ((viewModelButtonEnabled) ? (1.0f) : (0.5f));

                // read viewModel.buttonEnabled ? @dimen/elevation_2 : @dimen/elevation_0
                Resources resources = mboundView3.getResources();
                // Resources come from the button's own context. The result is a pixel value from
                // the elevation_2 or elevation_0 dimension. Example: with the button enabled, the
                // alpha is 1.0f and the elevation is elevation_2.
                viewModelButtonEnabledElevation = ((viewModelButtonEnabled) ? (resources.getDimension(R.dimen.elevation_2)) : (resources.getDimension(R.dimen.elevation_0)));
            }
            // 0x2a is model replaced, field 2 or initial pass. A null model passes a null adapter
            // to BindingUtil.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trial
                    viewModelTrial = viewModel.isTrial();
                }
                // The trial outcome is recorded as 0x80 or 0x40 in the local copy, so only the
                // matching header string is fetched below. A null model counts as not in trial.
                if(viewModelTrial) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Only a new model or the initial pass (0x22) fetches the confirm text. A null model
            // or location manager leaves it null.
            if ((dirtyFlags & 0x22L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(com.zalnodex.R.string.confirm)
                    viewModelLocationManagerGetStringByResourceConfirm = viewModelLocationManager.getStringByResource(com.zalnodex.R.string.confirm);
                }
            }
        }
        // The 0xc0 bits can only be set earlier in this pass, when 0x26 was dirty. The location
        // manager is read again because the 0x22 block may have been skipped, as after a change
        // with field id 107 alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                // read viewModel.locationManager
                viewModelLocationManager = viewModel.getLocationManager();
            }
            if ((dirtyFlags & 0x40L) != 0 && viewModelLocationManager != null) {
                // read viewModel.locationManager.getStringByResource(R.string.unsubscribe_questionnaire_header_after_trial)
                viewModelLocationManagerGetStringByResourceUnsubscribe_questionnaire_header_after_trial = viewModelLocationManager.getStringByResource(R.string.unsubscribe_questionnaire_header_after_trial);
            }
            if ((dirtyFlags & 0x80L) != 0 && viewModelLocationManager != null) {
                // read viewModel.locationManager.getStringByResource(R.string.unsubscribe_questionnaire_header_in_trial)
                viewModelLocationManagerGetStringByResourceUnsubscribe_questionnaire_header_in_trial = viewModelLocationManager.getStringByResource(R.string.unsubscribe_questionnaire_header_in_trial);
            }
        }
        // The header is null when the location manager was null, which clears the text.
        if ((dirtyFlags & 0x26L) != 0) {
            // read viewModel.trial ? header_in_trial : header_after_trial
            viewModelTrialHeader = ((viewModelTrial) ? (viewModelLocationManagerGetStringByResourceUnsubscribe_questionnaire_header_in_trial) : (viewModelLocationManagerGetStringByResourceUnsubscribe_questionnaire_header_after_trial));
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {
            // Api Call
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTrialHeader);
        }
        // Only 0x2a reaches this call, so a change with field id 11 does not reset the list's
        // adapter.
        if ((dirtyFlags & 0x2aL) != 0) {
            // Api Call
            BindingUtil.setUpAdapter(this.mboundView2, viewModelAdapter);
        }
        // Example: a change with field id 11, and the model reports the button as disabled. The
        // flags are 0x10, so 0x3e and 0x32 match and 0x2a, 0x26 and 0x22 do not. The button gets
        // alpha 0.5, elevation_0 and is disabled, and nothing else changes.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                    // Alpha is applied only on API 11 or later.
                    this.mboundView3.setAlpha(viewModelButtonEnabledAlpha);
            }
            if (getBuildSdkInt() >= 21) {
                // Elevation is applied only on API 21 or later.
                this.mboundView3.setElevation(viewModelButtonEnabledElevation);
            }
            // The enabled state is set on every API level, regardless of the two checks above.
            this.mboundView3.setEnabled(viewModelButtonEnabled);
        }
        // The listener is attached only on the initial pass and then stays on the button.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Api Call
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationManagerGetStringByResourceConfirm);
        }
        // Runs the toolbar's own pending bindings on every pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoUnsubscribeReasonsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel(null) cannot cause a
        // NullPointerException between the check and the call. With no model, the click is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmClick();
        }
    }

    @NonNull
    public static OmoActivityUnsubscribeReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityUnsubscribeReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true.
        return (OmoActivityUnsubscribeReasonsBinding) DataBindingUtil.inflate(inflater, com.zalnodex.R.layout.omo_activity_unsubscribe_reasons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OmoActivityUnsubscribeReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityUnsubscribeReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root's tag through bind.
        return bind(inflater.inflate(com.zalnodex.R.layout.omo_activity_unsubscribe_reasons, null, false), bindingComponent);
    }
    @NonNull
    public static OmoActivityUnsubscribeReasonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityUnsubscribeReasonsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag; any other view throws a RuntimeException.
        if (!"layout/omo_activity_unsubscribe_reasons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OmoActivityUnsubscribeReasonsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarLayout
        0x2L: viewModel
        0x4L: viewModel field 107
        0x8L: viewModel field 2
        0x10L: viewModel field 11
        0x20L: initial binding
        0x40L: viewModel.trial is false
        0x80L: viewModel.trial is true
        0x100L, 0x400L: viewModel.buttonEnabled is false
        0x200L, 0x800L: viewModel.buttonEnabled is true
    */
}
