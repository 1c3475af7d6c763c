/*
 * Binds the views of a profile-update form to an OmoSmsProfileUpdateViewModel and to a toolbar
 * view model, and tracks what needs redrawing in one long dirty mask. Each LiveData field of the
 * view model is observed under a local field id n. When that field changes, onFieldChange sets bit
 * n, and executeBindings later rereads only the values whose bits are set and pushes them into
 * text, checked state, hints, colours and visibility. Bit 35 marks a replaced view model and bit
 * 36 a full rebind. Edits in the text fields and the checkbox flow back into the view model's
 * MutableLiveData through inverse listeners, and three click callbacks forward to the view model's
 * handlers. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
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
import omo.redsteedstudios.sdk.internal.OmoSafeUnbox;
import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;
import omo.redsteedstudios.sdk.request_model.OmoGender;

/**
 * Fills in the view fields declared by OmoSmsProfileUpdateBinding and receives every click from
 * its three OnClickListener instances through _internalCallbackOnClick.
 */
public class OmoSmsProfileUpdateBindingImpl extends OmoSmsProfileUpdateBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Layout include table shared by all instances and handed to mapBindings by the public
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id in the layout but no bound
     * expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 35 slots, indices 0 to 34. Index 0 is the root, 1 to 32 are the views the
        // constructor casts one by one, 33 is the included toolbar and 34 is the radio group.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include hangs under the root view (index 0), is inflated from omo_toolbar_with_icon
        // and ends up in slot 33, which the constructor casts to OmoToolbarWithIconBinding.
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {33},
            new int[] {R.layout.omo_toolbar_with_icon});
        // The gender radio group is found by its id and stored in slot 34. executeBindings never
        // writes to the group itself; it checks the two radio buttons individually instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroupGender, 34);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener birthdayDayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of birthdayDay once executeBindings has installed it as that
        // view's text watcher. It copies the current text into viewModel.day and does nothing
        // while the view model or that LiveData is null.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(birthdayDay);
            // mViewModel is read when the edit happens, not when the listener is built, so edits
            // always reach the view model that is current at that moment.
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDay = viewModel.day;
                if (viewModelDay != null) {
                    // setValue notifies the observer registered under local id 19, which sets
                    // 0x80000. The rebind that follows writes the same text back, and
                    // TextViewBindingAdapter.setText skips text that has not changed, so typing
                    // does not loop.
                    viewModelDay.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener birthdayMonthandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the day listener for birthdayMonth. Each edit lands in viewModel.month, whose
        // observer, local id 11, marks 0x800 and echoes the value back into the field on the next
        // pass.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(birthdayMonth);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMonth = viewModel.month;
                if (viewModelMonth != null) {
                    viewModelMonth.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener birthdayYearandroidTextAttrChanged = new InverseBindingListener() {
        // Copies birthdayYear's text into viewModel.year. The echo comes back through local id 10
        // (bit 0x400), which the setText adapter ignores when the text is equal.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(birthdayYear);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelYear = viewModel.year;
                if (viewModelYear != null) {
                    viewModelYear.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener cbAdvandroidCheckedAttrChanged = new InverseBindingListener() {
        // Installed through CompoundButtonBindingAdapter.setListeners and called whenever cbAdv
        // changes checked state, whether the user tapped it or a binding pass set it.
        @Override
        public void onChange() {
            boolean callbackArg0 = cbAdv.isChecked();
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAdvAccepted = viewModel.advAccepted;
                if (viewModelAdvAccepted != null) {
                    OmoSafeUnbox.myBox(callbackArg0);
                    // The primitive checked state is boxed through OmoSafeUnbox.myBox before it is
                    // stored. This triggers the advAccepted observer (local id 32, bit
                    // 0x100000000), and the following pass calls setChecked with the same state.
                    viewModelAdvAccepted.setValue(OmoSafeUnbox.myBox(callbackArg0));
                }
            }
        }
    };
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        // Sends emailInput's text to viewModel.email. tvEmail also writes to the same LiveData,
        // and a change to email rewrites both views, so an edit in one shows up in the other after
        // the next pass.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(emailInput);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener etDisplayNameandroidTextAttrChanged = new InverseBindingListener() {
        // Keeps viewModel.displayName in step with etDisplayName. The echo arrives through local
        // id 3 (bit 0x8).
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etDisplayName);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDisplayName = viewModel.displayName;
                if (viewModelDisplayName != null) {
                    viewModelDisplayName.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener tvEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Second writer of viewModel.email, fed from tvEmail. Whichever of the two fields was
        // edited last decides the value that both views receive on the next pass.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvEmail);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds tvName's text into viewModel.lastName, the LiveData observed under local id 5.
        // tvName is also the view that lastName is written into during binding.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvName);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.lastName;
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener tvName2androidTextAttrChanged = new InverseBindingListener() {
        // Feeds tvName2's text into viewModel.firstName, local id 22 (bit 0x400000), the same
        // LiveData that fills tvName2 during binding.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvName2);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.firstName;
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds tvPhone's text into viewModel.phoneNumber. The observer for local id 27 marks
        // 0x8000000, and that value is written back into tvPhone.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(tvPhone);
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneNumber = viewModel.phoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Bit n, with value 1L << n for n from 0 to 34, marks the observable at local field id n as
     * changed. Bit 35 (0x800000000) marks a new view model and bit 36 (0x1000000000) a full
     * rebind. Every read and write happens under synchronized(this). The field starts with all
     * bits set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Views that exist only in this class and have no field in the base binding. executeBindings
     * toggles their visibility, and for the root and requiredTextView also their background or
     * text.
     */
    @NonNull
    public final RelativeLayout genderLayout;
    @NonNull
    public final LinearLayout lastNameLayout;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final View birthdayDivider;
    @NonNull
    public final LinearLayout ageGroupLayout;
    @NonNull
    public final TextView requiredTextView;
    @NonNull
    public final LinearLayout firstNameLayout;
    /**
     * Click callbacks built in the constructor with source ids 1, 2 and 3. They are attached to
     * addEmail, addPhone and btnUpdate only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mAddEmailCallback;
    @Nullable
    public final View.OnClickListener mAddPhoneCallback;
    @Nullable
    public final View.OnClickListener mUpdateCallback;

    /**
     * mapBindings walks the view tree under root and fills a 35-entry array using the include and
     * id tables above. The private constructor then hands those slots out to typed fields.
     */
    public OmoSmsProfileUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array already filled by mapBindings, so every index below refers to a slot that
     * exists in that 35-entry array.
     */
    private OmoSmsProfileUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional. Their order has to match the parameter order of the base class
        // constructor, and each index must be the slot that holds a view of the cast type,
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 35
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (Button) bindings[29]
            , (TextView) bindings[28]
            , (EditText) bindings[25]
            , (EditText) bindings[24]
            , (EditText) bindings[23]
            , (Button) bindings[32]
            , (AppCompatCheckBox) bindings[31]
            , (EditText) bindings[13]
            , (EditText) bindings[9]
            , (AppCompatRadioButton) bindings[20]
            , (RadioGroup) bindings[34]
            , (AppCompatRadioButton) bindings[19]
            , (OmoToolbarWithIconBinding) bindings[33]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it in the tree.
        this.addEmail.setTag(null);
        this.addPhone.setTag(null);
        this.ageGroupBtn.setTag(null);
        this.ageGroupTitle.setTag(null);
        this.birthdayDay.setTag(null);
        this.birthdayMonth.setTag(null);
        this.birthdayYear.setTag(null);
        this.btnUpdate.setTag(null);
        this.cbAdv.setTag(null);
        this.emailInput.setTag(null);
        this.etDisplayName.setTag(null);
        // The eight views without base-class fields are taken from slots 0, 17, 2, 22, 26, 27, 30
        // and 5, and their tags are cleared the same way.
        this.rootLayout =
                (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderLayout =
                (RelativeLayout) bindings[17];
        this.genderLayout.setTag(null);
        this.lastNameLayout =
                (LinearLayout) bindings[2];
        this.lastNameLayout.setTag(null);
        this.birthdayLayout =
                (LinearLayout) bindings[22];
        this.birthdayLayout.setTag(null);
        this.birthdayDivider =
                (View) bindings[26];
        this.birthdayDivider.setTag(null);
        this.ageGroupLayout =
                (LinearLayout) bindings[27];
        this.ageGroupLayout.setTag(null);
        this.requiredTextView =
                (TextView) bindings[30];
        this.requiredTextView.setTag(null);
        this.firstNameLayout =
                (LinearLayout) bindings[5];
        this.firstNameLayout.setTag(null);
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mAddEmailCallback = new OnClickListener(this, 1);
        mAddPhoneCallback = new OnClickListener(this, 2);
        mUpdateCallback = new OnClickListener(this, 3);
        // Ensures the first executeBindings pass binds every view and installs all watchers and
        // listeners, because only the full-rebind bit enables that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        // The included toolbar has its own dirty state, so it has to be invalidated separately. It
        // is then run in the same pass by executeBindingsOn.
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
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoSmsProfileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Moves the observable registration for local field 4 onto the new object, dropping the
        // previous one. Its change notifications then arrive in onFieldChange as case 4.
        updateRegistration(4, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding know that its toolbarViewModel property changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoSmsProfileUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        if (sourceId == 1) {
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onAddEmailClick();
            }
        }
        else if (sourceId == 2) {
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onAddPhoneClick();
            }
        }
        else if (sourceId == 3) {
            OmoSmsProfileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onUpdateClick();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData data = (MutableLiveData) object;
                return onGenderVisibleChanged(fieldId);
            }
            case 1 : {
                MutableLiveData data = (MutableLiveData) object;
                return onGenderLabelChanged(fieldId);
            }
            case 2 : {
                MutableLiveData data = (MutableLiveData) object;
                return onEmailChanged(fieldId);
            }
            case 3 : {
                MutableLiveData data = (MutableLiveData) object;
                return onDisplayNameChanged(fieldId);
            }
            case 4 : {
                // Local id 4 is the toolbar view model registered in setToolbarViewModel; all
                // other ids from 0 to 34 except 30 belong to LiveData fields of the profile view
                // model.
                OmoToolbarWithIconViewModel model = (OmoToolbarWithIconViewModel) object;
                return onToolbarViewModelChanged(fieldId);
            }
            case 5 : {
                MutableLiveData data = (MutableLiveData) object;
                return onLastNameChanged(fieldId);
            }
            case 6 : {
                MutableLiveData data = (MutableLiveData) object;
                return onEmailTitleVisibleChanged(fieldId);
            }
            case 7 : {
                MutableLiveData data = (MutableLiveData) object;
                return onEmailLabelChanged(fieldId);
            }
            case 8 : {
                MutableLiveData data = (MutableLiveData) object;
                return onAgeGroupTextChanged(fieldId);
            }
            case 9 : {
                MutableLiveData data = (MutableLiveData) object;
                return onRegEmailVisibleChanged(fieldId);
            }
            case 10 : {
                MutableLiveData data = (MutableLiveData) object;
                return onYearChanged(fieldId);
            }
            case 11 : {
                MutableLiveData data = (MutableLiveData) object;
                return onMonthChanged(fieldId);
            }
            case 12 : {
                MutableLiveData data = (MutableLiveData) object;
                return onNameLabelChanged(fieldId);
            }
            case 13 : {
                MutableLiveData data = (MutableLiveData) object;
                return onAddPhoneVisibleChanged(fieldId);
            }
            case 14 : {
                MutableLiveData data = (MutableLiveData) object;
                return onPhoneVisibleChanged(fieldId);
            }
            case 15 : {
                MutableLiveData data = (MutableLiveData) object;
                return onRequiredTextVisibleChanged(fieldId);
            }
            case 16 : {
                MutableLiveData data = (MutableLiveData) object;
                return onGenderChanged(fieldId);
            }
            case 17 : {
                MutableLiveData data = (MutableLiveData) object;
                return onDisplayNameLabelChanged(fieldId);
            }
            case 18 : {
                MutableLiveData data = (MutableLiveData) object;
                return onAgeGroupVisibleChanged(fieldId);
            }
            case 19 : {
                MutableLiveData data = (MutableLiveData) object;
                return onDayChanged(fieldId);
            }
            case 20 : {
                MutableLiveData data = (MutableLiveData) object;
                return onAgeGroupTitleChanged(fieldId);
            }
            case 21 : {
                MutableLiveData data = (MutableLiveData) object;
                return onDisplayNameVisibleChanged(fieldId);
            }
            case 22 : {
                MutableLiveData data = (MutableLiveData) object;
                return onFirstNameChanged(fieldId);
            }
            case 23 : {
                MutableLiveData data = (MutableLiveData) object;
                return onLastNameVisibleChanged(fieldId);
            }
            case 24 : {
                MutableLiveData data = (MutableLiveData) object;
                return onSurNameLabelChanged(fieldId);
            }
            case 25 : {
                MutableLiveData data = (MutableLiveData) object;
                return onPhoneTitleVisibleChanged(fieldId);
            }
            case 26 : {
                MutableLiveData data = (MutableLiveData) object;
                return onFirstNameVisibleChanged(fieldId);
            }
            case 27 : {
                MutableLiveData data = (MutableLiveData) object;
                return onPhoneNumberChanged(fieldId);
            }
            case 28 : {
                MutableLiveData data = (MutableLiveData) object;
                return onBirthDayVisibleChanged(fieldId);
            }
            case 29 : {
                MutableLiveData data = (MutableLiveData) object;
                return onEmailVisibleChanged(fieldId);
            }
            case 30 : {
                // Local id 30 is the included toolbar binding itself, reported with its own bit
                // 0x40000000.
                OmoToolbarWithIconBinding binding = (OmoToolbarWithIconBinding) object;
                return onToolbarBindingChanged(fieldId);
            }
            case 31 : {
                MutableLiveData data = (MutableLiveData) object;
                return onBirthDayLabelChanged(fieldId);
            }
            case 32 : {
                MutableLiveData data = (MutableLiveData) object;
                return onAdvAcceptedChanged(fieldId);
            }
            case 33 : {
                MutableLiveData data = (MutableLiveData) object;
                return onAddEmailVisibleChanged(fieldId);
            }
            case 34 : {
                MutableLiveData data = (MutableLiveData) object;
                return onPromotionVisibleChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, meaning the whole observed object changed. Any
     * other field id returns false and marks nothing. This one sets bit 0 (0x1) for genderVisible.
     */
    public final boolean onGenderVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGenderLabelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDisplayNameChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x10 with setToolbarViewModel. A notification for a single named property of the
     * toolbar view model returns false here and does not rebind this layout.
     */
    public final boolean onToolbarViewModelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20). The rebind it causes rewrites tvName from lastName.
     */
    public final boolean onLastNameChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailTitleVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailLabelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAgeGroupTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegEmailVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) covers only the year field. The day and month fields are refreshed through
     * their own bits, 19 and 11.
     */
    public final boolean onYearChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMonthChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameLabelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddPhoneVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRequiredTextVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000). One change to gender rechecks both radio buttons in the same pass.
     */
    public final boolean onGenderChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDisplayNameLabelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAgeGroupVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDayChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAgeGroupTitleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDisplayNameVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstNameChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) affects both lastNameLayout's visibility and firstNameLayout's margin, so
     * both are rebound together.
     */
    public final boolean onLastNameVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSurNameLabelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneTitleVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) likewise drives firstNameLayout's visibility and lastNameLayout's margin.
     */
    public final boolean onFirstNameVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneNumberChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBirthDayVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000), raised only for a whole-object change of the included binding.
     */
    public final boolean onToolbarBindingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBirthDayLabelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) is beyond the int range, which is why this literal and all higher ones
     * need the L suffix to be stored in the long mask.
     */
    public final boolean onAdvAcceptedChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddEmailVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000), the highest local field bit. Bits 35 and 36 come only from
     * setViewModel and invalidateAll.
     */
    public final boolean onPromotionVisibleChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during the
        // pass sets a fresh bit instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are copied into locals so the whole pass works on one fixed pair even
        // if a setter replaces a field meanwhile.
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        OmoSmsProfileUpdateViewModel viewModel = mViewModel;
        // set when the view model itself was replaced or everything is rebound
        long viewModelDirtyFlags = dirtyFlags & 0x1800000000L;
        // These resource ids stay 0 unless viewModelDirtyFlags is set, and they are only passed to
        // getStringByResource inside that same condition further down.
        int allowNotificationsRes = 0;
        int changeProfilePictureRes = 0;
        int requiredTextRes = 0;
        int monthSymbolRes = 0;
        int phoneNumberRes = 0;
        int addPhoneRes = 0;
        int maleRes = 0;
        int femaleRes = 0;
        int daySymbolRes = 0;
        int yearSymbolRes = 0;
        int addEmailRes = 0;
        if (viewModelDirtyFlags != 0) {
            allowNotificationsRes = R.string.allow_notifications;
            changeProfilePictureRes = R.string.change_profile_picture;
            requiredTextRes = R.string.required_text;
            monthSymbolRes = R.string.month_symbol;
            phoneNumberRes = R.string.phone_number;
            addPhoneRes = R.string.add_phone;
            maleRes = R.string.male;
            femaleRes = R.string.female;
            daySymbolRes = R.string.day_symbol;
            yearSymbolRes = R.string.year_symbol;
            addEmailRes = R.string.add_email;
        }
        // Set by bit 36 or bit 4 (0x10). Bit 35 is not part of this mask, so replacing the profile
        // view model does not hand the toolbar view model to the include again.
        long toolbarDirtyFlags = dirtyFlags & 0x1000000010L;
        String addPhoneText = null;
        String addEmailText = null;
        String femaleText = null;
        String phoneNumberText = null;
        String maleText = null;
        String changeProfilePictureText = null;
        String allowNotificationsText = null;
        String yearSymbolText = null;
        String monthSymbolText = null;
        String daySymbolText = null;
        String requiredText = null;
        // Defaults for values that a read block may fill. Each view write below tests the same
        // mask as the block that fills its value. When that block runs with no view model, these
        // null, false and 0 defaults are what the views receive, which clears them.
        boolean viewModelIsAddEmailVisibleGetValue = false;
        boolean viewModelPromotionVisibleGetValue = false;
        boolean viewModelGenderVisibleGetValue = false;
        boolean viewModelGenderMale = false;
        boolean viewModelGenderFemale = false;
        String viewModelGenderLabelGetValue = null;
        String viewModelDisplayNameGetValue = null;
        String viewModelLastNameGetValue = null;
        boolean viewModelIsEmailTitleVisibleGetValue = false;
        String viewModelEmailLabelGetValue = null;
        String viewModelAgeGroupTextGetValue = null;
        boolean viewModelRegEmailVisibleGetValue = false;
        String viewModelYearGetValue = null;
        String viewModelMonthGetValue = null;
        String viewModelNameLabelGetValue = null;
        boolean viewModelIsAddPhoneVisibleGetValue = false;
        boolean viewModelIsPhoneVisibleGetValue = false;
        boolean viewModelRequiredTextVisibleGetValue = false;
        String viewModelDisplayNameLabelGetValue = null;
        boolean viewModelAgeGroupVisibleGetValue = false;
        String viewModelDayGetValue = null;
        String viewModelAgeGroupTitleGetValue = null;
        String viewModelFirstNameGetValue = null;
        String viewModelSurNameLabelGetValue = null;
        boolean viewModelIsPhoneTitleVisibleGetValue = false;
        String viewModelPhoneNumberGetValue = null;
        boolean viewModelIsEmailVisibleGetValue = false;
        int viewModelStyleScreenBackgroundColor = 0;
        int viewModelStylePlaceHolderTextColor = 0;
        int viewModelStyleTextColor = 0;
        int viewModelStyleScreenTintColor = 0;
        String viewModelBirthDayLabelGetValue = null;
        boolean viewModelAdvAcceptedGetValue = false;
        String viewModelEmailGetValue = null;
        boolean viewModelDisplayNameVisibleGetValue = false;
        boolean viewModelLastNameVisibleGetValue = false;
        boolean viewModelFirstNameVisibleGetValue = false;
        boolean viewModelBirthDayVisibleGetValue = false;

        // Skips every view-model read when the only dirty bits are 4 (0x10) or 30 (0x40000000),
        // that is, when only the toolbar side changed. Each inner mask lies inside this one.
        if ((dirtyFlags & 0x1fbfffffefL) != 0) {
            // Every block has the same shape: take the LiveData from the view model (null when
            // there is none), move the observer for that local id onto it, then read its current
            // value. Registering null drops the old observer, so a replaced or cleared view model
            // stops driving this layout.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                LiveData viewModelGenderVisible = null;
                if (viewModel != null) {
                    viewModelGenderVisible = viewModel.genderVisible;
                }
                updateLiveDataRegistration(0, viewModelGenderVisible);
                // A missing view model, a null LiveData and a LiveData with no value yet all reach
                // OmoSafeUnbox as null. The primitive result becomes the visibility flag.
                viewModelGenderVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelGenderVisible != null ? (Boolean) viewModelGenderVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                LiveData viewModelGenderLabel = null;
                if (viewModel != null) {
                    viewModelGenderLabel = viewModel.genderLabel;
                }
                updateLiveDataRegistration(1, viewModelGenderLabel);
                if (viewModelGenderLabel != null) {
                    viewModelGenderLabelGetValue = (String) viewModelGenderLabel.getValue();
                }
            }
            // email is read once here and later written into both emailInput and tvEmail.
            if ((dirtyFlags & 0x1800000004L) != 0) {
                LiveData viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = (String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000008L) != 0) {
                LiveData viewModelDisplayName = null;
                if (viewModel != null) {
                    viewModelDisplayName = viewModel.displayName;
                }
                updateLiveDataRegistration(3, viewModelDisplayName);
                if (viewModelDisplayName != null) {
                    viewModelDisplayNameGetValue = (String) viewModelDisplayName.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000020L) != 0) {
                LiveData viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.lastName;
                }
                updateLiveDataRegistration(5, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = (String) viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                LiveData viewModelIsEmailTitleVisible = null;
                if (viewModel != null) {
                    viewModelIsEmailTitleVisible = viewModel.isEmailTitleVisible;
                }
                updateLiveDataRegistration(6, viewModelIsEmailTitleVisible);
                viewModelIsEmailTitleVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelIsEmailTitleVisible != null ? (Boolean) viewModelIsEmailTitleVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {
                LiveData viewModelEmailLabel = null;
                if (viewModel != null) {
                    viewModelEmailLabel = viewModel.emailLabel;
                }
                updateLiveDataRegistration(7, viewModelEmailLabel);
                if (viewModelEmailLabel != null) {
                    viewModelEmailLabelGetValue = (String) viewModelEmailLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {
                LiveData viewModelAgeGroupText = null;
                if (viewModel != null) {
                    viewModelAgeGroupText = viewModel.ageGroupText;
                }
                updateLiveDataRegistration(8, viewModelAgeGroupText);
                if (viewModelAgeGroupText != null) {
                    viewModelAgeGroupTextGetValue = (String) viewModelAgeGroupText.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                LiveData viewModelRegEmailVisible = null;
                if (viewModel != null) {
                    viewModelRegEmailVisible = viewModel.regEmailVisible;
                }
                updateLiveDataRegistration(9, viewModelRegEmailVisible);
                viewModelRegEmailVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelRegEmailVisible != null ? (Boolean) viewModelRegEmailVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                LiveData viewModelYear = null;
                if (viewModel != null) {
                    viewModelYear = viewModel.year;
                }
                updateLiveDataRegistration(10, viewModelYear);
                if (viewModelYear != null) {
                    viewModelYearGetValue = (String) viewModelYear.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000800L) != 0) {
                LiveData viewModelMonth = null;
                if (viewModel != null) {
                    viewModelMonth = viewModel.month;
                }
                updateLiveDataRegistration(11, viewModelMonth);
                if (viewModelMonth != null) {
                    viewModelMonthGetValue = (String) viewModelMonth.getValue();
                }
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                LiveData viewModelNameLabel = null;
                if (viewModel != null) {
                    viewModelNameLabel = viewModel.nameLabel;
                }
                updateLiveDataRegistration(12, viewModelNameLabel);
                if (viewModelNameLabel != null) {
                    viewModelNameLabelGetValue = (String) viewModelNameLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {
                LiveData viewModelIsAddPhoneVisible = null;
                if (viewModel != null) {
                    viewModelIsAddPhoneVisible = viewModel.isAddPhoneVisible;
                }
                updateLiveDataRegistration(13, viewModelIsAddPhoneVisible);
                viewModelIsAddPhoneVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelIsAddPhoneVisible != null ? (Boolean) viewModelIsAddPhoneVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {
                LiveData viewModelIsPhoneVisible = null;
                if (viewModel != null) {
                    viewModelIsPhoneVisible = viewModel.isPhoneVisible;
                }
                updateLiveDataRegistration(14, viewModelIsPhoneVisible);
                viewModelIsPhoneVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelIsPhoneVisible != null ? (Boolean) viewModelIsPhoneVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {
                LiveData viewModelRequiredTextVisible = null;
                if (viewModel != null) {
                    viewModelRequiredTextVisible = viewModel.requiredTextVisible;
                }
                updateLiveDataRegistration(15, viewModelRequiredTextVisible);
                viewModelRequiredTextVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelRequiredTextVisible != null ? (Boolean) viewModelRequiredTextVisible.getValue() : null);
            }
            // gender holds an OmoGender rather than a primitive, so it is compared instead of
            // unboxed.
            if ((dirtyFlags & 0x1800010000L) != 0) {
                LiveData viewModelGender = null;
                if (viewModel != null) {
                    viewModelGender = viewModel.gender;
                }
                updateLiveDataRegistration(16, viewModelGender);
                OmoGender viewModelGenderGetValue = null;
                if (viewModelGender != null) {
                    viewModelGenderGetValue = (OmoGender) viewModelGender.getValue();
                }
                // Compared by identity with the enum constants. A null value, or any value other
                // than FEMALE or MALE, leaves both radio buttons unchecked, and at most one of the
                // two flags is ever true.
                viewModelGenderFemale = viewModelGenderGetValue == OmoGender.FEMALE;
                viewModelGenderMale = viewModelGenderGetValue == OmoGender.MALE;
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                LiveData viewModelDisplayNameLabel = null;
                if (viewModel != null) {
                    viewModelDisplayNameLabel = viewModel.displayNameLabel;
                }
                updateLiveDataRegistration(17, viewModelDisplayNameLabel);
                if (viewModelDisplayNameLabel != null) {
                    viewModelDisplayNameLabelGetValue = (String) viewModelDisplayNameLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                LiveData viewModelAgeGroupVisible = null;
                if (viewModel != null) {
                    viewModelAgeGroupVisible = viewModel.ageGroupVisible;
                }
                updateLiveDataRegistration(18, viewModelAgeGroupVisible);
                viewModelAgeGroupVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelAgeGroupVisible != null ? (Boolean) viewModelAgeGroupVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {
                LiveData viewModelDay = null;
                if (viewModel != null) {
                    viewModelDay = viewModel.day;
                }
                updateLiveDataRegistration(19, viewModelDay);
                if (viewModelDay != null) {
                    viewModelDayGetValue = (String) viewModelDay.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                LiveData viewModelAgeGroupTitle = null;
                if (viewModel != null) {
                    viewModelAgeGroupTitle = viewModel.ageGroupTitle;
                }
                updateLiveDataRegistration(20, viewModelAgeGroupTitle);
                if (viewModelAgeGroupTitle != null) {
                    viewModelAgeGroupTitleGetValue = (String) viewModelAgeGroupTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {
                LiveData viewModelDisplayNameVisible = null;
                if (viewModel != null) {
                    viewModelDisplayNameVisible = viewModel.displayNameVisible;
                }
                updateLiveDataRegistration(21, viewModelDisplayNameVisible);
                viewModelDisplayNameVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelDisplayNameVisible != null ? (Boolean) viewModelDisplayNameVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                LiveData viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.firstName;
                }
                updateLiveDataRegistration(22, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = (String) viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                LiveData viewModelLastNameVisible = null;
                if (viewModel != null) {
                    viewModelLastNameVisible = viewModel.lastNameVisible;
                }
                updateLiveDataRegistration(23, viewModelLastNameVisible);
                viewModelLastNameVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelLastNameVisible != null ? (Boolean) viewModelLastNameVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {
                LiveData viewModelSurNameLabel = null;
                if (viewModel != null) {
                    viewModelSurNameLabel = viewModel.surNameLabel;
                }
                updateLiveDataRegistration(24, viewModelSurNameLabel);
                if (viewModelSurNameLabel != null) {
                    viewModelSurNameLabelGetValue = (String) viewModelSurNameLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                LiveData viewModelIsPhoneTitleVisible = null;
                if (viewModel != null) {
                    viewModelIsPhoneTitleVisible = viewModel.isPhoneTitleVisible;
                }
                updateLiveDataRegistration(25, viewModelIsPhoneTitleVisible);
                viewModelIsPhoneTitleVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelIsPhoneTitleVisible != null ? (Boolean) viewModelIsPhoneTitleVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {
                LiveData viewModelFirstNameVisible = null;
                if (viewModel != null) {
                    viewModelFirstNameVisible = viewModel.firstNameVisible;
                }
                updateLiveDataRegistration(26, viewModelFirstNameVisible);
                viewModelFirstNameVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelFirstNameVisible != null ? (Boolean) viewModelFirstNameVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                LiveData viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateLiveDataRegistration(27, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = (String) viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                LiveData viewModelBirthDayVisible = null;
                if (viewModel != null) {
                    viewModelBirthDayVisible = viewModel.birthDayVisible;
                }
                updateLiveDataRegistration(28, viewModelBirthDayVisible);
                viewModelBirthDayVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelBirthDayVisible != null ? (Boolean) viewModelBirthDayVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                LiveData viewModelIsEmailVisible = null;
                if (viewModel != null) {
                    viewModelIsEmailVisible = viewModel.isEmailVisible;
                }
                updateLiveDataRegistration(29, viewModelIsEmailVisible);
                viewModelIsEmailVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelIsEmailVisible != null ? (Boolean) viewModelIsEmailVisible.getValue() : null);
            }
            // style and locationManager are plain fields, not LiveData, so they are read only when
            // the view model is replaced or everything is rebound. Later changes inside them are
            // not shown until one of those happens.
            if (viewModelDirtyFlags != 0) {
                MotherlodeStyleImpl viewModelStyle = null;
                LocationManager viewModelLocationManager = null;
                if (viewModel != null) {
                    viewModelStyle = viewModel.style;
                    viewModelLocationManager = viewModel.locationManager;
                }
                // With no style, the four colours stay 0, and 0 is what the colour setters below
                // receive.
                if (viewModelStyle != null) {
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                    viewModelStyleTextColor = viewModelStyle.getTextColor();
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                }
                // Resolves every fixed label through the view model's LocationManager using the
                // resource ids chosen above. With no LocationManager, these texts stay null and
                // the views are given null text and hints.
                if (viewModelLocationManager != null) {
                    allowNotificationsText = viewModelLocationManager.getStringByResource(allowNotificationsRes);
                    yearSymbolText = viewModelLocationManager.getStringByResource(yearSymbolRes);
                    addPhoneText = viewModelLocationManager.getStringByResource(addPhoneRes);
                    femaleText = viewModelLocationManager.getStringByResource(femaleRes);
                    maleText = viewModelLocationManager.getStringByResource(maleRes);
                    addEmailText = viewModelLocationManager.getStringByResource(addEmailRes);
                    phoneNumberText = viewModelLocationManager.getStringByResource(phoneNumberRes);
                    requiredText = viewModelLocationManager.getStringByResource(requiredTextRes);
                    changeProfilePictureText = viewModelLocationManager.getStringByResource(changeProfilePictureRes);
                    monthSymbolText = viewModelLocationManager.getStringByResource(monthSymbolRes);
                    daySymbolText = viewModelLocationManager.getStringByResource(daySymbolRes);
                }
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                LiveData viewModelBirthDayLabel = null;
                if (viewModel != null) {
                    viewModelBirthDayLabel = viewModel.birthDayLabel;
                }
                updateLiveDataRegistration(31, viewModelBirthDayLabel);
                if (viewModelBirthDayLabel != null) {
                    viewModelBirthDayLabelGetValue = (String) viewModelBirthDayLabel.getValue();
                }
            }
            // advAccepted decides the checkbox state. Its bit, 0x100000000, is also what the
            // checkbox's own inverse listener triggers.
            if ((dirtyFlags & 0x1900000000L) != 0) {
                LiveData viewModelAdvAccepted = null;
                if (viewModel != null) {
                    viewModelAdvAccepted = viewModel.advAccepted;
                }
                updateLiveDataRegistration(32, viewModelAdvAccepted);
                // This value is converted through OmoSafeUnbox.myUnbox, unlike the visibility
                // flags, which use safeUnbox.
                viewModelAdvAcceptedGetValue = OmoSafeUnbox.myUnbox(viewModelAdvAccepted != null ? (Boolean) viewModelAdvAccepted.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00000000L) != 0) {
                LiveData viewModelIsAddEmailVisible = null;
                if (viewModel != null) {
                    viewModelIsAddEmailVisible = viewModel.isAddEmailVisible;
                }
                updateLiveDataRegistration(33, viewModelIsAddEmailVisible);
                viewModelIsAddEmailVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelIsAddEmailVisible != null ? (Boolean) viewModelIsAddEmailVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00000000L) != 0) {
                LiveData viewModelPromotionVisible = null;
                if (viewModel != null) {
                    viewModelPromotionVisible = viewModel.promotionVisible;
                }
                updateLiveDataRegistration(34, viewModelPromotionVisible);
                viewModelPromotionVisibleGetValue = OmoSafeUnbox.safeUnbox(viewModelPromotionVisible != null ? (Boolean) viewModelPromotionVisible.getValue() : null);
            }
        }
        // Same mask as the read of isAddEmailVisible: bit 33 (0x200000000) or bits 35 and 36.
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            BindingUtil.changeViewVisibility(this.addEmail, viewModelIsAddEmailVisibleGetValue);
        }
        // Only bit 36, so watchers, checkbox listeners and click callbacks are installed on a full
        // rebind, which the constructor's invalidateAll guarantees for the first pass. Replacing
        // the view model leaves them in place; they read mViewModel when they fire.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            this.addEmail.setOnClickListener(mAddEmailCallback);
            this.addPhone.setOnClickListener(mAddPhoneCallback);
            // The adapter tracks the watcher it installs on each view and replaces it on a later
            // call instead of stacking a second one. The null arguments mean there are no before,
            // on or after text callbacks, only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.birthdayDay, null, null, null, birthdayDayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthdayMonth, null, null, null, birthdayMonthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthdayYear, null, null, null, birthdayYearandroidTextAttrChanged);
            this.btnUpdate.setOnClickListener(mUpdateCallback);
            // Installs the inverse listener as cbAdv's checked-change hook, with no other change
            // listener passed.
            CompoundButtonBindingAdapter.setListeners(this.cbAdv, null, cbAdvandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDisplayName, null, null, null, etDisplayNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvEmail, null, null, null, tvEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName, null, null, null, tvNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName2, null, null, null, tvName2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPhone, null, null, null, tvPhoneandroidTextAttrChanged);
        }
        // Pushes the localized labels, hints and all style colours. This runs only when the view
        // model was replaced or everything is rebound, because that is the only time those values
        // were read.
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.addEmail, addEmailText);
            BindingUtil.setTextColor(this.addEmail, viewModelStyleScreenTintColor);
            TextViewBindingAdapter.setText(this.addPhone, addPhoneText);
            BindingUtil.setTextColor(this.addPhone, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.ageGroupBtn, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.ageGroupTitle, viewModelStylePlaceHolderTextColor);
            // The birthday fields use the day, month and year symbols as hints, and their hint
            // colour is the placeholder colour.
            this.birthdayDay.setHint(daySymbolText);
            BindingUtil.setTextColor(this.birthdayDay, viewModelStyleTextColor);
            BindingUtil.setTextHintColor(this.birthdayDay, viewModelStylePlaceHolderTextColor);
            this.birthdayMonth.setHint(monthSymbolText);
            BindingUtil.setTextColor(this.birthdayMonth, viewModelStyleTextColor);
            BindingUtil.setTextHintColor(this.birthdayMonth, viewModelStylePlaceHolderTextColor);
            this.birthdayYear.setHint(yearSymbolText);
            BindingUtil.setTextColor(this.birthdayYear, viewModelStyleTextColor);
            BindingUtil.setTextHintColor(this.birthdayYear, viewModelStylePlaceHolderTextColor);
            // The update button reverses the screen colours: the tint fills its background and the
            // screen background colour is used for its text.
            BindingUtil.setButtonBackgroundColor(this.btnUpdate, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.btnUpdate, viewModelStyleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.cbAdv, allowNotificationsText);
            BindingUtil.customizeCheckBoxButton(this.cbAdv, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.cbAdv, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.emailInput, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.etDisplayName, viewModelStyleTextColor);
            BindingUtil.setBackgroundColor(this.rootLayout, viewModelStyleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.requiredTextView, requiredText);
            BindingUtil.setTextColor(this.requiredTextView, viewModelStyleTextColor);
            TextViewBindingAdapter.setText(this.radioFemale, femaleText);
            BindingUtil.customizeRadioButton(this.radioFemale, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.radioFemale, viewModelStyleTextColor);
            TextViewBindingAdapter.setText(this.radioMale, maleText);
            BindingUtil.customizeRadioButton(this.radioMale, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.radioMale, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvBirthdayText, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvDisplayNameText, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvEditText, changeProfilePictureText);
            BindingUtil.setTextColor(this.tvEditText, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvEmail, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvEmailText, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvGender, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvName, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvName2, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvName2Text, viewModelStylePlaceHolderTextColor);
            BindingUtil.setTextColor(this.tvNameText, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvPhoneText, phoneNumberText);
            BindingUtil.setTextColor(this.tvPhoneText, viewModelStylePlaceHolderTextColor);
        }
        // Same mask as the read of isAddPhoneVisible: bit 13 (0x2000) plus bits 35 and 36.
        if ((dirtyFlags & 0x1800002000L) != 0) {
            BindingUtil.changeViewVisibility(this.addPhone, viewModelIsAddPhoneVisibleGetValue);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            TextViewBindingAdapter.setText(this.ageGroupBtn, viewModelAgeGroupTextGetValue);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            TextViewBindingAdapter.setText(this.ageGroupTitle, viewModelAgeGroupTitleGetValue);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayDay, viewModelDayGetValue);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayMonth, viewModelMonthGetValue);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayYear, viewModelYearGetValue);
        }
        if ((dirtyFlags & 0x1c00000000L) != 0) {
            BindingUtil.changeViewVisibility(this.cbAdv, viewModelPromotionVisibleGetValue);
        }
        // The adapter skips setChecked when the state is already equal, so the echo of the
        // checkbox's own edit does not fire its listener again.
        if ((dirtyFlags & 0x1900000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAdv, viewModelAdvAcceptedGetValue);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            BindingUtil.changeViewVisibility(this.emailInput, viewModelRegEmailVisibleGetValue);
        }
        // Both email views receive the same value, so an edit in either field reaches the other on
        // this pass.
        if ((dirtyFlags & 0x1800000004L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
            TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            BindingUtil.changeViewVisibility(this.etDisplayName, viewModelDisplayNameVisibleGetValue);
            BindingUtil.changeViewVisibility(this.tvDisplayNameText, viewModelDisplayNameVisibleGetValue);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            TextViewBindingAdapter.setText(this.etDisplayName, viewModelDisplayNameGetValue);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            BindingUtil.changeViewVisibility(this.genderLayout, viewModelGenderVisibleGetValue);
        }
        // Hiding the last-name row also adjusts firstNameLayout's gone margin. Each name row's
        // margin depends on whether the other row is visible.
        if ((dirtyFlags & 0x1800800000L) != 0) {
            BindingUtil.changeViewVisibility(this.lastNameLayout, viewModelLastNameVisibleGetValue);
            BindingUtil.setFirstNameGoneMargin(this.firstNameLayout, viewModelLastNameVisibleGetValue);
        }
        // The mirror case: firstNameVisible controls firstNameLayout's visibility and the gone
        // margin of lastNameLayout.
        if ((dirtyFlags & 0x1804000000L) != 0) {
            BindingUtil.setLastNameGoneMargin(this.lastNameLayout, viewModelFirstNameVisibleGetValue);
            BindingUtil.changeViewVisibility(this.firstNameLayout, viewModelFirstNameVisibleGetValue);
        }
        // One flag hides or shows the birthday row, its divider and its title text together.
        if ((dirtyFlags & 0x1810000000L) != 0) {
            BindingUtil.changeViewVisibility(this.birthdayLayout, viewModelBirthDayVisibleGetValue);
            BindingUtil.changeViewVisibility(this.birthdayDivider, viewModelBirthDayVisibleGetValue);
            BindingUtil.changeViewVisibility(this.tvBirthdayText, viewModelBirthDayVisibleGetValue);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            BindingUtil.changeViewVisibility(this.ageGroupLayout, viewModelAgeGroupVisibleGetValue);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            BindingUtil.changeViewVisibility(this.requiredTextView, viewModelRequiredTextVisibleGetValue);
        }
        // Both buttons are set on every gender change, so switching from MALE to FEMALE unchecks
        // one button and checks the other in the same pass.
        if ((dirtyFlags & 0x1800010000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioFemale, viewModelGenderFemale);
            CompoundButtonBindingAdapter.setChecked(this.radioMale, viewModelGenderMale);
        }
        // Passes the toolbar view model to the include when bit 4 or bit 36 was set. A null
        // toolbar view model is passed on as null.
        if (toolbarDirtyFlags != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // birthDayLabel shares tvBirthdayText with the birthday visibility flag. Text and
        // visibility have separate bits, 31 and 28.
        if ((dirtyFlags & 0x1880000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBirthdayText, viewModelBirthDayLabelGetValue);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDisplayNameText, viewModelDisplayNameLabelGetValue);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            BindingUtil.changeViewVisibility(this.tvEmail, viewModelIsEmailVisibleGetValue);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            BindingUtil.changeViewVisibility(this.tvEmailText, viewModelIsEmailTitleVisibleGetValue);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmailText, viewModelEmailLabelGetValue);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvGender, viewModelGenderLabelGetValue);
        }
        // tvName shows lastName and tvName2 shows firstName, matching the inverse listeners that
        // write those views back.
        if ((dirtyFlags & 0x1800000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName2, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName2Text, viewModelNameLabelGetValue);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameText, viewModelSurNameLabelGetValue);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            BindingUtil.changeViewVisibility(this.tvPhone, viewModelIsPhoneVisibleGetValue);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            BindingUtil.changeViewVisibility(this.tvPhoneText, viewModelIsPhoneTitleVisibleGetValue);
        }
        // Runs the include's pending bindings inside this pass, so the toolbar reflects its view
        // model and its own dirty state in the same frame as the form.
        executeBindingsOn(toolbarLayout);
    }
}
