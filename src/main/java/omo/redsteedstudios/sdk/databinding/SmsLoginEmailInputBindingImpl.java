/*
 * Keeps an email field, a password field and a password-confirmation field in two-way sync with a
 * view model, and forwards taps on two icons to it. Each observed LiveData, the view model itself
 * and a full-rebind marker own one bit of mDirtyFlags. Setters and change callbacks set bits under
 * the object's lock and ask for a rebind; executeBindings later takes and clears those bits,
 * re-reads only the values whose masks they hit, and pushes them into the views. Typed text flows
 * back through three InverseBindingListener fields attached as text watchers. The enabled value
 * toggles all three fields, and viewModel.locationManager supplies the two password hints.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Implements the click Listener interface so both icon click wrappers can call back into
 * _internalCallbackOnClick with their source id.
 */
public class SmsLoginEmailInputBindingImpl extends SmsLoginEmailInputBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * wire.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding tag get fixed slots in the bindings array: the two
        // password containers land in slots 6 and 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_password_text, 6);
        sViewsWithIds.put(R.id.et_password_again_text, 7);
    }
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Both wrappers are created in the constructor, mCallback1 with source id 1 and mCallback2
     * with source id 2; executeBindings attaches id 1 to pwShowIcon and id 2 to ivComfirmPw.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        // Called by the text watcher after etEmailText changes; copies the current text into
        // viewModel.email, and drops the edit silently when the view model or its email LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailText);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelEmailSetValueCallbackArg_0 = null;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                // viewModel.email != null
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                viewModelEmailSetValueCallbackArg_0 = callbackArg_0;
                if (viewModelEmailJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, which holds because text
                    // watchers fire there; the change returns through onFieldChange and
                    // executeBindings, where setText skips equal text, so the round trip stops
                    // after one pass.
                    viewModelEmail.setValue(viewModelEmailSetValueCallbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        // Same write-back as the email listener, from etPassword into viewModel.pw, with the same
        // two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.pw.getValue()
            //         is viewModel.pw.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pw != null
            boolean viewModelPwJavaLangObjectNull = false;
            // viewModel.pw.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelPwSetValueCallbackArg_0 = null;
            // viewModel.pw
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPw = null;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPw = viewModel.pw;

                // viewModel.pw != null
                viewModelPwJavaLangObjectNull = (viewModelPw) != (null);
                viewModelPwSetValueCallbackArg_0 = callbackArg_0;
                if (viewModelPwJavaLangObjectNull) {
                    viewModelPw.setValue(viewModelPwSetValueCallbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener passwordAgainTextListener = new InverseBindingListener() {
        // Same write-back from etPasswordAgain into viewModel.pw2; only the declaration order
        // differs from the other two listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.pw2.getValue()
            //         is viewModel.pw2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            // localize variables for thread safety
            // viewModel.pw2 != null
            boolean viewModelPw2JavaLangObjectNull = false;
            // viewModel.pw2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPw2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel viewModel = mViewModel;
            // viewModel.pw2.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelPw2SetValueCallbackArg_0 = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPw2 = viewModel.pw2;

                // viewModel.pw2 != null
                viewModelPw2JavaLangObjectNull = (viewModelPw2) != (null);
                viewModelPw2SetValueCallbackArg_0 = callbackArg_0;
                if (viewModelPw2JavaLangObjectNull) {
                    viewModelPw2.setValue(viewModelPw2SetValueCallbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills an array of 8 views, using binding tags
     * for slots 0 to 5 and sViewsWithIds for slots 6 and 7.
     */
    public SmsLoginEmailInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmsLoginEmailInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching ids 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Drops the binding tags that mapBindings matched, leaving those views untagged;
        // setRootTag then marks the root as belonging to this binding.
        this.emailInputRoot.setTag(null);
        this.etEmailText.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.ivComfirmPw.setTag(null);
        this.pwShowIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and schedules the first
        // bind, which therefore runs every block of executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x20 alone gives a full rebind: every mask in executeBindings (0x31, 0x30, 0x34, 0x32,
     * 0x38, 0x20) contains it, and it is the only bit that reattaches text watchers and click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting, that is, between a setter or change callback and the
     * next executeBindings.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, while a value
     * of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks every value reached through the view model as stale, so the next bind
     * re-reads texts, enabled and hints and moves the LiveData observers to the new model, without
     * reattaching listeners. With null, observers are dropped and texts and hints are cleared.
     */
    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding about the new view model;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each slot number equals
     * its bit position: 0 email, 1 pw2, 2 enabled, 3 pw. A true result lets the base class
     * schedule a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordAgainChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all, which sets bit 0x1 for email; any other field id
     * is ignored and returns false.
     */
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.pw, sets bit 0x8, which on the next bind rewrites etPassword only.
     */
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.enabled, sets bit 0x4, which on the next bind re-reads enabled and
     * re-toggles all three fields.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.pw2, sets bit 0x2, which on the next bind rewrites etPasswordAgain only.
     */
    private boolean onPasswordAgainChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPw2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every value whose mask hits the dirty bits, then writes to the views. Example: after
     * only the email LiveData changes, dirtyFlags is 0x1; 0x1 & 0x31 is non-zero, but 0x30, 0x34,
     * 0x32 and 0x38 all give 0, so only etEmailText's text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelPw2GetValue = null;
        omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel viewModel = mViewModel;
        boolean viewModelUnboxEnabledGetValue = false;
        java.lang.String stringViewModelLocationManagerGetStringByResourcePassword = null;
        java.lang.String stringViewModelLocationManagerGetStringByResourcePwConfirmation = null;
        java.lang.String viewModelEmailGetValue = null;
        omo.redsteedstudios.sdk.internal.LocationManager viewModelLocationManager = null;
        java.lang.Boolean viewModelUnboxEnabledGetValueViewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPw = null;
        java.lang.String viewModelPwGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPw2 = null;

        // 0x3f covers all six bits and every later mask is a subset of it, so with no bit set the
        // whole read phase is skipped.
        if (((dirtyFlags & 0x3fL) != 0)) {


            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Re-registering on each pass moves the observer to whatever email LiveData
                    // the current view model holds; a null argument just drops the old observer.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // The hints depend only on bits 0x10 and 0x20, because locationManager is not
            // observed; a change inside it shows up only after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x30L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.locationManager
                            viewModelLocationManager = viewModel.locationManager;
                        }


                        // With a null view model or locationManager both hint strings stay null,
                        // so the hints are cleared.
                        if (viewModelLocationManager != null) {
                            // read viewModel.locationManager.getStringByResource(R.string.password_confirmation)
                            stringViewModelLocationManagerGetStringByResourcePwConfirmation = viewModelLocationManager.getStringByResource(R.string.password_confirmation);
                            // read viewModel.locationManager.getStringByResource(R.string.password)
                            stringViewModelLocationManagerGetStringByResourcePassword = viewModelLocationManager.getStringByResource(R.string.password);
                        }
            }
            // The primitive starts false and is replaced by safeUnbox applied to the possibly null
            // Boolean read from enabled.
            if (((dirtyFlags & 0x34L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.enabled;
                        }
                        updateLiveDataRegistration(2, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.getValue()
                            viewModelUnboxEnabledGetValueViewModelEnabled = viewModelEnabled.getValue();
                        }


                        // read omo.redsteedstudios.sdk.internal.OmoSafeUnbox.safeUnbox(viewModel.enabled.getValue())
                        viewModelUnboxEnabledGetValue = omo.redsteedstudios.sdk.internal.OmoSafeUnbox.safeUnbox(viewModelUnboxEnabledGetValueViewModelEnabled);
            }
            // pw2 feeds etPasswordAgain and is selected by bit 0x2 plus the view-model and
            // full-rebind bits.
            if (((dirtyFlags & 0x32L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.pw2
                            viewModelPw2 = viewModel.pw2;
                        }
                        updateLiveDataRegistration(1, viewModelPw2);


                        if (viewModelPw2 != null) {
                            // read viewModel.pw2.getValue()
                            viewModelPw2GetValue = viewModelPw2.getValue();
                        }
            }
            // pw feeds etPassword and is selected by bits 0x8, 0x10 and 0x20.
            if (((dirtyFlags & 0x38L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.pw
                            viewModelPw = viewModel.pw;
                        }
                        updateLiveDataRegistration(3, viewModelPw);


                        if (viewModelPw != null) {
                            // read viewModel.pw.getValue()
                            viewModelPwGetValue = viewModelPw.getValue();
                        }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x34L) != 0)) {

            // One enabled value drives all three text fields; the two icons are not toggled.
            this.etEmailText.setEnabled(viewModelUnboxEnabledGetValue);
            this.etPassword.setEnabled(viewModelUnboxEnabledGetValue);
            this.etPasswordAgain.setEnabled(viewModelUnboxEnabledGetValue);
        }
        if (((dirtyFlags & 0x31L) != 0)) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // echoing a value that came from typing does not reset the cursor or refire the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailText, viewModelEmailGetValue);
        }
        if (((dirtyFlags & 0x20L) != 0)) {

            // These run only on the full-rebind bit, so watchers and click listeners are attached
            // once per invalidateAll, not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainTextListener);
            this.ivComfirmPw.setOnClickListener(mCallback2);
            this.pwShowIcon.setOnClickListener(mCallback1);
        }
        if (((dirtyFlags & 0x30L) != 0)) {

            // Hints come from the strings read in the 0x30 block, possibly null.
            this.etPassword.setHint(stringViewModelLocationManagerGetStringByResourcePassword);
            this.etPasswordAgain.setHint(stringViewModelLocationManagerGetStringByResourcePwConfirmation);
        }
        if (((dirtyFlags & 0x38L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPwGetValue);
        }
        if (((dirtyFlags & 0x32L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, viewModelPw2GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call; ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 comes from mCallback1 on pwShowIcon.
                    viewModel.onPasswordIconClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from mCallback2 on ivComfirmPw.
                    viewModel.onConfirmPasswordIconClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.pw2
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.pw
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
