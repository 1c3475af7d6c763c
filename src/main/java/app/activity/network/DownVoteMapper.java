/*
 * Second step of a down vote. Given the interactions reloaded after the server accepted the vote,
 * it rebuilds the cached comment's counts and records the vote in the account's cached interaction
 * entry. It then emits the model with interactions applied, taking the poi from the owning
 * DownVoteOwner's request.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class DownVoteMapper implements Function<CommentStreamInteractionModelInternal, Single<CommentModel>> {

    public final CommentService.DownVoteOwner parent;
    public final String commentId;

    public DownVoteMapper(CommentService.DownVoteOwner parent, String commentId) {
        this.parent = parent;
        this.commentId = commentId;
    }

    @Override public Single<CommentModel> apply(@NonNull
            CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

        CommentModel commentModel = CommentCache.getInstance().getComment(commentId);

        // A down vote takes the place of an earlier up vote, so the up count drops by one but
        // never below zero: 3 becomes 2, 0 stays 0.
        if (commentStreamInteractionModel.upVotedComments.contains(commentModel.getCommentId())) {
            int upVoteCount = commentModel.getUpVoteCount();

            if (upVoteCount > 0) {
                upVoteCount -= 1;
            } else {
                upVoteCount = 0;
            }

            commentModel = commentModel.toBuilder()
                    .upVoteCount(upVoteCount)
                    .build();
        }

        // The down count always rises by one, whether or not an up vote was removed.
        commentModel = commentModel.toBuilder()
                .downVoteCount(commentModel.getDownVoteCount() + 1)
                .build();

        CommentCache.getInstance().addComment(commentModel);

        // The id is added only when absent, so a repeated down vote does not add it twice;
        // removeFromSecondary is called only in that same case.
        if (TimedCache.hasLegacy(AccountManager.accessTokenKey(parent.request.getPoi()))) {
            CommentInteraction interactionHolder = TimedCache.getLegacy(AccountManager.accessTokenKey(parent.request.getPoi()));
            String votedId = commentModel.getCommentId();

            if (!interactionHolder.interactionModel.downVotedComments.contains(votedId)) {
                interactionHolder.interactionModel.downVotedComments.add(votedId);
                interactionHolder.removeFromSecondary(votedId);
            }
        }

        return Single.just(ModelConverter.applyInteraction(commentModel, commentStreamInteractionModel));
    }
}
