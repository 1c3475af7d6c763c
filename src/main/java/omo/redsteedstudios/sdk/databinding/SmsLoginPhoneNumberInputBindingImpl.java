/*
 * Keeps a phone number field and a region prefix in two-way sync with a view model, enables or
 * disables both from one LiveData, and forwards taps on the prefix to the view model. Setters and
 * LiveData callbacks set bits of mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings takes and clears those bits, re-reads only the values whose masks they hit, and
 * writes them into the views. Two InverseBindingListener fields, attached as text watchers, carry
 * changed text back into phoneNumber and regionCode.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Implements the click Listener interface so mCallback3 can route prefix taps into
 * _internalCallbackOnClick.
 */
public class SmsLoginPhoneNumberInputBindingImpl extends SmsLoginPhoneNumberInputBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // phone_icon and text_divider have ids but no binding tags, so they take slots 3 and 4
        // after the three tagged views in slots 0 to 2; executeBindings never writes to either of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_icon, 3);
        sViewsWithIds.put(R.id.text_divider, 4);
    }
    // click callback
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // listeners
    public InverseBindingListener phoneNumberTextListener = new InverseBindingListener() {
        // Runs after phoneNumberInputText changes and copies its text into viewModel.phoneNumber;
        // the edit is dropped when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInputText);
            // localize variables for thread safety
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelPhoneNumberSetValueCallbackArg_0 = null;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoSmsNumberInputViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.phoneNumber;

                // viewModel.phoneNumber != null
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                viewModelPhoneNumberSetValueCallbackArg_0 = callbackArg_0;
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.setValue(viewModelPhoneNumberSetValueCallbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener regionCodeTextListener = new InverseBindingListener() {
        // Same write-back from the phonePrefix TextView into viewModel.regionCode. It also fires
        // when executeBindings sets a new region code, writing the same value back once, after
        // which the equal-text check in setText ends the cycle.
        @Override
        public void onChange() {
            // Inverse of viewModel.regionCode.getValue()
            //         is viewModel.regionCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phonePrefix);
            // localize variables for thread safety
            // viewModel.regionCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.regionCode != null
            boolean viewModelRegionCodeJavaLangObjectNull = false;
            // viewModel.regionCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelRegionCodeSetValueCallbackArg_0 = null;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoSmsNumberInputViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegionCode = viewModel.regionCode;

                // viewModel.regionCode != null
                viewModelRegionCodeJavaLangObjectNull = (viewModelRegionCode) != (null);
                viewModelRegionCodeSetValueCallbackArg_0 = callbackArg_0;
                if (viewModelRegionCodeJavaLangObjectNull) {
                    viewModelRegionCode.setValue(viewModelRegionCodeSetValueCallbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings fills 5 slots: tagged views in 0 to 2 and the id-mapped icon and divider in 3
     * and 4.
     */
    public SmsLoginPhoneNumberInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmsLoginPhoneNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 enabled, 1 phoneNumber, 2 regionCode.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.phoneNumberInputRoot.setTag(null);
        this.phoneNumberInputText.setTag(null);
        this.phonePrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first, full bind.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10), so setting it
     * alone refreshes every value and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false, and a value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoSmsNumberInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next bind re-read enabled, phoneNumber and regionCode and move the
     * LiveData observers to the new model, without reattaching listeners; a null view model clears
     * both texts and drops the observers.
     */
    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSmsNumberInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers equal bit positions: slot 0 enabled sets 0x1, slot 1 phoneNumber sets 0x2, slot
     * 2 regionCode sets 0x4. Unknown slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPhoneNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onRegionCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change is reported with, marks the value dirty; the other
     * two handlers follow the same rule.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRegionCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new regionCode gives dirtyFlags 0x4; 0x4 & 0x1c is non-zero while 0x19, 0x1a and
     * 0x10 give 0, so only phonePrefix's text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock leaves any change that arrives during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelRegionCodeGetValue = null;
        boolean viewModelUnboxEnabledGetValue = false;
        omo.redsteedstudios.sdk.internal.OmoSmsNumberInputViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelUnboxEnabledGetValueViewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionCode = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;

        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x19 is enabled (0x1), viewModel (0x8) and full rebind (0x10).
            if (((dirtyFlags & 0x19L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.enabled;
                        }
                        // Re-registering moves the observer to the current model's LiveData; a
                        // null argument just drops the old one.
                        updateLiveDataRegistration(0, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.getValue()
                            viewModelUnboxEnabledGetValueViewModelEnabled = viewModelEnabled.getValue();
                        }


                        // read omo.redsteedstudios.sdk.internal.OmoSafeUnbox.safeUnbox(viewModel.enabled.getValue())
                        viewModelUnboxEnabledGetValue = omo.redsteedstudios.sdk.internal.OmoSafeUnbox.safeUnbox(viewModelUnboxEnabledGetValueViewModelEnabled);
            }
            // 0x1a is phoneNumber (0x2), viewModel and full rebind.
            if (((dirtyFlags & 0x1aL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                        updateLiveDataRegistration(1, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.getValue()
                            viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                        }
            }
            // 0x1c is regionCode (0x4), viewModel and full rebind.
            if (((dirtyFlags & 0x1cL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.regionCode
                            viewModelRegionCode = viewModel.regionCode;
                        }
                        updateLiveDataRegistration(2, viewModelRegionCode);


                        if (viewModelRegionCode != null) {
                            // read viewModel.regionCode.getValue()
                            viewModelRegionCodeGetValue = viewModelRegionCode.getValue();
                        }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x19L) != 0)) {

            // Both views follow one enabled value; a disabled view does not deliver clicks, so
            // disabling also stops prefix taps. phoneIcon is not toggled.
            this.phoneNumberInputText.setEnabled(viewModelUnboxEnabledGetValue);
            this.phonePrefix.setEnabled(viewModelUnboxEnabledGetValue);
        }
        if (((dirtyFlags & 0x1aL) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInputText, viewModelPhoneNumberGetValue);
        }
        if (((dirtyFlags & 0x10L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextListener);
            // The prefix gets both a click listener and a text watcher: taps go to onPrefixClick,
            // text changes go back into regionCode.
            this.phonePrefix.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phonePrefix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regionCodeTextListener);
        }
        if (((dirtyFlags & 0x1cL) != 0)) {

            // Uses the regionCode value read in the 0x1c block, possibly null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phonePrefix, viewModelRegionCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoSmsNumberInputViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is only one click wrapper, so sourceId is not checked; a tap does nothing while no
        // view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrefixClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.regionCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
