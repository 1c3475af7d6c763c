/*
 * Binds the create-comment screen's views to an OmoCreateCommentViewModel and an
 * OmoSimpleCommentViewModel, pushing model values into views and writing user edits back into the
 * model. Setters and onFieldChange record what changed as bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes a snapshot of those bits, clears them,
 * reads only the getters whose bits are set and updates only the matching views. Bit 0x1000 forces
 * a full rebind, which also installs the click, checked-change and text-watcher listeners; two
 * click callbacks and three inverse listeners send view events back to whatever model is current
 * and ignore them while it is null. The included toolbar and inner-comment bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel;
import omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel;

/**
 * Implements the click callback interface so both click listeners end up in
 * _internalCallbackOnClick, told apart by their source id.
 */
public class OmoActivityCreateCommentBindingImpl extends OmoActivityCreateCommentBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts: the inner comment layout sits under view slot 1 (the
     * LinearLayout) at binding index 11, and the toolbar sits under slot 0 (the root) at index 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that are found only by their id to binding indices 12 to 18, so
     * mapBindings can return them for the base-class fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array: indices 0 to 9 are tagged views, 10 and 11 are the
        // includes, and 12 to 18 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"omo_comment_create_inner_comment"},
            new int[] {11},
            new int[] {R.layout.omo_comment_create_inner_comment});
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_default"},
            new int[] {10},
            new int[] {R.layout.omo_toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_comment_separator, 12);
        sViewsWithIds.put(R.id.tv_add_photo_title, 13);
        sViewsWithIds.put(R.id.image_separator, 14);
        sViewsWithIds.put(R.id.image_bottom_layout, 15);
        sViewsWithIds.put(R.id.tv_share_title, 16);
        sViewsWithIds.put(R.id.image_facebook, 17);
        sViewsWithIds.put(R.id.image_twitter, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    /**
     * Walks the view tree once through mapBindings to collect all 19 indexed views, then hands the
     * array to the private constructor.
     */
    public OmoActivityCreateCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OmoActivityCreateCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots handled in onFieldChange (ids 0 to 3);
        // every array index passed here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (omo.redsteedstudios.sdk.databinding.OmoCommentCreateInnerCommentBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (omo.redsteedstudios.sdk.databinding.OmoToolbarDefaultBinding) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving those views' tags
        // null.
        this.btnAddPhotoContainer.setTag(null);
        this.btnLogin.setTag(null);
        this.checkBoxFacebook.setTag(null);
        this.checkBoxTwitter.setTag(null);
        this.edtCommentText.setTag(null);
        this.imageRecyclerView.setTag(null);
        this.imgProfile.setTag(null);
        this.innerCommentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback8 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        // Comes last so that every view field and listener is set before the first full rebind can
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        toolbarLayout.invalidateAll();
        includedInnerComment.invalidateAll();
        requestRebind();
    }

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
        if (includedInnerComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentViewModel == variableId) {
            setCommentViewModel((OmoSimpleCommentViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoCreateCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentViewModel(@Nullable OmoSimpleCommentViewModel CommentViewModel) {
        updateRegistration(1, CommentViewModel);
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OmoCreateCommentViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        includedInnerComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInnerComment(fieldId);
            case 1 :
                return onChangeCommentViewModel(fieldId);
            case 2 :
                return onChangeToolbar(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the include; any single property id is ignored
     * and returns false.
     */
    public final boolean onChangeInnerComment(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * As for the inner comment: only BR._all marks bit 0x4.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each property its own bit so that executeBindings reads only that getter. For example,
     * a BR.text change sets 0x40, and the only masks containing 0x40 are 0x1048, so just the
     * EditText text is refreshed. BR._all sets 0x8, which every viewModel mask contains.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.replyMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.imageAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.photoVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.addMoreImageVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.shareOnFacebook) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.shareOnTwitter) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
            mDirtyFlags = 0;
        }
        // Defaults used when the model or style is null: null strings and adapter, 0 for colors
        // and false for booleans.
        java.lang.String viewModelIsReplyModeEditTextHint = null;
        java.lang.String viewModelGetTextCommentViewModelEditTextText = null;
        omo.redsteedstudios.sdk.internal.CreateCommentImageAdapter viewModelGetImageAdapter = null;
        android.graphics.drawable.Drawable ImgProfileAndroidDrawableIconProfilePlaceholder = null;
        java.lang.String viewModelGetImageUrl = null;
        int androidTextColorStyleButtonColor = 0;
        int viewModelIsPhotoVisibleViewGoneViewVisible = 0;
        int viewModelIsAddMoreImageVisibleViewGoneViewVisible = 0;
        boolean viewModelIsShareOnFacebook = false;
        int androidButtonTintColorStyleColor = 0;
        boolean viewModelIsShareOnTwitter = false;
        boolean viewModelIsReplyMode = false;
        boolean viewModelIsPhotoVisible = false;
        boolean viewModelIsAddMoreImageVisible = false;
        // Copies the fields to locals so a setter running at the same time cannot swap the model
        // partway through the pass.
        OmoSimpleCommentViewModel commentViewModel = mCommentViewModel;
        omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel viewModel = mViewModel;
        MotherlodeStyleImpl viewModelGetStyle = null;

        // 0x1ff8 covers bits 3 to 12: the viewModel, its eight properties and the full-rebind bit.
        // commentViewModel (0x2) needs no reads here.
        if ((dirtyFlags & 0x1ff8L) != 0) {


            // Each mask is the property's bit plus 0x8 (model replaced) plus 0x1000 (full rebind);
            // for example 0x1408 = 0x400 for shareOnFacebook, plus 0x8, plus 0x1000.
            if (((dirtyFlags & 0x1408L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isShareOnFacebook()
                        viewModelIsShareOnFacebook = viewModel.isShareOnFacebook();
                    }
            }
            if (((dirtyFlags & 0x1088L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getImageAdapter()
                        viewModelGetImageAdapter = viewModel.getImageAdapter();
                    }
            }
            if (((dirtyFlags & 0x1018L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isReplyMode()
                        viewModelIsReplyMode = viewModel.isReplyMode();
                    }
                // Records which branch replyMode took, in the local copy only; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0x1018L) != 0) {
                    if(viewModelIsReplyMode) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // With no model, replyMode stays false, so the hint falls back to "Write
                    // comment".
                    viewModelIsReplyModeEditTextHint = viewModelIsReplyMode ? "Write reply" : "Write comment";
            }

                if ((dirtyFlags & 0x1108L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPhotoVisible()
                        viewModelIsPhotoVisible = viewModel.isPhotoVisible();
                    }
                if((dirtyFlags & 0x1108L) != 0) {
                    if(viewModelIsPhotoVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // A null model leaves photoVisible false, so the label at index 5 is computed
                    // as GONE, not left at the int default of 0 (VISIBLE).
                    viewModelIsPhotoVisibleViewGoneViewVisible = viewModelIsPhotoVisible ? View.VISIBLE : View.GONE;
                }
            if (((dirtyFlags & 0x1208L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAddMoreImageVisible()
                        viewModelIsAddMoreImageVisible = viewModel.isAddMoreImageVisible();
                    }
                if((dirtyFlags & 0x1208L) != 0) {
                    if(viewModelIsAddMoreImageVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Same rule as photoVisible: no model or false gives GONE for the add-photo
                    // container.
                    viewModelIsAddMoreImageVisibleViewGoneViewVisible = viewModelIsAddMoreImageVisible ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x1808L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isShareOnTwitter()
                        viewModelIsShareOnTwitter = viewModel.isShareOnTwitter();
                    }
            }
            if (((dirtyFlags & 0x1028L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        viewModelGetImageUrl = viewModel.getImageUrl();
                    }
            }
            if (((dirtyFlags & 0x1048L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getText()
                        viewModelGetTextCommentViewModelEditTextText = viewModel.getText();
                    }
            }
            // Style colors are read only under 0x1008, that is, when the model is replaced or on a
            // full rebind. No property bit covers the style, so a later change to its colors shows
            // only after one of those two events.
            if (((dirtyFlags & 0x1008L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getStyle()
                        viewModelGetStyle = viewModel.getStyle();
                    }


                    // With a null style, both colors stay 0, and 0 is still passed to the button
                    // and check boxes below.
                    if (viewModelGetStyle != null) {
                        // read viewModel.getStyle().getScreenBackgroundColor()
                        androidTextColorStyleButtonColor = viewModelGetStyle.getScreenBackgroundColor();
                        // read viewModel.getStyle().getScreenTintColor()
                        androidButtonTintColorStyleColor = viewModelGetStyle.getScreenTintColor();
                    }
            }
        }
        // Listeners and the placeholder are set only on a full rebind because they do not depend
        // on model values. The inverse listeners read mViewModel each time they fire, so they
        // follow later model swaps.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnAddPhotoContainer.setOnClickListener(mCallback7);
            this.btnLogin.setOnClickListener(mCallback8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFacebook, (android.widget.CompoundButton.OnCheckedChangeListener)null, shareOnFacebookListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxTwitter, (android.widget.CompoundButton.OnCheckedChangeListener)null, shareOnTwitterListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCommentText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCommentTextandroidTextAttrChanged);
            // The placeholder is set first. A full rebind also satisfies mask 0x1028, so
            // setRoundedIcon runs later in the same pass with the model's image URL.
            ImgProfileAndroidDrawableIconProfilePlaceholder = ViewDataBinding.getDrawableFromResource(this.imgProfile, R.drawable.icon_profile_placeholder);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgProfile, ImgProfileAndroidDrawableIconProfilePlaceholder);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.btnAddPhotoContainer.setVisibility(viewModelIsAddMoreImageVisibleViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                omo.redsteedstudios.sdk.internal.BindingUtil.setButtonBackgroundColor(this.btnLogin, androidButtonTintColorStyleColor);
                omo.redsteedstudios.sdk.internal.BindingUtil.setTextColor(this.btnLogin, androidTextColorStyleButtonColor);
                omo.redsteedstudios.sdk.internal.BindingUtil.customizeCheckBoxButton(this.checkBoxFacebook, androidButtonTintColorStyleColor);
                omo.redsteedstudios.sdk.internal.BindingUtil.customizeCheckBoxButton(this.checkBoxTwitter, androidButtonTintColorStyleColor);
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs, so
        // pushing the model's own value back does not fire shareOnFacebookListener again.
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFacebook, viewModelIsShareOnFacebook);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTwitter, viewModelIsShareOnTwitter);
        }
        // replyMode drives both the hint and whether the inner comment container is shown, so both
        // update under the same mask.
        if ((dirtyFlags & 0x1018L) != 0) {

            this.edtCommentText.setHint(viewModelIsReplyModeEditTextHint);
                omo.redsteedstudios.sdk.internal.BindingUtil.changeViewVisibility(this.innerCommentLayout, viewModelIsReplyMode);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, which stops
        // a loop with the watcher that writes edits back to the model.
        if ((dirtyFlags & 0x1048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCommentText, viewModelGetTextCommentViewModelEditTextText);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.setUpImageAdapter(this.imageRecyclerView, viewModelGetImageAdapter);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            omo.redsteedstudios.sdk.internal.BindingUtil.setRoundedIcon(this.imgProfile, viewModelGetImageUrl);
        }
        // Mask 0x1002 covers commentViewModel replacement and full rebind. The model is forwarded
        // to the included layout, which binds its own views.
        if ((dirtyFlags & 0x1002L) != 0) {

                this.includedInnerComment.setViewModel(commentViewModel);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.mboundView5.setVisibility(viewModelIsPhotoVisibleViewGoneViewVisible);
        }
        // The includes run after this binding's own updates; each does work only if it has pending
        // bindings.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(includedInnerComment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addMoreImage();
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener shareOnFacebookListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isShareOnFacebook()
            //         is viewModel.setShareOnFacebook(checkBoxFacebook.isChecked())
            boolean viewModelIsShareOnFacebook =checkBoxFacebook.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setShareOnFacebook(((boolean) (viewModelIsShareOnFacebook)));
            }
        }
    };
    /**
     * Same as the Facebook listener, but for the Twitter box and setShareOnTwitter.
     */
    public androidx.databinding.InverseBindingListener shareOnTwitterListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isShareOnTwitter()
            //         is viewModel.setShareOnTwitter(checkBoxTwitter.isChecked())
            boolean viewModelIsShareOnTwitter =checkBoxTwitter.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setShareOnTwitter(((boolean) (viewModelIsShareOnTwitter)));
            }
        }
    };
    /**
     * Fires after each text change. getTextString turns the EditText contents into a String, or
     * null when there is no text, and that value is stored with setText.
     */
    public androidx.databinding.InverseBindingListener edtCommentTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getText()
            //         is viewModel.setText((androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCommentText))
            java.lang.String viewModelGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCommentText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            omo.redsteedstudios.sdk.internal.OmoCreateCommentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setText(((java.lang.String) (viewModelGetText)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): innerComment
        flag 1 (0x2L): commentViewModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.replyMode
        flag 5 (0x20L): viewModel.imageUrl
        flag 6 (0x40L): viewModel.text
        flag 7 (0x80L): viewModel.imageAdapter
        flag 8 (0x100L): viewModel.photoVisible
        flag 9 (0x200L): viewModel.addMoreImageVisible
        flag 10 (0x400L): viewModel.shareOnFacebook
        flag 11 (0x800L): viewModel.shareOnTwitter
        flag 12 (0x1000L): full rebind
        flag 13 (0x2000L): viewModel.addMoreImageVisible is false
        flag 14 (0x4000L): viewModel.addMoreImageVisible is true
        flag 15 (0x8000L): viewModel.photoVisible is false
        flag 16 (0x10000L): viewModel.photoVisible is true
        flag 17 (0x20000L): viewModel.replyMode is false
        flag 18 (0x40000L): viewModel.replyMode is true
    flag mapping end*/
}
