/*
 * Handles the result of a reaction call on a comment. On error it stops the loading indicator and
 * shows the exception message. On success it clears the user's reaction, lowers the displayed
 * total and the matching per-type count, pushes the counts back to the view model, and drops the
 * comment's entry from the timed interaction cache for its stream.
 */
package app.activity.network;

import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.internal.CommentCountModel;
import omo.redsteedstudios.sdk.internal.OmoCommentReactionViewModel;

public class CommentReactionCallback implements OmoResultCallback {

    public final OmoCommentReactionViewModel viewModel;
    public final String reactionType;

    public CommentReactionCallback(OmoCommentReactionViewModel viewModel, final String reactionType) {
        this.viewModel = viewModel;
        this.reactionType = reactionType;
    }

    @Override
    public void onError(OmoException exception) {
        viewModel.view.showLoading(false);
        viewModel.view.showError(exception.getMessage());
    }

    @Override
    public void onSuccess(Object result) {
        viewModel.view.showLoading(false);
        OmoCommentReactionViewModel.setUserReaction(viewModel, null);
        // This guard keeps the displayed count from going below zero, so a count of 0 stays 0.
        if (viewModel.displayedReactionsCount > 0) {
            OmoCommentReactionViewModel.setDisplayedReactionsCount(viewModel, viewModel.displayedReactionsCount - 1);
        }
        // Only the first count whose key equals reactionType and whose value is positive is
        // lowered, so a 'like' count of 3 becomes 2. Counts already at zero are skipped.
        for (CommentCountModel countModel : OmoCommentReactionViewModel.readCommentCounts(viewModel)) {
            if (countModel.getKey().equals(reactionType)
                    && countModel.getValue() > 0) {
                countModel.setValue(countModel.getValue() - 1);
                break;
            }
        }
        viewModel.updateCounts(OmoCommentReactionViewModel.readCommentCounts(viewModel));

        // hasTimed is false when there is no entry or when its commentId field is not later than
        // the current time, so such entries are left untouched.
        if (TimedCache.hasTimed(viewModel.comment.getCommentStreamId())) {
            CommentInteraction interaction = TimedCache.getTimed(viewModel.comment.getCommentStreamId());
            String commentId = viewModel.comment.getCommentId();
            if (interaction.getExtras().containsKey(commentId)) {
                interaction.getExtras().remove(commentId);
            }
        }
    }

}
