/*
 * Drives the RatingBar from value, the arrow's visibility from shouldShowArrow and the arrow's
 * icon from isListOpen, and forwards arrow clicks to the model's onArrowClick. The bits are 0x1
 * for a new model or an all-properties notice, 0x2 for value, 0x4 for isListOpen, 0x8 for
 * shouldShowArrow and 0x10 for a full refresh. Each view update in executeBindings tests a mask
 * that joins its own property bit with 0x1 and 0x10. For example, 0x13 updates only the rating, so
 * a lone value notice leaves the arrow untouched. Clicks go through mCallback1, which calls back
 * into _internalCallbackOnClick with source id 1.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoRatingItemValueBindingImpl extends OmoRatingItemValueBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // status bit map
    public long mDirtyFlags = -1L;

    public OmoRatingItemValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 fills index 0 with the root LinearLayout, index 1 with the RatingBar and
        // index 2 with the arrow, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmoRatingItemValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, slot 0, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingArrow.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Id 1 is what the callback reports back as sourceId.
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x10; every mask in executeBindings includes it, so all
                // views are rewritten and the click listener is attached.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.RatingItemValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.RatingItemValueViewModel ViewModel) {
        // Moves the slot 0 observer to the new model; a null model leaves nothing observed.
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
        // An all-properties notice maps to 0x1, which is part of every update mask, so all three
        // views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isListOpen) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowArrow) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A notice for any other property returns false and does not rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to zero under the lock keeps notices that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsListOpenBoolean0MboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown = null;
        int viewModelShouldShowArrowViewVISIBLEViewGONE = 0;
        omo.redsteedstudios.sdk.internal.RatingItemValueViewModel viewModel = mViewModel;
        int viewModelValue = 0;
        boolean viewModelIsListOpen = false;
        boolean viewModelShouldShowArrow = false;

        // 0x1f is the union of all five tracked bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 joins the value bit 0x2 with 0x1 and 0x10, so an isListOpen notice (0x4) skips
            // this read.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves shouldShowArrow false.
                    if (viewModel != null) {
                        // read viewModel.shouldShowArrow
                        viewModelShouldShowArrow = viewModel.getShouldShowArrow();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShouldShowArrow) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.shouldShowArrow ? View.VISIBLE : View.GONE
                    viewModelShouldShowArrowViewVISIBLEViewGONE = ((viewModelShouldShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListOpen
                        viewModelIsListOpen = viewModel.getIsListOpen();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsListOpen) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isListOpen ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                    viewModelIsListOpenBoolean0MboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown = viewModelIsListOpen ? getDrawableFromResource(ratingArrow, R.drawable.ic_arrow_up) : getDrawableFromResource(ratingArrow, R.drawable.ic_arrow_down);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is set only when the full-refresh bit is present.
            this.ratingArrow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ratingArrow, viewModelIsListOpenBoolean0MboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ratingArrow.setVisibility(viewModelShouldShowArrowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The int value widens to the float that setRating takes; for example, 4 becomes 4.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelValue);
        }
    }

    /**
     * sourceId is not checked, because mCallback1 is the only callback. A click while no model is
     * set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        omo.redsteedstudios.sdk.internal.RatingItemValueViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onArrowClick();
        }
    }
}
