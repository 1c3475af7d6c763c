/*
 * Binds an error dialog layout to an OmoErrorDialogViewModel and keeps the views in step with it.
 * The constructor maps nine view slots, creates two click callbacks and marks the whole binding
 * dirty. Replacing the view model, or a change notice from it, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of that mask and clears it, reads only
 * the values whose bits are set, and writes them to the views. Clicks come back through
 * _internalCallbackOnClick, keyed by source id, and go to the view model when one is set. The
 * first pass also applies fixed resource colors and attaches the listeners.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Implements the OnClickListener.Listener callback so that both click listeners created here can
 * route back into this instance by an integer source id.
 */
public class OmoFragmentErrorDialogBindingImpl extends OmoFragmentErrorDialogBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dialogLayout goes into slot 7 and imgWarning into slot 8, which the private constructor
        // casts to RelativeLayout and ImageView.
        sViewsWithIds.put(R.id.dialogLayout, 7);
        sViewsWithIds.put(R.id.imgWarning, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Slot count 9 covers indices 0 to 8: slot 0 is the root and slots 1 to 8 are the child views
     * passed to the superclass.
     */
    public OmoFragmentErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OmoFragmentErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; local field id 0 is the view model registered
        // in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried in the layout so mapBindings could find it, which
        // leaves the tag free for other uses.
        this.containerBody.setTag(null);
        this.containerHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvReLogin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback3 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so every view gets its values, listeners and colors before it
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings (0x31, 0x29, 0x23, 0x25
                // and 0x21) contains 0x20, so this one bit is enough to run every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model, so that its property notices
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes
            // every view that depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object. A false result means the notice did not touch
        // this binding, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit. For example, an errorMessage notice sets
     * 0x4, so of the masks in executeBindings only 0x25 matches and only tvErrorMessage is
     * written. Unknown ids return false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.style) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.dismissText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.reLoginVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and reset under the lock, so a change that arrives during the pass
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetDismissText = null;
        int viewModelIsReLoginVisibleViewVISIBLEViewGONE = 0;
        java.lang.String localeErrorToString = null;
        java.lang.String viewModelGetErrorMessage = null;
        int localeErrorToInt0 = 0;
        omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel viewModel = mViewModel;
        int styleGetAlertTitleTextColor = 0;
        omo.redsteedstudios.sdk.internal.LocationManager viewModelGetLocationManager = null;
        boolean viewModelIsReLoginVisible = false;
        omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl style = null;
        int styleGetScreenTintColor = 0;

        // The mask 0x31 matches a new view model (0x1), a reLoginVisible notice (0x10) or the
        // first pass (0x20). With no view model the flag stays false and tvReLogin becomes GONE.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isReLoginVisible
                    viewModelIsReLoginVisible = viewModel.isReLoginVisible();
                }
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsReLoginVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isReLoginVisible ? View.VISIBLE : View.GONE
                viewModelIsReLoginVisibleViewVISIBLEViewGONE = ((viewModelIsReLoginVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x29 matches a new view model, a dismissText notice or the first pass. With no
        // view model the text stays null.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDismissText
                    viewModelGetDismissText = viewModel.getDismissText();
                }
        }
        // The mask 0x23 matches a new view model, a style notice or the first pass. Both colors
        // stay 0 if either the view model or its style is null.
        if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStyle
                    style = viewModel.getStyle();
                }


                if (style != null) {
                    // read style.getAlertTitleTextColor
                    styleGetAlertTitleTextColor = style.getAlertTitleTextColor();
                    // read style.getScreenTintColor
                    styleGetScreenTintColor = style.getScreenTintColor();
                }
        }
        // The mask 0x25 matches a new view model, an errorMessage notice or the first pass.
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getErrorMessage
                    viewModelGetErrorMessage = viewModel.getErrorMessage();
                }
        }
        // The mask 0x21 has no property bit, so the title is refreshed only for a new view model
        // or the first pass. It is the R.string.error text looked up through the view model's
        // location manager, and stays null when either is missing.
        if ((dirtyFlags & 0x21L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLocationManager
                    viewModelGetLocationManager = viewModel.getLocationManager();
                }


                // read R.string.error
                localeErrorToInt0 = R.string.error;


                if (viewModelGetLocationManager != null) {
                    // read viewModel.getLocationManager.getStringByResource(R.string.error)
                    localeErrorToString = viewModelGetLocationManager.getStringByResource(localeErrorToInt0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // These colors come from fixed resources, not from the view model, so they are read
            // and applied only on the first pass.
            int colorFromResourceContainerBodyAndroidColorErrorDialogColor = 0;
            int colorFromResourceContainerHeaderAndroidColorErrorDialogColor = 0;
            int colorFromResourceTvErrorMessageAndroidColorTextColor = 0;
                // read @color/error_dialog_color
                colorFromResourceContainerBodyAndroidColorErrorDialogColor = getColorFromResource(containerBody, R.color.error_dialog_color);
                // read @color/error_dialog_color
                colorFromResourceContainerHeaderAndroidColorErrorDialogColor = getColorFromResource(containerHeader, R.color.error_dialog_color);
                // read @color/textColor
                colorFromResourceTvErrorMessageAndroidColorTextColor = getColorFromResource(tvErrorMessage, R.color.textColor);

            omo.redsteedstudios.sdk.internal.BindingUtil.setDialogBodyBorder(this.containerBody, colorFromResourceContainerBodyAndroidColorErrorDialogColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setDialogHeaderBackground(this.containerHeader, colorFromResourceContainerHeaderAndroidColorErrorDialogColor);
            // The callbacks are final and never change, so attaching them once on the first pass
            // is enough.
            this.tvCancel.setOnClickListener(mCallback2);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvErrorMessage, colorFromResourceTvErrorMessageAndroidColorTextColor);
            this.tvReLogin.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelGetDismissText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Both action texts use the style's screen tint color, and the title uses the alert
            // title color.
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvCancel, styleGetScreenTintColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvReLogin, styleGetScreenTintColor);
            omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.tvTitle, styleGetAlertTitleTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, viewModelGetErrorMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The visibility is VISIBLE or GONE, as computed in the 0x31 branch above.
            this.tvReLogin.setVisibility(viewModelIsReLoginVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, localeErrorToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given at construction. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoErrorDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): style
        flag 2 (0x4L): errorMessage
        flag 3 (0x8L): dismissText
        flag 4 (0x10L): reLoginVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isReLoginVisible() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isReLoginVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
