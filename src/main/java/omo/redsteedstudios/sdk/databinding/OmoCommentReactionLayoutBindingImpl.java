/*
 * Concrete binding for the reaction layout that keeps the user's own reaction, the reaction count
 * and up to three displayed reaction icons in step with OmoCommentReactionViewModel, and routes
 * taps and long presses back to it. Model change notifications set bits in mDirtyFlags: one bit
 * per observed property, one for a whole-model change and one for the one-time listener wiring.
 * executeBindings takes and clears those bits under the lock, calls only the getters whose bits
 * are set, and updates only the views that depend on them. The callbacks read mViewModel when they
 * fire, so replacing the model needs no listener rewiring.
 */
package omo.redsteedstudios.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.BR;

public class OmoCommentReactionLayoutBindingImpl extends OmoCommentReactionLayoutBinding implements omo.redsteedstudios.sdk.generated.callback.OnLongClickListener.Listener, omo.redsteedstudios.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; mapBindings fills all nine slots from the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout reactionContainer;
    @NonNull
    public final android.widget.ImageView userReactionIcon;
    @NonNull
    public final android.widget.LinearLayout displayedReactionsLayout;
    @NonNull
    public final android.widget.ImageView displayedReactionIcon0;
    @NonNull
    public final android.widget.ImageView displayedReactionIcon1;
    @NonNull
    public final android.widget.ImageView displayedReactionIcon2;
    @NonNull
    public final android.widget.TextView displayedReactionsCountText;
    // listeners
    @Nullable
    public final android.view.View.OnLongClickListener reactionLongClickListener;
    @Nullable
    public final android.view.View.OnClickListener displayedReactionsClickListener;
    @Nullable
    public final android.view.View.OnClickListener userReactionClickListener;

    public OmoCommentReactionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 is the root and slot 3 is the upvote text, while the other
        // slots hold the container, the icons, the displayed-reactions layout and the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OmoCommentReactionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.reactionContainer = (android.widget.LinearLayout) bindings[1];
        this.reactionContainer.setTag(null);
        this.userReactionIcon = (android.widget.ImageView) bindings[2];
        this.userReactionIcon.setTag(null);
        this.displayedReactionsLayout = (android.widget.LinearLayout) bindings[4];
        this.displayedReactionsLayout.setTag(null);
        this.displayedReactionIcon0 = (android.widget.ImageView) bindings[5];
        this.displayedReactionIcon0.setTag(null);
        this.displayedReactionIcon1 = (android.widget.ImageView) bindings[6];
        this.displayedReactionIcon1.setTag(null);
        this.displayedReactionIcon2 = (android.widget.ImageView) bindings[7];
        this.displayedReactionIcon2.setTag(null);
        this.displayedReactionsCountText = (android.widget.TextView) bindings[8];
        this.displayedReactionsCountText.setTag(null);
        this.reactionLayout.setTag(null);
        this.tvUpvote.setTag(null);
        // Binding tags are cleared once each view is captured, and the root is then tagged with
        // this binding.
        setRootTag(root);
        // listeners
        reactionLongClickListener = new omo.redsteedstudios.sdk.generated.callback.OnLongClickListener(this, 2);
        displayedReactionsClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 3);
        userReactionClickListener = new omo.redsteedstudios.sdk.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only 0x10, which every mask in executeBindings includes, so the first
        // pass calls every getter and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x10 alone still triggers every update, because each mask
                // checked in executeBindings contains it.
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
            setViewModel((omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel ViewModel) {
        // Moves the observer on local field 0 from the previous model to this one, so its property
        // changes then arrive through onFieldChange as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every update mask in executeBindings, so a new model refreshes all
            // views but leaves the listeners untouched, since they depend on 0x10 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel viewModel = (omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Each observed property sets its own bit so executeBindings can refresh just its views; a
        // property id not listed returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userReaction) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayedReactionsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayedReactions) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a change that arrives mid-pass sets
            // bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel viewModel = mViewModel;
        java.lang.String userReaction = null;
        java.lang.String displayedReactionsCountText = null;
        int displayedReactionsVisibility = 0;
        java.lang.String displayedReaction0 = null;
        java.lang.String displayedReaction1 = null;
        java.lang.String displayedReaction2 = null;

        // 0x1f covers any of the five input bits; each nested mask combines one property bit with
        // the model bit 0x1 and the invalidate bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is 0x10, 0x4 and 0x1 together: a full invalidate, a new model or a count change
            // recomputes the count text and the visibility.
            if ((dirtyFlags & 0x15L) != 0) {
                int displayedReactionsCount = 0;
                // A null model is treated as a count of zero.
                if (viewModel != null) {
                    // read viewModel.getDisplayedReactionsCount()
                    displayedReactionsCount = viewModel.getDisplayedReactionsCount();
                }
                displayedReactionsCountText = java.lang.Integer.toString(displayedReactionsCount);
                // For example, a count of 3 gives the text "3" and VISIBLE, while a count of 0
                // gives "0" and GONE.
                boolean hasDisplayedReactions = displayedReactionsCount > 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(hasDisplayedReactions) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the reaction list is shown only when there are reactions to show
                displayedReactionsVisibility = hasDisplayedReactions ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x13 is 0x10, 0x2 and 0x1 together; with a null model userReaction stays null, and
            // that null is still passed to the binding adapters below.
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    // read viewModel.getUserReaction()
                    userReaction = viewModel.getUserReaction();
            }
            // 0x19 is 0x10, 0x8 and 0x1 together and covers the displayed-reactions array.
            if ((dirtyFlags & 0x19L) != 0) {
                java.lang.String[] displayedReactions = null;
                if (viewModel != null) {
                    // read viewModel.getDisplayedReactions()
                    displayedReactions = viewModel.getDisplayedReactions();
                }
                // getFromArray returns null for an index past the end, so an array holding one
                // reaction binds icons 1 and 2 with null; a null array leaves all three as null.
                if (displayedReactions != null) {
                    displayedReaction2 = getFromArray(displayedReactions, 2);
                    displayedReaction1 = getFromArray(displayedReactions, 1);
                    displayedReaction0 = getFromArray(displayedReactions, 0);
                }
            }
        }
        // The listeners are attached only on a full invalidate, because they never change for a
        // given binding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.reactionContainer.setOnClickListener(userReactionClickListener);
            this.reactionContainer.setOnLongClickListener(reactionLongClickListener);
            this.displayedReactionsLayout.setOnClickListener(displayedReactionsClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The icon and the upvote text both follow the same userReaction string, including
            // when it is null.
            omo.redsteedstudios.sdk.internal.BindingUtil.setCommentReactionIcon(this.userReactionIcon, userReaction);
            omo.redsteedstudios.sdk.internal.BindingUtil.setCommentReactionText(this.tvUpvote, userReaction);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The visibility and the count text come from one count read, so the two always agree.
            this.displayedReactionsLayout.setVisibility(displayedReactionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayedReactionsCountText, displayedReactionsCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // All three icons are rewritten whenever the array changes, so a shorter array passes
            // null to the slots it no longer fills.
            omo.redsteedstudios.sdk.internal.BindingUtil.setDisplayedCommentReactionIcon(this.displayedReactionIcon0, displayedReaction0);
            omo.redsteedstudios.sdk.internal.BindingUtil.setDisplayedCommentReactionIcon(this.displayedReactionIcon1, displayedReaction1);
            omo.redsteedstudios.sdk.internal.BindingUtil.setDisplayedCommentReactionIcon(this.displayedReactionIcon2, displayedReaction2);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel viewModel = mViewModel;
        // sourceId is not checked because there is only one long-click listener; without a model
        // the press is reported as unhandled.
        boolean handled = false;
        if (viewModel != null) {
            // The model's return value decides whether the long press is consumed.
            handled = viewModel.onReactionLongClicked(view);
        }
        return handled;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel viewModel = mViewModel;
        // With a null model every tap does nothing, and ids other than 1 and 3 match no case.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onUserReactionClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onReactionsClicked(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userReaction
        flag 2 (0x4L): viewModel.displayedReactionsCount
        flag 3 (0x8L): viewModel.displayedReactions
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.getDisplayedReactionsCount() > 0 is false
        flag 6 (0x40L): viewModel.getDisplayedReactionsCount() > 0 is true
    flag mapping end*/
}
