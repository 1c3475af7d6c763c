/*
 * Binds the SMS login screen's views to an OmoSmsLoginViewModel and to a social-login-buttons view
 * model. A bit set of dirty flags limits each pass to the view updates whose inputs changed.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the view model, re-registers
 * LiveData observers, and applies colours, localised strings, visibility and the banner image.
 * Four click listeners built in the constructor route each click through _internalCallbackOnClick,
 * which reads the view model current at click time, while the included social buttons binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Implementing the Listener lets each OnClickListener callback created in the constructor call
 * _internalCallbackOnClick with its own source id.
 */
public class OmoSmsLoginFragmentBindingImpl extends OmoSmsLoginFragmentBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 23 binding slots: the layout in slot 4 (socialLoginButtonsContainer) includes
        // omo_social_login_buttons, and that included binding goes into slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(4,
                new String[] {"omo_social_login_buttons"},
                new int[] {13},
                new int[] { R.layout.omo_social_login_buttons });
        // Views that are looked up only by android:id are placed in slots 14 to 22; for example
        // recaptcha_root ends up in slot 22 and is handed to the base constructor from
        // bindings[22].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screen_changer_text, 14);
        sViewsWithIds.put(R.id.smsSeparatorLeft, 15);
        sViewsWithIds.put(R.id.smsSeparatorRight, 16);
        sViewsWithIds.put(R.id.sms_numberInput, 17);
        sViewsWithIds.put(R.id.or_divider, 18);
        sViewsWithIds.put(R.id.emailSeparatorLeft, 19);
        sViewsWithIds.put(R.id.emailSeparatorRight, 20);
        sViewsWithIds.put(R.id.email_login_input, 21);
        sViewsWithIds.put(R.id.recaptcha_root, 22);
    }
    /**
     * Root scroll view of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each listener's source id is the number passed at construction, not the digit in the field
     * name: mCallback5 carries id 4, mCallback4 id 3, mCallback3 id 2 and mCallback1 id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public OmoSmsLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 23-slot array with the views and the
        // included binding, which the private constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OmoSmsLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching localFieldId 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[11]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[17]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.RelativeLayout) bindings[5]
                , (omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonsBinding) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the view tags that mapBindings used to locate these views.
        this.emailLoginTitle.setTag(null);
        this.imageBanner.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.smsLoginBtn.setTag(null);
        this.smsLoginTitle.setTag(null);
        this.snsDivider.setTag(null);
        this.socialLoginButtonsContainer.setTag(null);
        this.textView.setTag(null);
        this.tncPrivacyText.setTag(null);
        this.toLogin.setTag(null);
        this.tvOr.setTag(null);
        this.tvSnsOr.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can later find it from
        // that view.
        setRootTag(root);
        // Source ids map to views in executeBindings: 1 imageBanner, 2 smsLoginBtn, 3 loginBtn, 4
        // tncPrivacyText.
        mCallback5 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 4);
        mCallback3 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback4 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        // Ends construction with everything dirty, so the first executeBindings pass applies all
        // values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 7 alone. Every mask tested in executeBindings
                // contains 0x80, so this one bit redoes every group, and the listener group
                // guarded by 0x80 alone runs only after this call.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it is invalidated separately;
        // executeBindings later runs it through executeBindingsOn.
        socialLoginButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialLoginButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.socialLoginButtonsViewModel == variableId) {
            setSocialLoginButtonsViewModel((omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialLoginButtonsViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel SocialLoginButtonsViewModel) {
        this.mSocialLoginButtonsViewModel = SocialLoginButtonsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.socialLoginButtonsViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        socialLoginButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBanner(fieldId);
            case 1 :
                return onChangeSocialLoginButtonsBinding(fieldId);
            case 2 :
                return onChangeViewModelSnsEnabled(fieldId);
            case 3 :
                return onChangeViewModelBannerImgUrl(fieldId);
            case 4 :
                return onChangeViewModelRegisterEnabled(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks a change; other field ids leave the flags as they are. Bit 0x1 is picked
     * up by mask 0xc1 in executeBindings.
     */
    public final boolean onChangeViewModelHasBanner(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x2. Setting it still makes the flags nonzero, so a
     * pass runs and ends by executing the included binding.
     */
    public final boolean onChangeSocialLoginButtonsBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers the snsEnabled group under mask 0xc4.
     */
    public final boolean onChangeViewModelSnsEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers the banner image group under mask 0xc8.
     */
    public final boolean onChangeViewModelBannerImgUrl(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers the toLogin visibility group under mask 0xd0.
     */
    public final boolean onChangeViewModelRegisterEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel socialLoginButtonsViewModel = mSocialLoginButtonsViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBannerImgUrl = null;
        java.lang.String viewModelBannerImgUrlGetValue = null;
        java.lang.String stringByResourceViewModelLoginWithEmailR = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRegisterEnabled = null;
        java.lang.Boolean viewModelRegisterEnabledGetValue = null;
        java.lang.String stringByResourceViewModelLoginForgotPasswordR = null;
        java.lang.String stringByResourceViewModelOrR = null;
        omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel viewModel = mViewModel;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
        omo.redsteedstudios.sdk.internal.LocationManager locationManager = null;
        // These defaults stand whenever the model or a value is null: colours stay 0, strings stay
        // null and booleans stay false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSnsEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRegisterEnabledGetValue = false;
        int viewModelStyleGetScreenTintColor = 0;
        java.lang.String stringByResourceViewModelLoginWithMobileNumberR = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasBanner = null;
        java.lang.Boolean viewModelHasBannerGetValue = null;
        int viewModelStyleGetScreenBackgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSnsEnabled = null;
        java.lang.Boolean viewModelSnsEnabledGetValue = null;
        boolean omoSafeUnboxViewModelHasBannerGetValue = false;
        java.lang.String stringByResourceViewModelLoginWithSocialMediaR = null;
        java.lang.String stringByResourceViewModelLoginR = null;

        // Mask 0xc0 means a full rebind (0x80) or a new viewModel (0x40). Style and localised
        // strings are read straight from the model, so only those two events refresh them.
        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null view model, style and locationManager stay null, so the colours
                // below are applied as 0 and every text is set to null.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.style;
                    // read viewModel.locationManager
                    locationManager = viewModel.locationManager;
                }

                if (viewModelStyle != null) {
                    // read viewModel.style.getScreenBackgroundColor()
                    viewModelStyleGetScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.getScreenTintColor()
                    viewModelStyleGetScreenTintColor = viewModelStyle.getScreenTintColor();
                }

                if (locationManager != null) {
                    stringByResourceViewModelLoginR = locationManager.getStringByResource(R.string.login);
                    stringByResourceViewModelLoginWithMobileNumberR = locationManager.getStringByResource(R.string.login_with_mobile_number);
                    stringByResourceViewModelLoginForgotPasswordR = locationManager.getStringByResource(R.string.login_forgot_password);
                    stringByResourceViewModelOrR = locationManager.getStringByResource(R.string.or);
                    stringByResourceViewModelLoginWithEmailR = locationManager.getStringByResource(R.string.login_with_email);
                    stringByResourceViewModelLoginWithSocialMediaR = locationManager.getStringByResource(R.string.login_with_social_media);
                }
        }

        // Mask 0xc4 adds bit 0x4, so this group also reruns when the snsEnabled LiveData emits,
        // not only when the model changes.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.snsEnabled
                    viewModelSnsEnabled = viewModel.snsEnabled;
                }
            // Registration runs even for a null LiveData, so slot 2 stops observing the previous
            // model's snsEnabled and follows the current one.
            updateLiveDataRegistration(2, viewModelSnsEnabled);

            if (viewModelSnsEnabled != null) {
                // read viewModel.snsEnabled.getValue()
                viewModelSnsEnabledGetValue = viewModelSnsEnabled.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.snsEnabled.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelSnsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSnsEnabledGetValue);
        }
        // Mask 0xc1 covers hasBanner's own changes (0x1) besides model replacement and full
        // rebinds.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBanner
                    viewModelHasBanner = viewModel.hasBanner;
                }
            updateLiveDataRegistration(0, viewModelHasBanner);

            if (viewModelHasBanner != null) {
                // read viewModel.hasBanner.getValue()
                viewModelHasBannerGetValue = viewModelHasBanner.getValue();
            }

            // read OmoSafeUnbox.safeUnbox(viewModel.hasBanner.getValue())
            omoSafeUnboxViewModelHasBannerGetValue = omo.redsteedstudios.sdk.internal.OmoSafeUnbox.safeUnbox(viewModelHasBannerGetValue);
        }
        // Mask 0xd0 is 0x80, 0x40 and 0x10: full rebind, new model or a registerEnabled change.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.registerEnabled
                    viewModelRegisterEnabled = viewModel.registerEnabled;
                }
            updateLiveDataRegistration(4, viewModelRegisterEnabled);

            if (viewModelRegisterEnabled != null) {
                // read viewModel.registerEnabled.getValue()
                viewModelRegisterEnabledGetValue = viewModelRegisterEnabled.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.registerEnabled.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelRegisterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegisterEnabledGetValue);
        }
        // The URL is not unboxed, so a null model, a null LiveData or an empty LiveData all pass
        // null on to showImage.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bannerImgUrl
                    viewModelBannerImgUrl = viewModel.bannerImgUrl;
                }
            updateLiveDataRegistration(3, viewModelBannerImgUrl);

            if (viewModelBannerImgUrl != null) {
                // read viewModel.bannerImgUrl.getValue()
                viewModelBannerImgUrlGetValue = viewModelBannerImgUrl.getValue();
            }
        }
        // Both buttons take the tint colour as background and the screen background colour as
        // text; the two "or" labels use the tint colour as text.
        if ((dirtyFlags & 0xc0L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.setButtonBackgroundColor(this.loginBtn, viewModelStyleGetScreenTintColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.loginBtn, viewModelStyleGetScreenBackgroundColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setButtonBackgroundColor(this.smsLoginBtn, viewModelStyleGetScreenTintColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.smsLoginBtn, viewModelStyleGetScreenBackgroundColor);
            this.tvOr.setTextColor(viewModelStyleGetScreenTintColor);
            this.tvSnsOr.setTextColor(viewModelStyleGetScreenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLoginTitle, stringByResourceViewModelLoginWithEmailR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtn, stringByResourceViewModelLoginR);
            // loginBtn and smsLoginBtn show the same login string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsLoginBtn, stringByResourceViewModelLoginR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsLoginTitle, stringByResourceViewModelLoginWithMobileNumberR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringByResourceViewModelLoginWithSocialMediaR);
            // tncPrivacyText shows the forgot-password string, and its click calls
            // onForgotPasswordClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tncPrivacyText, stringByResourceViewModelLoginForgotPasswordR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOr, stringByResourceViewModelOrR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnsOr, stringByResourceViewModelOrR);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.imageBanner, omoSafeUnboxViewModelHasBannerGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.showImage(this.imageBanner, viewModelBannerImgUrlGetValue);
        }
        // Listeners are attached only when bit 0x80 is set. They never need replacing, because
        // each callback reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageBanner.setOnClickListener(mCallback1);
            this.loginBtn.setOnClickListener(mCallback4);
            this.smsLoginBtn.setOnClickListener(mCallback3);
            this.tncPrivacyText.setOnClickListener(mCallback5);
        }
        // One snsEnabled value drives the visibility of the divider, the social buttons container
        // and the "login with social media" text.
        if ((dirtyFlags & 0xc4L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.snsDivider, androidxDatabindingViewDataBindingSafeUnboxViewModelSnsEnabledGetValue);
            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.socialLoginButtonsContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelSnsEnabledGetValue);
            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelSnsEnabledGetValue);
        }
        // Mask 0xa0 is a full rebind or a new socialLoginButtonsViewModel.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.socialLoginButtons.setViewModel(socialLoginButtonsViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.toLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelRegisterEnabledGetValue);
        }
        // The included binding runs last, after its view model was set above, so it applies the
        // new model within this same pass.
        executeBindingsOn(socialLoginButtons);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from imageBanner.
            case 1: {
                // localize variables for thread safety
                omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBannerClick();
                }
                break;
            }
            // Ids 2 and 3 come from smsLoginBtn and loginBtn; both call onLoginClick.
            case 2: {
                // localize variables for thread safety
                omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginClick();
                }
                break;
            }
            // Id 4 comes from tncPrivacyText.
            case 4: {
                // localize variables for thread safety
                omo.redsteedstudios.sdk.internal.OmoSmsLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onForgotPasswordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasBanner
        flag 1 (0x2L): socialLoginButtons
        flag 2 (0x4L): viewModel.snsEnabled
        flag 3 (0x8L): viewModel.bannerImgUrl
        flag 4 (0x10L): viewModel.registerEnabled
        flag 5 (0x20L): socialLoginButtonsViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
