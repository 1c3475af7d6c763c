/*
 * Applies the user's locally tracked interactions, held as sets of reported, up-voted and
 * down-voted comment ids, onto comment models. handleCommentModelInteractions sets the reported
 * flag, then the vote state, then recurses into replies; the list variant runs it on each element
 * in place. The three count methods adjust vote totals for a new vote or a revoke, reading the
 * sets to find which earlier vote to undo.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.request_model.CommentVoteState;
import omo.redsteedstudios.sdk.response_model.CommentModel;

class CommentHandler {
    public static List<CommentModel> handleCommentModelListInteractions(List<CommentModel> comments,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        return mergeCommentList(comments, commentStreamInteractionModelInternal);
    }

    /**
     * Replaces each element of the given list and returns that same list, so the list must be
     * mutable and the caller's list is changed.
     */
    private static List<CommentModel> mergeCommentList(List<CommentModel> comments,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        for (int i = 0; i < comments.size(); i++) {
            comments.set(i, handleCommentModelInteractions(comments.get(i),
                    commentStreamInteractionModelInternal));
        }
        return comments;
    }

    /**
     * Reaches replies at any depth, since handleReplyInteractions calls back into this method for
     * each reply.
     */
    public static CommentModel handleCommentModelInteractions(CommentModel comment,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        comment = handleCommentReportState(comment, commentStreamInteractionModelInternal);
        comment = handleCommentVoteState(comment, commentStreamInteractionModelInternal);
        comment = handleReplyInteractions(comment, commentStreamInteractionModelInternal);
        return comment;
    }

    /***
     * Update Comment model according to up vote user interactions
     * @param comment
     * @param commentStreamInteractionModelInternal
     * @return
     */
    public static CommentModel handleCommentUpVoteCount(CommentModel comment,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        // If the comment was down-voted, switching to an up vote takes one from the down count,
        // floored at 0, before adding one up. Example: up 3, down 2 and down-voted gives up 4,
        // down 1; without a down vote only up changes, to 4.
        if (commentStreamInteractionModelInternal.getDownVotedComments()
                .contains(comment.getCommentId())) {
            comment = comment.toBuilder()
                    .downVoteCount(comment.getDownVoteCount() <= 0 ? 0 : comment.getDownVoteCount() - 1)
                    .build();
        }
        comment = comment.toBuilder()
                .upVoteCount(comment.getUpVoteCount() + 1)
                .build();
        return comment;
    }

    /***
     * Update Comment model according to down vote user interactions
     * @param comment
     * @param commentStreamInteractionModelInternal
     * @return
     */
    public static CommentModel handleCommentDownVoteCount(CommentModel comment,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        // Mirror of the up-vote case: an existing up vote loses one, not going below 0, then the
        // down count gains one.
        if (commentStreamInteractionModelInternal.getUpVotedComments()
                .contains(comment.getCommentId())) {
            comment = comment.toBuilder()
                    .upVoteCount(comment.getUpVoteCount() <= 0 ? 0 : comment.getUpVoteCount() - 1)
                    .build();
        }
        // The added count has no cap; each call adds exactly one.
        comment = comment.toBuilder()
                .downVoteCount(comment.getDownVoteCount() + 1)
                .build();
        return comment;
    }

    /***
     * Update vote counts according to user's revoked vote action.
     * @param comment
     * @param commentStreamInteractionModelInternal
     * @return
     */
    public static CommentModel handleRevokeVoteCount(CommentModel comment,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        // Both sets are checked, so an id found in both loses one from each count; each count
        // stops at 0.
        if (commentStreamInteractionModelInternal.getDownVotedComments()
                .contains(comment.getCommentId())) {
            comment = comment.toBuilder()
                    .downVoteCount(comment.getDownVoteCount() <= 0 ? 0 : comment.getDownVoteCount() - 1)
                    .build();
        }
        if (commentStreamInteractionModelInternal.getUpVotedComments()
                .contains(comment.getCommentId())) {
            comment = comment.toBuilder()
                    .upVoteCount(comment.getUpVoteCount() <= 0 ? 0 : comment.getUpVoteCount() - 1)
                    .build();
        }
        return comment;
    }

    /***
     * Update model according to report user interactions
     * @param comment
     * @param commentStreamInteractionModelInternal
     * @return
     */
    private static CommentModel handleCommentReportState(CommentModel comment,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        CommentModel.Builder builder = comment.toBuilder();
        // Only ever sets reported to true; a comment not in the set keeps whatever reported value
        // it already had.
        if (commentStreamInteractionModelInternal.getReportedComments()
                .contains(comment.getCommentId())) {
            builder.reported(true);
        }
        return builder.build();
    }

    /***
     * Update model according to vote user interactions
     * @param comment
     * @param commentStreamInteractionModelInternal
     * @return
     */
    private static CommentModel handleCommentVoteState(CommentModel comment,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        CommentModel.Builder builder = comment.toBuilder();

        // The down-voted set is checked first, so an id in both sets shows as DOWN_VOTED; an id in
        // neither is reset to NONE.
        if (commentStreamInteractionModelInternal.getDownVotedComments()
                .contains(comment.getCommentId())) {
            builder.voteState(CommentVoteState.DOWN_VOTED);
        } else if (commentStreamInteractionModelInternal.getUpVotedComments()
                .contains(comment.getCommentId())) {
            builder.voteState(CommentVoteState.UP_VOTED);
        } else {
            builder.voteState(CommentVoteState.NONE);
        }
        return builder.build();
    }

    /***
     * Update reply models for the comment model.
     * @param comment
     * @param commentStreamInteractionModelInternal
     * @return
     */
    private static CommentModel handleReplyInteractions(CommentModel comment,
            CommentStreamInteractionModelInternal commentStreamInteractionModelInternal) {
        // getReplies must return a non-null, mutable list, since each reply is replaced in place
        // with its updated model.
        if (comment.getReplies().size() > 0) {
            for (int i = 0; i < comment.getReplies().size(); i++) {
                comment.getReplies().set(i,
                        handleCommentModelInteractions(comment.getReplies().get(i),
                                commentStreamInteractionModelInternal));
            }
        }
        return comment;
    }
}
