/*
 * Pairs an expiry timestamp with a comment stream's cached interactions, held either as the
 * deprecated interaction model or as a map from reaction id to reaction code, depending on which
 * constructor built it; the other field stays null. The deprecated methods edit the interaction
 * model's id lists and the reaction methods edit the map, so each group works only on items built
 * by the matching constructor.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.Map;

class CommentInteractionCacheItem {
    private final long expireDate;
    @Deprecated
    private CommentStreamInteractionModelInternal commentStreamInteractionModel;
    private Map<String, String> commentStreamReactionMap;

    @Deprecated
    public CommentInteractionCacheItem(long expireDate,
            CommentStreamInteractionModelInternal commentStreamInteractionModel) {
        this.expireDate = expireDate;
        this.commentStreamInteractionModel = commentStreamInteractionModel;
    }

    public CommentInteractionCacheItem(long expireDate,
            Map<String, String> commentStreamReactionMap) {
        this.expireDate = expireDate;
        this.commentStreamReactionMap = commentStreamReactionMap;
    }

    public long getExpireDate() {
        return expireDate;
    }

    @Deprecated
    public CommentStreamInteractionModelInternal getCommentStreamInteractionModel() {
        return commentStreamInteractionModel;
    }

    public Map<String, String> getCommentStreamReactionMap() {
        return commentStreamReactionMap;
    }

    @Deprecated
    public void removeFromReportList(String commentId) {
        // Only removes from the report list; nothing in this class adds to it.
        if (getCommentStreamInteractionModel().getReportedComments().contains(commentId)) {
            getCommentStreamInteractionModel().getReportedComments().remove(commentId);
        }
    }

    @Deprecated
    public void updateUpVote(String commentId) {
        // A first up vote also clears any down vote for the id; a repeated call changes nothing,
        // not even the down list.
        if (!getCommentStreamInteractionModel().getUpVotedComments().contains(commentId)) {
            getCommentStreamInteractionModel().getUpVotedComments().add(commentId);
            removeFromDownVoteList(commentId);
        }
    }

    @Deprecated
    public void updateDownVote(String commentId) {
        // Same as updateUpVote with the two lists swapped.
        if (!getCommentStreamInteractionModel().getDownVotedComments().contains(commentId)) {
            getCommentStreamInteractionModel().getDownVotedComments().add(commentId);
            removeFromUpVoteList(commentId);
        }
    }

    @Deprecated
    public void updateRevokeVote(String commentId) {
        // Removes the id from both lists, so it ends with no vote either way.
        removeFromDownVoteList(commentId);
        removeFromUpVoteList(commentId);
    }

    @Deprecated
    private void removeFromDownVoteList(String commentId) {
        if (getCommentStreamInteractionModel().getDownVotedComments().contains(commentId)) {
            getCommentStreamInteractionModel().getDownVotedComments().remove(commentId);
        }
    }

    @Deprecated
    private void removeFromUpVoteList(String commentId) {
        if (getCommentStreamInteractionModel().getUpVotedComments().contains(commentId)) {
            getCommentStreamInteractionModel().getUpVotedComments().remove(commentId);
        }
    }

    public void addReaction(String reactionId, String reactionCode) {
        // Overwrites the code when the reaction id is already present, writing into the map given
        // to the constructor.
        commentStreamReactionMap.put(reactionId, reactionCode);
    }

    public void removeReaction(String reactionId) {
        // An id that is not in the map is ignored.
        if (getCommentStreamReactionMap().containsKey(reactionId)) {
            getCommentStreamReactionMap().remove(reactionId);
        }
    }

    public String getReaction(String reactionId) {
        return commentStreamReactionMap.get(reactionId);
    }

}
