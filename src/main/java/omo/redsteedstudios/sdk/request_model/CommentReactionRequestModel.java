/*
 * Holds a reaction to a comment in a comment stream as four strings, built through a Builder. It
 * is not Parcelable and has no toBuilder(). The Builder sets no defaults, so any field not set
 * stays null.
 */
package omo.redsteedstudios.sdk.request_model;

public class CommentReactionRequestModel {
    private String reactionTypeId, commentStreamId, reaction, commentId;

    /**
     * Copies the builder's four strings as they are, with no null or empty handling.
     */
    public CommentReactionRequestModel(Builder builder) {
        this.reactionTypeId = builder.reactionTypeId;
        this.commentStreamId = builder.commentStreamId;
        this.reaction = builder.reaction;
        this.commentId = builder.commentId;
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
     * No constructor defaults, unlike most builders here, so unset fields stay null rather than
     * "".
     */
    public static class Builder {
        private String reactionTypeId, commentStreamId, reaction, commentId;

        public Builder reactionTypeId(String reactionTypeId) {
            this.reactionTypeId = reactionTypeId;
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

        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        /**
         * Calling build() on a fresh Builder gives a model whose four getters all return null.
         */
        public CommentReactionRequestModel build() {
            return new CommentReactionRequestModel(this);
        }
    }
}
