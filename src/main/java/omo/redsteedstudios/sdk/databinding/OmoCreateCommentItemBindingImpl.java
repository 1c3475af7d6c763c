/*
 * Keeps the create-comment item views in step with an OmoCreateCommentItemViewModel through dirty
 * flags. Bit 0x1 marks a new or wholly changed view model, 0x2 a url change and 0x4 the first full
 * pass. executeBindings loads the profile image from the url and, on the first pass only, installs
 * two click callbacks. Both click sources call the view model's onCreateCommentClick.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoCreateCommentItemBindingImpl extends OmoCreateCommentItemBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The add-photo title is found by id at slot 4, which is why the constructor does not
        // clear its tag.
        sViewsWithIds.put(R.id.tv_add_photo_title, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public OmoCreateCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, profile image 1, comment button 2, add-photo container 3, title 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OmoCreateCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAddPhotoContainer.setTag(null);
        this.edtCommentText.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, which lies inside both masks
                // tested in executeBindings.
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
        // Only the viewModel variable id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel ViewModel) {
        // Observes the new view model in slot 0 so its url changes reach onChangeViewModel.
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
                return onChangeViewModel((omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel ViewModel, int fieldId) {
        // Whole-object and url notifications each set a bit and return true; other property ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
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
        synchronized(this) {
            // Takes and resets the flags under the lock, so changes made during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUrl = null;
        // 0x7 is 0x1, 0x2 and 0x4; a null view model gives a null url, which is still passed to
        // setRoundedIcon.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel != null ? viewModel.url : null
                viewModelUrl = (((viewModel) != (null)) ? (viewModel.getUrl()) : (null));


        }
        // Only invalidateAll sets 0x4, so the listeners are attached once: the button gets
        // callback 1 and the container callback 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddPhotoContainer.setOnClickListener(mCallback2);
            this.edtCommentText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            omo.redsteedstudios.sdk.internal.BindingUtil.setRoundedIcon(this.imgProfile, viewModelUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoCreateCommentItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both sources call onCreateCommentClick, so tapping the button or the container has the
        // same effect; nothing happens while no view model is set.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCreateCommentClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCreateCommentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
