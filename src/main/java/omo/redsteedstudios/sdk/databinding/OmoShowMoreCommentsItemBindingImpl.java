/*
 * Concrete binding that keeps the show-more button's visibility in step with the view model's show
 * property and forwards button clicks to the view model's showMoreClick. Pending work is recorded
 * as bits in mDirtyFlags: 0x1 for a newly set or wholly changed view model, 0x2 for the show
 * property, and 0x4 for a full rebind. executeBindings takes and clears those bits under the
 * object's lock, then updates only what they call for. setViewModel registers the model as
 * observed field 0, so that later property changes reach onFieldChange and mark the binding dirty.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.internal.OmoShowMoreCommentsViewModel;

public class OmoShowMoreCommentsItemBindingImpl extends OmoShowMoreCommentsItemBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id.
     * mapBindings therefore locates the views by their binding tags alone.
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
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The initial value of -1 is replaced by 0x4 in invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public OmoShowMoreCommentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array. Index 0 is the root RelativeLayout and index 1
        // is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmoShowMoreCommentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable field is tracked: the view model, which is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the view. Once matched, the tag is
        // no longer needed.
        this.btnShowMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups on the root view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. Without this call the button would get neither its click
        // listener nor its visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x4 alone passes both checks in
                // executeBindings: 0x4 & 0x7 is nonzero, so visibility is applied, and 0x4 & 0x4
                // is nonzero, so the listener is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel. The caller can tell from this that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((OmoShowMoreCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoShowMoreCommentsViewModel ViewModel) {
        // Moves observation from the previous view model, if any, to this one under local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. Visibility is recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass. The views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                OmoShowMoreCommentsViewModel viewModel = (OmoShowMoreCommentsViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // BR._all means the whole object changed and maps to bit 0x1. BR.show maps to 0x2. Any
        // other property returns false and causes no rebind.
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
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShow = false;
        int viewModelShowViewVisibleGone = 0;
        OmoShowMoreCommentsViewModel viewModel = mViewModel;

        // The visibility is recomputed if any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {


                // When no view model is set, viewModelIsShow stays false, so the button ends up
                // GONE.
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
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full rebind, because mCallback1 is final and never
            // changes.
            this.btnShowMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnShowMore.setVisibility(viewModelShowViewVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        OmoShowMoreCommentsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click is ignored while no view model is set, so showMoreClick is called only on a
        // non-null model.
        if (viewModelJavaLangObjectNull) {




            viewModel.showMoreClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.show
    flag mapping end*/
}
