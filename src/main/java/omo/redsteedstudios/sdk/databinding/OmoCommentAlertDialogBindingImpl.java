/*
 * Binds a two-button alert dialog layout to an OmoCommentAlertDialogViewModel. The title, message
 * and right button text come from the view model's dialog item, and the left button text comes
 * from its location manager's cancel string. Setting the view model or a dialogItem change
 * notification marks bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes only the texts whose bits were set. Clicks on the
 * two buttons come back through _internalCallbackOnClick, which forwards them to onCancel or
 * onConfirm on the current view model.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.DialogItem;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OmoCommentAlertDialogViewModel;

public class OmoCommentAlertDialogBindingImpl extends OmoCommentAlertDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two separators are located by id, into slots 5 and 6 of the bindings array; the
        // other views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_separator, 5);
        sViewsWithIds.put(R.id.vertical_seprator, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public OmoCommentAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout and 1 to 6 hold the child views, so this count
        // must grow if the layout gains a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OmoCommentAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects tracked, matching the single registration slot
        // 0 used for the view model.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        // Clearing each tag removes the marker used to find the view for binding, so later code
        // can use the tag for its own purposes.
        this.leftBtn.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightBtn.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the invalidateAll bit so the first pass also installs the click listeners, which no
        // other flag does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the full-rebind bit 0x4 is inside both
                // masks 0x5 and 0x7 that executeBindings tests, so it covers any bits already
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OmoCommentAlertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoCommentAlertDialogViewModel ViewModel) {
        // Slot 0 moves the change listener from the previous view model to this one, so its
        // dialogItem notifications arrive through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // BR._all, meaning every property changed, is treated like a new view model: it sets 0x1
        // so the cancel text is reread as well.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dialogItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means changes made during this pass set
        // fresh bits and get their own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDialogItemButton = null;
        String viewModelLocationManagerGetStringByResourceCancel = null;
        String viewModelDialogItemTitle = null;
        String viewModelDialogItemMessage = null;
        OmoCommentAlertDialogViewModel viewModel = mViewModel;
        DialogItem viewModelDialogItem = null;
        LocationManager viewModelLocationManager = null;

        // Mask 0x7 matches any flag, so all three dialog item texts are recomputed whenever
        // anything is dirty. They stay null, leaving those views empty, if the view model or its
        // dialog item is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dialogItem
                    viewModelDialogItem = viewModel.getDialogItem();
                }


                if (viewModelDialogItem != null) {
                    // read viewModel.dialogItem.message
                    viewModelDialogItemMessage = viewModelDialogItem.getMessage();
                    // read viewModel.dialogItem.button
                    viewModelDialogItemButton = viewModelDialogItem.getButton();
                    // read viewModel.dialogItem.title
                    viewModelDialogItemTitle = viewModelDialogItem.getTitle();
                }
                // Mask 0x5 leaves out the dialogItem bit, so the cancel label is reread only for a
                // new view model or a full rebind. Example: a dialogItem change sets only 0x2, 0x2
                // & 0x5 is 0, and leftBtn keeps its text.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationManager
                        viewModelLocationManager = viewModel.getLocationManager();
                    }
                    if (viewModelLocationManager != null) {
                        // read viewModel.locationManager.getStringByResource(cancel)
                        viewModelLocationManagerGetStringByResourceCancel = viewModelLocationManager.getStringByResource(R.string.cancel);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftBtn.setOnClickListener(mCallback1);
            this.rightBtn.setOnClickListener(mCallback2);
        }
        // This repeats the 0x5 test from above, so leftBtn is never set from the still-null local
        // when only 0x2 was dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.leftBtn, viewModelLocationManagerGetStringByResourceCancel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.rightBtn, viewModelDialogItemButton);
            TextViewBindingAdapter.setText(this.tvMsg, viewModelDialogItemMessage);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelDialogItemTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoCommentAlertDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                OmoCommentAlertDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dialogItem
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
