/*
 * Binds one comment item to an OmoCommentItemViewModel and sends taps back to it. It shows the
 * author's avatar, name and date, the comment text, one or several attached images, two rating
 * lists, a reply list, vote counts and icons, and a delete or report action. Change notifications
 * from the view model, its rating, vote and reaction models, and the included reaction layout only
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears
 * those bits, reads just the affected values, and writes them into the views, with the included
 * layout bound last. Clicks arrive at _internalCallbackOnClick with a source id, and each one
 * reaches the view model only while it is non-null.
 */
package omo.redsteedstudios.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.BindingUtil;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel;
import omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel;
import omo.redsteedstudios.sdk.internal.OmoCommentVoteModel;
import omo.redsteedstudios.sdk.internal.OmoRatingViewModel;
import omo.redsteedstudios.sdk.internal.RatingAdapterKey;
import omo.redsteedstudios.sdk.internal.RatingAdapterValue;
import omo.redsteedstudios.sdk.internal.reply_adapter_system.ReplyAdapter;

/**
 * Keeps the views that mapBindings found and twelve click listeners. It is also the Listener for
 * each of those listeners, so every bound click ends in _internalCallbackOnClick on this same
 * object.
 */
public class OmoCommentItemBindingImpl extends OmoCommentItemBinding implements omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 0, the root, contains
     * omo_comment_reaction_layout, and that layout's binding is stored at index 25 of the bindings
     * array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression. Only image_holder is listed, at index 26, and
     * the private constructor passes it first to the parent.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 27 binding slots that the public constructor also passes to mapBindings.
        // The two numbers must agree, or a slot index such as 26 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0,
            new String[] {"omo_comment_reaction_layout"},
            new int[] {25},
            new int[] {omo.redsteedstudios.sdk.R.layout.omo_comment_reaction_layout});
        // Filled once in the static block and shared by every instance of this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(omo.redsteedstudios.sdk.R.id.image_holder, 26);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Divider view, shown or hidden from the view model's dividerVisible through
     * BindingUtil.changeViewVisibility.
     */
    @NonNull
    public final View mboundView1;
    /**
     * Container made VISIBLE or GONE from hasExtra.
     */
    @NonNull
    public final View mboundView16;
    /**
     * Shows the view model's extraPhotos string.
     */
    @NonNull
    public final TextView mboundView17;
    /**
     * Each click listener is final and created once in the constructor. executeBindings attaches
     * them only on a full refresh, because they never change afterwards.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Finds the 27 views under root by index, using sIncludes for the reaction layout and
     * sViewsWithIds for image_holder. It then hands the resulting array to the private
     * constructor.
     */
    public OmoCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private OmoCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches on. The cast arguments pick views from the array by fixed index, for example
        // the included reaction binding at 25 and image_holder at 26.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[10]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[11]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[12]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (omo.redsteedstudios.sdk.internal.SquareImageView) bindings[15]
            , (omo.redsteedstudios.sdk.internal.AspectImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (omo.redsteedstudios.sdk.databinding.OmoCommentReactionLayoutBinding) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // Resets the tag of each bound view to null once the view is held in a field.
        this.imageMultiple.setTag(null);
        this.imageMultiple1.setTag(null);
        this.imageMultiple2.setTag(null);
        this.imageMultiple3.setTag(null);
        this.imageMultiple4.setTag(null);
        this.imageMultiple5.setTag(null);
        this.imageMultiple5Photo.setTag(null);
        this.imageSingle.setTag(null);
        this.imgProfile.setTag(null);
        // Four views live only in this class and not in the parent: the root RelativeLayout at 0,
        // the divider at 1, the extra-photos container at 16 and its text at 17.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.ratingRecyclerViewKey.setTag(null);
        this.ratingRecyclerViewValue.setTag(null);
        this.replyRecyclerView.setTag(null);
        this.tvCommentMoreButton.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvDate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDownvote.setTag(null);
        this.tvName.setTag(null);
        this.tvReply.setTag(null);
        this.tvShare.setTag(null);
        this.tvUpvote.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback4 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 5);
        mCallback2 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        mCallback3 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 4);
        mCallback1 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        mCallback5 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 2);
        mCallback11 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 11);
        mCallback10 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 10);
        mCallback12 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 12);
        mCallback8 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 8);
        mCallback9 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 9);
        mCallback6 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 6);
        mCallback7 = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 7);
        // Starts with a full refresh, so the first executeBindings reads every property and
        // attaches the listeners. This replaces the all-ones starting value of mDirtyFlags with
        // bit 31 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 31. Every mask in executeBindings includes 0x80000000, so this one bit
        // makes every read and write step run, while bits 0 to 30 are dropped.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // The included reaction layout keeps its own flags, so it is invalidated separately.
        // requestRebind then schedules executeBindings for this binding.
        reactionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own bit is set or the included layout still has work. The
        // flags are read under the same lock the change handlers take.
        synchronized(this) {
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
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller learns that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel ViewModel) {
        // Moves this binding's observer onto the new view model under local field id 2, which
        // onFieldChange routes to onChangeViewModel. A null view model leaves nothing observed
        // under that id.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the whole view model as replaced. Every mask that reads from the view
            // model includes it, so each of its values is read again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included reaction layout as well, since it runs its own
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        reactionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the rating model, 1 the vote
        // model, 2 the view model, 3 the reaction view model and 4 the included reaction layout.
        // Returning true means a bit was set and a rebind is needed; an unknown id returns false.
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
    /**
     * A BR._all change sets bit 0, which makes executeBindings fetch the rating model again and
     * re-read both adapters. A single adapter change sets only its own bit: bit 5 for the key
     * adapter or bit 6 for the value adapter.
     */
    public final boolean onChangeRatingViewModel(int fieldId) {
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
    /**
     * A whole-object change sets bit 1. Each vote property has its own bit from 7 to 10, so a new
     * upVoteCount, bit 10 or 0x400, only rewrites the tvUpvote text, and a new upVoted state only
     * swaps its icon.
     */
    public final boolean onChangeVoteModel(int fieldId) {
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
    /**
     * Each view model property maps to one bit. The three child references reuse the child's
     * whole-object bit: ratingViewModel uses 0, reactionViewModel uses 3 and voteModel uses 1.
     * Replacing a child therefore re-reads all of the child's values and moves the observer
     * registration onto the new child.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dividerVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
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
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.commentText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.linkTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.isSingle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.url1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.isMultiple) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.url2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.url3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.url4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.url5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.hasExtra) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.extraPhotos) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.shouldBeVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.myComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.reported) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.reactionViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.voteModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all is handled. A single property change inside the reaction model returns false
     * here, and only whole-object changes trigger this binding to pass the model on again.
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
    /**
     * Bit 4 is excluded from the first-phase gate in executeBindings. A change in the included
     * layout alone therefore only leads to executeBindingsOn at the end.
     */
    public final boolean onChangeReactionLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads from the models into locals for every dirty bit, adding
     * branch bits 32 to 49 as it goes; then it writes those locals into the views. The included
     * reaction layout is bound last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change reported while this pass runs
        // sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        OmoCommentItemViewModel viewModel = mViewModel;
        int createReplyRes = 0;
        int moreLessButtonTextRes = 0;
        int shareRes = 0;
        // The three string ids are only needed when the reply, more/less and share labels are
        // reloaded. That happens under the same mask at the end of the first phase.
        if ((dirtyFlags & 0x80000004L) != 0) {
            createReplyRes = R.string.create_reply;
            moreLessButtonTextRes = R.string.more_less_button_text;
            shareRes = R.string.share;
        }
        // Every local starts at a null, false or 0 default. When the view model or a child model
        // is null the reads are skipped, and these defaults are what reach the views.
        ReplyAdapter viewModelReplyAdapter = null;
        String viewModelUrl = null;
        String viewModelUrl1 = null;
        String viewModelUrl2 = null;
        String viewModelUrl3 = null;
        String viewModelUrl4 = null;
        String viewModelUrl5 = null;
        SpannableString viewModelCommentText = null;
        int multipleVisibility = 0;
        int singleVisibility = 0;
        int extraVisibility = 0;
        RatingAdapterKey ratingViewModelRatingAdapterKey = null;
        RatingAdapterValue ratingViewModelRatingAdapterValue = null;
        String stringValueOfVoteModelUpVoteCount = null;
        String stringValueOfVoteModelDownVoteCount = null;
        Drawable downVoteDrawable = null;
        Drawable upVoteDrawable = null;
        boolean viewModelMyComment = false;
        boolean viewModelReported = false;
        boolean viewModelOpened = false;
        boolean viewModelDividerVisible = false;
        boolean viewModelShouldBeVisible = false;
        OmoCommentReactionViewModel reactionViewModel = null;
        int deleteTextColor = 0;
        String viewModelExtraPhotos = null;
        int viewModelLinkTextColor = 0;
        String viewModelName = null;
        String viewModelDate = null;
        LocationManager viewModelLocationManager = null;
        String createReplyText = null;
        String moreLessButtonText = null;
        String shareText = null;
        int allowedLinesOnEllipsize = 0;
        String deleteText = null;
        int commentMaxLines = 0;
        String reportedText = null;
        String reportText = null;
        String reportStateText = null;
        String deleteOrReportText = null;

        // 0xffffffef covers bits 0 to 31 except bit 4. When only the included layout changed, the
        // whole read phase is skipped, and no branch bits above 31 get set either.
        if ((dirtyFlags & 0xffffffefL) != 0) {
            // Each mask below combines bit 31 for a full refresh, bit 2 for a replaced view model,
            // and the bit of the property being read. For example, 0xc0000004 adds bit 30 for
            // replyAdapter.
            if ((dirtyFlags & 0xc0000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.replyAdapter
                    viewModelReplyAdapter = viewModel.getReplyAdapter();
                }
            }
            if ((dirtyFlags & 0x80400004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url3
                    viewModelUrl3 = viewModel.getUrl3();
                }
            }
            if ((dirtyFlags & 0x80010004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
                }
            }
            // Records which branch of isMultiple was taken in bit 45 or 44. With a null view model
            // the value reads false, and the multi-image block becomes GONE.
            if ((dirtyFlags & 0x80100004L) != 0) {
                boolean viewModelIsMultiple = false;
                if (viewModel != null) {
                    // read viewModel.isMultiple
                    viewModelIsMultiple = viewModel.getIsMultiple();
                }
                if ((dirtyFlags & 0x80100004L) != 0) {
                    if (viewModelIsMultiple) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }

                // read viewModel.isMultiple ? View.VISIBLE : View.GONE
                multipleVisibility = viewModelIsMultiple ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80200004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url2
                    viewModelUrl2 = viewModel.getUrl2();
                }
            }
            // 0x80000065 adds bit 0 for a replaced rating model and bits 5 and 6 for its adapters.
            // The rating model is fetched and re-registered as local field 0 even when only one
            // adapter changed, so the observer always follows the object the view model currently
            // returns.
            if ((dirtyFlags & 0x80000065L) != 0) {
                OmoRatingViewModel viewModelRatingViewModel = null;
                if (viewModel != null) {
                    // read viewModel.ratingViewModel
                    viewModelRatingViewModel = viewModel.getRatingViewModel();
                }
                // With no rating model, nothing is observed under id 0. Both adapter reads are
                // then skipped, and null adapters go to the two rating lists.
                updateRegistration(0, viewModelRatingViewModel);

                if ((dirtyFlags & 0x80000045L) != 0) {
                    if (viewModelRatingViewModel != null) {
                        // read viewModel.ratingViewModel.ratingAdapterValue
                        ratingViewModelRatingAdapterValue = viewModelRatingViewModel.getRatingAdapterValue();
                    }
                }
                if ((dirtyFlags & 0x80000025L) != 0) {
                    if (viewModelRatingViewModel != null) {
                        // read viewModel.ratingViewModel.ratingAdapterKey
                        ratingViewModelRatingAdapterKey = viewModelRatingViewModel.getRatingAdapterKey();
                    }
                }
            }
            // The branch taken is recorded in bit 39 (has extra) or bit 38 (none). With a null
            // view model, hasExtra is false and the extra-photos container becomes GONE.
            if ((dirtyFlags & 0x82000004L) != 0) {
                boolean viewModelHasExtra = false;
                if (viewModel != null) {
                    // read viewModel.hasExtra
                    viewModelHasExtra = viewModel.getHasExtra();
                }
                if ((dirtyFlags & 0x82000004L) != 0) {
                    if (viewModelHasExtra) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }

                // read viewModel.hasExtra ? View.VISIBLE : View.GONE
                extraVisibility = viewModelHasExtra ? View.VISIBLE : View.GONE;
            }
            // Url5 later goes to imageMultiple5Photo, not to imageMultiple5, which only receives
            // the click listener.
            if ((dirtyFlags & 0x81000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url5
                    viewModelUrl5 = viewModel.getUrl5();
                }
            }
            // 0x80000786 covers a replaced vote model (bit 1), a replaced view model (bit 2) and
            // the four vote properties (bits 7 to 10). The vote model is then re-registered as
            // local field 1.
            if ((dirtyFlags & 0x80000786L) != 0) {
                OmoCommentVoteModel viewModelVoteModel = null;
                if (viewModel != null) {
                    // read viewModel.voteModel
                    viewModelVoteModel = viewModel.getVoteModel();
                }
                updateRegistration(1, viewModelVoteModel);

                // A null vote model counts as 0, so the text becomes "0"; a count of 12 becomes
                // "12".
                if ((dirtyFlags & 0x80000406L) != 0) {
                    // read String.valueOf(viewModel.voteModel.upVoteCount)
                    stringValueOfVoteModelUpVoteCount = String.valueOf(viewModelVoteModel != null ? viewModelVoteModel.getUpVoteCount() : 0);
                }
                // A down-voted state shows icon_dontliked, otherwise icon_dontlike. The branch is
                // recorded in bit 41 or 40, and with no vote model the not-voted icon is shown.
                if ((dirtyFlags & 0x80000086L) != 0) {
                    // read viewModel.voteModel.downVoted
                    boolean voteModelDownVoted = viewModelVoteModel != null ? viewModelVoteModel.isDownVoted() : false;
                    if ((dirtyFlags & 0x80000086L) != 0) {
                        if (voteModelDownVoted) {
                            dirtyFlags |= 0x20000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }

                    downVoteDrawable = ViewDataBinding.getDrawableFromResource(tvDownvote, voteModelDownVoted ? R.drawable.icon_dontliked : R.drawable.icon_dontlike);
                }
                if ((dirtyFlags & 0x80000106L) != 0) {
                    // read String.valueOf(viewModel.voteModel.downVoteCount)
                    stringValueOfVoteModelDownVoteCount = String.valueOf(viewModelVoteModel != null ? viewModelVoteModel.getDownVoteCount() : 0);
                }
                // An up-voted state shows icon_liked, otherwise icon_like. The branch is recorded
                // in bit 47 or 46, and with no vote model the not-voted icon is shown.
                if ((dirtyFlags & 0x80000206L) != 0) {
                    boolean voteModelUpVoted = false;
                    if (viewModelVoteModel != null) {
                        // read viewModel.voteModel.upVoted
                        voteModelUpVoted = viewModelVoteModel.isUpVoted();
                    }
                    if ((dirtyFlags & 0x80000206L) != 0) {
                        if (voteModelUpVoted) {
                            dirtyFlags |= 0x800000000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }

                    // read viewModel.voteModel.upVoted ? R.drawable.icon_liked : R.drawable.icon_like
                    if (voteModelUpVoted) {
                        upVoteDrawable = ViewDataBinding.getDrawableFromResource(tvUpvote, R.drawable.icon_liked);
                    }
                    else {
                        upVoteDrawable = ViewDataBinding.getDrawableFromResource(tvUpvote, R.drawable.icon_like);
                    }
                }
            }
            if ((dirtyFlags & 0x80800004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url4
                    viewModelUrl4 = viewModel.getUrl4();
                }
            }
            if ((dirtyFlags & 0x80001004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
            }
            // 0xb0000004 includes bit 29 (reported) as well as bit 28 (myComment), because
            // tvDelete's text depends on both. The result is recorded in bit 33 (own comment) or
            // bit 32 (someone else's comment), so the second phase loads only the label that
            // branch needs.
            if ((dirtyFlags & 0xb0000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myComment
                    viewModelMyComment = viewModel.isMyComment();
                }
                if ((dirtyFlags & 0xb0000004L) != 0) {
                    if (viewModelMyComment) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // The reaction model is registered as local field 3, which only reacts to whole-object
            // changes. It is handed to the included layout in the write phase.
            if ((dirtyFlags & 0x8000000cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reactionViewModel
                    reactionViewModel = viewModel.getReactionViewModel();
                }
                updateRegistration(3, reactionViewModel);
            }
            // The branch is recorded in bit 35 (reported) or bit 34 (not reported). The same value
            // also picks tvDelete's color, whether or not the comment is the user's own.
            if ((dirtyFlags & 0xa0000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reported
                    viewModelReported = viewModel.isReported();
                }
                if ((dirtyFlags & 0xa0000004L) != 0) {
                    if (viewModelReported) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // If bit 32 is already set, meaning someone else's comment, this also records
                // reported in bit 49 or 48, which picks the reported or report label later. Bit 32
                // can already be set here because the myComment block comes earlier in this
                // method.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (viewModelReported) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }

                // read viewModel.reported ? selected color : default color
                if (viewModelReported) {
                    deleteTextColor = ViewDataBinding.getColorFromResource(tvDelete, R.color.commentInteractionButtonSelectedColor);
                }
                else {
                    deleteTextColor = ViewDataBinding.getColorFromResource(tvDelete, R.color.commentInteractionButtonColor);
                }
            }
            if ((dirtyFlags & 0x84000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.extraPhotos
                    viewModelExtraPhotos = viewModel.getExtraPhotos();
                }
            }
            if ((dirtyFlags & 0x80020004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.linkTextColor
                    viewModelLinkTextColor = viewModel.getLinkTextColor();
                }
            }
            if ((dirtyFlags & 0x80002004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            // Bit 36 (collapsed) makes the second phase read allowedLinesOnEllipsize. Bit 37
            // (opened) needs no extra read, because the line limit then becomes Integer.MAX_VALUE.
            if ((dirtyFlags & 0x80008004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.opened
                    viewModelOpened = viewModel.isOpened();
                }
                if ((dirtyFlags & 0x80008004L) != 0) {
                    if (viewModelOpened) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dividerVisible
                    viewModelDividerVisible = viewModel.isDividerVisible();
                }
            }
            // The branch is recorded in bit 43 or 42. With a null view model the single image view
            // becomes GONE.
            if ((dirtyFlags & 0x80040004L) != 0) {
                boolean viewModelIsSingle = false;
                if (viewModel != null) {
                    // read viewModel.isSingle
                    viewModelIsSingle = viewModel.getIsSingle();
                }
                if ((dirtyFlags & 0x80040004L) != 0) {
                    if (viewModelIsSingle) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }

                // read viewModel.isSingle ? View.VISIBLE : View.GONE
                singleVisibility = viewModelIsSingle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80004004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
            }
            if ((dirtyFlags & 0x80080004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url1
                    viewModelUrl1 = viewModel.getUrl1();
                }
            }
            // This value decides whether the more/less button is shown, through
            // BindingUtil.changeViewVisibility.
            if ((dirtyFlags & 0x88000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldBeVisible
                    viewModelShouldBeVisible = viewModel.isShouldBeVisible();
                }
            }
            // On a full refresh or a new view model, the reply, more/less and share labels are
            // looked up by string resource id through the view model's LocationManager. With no
            // manager they stay null.
            if ((dirtyFlags & 0x80000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }
                if (viewModelLocationManager != null) {
                    createReplyText = viewModelLocationManager.getStringByResource(createReplyRes);
                    moreLessButtonText = viewModelLocationManager.getStringByResource(moreLessButtonTextRes);
                    shareText = viewModelLocationManager.getStringByResource(shareRes);
                }
            }
        }
        // values that depend on the branch flags set above
        if ((dirtyFlags & 0x1300000000L) != 0) {
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allowedLinesOnEllipsize
                    allowedLinesOnEllipsize = viewModel.getAllowedLinesOnEllipsize();
                }
            }
            // Reported is read again because bit 32 can be set while the reported block was
            // skipped. For example, if only myComment changed (bit 28), the 0xa0000004 block does
            // not run, and viewModelReported would still hold its false default.
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reported
                    viewModelReported = viewModel.isReported();
                }
                if ((dirtyFlags & 0xa0000004L) != 0) {
                    if (viewModelReported) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // Bit 32 is known to be set here, so exactly one of bits 48 and 49 always gets set
                // on this path.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (viewModelReported) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            // An own comment needs the location manager for the delete label. It is read here
            // because the earlier read only runs under 0x80000004, and a change of myComment alone
            // does not set those bits.
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.locationManager
                    viewModelLocationManager = viewModel.getLocationManager();
                }
            }
        }
        // Only an own comment, bit 33, loads the delete label. A null manager leaves it null.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModelLocationManager != null) {
                deleteText = viewModelLocationManager.getStringByResource(R.string.delete);
            }
        }
        // A collapsed comment with allowedLinesOnEllipsize 3 gets 3 lines, and an opened one gets
        // Integer.MAX_VALUE. With no view model, opened is false, the allowed lines read is
        // skipped, and the limit is 0.
        if ((dirtyFlags & 0x80008004L) != 0) {
            // read viewModel.opened ? Integer.MAX_VALUE : viewModel.allowedLinesOnEllipsize
            commentMaxLines = viewModelOpened ? Integer.MAX_VALUE : allowedLinesOnEllipsize;
        }
        // Bits 48 and 49 only arise for someone else's comment. The location manager is read again
        // because neither earlier read is sure to have run on this path.
        if ((dirtyFlags & 0x3000000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.locationManager
                viewModelLocationManager = viewModel.getLocationManager();
            }
            if ((dirtyFlags & 0x2000000000000L) != 0 && viewModelLocationManager != null) {
                reportedText = viewModelLocationManager.getStringByResource(R.string.reported);
            }
            if ((dirtyFlags & 0x1000000000000L) != 0 && viewModelLocationManager != null) {
                reportText = viewModelLocationManager.getStringByResource(R.string.report);
            }
        }
        // Only for someone else's comment: it takes whichever of reportedText and reportText was
        // just loaded.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read viewModel.reported ? reported text : report text
            reportStateText = viewModelReported ? reportedText : reportText;
        }
        // For someone else's comment that is reported, bits 32 and 49 are set, so tvDelete gets
        // the reported label. For an own comment, bit 33 is set, so it gets the delete label. A
        // null location manager leaves the chosen label null.
        if ((dirtyFlags & 0xb0000004L) != 0) {
            // read viewModel.myComment ? delete text : report state text
            deleteOrReportText = viewModelMyComment ? deleteText : reportStateText;
        }
        // batch finished

        if ((dirtyFlags & 0x80100004L) != 0) {
            this.imageMultiple.setVisibility(multipleVisibility);
        }
        // Listeners never change, so they are attached only on a full refresh (bit 31), which the
        // constructor triggers. The single image and the first of several images both open image
        // 1, through ids 1 and 2.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.imageMultiple1.setOnClickListener(mCallback5);
            this.imageMultiple2.setOnClickListener(mCallback2);
            this.imageMultiple3.setOnClickListener(mCallback3);
            this.imageMultiple4.setOnClickListener(mCallback4);
            this.imageMultiple5.setOnClickListener(mCallback6);
            this.imageSingle.setOnClickListener(mCallback1);
            this.tvCommentMoreButton.setOnClickListener(mCallback7);
            this.tvDelete.setOnClickListener(mCallback10);
            this.tvDownvote.setOnClickListener(mCallback11);
            this.tvReply.setOnClickListener(mCallback8);
            this.tvShare.setOnClickListener(mCallback9);
            this.tvUpvote.setOnClickListener(mCallback12);
        }
        // The same url1 fills both the single image view and the first multi-image view. The two
        // views are shown or hidden separately, by isSingle and isMultiple.
        if ((dirtyFlags & 0x80080004L) != 0) {
            BindingUtil.showCommentImage(this.imageMultiple1, viewModelUrl1);
            BindingUtil.showCommentImage(this.imageSingle, viewModelUrl1);
        }
        if ((dirtyFlags & 0x80200004L) != 0) {
            BindingUtil.showCommentImage(this.imageMultiple2, viewModelUrl2);
        }
        if ((dirtyFlags & 0x80400004L) != 0) {
            BindingUtil.showCommentImage(this.imageMultiple3, viewModelUrl3);
        }
        if ((dirtyFlags & 0x80800004L) != 0) {
            BindingUtil.showCommentImage(this.imageMultiple4, viewModelUrl4);
        }
        if ((dirtyFlags & 0x81000004L) != 0) {
            BindingUtil.showCommentImage(this.imageMultiple5Photo, viewModelUrl5);
        }
        if ((dirtyFlags & 0x80040004L) != 0) {
            this.imageSingle.setVisibility(singleVisibility);
        }
        // The profile url goes to imgProfile through BindingUtil.setRoundedIcon.
        if ((dirtyFlags & 0x80001004L) != 0) {
            BindingUtil.setRoundedIcon(this.imgProfile, viewModelUrl);
        }
        if ((dirtyFlags & 0x80000804L) != 0) {
            BindingUtil.changeViewVisibility(this.mboundView1, viewModelDividerVisible);
        }
        if ((dirtyFlags & 0x82000004L) != 0) {
            this.mboundView16.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x84000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelExtraPhotos);
        }
        // Each rating list gets its adapter only when its own bit or the rating model bit is
        // dirty. A null adapter is passed through as is.
        if ((dirtyFlags & 0x80000025L) != 0) {
            BindingUtil.setUpAdapter(this.ratingRecyclerViewKey, ratingViewModelRatingAdapterKey);
        }
        if ((dirtyFlags & 0x80000045L) != 0) {
            BindingUtil.setUpAdapter(this.ratingRecyclerViewValue, ratingViewModelRatingAdapterValue);
        }
        // Passes the reaction model to the included layout. Its views are only updated by the
        // executeBindingsOn call at the end of this method.
        if ((dirtyFlags & 0x8000000cL) != 0) {
            this.reactionLayout.setViewModel(reactionViewModel);
        }
        // The reply adapter is set when bit 30, bit 2 or bit 31 is dirty, even if the view model
        // returned null.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            BindingUtil.setReplyAdapter(this.replyRecyclerView, viewModelReplyAdapter);
        }
        // These three labels only change on a full refresh or a new view model, because the
        // location manager is not observed.
        if ((dirtyFlags & 0x80000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentMoreButton, moreLessButtonText);
            TextViewBindingAdapter.setText(this.tvReply, createReplyText);
            TextViewBindingAdapter.setText(this.tvShare, shareText);
        }
        if ((dirtyFlags & 0x88000004L) != 0) {
            BindingUtil.changeViewVisibility(this.tvCommentMoreButton, viewModelShouldBeVisible);
        }
        // The line limit is applied under the opened mask. The comment text and link color are set
        // separately under their own bits, so changing one does not reset the others.
        if ((dirtyFlags & 0x80008004L) != 0) {
            this.tvCommentText.setMaxLines(commentMaxLines);
        }
        if ((dirtyFlags & 0x80010004L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentText, viewModelCommentText);
        }
        if ((dirtyFlags & 0x80020004L) != 0) {
            BindingUtil.setLinkTextColor(this.tvCommentText, viewModelLinkTextColor);
        }
        if ((dirtyFlags & 0x80004004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
        }
        // tvDelete's text depends on both myComment and reported, so it is rewritten when either
        // bit is dirty.
        if ((dirtyFlags & 0xb0000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDelete, deleteOrReportText);
        }
        // The color follows only reported, so an own comment can still show the selected color if
        // it is reported.
        if ((dirtyFlags & 0xa0000004L) != 0) {
            this.tvDelete.setTextColor(deleteTextColor);
        }
        // The icon and the count of each vote button are written separately: a change in downVoted
        // swaps only the icon, and a change in downVoteCount replaces only the text.
        if ((dirtyFlags & 0x80000086L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvDownvote, downVoteDrawable);
        }
        if ((dirtyFlags & 0x80000106L) != 0) {
            TextViewBindingAdapter.setText(this.tvDownvote, stringValueOfVoteModelDownVoteCount);
        }
        if ((dirtyFlags & 0x80002004L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x80000206L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvUpvote, upVoteDrawable);
        }
        if ((dirtyFlags & 0x80000406L) != 0) {
            TextViewBindingAdapter.setText(this.tvUpvote, stringValueOfVoteModelUpVoteCount);
        }
        // Runs the included reaction layout's own pending bindings now, so the reaction model just
        // passed in is reflected in the same pass.
        executeBindingsOn(reactionLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.voteModel != null
        boolean viewModelVoteModelJavaLangObjectNull = false;
        // viewModel.voteModel
        omo.redsteedstudios.sdk.internal.OmoCommentVoteModel viewModelVoteModel = null;
        // viewModel
        omo.redsteedstudios.sdk.internal.OmoCommentItemViewModel viewModel = mViewModel;



        // The view model was captured in a local once, so a concurrent setViewModel cannot null it
        // between the check and the call. Every case does nothing while no view model is set.
        switch(sourceId) {
            // Id 1 comes from imageSingle, and id 2 from imageMultiple1. Both open image 1.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImage1Click();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImage1Click();
                }
                break;
            }
            // Ids 3 to 6 come from imageMultiple2 to imageMultiple5 and open images 2 to 5 in
            // order.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImage2Click();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImage3Click();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImage4Click();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImage5Click();
                }
                break;
            }
            // Id 7 is the more/less button. It only notifies the view model; the new line limit
            // comes back through the opened property.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowMoreClick();
                }
                break;
            }
            // Ids 8 and 9 are the reply and share labels.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReplyClick();
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.share();
                }
                break;
            }
            // Id 10 is tvDelete. myComment is read at click time, not taken from the last bound
            // state. It picks a delete confirmation dialog for an own comment, or a report for any
            // other, matching the label executeBindings chose.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // read viewModel.myComment
                    boolean viewModelMyComment = viewModel.isMyComment();
                    // read viewModel.myComment ? viewModel.showConfirmDeleteDialog() : viewModel.reportComment()
                    if (viewModelMyComment) {
                        viewModel.showConfirmDeleteDialog();
                    }
                    else {
                        viewModel.reportComment();
                    }
                }
                break;
            }
            // Ids 11 and 12 are the vote buttons. They also need a vote model, and with none the
            // tap is ignored. The new counts and icons come back through the vote model's observed
            // properties.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.voteModel
                    viewModelVoteModel = viewModel.getVoteModel();
                    // viewModel.voteModel != null
                    viewModelVoteModelJavaLangObjectNull = (viewModelVoteModel) != (null);

                    if (viewModelVoteModelJavaLangObjectNull) {
                        viewModelVoteModel.downVote();
                    }
                }
                break;
            }
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.voteModel
                    viewModelVoteModel = viewModel.getVoteModel();
                    // viewModel.voteModel != null
                    viewModelVoteModelJavaLangObjectNull = (viewModelVoteModel) != (null);

                    if (viewModelVoteModelJavaLangObjectNull) {
                        viewModelVoteModel.upVote();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ratingViewModel
        flag 1 (0x2L): viewModel.voteModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.reactionViewModel
        flag 4 (0x10L): reactionLayout
        flag 5 (0x20L): ratingViewModel.ratingAdapterKey
        flag 6 (0x40L): ratingViewModel.ratingAdapterValue
        flag 7 (0x80L): voteModel.downVoted
        flag 8 (0x100L): voteModel.downVoteCount
        flag 9 (0x200L): voteModel.upVoted
        flag 10 (0x400L): voteModel.upVoteCount
        flag 11 (0x800L): viewModel.dividerVisible
        flag 12 (0x1000L): viewModel.url
        flag 13 (0x2000L): viewModel.name
        flag 14 (0x4000L): viewModel.date
        flag 15 (0x8000L): viewModel.opened
        flag 16 (0x10000L): viewModel.commentText
        flag 17 (0x20000L): viewModel.linkTextColor
        flag 18 (0x40000L): viewModel.isSingle
        flag 19 (0x80000L): viewModel.url1
        flag 20 (0x100000L): viewModel.isMultiple
        flag 21 (0x200000L): viewModel.url2
        flag 22 (0x400000L): viewModel.url3
        flag 23 (0x800000L): viewModel.url4
        flag 24 (0x1000000L): viewModel.url5
        flag 25 (0x2000000L): viewModel.hasExtra
        flag 26 (0x4000000L): viewModel.extraPhotos
        flag 27 (0x8000000L): viewModel.shouldBeVisible
        flag 28 (0x10000000L): viewModel.myComment
        flag 29 (0x20000000L): viewModel.reported
        flag 30 (0x40000000L): viewModel.replyAdapter
        flag 31 (0x80000000L): invalidate all
        flag 32/33: viewModel.myComment false/true
        flag 34/35: viewModel.reported false/true
        flag 36/37: viewModel.opened false/true
        flag 38/39: viewModel.hasExtra false/true
        flag 40/41: voteModel.downVoted false/true
        flag 42/43: viewModel.isSingle false/true
        flag 44/45: viewModel.isMultiple false/true
        flag 46/47: voteModel.upVoted false/true
        flag 48/49: viewModel.reported false/true for the report text
    flag mapping end*/
}
