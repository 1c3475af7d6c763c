/*
 * Applies an upvote to a cached comment and returns it merged with the user's interaction state.
 * The comment comes from CommentCache, and the updated copy is written back before the result is
 * built. If the comment was downvoted, one downvote is removed first. A legacy timed-cache entry
 * for the owner's key also records the id as upvoted.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.response_model.CommentModel;

public class CommentVoteFunction implements Function<CommentStreamInteractionModelInternal,Single<CommentModel>> {
  public final String commentId;
  public final CommentOwner owner;

  public CommentVoteFunction(CommentOwner owner, String commentId) {
    this.owner = owner;
    this.commentId = commentId;
  }

  @Override
  public Single<CommentModel> apply(@NonNull CommentStreamInteractionModelInternal interactionModel) throws Exception {
    CommentModel commentModel = CommentCache.getInstance().getComment(commentId);
    // A comment with downVoteCount 3 becomes 2, and one at 0 stays at 0, so the count never goes
    // negative.
    if(interactionModel.downVotedComments.contains(commentModel.getCommentId())) {
      CommentModel.Builder builder = commentModel.toBuilder();
      commentModel = builder.downVoteCount(commentModel.getDownVoteCount() <= 0 ? 0 : commentModel.getDownVoteCount() - 1).build();
    }
    CommentModel.Builder inter = commentModel.toBuilder();
    commentModel = inter.upVoteCount(commentModel.getUpVoteCount() + 1).build();
    CommentCache.getInstance().addComment(commentModel);
    // The legacy interaction is updated only when its id is not yet listed, so repeat votes
    // neither duplicate the id nor call removeFromPrimary again.
    if (TimedCache.hasLegacy(AccountManager.accessTokenKey(owner.poi.getPoi()))) {
      CommentInteraction commentInteraction = TimedCache.getLegacy(AccountManager.accessTokenKey(owner.poi.getPoi()));
      String id = commentModel.getCommentId();
      if (!commentInteraction.interactionModel.upVotedComments.contains(id)) {
        commentInteraction.interactionModel.upVotedComments.add(id);
        commentInteraction.removeFromPrimary(id);
      }
    }
    // Uses the interaction model passed in, not the legacy one updated above.
    return Single.just(ModelConverter.applyInteraction(commentModel, interactionModel));
  }
}
