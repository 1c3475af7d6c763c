/*
 * Binds the profile-update screen's views to an OmoProfileUpdateViewModel, and its included
 * toolbar to an OmoToolbarWithIconViewModel, in both directions. The setters and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads only the view-model properties whose bits are set,
 * and pushes them into the views. The inverse listeners go the other way, copying checkbox and
 * text edits back into the view model, and the single click callback forwards the update button to
 * the view model's onUpdateClick.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;
import omo.redsteedstudios.sdk.request_model.OmoGender;

/**
 * Implements OnClickListener.Listener so that mCallback1 can route update-button clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class OmoActivityProfileUpdateBindingImpl extends OmoActivityProfileUpdateBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 21 slots (indexes 0 to 20), and mapBindings fills it from the
        // inflated layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root layout (index 0) includes omo_toolbar_with_icon, whose nested binding is stored
        // in slot 19 and surfaces as toolbarLayout.
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {19},
            new int[] {R.layout.omo_toolbar_with_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // radioGroupGender is found by its view id rather than by a binding tag, and is placed in
        // slot 20.
        sViewsWithIds.put(R.id.radioGroupGender, 20);
    }
    /**
     * Root LinearLayout of the screen; executeBindings paints its background with the style's
     * screen background color.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shared click listener for btnUpdate, created once in the constructor and attached only on a
     * full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps every tagged view, the id-only view and the included toolbar into a 21-slot array, then
     * hands that array to the private constructor.
     */
    public OmoActivityProfileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the layout: for example, slot 18 is btnUpdate, slot 19 the toolbar
     * binding and slot 20 the radio group.
     */
    private OmoActivityProfileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 the toolbar view model, 1 the toolbar
        // binding and 2 the screen view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithIconBinding) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each view, which
        // leaves the views' tags free for other use.
        this.btnUpdate.setTag(null);
        this.cbAdv.setTag(null);
        this.etDisplayName.setTag(null);
        this.llBirthdayContainer.setTag(null);
        // mboundView0 is held only by this class, so it is assigned here instead of being passed
        // to the base constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.tvBirthdayText.setTag(null);
        this.tvDisplayNameText.setTag(null);
        this.tvEditText.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailText.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvName2.setTag(null);
        this.tvName2Text.setTag(null);
        this.tvNameText.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneText.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick. It is the only callback this
        // class creates.
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which will attach listeners and fill every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x200. The full-rebind bit alone therefore refreshes everything, and it also
                // replaces the all-ones value from the field initializer.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar binding still has
        // bits set.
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
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // nothing was set. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Moves the observer in local-field slot 0 onto the new value, so its later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-runs only the toolbar branch, whose mask is 0x201.
            mDirtyFlags |= 0x1L;
        }
        // The binding itself is observable, so listeners bound to toolbarViewModel on this binding
        // are told it changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel ViewModel) {
        // Slot 2 observes the view model. Its property notifications arrive through onFieldChange
        // case 2 and are handled by onViewModelChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every view-model mask (0x3fc, 0x204, 0x244 and the others), so a
            // new view model re-reads every property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both calls are needed: the included toolbar binding keeps its own lifecycle owner and
        // would not otherwise receive this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to request a rebind. Unknown slot ids return false
        // and are ignored.
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChange(fieldId);
            case 1 :
                return onToolbarBindingChange(fieldId);
            case 2 :
                return onViewModelChange(fieldId);
        }
        return false;
    }
    public final boolean onToolbarViewModelChange(int fieldId) {
        // Any change reported on the toolbar view model marks the whole toolbar branch dirty,
        // because only BR._all is distinguished here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Sets bit 0x2 when the included toolbar binding reports a change.
     */
    public final boolean onToolbarBindingChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Maps each observed property to one bit; for example, a change to BR.email sets 0x20, and in
     * executeBindings only the 0x224 branches then read and write the email.
     */
    public final boolean onViewModelChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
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
        else if (fieldId == BR.birthDay) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.advAccepted) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while the views
            // are being updated therefore set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local variable, so a setter that runs mid-pass cannot mix
        // two view models within one pass.
        OmoToolbarWithIconViewModel ToolbarViewModel = mToolbarViewModel;
        OmoProfileUpdateViewModel viewModel = mViewModel;
        OmoGender viewModelGender = null;
        boolean radioFemaleChecked = false;
        boolean radioMaleChecked = false;
        String viewModelEmail = null;
        String viewModelDisplayName = null;
        String viewModelBirthDay = null;
        String viewModelName = null;
        MotherlodeStyleImpl viewModelStyle = null;
        LocationManager viewModelLocationManager = null;
        int viewModelStyleScreenBackgroundColor = 0;
        int viewModelStyleTextColor = 0;
        int viewModelStyleScreenTintColor = 0;
        int viewModelStylePlaceHolderTextColor = 0;
        String allowNotificationsText = null;
        String emailText = null;
        String femaleText = null;
        String yearText = null;
        String maleText = null;
        String updateProfileText = null;
        String genderText = null;
        String displayNameText = null;
        String nameText = null;
        String birthdayText = null;
        boolean viewModelAdvAccepted = false;

        // 0x3fc covers bits 2 to 9, which is every view-model bit plus full rebind. If none of
        // them is set, all view-model reads are skipped.
        long viewModelDirtyFlags = dirtyFlags & 0x3fcL;
        // Despite its name, this mask (view model or full rebind) gates the style colors as well
        // as the localized strings.
        long viewModelLocationManagerDirtyFlags = dirtyFlags & 0x204L;
        // The toolbar branch runs when the toolbar view model was replaced or a full rebind is
        // pending.
        long toolbarViewModelDirtyFlags = dirtyFlags & 0x201L;
        if (viewModelDirtyFlags != 0L) {

            // For example, a gender change sets 0x40, and 0x40 & 0x244 is nonzero, so only this
            // read runs. With a null view model or null gender, both radio buttons end up
            // unchecked.
            if ((dirtyFlags & 0x244L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }

                    // read viewModel.gender == OmoGender.FEMALE
                    radioFemaleChecked = viewModelGender == OmoGender.FEMALE;
                    // read viewModel.gender == OmoGender.MALE
                    radioMaleChecked = viewModelGender == OmoGender.MALE;
            }

            if ((dirtyFlags & 0x224L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }

            if ((dirtyFlags & 0x214L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
            }

            if ((dirtyFlags & 0x284L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.birthDay
                        viewModelBirthDay = viewModel.getBirthDay();
                    }
            }

            if ((dirtyFlags & 0x20cL) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }

            // This runs only for a new view model or a full rebind. Changes to individual
            // properties never reload the style or the strings.
            if (viewModelLocationManagerDirtyFlags != 0L) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.locationManager
                        viewModelLocationManager = viewModel.getLocationManager();
                    }

                    // With no style, the colors stay 0 and are still passed to BindingUtil below.
                    if (viewModelStyle != null) {
                        viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                        viewModelStyleTextColor = viewModelStyle.getTextColor();
                        viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                        viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                    }

                    // With no location manager, every label stays null and is still applied to the
                    // views below.
                    if (viewModelLocationManager != null) {
                        allowNotificationsText = viewModelLocationManager.getStringByResource(R.string.allow_notifications);
                        emailText = viewModelLocationManager.getStringByResource(R.string.email);
                        femaleText = viewModelLocationManager.getStringByResource(R.string.female);
                        yearText = viewModelLocationManager.getStringByResource(R.string.year);
                        maleText = viewModelLocationManager.getStringByResource(R.string.male);
                        updateProfileText = viewModelLocationManager.getStringByResource(R.string.update_profile);
                        genderText = viewModelLocationManager.getStringByResource(R.string.gender);
                        displayNameText = viewModelLocationManager.getStringByResource(R.string.display_name);
                        nameText = viewModelLocationManager.getStringByResource(R.string.name);
                        birthdayText = viewModelLocationManager.getStringByResource(R.string.birthday);
                    }
            }

            if ((dirtyFlags & 0x304L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.advAccepted
                        viewModelAdvAccepted = viewModel.isAdvAccepted();
                    }
            }
        }

        // Listeners are attached only on a full rebind, because they read mViewModel at event time
        // and do not need to be replaced when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback1);
            // Two-way binding for the checkbox: checked-state changes call advAcceptedListener,
            // which writes back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAdv, (android.widget.CompoundButton.OnCheckedChangeListener)null, advAcceptedListener);
            // Each text watcher calls its inverse listener after the text changes, pushing the
            // text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, displayNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        }
        // Applies localized labels and style colors together, because both are loaded under the
        // same mask.
        if (viewModelLocationManagerDirtyFlags != 0) {

            TextViewBindingAdapter.setText(this.btnUpdate, updateProfileText);
            // The button uses the tint color as its background and the screen background color as
            // its text color, which inverts the screen's palette.
            BindingUtil.setButtonBackgroundColor(this.btnUpdate, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.btnUpdate, viewModelStyleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.cbAdv, allowNotificationsText);
            BindingUtil.customizeCheckBoxButton(this.cbAdv, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.cbAdv, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.etDisplayName, viewModelStyleTextColor);
            // llBirthdayContainer is bound as a TextView, so it takes the "year" string as a hint
            // and the birthday value as its text.
            this.llBirthdayContainer.setHint(yearText);
            BindingUtil.setTextColor(this.llBirthdayContainer, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextHintColor(this.llBirthdayContainer, viewModelStylePlaceHolderTextColor);
            BindingUtil.setBackgroundColor(this.mboundView0, viewModelStyleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.radioFemale, femaleText);
            BindingUtil.customizeRadioButton(this.radioFemale, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.radioFemale, viewModelStyleTextColor);
            TextViewBindingAdapter.setText(this.radioMale, maleText);
            BindingUtil.customizeRadioButton(this.radioMale, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.radioMale, viewModelStyleTextColor);
            TextViewBindingAdapter.setText(this.tvBirthdayText, birthdayText);
            BindingUtil.setTextColor(this.tvBirthdayText, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvDisplayNameText, displayNameText);
            BindingUtil.setTextColor(this.tvDisplayNameText, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvEditText, updateProfileText);
            BindingUtil.setTextColor(this.tvEditText, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvEmail, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvEmailText, emailText);
            BindingUtil.setTextColor(this.tvEmailText, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvGender, genderText);
            BindingUtil.setTextColor(this.tvGender, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvName, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvName2, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvName2Text, nameText);
            BindingUtil.setTextColor(this.tvName2Text, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvNameText, nameText);
            BindingUtil.setTextColor(this.tvNameText, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvPhone, viewModelStylePlaceHolderTextColor);
            // tvPhoneText is labeled with the same email string used for tvEmailText.
            TextViewBindingAdapter.setText(this.tvPhoneText, emailText);
            BindingUtil.setTextColor(this.tvPhoneText, viewModelStylePlaceHolderTextColor);
        }
        // 0x304 covers advAccepted, a new view model or a full rebind. With a null view model the
        // box is unchecked.
        if ((dirtyFlags & 0x304L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbAdv, viewModelAdvAccepted);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            TextViewBindingAdapter.setText(this.etDisplayName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.llBirthdayContainer, viewModelBirthDay);
        }
        // Both radio buttons are set on every gender update, so at most one ends up checked and
        // neither is checked for other values.
        if ((dirtyFlags & 0x244L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioFemale, radioFemaleChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioMale, radioMaleChecked);
        }
        if (toolbarViewModelDirtyFlags != 0) {

            // Only hands over the variable here; the toolbar's own views are updated by
            // executeBindingsOn at the end of this pass.
            this.toolbarLayout.setViewModel(ToolbarViewModel);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmail, viewModelEmail);
            // tvPhone displays the view model's email value, the same as tvEmail.
            TextViewBindingAdapter.setText(this.tvPhone, viewModelEmail);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelName);
            TextViewBindingAdapter.setText(this.tvName2, viewModelName);
        }
        // Runs the included binding's pending work now, so that the toolbar and the screen update
        // in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback. A click with no view model
     * set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUpdateClick();
        }
    }
    /**
     * Reads the checkbox's current state and stores it as advAccepted. Nothing is stored while no
     * view model is bound.
     */
    public androidx.databinding.InverseBindingListener advAcceptedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.advAccepted
            boolean viewModelAdvAccepted = cbAdv.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If the view model's setter notifies BR.advAccepted, bit 0x100 is set and the
                // checked state is written back on the next pass.
                viewModel.setAdvAccepted(((boolean) (viewModelAdvAccepted)));
            }
        }
    };
    /**
     * Copies etDisplayName's current text into the view model's displayName on each text change.
     */
    public androidx.databinding.InverseBindingListener displayNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.displayName
            java.lang.String viewModelDisplayName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDisplayName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel viewModel = mViewModel;



            // The view model is re-read on each event, so edits made before setViewModel is called
            // are dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDisplayName(((java.lang.String) (viewModelDisplayName)));
            }
        }
    };
    /**
     * Copies tvEmail's text into the view model's email on each change.
     */
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (viewModelEmail)));
            }
        }
    };
    /**
     * Reads tvPhone's text and, like emailListener, writes it to the view model's email property.
     */
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoProfileUpdateViewModel viewModel = mViewModel;



            // Without a bound view model, phone edits are discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (viewModelEmail)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.displayName
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.gender
        flag 7 (0x80L): viewModel.birthDay
        flag 8 (0x100L): viewModel.advAccepted
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
