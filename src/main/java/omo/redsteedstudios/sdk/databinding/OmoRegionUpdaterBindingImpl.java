/*
 * Keeps the region updater screen and its OmoRegionUpdaterViewModel in sync in both directions,
 * and forwards two clicks to that model. Setters, observed changes and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the
 * model parts whose bits are set, and writes texts, colors, listeners and the toolbar model. Text
 * in the region TextView and the phone EditText flows back into the model's MutableLiveData
 * through the two InverseBindingListeners. Clicks on textView4 and button3 reach
 * _internalCallbackOnClick with ids 1 and 2. The included toolbar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoRegionUpdaterViewModel;

public class OmoRegionUpdaterBindingImpl extends OmoRegionUpdaterBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 9 slots in total. The layout root at slot 0 contains the toolbar
        // include, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {6},
            new int[] {R.layout.omo_toolbar_with_center_view});
        // These two views have ids but no expressions. Mapping them to slots 7 and 8 lets the
        // constructor pass them on as editText2 and textDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText2, 7);
        sViewsWithIds.put(R.id.text_divider, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView selectedRegionText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Runs after selectedRegionText's text changes and copies that text into
     * viewModel.selectedRegionCode. If the model or its LiveData is null, the text is simply not
     * stored.
     */
    public androidx.databinding.InverseBindingListener selectedRegionCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedRegionCode.getValue()
            //         is selectedRegionText.getText()
            java.lang.String selectedRegionTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectedRegionText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedRegionCode != null
            boolean viewModelSelectedRegionCodeJavaLangObjectNull = false;
            // viewModel.selectedRegionCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRegionCode = null;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedRegionCode = viewModel.selectedRegionCode;
                // viewModel.selectedRegionCode != null
                viewModelSelectedRegionCodeJavaLangObjectNull = (viewModelSelectedRegionCode) != (null);
                if (viewModelSelectedRegionCodeJavaLangObjectNull) {




                    // setValue sets bit 0x2 through the LiveData registration, which rebinds the
                    // same text into the TextView. TextViewBindingAdapter.setText skips text that
                    // is unchanged, so this does not loop.
                    viewModelSelectedRegionCode.setValue(((java.lang.String) selectedRegionTextTextString));
                }
            }
        }
    };
    /**
     * Same round trip for the phone field: each text change in phoneNumberText is written into
     * viewModel.phoneNumber, or dropped when the model or its LiveData is null.
     */
    public androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is phoneNumberText.getText()
            java.lang.String phoneNumberTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;
                // viewModel.phoneNumber != null
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // As with the region code, this sets bit 0x4 and rebinds the same text.
                    // Unchanged text is skipped, so the cursor and the typed text are left alone.
                    viewModelPhoneNumber.setValue(((java.lang.String) phoneNumberTextTextString));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1;

    public OmoRegionUpdaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 hold the bound views, slot 6 holds the toolbar binding, and slots 7 and 8
        // hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OmoRegionUpdaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids are 0 for toolbarViewModel, 1 for selectedRegionCode, 2 for phoneNumber
        // and 3 for toolbarLayout, matching the switch in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[6]
            );
        this.button3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedRegionText = (android.widget.TextView) bindings[2];
        this.selectedRegionText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It alone passes every mask in executeBindings
                // (0x32, 0x34, 0x30, 0x20 and 0x21), so overwriting other pending bits loses no
                // work.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is refreshed as well, so its own texts are rewritten on the next pass.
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
        // Pending work in the included toolbar also counts, even when this binding's bits are all
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only toolbarViewModel and viewModel are accepted, and any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoRegionUpdaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Makes the new toolbar model local field 0, replacing any earlier registration, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoRegionUpdaterViewModel ViewModel) {
        // The screen model itself is not registered. Its two LiveData fields are registered in
        // executeBindings once bit 0x10 triggers a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observed data follows the same lifecycle as this
        // screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 3 returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel((omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedRegionCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change reported for a single
        // property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedRegionCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedRegionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 brings the region code text up to date on the next pass through mask
                    // 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 brings the phone field up to date through mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x8 on a whole-object change of the toolbar binding.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set by another thread during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stylescreenBackgroundColor = 0;
        int stylescreenTintColor = 0;
        omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        omo.redsteedstudios.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedRegionCodeGetValue = null;
        java.lang.String regionLabeljavaLangObjectNullbuttonTitleregionLabel = null;
        java.lang.String regionLabeljavaLangObjectNullregionTitle = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String regionLabeljavaLangObjectNullmessageregionLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRegionCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        MotherlodeStyleImpl style = null;
        LocationManager locationManager = null;

        // 0x32 is 0x20 plus 0x10 plus 0x2. A full refresh, a new model, or a change to the region
        // code LiveData therefore all reread the region code. For example, bits 0x2 alone give 0x2
        // & 0x32 = 0x2, which passes.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedRegionCode
                    viewModelSelectedRegionCode = viewModel.selectedRegionCode;
                }
                // Moves observation to the current model's region code LiveData, or drops it when
                // there is none. This is what turns later setValue calls into bit 0x2.
                updateLiveDataRegistration(1, viewModelSelectedRegionCode);


                if (viewModelSelectedRegionCode != null) {
                    // read viewModel.selectedRegionCode.getValue()
                    viewModelSelectedRegionCodeGetValue = viewModelSelectedRegionCode.getValue();
                }
        }
        // 0x34 is 0x20 plus 0x10 plus 0x4. A phone LiveData change, for example, rereads only the
        // phone value and not the region code.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Observes the current phone LiveData as local field 2.
                updateLiveDataRegistration(2, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
        }
        // style and locationManager are plain fields. They are reread only on a full refresh or a
        // new model, so replacing them alone does not update the screen.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.style
                    style = viewModel.style;
                    // read viewModel.locationManager
                    locationManager = viewModel.locationManager;
                }

                // With a null style, both colors stay 0 and are passed to BindingUtil as 0.
                if (style != null) {
                    // read viewModel.style.getScreenBackgroundColor()
                    stylescreenBackgroundColor = style.getScreenBackgroundColor();
                    // read viewModel.style.getScreenTintColor()
                    stylescreenTintColor = style.getScreenTintColor();
                }

                // With a null locationManager, the three strings stay null and the labels are
                // cleared.
                if (locationManager != null) {
                    // localized texts for the description, the region label and the send button
                    regionLabeljavaLangObjectNullmessageregionLabel = locationManager.getStringByResource(R.string.send_verification_code_description);
                    regionLabeljavaLangObjectNullregionTitle = locationManager.getStringByResource(R.string.area);
                    regionLabeljavaLangObjectNullbuttonTitleregionLabel = locationManager.getStringByResource(R.string.send_verification_code_button_title);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These run only on a full refresh. A new model needs no reattachment, because the
            // listeners read mViewModel each time they fire.
            this.button3.setOnClickListener(mCallback2);
            // The watcher calls the inverse listener after each text change, pushing the text into
            // the model's LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectedRegionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectedRegionCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            this.textView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The button's background takes the tint color and its text takes the background
            // color, the reverse of the pairing used for textView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, regionLabeljavaLangObjectNullbuttonTitleregionLabel);
            BindingUtil.setButtonBackgroundColor(this.button3, stylescreenTintColor);
            BindingUtil.setTextColor(this.button3, stylescreenBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, regionLabeljavaLangObjectNullregionTitle);
            BindingUtil.setTextColor(this.textView4, stylescreenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, regionLabeljavaLangObjectNullmessageregionLabel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the region code after a full refresh, a new model, or a LiveData change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedRegionText, viewModelSelectedRegionCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, viewModelPhoneNumberGetValue);
        }
        // 0x21 covers a full refresh and a toolbar model change. The included binding then updates
        // its own views.
        if ((dirtyFlags & 0x21L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending work on every pass, whatever bits this binding had.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Id 1 comes from textView4 through mCallback1 and calls onRegionClick. Id 2 comes from
     * button3 through mCallback2 and calls onSendClick. mViewModel is read at click time, so the
     * current model receives the call. Clicks made while no model is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // branch 1
        if (sourceId == 1) {
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {








                // Runs on the click's thread, directly inside the view's click handling.
                viewModel.onRegionClick();
            }
        }
        // branch 2
        else if (sourceId == 2) {
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoRegionUpdaterViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                // The phone value sent is whatever the phone watcher last stored in the LiveData,
                // which matches the field's current text.
                viewModel.onSendClick();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel.selectedRegionCode
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): toolbarLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
