/*
 * Fills the registration-completed screen from its view model: a message text and a button whose
 * labels come from string resources looked up through the model's location manager, and whose
 * colours come from the model's style. Changes are recorded as bits in mDirtyFlags and applied by
 * executeBindings, which then runs the included toolbar's bindings. A click on the button goes
 * through mCallback1 to _internalCallbackOnClick, which reads the current model at click time and
 * calls its onBackClick.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoActivitySnsRegistrationCompletedBindingImpl extends OmoActivitySnsRegistrationCompletedBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: root 0, message text 1, button 2, and the toolbar included in the root
        // at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {3},
            new int[] {R.layout.omo_toolbar_default});
        sViewsWithIds = null;
    };

    /**
     * Bits: 0x1 toolbar binding, 0x2 view model, 0x4 full rebind. All bits start set until the
     * constructor's invalidateAll makes the value 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * Created once in the constructor with source id 1, and attached to the button only on a full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public OmoActivitySnsRegistrationCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OmoActivitySnsRegistrationCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the toolbar binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) bindings[3]
            );
        this.btnUpdate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first pass, which attaches it to the button.
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and the 0x4 tests, so the first pass sets the
                // texts, the colours and the click listener.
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoSnsRegistrationCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSnsRegistrationCompletedViewModel ViewModel) {
        // Registers the model as local field 1 so that its whole-object changes arrive at
        // onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 test, so the click listener is not attached again; the
            // listener needs no model, because the callback reads mViewModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding toolbarLayoutBinding = (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) object;
                return onToolbarLayoutChanged(fieldId);
            }
            case 1 : {
                omo.redsteedstudios.sdk.internal.OmoSnsRegistrationCompletedViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoSnsRegistrationCompletedViewModel) object;
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onToolbarLayoutChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only BR._all is handled; a change to a single property of the model returns false and
        // does not rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes made during the update pass schedule a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.redsteedstudios.sdk.internal.OmoSnsRegistrationCompletedViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenBackgroundColorInt0 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLocationManagerGetStringByResourceInt0 = null;
        omo.redsteedstudios.sdk.internal.LocationManager viewModelLocationManager = null;
        java.lang.String viewModelLocationManagerGetStringByResourceInt0 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenTintColorInt0 = 0;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // Registers the current model again under field 1 before reading from it.
                updateRegistration(1, viewModel);
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }

                if (viewModelStyle != null) {
                    // read viewModel.style.screenBackgroundColor
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenBackgroundColorInt0 = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.screenTintColor
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenTintColorInt0 = viewModelStyle.getScreenTintColor();
                }

                // With a null model, the style and the location manager stay null, so both texts
                // are set to null and both colours to 0.
                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager::getStringByResource
                    viewModelLocationManagerGetStringByResourceInt0 = viewModelLocationManager.getStringByResource(R.string.successful_registration_button);
                    // read viewModel.locationManager::getStringByResource
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLocationManagerGetStringByResourceInt0 = viewModelLocationManager.getStringByResource(R.string.successful_registration);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, viewModelLocationManagerGetStringByResourceInt0);
            // The button's background takes the style's tint colour, and its text takes the screen
            // background colour.
            omo.redsteedstudios.sdk.internal.BindingUtil.setButtonBackgroundColor(this.btnUpdate, androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenTintColorInt0);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.btnUpdate, androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenBackgroundColorInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLocationManagerGetStringByResourceInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind; mCallback1 never changes, so later passes leave it in
            // place.
            this.btnUpdate.setOnClickListener(mCallback1);
        }
        // Brings the included toolbar up to date after this binding's own views.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        omo.redsteedstudios.sdk.internal.OmoSnsRegistrationCompletedViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click with no model set does nothing. Because the model is read at click time,
        // replacing it later needs no new listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClick();
        }
    }
}
