/*
 * Concrete binding that shows or hides the reply "show more" button from the view model's show
 * property and passes its clicks to showMoreClick. The button is held here as mboundView1 and not
 * exposed by the base class, so outside code reaches it only through the view model. Pending
 * updates are bits in mDirtyFlags: 0x1 for the view model, 0x2 for show, and 0x4 for a full
 * rebind. executeBindings takes and clears them under the object's lock before touching the
 * button. setViewModel observes the model as local field 0, so property changes arrive through
 * onFieldChange.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.internal.OmoShowMoreReplyViewModel;

public class OmoShowMoreReplyBindingImpl extends OmoShowMoreReplyBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no views found only by id. The views
     * are found by their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Kept only in this class, because the base class declares no button field.
     */
    @NonNull
    public final android.widget.Button mboundView1;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Overwritten with 0x4 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    public OmoShowMoreReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots. Slot 0 is the root RelativeLayout and slot 1 is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmoShowMoreReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable field is tracked: the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Each matched view's binding tag is cleared after lookup, because it is no longer needed.
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Triggers the first bind, which sets both the click listener and the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x4 is enough for a full pass, because 0x4 is inside the 0x7 mask
                // used for visibility and is also the listener bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((OmoShowMoreReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoShowMoreReplyViewModel ViewModel) {
        // Stops observing the previous model and starts observing this one under local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit. The button's visibility is recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass rather than binding immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field.
        switch (localFieldId) {
            case 0 :
                OmoShowMoreReplyViewModel viewModel = (OmoShowMoreReplyViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // A whole-object change sets 0x1 and a change to show sets 0x2. Any other property is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.show) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means that a change arriving mid-pass
            // sets new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsShow = false;
        int viewModelShowViewVisibleGone = 0;
        OmoShowMoreReplyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model, viewModelIsShow stays false, which hides the button.
                if (viewModel != null) {
                    // read viewModel.isShow()
                    viewModelIsShow = viewModel.isShow();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isShow() ? View.VISIBLE : View.GONE
                viewModelShowViewVisibleGone = ((viewModelIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is set before the listener. The two updates do not depend on each other.
            this.mboundView1.setVisibility(viewModelShowViewVisibleGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        OmoShowMoreReplyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made while no view model is set are dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.showMoreClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.show
    flag mapping end*/
}
