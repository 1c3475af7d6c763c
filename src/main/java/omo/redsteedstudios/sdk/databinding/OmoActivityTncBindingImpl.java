/*
 * Binds the terms-and-conditions screen to an OmoTncViewModel, pushing its style colours,
 * localized texts and two boolean states onto a button and two check boxes. It also sends user
 * input back: each check box's inverse listener writes its checked state to the view model, and
 * the button click calls onAcceptClick. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the view groups whose masks match, using the flag mapping at the bottom.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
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
import omo.redsteedstudios.sdk.internal.OmoTncViewModel;

public class OmoActivityTncBindingImpl extends OmoActivityTncBinding implements OnClickListener.Listener {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the root at slot 0 includes the default toolbar layout,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {4},
            new int[] {R.layout.omo_toolbar_default});
        // Views that carry ids but no expressions still get slots: the web view at 5 and the
        // guideline at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public OmoActivityTncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-element array whose indexes
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OmoActivityTncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the toolbar and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatCheckBox) bindings[1]
            , (Guideline) bindings[6]
            , (OmoToolbarDefaultBinding) bindings[4]
            , (WebView) bindings[5]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, now that
        // direct references are held.
        this.button4.setTag(null);
        this.checkBox6.setTag(null);
        this.checkBoxTnc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with every group dirty, so the first executeBindings also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x10. Every mask in
                // executeBindings (0x1e, 0x12, 0x1a, 0x16, 0x10) contains 0x10, so this one bit
                // reruns every group.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar binding keeps its own flags, so it has to be invalidated
        // separately.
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
        // Bindings are pending if this binding's flags are nonzero or the included toolbar still
        // has work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OmoTncViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoTncViewModel ViewModel) {
        // Registers the new view model as observed field 1, so its property notifications reach
        // onFieldChange; any earlier registration in that slot is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in masks 0x12, 0x1a and 0x16, so a new view model refreshes colours,
            // texts and both check boxes, but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not inherit the owner, so it is forwarded explicitly.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 is the toolbar and 1 is the view model.
        // Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                OmoToolbarDefaultBinding toolbarFieldObj = (OmoToolbarDefaultBinding) object;
                return onToolbarFieldChange(fieldId);
            case 1 :
                OmoTncViewModel viewModelObj = (OmoTncViewModel) object;
                return onViewModelFieldChange(fieldId);
        }
        return false;
    }
    public final boolean onToolbarFieldChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property to its narrowest refresh. BR._all sets 0x2 for everything,
     * tncAccepted sets 0x4 for the terms box only (mask 0x16), and nonFromEu sets 0x8 for the
     * region box only (mask 0x1a).
     */
    public final boolean onViewModelFieldChange(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tncAccepted) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nonFromEu) {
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
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. With no view model set, the views therefore get null
        // text, colour 0 and unchecked boxes.
        java.lang.String viewModelAcceptTxt = null;
        LocationManager viewModelLocationManager = null;
        OmoTncViewModel viewModel = mViewModel;
        MotherlodeStyleImpl viewModelStyle = null;
        int viewModelNonFromEuResId = 0;
        java.lang.String viewModelNonFromEuTxt = null;
        boolean viewModelNonFromEu = false;
        boolean viewModelTncAcceptedGet = false;
        int viewModelAcceptTxtResId = 0;
        int viewModelScreenBackgroundColor = 0;
        int viewModelScreenTintColor = 0;

        // 0x1e is the union of the view-model groups. A pass that has only the toolbar bit 0x1 set
        // skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: after a tncAccepted change the flags are 0x4, and 0x4 & 0x12 = 0, so the
            // strings are not reloaded; after setViewModel the flags are 0x2, so they are.
            if ((dirtyFlags & 0x12L) != 0) {

                    // read R.string.register_not_from_eu
                    viewModelNonFromEuResId = R.string.register_not_from_eu;
                    // read R.string.accept_tnc_button_title
                    viewModelAcceptTxtResId = R.string.accept_tnc_button_title;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nonFromEu
                    viewModelNonFromEu = viewModel.isNonFromEu();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tncAccepted
                    viewModelTncAcceptedGet = viewModel.isTncAccepted();
                }
            }
            // Style and location manager are read only on a full refresh (0x2 or 0x10), not on
            // single-property changes.
            if ((dirtyFlags & 0x12L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.style
                            viewModelStyle = viewModel.getStyle();
                            // read viewModel.locationManager
                            viewModelLocationManager = viewModel.getLocationManager();
                        }


                        if (viewModelStyle != null) {
                            // read viewModel.style.screenBackgroundColor
                            viewModelScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                            // read viewModel.style.screenTintColor
                            viewModelScreenTintColor = viewModelStyle.getScreenTintColor();
                        }


                        // Texts are resolved through the view model's LocationManager; if it is
                        // null, both strings stay null.
                        if (viewModelLocationManager != null) {
                            // read viewModel.locationManager.getStringByResource(R.string.accept_tnc_button_title)
                            viewModelAcceptTxt = viewModelLocationManager.getStringByResource(viewModelAcceptTxtResId);
                            // read viewModel.locationManager.getStringByResource(R.string.register_not_from_eu)
                            viewModelNonFromEuTxt = viewModelLocationManager.getStringByResource(viewModelNonFromEuResId);
                        }
            }

        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only when bit 0x10 is set, that is on construction or
            // invalidateAll, not on every data refresh.
            this.button4.setOnClickListener(mCallback1);
            // No plain checked-change listener is set, only the inverse listener, so a user toggle
            // reaches checkBoxNonFromEuListener, which writes the value back.
            CompoundButtonBindingAdapter.setListeners(this.checkBox6, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxNonFromEuListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTnc, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxTncListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.button4, viewModelAcceptTxt);
            // The colours are swapped on purpose: the button is filled with the tint colour and
            // its text uses the screen background colour.
            BindingUtil.setButtonBackgroundColor(this.button4, viewModelScreenTintColor);
            BindingUtil.setTextColor(this.button4, viewModelScreenBackgroundColor);
            BindingUtil.customizeCheckBoxButton(this.checkBox6, viewModelScreenTintColor);
            TextViewBindingAdapter.setText(this.checkBox6, viewModelNonFromEuTxt);
            BindingUtil.customizeCheckBoxButton(this.checkBoxTnc, viewModelScreenTintColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value
            // differs, so pushing back a value the user just set does not re-toggle the box.
            CompoundButtonBindingAdapter.setChecked(this.checkBox6, viewModelNonFromEu);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxTnc, viewModelTncAcceptedGet);
        }
        // After this layout's own views are updated, the included toolbar binding runs its own
        // pending bindings.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OmoTncViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, and the click is ignored while none is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAcceptClick();
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener checkBoxNonFromEuListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Reads the box's new state and stores it as the view model's nonFromEu; nothing
            // happens if no view model is set.
            boolean viewModelNonFromEuIsChecked = checkBox6.isChecked();
            // viewModel
            OmoTncViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNonFromEu(((boolean) (viewModelNonFromEuIsChecked)));
            }
        }
    };
    /**
     * Same write-back as above, but for the terms box into tncAccepted.
     */
    public InverseBindingListener checkBoxTncListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean viewModelTncAcceptedIsChecked = checkBoxTnc.isChecked();
            // viewModel
            OmoTncViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTncAccepted(((boolean) (viewModelTncAcceptedIsChecked)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.tncAccepted
        flag 3 (0x8L): viewModel.nonFromEu
        flag 4 (0x10L): null
    flag mapping end*/
}
