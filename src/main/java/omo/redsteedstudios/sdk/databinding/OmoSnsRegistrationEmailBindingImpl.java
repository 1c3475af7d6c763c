/*
 * Keeps an email registration screen in step with two view models: the screen's own model and a
 * toolbar model handed to an included toolbar binding. The setters and the property-change
 * callbacks set bits in mDirtyFlags under the object's lock and then ask for a rebind.
 * executeBindings takes those bits, reads the email, the style colours and the localised strings
 * from the view model, and writes only the views whose bits are set. Text typed into the email
 * field goes back through an inverse listener to setEmail. A tap on the button calls
 * onRegistrationFinalizeClick. Each pass also updates and runs the toolbar binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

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
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsRegistrationEmailViewModel;

public class OmoSnsRegistrationEmailBindingImpl extends OmoSnsRegistrationEmailBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The holder has room for 4 bound objects, which matches the 4 passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Puts the toolbar layout included under the root (index 0) into bindings slot 3, which
        // the constructor then casts to the toolbar binding type.
        sIncludes.setIncludes(0,
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {3},
            new int[] {R.layout.omo_toolbar_with_center_view});
        // Null means no view is looked up by id alone, so every bound view is found by its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mFinalizeClickCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Writes only when a view model is attached; with none, the typed text stays in the field
        // and the model never sees it.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail() is viewModel.setEmail(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewModel
            OmoSnsRegistrationEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setEmail(callbackArg_0) may be called
            boolean viewModelEmailJavaLangObjectNull = false;

            // Both flags end up true exactly when viewModel is non-null, so setEmail runs only
            // then. It works on the local copy, so a setViewModel call in the meantime cannot null
            // it between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmailJavaLangObjectNull = true;
            }
            if (viewModelEmailJavaLangObjectNull) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 toolbar view model, 0x2 toolbar layout, 0x4 view model, 0x8 its email, 0x10 full
     * rebind. The constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    public OmoSnsRegistrationEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array from the tagged views: 0 the root layout, 1 the
        // EditText, 2 the Button, 3 the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OmoSnsRegistrationEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 toolbar view model, 1 toolbar layout, 2 view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (OmoToolbarWithCenterViewBinding) bindings[3]
            );
        // Clears the binding tags that were used to locate these views.
        this.btnFinalize.setTag(null);
        this.edtEmail.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mFinalizeClickCallback = new OnClickListener(this, 1);
        // The first pass needs the full-rebind bit so that it wires the listeners and writes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask executeBindings tests
                // (0x1c, 0x14, 0x10, 0x11), so each section runs.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included toolbar so that it redraws fully in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or the included toolbar has dirty bits.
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not used.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoSnsRegistrationEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Observes the new toolbar model in slot 0 in place of the old one; its changes come back
        // through onFieldChange case 0.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 matches only the 0x11 mask, so the next pass just hands the model to the
            // toolbar binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoSnsRegistrationEmailViewModel ViewModel) {
        // Slot 2 is the screen's view model; its property changes are routed to onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0x1c and 0x14, so a new view model brings in its email, style
            // colours and strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot indexes given to updateRegistration; any other index is
        // ignored and returns false.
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
    public final boolean onChangeToolbarLayout(int fieldId) {
        // Only a change to every property (BR._all) marks this binding; for any other field it
        // returns false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * For the view model, BR._all marks the whole model (0x4), while BR.email marks only the email
     * (0x8). Any other property returns false.
     */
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so that its bindings follow the same
        // lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so any change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbarViewModel
        OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // viewModel
        OmoSnsRegistrationEmailViewModel viewModel = mViewModel;
        // viewModelGetStyleScreenBackgroundColor
        int viewModelGetStyleScreenBackgroundColor = 0;
        // viewModelGetStyleScreenTintColor
        int viewModelGetStyleScreenTintColor = 0;
        // viewModelGetStyleBorderLineColor
        int viewModelGetStyleBorderLineColor = 0;
        // viewModelEmail
        String viewModelEmail = null;
        // viewModelGetStyle
        MotherlodeStyleImpl viewModelGetStyle = null;
        String emailHint = null;
        // viewModelGetStyleTextColor
        int viewModelGetStyleTextColor = 0;
        String registerText = null;
        // viewModelGetLocationManager
        LocationManager viewModelGetLocationManager = null;
        // viewModelGetStylePlaceHolderTextColor
        int viewModelGetStylePlaceHolderTextColor = 0;

        // Runs on a full rebind, a new view model or an email change; a null view model leaves the
        // email null.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            // Leaves out the email bit, so style and string lookups happen only on a full rebind
            // or a new view model.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    viewModelGetStyle = viewModel.getStyle();
                    viewModelGetLocationManager = viewModel.getLocationManager();
                }
                // With no style, every colour stays 0, and with no location manager the hint and
                // button text stay null. These defaults are still applied below.
                if (viewModelGetStyle != null) {
                    viewModelGetStyleScreenBackgroundColor = viewModelGetStyle.getScreenBackgroundColor();
                    viewModelGetStyleTextColor = viewModelGetStyle.getTextColor();
                    viewModelGetStyleBorderLineColor = viewModelGetStyle.getBorderLineColor();
                    viewModelGetStyleScreenTintColor = viewModelGetStyle.getScreenTintColor();
                    viewModelGetStylePlaceHolderTextColor = viewModelGetStyle.getPlaceHolderTextColor();
                }
                if (viewModelGetLocationManager != null) {
                    emailHint = viewModelGetLocationManager.getStringByResource(R.string.email);
                    registerText = viewModelGetLocationManager.getStringByResource(R.string.register);
                }
            }
        }
        // The listeners are attached only on a full rebind. Both read mViewModel when they fire,
        // so a new view model needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnFinalize.setOnClickListener(mFinalizeClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.btnFinalize, registerText);
            // The button takes the tint colour as its background and the screen background colour
            // as its text, the reverse of the screen itself.
            BindingUtil.setButtonBackgroundColor(this.btnFinalize, viewModelGetStyleScreenTintColor);
            BindingUtil.setTextColor(this.btnFinalize, viewModelGetStyleScreenBackgroundColor);
            this.edtEmail.setHint(emailHint);

            BindingUtil.setTextBorderColor(this.edtEmail, viewModelGetStyleBorderLineColor);
            BindingUtil.setTextColor(this.edtEmail, viewModelGetStyleTextColor);
            BindingUtil.setTextHintColor(this.edtEmail, viewModelGetStylePlaceHolderTextColor);
            BindingUtil.setBackgroundColor(this.mboundView0, viewModelGetStyleScreenBackgroundColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Shares the 0x1c mask with the email read above, so viewModelEmail is always fresh
            // here.
            TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
        }
        // 0x11 is a toolbar model change or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending bindings now, after its view model has been set above.
        executeBindingsOn(toolbarLayout);
    }
    // callback impl
    // viewModel.onRegistrationFinalizeClick()
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OmoSnsRegistrationEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only one callback id (1) is created, so sourceId is not checked; a tap with no view
        // model attached does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRegistrationFinalizeClick();
        }
    }
}
