/*
 * Keeps the SMS verification views in step with OmoSmsVerifyViewModel and the toolbar view model.
 * Each change arrives as a setter call or a LiveData notification, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * only the LiveData values whose bits are set, and writes them to the views. Edits to the code
 * field and the button text flow back into the view model's MutableLiveData through two inverse
 * listeners, and a click on the button calls onResendClick. The included toolbar binding is
 * invalidated, given its view model and executed together with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSafeUnbox;
import omo.redsteedstudios.sdk.internal.OmoSmsVerifyViewModel;

public class OmoSmsVerifyActivityBindingImpl extends OmoSmsVerifyActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root LinearLayout, contains one included layout,
        // omo_toolbar_with_center_view, whose binding is stored in slot 5 of the six-slot array
        // built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {5},
            new int[] {R.layout.omo_toolbar_with_center_view});
        // Null because no view in this layout is located through an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Nullable
    public final View.OnClickListener mCallback4;
    // listeners
    public InverseBindingListener resendTextListener = new InverseBindingListener() {
        // Runs from the text watcher attached to button2 and reads mViewModel when the event
        // fires, so text changes made while no view model or no resendText is present are dropped.
        @Override
        public void onChange() {
            // writes the button text back into viewModel.resendText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(button2);
            OmoSmsVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelResendText = viewModel.resendText;
                if (viewModelResendText != null) {
                    viewModelResendText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Hooked to editText's text watcher in executeBindings, it copies each new entry into
     * viewModel.code and does nothing while mViewModel or its code LiveData is null.
     */
    public InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back into viewModel.code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            OmoSmsVerifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 code, 0x2 buttonEnabled, 0x4 toolbar view model, 0x8 phoneNumber,
     * 0x10 resendText, 0x20 toolbar layout, 0x40 regionCode, 0x80 the screen view model and 0x100
     * a full pass. The all-ones start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public OmoSmsVerifyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the inflated tree: slots 0 to 4 hold this layout's
        // views and slot 5 the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OmoSmsVerifyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, one for each observable source numbered 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (OmoToolbarWithCenterViewBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag then links the root
        // view to this binding so later bind calls can find it.
        this.button2.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches the listeners guarded by bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because every mask tested in executeBindings includes
                // 0x100, so this bit alone reruns every block.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar binding is reset as well, so its views are rebound in the same
        // pass.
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
        // Pending work in the included toolbar binding counts as pending work for this binding
        // too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoSmsVerifyViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout; a known id with an object of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Registers local field 2 on the new toolbar view model so its notifications reach
        // onChangeToolbarViewModel, and bit 0x4 makes executeBindings forward it to the included
        // toolbar.
        updateRegistration(2, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoSmsVerifyViewModel ViewModel) {
        // No observer is put on the view model object itself; its LiveData members are registered
        // one by one in executeBindings, and bit 0x80 reruns every view model block there.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar observe its own LiveData under the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration;
        // each handler sets its bit only for whole-object notifications (BR._all), and returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode(fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled(fieldId);
            case 2 :
                return onChangeToolbarViewModel(fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber(fieldId);
            case 4 :
                return onChangeViewModelResendText(fieldId);
            case 5 :
                return onChangeToolbarLayout(fieldId);
            case 6 :
                return onChangeViewModelRegionCode(fieldId);
        }
        // Ids outside 0 to 6 are ignored and request no rebind.
        return false;
    }
    public final boolean onChangeViewModelCode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelResendText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegionCode(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        OmoSmsVerifyViewModel viewModel = mViewModel;
        // viewModel.code
        LiveData<String> viewModelCode = null;
        // viewModel.code.getValue()
        String viewModelCodeGetValue = null;
        // viewModel.buttonEnabled
        LiveData<Boolean> viewModelButtonEnabled = null;
        // viewModel.buttonEnabled.getValue()
        Boolean viewModelButtonEnabledGetValue = null;
        // viewModel.buttonEnabled.getValue(), false when null
        boolean viewModelButtonEnabledBooleanFalse = false;
        // viewModel.style
        MotherlodeStyleImpl viewModelStyle = null;
        int viewModelStyleScreenTintColor = 0;
        int viewModelStyleScreenBackgroundColor = 0;
        // viewModel.phoneNumber
        LiveData<String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber.getValue()
        String viewModelPhoneNumberGetValue = null;
        // viewModel.regionCode
        LiveData<String> viewModelRegionCode = null;
        // viewModel.regionCode.getValue()
        String regionNumber = null;
        // regionNumber + " " + viewModel.phoneNumber.getValue()
        String regionNumberPlusStringBuilderViewModelPhoneNumberGetValue = null;
        // viewModel.resendText
        LiveData<String> viewModelResendText = null;
        // viewModel.resendText.getValue()
        String viewModelResendTextGetValue = null;
        // viewModel.locationManager
        LocationManager viewModelLocationManager = null;
        // viewModel.locationManager.getStringByResource(R.string.verification_code_description)
        String viewModelLocationManagerGetStringByResourceVieModelSmsVerifyLblDesc = null;

        // 0x1db is every view model bit plus 0x100, so when only the toolbar bits 0x4 or 0x20 are
        // set, all view model reads are skipped.
        if ((dirtyFlags & 0x1dbL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.code;
                    }
                    // Re-points local field 0 at the current code LiveData, so after a view model
                    // swap the new LiveData is the one observed.
                    updateLiveDataRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonEnabled = viewModel.buttonEnabled;
                        // style is read here because the button's tint and textView2's text colour
                        // both come from it.
                        viewModelStyle = viewModel.style;
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled);

                    if (viewModelButtonEnabled != null) {
                        viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }

                if (viewModelStyle != null) {
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                }
                viewModelButtonEnabledBooleanFalse = OmoSafeUnbox.safeUnbox(viewModelButtonEnabledGetValue);
                // Example: a buttonEnabled change alone gives flags 0x2, so the tint is refreshed
                // but the background colour stays 0, which is never applied because its only use
                // runs under 0x180.
                if ((dirtyFlags & 0x180L) != 0 && viewModelStyle != null) {
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x1c8L) != 0) {

                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.phoneNumber;
                        viewModelRegionCode = viewModel.regionCode;
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumber);
                    updateLiveDataRegistration(6, viewModelRegionCode);

                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
                    if (viewModelRegionCode != null) {
                        regionNumber = viewModelRegionCode.getValue();
                    }

                    // Example: regionCode "+1" and phoneNumber "5550100" give "+1 5550100"; a null
                    // part is concatenated as the text null.
                    regionNumberPlusStringBuilderViewModelPhoneNumberGetValue = (regionNumber) + (" ") + (viewModelPhoneNumberGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelResendText = viewModel.resendText;
                    }
                    updateLiveDataRegistration(4, viewModelResendText);

                    if (viewModelResendText != null) {
                        viewModelResendTextGetValue = viewModelResendText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    viewModelLocationManager = viewModel.locationManager;
                }

                if (viewModelLocationManager != null) {
                    // Resolved through the view model's LocationManager; it stays null, and
                    // textView3 receives null text, when the view model or its manager is missing.
                    viewModelLocationManagerGetStringByResourceVieModelSmsVerifyLblDesc = viewModelLocationManager.getStringByResource(R.string.verification_code_description);
                }
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            this.button2.setEnabled(viewModelButtonEnabledBooleanFalse);
            BindingUtil.setButtonBackgroundColor(this.button2, viewModelStyleScreenTintColor, viewModelButtonEnabledBooleanFalse);
        }
        // Bit 0x100 comes only from invalidateAll, so the click listener and both text watchers
        // are attached once per full pass; they read mViewModel when they fire, so a new view
        // model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.button2.setOnClickListener(mCallback4);
            // Attaching resendTextListener makes the button's text a two-way binding with
            // viewModel.resendText.
            TextViewBindingAdapter.setTextWatcher(this.button2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, resendTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is already
            // equal, so a value written back by resendTextListener is not set again in a loop.
            TextViewBindingAdapter.setText(this.button2, viewModelResendTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingUtil.setTextColor(this.button2, viewModelStyleScreenBackgroundColor);
            // The tint used here was read in the 0x182 block, which always runs when 0x180 is set
            // because 0x180 falls inside that mask.
            this.textView2.setTextColor(viewModelStyleScreenTintColor);
            TextViewBindingAdapter.setText(this.textView3, viewModelLocationManagerGetStringByResourceVieModelSmsVerifyLblDesc);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, regionNumberPlusStringBuilderViewModelPhoneNumberGetValue);
        }
        // A changed toolbar view model or a full pass forwards the toolbar view model to the
        // included binding.
        if ((dirtyFlags & 0x104L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs the toolbar binding's own pending work right away, so both layouts are updated in
        // the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OmoSmsVerifyViewModel viewModel = mViewModel;
        // mCallback4 is the only click callback, so sourceId is not checked; with no view model
        // set, the click does nothing.
        if (viewModel != null) {
            viewModel.onResendClick();
        }
    }
}
