/*
 * Carries a comment id, reaction, reaction type id and comment stream id for a request that
 * creates a reaction on a comment. Builder setters store the values without checks, and build()
 * copies all four into a new model.
 */
package omo.redsteedstudios.sdk.request_model;

public class OmoCreateCommentReactionRequestModel {

    public String commentId;
    public String reaction;
    public String reactionTypeId;
    public String commentStreamId;

    private OmoCreateCommentReactionRequestModel(Builder builder) {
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

    public static class Builder {

        /**
         * None of these fields has a default, so any value not set stays null in the built model.
         */
        public String commentId;
        public String reaction;
        public String reactionTypeId;
        public String commentStreamId;

        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        public Builder reaction(String reaction) {
            this.reaction = reaction;
            return this;
        }

        public Builder reactionTypeId(String reactionTypeId) {
            this.reactionTypeId = reactionTypeId;
            return this;
        }

        /**
         * Each call creates a new model from the Builder's current values, so the same Builder can
         * produce several models that differ only in what was set between calls.
         */
        public OmoCreateCommentReactionRequestModel build() {
            return new OmoCreateCommentReactionRequestModel(this);
        }
    }

}
