/*
 * Binds the pre-registration screen's layout to an OmoPreRegistrationViewModel. The constructor
 * maps the inflated view tree into six slots, two of which hold included toolbar and social-login
 * sub-bindings, and then schedules a full rebind. Setting the view model, or a whole-object change
 * reported by it or by an included binding, ORs a bit into mDirtyFlags. executeBindings takes and
 * clears those bits, reads style colors and localized strings from the view model, applies them to
 * the button and title, and then runs both included bindings. A click on the button goes through a
 * generated callback into the view model's onRegistrationClick.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;

public class OmoActivityPreRegistrationBindingImpl extends OmoActivityPreRegistrationBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array built by mapBindings: slot 0 (root) includes the toolbar
        // layout at slot 4, and slot 2 includes the social login buttons at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {4},
            new int[] {R.layout.omo_toolbar_default});
        sIncludes.setIncludes(2, 
            new String[] {"omo_social_login_buttons"},
            new int[] {5},
            new int[] {R.layout.omo_social_login_buttons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public OmoActivityPreRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[6] indexed by the slot numbers declared in
        // sIncludes; the private constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OmoActivityPreRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, which onFieldChange numbers 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonsBinding) bindings[5]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the data-binding tags once the views have been mapped leaves them free for
        // other use; setRootTag then marks the root so a later bind() on it can find this binding.
        this.btnUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSocialTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after mCallback2 exists, so the first executeBindings that sees the 0x8 bit
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the only bit needed, because 0x8 & 0xc is
                // non-zero and so also refreshes text and colors, and the included bindings are
                // invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        socialLoginButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first, then each included binding, so pending work in
            // either sub-layout also counts.
            if (mDirtyFlags != 0) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoPreRegistrationViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false, so the caller can tell
            // that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoPreRegistrationViewModel ViewModel) {
        // Registers the view model as observable local field 2, so its change notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        socialLoginButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 correspond to dirty bits 0x1, 0x2 and 0x4; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialLoginButtons(fieldId);
            case 1 :
                return onChangeToolbarLayout(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeSocialLoginButtons(int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to one named
        // property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while bindings
        // run sets fresh bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringsLoginWithSocialMedia = null;
        int viewModelStyleScreenTintColor = 0;
        java.lang.String androidStringsRegisterByEmail = null;
        int viewModelStyleTextColor = 0;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
        omo.redsteedstudios.sdk.internal.OmoPreRegistrationViewModel viewModel = mViewModel;
        int viewModelStyleScreenBackgroundColor = 0;
        omo.redsteedstudios.sdk.internal.LocationManager viewModelLocationManager = null;

        // 0xc is the view-model bit 0x4 plus the full-invalidate bit 0x8; for example,
        // setViewModel leaves 0x4, and 0x4 & 0xc = 0x4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
                // read @string/register_by_email
                int registerByEmailId = R.string.register_by_email;
                // read @string/login_with_social_media
                int loginWithSocialMediaId = R.string.login_with_social_media;

                updateRegistration(2, viewModel);

                // With a null view model, or a null style or location manager, the defaults stay
                // in place: null strings and color 0 are what get applied below.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }

                if (viewModelStyle != null) {
                    // read viewModel.style.getScreenBackgroundColor()
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.getTextColor()
                    viewModelStyleTextColor = viewModelStyle.getTextColor();
                    // read viewModel.style.getScreenTintColor()
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                }

                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(@string/register_by_email)
                    androidStringsRegisterByEmail = viewModelLocationManager.getStringByResource(registerByEmailId);
                    // read viewModel.locationManager.getStringByResource(@string/login_with_social_media)
                    androidStringsLoginWithSocialMedia = viewModelLocationManager.getStringByResource(loginWithSocialMediaId);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidation (bit 0x8), not on each
            // view-model change.
            this.btnUpdate.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, androidStringsRegisterByEmail);
            // The button takes its background from the screen tint color and its text color from
            // the screen background color.
            omo.redsteedstudios.sdk.internal.BindingUtil.setButtonBackgroundColor(this.btnUpdate, viewModelStyleScreenTintColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.btnUpdate, viewModelStyleScreenBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialTitle, androidStringsLoginWithSocialMedia);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvSocialTitle, viewModelStyleTextColor);
        }
        // Both included bindings are run on every pass, even when none of this binding's own bits
        // were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(socialLoginButtons);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoPreRegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRegistrationClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialLoginButtons
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
