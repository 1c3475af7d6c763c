/*
 * Holds a page of a comment stream: total and root comment counts, the list of CommentModel items
 * and whether the user has commented. toBuilder produces a Builder preloaded from an instance so
 * one field can be changed and a new model built. The Parcelable methods write and read the four
 * fields in one fixed order, delegating each comment to CommentModel's own parceling.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * CommentStreamModel
 */
@Deprecated
public class CommentStreamModel implements Parcelable {
    public int commentCount;
    public int rootCommentCount;
    public List<CommentModel> commentModels;
    public boolean commented;

    /**
     * Stores the builder's list reference as is; no defensive copy is made.
     */
    private CommentStreamModel(Builder builder) {
        commentCount = builder.commentCount;
        rootCommentCount = builder.rootCommentCount;
        commentModels = builder.commentModels;
        commented = builder.commented;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<CommentModel> getCommentModels() {
        return commentModels;
    }

    public int getRootCommentCount() {
        return rootCommentCount;
    }

    public boolean isCommented() {
        return commented;
    }

    /**
     * The new builder shares the same commentModels list object, so adding to it also changes the
     * list seen by this model.
     */
    public Builder toBuilder() {
        return new Builder()
                .commentCount(getCommentCount())
                .rootCommentCount(getRootCommentCount())
                .commentModels(getCommentModels())
                .commented(isCommented());
    }

    public static class Builder {
        public int commentCount;
        public int rootCommentCount;
        public List<CommentModel> commentModels;
        public boolean commented;

        public CommentStreamModel build() {
            return new CommentStreamModel(this);
        }

        public Builder commentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public Builder commentModels(List<CommentModel> commentModels) {
            this.commentModels = commentModels;
            return this;
        }

        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        public Builder rootCommentCount(int rootCommentCount) {
            this.rootCommentCount = rootCommentCount;
            return this;
        }

        /**
         * Starts with an empty list so build() on an untouched builder never yields a null
         * commentModels.
         */
        public Builder() {
            this.commentModels = new ArrayList<>();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentCount);
        dest.writeInt(this.rootCommentCount);
        // Each CommentModel is written with its own writeToParcel, so CommentModel's field order
        // governs this part of the parcel.
        dest.writeTypedList(this.commentModels);
        dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
    }

    public CommentStreamModel(Parcel in) {
        this.commentCount = in.readInt();
        this.rootCommentCount = in.readInt();
        // Reads the comments back through CommentModel.CREATOR; the two int fields before it must
        // be read first to keep the stream aligned.
        this.commentModels = in.createTypedArrayList(CommentModel.CREATOR);
        this.commented = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentStreamModel> CREATOR = new Parcelable.Creator<CommentStreamModel>() {
        @Override
        public CommentStreamModel createFromParcel(Parcel source) {
            return new CommentStreamModel(source);
        }

        @Override
        public CommentStreamModel[] newArray(int size) {
            return new CommentStreamModel[size];
        }
    };
}
