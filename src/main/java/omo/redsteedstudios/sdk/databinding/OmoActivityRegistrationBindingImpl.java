/*
 * Binds the registration screen's views to an OmoRegistrationViewModel and passes an
 * OmoToolbarWithIconViewModel on to an included toolbar layout. Setters and change notices from
 * the observed objects set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, reads only the view-model values they cover and writes them into the views. Edits in
 * the text fields, check boxes and gender radio group flow back into the view model through the
 * InverseBindingListener fields. Clicks on the year, month, day and register views are routed by
 * source id to view-model handlers. The constructor runs invalidateAll once, so the first pass
 * installs the listeners and fills the bound views.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;
import omo.redsteedstudios.sdk.internal.RegistrationUIModel;

/**
 * Implements the click callback interface so that each of the four click listeners built in the
 * constructor, which holds this binding and a source id, forwards its clicks to
 * _internalCallbackOnClick. That method picks the view-model handler from the id.
 */
public class OmoActivityRegistrationBindingImpl extends OmoActivityRegistrationBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in the 29-slot bindings array: the view at index 1,
     * toolbarContainer, hosts layout omo_toolbar_with_icon. mapBindings stores that layout's
     * binding at index 27, and the constructor casts that slot to OmoToolbarWithIconBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id. containerName is placed at index 28, and
     * the constructor passes that slot to the parent class, though no step in executeBindings
     * writes to it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 matches the count passed to mapBindings, which is the highest index used,
        // 28, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {27},
            new int[] {omo.redsteedstudios.sdk.R.layout.omo_toolbar_with_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(omo.redsteedstudios.sdk.R.id.containerName, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Text view at index 21 that receives the localized allow-notifications string and the style
     * text color whenever the label block runs.
     */
    @NonNull
    public final android.widget.TextView mboundView21;
    /**
     * Container at index 5 whose visibility follows the UI model's gender flag through
     * BindingUtil.changeViewVisibility.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Attached to btnUpdate. Its source id 4 makes _internalCallbackOnClick call
     * onRegistrationClick.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    /**
     * Attached to edtDay with source id 3, which calls the same onBirthDateClick handler as the
     * month and year fields.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    /**
     * Attached to edtYear with source id 1. mCallback13, declared above, carries id 2 and is
     * attached to edtMonth.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    // dirty flags: 0x1 toolbar view model, 0x2 view model, 0x4 toolbar layout, 0x20000 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Pushes the checked state of checkAds into viewModel.allowNotification. It reads mViewModel
     * at the moment of the change, so after setViewModel swaps models the next toggle goes to the
     * new one. The full rebind installs it on checkAds through
     * CompoundButtonBindingAdapter.setListeners.
     */
    public androidx.databinding.InverseBindingListener checkAdsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.allowNotification
            //         is viewModel.setAllowNotification((boolean) callbackArg_0)
            boolean callbackArg_0 = checkAds.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;

            // With no view model set, the check box keeps its new state but nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAllowNotification(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Takes the same two-way path for checkTnc into acceptTermsAndConditions. Once the view model
     * sends BR.acceptTermsAndConditions, bit 0x8000 makes executeBindings write the stored value
     * back into checkTnc.
     */
    public androidx.databinding.InverseBindingListener checkTncandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptTermsAndConditions
            //         is viewModel.setAcceptTermsAndConditions((boolean) callbackArg_0)
            boolean callbackArg_0 = checkTnc.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAcceptTermsAndConditions(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the text of edtDay into viewModel.day on each text change.
     * TextViewBindingAdapter.getTextString turns the view's CharSequence into a String before the
     * setter sees it. edtDay also has a click listener, so clicking it and typing in it reach the
     * view model by different paths.
     */
    public androidx.databinding.InverseBindingListener dayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.day
            //         is viewModel.setDay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDay);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;

            // Copying mViewModel into a local before the test keeps the null check and the call on
            // the same object, even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Display-name text flows into viewModel.displayName. A later BR.displayName notice sets bit
     * 0x20, and executeBindings then writes the model value back into edtDisplayName.
     */
    public androidx.databinding.InverseBindingListener displayNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.displayName
            //         is viewModel.setDisplayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDisplayName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDisplayName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Email text flows into viewModel.email. The write back into edtEmail is keyed by bit 0x400.
     */
    public androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * First-name text flows into viewModel.firstName. The write back into edtFirstName is keyed by
     * bit 0x10.
     */
    public androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Month text flows into viewModel.month. edtMonth also carries mCallback13, so it both takes
     * text and raises onBirthDateClick when clicked.
     */
    public androidx.databinding.InverseBindingListener monthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.month
            //         is viewModel.setMonth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMonth);
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMonth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Password text flows into viewModel.password and is written back under bit 0x800. Whether
     * edtPassword is shown depends separately on finalizeRegistration.
     */
    public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads edtPasswordAgain and stores its text as viewModel.passwordConfirm. Bit 0x2000 writes
     * the model value back into the same field.
     */
    public androidx.databinding.InverseBindingListener passwordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm
            //         is viewModel.setPasswordConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPasswordAgain);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPasswordConfirm(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Surname text flows into viewModel.surname. The write back uses mask 0x2000a, so bit 0x8, the
     * whole-model bit or a full rebind refreshes edtSurname.
     */
    public androidx.databinding.InverseBindingListener surnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surname
            //         is viewModel.setSurname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSurname);
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSurname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Year text flows into viewModel.year and is written back under bit 0x80.
     */
    public androidx.databinding.InverseBindingListener yearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.year
            //         is viewModel.setYear((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtYear);
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setYear(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends the id of the checked radio button in radioGroupGender to viewModel.setGender, so
     * gender is stored as a view id, such as that of radioMale or radioFemale. RadioGroup reports
     * -1 when no button is checked. executeBindings feeds the stored value back through
     * RadioGroupBindingAdapter.setCheckedButton, which treats it as a button id.
     */
    public androidx.databinding.InverseBindingListener genderandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender
            //         is viewModel.setGender((int) callbackArg_0)
            int callbackArg_0 = radioGroupGender.getCheckedRadioButtonId();
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setGender(((int) (callbackArg_0)));
            }
        }
    };

    /**
     * Collects the 29 views under root into an array, using the include and id tables above. It
     * then hands that array to the private constructor, which casts each slot to its view type.
     */
    public OmoActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. bindings[0] is the root RelativeLayout, kept here as mboundView0.
     */
    private OmoActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: id 0 is the toolbar view model, id 1 the
        // view model and id 2 the included toolbar layout, matching the switch in onFieldChange.
        // The casts follow the parent constructor's parameter order, so the slot numbers here and
        // in the layout must stay in step.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithIconBinding) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag of each bound view now that mapBindings has used it to place the view in
        // the array.
        this.btnUpdate.setTag(null);
        this.checkAds.setTag(null);
        this.checkTnc.setTag(null);
        this.containerAds.setTag(null);
        this.containerDob.setTag(null);
        this.containerTnc.setTag(null);
        this.edtDay.setTag(null);
        this.edtDisplayName.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtMonth.setTag(null);
        this.edtPassword.setTag(null);
        this.edtPasswordAgain.setTag(null);
        this.edtSurname.setTag(null);
        this.edtYear.setTag(null);
        // The three views declared in this class are taken from slots 0, 21 and 5. The rest went
        // to the parent constructor above.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.radioFemale.setTag(null);
        this.radioGroupGender.setTag(null);
        this.radioMale.setTag(null);
        this.reminder.setTag(null);
        this.toolbarContainer.setTag(null);
        this.tvDob.setTag(null);
        this.tvGender.setTag(null);
        this.tvRequired.setTag(null);
        this.tvTnc.setTag(null);
        // Links root to this binding so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback13 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        // Each callback pairs this binding with a source id: 2 for edtMonth, 4 for btnUpdate, 3
        // for edtDay and 1 for edtYear, as the full rebind in executeBindings attaches them. They
        // are created before invalidateAll because the pass it requests attaches them.
        mCallback11 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 4);
        mCallback12 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        mCallback10 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings installs all listeners and fills
        // the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR. Any pending bits are replaced by 0x20000, which
        // every mask tested in executeBindings contains, so no update is lost.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The included toolbar binding keeps its own flags, so it is invalidated separately.
        // executeBindings later runs it through executeBindingsOn.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here. The include is checked after the lock is released.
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

    /**
     * Routes a variable id from BR to the matching typed setter. It returns false for ids this
     * layout does not declare, and a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel ViewModel) {
        // Registers for change notices from the new model at local id 1 before storing it. This
        // way the property changes it sends arrive at onFieldChange and then onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask, so the next pass rereads every view-model
            // value, string, color and visibility flag.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed, then requests the
        // pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Follows the same order for the toolbar model at local id 0. Bit 0x1 only makes
        // executeBindings hand the model to toolbarLayout.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the included toolbar binding so that both bindings use
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notice by the local id it was registered under. true means the
        // notice set a dirty bit; false means the notice was ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
            case 2 :
                return onChangeToolbarLayout(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice counts. Single-property notices from the toolbar model return
     * false and set no bit here.
     */
    public final boolean onChangeToolbarViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property to one dirty bit: surname 0x8, firstName 0x10, displayName
     * 0x20, gender 0x40, year 0x80, month 0x100, day 0x200, email 0x400, password 0x800,
     * finalizeRegistration 0x1000, passwordConfirm 0x2000, allowNotification 0x4000,
     * acceptTermsAndConditions 0x8000, tnc 0x10000. Any other property returns false. Labels,
     * colors and visibility therefore refresh only through the whole-model bit 0x2 or a full
     * rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        // BR._all arrives when the whole model reports a change. It maps to bit 0x2, the same bit
        // setViewModel uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.surname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.year) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.month) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.day) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.finalizeRegistration) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.passwordConfirm) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.allowNotification) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.acceptTermsAndConditions) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.tnc) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice from the included toolbar binding sets bit 0x4. That bit makes
     * hasPendingBindings report work, and the next pass runs the include through
     * executeBindingsOn.
     */
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It takes and clears the dirty bits, reads into locals
     * only the view-model values those bits cover, and then writes each view whose mask matches. A
     * mask such as 0x20402 means the property's own bit 0x400, the whole-model bit 0x2 or the
     * full-rebind bit 0x20000.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock. A notice that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter that runs mid-pass cannot mix two
        // models within one pass.
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        OmoRegistrationViewModel viewModel = mViewModel;
        // Nonzero only after a full rebind or a new view model. It gates the resource ids, style,
        // UI model and localized strings, which property notices never refresh.
        long viewModelDirtyFlags = dirtyFlags & 0x20002L;

        // string resource ids
        int forenameRes = 0;
        int allowNotificationsRes = 0;
        int genderRes = 0;
        int passwordConfirmationRes = 0;
        int surnameRes = 0;
        int requiredTextRes = 0;
        int displayNameRes = 0;
        int birthdayRes = 0;
        int monthSymbolRes = 0;
        int emailRes = 0;
        int starRes = 0;
        int maleRes = 0;
        int passwordRes = 0;
        int femaleRes = 0;
        int daySymbolRes = 0;
        int passwordReminderRes = 0;
        int yearSymbolRes = 0;
        int registerRes = 0;

        // view model state
        boolean genderOptional = false;
        boolean lastNameOptional = false;
        boolean birthdayOptional = false;
        boolean firstNameOptional = false;
        boolean displayNameOptional = false;
        boolean adsEmpty = false;
        boolean tncEmpty = false;
        boolean genderEmpty = false;
        boolean firstNameEmpty = false;
        boolean lastNameEmpty = false;
        RegistrationUIModel registrationUIModel = null;

        // registration UI model
        boolean uiModelTnc = false;
        boolean uiModelPromotion = false;
        boolean uiModelLastName = false;
        boolean uiModelEmail = false;
        boolean uiModelBirthDay = false;
        boolean uiModelDisplayName = false;
        boolean uiModelSurName = false;
        boolean uiModelGender = false;

        // style
        int screenBackgroundColor = 0;
        int placeHolderTextColor = 0;
        int textColor = 0;
        int borderLineColor = 0;
        int screenTintColor = 0;

        // localized strings
        String stringSurname = null;
        String stringAllowNotifications = null;
        String stringYearSymbol = null;
        String stringPasswordReminder = null;
        String stringPasswordConfirmation = null;
        String stringFemale = null;
        String stringMale = null;
        String stringDisplayName = null;
        String stringForename = null;
        String stringBirthday = null;
        String stringEmail = null;
        String stringRegister = null;
        String stringGender = null;
        String stringRequired = null;
        String stringStar = null;
        String stringMonthSymbol = null;
        String stringPassword = null;
        String stringDaySymbol = null;

        String emailHint = null;
        String passwordConfirmHint = null;
        String passwordHint = null;
        String displayNameHint = null;
        String genderLabel = null;
        String birthdayLabel = null;
        String surnameHint = null;
        String forenameHint = null;

        // bound values
        String viewModelEmail = null;
        String viewModelDisplayName = null;
        boolean viewModelAcceptTermsAndConditions = false;
        String viewModelYear = null;
        String viewModelMonth = null;
        int viewModelGender = 0;
        String viewModelSurname = null;
        String viewModelDay = null;
        String viewModelFirstName = null;
        String viewModelPassword = null;
        boolean notViewModelFinalizeRegistration = false;
        boolean allowNotification = false;
        CharSequence viewModelTnc = null;
        String viewModelPasswordConfirm = null;

        // These ids are used only by the string lookups below, which run under the same condition.
        // Outside it they stay 0 and are never passed on.
        if (viewModelDirtyFlags != 0) {
            forenameRes = R.string.forename;
            allowNotificationsRes = R.string.allow_notifications;
            genderRes = R.string.gender;
            passwordConfirmationRes = R.string.password_confirmation;
            surnameRes = R.string.surname;
            requiredTextRes = R.string.required_text;
            displayNameRes = R.string.display_name;
            birthdayRes = R.string.birthday;
            monthSymbolRes = R.string.month_symbol;
            emailRes = R.string.email;
            starRes = R.string.star;
            maleRes = R.string.male;
            passwordRes = R.string.password;
            femaleRes = R.string.female;
            daySymbolRes = R.string.day_symbol;
            passwordReminderRes = R.string.registration_password_reminder;
            yearSymbolRes = R.string.year_symbol;
            registerRes = R.string.register;
        }

        // 0x3fffa covers every view-model bit from 0x2 through 0x20000 and leaves out the toolbar
        // bits 0x1 and 0x4. A toolbar-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0x3fffaL) != 0) {

            // Example: a BR.email notice leaves dirtyFlags at 0x400. Only this read and the
            // edtEmail text write run, and the string lookups and label block are skipped because
            // 0x400 & 0x20002 is zero.
            if ((dirtyFlags & 0x20402L) != 0 && viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            if ((dirtyFlags & 0x20022L) != 0 && viewModel != null) {
                // read viewModel.displayName
                viewModelDisplayName = viewModel.getDisplayName();
            }
            // With no view model, every local below keeps its default: strings null, colors 0 and
            // flags false. The views are then written with those defaults.
            if (viewModelDirtyFlags != 0) {
                MotherlodeStyleImpl style = null;
                LocationManager locationManager = null;
                // The flags, UI model, style and LocationManager are read together, so the label
                // block below works from one snapshot of the model.
                if (viewModel != null) {
                    adsEmpty = viewModel.isAdsEmpty();
                    registrationUIModel = viewModel.getRegistrationUIModel();
                    genderOptional = viewModel.isGenderOptional();
                    lastNameOptional = viewModel.isLastNameOptional();
                    birthdayOptional = viewModel.isBirthdayOptional();
                    tncEmpty = viewModel.isTncEmpty();
                    genderEmpty = viewModel.isGenderEmpty();
                    firstNameOptional = viewModel.isFirstNameOptional();
                    firstNameEmpty = viewModel.isFirstNameEmpty();
                    lastNameEmpty = viewModel.isLastNameEmpty();
                    style = viewModel.getStyle();
                    displayNameOptional = viewModel.isDisplayNameOptional();
                    locationManager = viewModel.getLocationManager();
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= genderOptional ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= lastNameOptional ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= birthdayOptional ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= firstNameOptional ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x20002L) != 0) {
                    dirtyFlags |= displayNameOptional ? 0x80000L : 0x40000L;
                }
                // A null UI model leaves every visibility flag false. The same possibly null
                // object is later handed to BindingUtil.setSurNameMargins.
                if (registrationUIModel != null) {
                    uiModelTnc = registrationUIModel.isTnc();
                    uiModelPromotion = registrationUIModel.isPromotion();
                    uiModelLastName = registrationUIModel.isLastName();
                    uiModelEmail = registrationUIModel.isEmail();
                    uiModelBirthDay = registrationUIModel.isBirthDay();
                    uiModelDisplayName = registrationUIModel.isDisplayName();
                    uiModelSurName = registrationUIModel.isSurName();
                    uiModelGender = registrationUIModel.isGender();
                }
                // A null style leaves every color at 0 when the BindingUtil color setters run.
                if (style != null) {
                    screenBackgroundColor = style.getScreenBackgroundColor();
                    placeHolderTextColor = style.getPlaceHolderTextColor();
                    textColor = style.getTextColor();
                    borderLineColor = style.getBorderLineColor();
                    screenTintColor = style.getScreenTintColor();
                }
                // Each resource id is turned into text through the view model's LocationManager.
                // Without a LocationManager every string here stays null.
                if (locationManager != null) {
                    stringSurname = locationManager.getStringByResource(surnameRes);
                    stringAllowNotifications = locationManager.getStringByResource(allowNotificationsRes);
                    stringYearSymbol = locationManager.getStringByResource(yearSymbolRes);
                    stringPasswordReminder = locationManager.getStringByResource(passwordReminderRes);
                    stringPasswordConfirmation = locationManager.getStringByResource(passwordConfirmationRes);
                    stringFemale = locationManager.getStringByResource(femaleRes);
                    stringMale = locationManager.getStringByResource(maleRes);
                    stringDisplayName = locationManager.getStringByResource(displayNameRes);
                    stringForename = locationManager.getStringByResource(forenameRes);
                    stringBirthday = locationManager.getStringByResource(birthdayRes);
                    stringEmail = locationManager.getStringByResource(emailRes);
                    stringRegister = locationManager.getStringByResource(registerRes);
                    stringGender = locationManager.getStringByResource(genderRes);
                    stringRequired = locationManager.getStringByResource(requiredTextRes);
                    stringStar = locationManager.getStringByResource(starRes);
                    stringMonthSymbol = locationManager.getStringByResource(monthSymbolRes);
                    stringPassword = locationManager.getStringByResource(passwordRes);
                    stringDaySymbol = locationManager.getStringByResource(daySymbolRes);
                }
                // The email, password and confirmation hints always end with the star text, unlike
                // the labels that check the optional flags. Java string concatenation turns a null
                // part into the text null, so without a LocationManager these hints read nullnull.
                emailHint = (stringEmail) + (stringStar);
                passwordConfirmHint = (stringPasswordConfirmation) + (stringStar);
                passwordHint = (stringPassword) + (stringStar);
            }
            // acceptTermsAndConditions is read for bit 0x8000, the whole-model bit or a full
            // rebind. The same mask 0x28002 later decides whether checkTnc is written.
            if ((dirtyFlags & 0x28002L) != 0 && viewModel != null) {
                // read viewModel.acceptTermsAndConditions
                viewModelAcceptTermsAndConditions = viewModel.isAcceptTermsAndConditions();
            }
            if ((dirtyFlags & 0x20082L) != 0 && viewModel != null) {
                // read viewModel.year
                viewModelYear = viewModel.getYear();
            }
            if ((dirtyFlags & 0x20102L) != 0 && viewModel != null) {
                // read viewModel.month
                viewModelMonth = viewModel.getMonth();
            }
            if ((dirtyFlags & 0x20042L) != 0 && viewModel != null) {
                // read viewModel.gender
                viewModelGender = viewModel.getGender();
            }
            if ((dirtyFlags & 0x2000aL) != 0 && viewModel != null) {
                // read viewModel.surname
                viewModelSurname = viewModel.getSurname();
            }
            if ((dirtyFlags & 0x20202L) != 0 && viewModel != null) {
                // read viewModel.day
                viewModelDay = viewModel.getDay();
            }
            if ((dirtyFlags & 0x20012L) != 0 && viewModel != null) {
                // read viewModel.firstName
                viewModelFirstName = viewModel.getFirstName();
            }
            if ((dirtyFlags & 0x20802L) != 0 && viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            // Unlike the other reads, this negation runs even with no view model. A missing model
            // yields true, so the password views receive true.
            if ((dirtyFlags & 0x21002L) != 0) {
                boolean viewModelFinalizeRegistration = false;
                if (viewModel != null) {
                    // read viewModel.finalizeRegistration
                    viewModelFinalizeRegistration = viewModel.isFinalizeRegistration();
                }
                // read !(viewModel.finalizeRegistration)
                notViewModelFinalizeRegistration = !viewModelFinalizeRegistration;
            }
            // allowNotification is read under bit 0x4000 and later sets the checked state of
            // checkAds.
            if ((dirtyFlags & 0x24002L) != 0 && viewModel != null) {
                // read viewModel.allowNotification
                allowNotification = viewModel.isAllowNotification();
            }
            // tnc is kept as a CharSequence and handed to tvTnc without being turned into a
            // String.
            if ((dirtyFlags & 0x30002L) != 0 && viewModel != null) {
                // read viewModel.tnc
                viewModelTnc = viewModel.getTnc();
            }
            if ((dirtyFlags & 0x22002L) != 0 && viewModel != null) {
                // read viewModel.passwordConfirm
                viewModelPasswordConfirm = viewModel.getPasswordConfirm();
            }
        }
        long labelDirtyFlags = dirtyFlags & 0x20002L;
        // Labels and hints get the star text only for required fields. With display-name text A
        // and star text B, a required display name gives AB and an optional one gives A. The
        // optional flags are read in this same pass whenever this block runs.
        if (labelDirtyFlags != 0) {
            // optional fields get no star after their label
            displayNameHint = (stringDisplayName) + ((displayNameOptional) ? ("") : (stringStar));
            genderLabel = (stringGender) + ((genderOptional) ? ("") : (stringStar));
            birthdayLabel = (stringBirthday) + ((birthdayOptional) ? ("") : (stringStar));
            surnameHint = (stringSurname) + ((lastNameOptional) ? ("") : (stringStar));
            forenameHint = (stringForename) + ((firstNameOptional) ? ("") : (stringStar));
        }
        // Listeners are attached only on the full rebind because the listener fields never change.
        // The inverse listeners are fixed objects that look up mViewModel when they fire.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.btnUpdate.setOnClickListener(mCallback11);
            // Passing null as the plain listener means only the inverse listener reacts to check
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.checkAds, null, checkAdsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkTnc, null, checkTncandroidCheckedAttrChanged);
            this.edtDay.setOnClickListener(mCallback12);
            // Only the inverse listener is given, and the before, on and after callbacks are null.
            // Each edit therefore just runs the inverse listener that copies the text into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, displayNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            // edtMonth and edtYear each get both a click listener and a text watcher. A click
            // raises onBirthDateClick, while typed text still reaches month or year.
            this.edtMonth.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, monthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
            this.edtYear.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearandroidTextAttrChanged);
            // The gender group gets only the inverse listener, so every change of the checked
            // button reaches viewModel.setGender.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupGender, (android.widget.RadioGroup.OnCheckedChangeListener) null, genderandroidCheckedButtonAttrChanged);
        }
        // Everything in this block uses values gathered under the whole-model mask: localized
        // texts, MotherlodeStyleImpl colors, UI-model visibility flags, and the empty and optional
        // flags.
        if (labelDirtyFlags != 0) {
            // btnUpdate uses the tint color as its background and the screen background color as
            // its text color.
            TextViewBindingAdapter.setText(this.btnUpdate, stringRegister);
            BindingUtil.setButtonBackgroundColor(this.btnUpdate, screenTintColor);
            BindingUtil.setTextColor(this.btnUpdate, screenBackgroundColor);
            // checkAds is enabled exactly when isAdsEmpty returned true. checkTnc uses tncEmpty
            // the same way, and the surname field passes its own empty flag to
            // BindingUtil.setEditTextEditable.
            this.checkAds.setEnabled(adsEmpty);
            BindingUtil.customizeCheckBoxButton(this.checkAds, screenTintColor);
            this.checkTnc.setEnabled(tncEmpty);
            BindingUtil.customizeCheckBoxButton(this.checkTnc, screenTintColor);
            // The ads, date-of-birth and terms containers are shown or hidden according to the UI
            // model's promotion, birthDay and tnc flags.
            BindingUtil.changeViewVisibility(this.containerAds, uiModelPromotion);
            BindingUtil.changeViewVisibility(this.containerDob, uiModelBirthDay);
            BindingUtil.changeViewVisibility(this.containerTnc, uiModelTnc);
            // The day, month and year fields take their hints directly from the localized symbols,
            // with no star.
            this.edtDay.setHint(stringDaySymbol);
            BindingUtil.setTextBorderColor(this.edtDay, borderLineColor);
            BindingUtil.setTextColor(this.edtDay, textColor);
            BindingUtil.setTextHintColor(this.edtDay, placeHolderTextColor);
            BindingUtil.changeViewVisibility(this.edtDisplayName, uiModelDisplayName);
            this.edtDisplayName.setHint(displayNameHint);
            BindingUtil.setTextBorderColor(this.edtDisplayName, borderLineColor);
            BindingUtil.setTextColor(this.edtDisplayName, textColor);
            BindingUtil.setTextHintColor(this.edtDisplayName, placeHolderTextColor);
            this.edtEmail.setHint(emailHint);
            BindingUtil.changeViewVisibility(this.edtEmail, uiModelEmail);
            BindingUtil.setTextBorderColor(this.edtEmail, borderLineColor);
            BindingUtil.setTextColor(this.edtEmail, textColor);
            BindingUtil.setTextHintColor(this.edtEmail, placeHolderTextColor);
            this.edtFirstName.setHint(forenameHint);
            BindingUtil.changeViewVisibility(this.edtFirstName, uiModelLastName);
            BindingUtil.setEditTextEditable(this.edtFirstName, firstNameEmpty);
            BindingUtil.setTextBorderColor(this.edtFirstName, borderLineColor);
            BindingUtil.setTextColor(this.edtFirstName, textColor);
            BindingUtil.setTextHintColor(this.edtFirstName, placeHolderTextColor);
            this.edtMonth.setHint(stringMonthSymbol);
            BindingUtil.setTextBorderColor(this.edtMonth, borderLineColor);
            BindingUtil.setTextColor(this.edtMonth, textColor);
            BindingUtil.setTextHintColor(this.edtMonth, placeHolderTextColor);
            this.edtPassword.setHint(passwordHint);
            BindingUtil.setTextBorderColor(this.edtPassword, borderLineColor);
            BindingUtil.setTextColor(this.edtPassword, textColor);
            BindingUtil.setTextHintColor(this.edtPassword, placeHolderTextColor);
            this.edtPasswordAgain.setHint(passwordConfirmHint);
            BindingUtil.setTextBorderColor(this.edtPasswordAgain, borderLineColor);
            BindingUtil.setTextColor(this.edtPasswordAgain, textColor);
            BindingUtil.setTextHintColor(this.edtPasswordAgain, placeHolderTextColor);
            this.edtSurname.setHint(surnameHint);
            BindingUtil.changeViewVisibility(this.edtSurname, uiModelSurName);
            BindingUtil.setEditTextEditable(this.edtSurname, lastNameEmpty);
            // Surname margins are derived from the whole UI model, which is null when the view
            // model has none.
            BindingUtil.setSurNameMargins(this.edtSurname, registrationUIModel);
            BindingUtil.setTextBorderColor(this.edtSurname, borderLineColor);
            BindingUtil.setTextColor(this.edtSurname, textColor);
            BindingUtil.setTextHintColor(this.edtSurname, placeHolderTextColor);
            this.edtYear.setHint(stringYearSymbol);
            BindingUtil.setTextBorderColor(this.edtYear, borderLineColor);
            BindingUtil.setTextColor(this.edtYear, textColor);
            BindingUtil.setTextHintColor(this.edtYear, placeHolderTextColor);
            // The root layout gets the style background color, the same color used for the button
            // text above.
            BindingUtil.setBackgroundColor(this.mboundView0, screenBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView21, stringAllowNotifications);
            BindingUtil.setTextColor(this.mboundView21, textColor);
            BindingUtil.changeViewVisibility(this.mboundView5, uiModelGender);
            // Both gender radio buttons are enabled only when isGenderEmpty returned true.
            this.radioFemale.setEnabled(genderEmpty);
            TextViewBindingAdapter.setText(this.radioFemale, stringFemale);
            BindingUtil.customizeRadioButton(this.radioFemale, screenTintColor);
            BindingUtil.setTextColor(this.radioFemale, textColor);
            this.radioMale.setEnabled(genderEmpty);
            TextViewBindingAdapter.setText(this.radioMale, stringMale);
            BindingUtil.customizeRadioButton(this.radioMale, screenTintColor);
            BindingUtil.setTextColor(this.radioMale, textColor);
            // The reminder text is set here, but whether the reminder is shown depends on
            // finalizeRegistration further down.
            TextViewBindingAdapter.setText(this.reminder, stringPasswordReminder);
            BindingUtil.setTextColor(this.reminder, textColor);
            TextViewBindingAdapter.setText(this.tvDob, birthdayLabel);
            BindingUtil.setTextColor(this.tvDob, textColor);
            TextViewBindingAdapter.setText(this.tvGender, genderLabel);
            BindingUtil.setTextColor(this.tvGender, textColor);
            TextViewBindingAdapter.setText(this.tvRequired, stringRequired);
            BindingUtil.setTextColor(this.tvTnc, textColor);
        }
        // Check states and field texts are written under their own masks, so one property notice
        // updates only its view. Each mask also includes 0x2 and 0x20000, so a new model or a full
        // rebind rewrites them all.
        if ((dirtyFlags & 0x24002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAds, allowNotification);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTnc, viewModelAcceptTermsAndConditions);
        }
        if ((dirtyFlags & 0x20202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDay, viewModelDay);
        }
        if ((dirtyFlags & 0x20022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDisplayName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x20012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMonth, viewModelMonth);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPassword);
        }
        // The password, confirmation and reminder views all receive the negated
        // finalizeRegistration value. A model that reports true passes false for all three.
        if ((dirtyFlags & 0x21002L) != 0) {
            BindingUtil.changeViewVisibility(this.edtPassword, notViewModelFinalizeRegistration);
            BindingUtil.changeViewVisibility(this.edtPasswordAgain, notViewModelFinalizeRegistration);
            BindingUtil.changeViewVisibility(this.reminder, notViewModelFinalizeRegistration);
        }
        // The confirmation text is written to edtPasswordAgain under bit 0x2000.
        if ((dirtyFlags & 0x22002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPasswordAgain, viewModelPasswordConfirm);
        }
        if ((dirtyFlags & 0x2000aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSurname, viewModelSurname);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtYear, viewModelYear);
        }
        // The stored gender value is applied as the id of the radio button to check.
        if ((dirtyFlags & 0x20042L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupGender, viewModelGender);
        }
        // Bit 0x1, or a full rebind, passes the toolbar model to the included binding.
        if ((dirtyFlags & 0x20001L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Bit 0x10000 writes the terms text into tvTnc.
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTnc, viewModelTnc);
        }
        // Runs the included toolbar binding's pending work on every pass, after this binding's own
        // views are set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the constructor. Ids 1 (edtYear), 2 (edtMonth) and 3 (edtDay)
        // all call onBirthDateClick, and id 4 (btnUpdate) calls onRegistrationClick. mViewModel is
        // read at click time, and a click while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBirthDateClick();
                }
                break;
            }
            // Only source id 4, the register button, reaches onRegistrationClick.
            case 4: {
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRegistrationClick();
                }
                break;
            }
            case 3: {
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBirthDateClick();
                }
                break;
            }
            case 1: {
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBirthDateClick();
                }
                break;
            }
        }
    }
}
