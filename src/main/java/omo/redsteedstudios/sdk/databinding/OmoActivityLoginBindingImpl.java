/*
 * Binds the login screen's views to an OmoLoginViewModel and a toolbar view model, and drives two
 * included child bindings. Each setter stores its variable, registers for that variable's change
 * notices, sets a bit in dirtyFlags and asks for a rebind. onFieldChange sets further bits when an
 * observed object reports a change. executeBindings takes and clears the bits under the lock and
 * pushes only the affected values into the views. Edited text flows back to the view model through
 * the two inverse listeners, and clicks are routed by source id to the view model's handlers.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoLoginViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;
import omo.redsteedstudios.sdk.internal.SocialLoginButtonsViewModel;

public class OmoActivityLoginBindingImpl extends OmoActivityLoginBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Sixteen slots hold every view this binding knows about, indexes 0 to 15 of the array that
     * mapBindings fills and the constructor casts from.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root view (slot 0) includes the toolbar layout, whose binding lands in slot 12.
        includedLayouts.setIncludes(
            0,
            new String[]{"omo_toolbar_with_icon"},
            new int[]{12},
            new int[]{R.layout.omo_toolbar_with_icon});
        // The view in slot 11, socialLoginContainer, includes the social login buttons layout,
        // whose binding lands in slot 13.
        includedLayouts.setIncludes(
            11,
            new String[]{"omo_social_login_buttons"},
            new int[]{13},
            new int[]{R.layout.omo_social_login_buttons});
        // These views have ids but no bound expressions. They are mapped to slots 14 and 15 so the
        // constructor can still fetch them from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginViewContainer, 14);
        sViewsWithIds.put(R.id.containerLoginButton, 15);
    }

    // listeners
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener registrationClickListener;
    @Nullable
    public final android.view.View.OnClickListener forgotPasswordClickListener;
    /**
     * Attached to edtEmail by setTextWatcher only when executeBindings runs with the full-rebind
     * bit. On each text change it reads the field's current text and writes it into the view
     * model.
     */
    public androidx.databinding.InverseBindingListener emailInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            OmoLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.setEmail(newValue)
                viewModel.setEmail(((java.lang.String) (newValue)));
            }
        }
    };
    /**
     * Mirror of emailInverseListener for edtPassword, writing through setPassword.
     */
    public androidx.databinding.InverseBindingListener passwordInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            OmoLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.setPassword(newValue)
                viewModel.setPassword(((java.lang.String) (newValue)));
            }
        }
    };
    // views
    @NonNull
    public final android.widget.RelativeLayout backgroundLayout;
    @NonNull
    public final android.widget.RelativeLayout socialLoginContainer;
    @NonNull
    public final android.view.View dividerLeft;
    @NonNull
    public final android.view.View dividerRight;
    /**
     * Bits are 0x1 toolbar view model, 0x2 social buttons child, 0x4 social buttons view model,
     * 0x8 toolbar child, 0x10 login view model, 0x20 email, 0x40 password, 0x80 full rebind. Every
     * access is under synchronized(this). The starting value of -1 is replaced by invalidateAll in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public OmoActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the 16-slot array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }
    private OmoActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 handled in
        // onFieldChange. The slot casts must line up with the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonsBinding) bindings[13]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithIconBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.btnLogin.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.imgAdd.setTag(null);
        this.backgroundLayout = (android.widget.RelativeLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.socialLoginContainer = (android.widget.RelativeLayout) bindings[11];
        this.socialLoginContainer.setTag(null);
        this.dividerLeft = (android.view.View) bindings[8];
        this.dividerLeft.setTag(null);
        this.dividerRight = (android.view.View) bindings[9];
        this.dividerRight.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvOr.setTag(null);
        this.tvRegistration.setTag(null);
        this.tvSocialTitle.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // listeners
        loginClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        registrationClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        forgotPasswordClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings attaches listeners and text watchers and sets every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings (0xf0, 0x80, 0x90, 0xb0, 0xd0, 0x81) contains it.
                dirtyFlags = 0x80L;
        }
        // The child bindings keep their own flags, so they are invalidated separately.
        // executeBindingsOn later runs them.
        toolbarLayout.invalidateAll();
        socialLoginButtons.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads only this binding's flags under the lock; the children are then asked outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (socialLoginButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.socialLoginButtonsViewModel == variableId) {
            setSocialLoginButtonsViewModel((SocialLoginButtonsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Registers under local field id 0, so later change notices arrive in onFieldChange case 0
        // and set 0x1.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        // Bit 0x1 makes executeBindings pass the new view model to toolbarLayout under mask 0x81.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoLoginViewModel ViewModel) {
        // Registers under local field id 4, so change notices reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSocialLoginButtonsViewModel(@Nullable SocialLoginButtonsViewModel SocialLoginButtonsViewModel) {
        this.mSocialLoginButtonsViewModel = SocialLoginButtonsViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the base class
     * that something became dirty and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(fieldId);
            case 1 :
                return onChangeSocialLoginButtons(fieldId);
            case 2 :
                return onChangeSocialLoginButtonsViewModel(fieldId);
            case 3 :
                return onChangeToolbarLayout(fieldId);
            case 4 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(int fieldId) {
        // Only a whole-object notification (BR._all) counts here; notices about single properties
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSocialLoginButtons(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSocialLoginButtonsViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x10, which re-reads everything derived from the view model. An
     * email or password notice sets only its own bit. Example: a BR.email notice sets 0x20, so in
     * executeBindings only mask 0xb0 matches (0xf0 also does, but only the email block inside it
     * runs). edtEmail is refreshed while styling and strings are left untouched.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringByResourceLoginEmail = null;
        java.lang.String stringByResourceLoginLogin = null;
        java.lang.String stringByResourceLoginRegistration = null;
        java.lang.String stringByResourceLoginOr = null;
        java.lang.String stringByResourceLoginPassword = null;
        OmoLoginViewModel viewModel = mViewModel;
        java.lang.String stringByResourceLoginLoginwithSocialmedia = null;
        // With no view model or no style, these colors stay 0 and the strings stay null, and those
        // defaults are what the views receive.
        int screenBackgroundColor = 0;
        int screenTintColor = 0;
        int textColor = 0;
        java.lang.String viewModelGetPasswordJavaLangString = null;
        int placeHolderTextColor = 0;
        MotherlodeStyleImpl styleModel = null;
        LocationManager viewModelGetLocationManager = null;
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String viewModelGetEmailJavaLangString = null;
        java.lang.String stringByResourceLoginForgotPassword = null;
        int borderLineColor = 0;

        // 0x10: view model, 0x20: email, 0x40: password, 0x80: full rebind
        if ((dirtyFlags & 0xf0L) != 0) {

            // 0xb0 is 0x80, 0x20 and 0x10 combined. Email is re-read on a full rebind, a view
            // model swap or an email notice.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelGetEmailJavaLangString = viewModel.getEmail();
                }
            }
            // 0xd0 is 0x80, 0x40 and 0x10 combined, giving the same three triggers for password.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelGetPasswordJavaLangString = viewModel.getPassword();
                }
            }
            // Style and localized strings are re-read only on a full rebind or a view model change
            // (0x90). Email and password notices never reach this block.
            if ((dirtyFlags & 0x90L) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    styleModel = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelGetLocationManager = viewModel.getLocationManager();
                }


                // A null style leaves all five colors at 0.
                if (styleModel != null) {
                    // read styleModel.screenBackgroundColor
                    screenBackgroundColor = styleModel.getScreenBackgroundColor();
                    // read styleModel.textColor
                    textColor = styleModel.getTextColor();
                    // read styleModel.borderLineColor
                    borderLineColor = styleModel.getBorderLineColor();
                    // read styleModel.screenTintColor
                    screenTintColor = styleModel.getScreenTintColor();
                    // read styleModel.placeHolderTextColor
                    placeHolderTextColor = styleModel.getPlaceHolderTextColor();
                }

                // Every label and hint is looked up through the location manager by resource id. A
                // null manager leaves them all null.
                if (viewModelGetLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.login)
                    stringByResourceLoginLogin = viewModelGetLocationManager.getStringByResource(R.string.login);
                    // read viewModel.locationManager.getStringByResource(R.string.email)
                    stringByResourceLoginEmail = viewModelGetLocationManager.getStringByResource(R.string.email);
                    // read viewModel.locationManager.getStringByResource(R.string.login_forgot_password)
                    stringByResourceLoginForgotPassword = viewModelGetLocationManager.getStringByResource(R.string.login_forgot_password);
                    // read viewModel.locationManager.getStringByResource(R.string.registration)
                    stringByResourceLoginRegistration = viewModelGetLocationManager.getStringByResource(R.string.registration);
                    // read viewModel.locationManager.getStringByResource(R.string.or)
                    stringByResourceLoginOr = viewModelGetLocationManager.getStringByResource(R.string.or);
                    // read viewModel.locationManager.getStringByResource(R.string.password)
                    stringByResourceLoginPassword = viewModelGetLocationManager.getStringByResource(R.string.password);
                    // read viewModel.locationManager.getStringByResource(R.string.login_with_social_media)
                    stringByResourceLoginLoginwithSocialmedia = viewModelGetLocationManager.getStringByResource(R.string.login_with_social_media);
                }
            }
        }

        // Click listeners and text watchers are attached only on a full rebind, so they are set
        // once after construction or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(loginClickListener);
            // The before, on and after callbacks are null; only the inverse listener is wired, so
            // every edit is pushed back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
            this.tvForgotPassword.setOnClickListener(forgotPasswordClickListener);
            this.tvRegistration.setOnClickListener(registrationClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The login button takes the tint as its background and the screen background as its
            // text color. Most other text uses textColor, and registration uses the tint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, stringByResourceLoginLogin);
            BindingUtil.setButtonBackgroundColor(this.btnLogin, screenTintColor);
            BindingUtil.setTextColor(this.btnLogin, screenBackgroundColor);
            this.edtEmail.setHint(stringByResourceLoginEmail);
            BindingUtil.setTextBorderColor(this.edtEmail, borderLineColor);
            BindingUtil.setTextColor(this.edtEmail, textColor);
            BindingUtil.setTextHintColor(this.edtEmail, placeHolderTextColor);
            this.edtPassword.setHint(stringByResourceLoginPassword);
            BindingUtil.setTextBorderColor(this.edtPassword, borderLineColor);
            BindingUtil.setTextColor(this.edtPassword, textColor);
            BindingUtil.setTextHintColor(this.edtPassword, placeHolderTextColor);
            BindingUtil.setLoginImageColor(this.imgAdd, screenTintColor);
            BindingUtil.setBackgroundColor(this.backgroundLayout, screenBackgroundColor);
            BindingUtil.setBackgroundColor(this.dividerLeft, borderLineColor);
            BindingUtil.setBackgroundColor(this.dividerRight, borderLineColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgotPassword, stringByResourceLoginForgotPassword);
            BindingUtil.setTextColor(this.tvForgotPassword, placeHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOr, stringByResourceLoginOr);
            BindingUtil.setTextColor(this.tvOr, textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistration, stringByResourceLoginRegistration);
            BindingUtil.setTextColor(this.tvRegistration, screenTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialTitle, stringByResourceLoginLoginwithSocialmedia);
            BindingUtil.setTextColor(this.tvSocialTitle, textColor);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The adapter skips text equal to what the field already shows. So when typing
            // triggers setEmail and an email notice, the same string comes back without resetting
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelGetEmailJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelGetPasswordJavaLangString);
        }
        // 0x81 covers a toolbar view model change or a full rebind.
        if ((dirtyFlags & 0x81L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // The children run after this binding so they see values just set on them, such as the
        // toolbar's view model.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(socialLoginButtons);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OmoLoginViewModel viewModel = mViewModel;

        // The view model is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call. Clicks with no view model, or with an unknown
        // source id, do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onLoginClick()
                    viewModel.onLoginClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onRegistrationClick()
                    viewModel.onRegistrationClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onForgotPasswordClick()
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
        }
    }
    /**
     * Passes the same lifecycle owner to both included bindings so they observe on the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        socialLoginButtons.setLifecycleOwner(lifecycleOwner);
    }
}
