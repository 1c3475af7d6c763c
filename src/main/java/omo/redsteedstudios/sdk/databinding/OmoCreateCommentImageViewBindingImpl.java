/*
 * Keeps the create-comment image views in step with an OmoCreateCommentImageViewModel through a
 * dirty-flag bitmask. setViewModel and the view model's change notifications set bits, and
 * executeBindings takes and clears them, then pushes only the affected values into the views. Bit
 * 0x1 is the whole view model, 0x2 its model, 0x4 isCategoryEmpty, 0x8 categoriesAdapter and 0x10
 * the first full pass. The caption is two-way: an inverse listener copies edited text into the
 * model's caption. A click on the image at slot 2 reaches the view model's onRemoveClick through
 * _internalCallbackOnClick.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.io.File;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.CategoriesAdapter;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel;
import omo.redsteedstudios.sdk.internal.OmoMediaModel;

public class OmoCreateCommentImageViewBindingImpl extends OmoCreateCommentImageViewBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator is found by its id and placed at index 6 of the bindings array; the other
        // indexed views are found by the tags the constructor later clears.
        sViewsWithIds.put(R.id.comment_image_separator, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Runs when the caption text changes and copies it into viewModel.model.caption; the edit is
     * dropped when either the view model or its model is null.
     */
    public InverseBindingListener commentImageCaptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.caption
            //         is viewModel.model.setCaption((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentImageCaption);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model
            omo.redsteedstudios.sdk.internal.OmoMediaModel viewModelModel = null;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel viewModel = mViewModel;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel.setCaption(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public OmoCreateCommentImageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, picture 1, remove image 2, caption 3, categories label 4,
        // categories list 5, separator 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OmoCreateCommentImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, index 0, used for the view model by setViewModel and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (omo.redsteedstudios.sdk.internal.AspectImageView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags on the bound views; the separator is skipped because it was found
        // by id rather than by tag.
        this.commentImageCaption.setTag(null);
        this.commentImageCategoriesRecyclerView.setTag(null);
        this.commentImageCategoriesTv.setTag(null);
        this.commentImagePicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is discarded; 0x10 lies
                // inside every mask tested in executeBindings, which forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel ViewModel) {
        // Registers the new model in observed slot 0 so its property changes reach onFieldChange;
        // any earlier registration in that slot is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks every value that depends on the view model as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel ViewModel, int fieldId) {
        // A whole-object notification sets the same bit as replacing the view model; property ids
        // not listed here return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isCategoryEmpty) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.categoriesAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmoCreateCommentImageViewModel viewModel = mViewModel;
        int viewModelIsCategoryEmptyViewVISIBLEViewGONE = 0;
        CategoriesAdapter viewModelCategoriesAdapter = null;
        String viewModelModelCaption = null;
        File viewModelModelImageFile = null;
        // 0x1f covers every bit that onChangeViewModel, setViewModel or invalidateAll can set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is 0x1, 0x4 and 0x10: a new view model, an isCategoryEmpty change or the first
            // pass.
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.isCategoryEmpty
                boolean viewModelIsCategoryEmpty = false;
                if (viewModel != null) {
                    viewModelIsCategoryEmpty = viewModel.getIsCategoryEmpty();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // Example: isCategoryEmpty true sets 0x40 in the local copy and hides the
                    // categories label with GONE; false, or a null view model, sets 0x20 and shows
                    // it.
                    if (viewModelIsCategoryEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isCategoryEmpty ? View.GONE : View.VISIBLE
                viewModelIsCategoryEmptyViewVISIBLEViewGONE = viewModelIsCategoryEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x19 is 0x1, 0x8 and 0x10; with a null view model the adapter stays null and is
            // still passed to setUpCategoriesAdapter.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.categoriesAdapter
                if (viewModel != null) {
                    viewModelCategoriesAdapter = viewModel.getCategoriesAdapter();
                }
            }
            // 0x13 is 0x1, 0x2 and 0x10; caption and image file stay null when the view model or
            // its model is null, and those nulls are still applied below.
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.model
                OmoMediaModel viewModelModel = null;
                if (viewModel != null) {
                    viewModelModel = viewModel.getModel();
                }
                if (viewModelModel != null) {
                    // read viewModel.model.caption and viewModel.model.imageFile
                    viewModelModelCaption = viewModelModel.getCaption();
                    viewModelModelImageFile = viewModelModel.getImageFile();
                }
            }
        }
        // Example: a model change sets only 0x2, so 0x2 & 0x13 is non-zero and both caption and
        // picture refresh, while the 0x19 and 0x15 blocks are skipped.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.commentImageCaption, viewModelModelCaption);
            BindingUtil.showImageFromFile(this.commentImagePicture, viewModelModelImageFile);
        }
        // Only invalidateAll sets 0x10, so the text watcher and click listener are installed once,
        // on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // Hooks the inverse listener so user edits flow back to the model; the three null
            // callbacks add no other text hooks.
            TextViewBindingAdapter.setTextWatcher(this.commentImageCaption, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentImageCaptionandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingUtil.setUpCategoriesAdapter(this.commentImageCategoriesRecyclerView, viewModelCategoriesAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.commentImageCategoriesTv.setVisibility(viewModelIsCategoryEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoCreateCommentImageViewModel viewModel = mViewModel;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRemoveClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
