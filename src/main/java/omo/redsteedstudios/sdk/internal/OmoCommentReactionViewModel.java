/*
 * Keeps one comment's reaction state in bindable fields and routes user taps to
 * OmoReactionManager. The user's own reaction comes from the per-stream interaction cache that
 * OmoCommentViewModel.fetchReactions fills, while the total and the per-reaction counts come from
 * the comment model. After a new reaction succeeds, the counts, the total and the cache are all
 * patched locally instead of being fetched again. buildRequest falls back to the view's GUI model
 * for the reaction type id when setReactionTypeModel was never called.
 */
package omo.redsteedstudios.sdk.internal;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.activity.network.AccountManager;
import app.activity.network.CommentInteraction;
import app.activity.network.CommentReactionCallback;
import app.activity.network.TimedCache;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.request_model.CommentReactionRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * Reaction row of a comment or reply: the user's own reaction, and the three most given reactions
 * with their total. A tap adds or removes the user's reaction, a long tap opens the reaction
 * panel, and a tap on the totals shows the count of each reaction.
 */
public class OmoCommentReactionViewModel extends BaseObservable implements OmoReactionContract.ViewModel {

    public final CommentContract.View view;
    public final CommentModel comment;
    public ReactionTypeModel reactionTypeModel;
    /**
     * Null means the user has not reacted to this comment; any other value is the reaction key
     * sent to the server.
     */
    public String userReaction;
    public int displayedReactionsCount;
    public String[] displayedReactions;

    public OmoCommentReactionViewModel(CommentContract.View view, CommentModel comment) {
        this.view = view;
        this.comment = comment;
        updateReaction();
    }

    public static void setUserReaction(OmoCommentReactionViewModel viewModel, String reaction) {
        viewModel.userReaction = reaction;
        viewModel.notifyPropertyChanged(BR.userReaction);
    }

    public static void setDisplayedReactionsCount(OmoCommentReactionViewModel viewModel, int count) {
        viewModel.displayedReactionsCount = count;
        viewModel.notifyPropertyChanged(BR.displayedReactionsCount);
    }

    /**
     * A missing reactions model or counts list yields a fresh empty list, so callers can loop
     * without null checks.
     */
    public static List<CommentCountModel> readCommentCounts(OmoCommentReactionViewModel viewModel) {
        CommentReactionsModel reactions = viewModel.comment.getCommentReactionsModel();
        if (reactions == null || reactions.getCounts() == null) {
            return new ArrayList<>();
        }
        return reactions.getCounts();
    }

    @Bindable
    public String getUserReaction() {
        return userReaction;
    }

    @Bindable
    public int getDisplayedReactionsCount() {
        return displayedReactionsCount;
    }

    @Bindable
    public String[] getDisplayedReactions() {
        return displayedReactions;
    }

    public void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {
        this.reactionTypeModel = reactionTypeModel;
    }

    /**
     * Reads the user's reaction from the cached interactions of the stream and the totals from the
     * comment.
     */
    public void updateReaction() {
        String reaction = null;
        // Without a cache entry for the stream, for example before fetchReactions completes, the
        // user's reaction stays null.
        if (TimedCache.hasTimed(comment.getCommentStreamId())) {
            CommentInteraction interaction = TimedCache.getTimed(comment.getCommentStreamId());
            if (interaction.getExtras() != null) {
                reaction = interaction.getExtras().get(comment.getCommentId());
            }
        }
        setUserReaction(this, reaction);
        CommentReactionsModel reactions = comment.getCommentReactionsModel();
        // A comment with no reactions model shows a total of 0.
        setDisplayedReactionsCount(this, reactions == null ? 0 : reactions.getTotalCount());
        updateCounts(readCommentCounts(this));
    }

    /**
     * Shows the three reactions given most often, the most given first.
     */
    public void updateCounts(List<CommentCountModel> counts) {
        // Zero counts are dropped and the rest sorted high to low. For LIKE 5, LOVE 0, HAHA 2, WOW
        // 7, SAD 1 the array becomes WOW, LIKE, HAHA. Fewer than three given reactions give a
        // shorter array, and none give an empty one.
        List<CommentCountModel> given = new ArrayList<>();
        for (CommentCountModel count : counts) {
            if (count.getValue() > 0) {
                given.add(count);
            }
        }
        // b minus a orders by descending value; Collections.sort is stable, so equal counts keep
        // their list order.
        Collections.sort(given, (a, b) -> b.getValue() - a.getValue());
        displayedReactions = new String[Math.min(3, given.size())];
        for (int i = 0; i < displayedReactions.length; i++) {
            displayedReactions[i] = given.get(i).getKey();
        }
        notifyPropertyChanged(BR.displayedReactions);
    }

    /**
     * A tap toggles the reaction. A signed-out user gets the auth error, an existing reaction is
     * deleted, and with no reaction the tap sends LIKE.
     */
    public void onUserReactionClicked() {
        if (!AccountManager.getInstance().isLoggedIn()) {
            view.presentAuthError(R.string.omo_react_authentication_required_error);
        } else if (userReaction != null) {
            view.showLoading(true);
            OmoReactionManager.deleteCommentReaction(buildRequest(userReaction), new CommentReactionCallback(this, userReaction));
        } else {
            onReacting("LIKE");
        }
    }

    /**
     * Returning true marks the long press as handled in every branch; without a reaction type
     * model nothing opens.
     */
    public boolean onReactionLongClicked(View container) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            view.presentAuthError(R.string.omo_react_authentication_required_error);
        } else if (reactionTypeModel != null) {
            ReactionUiUtil.showCreateReactionPanel(container, reactionTypeModel, this);
        }
        return true;
    }

    public void onReactionsClicked(View container) {
        ReactionUiUtil.showReactionsPanel(container, readCommentCounts(this));
    }

    @Override
    public void onReacting(final String reactionId) {
        view.showLoading(true);
        OmoReactionManager.createCommentReaction(buildRequest(reactionId), new OmoResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                view.showLoading(false);
                // userReaction still holds the previous reaction here, because it is replaced only
                // further down. The new reaction gains one and the previous one, if above zero,
                // loses one: switching from LIKE 4 to WOW 2 gives LIKE 3 and WOW 3.
                boolean counted = false;
                for (CommentCountModel count : readCommentCounts(OmoCommentReactionViewModel.this)) {
                    if (count.getKey().equals(reactionId)) {
                        count.setValue(count.getValue() + 1);
                        counted = true;
                    } else if (count.getKey().equals(userReaction) && count.getValue() > 0) {
                        count.setValue(count.getValue() - 1);
                    }
                }
                // A reaction with no count entry yet starts at 1.
                if (!counted) {
                    readCommentCounts(OmoCommentReactionViewModel.this).add(new CommentCountModel.Builder().key(reactionId).value(1).build());
                }
                // The total grows only when the user had no reaction before; switching reactions
                // leaves it unchanged.
                if (userReaction == null) {
                    setDisplayedReactionsCount(OmoCommentReactionViewModel.this, displayedReactionsCount + 1);
                }
                setUserReaction(OmoCommentReactionViewModel.this, reactionId);
                updateCounts(readCommentCounts(OmoCommentReactionViewModel.this));
                // The cache is updated only when an entry with extras already exists, so the next
                // updateReaction reads the new reaction back.
                if (TimedCache.hasTimed(comment.getCommentStreamId())
                        && TimedCache.getTimed(comment.getCommentStreamId()).getExtras() != null) {
                    TimedCache.getTimed(comment.getCommentStreamId()).getExtras().put(comment.getCommentId(), reactionId);
                }
            }

            @Override
            public void onError(OmoException exception) {
                view.showLoading(false);
                view.showError(exception.getMessage());
            }
        });
    }

    /**
     * Uses the set reaction type model when there is one, else the reaction type id from the
     * view's GUI model; the comment and stream ids come from the comment.
     */
    private CommentReactionRequestModel buildRequest(String reaction) {
        return new CommentReactionRequestModel.Builder()
                .commentId(comment.getCommentId())
                .commentStreamId(comment.getCommentStreamId())
                .reactionTypeId(reactionTypeModel == null ? view.getGuiModel().getReactionTypeId() : reactionTypeModel.reactionTypeId)
                .reaction(reaction)
                .build();
    }
}
