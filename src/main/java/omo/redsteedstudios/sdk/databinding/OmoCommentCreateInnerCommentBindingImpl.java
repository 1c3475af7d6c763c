/*
 * Binds one inner comment view to an OmoSimpleCommentViewModel and to that view model's nested
 * rating view model. The view shows an avatar, name, date, text, two rating lists, a single image
 * or a grid of up to five images with an extra-photos label, and a more/less button. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the values whose bits are set, and
 * pushes them into the views. The comment view model is observed as local field 1 and the rating
 * view model as local field 0, so changes to either arrive through onFieldChange, while clicks
 * come back through _internalCallbackOnClick with a source id.
 */
package omo.redsteedstudios.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;

public class OmoCommentCreateInnerCommentBindingImpl extends OmoCommentCreateInnerCommentBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts; sViewsWithIds lists views that have an id
     * but no binding expression, with their slots in the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 18 and 19 follow the bound views in slots 0 to 17, which is why mapBindings is
        // asked for 20 slots.
        sViewsWithIds.put(R.id.image_holder, 18);
        sViewsWithIds.put(R.id.tv_comment_separator, 19);
    }

    /**
     * Each listener wraps this binding plus a source id; the id, not the field name, decides which
     * view-model method _internalCallbackOnClick runs.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    /**
     * Views at slots 15 and 16 that the base class does not expose: slot 15 has its visibility
     * driven by hasExtra, and slot 16 shows the extraPhotos text.
     */
    @NonNull
    public final android.view.View mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Locates the views of the inflated root into slots 0 to 19 and hands them to the private
     * constructor. mDirtyFlags starts at -1, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces it.
     */
    public OmoCommentCreateInnerCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OmoCommentCreateInnerCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the rating view model and 1 for the
        // comment view model. Each cast must match the view type at that slot in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[9]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[10]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[11]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[14]
            , (omo.redsteedstudios.sdk.internal.AspectImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried, now that mapBindings has located it.
        this.commentImgProfile.setTag(null);
        this.imageMultiple.setTag(null);
        this.imageMultiple1.setTag(null);
        this.imageMultiple2.setTag(null);
        this.imageMultiple3.setTag(null);
        this.imageMultiple4.setTag(null);
        this.imageMultiple5.setTag(null);
        this.imageMultiple5Photo.setTag(null);
        this.imageSingle.setTag(null);
        this.innerCommentContainer.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.ratingRecyclerViewKey.setTag(null);
        this.ratingRecyclerViewValue.setTag(null);
        this.tvCommentMoreButton.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 7 are fixed here; executeBindings attaches id 1 to imageSingle, ids 2 to
        // 6 to imageMultiple1 through imageMultiple5, and id 7 to tvCommentMoreButton.
        mCallback22 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 4);
        mCallback21 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        mCallback24 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 7);
        mCallback20 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        mCallback18 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback19 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 6);
        // Requests the first full pass, so the placeholder image and click listeners are set along
        // with every data-driven value.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x20000, the full-rebind bit included in every
     * binding mask of executeBindings except the derived allowedLinesOnEllipsize one, so each
     * block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: the initial -1, or bits set by a change that no executeBindings
     * pass has consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles changes from the comment view model (local field 1). BR._all sets the viewModel bit
     * 0x2, which every data mask includes, so everything is re-read. Each named property sets only
     * its own bit: url3 sets 0x800, and only the 0x20802 blocks re-read url3 and rebind
     * imageMultiple3. Unknown properties return false, so no rebind is requested.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.commentModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ratingViewModel) {
            // A new ratingViewModel shares bit 0x1 with the rating object's own BR._all. Setting
            // it re-reads the object, re-registers it and rebinds both rating lists.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.opened) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.isSingle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.url1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.isMultiple) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.url2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.url3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.url4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.url5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.hasExtra) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.extraPhotos) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.shouldBeVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes from the rating view model (local field 0). ratingAdapterKey sets 0x4 and
     * only the key list rebinds. ratingAdapterValue sets 0x8 and only the value list rebinds.
     * BR._all sets 0x1, and both lists rebind.
     */
    public final boolean onChangeRating(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ratingAdapterKey) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ratingAdapterValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes by the local field index passed to updateRegistration; only indexes 0 and 1 are
     * registered, so any other index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRating(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; passing another type under that id throws ClassCastException from
     * the cast. Any other id returns false, telling the caller the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel ViewModel) {
        // Moves the observer registration for local field 1 to the new view model, so its later
        // property changes arrive in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 above makes the next pass re-read every view-model property; observers of this
        // binding are told of the new view model before the pass is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass instead of being lost. Values are first read into locals for
     * each dirty group, then written to views in a second phase. Bits above 0x20000 are added only
     * to the local copy, to record which way a boolean went.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
        omo.redsteedstudios.sdk.response_model.CommentModel viewModelCommentModel = null;
        omo.redsteedstudios.sdk.response_model.ProfileModel commentModelOwnerProfile = null;
        boolean viewModelIsSingle = false;
        int viewModelIsSingleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUrl3 = null;
        boolean viewModelIsOpened = false;
        java.lang.String viewModelUrl2 = null;
        java.lang.String viewModelDate = null;
        boolean viewModelIsMultiple = false;
        int viewModelIsMultipleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUrl5 = null;
        java.lang.String viewModelUrl4 = null;
        java.lang.String viewModelUrl1 = null;
        java.lang.String commentModelOwnerProfileDisplayName = null;
        omo.redsteedstudios.sdk.internal.OmoRatingViewModel viewModelRatingGetRatingViewModel = null;
        omo.redsteedstudios.sdk.internal.RatingAdapterValue viewModelRatingRatingAdapterValue = null;
        boolean viewModelHasExtra = false;
        int viewModelHasExtraViewVISIBLEViewGONE = 0;
        int viewModelIsOpenedViewInt2147483647ViewModelAllowedLinesOnEllipsize = 0;
        java.lang.String viewModelExtraPhotos = null;
        java.lang.String viewModelLocationManagerMoreLessButtonText = null;
        java.lang.String commentModelText = null;
        boolean viewModelShouldBeVisible = false;
        java.lang.String commentModelOwnerProfileImageUrl = null;
        omo.redsteedstudios.sdk.internal.RatingAdapterKey viewModelRatingRatingAdapterKey = null;

        // 0x3ffff covers bits 0 to 17, so the whole read phase is skipped when no observed value
        // and no full-rebind bit is set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // 0x20012 is full rebind 0x20000 plus commentModel 0x10 plus viewModel 0x2. Each
                // level is null-checked, so a missing comment or owner profile leaves the text,
                // name and image url null.
                if ((dirtyFlags & 0x20012L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.commentModel
                            viewModelCommentModel = viewModel.getCommentModel();
                        }


                        if (viewModelCommentModel != null) {
                            // read viewModel.commentModel.text
                            commentModelText = viewModelCommentModel.getText();
                            // read viewModel.commentModel.ownerProfile
                            commentModelOwnerProfile = viewModelCommentModel.getOwnerProfile();
                        }


                        if (commentModelOwnerProfile != null) {
                            // read viewModel.commentModel.ownerProfile.displayName
                            commentModelOwnerProfileDisplayName = commentModelOwnerProfile.getDisplayName();
                            // read viewModel.commentModel.ownerProfile.imageUrl
                            commentModelOwnerProfileImageUrl = commentModelOwnerProfile.getImageUrl();
                        }
                }
                if ((dirtyFlags & 0x20802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.url3
                            viewModelUrl3 = viewModel.getUrl3();
                        }
                }
                if ((dirtyFlags & 0x20202L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMultiple
                            viewModelIsMultiple = viewModel.getIsMultiple();
                        }
                        if((dirtyFlags & 0x20202L) != 0) {
                            if(viewModelIsMultiple) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                        // read viewModel.isMultiple ? View.VISIBLE : View.GONE
                        viewModelIsMultipleViewVISIBLEViewGONE = ((viewModelIsMultiple) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x28002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.extraPhotos
                            viewModelExtraPhotos = viewModel.getExtraPhotos();
                        }
                }
                if ((dirtyFlags & 0x20402L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.url2
                            viewModelUrl2 = viewModel.getUrl2();
                        }
                }
                // 0x2000f re-reads the rating view model object when either view model changes or
                // either rating adapter changes.
                if ((dirtyFlags & 0x2000fL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ratingViewModel
                            viewModelRatingGetRatingViewModel = viewModel.getRatingViewModel();
                        }
                        // Re-registers local field 0 on every pass that gets here, so rating
                        // changes are observed on whichever rating view model the comment view
                        // model now holds.
                        updateRegistration(0, viewModelRatingGetRatingViewModel);

                        // 0x2000b leaves out the key bit 0x4, and 0x20007 below leaves out the
                        // value bit 0x8, so a change to one adapter does not refetch the other.
                        if ((dirtyFlags & 0x2000bL) != 0) {
                            if (viewModelRatingGetRatingViewModel != null) {
                                // read viewModel.ratingViewModel.ratingAdapterValue
                                viewModelRatingRatingAdapterValue = viewModelRatingGetRatingViewModel.getRatingAdapterValue();
                            }
                        }
                        if ((dirtyFlags & 0x20007L) != 0) {
                            if (viewModelRatingGetRatingViewModel != null) {
                                // read viewModel.ratingViewModel.ratingAdapterKey
                                viewModelRatingRatingAdapterKey = viewModelRatingGetRatingViewModel.getRatingAdapterKey();
                            }
                        }
                }
                if ((dirtyFlags & 0x20042L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.opened
                            viewModelIsOpened = viewModel.isOpened();
                        }
                        // Bit 0x1000000 marks the not-opened case, the only one that needs
                        // allowedLinesOnEllipsize, which is read after the batch below.
                        if((dirtyFlags & 0x20042L) != 0) {
                            if(viewModelIsOpened) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x24002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasExtra
                            viewModelHasExtra = viewModel.getHasExtra();
                        }
                        if((dirtyFlags & 0x24002L) != 0) {
                            if(viewModelHasExtra) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read viewModel.hasExtra ? View.VISIBLE : View.GONE
                        viewModelHasExtraViewVISIBLEViewGONE = ((viewModelHasExtra) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x20082L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSingle
                            viewModelIsSingle = viewModel.getIsSingle();
                        }
                        if((dirtyFlags & 0x20082L) != 0) {
                            if(viewModelIsSingle) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.isSingle ? View.VISIBLE : View.GONE
                        viewModelIsSingleViewVISIBLEViewGONE = ((viewModelIsSingle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x20022L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                }
                if ((dirtyFlags & 0x22002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.url5
                            viewModelUrl5 = viewModel.getUrl5();
                        }
                }
                if ((dirtyFlags & 0x21002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.url4
                            viewModelUrl4 = viewModel.getUrl4();
                        }
                }
                if ((dirtyFlags & 0x20102L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.url1
                            viewModelUrl1 = viewModel.getUrl1();
                        }
                }
                if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldBeVisible
                            viewModelShouldBeVisible = viewModel.isShouldBeVisible();
                        }
                }
        }
        // batch finished

                if ((dirtyFlags & 0x1000000L) != 0) {

                        // Read only when the comment is collapsed; when opened, the line limit
                        // does not depend on it.
                        if (viewModel != null) {
                            // read viewModel.allowedLinesOnEllipsize
                            viewModelIsOpenedViewInt2147483647ViewModelAllowedLinesOnEllipsize = viewModel.getAllowedLinesOnEllipsize();
                        }
                }

                // Example: if opened is true, setMaxLines gets Integer.MAX_VALUE and the full text
                // shows. If opened is false and allowedLinesOnEllipsize is 3, the text is cut to 3
                // lines.
                if ((dirtyFlags & 0x20042L) != 0) {

                        // read viewModel.opened ? Integer.MAX_VALUE : viewModel.allowedLinesOnEllipsize
                        viewModelIsOpenedViewInt2147483647ViewModelAllowedLinesOnEllipsize = ((viewModelIsOpened) ? ((int) (java.lang.Integer.MAX_VALUE)) : (viewModelIsOpenedViewInt2147483647ViewModelAllowedLinesOnEllipsize));
                }
                // The more/less label is re-read only on a full rebind or a new view model, not on
                // any single property change. A null view model or location manager leaves the
                // label null.
                if ((dirtyFlags & 0x20002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.locationManager
                            omo.redsteedstudios.sdk.internal.LocationManager viewModelLocationManager = viewModel.getLocationManager();

                            if (viewModelLocationManager != null) {
                                // read viewModel.locationManager.getStringByResource(R.string.more_less_button_text)
                                viewModelLocationManagerMoreLessButtonText = viewModelLocationManager.getStringByResource(R.string.more_less_button_text);
                            }
                        }
                }
        // Runs only on a full rebind. The placeholder drawable is set before the 0x20012 block
        // below calls setRoundedIcon. Click listeners never change, so they are attached only
        // here.
        if ((dirtyFlags & 0x20000L) != 0) {

                {
                    android.graphics.drawable.Drawable commentImgProfileAndroidDrawableIconProfilePlaceholder = null;
                    commentImgProfileAndroidDrawableIconProfilePlaceholder = getDrawableFromResource(commentImgProfile, R.drawable.icon_profile_placeholder);
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.commentImgProfile, commentImgProfileAndroidDrawableIconProfilePlaceholder);
                }
            // Ids 2 to 6 go to imageMultiple1 through imageMultiple5; imageSingle uses id 1, and
            // the more button uses id 7.
            this.imageMultiple1.setOnClickListener(mCallback20);
            this.imageMultiple2.setOnClickListener(mCallback21);
            this.imageMultiple3.setOnClickListener(mCallback22);
            this.imageMultiple4.setOnClickListener(mCallback23);
            this.imageMultiple5.setOnClickListener(mCallback19);
            this.imageSingle.setOnClickListener(mCallback18);
            this.tvCommentMoreButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x20012L) != 0) {

                BindingUtil.setRoundedIcon(this.commentImgProfile, commentModelOwnerProfileImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentText, commentModelText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, commentModelOwnerProfileDisplayName);
        }
        if ((dirtyFlags & 0x20202L) != 0) {

                this.imageMultiple.setVisibility(viewModelIsMultipleViewVISIBLEViewGONE);
        }
        // url1 feeds both the single image and the first grid cell, matching that ids 1 and 2 both
        // call onImage1Click.
        if ((dirtyFlags & 0x20102L) != 0) {

                BindingUtil.showCommentImage(this.imageMultiple1, viewModelUrl1);
                BindingUtil.showCommentImage(this.imageSingle, viewModelUrl1);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

                BindingUtil.showCommentImage(this.imageMultiple2, viewModelUrl2);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

                BindingUtil.showCommentImage(this.imageMultiple3, viewModelUrl3);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

                BindingUtil.showCommentImage(this.imageMultiple4, viewModelUrl4);
        }
        // The fifth url is shown in imageMultiple5Photo, while the click listener with id 6 sits
        // on imageMultiple5.
        if ((dirtyFlags & 0x22002L) != 0) {

                BindingUtil.showCommentImage(this.imageMultiple5Photo, viewModelUrl5);
        }
        if ((dirtyFlags & 0x20082L) != 0) {

                this.imageSingle.setVisibility(viewModelIsSingleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

                this.mboundView15.setVisibility(viewModelHasExtraViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelExtraPhotos);
        }
        if ((dirtyFlags & 0x20007L) != 0) {

                BindingUtil.setUpAdapter(this.ratingRecyclerViewKey, viewModelRatingRatingAdapterKey);
        }
        if ((dirtyFlags & 0x2000bL) != 0) {

                BindingUtil.setUpAdapter(this.ratingRecyclerViewValue, viewModelRatingRatingAdapterValue);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentMoreButton, viewModelLocationManagerMoreLessButtonText);
        }
        // Visibility follows shouldBeVisible (bit 0x10000) separately from the label text set
        // above.
        if ((dirtyFlags & 0x30002L) != 0) {

                BindingUtil.changeViewVisibility(this.tvCommentMoreButton, viewModelShouldBeVisible);
        }
        // allowedLinesOnEllipsize has no bit of its own, so a change to it alone is applied only
        // when opened changes, a new view model is set, or a full rebind runs.
        if ((dirtyFlags & 0x20042L) != 0) {

                this.tvCommentText.setMaxLines(viewModelIsOpenedViewInt2147483647ViewModelAllowedLinesOnEllipsize);
        }
        if ((dirtyFlags & 0x20022L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same reference; with no view model set, the click does nothing.
        switch(sourceId) {
            // Id 2 comes from imageMultiple1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnImage1ClickJavaLangObjectNull = false;



                viewModelOnImage1ClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnImage1ClickJavaLangObjectNull) {




                    viewModel.onImage1Click();
                }
                break;
            }
            // Id 5 comes from imageMultiple4.
            case 5: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnImage4ClickJavaLangObjectNull = false;



                viewModelOnImage4ClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnImage4ClickJavaLangObjectNull) {




                    viewModel.onImage4Click();
                }
                break;
            }
            // Id 4 comes from imageMultiple3.
            case 4: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnImage3ClickJavaLangObjectNull = false;



                viewModelOnImage3ClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnImage3ClickJavaLangObjectNull) {




                    viewModel.onImage3Click();
                }
                break;
            }
            // Id 1 comes from imageSingle, which shows the same url1 as imageMultiple1, so it uses
            // the same handler.
            case 1: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnImage1ClickJavaLangObjectNull = false;



                viewModelOnImage1ClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnImage1ClickJavaLangObjectNull) {




                    viewModel.onImage1Click();
                }
                break;
            }
            // Id 7 comes from tvCommentMoreButton.
            case 7: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnShowMoreClickJavaLangObjectNull = false;



                viewModelOnShowMoreClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnShowMoreClickJavaLangObjectNull) {




                    viewModel.onShowMoreClick();
                }
                break;
            }
            // Id 3 comes from imageMultiple2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnImage2ClickJavaLangObjectNull = false;



                viewModelOnImage2ClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnImage2ClickJavaLangObjectNull) {




                    viewModel.onImage2Click();
                }
                break;
            }
            // Id 6 comes from the imageMultiple5 view.
            case 6: {
                // localize variables for thread safety
                // viewModel
                omo.redsteedstudios.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnImage5ClickJavaLangObjectNull = false;



                viewModelOnImage5ClickJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnImage5ClickJavaLangObjectNull) {




                    viewModel.onImage5Click();
                }
                break;
            }
        }
    }
}
