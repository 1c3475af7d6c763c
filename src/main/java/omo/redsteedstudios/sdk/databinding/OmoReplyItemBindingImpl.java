/*
 * Binds one reply row to an OmoReplyItemViewModel. It shows the author name, avatar, date, comment
 * text, up to five photo slots, two rating lists, vote counts and a delete-or-report button, and
 * passes taps back to the view model. setViewModel, invalidateAll and the onChange methods each
 * set a bit in mDirtyFlags under a lock and then request a rebind. executeBindings takes and
 * clears those bits, rereads only the values whose masks match and writes only the matching views.
 * The nested rating, vote and reaction models are watched in their own observation slots and
 * re-registered on each pass, and the included reaction layout is invalidated, given its view
 * model and executed together with this one.
 */
package omo.redsteedstudios.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.generated.callback.OnClickListener;
import omo.redsteedstudios.sdk.internal.AspectImageView;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel;
import omo.redsteedstudios.sdk.internal.OmoCommentVoteModel;
import omo.redsteedstudios.sdk.internal.OmoRatingViewModel;
import omo.redsteedstudios.sdk.internal.OmoReplyItemViewModel;
import omo.redsteedstudios.sdk.internal.RatingAdapterKey;
import omo.redsteedstudios.sdk.internal.RatingAdapterValue;
import omo.redsteedstudios.sdk.internal.SquareImageView;

/**
 * Implementing OnClickListener.Listener lets each of the eleven numbered listener objects call
 * back into _internalCallbackOnClick with its own id.
 */
public class OmoReplyItemBindingImpl extends OmoReplyItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 bound slots in all. Slot 0, the root, includes the reaction layout, and
        // that layout's binding object lands at slot 22 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"omo_comment_reaction_layout"},
            new int[] {22},
            new int[] {R.layout.omo_comment_reaction_layout});
        sViewsWithIds = new SparseIntArray();
        // image_holder is found by its id alone, with no binding expression, and sits at slot 23,
        // which the constructor passes first to the superclass.
        sViewsWithIds.put(R.id.image_holder, 23);
    }
    /**
     * Holds one bit per pending update. It starts at -1, so every bit is set until the
     * constructor's invalidateAll replaces it with the full-rebind bit 0x10000000. Bits 0x1 to
     * 0x8000000 each stand for one watched model or property, as set in the onChange methods.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * mboundView15 has no id of its own. Its visibility follows the view model's hasExtra flag.
     */
    @NonNull
    public final View mboundView15;
    /**
     * Shows the view model's extraPhotos string. It is written whenever bit 0x1000000 or a
     * whole-model bit is set.
     */
    @NonNull
    public final TextView mboundView16;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback11;

    public OmoReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 24-entry array indexed by
        // slot, which the private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OmoReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observation slots, matching localFieldId 0 to 4 in onFieldChange.
        // Each cast assumes the layout places that view at the slot index shown.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[23]
            , (LinearLayout) bindings[8]
            , (SquareImageView) bindings[9]
            , (SquareImageView) bindings[10]
            , (SquareImageView) bindings[11]
            , (SquareImageView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (SquareImageView) bindings[14]
            , (AspectImageView) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (OmoCommentReactionLayoutBinding) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.imageMultiple.setTag(null);
        this.imageMultiple1.setTag(null);
        this.imageMultiple2.setTag(null);
        this.imageMultiple3.setTag(null);
        this.imageMultiple4.setTag(null);
        this.imageMultiple5.setTag(null);
        this.imageMultiple5Photo.setTag(null);
        this.imageSingle.setTag(null);
        this.imgProfile.setTag(null);
        // The root and the two unnamed views have no fields in the superclass, so they are kept
        // here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.ratingRecyclerViewKey.setTag(null);
        this.ratingRecyclerViewValue.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvDate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDislike.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvReplyMoreButton.setTag(null);
        this.tvShare.setTag(null);
        // Links this binding object to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 11);
        // Marks everything dirty and schedules the first bind. That pass is also the one that
        // attaches the click listeners, because only the 0x10000000 bit does so.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. Every read and write mask in
                // executeBindings includes 0x10000000, so every view is refreshed.
                mDirtyFlags = 0x10000000L;
        }
        // The included reaction layout keeps its own dirty flags and must be invalidated
        // separately.
        reactionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do. The included layout is checked
            // too, because its flags are kept apart from these.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reactionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false so the
        // caller knows it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((OmoReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoReplyItemViewModel ViewModel) {
        // Moves observation slot 2 to the new model, so its property changes reach onFieldChange
        // with localFieldId 2. A null model is allowed: the views then get the defaults, such as
        // null texts, View.GONE photo views and "0" vote counts.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every read mask in executeBindings, so replacing the model rereads
            // all of its values and rewrites every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout holds its own lifecycle owner, so the same owner is passed on to it.
        reactionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the rating model, 1 the vote
        // model, 2 the reply view model, 3 the reaction view model and 4 the included layout. true
        // means a bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingViewModel(fieldId);
            case 1 :
                return onChangeVoteModel(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
            case 3 :
                return onChangeReactionViewModel(fieldId);
            case 4 :
                return onChangeReactionLayout(fieldId);
        }
        return false;
    }
    public final boolean onChangeRatingViewModel(int fieldId) {
        // BR._all means the whole nested rating model changed. 0x1 lies in both adapter masks
        // (0x10000025 and 0x10000045), so both lists are rebound, while a single-property change
        // sets only 0x20 or 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ratingAdapterKey) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ratingAdapterValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoteModel(int fieldId) {
        // 0x2 lies in all four vote masks and redoes both vote buttons. Each later branch sets a
        // single bit; for example, an upVoteCount change sets 0x400 and only tvLike's text is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.downVoted) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.downVoteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.upVoted) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.upVoteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Each reply property has its own bit, from 0x800 up to 0x8000000. The mask that guards a
        // view in executeBindings is that bit plus 0x4 and 0x10000000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.ratingViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.opened) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.commentText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.isSingle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.url1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.isMultiple) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.url2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.url3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.url4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.url5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.hasExtra) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.extraPhotos) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.shouldBeVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.myReply) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.reported) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.voteModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.reactionViewModel) {
            // A new reaction view model reuses bit 0x8, which moves slot 3 to it and hands it to
            // the included layout.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Single properties of the reaction view model are not tracked here. Only a whole change
     * counts, and it sets 0x8.
     */
    public final boolean onChangeReactionViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionLayout(int fieldId) {
        // Bit 0x10 lies outside the read mask 0x1fffffef and outside every view mask, so nothing
        // here is reread. The pass still ends with executeBindingsOn(reactionLayout).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the shared flags and clears them under the lock. A change that
            // arrives while views are being written then sets fresh bits for the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at its empty default, and these defaults are what reach the views when
        // viewModel or a nested model is null.
        String viewModelUrl3 = null;
        SpannableString viewModelCommentText = null;
        OmoRatingViewModel ratingViewModel = null;
        LocationManager viewModelLocationManager = null;
        String viewModelUrl4 = null;
        String viewModelName = null;
        int viewModelAllowedLinesOnEllipsize = 0;
        boolean viewModelIsSingle = false;
        int viewModelIsReportedTvDeleteTextColor = 0;
        String voteModelUpVoteCountString = null;
        RatingAdapterValue ratingViewModelRatingAdapterValue = null;
        String viewModelUrl5 = null;
        int viewModelHasExtraVISIBLEGONE = 0;
        Drawable voteModelDownVotedDrawable = null;
        OmoCommentVoteModel voteModel = null;
        String viewModelDate = null;
        String viewModelUrl2 = null;
        boolean viewModelIsReported = false;
        String viewModelUrl1 = null;
        Drawable voteModelUpVotedDrawable = null;
        boolean viewModelIsMultiple = false;
        boolean viewModelHasExtra = false;
        boolean viewModelOpened = false;
        boolean voteModelDownVoted = false;
        boolean voteModelUpVoted = false;
        String viewModelExtraPhotos = null;
        String viewModelUrl = null;
        int viewModelIsMultipleVISIBLEGONE = 0;
        int viewModelIsSingleVISIBLEGONE = 0;
        int tvCommentTextMaxLines = 0;
        OmoReplyItemViewModel viewModel = mViewModel;
        String moreLessButtonText = null;
        String shareText = null;
        String deleteText = null;
        String reportedText = null;
        String reportText = null;
        String reportedOrReportText = null;
        String tvDeleteText = null;
        int reportedResId = 0;
        int reportResId = 0;
        boolean viewModelMyReply = false;
        OmoCommentReactionViewModel reactionViewModel = null;
        RatingAdapterKey ratingViewModelRatingAdapterKey = null;
        String voteModelDownVoteCountString = null;
        boolean viewModelShouldBeVisible = false;

        // 0x1fffffef covers bits 0 to 28 except 0x10, so the whole read phase is skipped when only
        // the included layout changed.
        if ((dirtyFlags & 0x1fffffefL) != 0) {

            // Worked mask: 0x10100004 is the url3 bit 0x100000 plus the whole-model bit 0x4 plus
            // the full-rebind bit 0x10000000. The same mask guards the write to imageMultiple3, so
            // a value is read only when its view will be written.
            if ((dirtyFlags & 0x10100004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url3
                        viewModelUrl3 = viewModel.getUrl3();
                    }
            }
            if ((dirtyFlags & 0x10008004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
            }
            if ((dirtyFlags & 0x10040004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMultiple
                        viewModelIsMultiple = viewModel.getIsMultiple();
                    }
                // The high bits set here record which side of the condition was taken. They exist
                // only in the local copy, lie above bit 28 and never reach mDirtyFlags.
                if((dirtyFlags & 0x10040004L) != 0) {
                    if(viewModelIsMultiple) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read viewModel.isMultiple ? View.VISIBLE : View.GONE
                    viewModelIsMultipleVISIBLEGONE = ((viewModelIsMultiple) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x10080004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url2
                        viewModelUrl2 = viewModel.getUrl2();
                    }
            }
            // 0x10000065 adds the rating-model bit 0x1 and the adapter bits 0x20 and 0x40 to 0x4
            // and 0x10000000. A change to either adapter therefore also passes through here to
            // fetch the nested model.
            if ((dirtyFlags & 0x10000065L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingViewModel
                        ratingViewModel = viewModel.getRatingViewModel();
                    }
                    // Points slot 0 at the current nested rating model, or at null when viewModel
                    // is null. This lets its ratingAdapterKey and ratingAdapterValue changes
                    // arrive as onFieldChange(0, ...). It runs on every pass through this block,
                    // even when the model is the same.
                    updateRegistration(0, ratingViewModel);

                if ((dirtyFlags & 0x10000045L) != 0) {

                        if (ratingViewModel != null) {
                            // read viewModel.ratingViewModel.ratingAdapterValue
                            ratingViewModelRatingAdapterValue = ratingViewModel.getRatingAdapterValue();
                        }
                }
                if ((dirtyFlags & 0x10000025L) != 0) {

                        if (ratingViewModel != null) {
                            // read viewModel.ratingViewModel.ratingAdapterKey
                            ratingViewModelRatingAdapterKey = ratingViewModel.getRatingAdapterKey();
                        }
                }
            }
            // hasExtra sets only the visibility of mboundView15. The extra-photo text itself is
            // read separately under its own bit 0x1000000.
            if ((dirtyFlags & 0x10800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasExtra
                        viewModelHasExtra = viewModel.getHasExtra();
                    }
                if((dirtyFlags & 0x10800004L) != 0) {
                    if(viewModelHasExtra) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read viewModel.hasExtra ? View.VISIBLE : View.GONE
                    viewModelHasExtraVISIBLEGONE = ((viewModelHasExtra) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x10400004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url5
                        viewModelUrl5 = viewModel.getUrl5();
                    }
            }
            // 0x10000786 joins the vote-model bit 0x2 with its four property bits. The vote model
            // is fetched again whenever any of them is set, and slot 1 is re-registered to it.
            if ((dirtyFlags & 0x10000786L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteModel
                        voteModel = viewModel.getVoteModel();
                    }
                    updateRegistration(1, voteModel);

                // A null vote model gives the string "0", not an empty label.
                if ((dirtyFlags & 0x10000406L) != 0) {
                        // read String.valueOf(voteModel.upVoteCount)
                        voteModelUpVoteCountString = String.valueOf(voteModel != null ? voteModel.getUpVoteCount() : 0);
                }
                if ((dirtyFlags & 0x10000086L) != 0) {

                        if (voteModel != null) {
                            // read voteModel.downVoted
                            voteModelDownVoted = voteModel.isDownVoted();
                        }
                    if((dirtyFlags & 0x10000086L) != 0) {
                        if(voteModelDownVoted) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }

                        // Chooses between the icon_dontliked and icon_dontlike drawables from
                        // downVoted. A null vote model leaves downVoted false and so gets
                        // icon_dontlike.
                        voteModelDownVotedDrawable = getDrawableFromResource(tvDislike, (voteModelDownVoted) ? (R.drawable.icon_dontliked) : (R.drawable.icon_dontlike));
                }
                if ((dirtyFlags & 0x10000106L) != 0) {
                        // read String.valueOf(voteModel.downVoteCount)
                        voteModelDownVoteCountString = String.valueOf(voteModel != null ? voteModel.getDownVoteCount() : 0);
                }
                if ((dirtyFlags & 0x10000206L) != 0) {

                        if (voteModel != null) {
                            // read voteModel.upVoted
                            voteModelUpVoted = voteModel.isUpVoted();
                        }
                    if((dirtyFlags & 0x10000206L) != 0) {
                        if(voteModelUpVoted) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                        // Same choice for tvLike: upVoted true gives icon_liked, and false or a
                        // null vote model gives icon_like.
                        voteModelUpVotedDrawable = ((voteModelUpVoted) ? (getDrawableFromResource(tvLike, R.drawable.icon_liked)) : (getDrawableFromResource(tvLike, R.drawable.icon_like)));
                }
            }
            if ((dirtyFlags & 0x10200004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url4
                        viewModelUrl4 = viewModel.getUrl4();
                    }
            }
            if ((dirtyFlags & 0x10000804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
            }
            // 0x1000000c means a new reaction view model (0x8) or a new reply model. Either one
            // re-fetches the reaction model and moves slot 3 to it before it goes to the included
            // layout.
            if ((dirtyFlags & 0x1000000cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionViewModel
                        reactionViewModel = viewModel.getReactionViewModel();
                    }
                    updateRegistration(3, reactionViewModel);
            }
            // reported decides the text color of tvDelete here. The label text depends on myReply
            // as well and is settled later.
            if ((dirtyFlags & 0x18000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reported
                        viewModelIsReported = viewModel.isReported();
                    }
                if((dirtyFlags & 0x18000004L) != 0) {
                    // Sets 0x400000000 for reported and 0x200000000 otherwise in the local copy
                    // only.
                    if(viewModelIsReported) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // This acts only if the not-myReply bit 0x20000000 is already in the local flags.
                // It picks which of the two report strings will be looked up.
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(viewModelIsReported) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read viewModel.reported ? commentInteractionButtonSelectedColor : commentInteractionButtonColor
                    viewModelIsReportedTvDeleteTextColor = ((viewModelIsReported) ? (getColorFromResource(tvDelete, R.color.commentInteractionButtonSelectedColor)) : (getColorFromResource(tvDelete, R.color.commentInteractionButtonColor)));
            }
            if ((dirtyFlags & 0x11000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraPhotos
                        viewModelExtraPhotos = viewModel.getExtraPhotos();
                    }
            }
            if ((dirtyFlags & 0x10001004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x10004004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opened
                        viewModelOpened = viewModel.isOpened();
                    }
                if((dirtyFlags & 0x10004004L) != 0) {
                    if(viewModelOpened) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // The mask joins myReply (0x4000000) with reported (0x8000000), because tvDelete's
            // text depends on both. myReply true sets 0x40000000, which leads to the delete text;
            // false sets 0x20000000, which leads to the report texts.
            if ((dirtyFlags & 0x1c000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myReply
                        viewModelMyReply = viewModel.isMyReply();
                    }
                if((dirtyFlags & 0x1c000004L) != 0) {
                    if(viewModelMyReply) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10010004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSingle
                        viewModelIsSingle = viewModel.getIsSingle();
                    }
                if((dirtyFlags & 0x10010004L) != 0) {
                    if(viewModelIsSingle) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.isSingle ? View.VISIBLE : View.GONE
                    viewModelIsSingleVISIBLEGONE = ((viewModelIsSingle) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x10002004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }
            if ((dirtyFlags & 0x10020004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url1
                        viewModelUrl1 = viewModel.getUrl1();
                    }
            }
            if ((dirtyFlags & 0x12000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldBeVisible
                        viewModelShouldBeVisible = viewModel.isShouldBeVisible();
                    }
            }
            // The location manager, which supplies the button label strings, is fetched only for a
            // new view model or a full rebind. Property changes alone do not refresh these labels.
            if ((dirtyFlags & 0x10000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationManager
                        viewModelLocationManager = viewModel.getLocationManager();
                    }
            }
        }
        // A null location manager leaves both labels null, and tvReplyMoreButton and tvShare are
        // then given null text.
        if ((dirtyFlags & 0x10000004L) != 0) {

                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.more_less_button_text)
                    moreLessButtonText = viewModelLocationManager.getStringByResource(R.string.more_less_button_text);
                    // read viewModel.locationManager.getStringByResource(R.string.share)
                    shareText = viewModelLocationManager.getStringByResource(R.string.share);
                }
        }
        // Second phase: these reads depend on branches chosen above. 0x8060000000 covers
        // not-opened (0x8000000000), not-myReply (0x20000000) and myReply (0x40000000).
        if ((dirtyFlags & 0x8060000000L) != 0) {

            // allowedLinesOnEllipsize is needed only when the comment is collapsed. When it is
            // opened, maxLines is Integer.MAX_VALUE and this read is skipped.
            if ((dirtyFlags & 0x8000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowedLinesOnEllipsize
                        viewModelAllowedLinesOnEllipsize = viewModel.getAllowedLinesOnEllipsize();
                    }
            }
            // reported is read again for a reply that is not myReply, because the label depends on
            // it even when only the myReply bit changed. The first-phase mask 0x18000004 does not
            // include 0x4000000.
            if ((dirtyFlags & 0x20000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reported
                        viewModelIsReported = viewModel.isReported();
                    }
                if((dirtyFlags & 0x18000004L) != 0) {
                    if(viewModelIsReported) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Marks which report string to fetch: 0x400000000000 when reported, 0x200000000000
                // when not. The lookups below are keyed on these bits.
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(viewModelIsReported) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // The delete label needs the location manager too, and the first phase only loaded it
            // under 0x10000004.
            if ((dirtyFlags & 0x40000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationManager
                        viewModelLocationManager = viewModel.getLocationManager();
                    }
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.delete)
                    deleteText = viewModelLocationManager.getStringByResource(R.string.delete);
                }
        }
        // Example: opened false with allowedLinesOnEllipsize 3 gives maxLines 3, and opened true
        // gives Integer.MAX_VALUE, which sets no limit. With a null viewModel, opened is false and
        // the value stays 0.
        if ((dirtyFlags & 0x10004004L) != 0) {

                // read viewModel.opened ? Integer.MAX_VALUE : viewModel.allowedLinesOnEllipsize
                tvCommentTextMaxLines = ((viewModelOpened) ? (Integer.MAX_VALUE) : (viewModelAllowedLinesOnEllipsize));
        }
        // The resource id is chosen from the branch bits, so only the string that will be shown is
        // looked up.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                reportedResId = R.string.reported;
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
                reportResId = R.string.report;
        }
        // Fetches the location manager once more, since this path can run without the earlier
        // steps having loaded it. A null manager leaves the texts null.
        if ((dirtyFlags & 0x600000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }


                if ((dirtyFlags & 0x400000000000L) != 0 && viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.reported)
                    reportedText = viewModelLocationManager.getStringByResource(reportedResId);
                }
                if ((dirtyFlags & 0x200000000000L) != 0 && viewModelLocationManager != null) {
                    // read viewModel.locationManager.getStringByResource(R.string.report)
                    reportText = viewModelLocationManager.getStringByResource(reportResId);
                }
        }
        // Only for a reply that is not myReply: reported true picks the reported text, and false
        // picks the report text.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read viewModel.reported ? reported text : report text
                reportedOrReportText = ((viewModelIsReported) ? (reportedText) : (reportText));
        }
        // Example: myReply false and reported true shows the R.string.reported text, while myReply
        // true shows the delete text whatever reported is. Click id 9 tests isMyReply() the same
        // way, so the label matches the action taken.
        if ((dirtyFlags & 0x1c000004L) != 0) {

                // read viewModel.myReply ? delete text : (viewModel.reported ? reported text : report text)
                tvDeleteText = ((viewModelMyReply) ? (deleteText) : (reportedOrReportText));
        }
        // Visibility writes use the VISIBLE or GONE value computed in the first phase under the
        // same mask.
        if ((dirtyFlags & 0x10040004L) != 0) {

            this.imageMultiple.setVisibility(viewModelIsMultipleVISIBLEGONE);
        }
        // Listeners are attached only under the full-rebind bit set by the constructor. They read
        // mViewModel at tap time, so swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x10000000L) != 0) {

            this.imageMultiple1.setOnClickListener(mCallback2);
            this.imageMultiple2.setOnClickListener(mCallback3);
            this.imageMultiple3.setOnClickListener(mCallback4);
            this.imageMultiple4.setOnClickListener(mCallback5);
            this.imageMultiple5.setOnClickListener(mCallback6);
            this.imageSingle.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback9);
            this.tvDislike.setOnClickListener(mCallback10);
            this.tvLike.setOnClickListener(mCallback11);
            this.tvReplyMoreButton.setOnClickListener(mCallback7);
            this.tvShare.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x10020004L) != 0) {

            // url1 feeds both the single-image view and the first multi-image slot. isSingle and
            // isMultiple decide which of the two containers is visible.
            BindingUtil.showCommentImage(this.imageMultiple1, viewModelUrl1);
            BindingUtil.showCommentImage(this.imageSingle, viewModelUrl1);
        }
        if ((dirtyFlags & 0x10080004L) != 0) {

            BindingUtil.showCommentImage(this.imageMultiple2, viewModelUrl2);
        }
        if ((dirtyFlags & 0x10100004L) != 0) {

            BindingUtil.showCommentImage(this.imageMultiple3, viewModelUrl3);
        }
        if ((dirtyFlags & 0x10200004L) != 0) {

            BindingUtil.showCommentImage(this.imageMultiple4, viewModelUrl4);
        }
        if ((dirtyFlags & 0x10400004L) != 0) {

            // The fifth URL is shown in imageMultiple5Photo, while the click listener for image 5
            // sits on imageMultiple5.
            BindingUtil.showCommentImage(this.imageMultiple5Photo, viewModelUrl5);
        }
        if ((dirtyFlags & 0x10010004L) != 0) {

            this.imageSingle.setVisibility(viewModelIsSingleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10000804L) != 0) {

            // The avatar is drawn from the view model's url through BindingUtil.setRoundedIcon.
            BindingUtil.setRoundedIcon(this.imgProfile, viewModelUrl);
        }
        if ((dirtyFlags & 0x10800004L) != 0) {

            // GONE removes the view from layout, so the row keeps no empty space when there are no
            // extra photos.
            this.mboundView15.setVisibility(viewModelHasExtraVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11000004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelExtraPhotos);
        }
        if ((dirtyFlags & 0x10000025L) != 0) {

            // Each rating list gets its adapter object from the nested rating model. A null model
            // passes null to BindingUtil.setUpAdapter.
            BindingUtil.setUpAdapter(this.ratingRecyclerViewKey, ratingViewModelRatingAdapterKey);
        }
        if ((dirtyFlags & 0x10000045L) != 0) {

            BindingUtil.setUpAdapter(this.ratingRecyclerViewValue, ratingViewModelRatingAdapterValue);
        }
        if ((dirtyFlags & 0x1000000cL) != 0) {

            // Hands the reaction view model to the included layout. That layout's own pass, run at
            // the end, writes the reaction views.
            this.reactionLayout.setViewModel(reactionViewModel);
        }
        if ((dirtyFlags & 0x10004004L) != 0) {

            // Writes the line limit computed from opened. tvCommentText's own text is set
            // separately under bit 0x8000.
            this.tvCommentText.setMaxLines(tvCommentTextMaxLines);
        }
        if ((dirtyFlags & 0x10008004L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommentText, viewModelCommentText);
        }
        if ((dirtyFlags & 0x10002004L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
        }
        if ((dirtyFlags & 0x1c000004L) != 0) {

            // The label comes from the myReply and reported choice above, and may be null if the
            // location manager was null.
            TextViewBindingAdapter.setText(this.tvDelete, tvDeleteText);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            // commentInteractionButtonSelectedColor is used when reported, and
            // commentInteractionButtonColor otherwise.
            this.tvDelete.setTextColor(viewModelIsReportedTvDeleteTextColor);
        }
        if ((dirtyFlags & 0x10000086L) != 0) {

            // The icon is placed on the left of tvDislike, next to its count text written under
            // 0x100.
            TextViewBindingAdapter.setDrawableLeft(this.tvDislike, voteModelDownVotedDrawable);
        }
        if ((dirtyFlags & 0x10000106L) != 0) {

            TextViewBindingAdapter.setText(this.tvDislike, voteModelDownVoteCountString);
        }
        if ((dirtyFlags & 0x10000206L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.tvLike, voteModelUpVotedDrawable);
        }
        if ((dirtyFlags & 0x10000406L) != 0) {

            TextViewBindingAdapter.setText(this.tvLike, voteModelUpVoteCountString);
        }
        if ((dirtyFlags & 0x10001004L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x10000004L) != 0) {

            // Both labels come from the location manager under the same full-rebind or new-model
            // bit, so they change together.
            TextViewBindingAdapter.setText(this.tvReplyMoreButton, moreLessButtonText);
            TextViewBindingAdapter.setText(this.tvShare, shareText);
        }
        if ((dirtyFlags & 0x12000004L) != 0) {

            // shouldBeVisible is passed to BindingUtil.changeViewVisibility, which sets the
            // more/less button's visibility.
            BindingUtil.changeViewVisibility(this.tvReplyMoreButton, viewModelShouldBeVisible);
        }
        // Runs the included layout's pending updates in this same pass, after it has received its
        // view model above.
        executeBindingsOn(reactionLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor, and each case
        // below handles one of ids 1 to 11.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                // mViewModel is copied to a local first so it cannot change between the null test
                // and the call. A tap with no view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onImage1Click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A tap on imageMultiple1 opens the same first image as imageSingle, since
                    // both show url1.
                    viewModel.onImage1Click();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // imageMultiple2 to imageMultiple5 (ids 3 to 6) map in order to images 2 to 5.
                    viewModel.onImage2Click();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onImage3Click();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onImage4Click();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onImage5Click();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // tvReplyMoreButton lets the view model toggle opened. An opened change,
                    // reported as bit 0x4000, then rewrites tvCommentText's maxLines.
                    viewModel.onShowMoreClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // tvShare's tap goes straight to the view model's share method.
                    viewModel.share();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel.isMyReply()
                boolean viewModelIsMyReply = false;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The choice is made at tap time from isMyReply(): if true, a delete
                    // confirmation is shown; otherwise the reply is reported.
                    viewModelIsMyReply = viewModel.isMyReply();
                    if (viewModelIsMyReply) {


                        viewModel.showConfirmDeleteDialog();
                    }
                    else {


                        viewModel.reportReply();
                    }
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.voteModel != null
                boolean viewModelVoteModelJavaLangObjectNull = false;
                // viewModel.voteModel
                OmoCommentVoteModel viewModelVoteModel = null;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The vote model is fetched fresh at tap time, and a tap with no vote model is
                    // ignored. Any change the vote model then reports through slot 1 redraws
                    // tvDislike.
                    viewModelVoteModel = viewModel.getVoteModel();

                    viewModelVoteModelJavaLangObjectNull = (viewModelVoteModel) != (null);
                    if (viewModelVoteModelJavaLangObjectNull) {


                        viewModelVoteModel.downVote();
                    }
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.voteModel != null
                boolean viewModelVoteModelJavaLangObjectNull = false;
                // viewModel.voteModel
                OmoCommentVoteModel viewModelVoteModel = null;
                // viewModel
                OmoReplyItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same steps for tvLike: a fresh vote model, a null check, then upVote. Any
                    // reported change redraws tvLike through bits 0x200 and 0x400.
                    viewModelVoteModel = viewModel.getVoteModel();

                    viewModelVoteModelJavaLangObjectNull = (viewModelVoteModel) != (null);
                    if (viewModelVoteModelJavaLangObjectNull) {


                        viewModelVoteModel.upVote();
                    }
                }
                break;
            }
        }
    }
}
