package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable, and setCommentStreamId and setPoi change them after build(); the
 * parcel read and write order must stay in step.
 */
public class CommentStreamModel implements Parcelable {
    public int commentCount;
    public int rootCommentCount;
    public List<CommentModel> commentModels;
    public boolean commented;
    public String commentStreamId;
    public String poi;

    /**
     * Assigns the builder's list reference directly, without copying it.
     */
    public CommentStreamModel(@NonNull Builder builder) {
        commentCount = builder.commentCount;
        rootCommentCount = builder.rootCommentCount;
        commentModels = builder.commentModels;
        commented = builder.commented;
        poi = builder.poi;
        commentStreamId = builder.commentStreamId;
    }

    /**
     * Gets the total number of comments that exist
     *
     * @return total number of comments that exist
     */
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Gets the root level comments with replies if any
     *
     * @return root level comments with replies if any
     */
    public List<CommentModel> getCommentModels() {
        return commentModels;
    }

    /**
     * Gets comment stream id for this comment model
     *
     * @return comment stream id for this comment model
     */
    public String getCommentStreamId() {
        return commentStreamId;
    }

    /**
     * Gets the current point-of-interest (POI) for the comment stream.
     *
     * @return the current point-of-interest (POI)
     */
    public String getPoi() {
        return poi;
    }

    /**
     * Gets the root level comments retrieved for the particular POI
     *
     * @return root level comments retrieved for the particular POI
     */
    public int getRootCommentCount() {
        return rootCommentCount;
    }

    /**
     * Sets comment stream id for this Comment Stream model
     *
     * @param commentStreamId new value of {@link #getCommentStreamId()}
     */
    public void setCommentStreamId(String commentStreamId) {
        this.commentStreamId = commentStreamId;
    }

    /**
     * Sets POI for this Comment Stream model
     *
     * @param poi new value of {@link #getPoi()} to set
     */
    public void setPoi(String poi) {
        this.poi = poi;
    }

    /**
     * Tells whether current user has commented on this POI
     * for the streams
     *
     * @return whether commented on this POI for the streams
     */
    public boolean isCommented() {
        return commented;
    }

    /**
     * Creates a new builder with the current instance
     * set as pre-set values of builder.
     *
     * @return builder
     */
    public Builder toBuilder() {
        // Shallow copy: the new builder shares the same commentModels list instance.
        return new Builder()
                .commentCount(getCommentCount())
                .rootCommentCount(getRootCommentCount())
                .commentModels(getCommentModels())
                .commented(isCommented())
                .commentStreamId(getCommentStreamId())
                .poi(getPoi());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentCount);
        dest.writeInt(rootCommentCount);
        // A null list is written so it reads back as null.
        dest.writeTypedList(commentModels);
        dest.writeByte((byte) (commented ? 1 : 0));
        dest.writeString(commentStreamId);
        dest.writeString(poi);
    }

    /**
     * Reads in the same order writeToParcel writes: counts, comments, flag, then the two strings.
     */
    public CommentStreamModel(Parcel in) {
        commentCount = in.readInt();
        rootCommentCount = in.readInt();
        // Each comment is rebuilt through CommentModel.CREATOR, including its nested replies.
        commentModels = in.createTypedArrayList(CommentModel.CREATOR);
        commented = in.readByte() != 0;
        commentStreamId = in.readString();
        poi = in.readString();
    }

    public static final Creator<CommentStreamModel> CREATOR = new Creator<CommentStreamModel>() {
        @Override
        public CommentStreamModel createFromParcel(Parcel in) {
            return new CommentStreamModel(in);
        }

        @Override
        public CommentStreamModel[] newArray(int size) {
            return new CommentStreamModel[size];
        }
    };

    public static class Builder {
        public int commentCount;
        public int rootCommentCount;
        /**
         * Only commentModels has a default; commentStreamId and poi stay null unless they are set.
         */
        public List<CommentModel> commentModels = new ArrayList<>();
        public boolean commented;
        public String commentStreamId;
        public String poi;
        /**
         * @param commentCount new value of {@link #getCommentCount()}.
         * @return builder
         */
        public Builder commentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        /**
         * @param commentModels new value of {@link #getCommentModels()}.
         * @return builder
         */
        public Builder commentModels(@NonNull List<CommentModel> commentModels) {
            this.commentModels = commentModels;
            return this;
        }

        /**
         * @param commentStreamId for new value of {@link #getCommentStreamId()}.
         * @return builder
         */
        public Builder commentStreamId(@NonNull String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        /**
         * @param commented new value of {@link #isCommented()}.
         * @return builder
         */
        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        /**
         * @param poi new value of {@link #getPoi()}.
         * @return builder
         */
        public Builder poi(@NonNull String poi) {
            this.poi = poi;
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
         * Returns a {@code CommentStreamModel} built from the parameters previously set.
         *
         * @return a {@code CommentStreamModel} built with parameters of this {@code CommentStreamModel.Builder}
         */
        @NonNull
        public CommentStreamModel build() {
            return new CommentStreamModel(this);
        }
    }

}
