/*
 * Binds the profile screen's views to a profile view model and a toolbar view model, and turns
 * clicks on four row containers into calls on the profile view model. Setters and property-change
 * callbacks only OR bits into the shared mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits in one step and refreshes only the
 * views whose masks overlap them. Bit 12 (0x1000) stands for a full refresh and is part of every
 * mask, so invalidateAll redraws everything. The included toolbar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Implements the click callback listener interface so the four listener objects built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class OmoActivityProfileBindingImpl extends OmoActivityProfileBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Include table sized for the 24 binding slots: at the root slot 0 the toolbar layout is
     * included, and its binding is placed in slot 17.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_icon"},
            new int[] {17},
            new int[] {R.layout.omo_toolbar_with_icon});
        // Views located by resource id are mapped to slots 18 through 23 of the bindings array;
        // the constructor passes those slots to the parent class as the two LinearLayout parts and
        // the four ImageView row icons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_upper_part, 18);
        sViewsWithIds.put(R.id.profile_lower_part, 19);
        sViewsWithIds.put(R.id.iv_update, 20);
        sViewsWithIds.put(R.id.iv_linkage, 21);
        sViewsWithIds.put(R.id.iv_change_password, 22);
        sViewsWithIds.put(R.id.iv_logout, 23);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Row container taken from slot 10; its click listener has source id 2 and ends in the view
     * model's onLinkageClick.
     */
    @NonNull
    public final android.widget.RelativeLayout linkageContainer;
    /**
     * Row container from slot 14; clicks go through source id 4 to onLogoutClick.
     */
    @NonNull
    public final android.widget.RelativeLayout logoutContainer;
    /**
     * Row container from slot 8; clicks go through source id 1 to onUpdateClick.
     */
    @NonNull
    public final android.widget.RelativeLayout updateContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener logoutClickListener;
    /**
     * Each listener object carries the source id given at construction, and that id selects the
     * case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener linkageClickListener;
    @Nullable
    public final android.view.View.OnClickListener changePasswordClickListener;
    @Nullable
    public final android.view.View.OnClickListener updateClickListener;

    /**
     * mapBindings walks the root view and fills a 24-slot array using the include table and the id
     * map; the private constructor then reads views out of that array by slot.
     */
    public OmoActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OmoActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: slot 0 is the toolbar view model, 1 the toolbar binding
        // and 2 the profile view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithIconBinding) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Once mapBindings has located the views, each bound view's tag is reset to null.
        this.birthdayGenderContainer.setTag(null);
        this.changePasswordContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkageContainer = (android.widget.RelativeLayout) bindings[10];
        this.linkageContainer.setTag(null);
        this.logoutContainer = (android.widget.RelativeLayout) bindings[14];
        this.logoutContainer.setTag(null);
        this.updateContainer = (android.widget.RelativeLayout) bindings[8];
        this.updateContainer.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGender.setTag(null);
        this.tvLinkage.setTag(null);
        this.tvLogout.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvUnsubscribeText.setTag(null);
        this.tvUpdate.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        logoutClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 for update, 2 for linkage, 3 for change password and 4 for logout;
        // _internalCallbackOnClick switches on these values.
        linkageClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        changePasswordClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        updateClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, so the first executeBindings sees bit 12, attaches
        // the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 12 alone is enough, because every mask tested in
                // executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar binding keeps its own dirty bits, so a full refresh here has to invalidate
        // it separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 12 from invalidateAll, means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here, since executeBindings ends by
        // executing the toolbar binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Compares the id against the two BR variable ids and returns false for any other id, so
        // the caller can tell this layout has no such variable. A non-null value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel ToolbarViewModel) {
        // Registers for change notifications on the new toolbar view model under local field 0, so
        // its notifications come back through case 0 of onFieldChange.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0 is only tested by the 0x1001 block, which hands the model to the included
            // toolbar binding.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the toolbar view model variable changed before the
        // rebind is requested.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoProfileViewModel ViewModel) {
        // Registers the profile view model under local field 2, so its property notifications
        // reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 appears in every profile mask. For example, 0x4 & 0x1024 and 0x4 & 0x1004 are
            // both nonzero, so a new view model rereads every property, label and colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding receives the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot chosen in updateRegistration. Returning true
        // reports that a dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModel(fieldId);
            case 1 :
                return onChangeToolbarBinding(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarViewModel(int fieldId) {
        // Only an all-properties notification dirties the toolbar model; a single-property
        // notification returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(int fieldId) {
        // Changes in the included toolbar binding set bit 1, again only for the all-properties
        // notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each notified property to its own bit, as listed in the flag mapping at the end of the
     * class. For example, BR.email sets 0x20, while BR._all sets bit 2, which reruns every profile
     * block.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.dateGenderVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.birthDayVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.userHasSubscription) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // A property not listed above returns false and leaves the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Bits set by another thread
        // during this pass stay in mDirtyFlags and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works with one pair of models even if a
        // setter runs at the same time.
        omo.redsteedstudios.sdk.internal.OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        omo.redsteedstudios.sdk.internal.OmoProfileViewModel viewModel = mViewModel;
        // These defaults (null, 0, false) remain when the view model, its style or its location
        // manager is null, and the views then receive those defaults.
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelDisplayName = null;
        boolean viewModelIsDateGenderVisible = false;
        boolean safeUnboxViewModelIsDateGenderVisible = false;
        int stringIntChangePassword = 0;
        int viewModelStyleTextColor = 0;
        int stringIntLinkage = 0;
        int stringIntSignOut = 0;
        boolean viewModelIsBirthDayVisible = false;
        boolean safeUnboxViewModelIsBirthDayVisible = false;
        int viewModelStyleScreenBackgroundColor = 0;
        boolean viewModelUserHasSubscription = false;
        java.lang.String stringResourceChangePassword = null;
        omo.redsteedstudios.sdk.request_model.OmoGender viewModelGender = null;
        java.lang.String stringResourceLinkage = null;
        java.lang.String viewModelName = null;
        java.lang.String stringResourceSignOut = null;
        java.lang.String viewModelPhoneNumber = null;
        int viewModelStylePlaceHolderTextColor = 0;
        java.lang.String stringResourceUpdate = null;
        omo.redsteedstudios.sdk.internal.LocationManager viewModelLocationManager = null;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;
        int stringIntUpdate = 0;

        // String ids are loaded only under 0x1004, and they are used only inside the matching
        // 0x1004 block further down.
        if ((dirtyFlags & 0x1004L) != 0) {
            stringIntSignOut = R.string.sign_out;
            stringIntUpdate = R.string.edit_profile;
            stringIntLinkage = R.string.linkage;
            stringIntChangePassword = R.string.change_password;
        }

        // 0x1ffc covers bits 2 through 12, so a pass dirtied only by bit 0 or bit 1 skips every
        // profile read.
        if ((dirtyFlags & 0x1ffcL) != 0) {


            // Each property block tests its own bit together with 0x4 and 0x1000. Example: only an
            // email change gives dirtyFlags 0x20; 0x20 & 0x1024 is nonzero, so email is reread,
            // but 0x20 & 0x1004 is 0, so style and labels are left alone.
            if (((dirtyFlags & 0x1104L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
            }
            if (((dirtyFlags & 0x1204L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
            }
            if (((dirtyFlags & 0x1024L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if (((dirtyFlags & 0x1014L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
            }
            if (((dirtyFlags & 0x1084L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isDateGenderVisible()
                        viewModelIsDateGenderVisible = viewModel.isDateGenderVisible();
                    }
                // The visibility flag is boxed and passed through OmoSafeUnbox; the result drives
                // the birthday and gender container visibility below.
                safeUnboxViewModelIsDateGenderVisible = omo.redsteedstudios.sdk.internal.OmoSafeUnbox.safeUnbox(java.lang.Boolean.valueOf(viewModelIsDateGenderVisible));
            }
            if (((dirtyFlags & 0x100cL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if (((dirtyFlags & 0x1044L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0x1404L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isBirthDayVisible()
                        viewModelIsBirthDayVisible = viewModel.isBirthDayVisible();
                    }
                // The birthday visibility flag goes through the same boxing and OmoSafeUnbox step;
                // the result is applied to tvBirthday.
                safeUnboxViewModelIsBirthDayVisible = omo.redsteedstudios.sdk.internal.OmoSafeUnbox.safeUnbox(java.lang.Boolean.valueOf(viewModelIsBirthDayVisible));
            }
            // Style and location manager are read only when the view model is replaced or on a
            // full refresh. No single-property bit reaches this block, so style changes are not
            // picked up from property notifications.
            if (((dirtyFlags & 0x1004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getStyle()
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.getLocationManager()
                        viewModelLocationManager = viewModel.getLocationManager();
                    }


                    if (viewModelStyle != null) {
                        // read viewModel.getStyle().getScreenBackgroundColor()
                        viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                        // read viewModel.getStyle().getTextColor()
                        viewModelStyleTextColor = viewModelStyle.getTextColor();
                        // read viewModel.getStyle().getPlaceHolderTextColor()
                        viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                    }


                    // The four row labels are resolved through the view model's location manager
                    // using the string ids set above. If the manager is null, the labels stay null
                    // and are set as null text.
                    if (viewModelLocationManager != null) {
                        // read viewModel.getLocationManager().getStringByResource(R.string.change_password)
                        stringResourceChangePassword = viewModelLocationManager.getStringByResource(stringIntChangePassword);
                        // read viewModel.getLocationManager().getStringByResource(R.string.linkage)
                        stringResourceLinkage = viewModelLocationManager.getStringByResource(stringIntLinkage);
                        // read viewModel.getLocationManager().getStringByResource(R.string.sign_out)
                        stringResourceSignOut = viewModelLocationManager.getStringByResource(stringIntSignOut);
                        // read viewModel.getLocationManager().getStringByResource(R.string.edit_profile)
                        stringResourceUpdate = viewModelLocationManager.getStringByResource(stringIntUpdate);
                    }
            }
            // The subscription flag has its own bit 11, so it can be refreshed without touching
            // anything else.
            if (((dirtyFlags & 0x1804L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isUserHasSubscription()
                        viewModelUserHasSubscription = viewModel.isUserHasSubscription();
                    }
            }
        }
        // Uses the same 0x1084 mask as the read above, so the value applied was computed in this
        // pass.
        if ((dirtyFlags & 0x1084L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.birthdayGenderContainer, safeUnboxViewModelIsDateGenderVisible);
        }
        // Listeners are attached only on a full refresh. They are final fields, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.changePasswordContainer.setOnClickListener(changePasswordClickListener);
            this.linkageContainer.setOnClickListener(linkageClickListener);
            this.logoutContainer.setOnClickListener(logoutClickListener);
            this.updateContainer.setOnClickListener(updateClickListener);
        }
        // Email and phone number use the style's placeholder colour; every other themed text view
        // uses the main text colour.
        if ((dirtyFlags & 0x1004L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.setBackgroundColor(this.rootLayout, viewModelStyleScreenBackgroundColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvBirthday, viewModelStyleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePassword, stringResourceChangePassword);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvChangePassword, viewModelStyleTextColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvDisplayName, viewModelStyleTextColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvEmail, viewModelStylePlaceHolderTextColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvGender, viewModelStyleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkage, stringResourceLinkage);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvLinkage, viewModelStyleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogout, stringResourceSignOut);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvLogout, viewModelStyleTextColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvName, viewModelStyleTextColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvPhoneNumber, viewModelStylePlaceHolderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdate, stringResourceUpdate);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvUpdate, viewModelStyleTextColor);
        }
        // The toolbar view model is forwarded to the included toolbar binding whenever it is
        // replaced or on a full refresh.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthday);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.tvBirthday, safeUnboxViewModelIsBirthDayVisible);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelEmail);
        }
        // The gender enum is turned into text by BindingUtil.setGenderAsText, not by a plain
        // setText.
        if ((dirtyFlags & 0x1104L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.setGenderAsText(this.tvGender, viewModelGender);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The unsubscribe text's visibility follows the view model's subscription flag.
            omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.tvUnsubscribeText, viewModelUserHasSubscription);
        }
        // Executes the toolbar binding after this one, so a toolbar model forwarded in this pass
        // is applied in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoProfileViewModel viewModel = mViewModel;


                // The null check and the call both use the local copy, so they see the same
                // reference. With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClick();
                }
                break;
            }
            // Linkage row: the same local-copy null check, then onLinkageClick.
            case 2: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLinkageClick();
                }
                break;
            }
            // Change password row: the same null check, then onChangePasswordClick.
            case 3: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangePasswordClick();
                }
                break;
            }
            // Update row: the same null check, then onUpdateClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpdateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.displayName
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.phoneNumber
        flag 7 (0x80L): viewModel.dateGenderVisible
        flag 8 (0x100L): viewModel.gender
        flag 9 (0x200L): viewModel.birthday
        flag 10 (0x400L): viewModel.birthDayVisible
        flag 11 (0x800L): viewModel.userHasSubscription
        flag 12 (0x1000L): null
    flag mapping end*/
}
