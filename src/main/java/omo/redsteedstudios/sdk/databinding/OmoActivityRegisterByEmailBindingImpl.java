/*
 * Binds the register-by-email screen: it pushes a screen view model and a toolbar view model into
 * the views, and copies edits in the email and password fields back into the view model. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. The
 * included toolbar binding is invalidated, given the lifecycle owner and executed along with this
 * one, and button clicks reach the view model through one callback.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.redsteedstudios.sdk.internal.OmoSnsRegisterByEmailViewModel;

public class OmoActivityRegisterByEmailBindingImpl extends OmoActivityRegisterByEmailBinding implements OnClickListener.Listener {

    /**
     * Slot layout used when the views are mapped: these two tables tell mapBindings where the
     * included toolbar and the id-only view go in the array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 6 the bound views, 7 the included toolbar binding and 8
        // the password container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included under the root view (index 0), and its binding is stored
        // in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {7},
            new int[] {R.layout.omo_toolbar_with_center_view});
        // Views with no binding expression that must still be reachable; here only the password
        // container, stored at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtPasswordContainer, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener edtEmailandroidDatabindingInverseBindingAdapterTextAttrChanged = new InverseBindingListener() {
        // Runs when edtEmail's text changes (the watcher is attached in executeBindings on a full
        // invalidation) and copies the text into the current view model; while no view model is
        // set the edit is dropped, not queued.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtEmail);
            OmoSnsRegisterByEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(textString);
            }
        }
    };
    /**
     * Same two-way path as the email listener, from edtPassword into setPassword.
     */
    public InverseBindingListener edtPasswordandroidDatabindingInverseBindingAdapterTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtPassword);
            OmoSnsRegisterByEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(textString);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a nine-element array laid out by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public OmoActivityRegisterByEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OmoActivityRegisterByEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, ids 0, 1 and 2 as
        // dispatched in onFieldChange; each cast relies on its slot holding the view type listed
        // here.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[8]
            , (OmoToolbarWithCenterViewBinding) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags by which the views were located during mapping.
        this.btnSnsRegistration.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPasswordTip.setTag(null);
        this.tvTnc.setTag(null);
        this.tvTop.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty (0x40) and schedules the first executeBindings, which attaches
        // mCallback1 (created just above with id 1) to the button.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x40 instead of ORing them in; every mask in executeBindings
     * includes 0x40, so the next pass rebinds every view and re-attaches the listeners, and the
     * toolbar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the included toolbar still has unbound
     * changes; the local bits are read under the same lock the setters write under.
     */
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

    /**
     * Generic setter keyed by BR ids; it returns false for any id other than toolbarViewModel or
     * viewModel, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoSnsRegisterByEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel ToolbarViewModel) {
        // Moves observation of local field 0 to the new toolbar view model, so its changes arrive
        // in onFieldChange with id 0; bit 0x1 then makes executeBindings hand the model to the
        // toolbar (mask 0x41).
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    /**
     * Same pattern for the screen view model on field id 2; bit 0x4 is in every view-model mask
     * (0x7c, 0x4c, 0x54, 0x44, 0x64), so a new model refreshes email, password, tnc, colors and
     * localized strings in one pass.
     */
    @Override
    public void setViewModel(@Nullable OmoSnsRegisterByEmailViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included toolbar gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id (0 toolbar view model, 1 included toolbar, 2
     * screen view model); true tells the framework a rebind is needed, false that the change is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarViewModelChanged(fieldId);
            case 1 :
                return onToolbarLayoutChanged(fieldId);
            case 2 :
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) from the toolbar view model count, because the
     * toolbar is only ever rebound as a whole.
     */
    public final boolean onToolbarViewModelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarLayoutChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property to its own bit so only the affected views refresh; for example
     * BR.password sets 0x10, which in executeBindings matches only mask 0x54 and rewrites just
     * edtPassword's text, while BR._all sets 0x4 and refreshes everything the model drives.
     */
    public final boolean onViewModelChanged(int fieldId) {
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
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tnc) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the view-model values whose bits are set, writes them to the views, and finally
     * runs the included toolbar's own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the style or location manager is null: colors stay 0 and strings stay
        // null, and those defaults are still written to the views.
        int viewModelStyleGetTextColorJavaLangObjectNull = 0;
        OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        String viewModelGetEmail = null;
        int viewModelStyleGetBorderLineColorJavaLangObjectNull = 0;
        int viewModelStyleGetScreenBackgroundColorJavaLangObjectNull = 0;
        int viewModelStyleGetPlaceHolderTextColorJavaLangObjectNull = 0;
        MotherlodeStyleImpl viewModelStyle = null;
        String viewModelGetPassword = null;
        OmoSnsRegisterByEmailViewModel viewModel = mViewModel;
        CharSequence viewModelGetTnc = null;
        LocationManager viewModelLocationManager = null;
        int viewModelStyleGetScreenTintColorJavaLangObjectNull = 0;
        String sandroidStringSnsRegisterPasswordTipString = null;
        String viewModelStyleGetStringByResourceSandroidStringSnsRegisterByEmailJavaLangObjectNull = null;
        String viewModelStyleGetStringByResourceSandroidStringEmailJavaLangObjectNull = null;
        String sandroidStringSnsRegisterString = null;
        String viewModelStyleGetStringByResourceSandroidStringPasswordJavaLangObjectNull = null;

        // 0x7c is the union of every mask that reads from the view model (0x4 through 0x40); a
        // pass triggered only by the toolbar bits skips all of these reads.
        if ((dirtyFlags & 0x7cL) != 0) {


            // Email is read when the model, its email or everything changed (0x4 | 0x8 | 0x40).
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelGetEmail = viewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelGetPassword = viewModel.getPassword();
                    }
            }
            // Colors and localized strings depend only on the model bit or a full invalidation; no
            // property bit refreshes them, so a change inside the style or location manager
            // appears only after setViewModel, BR._all or invalidateAll.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.locationManager
                        viewModelLocationManager = viewModel.getLocationManager();
                    }


                    if (viewModelStyle != null) {
                        // read viewModel.style.getTextColor()
                        viewModelStyleGetTextColorJavaLangObjectNull = viewModelStyle.getTextColor();
                        // read viewModel.style.getBorderLineColor()
                        viewModelStyleGetBorderLineColorJavaLangObjectNull = viewModelStyle.getBorderLineColor();
                        // read viewModel.style.getScreenBackgroundColor()
                        viewModelStyleGetScreenBackgroundColorJavaLangObjectNull = viewModelStyle.getScreenBackgroundColor();
                        // read viewModel.style.getPlaceHolderTextColor()
                        viewModelStyleGetPlaceHolderTextColorJavaLangObjectNull = viewModelStyle.getPlaceHolderTextColor();
                        // read viewModel.style.getScreenTintColor()
                        viewModelStyleGetScreenTintColorJavaLangObjectNull = viewModelStyle.getScreenTintColor();
                    }

                    // All five labels come from the view model's location manager rather than
                    // directly from resources.
                    if (viewModelLocationManager != null) {
                        // read viewModel.locationManager.getStringByResource(R.string.sns_register_by_email)
                        viewModelStyleGetStringByResourceSandroidStringSnsRegisterByEmailJavaLangObjectNull = viewModelLocationManager.getStringByResource(R.string.sns_register_by_email);
                        // read viewModel.locationManager.getStringByResource(R.string.email)
                        viewModelStyleGetStringByResourceSandroidStringEmailJavaLangObjectNull = viewModelLocationManager.getStringByResource(R.string.email);
                        // read viewModel.locationManager.getStringByResource(R.string.sns_register_password_tip)
                        sandroidStringSnsRegisterPasswordTipString = viewModelLocationManager.getStringByResource(R.string.sns_register_password_tip);
                        // read viewModel.locationManager.getStringByResource(R.string.register)
                        sandroidStringSnsRegisterString = viewModelLocationManager.getStringByResource(R.string.register);
                        // read viewModel.locationManager.getStringByResource(R.string.password)
                        viewModelStyleGetStringByResourceSandroidStringPasswordJavaLangObjectNull = viewModelLocationManager.getStringByResource(R.string.password);
                    }
            }
            // tnc is read as a CharSequence rather than a String, keeping any styling it carries
            // for tvTnc.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tnc
                        viewModelGetTnc = viewModel.getTnc();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only after invalidateAll, starting with the constructor, not
            // on every pass; the text watchers call the inverse listeners above, closing the
            // two-way binding with setEmail and setPassword.
            this.btnSnsRegistration.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidDatabindingInverseBindingAdapterTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidDatabindingInverseBindingAdapterTextAttrChanged);
        }
        // The button uses the screen tint color as background and the screen background color as
        // text; tvTop also takes the tint color.
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.btnSnsRegistration, sandroidStringSnsRegisterString);
            BindingUtil.setButtonBackgroundColor(this.btnSnsRegistration, viewModelStyleGetScreenTintColorJavaLangObjectNull);
            BindingUtil.setTextColor(this.btnSnsRegistration, viewModelStyleGetScreenBackgroundColorJavaLangObjectNull);
            this.edtEmail.setHint(viewModelStyleGetStringByResourceSandroidStringEmailJavaLangObjectNull);
            BindingUtil.setTextBorderColor(this.edtEmail, viewModelStyleGetBorderLineColorJavaLangObjectNull);
            BindingUtil.setTextColor(this.edtEmail, viewModelStyleGetTextColorJavaLangObjectNull);
            BindingUtil.setTextHintColor(this.edtEmail, viewModelStyleGetPlaceHolderTextColorJavaLangObjectNull);
            this.edtPassword.setHint(viewModelStyleGetStringByResourceSandroidStringPasswordJavaLangObjectNull);
            BindingUtil.setTextBorderColor(this.edtPassword, viewModelStyleGetBorderLineColorJavaLangObjectNull);
            BindingUtil.setTextColor(this.edtPassword, viewModelStyleGetTextColorJavaLangObjectNull);
            BindingUtil.setTextHintColor(this.edtPassword, viewModelStyleGetPlaceHolderTextColorJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvPasswordTip, sandroidStringSnsRegisterPasswordTipString);
            BindingUtil.setTextColor(this.tvPasswordTip, viewModelStyleGetTextColorJavaLangObjectNull);
            BindingUtil.setTextColor(this.tvTnc, viewModelStyleGetTextColorJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvTop, viewModelStyleGetStringByResourceSandroidStringSnsRegisterByEmailJavaLangObjectNull);
            BindingUtil.setTextColor(this.tvTop, viewModelStyleGetScreenTintColorJavaLangObjectNull);
        }
        // The model's email is pushed into the field when the model or its email changed; with the
        // watcher from the 0x40 branch this forms the two-way binding.
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.edtEmail, viewModelGetEmail);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.edtPassword, viewModelGetPassword);
        }
        // The toolbar view model reaches the included binding only on bit 0x1 or a full
        // invalidation; changes to the screen view model never touch it.
        if ((dirtyFlags & 0x41L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvTnc, viewModelGetTnc);
        }
        // The included toolbar's pending bindings run last, after its view model was set above.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        OmoSnsRegisterByEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 (id 1) is the only click callback; a click
        // while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRegistrationClick();
        }
    }
}
