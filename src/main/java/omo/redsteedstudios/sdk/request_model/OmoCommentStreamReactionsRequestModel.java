/*
 * Carries one comment stream id for a request for that stream's reactions. newBuilder() or the
 * public constructor gives an empty Builder, and build() copies the id into the model.
 */
package omo.redsteedstudios.sdk.request_model;

public class OmoCommentStreamReactionsRequestModel {
    public String commentStreamId;

    private OmoCommentStreamReactionsRequestModel(Builder builder) {
        commentStreamId = builder.commentStreamId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    public static final class Builder {
        /**
         * No default value, so a model built without calling commentStreamId has a null id.
         */
        public String commentStreamId;

        public Builder() {
        }

        public OmoCommentStreamReactionsRequestModel build() {
            return new OmoCommentStreamReactionsRequestModel(this);
        }

        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }
    }

}
