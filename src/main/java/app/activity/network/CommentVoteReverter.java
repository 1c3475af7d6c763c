/*
 * Maps a stream interaction state to a Single holding the cached comment with the user's vote
 * taken back. It reads the comment from the cache by id and lowers its down-vote count if the id
 * is in the down-voted set, and its up-vote count if the id is in the up-voted set. It then writes
 * the comment back to the cache and removes the id from both lists of any interaction stored under
 * the stream's access-token key. It returns the comment with the interaction applied.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class CommentVoteReverter implements Function {
    public final CommentStreamHolder owner;
    public final String commentId;

    public CommentVoteReverter(CommentStreamHolder owner, String commentId) {
        this.owner = owner;
        this.commentId = commentId;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        CommentStreamInteractionModelInternal commentStreamInteractionModelInternal = (CommentStreamInteractionModelInternal) o;
        CommentModel cached = CommentCache.getInstance().getComment(commentId);
        if (commentStreamInteractionModelInternal.downVotedComments.contains(cached.getCommentId())) {
            // Counts are floored at zero, so a down-vote count of 0 stays 0 while 3 becomes 2.
            cached = cached.toBuilder()
                    .downVoteCount(cached.getDownVoteCount() <= 0 ? 0 : cached.getDownVoteCount() - 1)
                    .build();
        }
        if (commentStreamInteractionModelInternal.upVotedComments.contains(cached.getCommentId())) {
            cached = cached.toBuilder()
                    .upVoteCount(cached.getUpVoteCount() <= 0 ? 0 : cached.getUpVoteCount() - 1)
                    .build();
        }
        CommentCache.getInstance().addComment(cached);
        // The stored interaction is only changed when one exists for this stream's key.
        if (TimedCache.hasLegacy(AccountManager.accessTokenKey(owner.streamRequest.getPoi()))) {
            CommentInteraction commentInteractionPrevious = TimedCache.getLegacy(AccountManager.accessTokenKey(owner.streamRequest.getPoi()));
            commentInteractionPrevious.removeFromPrimary(cached.getCommentId());
            commentInteractionPrevious.removeFromSecondary(cached.getCommentId());
        }

        return Single.just(ModelConverter.applyInteraction(cached, commentStreamInteractionModelInternal));
    }
}
