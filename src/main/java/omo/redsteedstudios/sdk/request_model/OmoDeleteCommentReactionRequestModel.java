/*
 * Bundles four string identifiers (comment, comment stream, reaction and reaction type) for a
 * reaction removal request. Values are set only through the Builder's chained methods and read
 * back through getters. The private constructor copies each builder field into the matching public
 * field.
 */
package omo.redsteedstudios.sdk.request_model;

/**
 * Request model to delete comment reaction
 */
public class OmoDeleteCommentReactionRequestModel {

    public String commentId;

    public String commentStreamId;

    public String reaction;

    public String reactionTypeId;

    /**
     * The fields are copied in a different order than they are declared; since each is an
     * independent assignment, the order has no effect.
     */
    private OmoDeleteCommentReactionRequestModel(Builder builder) {
        reactionTypeId = builder.reactionTypeId;
        commentStreamId = builder.commentStreamId;
        reaction = builder.reaction;
        commentId = builder.commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    public String getReaction() {
        return reaction;
    }

    public String getReactionTypeId() {
        return reactionTypeId;
    }


    /**
     * The outer class offers no newBuilder(), so callers create this with new Builder(). Every
     * field starts null, and build() passes any unset values through as null.
     */
    public static class Builder {
        public String commentId;

        public String commentStreamId;

        public String reaction;

        public String reactionTypeId;

        public OmoDeleteCommentReactionRequestModel build() {
            return new OmoDeleteCommentReactionRequestModel(this);
        }

        public Builder commentId(String val) {
            commentId = val;
            return this;
        }

        public Builder commentStreamId(String val) {
            commentStreamId = val;
            return this;
        }

        public Builder reaction(String val) {
            reaction = val;
            return this;
        }

        public Builder reactionTypeId(String val) {
            reactionTypeId = val;
            return this;
        }
    }
}
