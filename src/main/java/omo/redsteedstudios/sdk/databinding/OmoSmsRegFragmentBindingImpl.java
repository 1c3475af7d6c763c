/*
 * Binds an SMS registration screen's views to an OmoSmsRegistrationViewModel and passes a second
 * view model on to an included social-login-buttons binding. Setters and LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots those bits
 * and pushes just the affected values into the views, re-registering each LiveData observer as it
 * reads it. Three checkboxes write user changes back into the view model's MutableLiveData through
 * inverse listeners. Two click callbacks route banner and register-button taps to view model
 * methods. All dirty-bit access is guarded by synchronized(this), so setters may run on any thread
 * while binding happens later.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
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
import omo.redsteedstudios.sdk.internal.OmoSmsRegistrationViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel;

/**
 * Also acts as the click target for the OnClickListener callbacks it creates, so one
 * _internalCallbackOnClick method can dispatch every click by source id.
 */
public class OmoSmsRegFragmentBindingImpl extends OmoSmsRegFragmentBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the view at binding index 3 (the social login container)
     * holds the included social-buttons layout, which is stored at binding index 15.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their binding array slots 16 to 28, so
     * mapBindings can still find and cast those views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the total number of binding slots, indices 0 to 28, and it must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include tag name, its slot (15) and its layout resource are parallel arrays and must
        // stay in matching order.
        sIncludes.setIncludes(3, 
            new String[] {"omo_social_login_buttons"},
            new int[] {15},
            new int[] {R.layout.omo_social_login_buttons});
        // Slots 0 to 15 are filled from tags in the layout; these entries cover slots 16 to 28,
        // which are located by id instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toLogin, 16);
        sViewsWithIds.put(R.id.screen_changer_text, 17);
        sViewsWithIds.put(R.id.emailSeparatorLeft, 18);
        sViewsWithIds.put(R.id.emailSeparatorRight, 19);
        sViewsWithIds.put(R.id.sms_numberInput, 20);
        sViewsWithIds.put(R.id.or_divider, 21);
        sViewsWithIds.put(R.id.smsSeparatorLeft, 22);
        sViewsWithIds.put(R.id.smsSeparatorRight, 23);
        sViewsWithIds.put(R.id.email_login_input, 24);
        sViewsWithIds.put(R.id.recaptcha_root, 25);
        sViewsWithIds.put(R.id.checkboxes, 26);
        sViewsWithIds.put(R.id.tnc_check, 27);
        sViewsWithIds.put(R.id.promotion_check, 28);
    }
    // views
    @NonNull
    public final NestedScrollView scrollRoot;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Callback 1 is attached to the banner image and callback 2 to the register button; each
     * forwards to _internalCallbackOnClick with its own source id.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener euCheckListener = new InverseBindingListener() {
        // Runs when the EU checkbox changes and copies its checked state back into
        // viewModel.euChecked, which completes the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.euChecked.get()
            //         is viewModel.euChecked.set((Boolean) checked)
            boolean checked = euCheck.isChecked();
            // localize variables for thread safety
            // viewModel.euChecked != null
            boolean viewModelEuCheckedJavaLangObjectNull = false;
            // viewModel
            OmoSmsRegistrationViewModel viewModel = mViewModel;
            // viewModel.euChecked
            MutableLiveData<Boolean> viewModelEuChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Without a view model, or with a null euChecked field, the user's change is silently
            // dropped and only the checkbox shows the new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEuChecked = viewModel.euChecked;

                viewModelEuCheckedJavaLangObjectNull = (viewModelEuChecked) != (null);
                if (viewModelEuCheckedJavaLangObjectNull) {

                    // setValue has to run on the main thread, which holds here because the
                    // checkbox calls this listener from its UI event.
                    viewModelEuChecked.setValue(((Boolean) (OmoSafeUnbox.myBox(((boolean) (checked))))));
                }
            }
        }
    };
    /**
     * Same write-back as the EU listener, but it copies the promotion checkbox into
     * viewModel.advAccepted, so the forward binding at flag 0x80 and this listener form one
     * two-way pair.
     */
    public InverseBindingListener promotionCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.advAccepted.get()
            //         is viewModel.advAccepted.set((Boolean) checked)
            boolean checked = promotionCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.advAccepted != null
            boolean viewModelAdvAcceptedJavaLangObjectNull = false;
            // viewModel
            OmoSmsRegistrationViewModel viewModel = mViewModel;
            // viewModel.advAccepted
            MutableLiveData<Boolean> viewModelAdvAccepted = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAdvAccepted = viewModel.advAccepted;

                viewModelAdvAcceptedJavaLangObjectNull = (viewModelAdvAccepted) != (null);
                if (viewModelAdvAcceptedJavaLangObjectNull) {

                    viewModelAdvAccepted.setValue(((Boolean) (OmoSafeUnbox.myBox(((boolean) (checked))))));
                }
            }
        }
    };
    /**
     * Copies the terms checkbox into viewModel.tncAccepted; the forward direction is the 0x608
     * block in executeBindings.
     */
    public InverseBindingListener tncCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tncAccepted.get()
            //         is viewModel.tncAccepted.set((Boolean) checked)
            boolean checked = tncCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel.tncAccepted != null
            boolean viewModelTncAcceptedJavaLangObjectNull = false;
            // viewModel.tncAccepted
            MutableLiveData<Boolean> viewModelTncAccepted = null;
            // viewModel
            OmoSmsRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTncAccepted = viewModel.tncAccepted;

                viewModelTncAcceptedJavaLangObjectNull = (viewModelTncAccepted) != (null);
                if (viewModelTncAcceptedJavaLangObjectNull) {

                    viewModelTncAccepted.setValue(((Boolean) (OmoSafeUnbox.myBox(((boolean) (checked))))));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasBanner
        flag 1 (0x2L): socialLoginButtons
        flag 2 (0x4L): viewModel.tncText
        flag 3 (0x8L): viewModel.tncAccepted
        flag 4 (0x10L): viewModel.snsEnabled
        flag 5 (0x20L): viewModel.bannerImgUrl
        flag 6 (0x40L): viewModel.euChecked
        flag 7 (0x80L): viewModel.advAccepted
        flag 8 (0x100L): socialLoginButtonsViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/

    public OmoSmsRegFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 29-slot array by tag and by
        // the sViewsWithIds table, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below depends on the layout placing the matching view type at that index; a layout
     * edit that moves a view without updating these indices fails with ClassCastException here.
     */
    private OmoSmsRegFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of locally observed fields, which matches localFieldId values 0 to 7 in
        // onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 8,
            (LinearLayout) bindings[26], (FrameLayout) bindings[24], (TextView) bindings[7],
            (View) bindings[18], (View) bindings[19], (AppCompatCheckBox) bindings[14],
            (ImageView) bindings[1], (Button) bindings[10], (RelativeLayout) bindings[21],
            (TextView) bindings[28], (AppCompatCheckBox) bindings[13],
            (FrameLayout) bindings[25], (TextView) bindings[9], (TextView) bindings[17],
            (TextView) bindings[8], (FrameLayout) bindings[20],
            (View) bindings[22], (View) bindings[23], (RelativeLayout) bindings[4],
            (OmoSocialLoginButtonsBinding) bindings[15], (RelativeLayout) bindings[3],
            (TextView) bindings[2], (TextView) bindings[27], (AppCompatCheckBox) bindings[12],
            (TextView) bindings[11], (LinearLayout) bindings[16],
            (TextView) bindings[6], (TextView) bindings[5]);
        // Clearing the tags removes the binding markers that mapBindings used to find the views,
        // so those tags are free for other uses afterwards.
        this.emailLoginTitle.setTag(null);
        this.euCheck.setTag(null);
        this.imageBanner.setTag(null);
        this.loginBtn.setTag(null);
        // The root scroll view is held only by this class; the base class receives every other
        // view through the super call.
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.promotionCheckBox.setTag(null);
        this.regHint.setTag(null);
        this.smsLoginTitle.setTag(null);
        this.snsDivider.setTag(null);
        this.socialLoginButtonsContainer.setTag(null);
        this.textView.setTag(null);
        this.tncCheckbox.setTag(null);
        this.tncPrivacyText.setTag(null);
        this.tvOr.setTag(null);
        this.tvSnsOr.setTag(null);
        // Tags the root view with this binding so the library can look up the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them under flag 0x400.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; until this call mDirtyFlags is -1L, which has every bit
        // set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and cascades to the included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 (0x400) is set, and existing bits are overwritten rather than ORed.
                // That is enough because every mask tested in executeBindings includes 0x400, so
                // all blocks run on the next pass.
                mDirtyFlags = 1024L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        socialLoginButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the included one still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the included binding guards its own state.
        if (socialLoginButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set a variable by BR id. It returns false for ids this layout does not declare,
     * and a wrong value type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.socialLoginButtonsViewModel == variableId) {
            setSocialLoginButtonsViewModel((OmoSnsLoginBtnViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoSmsRegistrationViewModel) variable);
        }
        else {
            // Unknown ids are ignored rather than rejected, so callers can offer variables the
            // layout does not use.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the social buttons view model and marks bit 0x100. On the next pass only the 0x500
     * block uses it, passing the model on to the included binding.
     */
    @Override
    public void setSocialLoginButtonsViewModel(@Nullable OmoSnsLoginBtnViewModel SocialLoginButtonsViewModel) {
        this.mSocialLoginButtonsViewModel = SocialLoginButtonsViewModel;
        synchronized(this) {
            // The OR keeps bits already set by other pending changes, so they are not lost before
            // the next executeBindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.socialLoginButtonsViewModel);
        super.requestRebind();
    }
    /**
     * Stores the screen's view model and marks bit 0x200. Every read block in executeBindings
     * tests a mask containing 0x200, so a new model re-reads all of its fields and re-registers
     * every observer.
     */
    @Override
    public void setViewModel(@Nullable OmoSmsRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, mDirtyFlags going from 0 to 0x200 makes 0x200 & 0x601 nonzero, so the
            // banner visibility is recomputed from the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included binding needs the same owner, or its LiveData observers would not be tied to
     * the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        socialLoginButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId is the slot passed to
     * updateLiveDataRegistration, and a true result tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHasBannerChanged(fieldId);
            case 1 :
                return onSocialLoginButtonsChanged(fieldId);
            case 2 :
                return onTncTextChanged(fieldId);
            case 3 :
                return onTncAcceptedChanged(fieldId);
            case 4 :
                return onSnsEnabledChanged(fieldId);
            case 5 :
                return onBannerImgUrlChanged(fieldId);
            case 6 :
                return onEuCheckedChanged(fieldId);
            case 7 :
                return onAdvAcceptedChanged(fieldId);
        }
        // An id outside 0 to 7 is not observed by this binding, so no rebind is requested.
        return false;
    }
    /**
     * Marks hasBanner dirty. Only whole-object notifications (BR._all) count, and any other field
     * id returns false, so no rebind follows.
     */
    public final boolean onHasBannerChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. No mask in executeBindings tests that bit, so this alone triggers a pass that
     * updates no views here.
     */
    public final boolean onSocialLoginButtonsChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks tncText dirty (0x4), which re-reads the text and re-sets tncPrivacyText.
     */
    public final boolean onTncTextChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTncAcceptedChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSnsEnabledChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBannerImgUrlChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEuCheckedChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks advAccepted dirty (0x80), so the promotion checkbox is re-checked from the view model.
     */
    public final boolean onAdvAcceptedChanged(int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Dispatches clicks from both OnClickListener callbacks by the source id given at
     * construction.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            // Source 2 is the register button. The field is copied to a local first so a
            // concurrent setViewModel(null) cannot cause a null dereference between the check and
            // the call.
            case 2: {
                // localize variables for thread safety
                // viewModel
                OmoSmsRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRegisterClick();
                }
                break;
            }
            // Source 1 is the banner image. With no view model the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                OmoSmsRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBannerClick();
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes to the views. It takes and clears the dirty bits, reads only the
     * view model values those bits cover, then writes only the affected views.
     */
    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock means a change arriving while binding sets fresh
        // bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field OmoSnsLoginBtnViewModel mSocialLoginButtonsViewModel
        OmoSnsLoginBtnViewModel socialLoginButtonsViewModel = mSocialLoginButtonsViewModel;
        // field OmoSmsRegistrationViewModel mViewModel
        OmoSmsRegistrationViewModel viewModel = mViewModel;
        // OmoSafeUnbox.safeUnbox(viewModel.hasBanner.getValue())
        boolean viewModelHasBannerGetValue = false;
        // viewModel.locationManager.getStringByResource(R.string.or)
        String viewModelLocationManagerGetStringByResourceOrString = null;
        // viewModel.bannerImgUrl
        LiveData<String> viewModelBannerImgUrl = null;
        // ViewDataBinding.safeUnbox(viewModel.snsEnabled.getValue())
        boolean viewModelSnsEnabledGetValue = false;
        // viewModel.locationManager.getStringByResource(R.string.register)
        String viewModelLocationManagerGetStringByResourceRegisterString = null;
        // viewModel.tncText.getValue()
        CharSequence viewModelTncTextGetValue = null;
        // viewModel.locationManager
        LocationManager viewModelLocationManager = null;
        // viewModel.tncText
        LiveData<? extends CharSequence> viewModelTncText = null;
        // viewModel.style.getScreenTintColor()
        int viewModelStyleGetScreenTintColor = 0;
        // viewModel.euChecked
        LiveData<Boolean> viewModelEuChecked = null;
        // viewModel.locationManager.getStringByResource(R.string.register_with_mobile_number)
        String viewModelLocationManagerGetStringByResourceRegisterWithMobileNumberString = null;
        // viewModel.style.getScreenBackgroundColor()
        int viewModelStyleGetScreenBackgroundColor = 0;
        // viewModel.locationManager.getStringByResource(R.string.register_not_from_eu)
        String viewModelLocationManagerGetStringByResourceRegisterNotFromEuString = null;
        // viewModel.locationManager.getStringByResource(R.string.register_with_email)
        String viewModelLocationManagerGetStringByResourceRegisterWithEmailString = null;
        // viewModel.tncAccepted
        LiveData<Boolean> viewModelTncAccepted = null;
        // viewModel.locationManager.getStringByResource(R.string.registration_password_reminder)
        String viewModelLocationManagerGetStringByResourceRegistrationPasswordReminderString = null;
        // viewModel.locationManager.getStringByResource(R.string.sign_up_with_social_media)
        String viewModelLocationManagerGetStringByResourceSignUpWithSocialMediaString = null;
        // viewModel.advAccepted
        LiveData<Boolean> viewModelAdvAccepted = null;
        // viewModel.hasBanner
        LiveData<Boolean> viewModelHasBanner = null;
        // viewModel.style.getTextColor()
        int viewModelStyleGetTextColor = 0;
        // viewModel.snsEnabled
        LiveData<Boolean> viewModelSnsEnabled = null;
        // OmoSafeUnbox.myUnbox(viewModel.tncAccepted.getValue())
        boolean viewModelTncAcceptedGetValue = false;
        // viewModel.style
        MotherlodeStyleImpl viewModelStyle = null;
        // OmoSafeUnbox.myUnbox(viewModel.euChecked.getValue())
        boolean viewModelEuCheckedGetValue = false;
        // OmoSafeUnbox.myUnbox(viewModel.advAccepted.getValue())
        boolean viewModelAdvAcceptedGetValue = false;
        // viewModel.bannerImgUrl.getValue()
        String viewModelBannerImgUrlGetValue = null;

        // 0x6fd covers every bit that needs a view model read (0x1, 0x4 to 0x80, 0x200, 0x400).
        // Bits 0x2 and 0x100 are left out, so a change to the social buttons model alone skips all
        // reads.
        if ((dirtyFlags & 0x6fdL) != 0) {

            // Runs for a hasBanner emission (0x1), a new view model (0x200) or a full invalidate
            // (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBanner
                        viewModelHasBanner = viewModel.hasBanner;
                    }
                    // Moves observer slot 0 to the current LiveData. Passing null when there is no
                    // view model drops the old observer, so a replaced model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelHasBanner);

                    Boolean hasBannerValue = null;
                    if (viewModelHasBanner != null) {
                        // read viewModel.hasBanner.getValue()
                        hasBannerValue = viewModelHasBanner.getValue();
                    }

                    // read OmoSafeUnbox.safeUnbox(viewModel.hasBanner.getValue())
                    viewModelHasBannerGetValue = OmoSafeUnbox.safeUnbox(hasBannerValue);
            }
            // tncText stays a CharSequence, so styled or spanned text from the view model reaches
            // the view without being converted to String.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tncText
                        viewModelTncText = viewModel.tncText;
                    }
                    updateLiveDataRegistration(2, viewModelTncText);

                    if (viewModelTncText != null) {
                        // read viewModel.tncText.getValue()
                        viewModelTncTextGetValue = viewModelTncText.getValue();
                    }
            }
            // With a null view model or null LiveData, tncAcceptedValue stays null and is handed
            // to myUnbox as null.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tncAccepted
                        viewModelTncAccepted = viewModel.tncAccepted;
                    }
                    updateLiveDataRegistration(3, viewModelTncAccepted);

                    Boolean tncAcceptedValue = null;
                    if (viewModelTncAccepted != null) {
                        // read viewModel.tncAccepted.getValue()
                        tncAcceptedValue = viewModelTncAccepted.getValue();
                    }

                    // read OmoSafeUnbox.myUnbox(viewModel.tncAccepted.getValue())
                    viewModelTncAcceptedGetValue = OmoSafeUnbox.myUnbox(tncAcceptedValue);
            }
            // ViewDataBinding.safeUnbox turns a null Boolean into false, so the social section is
            // hidden when snsEnabled is missing or has no value yet.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snsEnabled
                        viewModelSnsEnabled = viewModel.snsEnabled;
                    }
                    updateLiveDataRegistration(4, viewModelSnsEnabled);

                    Boolean snsEnabledValue = null;
                    if (viewModelSnsEnabled != null) {
                        // read viewModel.snsEnabled.getValue()
                        snsEnabledValue = viewModelSnsEnabled.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.snsEnabled.getValue())
                    viewModelSnsEnabledGetValue = ViewDataBinding.safeUnbox(snsEnabledValue);
            }
            // A null URL is passed through unchanged to BindingUtil.showImage at the end of this
            // method.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerImgUrl
                        viewModelBannerImgUrl = viewModel.bannerImgUrl;
                    }
                    updateLiveDataRegistration(5, viewModelBannerImgUrl);

                    if (viewModelBannerImgUrl != null) {
                        // read viewModel.bannerImgUrl.getValue()
                        viewModelBannerImgUrlGetValue = viewModelBannerImgUrl.getValue();
                    }
            }
            // Style colours and localized strings are read only when the view model changes or on
            // a full invalidate. They are not observed, so later changes inside style or
            // locationManager show up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.style;
                        // read viewModel.locationManager
                        viewModelLocationManager = viewModel.locationManager;
                    }

                    // Without a style every colour stays 0, and as an Android colour int 0 is
                    // fully transparent.
                    if (viewModelStyle != null) {
                        // read viewModel.style.getScreenBackgroundColor()
                        viewModelStyleGetScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                        // read viewModel.style.getTextColor()
                        viewModelStyleGetTextColor = viewModelStyle.getTextColor();
                        // read viewModel.style.getScreenTintColor()
                        viewModelStyleGetScreenTintColor = viewModelStyle.getScreenTintColor();
                    }

                    // Every label on the screen comes from locationManager rather than directly
                    // from resources; without it every string below stays null.
                    if (viewModelLocationManager != null) {
                        // read viewModel.locationManager.getStringByResource(R.string.register_not_from_eu)
                        viewModelLocationManagerGetStringByResourceRegisterNotFromEuString = viewModelLocationManager.getStringByResource(R.string.register_not_from_eu);
                        // read viewModel.locationManager.getStringByResource(R.string.registration_password_reminder)
                        viewModelLocationManagerGetStringByResourceRegistrationPasswordReminderString = viewModelLocationManager.getStringByResource(R.string.registration_password_reminder);
                        // read viewModel.locationManager.getStringByResource(R.string.sign_up_with_social_media)
                        viewModelLocationManagerGetStringByResourceSignUpWithSocialMediaString = viewModelLocationManager.getStringByResource(R.string.sign_up_with_social_media);
                        // read viewModel.locationManager.getStringByResource(R.string.register)
                        viewModelLocationManagerGetStringByResourceRegisterString = viewModelLocationManager.getStringByResource(R.string.register);
                        // read viewModel.locationManager.getStringByResource(R.string.register_with_email)
                        viewModelLocationManagerGetStringByResourceRegisterWithEmailString = viewModelLocationManager.getStringByResource(R.string.register_with_email);
                        // read viewModel.locationManager.getStringByResource(R.string.register_with_mobile_number)
                        viewModelLocationManagerGetStringByResourceRegisterWithMobileNumberString = viewModelLocationManager.getStringByResource(R.string.register_with_mobile_number);
                        // read viewModel.locationManager.getStringByResource(R.string.or)
                        viewModelLocationManagerGetStringByResourceOrString = viewModelLocationManager.getStringByResource(R.string.or);
                    }
            }
            // Re-registers slot 6 and reads the EU flag for the checkbox update at 0x640.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.euChecked
                        viewModelEuChecked = viewModel.euChecked;
                    }
                    updateLiveDataRegistration(6, viewModelEuChecked);

                    Boolean euCheckedValue = null;
                    if (viewModelEuChecked != null) {
                        // read viewModel.euChecked.getValue()
                        euCheckedValue = viewModelEuChecked.getValue();
                    }

                    // read OmoSafeUnbox.myUnbox(viewModel.euChecked.getValue())
                    viewModelEuCheckedGetValue = OmoSafeUnbox.myUnbox(euCheckedValue);
            }
            // Slot 7 observes advAccepted, which is the same MutableLiveData that
            // promotionCheckListener writes into.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advAccepted
                        viewModelAdvAccepted = viewModel.advAccepted;
                    }
                    updateLiveDataRegistration(7, viewModelAdvAccepted);

                    Boolean advAcceptedValue = null;
                    if (viewModelAdvAccepted != null) {
                        // read viewModel.advAccepted.getValue()
                        advAcceptedValue = viewModelAdvAccepted.getValue();
                    }

                    // read OmoSafeUnbox.myUnbox(viewModel.advAccepted.getValue())
                    viewModelAdvAcceptedGetValue = OmoSafeUnbox.myUnbox(advAcceptedValue);
            }
        }
        // Static labels, colours and checkbox tints are written together because they all come
        // from the 0x600 reads above.
        if ((dirtyFlags & 0x600L) != 0) {

            TextViewBindingAdapter.setText(this.emailLoginTitle, viewModelLocationManagerGetStringByResourceRegisterWithEmailString);
            TextViewBindingAdapter.setText(this.euCheck, viewModelLocationManagerGetStringByResourceRegisterNotFromEuString);
            BindingUtil.customizeCheckBoxButton(this.euCheck, viewModelStyleGetScreenTintColor);
            TextViewBindingAdapter.setText(this.loginBtn, viewModelLocationManagerGetStringByResourceRegisterString);
            BindingUtil.setButtonBackgroundColor(this.loginBtn, viewModelStyleGetScreenTintColor);
            BindingUtil.setTextColor(this.loginBtn, viewModelStyleGetScreenBackgroundColor);
            BindingUtil.customizeCheckBoxButton(this.promotionCheckBox, viewModelStyleGetScreenTintColor);
            BindingUtil.setTextColor(this.promotionCheckBox, viewModelStyleGetTextColor);
            TextViewBindingAdapter.setText(this.regHint, viewModelLocationManagerGetStringByResourceRegistrationPasswordReminderString);
            TextViewBindingAdapter.setText(this.smsLoginTitle, viewModelLocationManagerGetStringByResourceRegisterWithMobileNumberString);
            TextViewBindingAdapter.setText(this.textView, viewModelLocationManagerGetStringByResourceSignUpWithSocialMediaString);
            BindingUtil.customizeCheckBoxButton(this.tncCheckbox, viewModelStyleGetScreenTintColor);
            BindingUtil.setTextColor(this.tncPrivacyText, viewModelStyleGetTextColor);
            TextViewBindingAdapter.setText(this.tvOr, viewModelLocationManagerGetStringByResourceOrString);
            // tvOr and tvSnsOr share the same "or" string and tint colour, so both dividers always
            // look alike.
            this.tvOr.setTextColor(viewModelStyleGetScreenTintColor);
            TextViewBindingAdapter.setText(this.tvSnsOr, viewModelLocationManagerGetStringByResourceOrString);
            this.tvSnsOr.setTextColor(viewModelStyleGetScreenTintColor);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches.
        // That stops the inverse listener's write-back from looping back into the checkbox.
        if ((dirtyFlags & 0x640L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.euCheck, viewModelEuCheckedGetValue);
        }
        // Listeners are attached only under 0x400, so once at startup and again on invalidateAll.
        // A new view model needs no reattachment, because the listeners read mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            // The null argument means no extra change listener; only the inverse listener runs on
            // each toggle.
            CompoundButtonBindingAdapter.setListeners(this.euCheck, null, euCheckListener);
            this.imageBanner.setOnClickListener(mCallback1);
            this.loginBtn.setOnClickListener(mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.promotionCheckBox, null, promotionCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.tncCheckbox, null, tncCheckListener);
        }
        // Visibility and image source are separate blocks, so a URL change (0x20) reloads the
        // image without recomputing visibility.
        if ((dirtyFlags & 0x601L) != 0) {

            BindingUtil.changeViewVisibility(this.imageBanner, viewModelHasBannerGetValue);
        }
        // Runs for bannerImgUrl emissions, a new view model or a full invalidate.
        if ((dirtyFlags & 0x620L) != 0) {

            BindingUtil.showImage(this.imageBanner, viewModelBannerImgUrlGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.promotionCheckBox, viewModelAdvAcceptedGetValue);
        }
        // The divider, button container and heading share one flag, so the whole social sign-up
        // section appears or hides as a unit.
        if ((dirtyFlags & 0x610L) != 0) {

            BindingUtil.changeViewVisibility(this.snsDivider, viewModelSnsEnabledGetValue);
            BindingUtil.changeViewVisibility(this.socialLoginButtonsContainer, viewModelSnsEnabledGetValue);
            BindingUtil.changeViewVisibility(this.textView, viewModelSnsEnabledGetValue);
        }
        // 0x500 is 0x100 or 0x400, so the included binding receives its model when it is set and
        // on every full invalidate.
        if ((dirtyFlags & 0x500L) != 0) {

            this.socialLoginButtons.setViewModel(socialLoginButtonsViewModel);
        }
        // Pushes tncAccepted into the terms checkbox. Together with tncCheckListener this keeps
        // the checkbox and the LiveData in step in both directions.
        if ((dirtyFlags & 0x608L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.tncCheckbox, viewModelTncAcceptedGetValue);
        }
        // Runs only for tncText emissions (0x4), a new view model or a full invalidate.
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.tncPrivacyText, viewModelTncTextGetValue);
        }
        // Flushes the included binding last, so it applies the view model that was just passed to
        // it at 0x500 in this same pass.
        executeBindingsOn(socialLoginButtons);
    }
}
