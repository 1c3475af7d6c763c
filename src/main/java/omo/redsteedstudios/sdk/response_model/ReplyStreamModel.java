/*
 * Holds a page of replies under one comment: the reply list, a total reply count, the parent
 * comment and whether the current user has commented. It is built through the Builder, copied with
 * toBuilder(), and passed between Android components through Parcel. Replies and the parent are
 * both CommentModel, so CommentModel must itself be Parcelable with a CREATOR.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model holding reply stream info.
 */

public class ReplyStreamModel implements Parcelable {
    /**
     * Package-private; code outside the package builds instances through the Builder.
     */
    ReplyStreamModel(Builder builder) {
        this.replyCount = builder.replyCount;
        this.replies = builder.replies;
        this.parentComment = builder.parentComment;
        this.commented = builder.commented;
    }

    public CommentModel getParentComment() {
        return parentComment;
    }

    public List<CommentModel> getReplies() {
        return replies;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public boolean isCommented() {
        return commented;
    }

    /**
     * The builder setter for the reply list is named replyModels, not replies. The same list
     * object and parent comment are handed over without being copied.
     */
    public Builder toBuilder() {
        return new Builder()
                .replyCount(getReplyCount())
                .replyModels(getReplies())
                .parentComment(getParentComment())
                .commented(isCommented());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.replyCount);
        dest.writeTypedList(this.replies);
        dest.writeParcelable(this.parentComment, flags);
        // The flag is written as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds replies with CommentModel.CREATOR and the parent through readParcelable with
     * CommentModel's class loader.
     */
    protected ReplyStreamModel(Parcel in) {
        this.replyCount = in.readInt();
        this.replies = in.createTypedArrayList(CommentModel.CREATOR);
        this.parentComment = in.readParcelable(CommentModel.class.getClassLoader());
        this.commented = in.readByte() != 0;
    }

    public static final Creator<ReplyStreamModel> CREATOR = new Creator<ReplyStreamModel>() {
        @Override
        public ReplyStreamModel createFromParcel(Parcel source) {
            return new ReplyStreamModel(source);
        }

        @Override
        public ReplyStreamModel[] newArray(int size) {
            return new ReplyStreamModel[size];
        }
    };

    /**
     * Stored as given and not computed from replies.size(), so it can report more replies than
     * this page holds.
     */
    private int               replyCount;
    private List<CommentModel> replies;
    private CommentModel       parentComment;
    private boolean           commented;

    public static class Builder {
        private int replyCount;
        /**
         * Defaults to an empty list so an unset builder yields no replies rather than null;
         * parentComment defaults to null.
         */
        private List<CommentModel> replies = new ArrayList<>();
        private CommentModel parentComment;
        private boolean commented;

        public ReplyStreamModel build() {
            return new ReplyStreamModel(this);
        }

        public Builder commented(boolean commented) {
            this.commented = commented;

            return this;
        }

        public Builder parentComment(CommentModel parentComment) {
            this.parentComment = parentComment;

            return this;
        }

        public Builder replyCount(int replyCount) {
            this.replyCount = replyCount;

            return this;
        }

        public Builder replyModels(List<CommentModel> replyModels) {
            this.replies = replyModels;

            return this;
        }
    }
}
