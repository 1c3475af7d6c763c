/*
 * Receives the result of a comment vote request, updates the vote model and reports the outcome
 * under the given action type to the shared comment callback manager.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.internal.OMOCommentActionResult;
import omo.redsteedstudios.sdk.internal.OMOCommentCallbackManager;
import omo.redsteedstudios.sdk.internal.OmoCommentVoteModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class CommentVoteObserver implements SingleObserver<CommentModel> {

    public final OMOCommentActionResult.ActionType actionType;
    public final OmoCommentVoteModel voteModel;

    public CommentVoteObserver(
            final OmoCommentVoteModel voteModel,
            final OMOCommentActionResult.ActionType actionType
    ) {
        this.voteModel = voteModel;
        this.actionType = actionType;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull CommentModel commentModel) {
        // On success the vote model is updated first, then the callback receives the same comment.
        voteModel.updateFromComment(commentModel);

        OMOCommentCallbackManager.getInstance()
                .actionCallback(OMOCommentActionResult.create(actionType, commentModel));
    }

    @Override
    public void onError(@NonNull Throwable error) {
        // On failure the order is reversed: the callback first gets the error converted by
        // ModelConverter into the SDK's exception, then the vote model handles the raw error.
        OMOCommentCallbackManager.getInstance()
                .actionCallback(
                        OMOCommentActionResult.create(
                                actionType,
                                ModelConverter.toOmoException(error)
                        )
                );
        voteModel.handleVoteError(error);
    }
}
