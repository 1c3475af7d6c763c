/*
 * Binds the forgot-password screen's views to an OmoForgotPasswordViewModel and a toolbar view
 * model. The e-mail field is two-way: the view model's e-mail is written into the field, and typed
 * text goes back through setEmail. A click on the resend button is passed to the view model's
 * onSendClick. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a copy of those bits, clears them, and writes only the
 * affected values into the views. It then runs the included toolbar binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoForgotPasswordViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

public class OmoActivityForgotPasswordBindingImpl extends OmoActivityForgotPasswordBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the six view slots the constructor reads from bindings. Slot 4, the
        // toolbar container, includes the omo_toolbar_with_icon layout, and that layout's binding
        // is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {5},
            new int[] {R.layout.omo_toolbar_with_icon});
        // A null map means no view is looked up by id alone, so every view comes from the tagged
        // slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback9;
    // Writes the edited e-mail text back into the view model
    public InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If no view model is set when the text changes, the typed text is not stored
            // anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            OmoForgotPasswordViewModel androidViewModel = mViewModel;
            if (androidViewModel != null) {
                androidViewModel.setEmail(callbackArg_0);
            }
        }
    };

    public OmoActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-slot array using the include info; the
        // private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OmoActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the toolbar view model, 1 is the
        // toolbar layout and 2 is the view model, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[4]
            , (OmoToolbarWithIconBinding) bindings[5]
            , (TextView) bindings[1]
            );
        // Tags are cleared once each view has been matched to its slot.
        this.btnResend.setTag(null);
        this.edtEmail.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarContainer.setTag(null);
        this.tvForgotPasswordDesc.setTag(null);
        setRootTag(root);
        mCallback9 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all invalidated" bit, and it is part of every mask that
                // executeBindings tests (0x14, 0x1c, 0x11). Assigning this bit alone, rather than
                // OR-ing it in, therefore still reapplies every block.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included toolbar also counts as pending work for this screen.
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
            setViewModel((OmoForgotPasswordViewModel) variable);
        }
        else {
            // Any id other than toolbarViewModel or viewModel is reported as unused here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Watches the new object under local field 0 and drops the old one, so its change events
        // reach onFieldChange.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoForgotPasswordViewModel ViewModel) {
        // Registers the view model under local field 2, the id onFieldChange maps to
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0x14 and the 0x1c masks. A new view model therefore
            // rewrites colours, localized strings and the e-mail text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar binding so both bindings share
        // it.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true reports that a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(fieldId);
            case 1 :
                return onChangeToolbarLayout(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(int fieldId) {
        // Only a whole-object change (BR._all) dirties the toolbar; other property ids are
        // ignored.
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
        else if (fieldId == BR.email) {
            synchronized(this) {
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        OmoForgotPasswordViewModel androidViewModel = mViewModel;
        int androidViewModelStyleScreenBackgroundColor = 0;
        int androidViewModelStyleTextColor = 0;
        int androidViewModelStyleBorderLineColor = 0;
        LocationManager androidViewModelLocationManager = null;
        int androidViewModelStyleScreenTintColor = 0;
        MotherlodeStyleImpl androidViewModelStyle = null;
        int androidViewModelStylePlaceHolderTextColor = 0;
        String androidViewModelEmail = null;
        String forgotPasswordDescriptionText = null;
        String emailHintText = null;
        String submitText = null;

        int forgotPasswordDescriptionResId = 0;
        int emailResId = 0;
        int submitResId = 0;

        // Resource ids are only needed when strings are re-resolved, which happens on a view-model
        // change (0x4) or full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
                emailResId = R.string.email;
                submitResId = R.string.submit;
                forgotPasswordDescriptionResId = R.string.forgot_password_description;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (androidViewModel != null) {
                    // The e-mail is read for a view-model change, an e-mail change or full
                    // invalidation.
                    androidViewModelEmail = androidViewModel.getEmail();
                }
            if ((dirtyFlags & 0x14L) != 0) {
                if (androidViewModel != null) {
                    androidViewModelStyle = androidViewModel.getStyle();
                    androidViewModelLocationManager = androidViewModel.getLocationManager();
                }

                // If the view model or its style is null, colours stay 0 and strings stay null,
                // and those defaults are still written into the views below.
                if (androidViewModelStyle != null) {
                    androidViewModelStyleScreenBackgroundColor = androidViewModelStyle.getScreenBackgroundColor();
                    androidViewModelStyleTextColor = androidViewModelStyle.getTextColor();
                    androidViewModelStyleBorderLineColor = androidViewModelStyle.getBorderLineColor();
                    androidViewModelStyleScreenTintColor = androidViewModelStyle.getScreenTintColor();
                    androidViewModelStylePlaceHolderTextColor = androidViewModelStyle.getPlaceHolderTextColor();
                }

                // Strings are resolved through the view model's LocationManager rather than
                // straight from resources; without one, hint, button and description text stay
                // null.
                if (androidViewModelLocationManager != null) {
                    emailHintText = androidViewModelLocationManager.getStringByResource(emailResId);
                    submitText = androidViewModelLocationManager.getStringByResource(submitResId);
                    forgotPasswordDescriptionText = androidViewModelLocationManager.getStringByResource(forgotPasswordDescriptionResId);
                }
            }
        }
        // The listener and the text watcher are attached only on full invalidation. They read
        // mViewModel when an event fires, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnResend.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.btnResend, submitText);
            // The button uses the screen tint as its background and the screen background colour
            // as its text colour.
            BindingUtil.setButtonBackgroundColor(this.btnResend, androidViewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.btnResend, androidViewModelStyleScreenBackgroundColor);
            this.edtEmail.setHint(emailHintText);
            BindingUtil.setTextBorderColor(this.edtEmail, androidViewModelStyleBorderLineColor);
            BindingUtil.setTextColor(this.edtEmail, androidViewModelStyleTextColor);
            BindingUtil.setTextHintColor(this.edtEmail, androidViewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvForgotPasswordDesc, forgotPasswordDescriptionText);
            BindingUtil.setTextColor(this.tvForgotPasswordDesc, androidViewModelStyleTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.edtEmail, androidViewModelEmail);
        }
        // Mask 0x11 means a new toolbar view model or full invalidation; the view model is
        // forwarded to the included binding.
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // The included toolbar's pending bindings run after this screen's own views are set.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OmoForgotPasswordViewModel androidViewModel = mViewModel;
        // sourceId is ignored because only one click callback exists; clicks do nothing while no
        // view model is set.
        if (androidViewModel != null) {
            androidViewModel.onSendClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): all bindings invalidated
    flag mapping end*/
}
