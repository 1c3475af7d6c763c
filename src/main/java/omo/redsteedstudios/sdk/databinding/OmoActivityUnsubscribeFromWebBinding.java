/*
 * Binds an unsubscribe screen's root layout, three text views and an included default toolbar to
 * an OmoUnsubscribeFromWebViewModel. setViewModel and observable changes on the model set bits in
 * mDirtyFlags under a lock. The base class then calls executeBindings, which snapshots and clears
 * those bits, reads only the model values they cover, pushes them to the views and ends with the
 * toolbar's own pass. The header text is one of two strings fetched through the model's
 * LocationManager, picked by the trial state. The second view shows the expiring text. The third
 * view gets its text and background color from the model, and a click on it calls onBackClick.
 */
package omo.redsteedstudios.sdk.databinding;

import androidx.lifecycle.LifecycleOwner;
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
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoUnsubscribeFromWebViewModel;

/**
 * Implementing the Listener interface lets the click wrapper built in the constructor route clicks
 * back to _internalCallbackOnClick on this object.
 */
public class OmoActivityUnsubscribeFromWebBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five bound entries: the root, three text views and the toolbar
        // include. setIncludes declares that the root at index 0 holds one omo_toolbar_default
        // include, whose binding lands at index 4.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The included toolbar's binding, held at index 4. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it.
     */
    @Nullable
    public final omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding toolbarLayout;
    // variables
    @Nullable
    private OmoUnsubscribeFromWebViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public OmoActivityUnsubscribeFromWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 is the toolbar binding and slot 1 is the
        // view model, matching the switch in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills an array of 5 entries: indices 0 to 3 are the tagged views of this layout, and 4
        // is the binding of the included toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is held in a field, its lookup tag is not needed, so each bound view's tag
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarLayout = (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) bindings[4];
        // Registers the toolbar binding as a child, so changes it reports arrive through slot 0 of
        // onFieldChange.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The all-ones field initializer has already run by this point; invalidateAll overwrites
        // it with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x1e, 0x1a, 0x16, 0x12
                // and 0x10). Assigning it alone therefore refreshes every view and attaches the
                // click listener, so dropping any other bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes 0x1, which executeBindings never tests;
            // that bit only leads to the toolbar's own pass.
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
        // 119 is the only id this binding accepts. Any other id returns false and leaves state
        // untouched. A non-null value of the wrong type throws ClassCastException at the cast.
        if (119 == variableId) {
            setViewModel((OmoUnsubscribeFromWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OmoUnsubscribeFromWebViewModel ViewModel) {
        // Slot 1 stops observing the previous model and observes the new one, so the new model's
        // property changes reach onFieldChange with localFieldId 1. Passing null just unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every value mask, so a new model refreshes the header, expiring text,
            // button text and background color. It does not reattach the listener, which reads
            // mViewModel only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Nullable
    public OmoUnsubscribeFromWebViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Unknown slots return false
        // and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((OmoUnsubscribeFromWebViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding ToolbarLayout, int fieldId) {
        // Field id 0 is data binding's id for a change to all of an object's properties. It is the
        // only toolbar change that marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OmoUnsubscribeFromWebViewModel ViewModel, int fieldId) {
        // A change to all properties sets 0x2, the same as replacing the model. Id 107 sets 0x4,
        // which only the masks 0x1e and 0x16 contain, so only the trial header is recomputed. Id
        // 39 sets 0x8, which only 0x1a contains, so only the expiring text is refreshed.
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
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpiringText = null;
        java.lang.String viewModelLocationManagerGetStringByResourceUnsubscribe_web_button = null;
        java.lang.String viewModelLocationManagerGetStringByResourceUnsubscribe_web_header_in_trial = null;
        boolean viewModelTrial = false;
        int viewModelStyleGetScreenTintColor = 0;
        java.lang.String viewModelLocationManagerGetStringByResourceUnsubscribe_web_header_after_trial = null;
        omo.redsteedstudios.sdk.internal.OmoUnsubscribeFromWebViewModel viewModel = mViewModel;
        java.lang.String viewModelTrialHeader = null;
        MotherlodeStyleImpl viewModelStyle = null;
        LocationManager viewModelLocationManager = null;

        // 0x1e joins every bit that needs a model read. When only 0x1 is set, the pass skips
        // straight to the toolbar.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is model replaced, field 39 or initial pass. With a null model the text stays
            // null and the view is cleared.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.expiringText
                    viewModelExpiringText = viewModel.getExpiringText();
                }
            }
            // 0x16 is model replaced, field 107 or initial pass.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trial
                    viewModelTrial = viewModel.isTrial();
                }
                // The trial outcome is recorded in the local copy as 0x40 or 0x20, so the next
                // block fetches only the matching string. With a null model, viewModelTrial stays
                // false and 0x20 is chosen.
                if(viewModelTrial) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Only a new model or the initial pass (0x12) re-reads the style and location manager.
            // When either is null, the color stays 0 and the button text stays null.
            if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                if (viewModelStyle != null) {
                    // read viewModel.style.screenTintColor
                    viewModelStyleGetScreenTintColor = viewModelStyle.getScreenTintColor();
                }
                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.unsubscribe_web_button)
                    viewModelLocationManagerGetStringByResourceUnsubscribe_web_button = viewModelLocationManager.getStringByResource(R.string.unsubscribe_web_button);
                }
            }
        }
        // The 0x60 bits can only have been set earlier in this same pass. The location manager is
        // read again because the 0x12 block may have been skipped. Example: a change with field id
        // 107 gives 0x4, and the model reports trial as true. 0x16 then adds 0x40, the 0x12 block
        // is skipped, this block reads the manager and fetches only the in-trial string, and
        // mboundView1 alone is updated.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.locationManager
                viewModelLocationManager = viewModel.getLocationManager();
            }
            if ((dirtyFlags & 0x40L) != 0 && viewModelLocationManager != null) {
                // read viewModel.locationManager.getStringByResource(R.string.unsubscribe_web_header_in_trial)
                viewModelLocationManagerGetStringByResourceUnsubscribe_web_header_in_trial = viewModelLocationManager.getStringByResource(R.string.unsubscribe_web_header_in_trial);
            }
            if ((dirtyFlags & 0x20L) != 0 && viewModelLocationManager != null) {
                // read viewModel.locationManager.getStringByResource(R.string.unsubscribe_web_header_after_trial)
                viewModelLocationManagerGetStringByResourceUnsubscribe_web_header_after_trial = viewModelLocationManager.getStringByResource(R.string.unsubscribe_web_header_after_trial);
            }
        }
        // If the location manager was null, the chosen string is null and the header text is
        // cleared.
        if ((dirtyFlags & 0x16L) != 0) {
            // read viewModel.trial ? header_in_trial : header_after_trial
            viewModelTrialHeader = ((viewModelTrial) ? (viewModelLocationManagerGetStringByResourceUnsubscribe_web_header_in_trial) : (viewModelLocationManagerGetStringByResourceUnsubscribe_web_header_after_trial));
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // Api Call
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTrialHeader);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Api Call
            TextViewBindingAdapter.setText(this.mboundView2, viewModelExpiringText);
        }
        // The listener is attached only on the initial pass and then stays on the view.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.mboundView3.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Api Call
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationManagerGetStringByResourceUnsubscribe_web_button);
            // Api Call
            BindingUtil.setDrawableBackgroundColor(this.mboundView3, viewModelStyleGetScreenTintColor);
        }
        // Runs the toolbar's pending bindings on every pass, including one started only by bit
        // 0x1.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoUnsubscribeFromWebViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a setViewModel(null) on another thread between
        // the check and the call cannot cause a NullPointerException. With no model, a click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClick();
        }
    }

    @NonNull
    public static OmoActivityUnsubscribeFromWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityUnsubscribeFromWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and returns its binding.
        return (OmoActivityUnsubscribeFromWebBinding) DataBindingUtil.inflate(inflater, com.zalnodex.R.layout.omo_activity_unsubscribe_from_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OmoActivityUnsubscribeFromWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityUnsubscribeFromWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(com.zalnodex.R.layout.omo_activity_unsubscribe_from_web, null, false), bindingComponent);
    }
    @NonNull
    public static OmoActivityUnsubscribeFromWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OmoActivityUnsubscribeFromWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, such as the root of a different
        // layout, throws here instead of failing later on a cast.
        if (!"layout/omo_activity_unsubscribe_from_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OmoActivityUnsubscribeFromWebBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarLayout
        0x2L: viewModel
        0x4L: viewModel field 107
        0x8L: viewModel field 39
        0x10L: initial binding
        0x20L: viewModel.trial is false
        0x40L: viewModel.trial is true
    */
}
