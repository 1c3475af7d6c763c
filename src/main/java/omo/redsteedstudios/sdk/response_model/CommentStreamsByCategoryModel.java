package omo.redsteedstudios.sdk.response_model;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Not Parcelable, unlike the stream models it holds.
 */
public class CommentStreamsByCategoryModel {
    public int commentCount;
    public int rootCommentCount;
    public List<CommentStreamModel> commentStreamModels;

    /**
     * Assigns the list reference directly; it is null if the builder never set it.
     */
    public CommentStreamsByCategoryModel(@NonNull Builder builder) {
        commentStreamModels = builder.commentStreamModels;
        commentCount = builder.commentCount;
        rootCommentCount = builder.rootCommentCount;
    }

    /**
     * Gets the total number of comments that exist
     *
     * @return the total number of comments that exist
     */
    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentStreamModel> getCommentStreamModels() {
        return commentStreamModels;
    }

    public int getRootCommentCount() {
        return rootCommentCount;
    }
    /**
     * Creates a new builder with the current instance
     * set as pre-set values of builder.
     *
     * @return builder
     */
    public Builder toBuilder() {
        // Shallow copy: the new builder shares the same stream list.
        return new Builder()
                .commentStreamModels(getCommentStreamModels())
                .commentCount(getCommentCount())
                .rootCommentCount(getRootCommentCount());
    }

    public static class Builder {
        /**
         * No default, unlike CommentStreamModel.Builder, so this list may be null.
         */
        public List<CommentStreamModel> commentStreamModels;
        public int commentCount;
        public int rootCommentCount;

        /**
         * @param commentCount new value of {@link #getCommentCount()}.
         * @return builder
         */
        public Builder commentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        /**
         * @param commentStreamModels new value of {@link #getCommentStreamModels()}.
         * @return builder
         */
        public Builder commentStreamModels(@NonNull List<CommentStreamModel> commentStreamModels) {
            this.commentStreamModels = commentStreamModels;
            return this;
        }

        /**
         * @param rootCommentCount new value of {@link #getRootCommentCount()}.
         * @return builder
         */
        public Builder rootCommentCount(int rootCommentCount) {
            this.rootCommentCount = rootCommentCount;
            return this;
        }

        /**
         * Returns a {@code CommentStreamsByCategoryModel} built from the parameters previously set.
         *
         * @return a {@code CommentStreamsByCategoryModel} built with parameters of this {@code CommentStreamsByCategoryModel.Builder}
         */
        @NonNull
        public CommentStreamsByCategoryModel build() {
            return new CommentStreamsByCategoryModel(this);
        }
    }

}
