/*
 * Binds the profile linkage screen's views to an OmoProfileLinkageViewModel. It shows or hides the
 * Facebook row, Twitter row, dividers, save button and unlink text by the view model's selection
 * type, fills in account names, localized labels and style colours, and sends four click targets
 * back to the view model. Changes arrive through onFieldChange or setViewModel, which only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits and
 * rewrites just the views whose masks they hit. The included toolbar binding is invalidated,
 * checked for pending work and executed along with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;

/**
 * Implements the generated click Listener so the four OnClickListener objects can call back into
 * _internalCallbackOnClick with their source id.
 */
public class OmoActivityProfileLinkageBindingImpl extends OmoActivityProfileLinkageBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings; the root at index 0 includes the
        // omo_toolbar_default layout, whose binding is placed in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {13},
            new int[] {R.layout.omo_toolbar_default});
        // Views that have ids but no binding expressions get fixed slots 14 to 17 so the super
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_linkage_upper, 14);
        sViewsWithIds.put(R.id.iv_facebook, 15);
        sViewsWithIds.put(R.id.iv_twitter, 16);
        sViewsWithIds.put(R.id.rv_linkage, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Facebook row container: its visibility follows facebookRowVisibility and its click fires
     * callback id 1.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Divider that, like mboundView8, is visible only when the selection type is NONE.
     */
    @NonNull
    public final android.view.View mboundView4;
    /**
     * Twitter row container: its visibility follows twitterRowVisibility and its click fires
     * callback id 2.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.view.View mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using the include and id
     * tables above; the private constructor then casts each slot to its view type.
     */
    public OmoActivityProfileLinkageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OmoActivityProfileLinkageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the toolbar include and slot 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.buttonSave.setTag(null);
        this.layoutLinkageLower.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFacebook.setTag(null);
        this.tvFacebookName.setTag(null);
        this.tvShareTo.setTag(null);
        this.tvTwitter.setTag(null);
        this.tvTwitterName.setTag(null);
        this.tvUnlink.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback4 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback7 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 4);
        mCallback5 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        mCallback6 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // attaches listeners and writes all views; it also replaces the all-ones field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar include keeps its own dirty state, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding has dirty bits or the toolbar include still has work
     * pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, which
        // tells the caller the layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoProfileLinkageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoProfileLinkageViewModel ViewModel) {
        // Registers an observer on the new view model as local field 1, replacing any observer on
        // the previous one, so its property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the whole view model as replaced; every view-model mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so the toolbar's bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 for the toolbar include and 1 for the
        // view model; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Any toolbar change sets 0x1, which marks this binding as pending; the toolbar's own views
     * are rebound through executeBindingsOn.
     */
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a property change into a narrow dirty bit: BR._all sets 0x2, selectionType sets 0x4,
     * facebookName sets 0x8 and twitterName sets 0x10. For example, a twitterName change leaves
     * only 0x10, so executeBindings passes just the 0x3e and 0x32 checks and rewrites only
     * tvTwitterName. Unknown ids return false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectionType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.facebookName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.twitterName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that land while views are being written
        // set fresh bits and start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and 0, so a missing view model or style writes null text and
        // colour 0.
        java.lang.String viewModelFacebookName = null;
        java.lang.String viewModelTwitterName = null;
        java.lang.String unlinkAccountText = null;
        java.lang.String saveText = null;
        java.lang.String shareToText = null;
        java.lang.String facebookText = null;
        java.lang.String twitterText = null;
        int viewModelStyleScreenBackgroundColor = 0;
        int viewModelStyleTextColor = 0;
        int viewModelStyleButtonTextColor = 0;
        int viewModelStyleScreenTintColor = 0;
        int viewModelStylePlaceHolderTextColor = 0;
        int facebookRowVisibility = 0;
        int twitterRowVisibility = 0;
        int saveVisibility = 0;
        int unlinkVisibility = 0;
        int dividerVisibility = 0;
        omo.redsteedstudios.sdk.internal.OmoProfileLinkageViewModel viewModel = mViewModel;

        // Masks are sums of trigger bits: 0x3e is any view-model bit or a full invalidation, 0x26
        // is selection (0x2, 0x4, 0x20), 0x2a the Facebook name, 0x32 the Twitter name, and 0x22
        // style and labels.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {
                OmoAccountShareToken.SNSProviders viewModelSelectionType = null;
                if (viewModel != null) {
                    // read viewModel.getSelectionType()
                    viewModelSelectionType = viewModel.getSelectionType();
                }
                // A null view model or null selection type makes all three flags false: both rows
                // and the unlink text show, while the save button and dividers stay gone.
                boolean isFacebook = viewModelSelectionType == OmoAccountShareToken.SNSProviders.FACEBOOK;
                boolean isNone = viewModelSelectionType == OmoAccountShareToken.SNSProviders.NONE;
                boolean isTwitter = viewModelSelectionType == OmoAccountShareToken.SNSProviders.TWITTER;
                if((dirtyFlags & 0x26L) != 0) {
                    if(isFacebook) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(isNone) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(isTwitter) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // the Twitter row hides while Facebook is selected and the other way round
                twitterRowVisibility = isFacebook ? View.GONE : View.VISIBLE;
                // Worked case: with NONE, both rows stay visible, the save button and unlink text
                // are gone and the dividers appear; with TWITTER, the Facebook row is gone, the
                // unlink text shows and save stays gone.
                saveVisibility = isFacebook ? View.VISIBLE : View.GONE;
                unlinkVisibility = isNone ? View.GONE : View.VISIBLE;
                facebookRowVisibility = isTwitter ? View.GONE : View.VISIBLE;
                dividerVisibility = isNone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFacebookName()
                    viewModelFacebookName = viewModel.getFacebookName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTwitterName()
                    viewModelTwitterName = viewModel.getTwitterName();
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                MotherlodeStyleImpl viewModelStyle = null;
                LocationManager viewModelLocationManager = null;
                if (viewModel != null) {
                    // read viewModel.getStyle()
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.getLocationManager()
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                // Without a style, every colour stays 0.
                if (viewModelStyle != null) {
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    viewModelStyleTextColor = viewModelStyle.getTextColor();
                    viewModelStyleButtonTextColor = viewModelStyle.getButtonTextColor();
                    viewModelStyleScreenTintColor = viewModelStyle.getScreenTintColor();
                    viewModelStylePlaceHolderTextColor = viewModelStyle.getPlaceHolderTextColor();
                }
                if (viewModelLocationManager != null) {
                    // Labels come from the view model's LocationManager rather than straight from
                    // resources; without it they remain null.
                    unlinkAccountText = viewModelLocationManager.getStringByResource(R.string.unlink_account);
                    saveText = viewModelLocationManager.getStringByResource(R.string.save);
                    shareToText = viewModelLocationManager.getStringByResource(R.string.share_to);
                    facebookText = viewModelLocationManager.getStringByResource(R.string.facebook);
                    twitterText = viewModelLocationManager.getStringByResource(R.string.twitter);
                }
            }
        }
        // Listeners are attached only on a full invalidation, since the callback objects are final
        // and a view-model change does not alter them.
        if((dirtyFlags & 0x20L) != 0) {
            this.buttonSave.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvUnlink.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSave, saveText);
            BindingUtil.setButtonBackgroundColor(this.buttonSave, viewModelStyleScreenTintColor);
            BindingUtil.setTextColor(this.buttonSave, viewModelStyleButtonTextColor);
            BindingUtil.setBackgroundColor(this.mboundView0, viewModelStyleScreenBackgroundColor);
            TextViewBindingAdapter.setText(this.tvFacebook, facebookText);
            BindingUtil.setTextColor(this.tvFacebook, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvFacebookName, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvShareTo, shareToText);
            BindingUtil.setTextColor(this.tvShareTo, viewModelStyleTextColor);
            TextViewBindingAdapter.setText(this.tvTwitter, twitterText);
            BindingUtil.setTextColor(this.tvTwitter, viewModelStyleTextColor);
            BindingUtil.setTextColor(this.tvTwitterName, viewModelStylePlaceHolderTextColor);
            TextViewBindingAdapter.setText(this.tvUnlink, unlinkAccountText);
            BindingUtil.setTextColor(this.tvUnlink, viewModelStyleTextColor);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.buttonSave.setVisibility(saveVisibility);
            // layoutLinkageLower shares the save button's visibility, so the lower section shows
            // only while Facebook is selected.
            this.layoutLinkageLower.setVisibility(saveVisibility);
            this.mboundView1.setVisibility(facebookRowVisibility);
            this.mboundView4.setVisibility(dividerVisibility);
            this.mboundView5.setVisibility(twitterRowVisibility);
            this.mboundView8.setVisibility(dividerVisibility);
            this.tvUnlink.setVisibility(unlinkVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvFacebookName, viewModelFacebookName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvTwitterName, viewModelTwitterName);
        }
        // Runs the toolbar include's own pending bindings after this layout's views are written.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoProfileLinkageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no view model every click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids map to handlers: 1 Facebook row, 2 Twitter row, 3 save button, 4 unlink text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                if (viewModelJavaLangObjectNull) {
if (viewModel != null) { // read viewModel != null
                    viewModel.onFacebookClick();
                }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                if (viewModelJavaLangObjectNull) {
if (viewModel != null) { // read viewModel != null
                    viewModel.onUnlinkClick();
                }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                if (viewModelJavaLangObjectNull) {
if (viewModel != null) { // read viewModel != null
                    viewModel.onTwitterClick();
                }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                if (viewModelJavaLangObjectNull) {
if (viewModel != null) { // read viewModel != null
                    viewModel.onSave();
                }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
