/*
 * Binds the e-mail check screen's views to an OmoEmailCheckViewModel, and its included toolbar to
 * an OmoToolbarWithIconViewModel. Setters and property callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views, then runs the toolbar's own pass. Edits in the e-mail
 * box flow back to the view model through emailTextListener, and both buttons reach the view model
 * through _internalCallbackOnClick.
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
import omo.redsteedstudios.sdk.internal.OmoEmailCheckActivity;
import omo.redsteedstudios.sdk.internal.OmoEmailCheckViewModel;
import omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Implementing OnClickListener.Listener lets the two OnClickListener instances call back into
 * _internalCallbackOnClick with the id each was created with.
 */
public class OmoActivityEmailCheckBindingImpl extends OmoActivityEmailCheckBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots are mapped from the layout. Slot 7, the toolbar container, includes
        // omo_toolbar_with_icon, and that layout's binding lands in slot 8, which the constructor
        // casts to OmoToolbarWithIconBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {8},
            new int[] {R.layout.omo_toolbar_with_icon});
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Built once in the constructor with source id 2, and attached to btnResend only during a
     * full-refresh pass.
     */
    @Nullable
    public final View.OnClickListener resendClickListener;
    /**
     * Built with source id 1 and attached to btnContinue in the same full-refresh pass.
     */
    @Nullable
    public final View.OnClickListener continueClickListener;
    // Writes the edited e-mail text back to viewModel.resendEmail
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model set, the edited text is dropped and nothing is stored on the
            // binding.
            String emailText = TextViewBindingAdapter.getTextString(edtEmail);
            OmoEmailCheckViewModel viewModel = mViewModel;
            boolean hasViewModel = (viewModel) != (null);
            if (hasViewModel) {
                viewModel.setResendEmail(((String) (emailText)));
            }
        }
    };

    /**
     * Bit map: 0x1 toolbar view model, 0x2 toolbar binding, 0x4 view model, 0x8 headerText, 0x10
     * emailCheck, 0x20 resendEmail, 0x40 full refresh. It starts as -1, all bits set, until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public OmoActivityEmailCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the layout mapping: 0 root, 1 tvEmail, 2 btnContinue, 3
     * screenSeparator, 4 tvResenedDesc, 5 edtEmail, 6 btnResend, 7 toolbar container, 8 toolbar
     * binding. The 3 is the count of observed local fields, ids 0 to 2 in onFieldChange.
     */
    private OmoActivityEmailCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (View) bindings[3]
            , (FrameLayout) bindings[7]
            , (OmoToolbarWithIconBinding) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.btnResend.setTag(null);
        this.edtEmail.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.screenSeparator.setTag(null);
        this.toolbarContainer.setTag(null);
        this.tvEmail.setTag(null);
        this.tvResenedDesc.setTag(null);
        // The tags were only needed to find views while mapping slots, so they are cleared;
        // setRootTag then ties the root view to this binding.
        setRootTag(root);
        // These ids are the sourceId values that _internalCallbackOnClick switches on.
        resendClickListener = new OnClickListener(this, 2);
        continueClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x40 is part of every mask
                // tested in executeBindings. The toolbar is invalidated too, so both refresh fully
                // together.
                mDirtyFlags = 0x40L;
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
        // Pending work inside the included toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoEmailCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Local field 0 is registered so changes on the new toolbar view model reach
        // onFieldChange.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoEmailCheckViewModel ViewModel) {
        // Setting the view model sets 0x4, which hits the 0x44, 0x4c, 0x54 and 0x64 masks. Styles,
        // header, check state and e-mail text all refresh, but listener wiring, which needs 0x40,
        // is not repeated.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its lifecycle-aware bindings are observed
        // too.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations: 0 toolbar view model, 1 included toolbar binding, 2 view
        // model. Returning true marks the change as handled so a rebind follows; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChanged(fieldId);
            case 1 :
                return onToolbarBindingChanged(fieldId);
            case 2 :
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    public final boolean onToolbarViewModelChanged(int fieldId) {
        // Only a whole-object change (BR._all) counts for the toolbar view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarBindingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Each property has its own bit. For example, a headerText change sets only 0x8, so
        // executeBindings passes the 0x7c and 0x4c tests and refreshes only tvEmail.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.headerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emailCheck) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.resendEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes made while views update set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null or 0 when the view model or its style is missing, and those
        // nulls and zero colors are what get applied to the views.
        CharSequence viewModelHeaderText = null;
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        String viewModelResendEmail = null;
        OmoEmailCheckViewModel viewModel = mViewModel;
        String titleString = null;
        OmoEmailCheckActivity.EmailCheck viewModelEmailCheck = null;
        int viewModelStyleScreenTintColor = 0;
        int viewModelStyleScreenBackgroundColor = 0;
        int viewModelStyleBorderLineColor = 0;
        int viewModelStyleTextColor = 0;
        MotherlodeStyleImpl viewModelStyle = null;
        int viewModelStylePlaceHolderTextColor = 0;
        LocationManager viewModelLocationManager = null;
        int emailHintResource = 0;

        if ((dirtyFlags & 0x44L) != 0) {
            emailHintResource = R.string.email;
        }

        // 0x7c is the union of bits 0x4 to 0x40, so no view model getters run when only toolbar
        // bits changed.
        if ((dirtyFlags & 0x7cL) != 0) {

            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailCheck
                    viewModelEmailCheck = viewModel.getEmailCheck();
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }

                // Without a style every color stays 0 and is still applied below.
                if (viewModelStyle != null) {
                    // read viewModel.style.screenTintColor
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                    // read viewModel.style.screenBackgroundColor
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.borderLineColor
                    viewModelStyleBorderLineColor = viewModelStyle.getBorderLineColor();
                    // read viewModel.style.textColor
                    viewModelStyleTextColor = viewModelStyle.getTextColor();
                    // read viewModel.style.placeHolderTextColor
                    viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                }
                // read viewModel.locationManager.getStringByResource()
                if (viewModelLocationManager != null) {
                    // Without a location manager titleString stays null, so the hint is set to
                    // null.
                    titleString = viewModelLocationManager.getStringByResource(emailHintResource);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendEmail
                        viewModelResendEmail = viewModel.getResendEmail();
                    }
            }
        }

        // Runs only on a full refresh, so listeners and the text watcher are attached once per
        // invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnContinue.setOnClickListener(continueClickListener);
            this.btnResend.setOnClickListener(resendClickListener);
            // Only the inverse-binding listener is installed; the three null callbacks add no
            // other text hooks.
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingUtil.setButtonBackgroundColor(this.btnContinue, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.btnContinue, viewModelStyleScreenBackgroundColor);
            BindingUtil.setButtonBackgroundColor(this.btnResend, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.btnResend, viewModelStyleScreenBackgroundColor);
            this.edtEmail.setHint(titleString);
            BindingUtil.setTextBorderColor(this.edtEmail, viewModelStyleBorderLineColor);
            BindingUtil.setTextColor(this.edtEmail, viewModelStyleTextColor);
            BindingUtil.setTextHintColor(this.edtEmail, viewModelStylePlaceHolderTextColor);
            BindingUtil.setBackgroundColor(this.rootLayout, viewModelStyleScreenBackgroundColor);
            BindingUtil.setBackgroundColor(this.screenSeparator, viewModelStyleBorderLineColor);
            BindingUtil.setTextColor(this.tvEmail, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvResenedDesc, viewModelStyleTextColor);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // emailCheck drives the continue button text, the resend button, the footer
            // description, and the visibility of btnResend, edtEmail, screenSeparator and
            // tvResenedDesc.
            BindingUtil.setEmailCheckContinueButtonText(this.btnContinue, viewModelEmailCheck);
            BindingUtil.setEmailCheckResendVisibility(this.btnResend, viewModelEmailCheck);
            BindingUtil.setEmailCheckResendButton(this.btnResend, viewModelEmailCheck);
            BindingUtil.setEmailCheckResendVisibility(this.edtEmail, viewModelEmailCheck);
            BindingUtil.setEmailCheckResendVisibility(this.screenSeparator, viewModelEmailCheck);
            BindingUtil.setEmailCheckResendVisibility(this.tvResenedDesc, viewModelEmailCheck);
            BindingUtil.setEmailCheckFooterDescription(this.tvResenedDesc, viewModelEmailCheck);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.edtEmail, viewModelResendEmail);
        }
        // The included binding gets the toolbar view model only when bit 0x1 or a full refresh is
        // set.
        if ((dirtyFlags & 0x41L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.tvEmail, viewModelHeaderText);
        }
        // Runs on every pass, so pending changes inside the toolbar, including those flagged by
        // 0x2, are applied here as well.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        OmoEmailCheckViewModel viewModel = mViewModel;
        boolean hasViewModel = false;

        // Source id 2 is the resend button, mapped to onSendClick, and 1 is the continue button,
        // mapped to onDoneClick. With no view model, a click does nothing.
        switch(sourceId) {
        case 2: {
            hasViewModel = (viewModel) != (null);
            if (hasViewModel) {
                viewModel.onSendClick();
            }
            break;
        }
        case 1: {
            hasViewModel = (viewModel) != (null);
            if (hasViewModel) {
                viewModel.onDoneClick();
            }
            break;
        }
        }
    }
}
