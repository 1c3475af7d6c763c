/*
 * Shows a comment count on one TextView as the view model's count followed by the
 * comment_count_text string. setViewModel and count change notifications set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and rewrites
 * the text whenever any bit was set.
 */
package omo.redsteedstudios.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.helpers.UtilityHelpers;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.OmoCommentCountItemViewModel;

public class OmoCommentCountItemBindingImpl extends OmoCommentCountItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view needs an id lookup; both are found by their binding tags and placed into
        // slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView countText;

    public OmoCommentCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and countText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OmoCommentCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable object, the view model, registered in slot 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the text is set on the first pass, even before any view
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((OmoCommentCountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoCommentCountItemViewModel ViewModel) {
        // Moves the property listener to the new view model so its count notifications reach
        // onFieldChange through slot 0.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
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
            // Copying and resetting in one locked step means a change arriving mid-pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCount = 0;
        String countTextResourcesGetStringCommentCountTextViewModelCountNewBuilderFromString = null;
        String viewModelCountJavaLangString = null;
        OmoCommentCountItemViewModel viewModel = mViewModel;

        // All three flags feed the single text, so any change rebuilds it from the count string
        // plus the string read through countText's resources. Example: a count of 12 gives "12",
        // and comment_count_text is appended right after it with no separator added here.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the count stays 0, so the text still shows "0" followed by
                // the suffix instead of being empty.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }


                // read java.lang.String.valueOf(viewModel.count)
                viewModelCountJavaLangString = String.valueOf(viewModelCount);


                // read (java.lang.String.valueOf(viewModel.count)) + (@string/comment_count_text)
                countTextResourcesGetStringCommentCountTextViewModelCountNewBuilderFromString = UtilityHelpers.newBuilderFromString(viewModelCountJavaLangString)
                    .append(countText.getResources().getString(R.string.comment_count_text)).toString();
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // This repeats the 0x7 test from above, so the view is written only when the string
            // was rebuilt in this pass.
            TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringCommentCountTextViewModelCountNewBuilderFromString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
