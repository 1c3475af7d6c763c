/*
 * Binds the social sign-up choice screen to three view models: a button-list model that supplies a
 * RecyclerView adapter, a toolbar model handed to an included toolbar binding, and a screen model
 * that supplies text and colours. Setters and observable callbacks only record change bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, reads only the
 * values whose bits are set, pushes them into the views and then runs the included toolbar's
 * bindings. Each view model is registered under its own local field id, so later property changes
 * come back through onFieldChange and are mapped to the matching bit.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoActivitySnsRegistrationChooseBindingImpl extends OmoActivitySnsRegistrationChooseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped; slot 0, the root, includes the toolbar layout, and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {4},
            new int[] {R.layout.omo_toolbar_with_center_view});
        sViewsWithIds = null;
    };

    /**
     * Bits: 0x1 button-list model, 0x2 toolbar model, 0x4 toolbar binding, 0x8 screen model, 0x10
     * button-list adapter, 0x20 screen tnc, 0x40 screen loginTip, 0x80 full rebind. The field
     * starts with every bit set, and the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public OmoActivitySnsRegistrationChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OmoActivitySnsRegistrationChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, which match the cases in
        // onFieldChange; slots 1 to 4 are cast to the view types the parent stores.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.snsRegisterButtonListRv.setTag(null);
        this.snsRegisterLoginTipTv.setTag(null);
        this.tvTnc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 alone already passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts, because this binding's executeBindings
        // runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.socialRegisterViewModel == variableId) {
            setSocialRegisterViewModel((omo.redsteedstudios.sdk.internal.SocialRegisterButtonViewModel) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoSnsRegistrationChooseViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false; a known id with a
            // value of the wrong type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialRegisterViewModel(@Nullable omo.redsteedstudios.sdk.internal.SocialRegisterButtonViewModel SocialRegisterViewModel) {
        // Registers the new model under local field 0, moving the change listener off any previous
        // model, so its property changes reach onFieldChange case 0.
        updateRegistration(0, SocialRegisterViewModel);
        this.mSocialRegisterViewModel = SocialRegisterViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests it through mask 0x91, so only the
            // RecyclerView adapter is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.socialRegisterViewModel);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel) {
        updateRegistration(1, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x2 passes only the 0x82 test, which hands the model to the included toolbar
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSnsRegistrationChooseViewModel ViewModel) {
        // The local field id here is 3, while the dirty bit is 0x8; the two numberings are
        // independent.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every screen-model mask (0xc8, 0x88 and 0xa8), so a new model
            // refreshes the login tip, the colours and the terms text together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its local field id; a
        // true result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 : {
                omo.redsteedstudios.sdk.internal.SocialRegisterButtonViewModel socialRegisterViewModel = (omo.redsteedstudios.sdk.internal.SocialRegisterButtonViewModel) object;
                return onSocialRegisterChanged(fieldId);
            }
            case 1 : {
                omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = (omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel) object;
                return onToolbarViewModelChanged(fieldId);
            }
            case 2 : {
                omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding toolbarLayoutBinding = (omo.redsteedstudios.sdk.databinding.OmoToolbarWithCenterViewBinding) object;
                return onToolbarLayoutChanged(fieldId);
            }
            case 3 : {
                omo.redsteedstudios.sdk.internal.OmoSnsRegistrationChooseViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoSnsRegistrationChooseViewModel) object;
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onSocialRegisterChanged(int fieldId) {
        // BR._all means the whole object changed, so it is handled like setting a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                // A change to only the adapter property sets 0x10, which is also part of mask
                // 0x91.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarLayoutChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarViewModelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tnc) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.loginTip) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.redsteedstudios.sdk.internal.SocialRegisterButtonViewModel socialRegisterViewModel = mSocialRegisterViewModel;
        // These locals default to null or 0; when a model or its style is null, the views receive
        // those defaults.
        omo.redsteedstudios.sdk.internal.sns_regist_adapter_system.SocialRegisterButtonAdapter socialRegisterViewModelAdapter = null;
        omo.redsteedstudios.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        omo.redsteedstudios.sdk.internal.OmoSnsRegistrationChooseViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelLoginTip = null;
        java.lang.CharSequence viewModelTnc = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenBackgroundColorInt0 = 0;
        int viewModelStyleTextColorStringViewModelStyleScreenBackgroundColor = 0;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;

        // 0x91 is a full rebind, a new button-list model or a changed adapter.
        if ((dirtyFlags & 0x91L) != 0) {
                if (socialRegisterViewModel != null) {
                    // read socialRegisterViewModel.adapter
                    socialRegisterViewModelAdapter = socialRegisterViewModel.getAdapter();
                }
        }
        // 0xe8 covers any screen-model bit. For example, a tnc change alone gives dirtyFlags 0x20,
        // which passes 0xe8 and 0xa8 but not 0xc8 or 0x88, so only the terms text is read and set.
        if ((dirtyFlags & 0xe8L) != 0) {
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loginTip
                            viewModelLoginTip = viewModel.getLoginTip();
                        }
                }
                // The style is read only for a new model or a full rebind, because no finer bit
                // exists for it.
                if ((dirtyFlags & 0x88L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.style
                            viewModelStyle = viewModel.getStyle();
                        }

                        if (viewModelStyle != null) {
                            // read viewModel.style.screenBackgroundColor
                            androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenBackgroundColorInt0 = viewModelStyle.getScreenBackgroundColor();
                            // read viewModel.style.textColor
                            viewModelStyleTextColorStringViewModelStyleScreenBackgroundColor = viewModelStyle.getTextColor();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tnc
                            viewModelTnc = viewModel.getTnc();
                        }
                }
        }
        // The background takes the style's screen background colour, and both text views take its
        // text colour.
        if ((dirtyFlags & 0x88L) != 0) {
            omo.redsteedstudios.sdk.internal.BindingUtil.setBackgroundColor(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelStyleScreenBackgroundColorInt0);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.snsRegisterLoginTipTv, viewModelStyleTextColorStringViewModelStyleScreenBackgroundColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvTnc, viewModelStyleTextColorStringViewModelStyleScreenBackgroundColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The adapter, null when no button-list model is set, is handed to BindingUtil.
            omo.redsteedstudios.sdk.internal.BindingUtil.setSnsRegistAdapter(this.snsRegisterButtonListRv, socialRegisterViewModelAdapter);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snsRegisterLoginTipTv, viewModelLoginTip);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTnc, viewModelTnc);
        }
        // Runs the included toolbar's pending bindings after this binding's own, so the toolbar
        // model set just above takes effect in the same pass.
        executeBindingsOn(toolbarLayout);
    }
}
