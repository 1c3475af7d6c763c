/*
 * Holds one reply stream (the parent comment, its replies, a reply count and whether it has been
 * commented) and passes it between components as a Parcelable. It is built through the Builder or
 * toBuilder. writeToParcel and the Parcel constructor must handle the same four values in the same
 * order.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ReplyStreamModel implements Parcelable {

    public int replyCount;
    public List<CommentModel> replies;
    public CommentModel parentComment;
    public boolean commented;

    public ReplyStreamModel(Builder builder) {
        this.replyCount = builder.replyCount;
        // The list is stored by reference, so the Builder and the model share it.
        this.replies = builder.replies;
        this.parentComment = builder.parentComment;
        this.commented = builder.commented;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<CommentModel> getReplies() {
        return replies;
    }

    public CommentModel getParentComment() {
        return parentComment;
    }

    public boolean isCommented() {
        return commented;
    }

    /**
     * The new Builder receives the same replies list rather than a copy, so adding to it also
     * changes this model.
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
        // The order is count, replies, parent, flag; the Parcel constructor reads in exactly this
        // order, so any change must be made to both.
        dest.writeInt(replyCount);
        dest.writeTypedList(replies);
        dest.writeParcelable(parentComment, flags);
        // The flag travels as one byte, and on reading any non-zero byte counts as true.
        dest.writeByte(commented ? (byte)1 : (byte)0);
    }

    public ReplyStreamModel(Parcel in) {
        replyCount = in.readInt();
        // Reading creates a new list through CommentModel.CREATOR, so an unparceled model no
        // longer shares its list with the sender.
        replies = in.createTypedArrayList(CommentModel.CREATOR);
        parentComment = in.readParcelable(CommentModel.class.getClassLoader());
        commented = in.readByte() != 0;
    }


    public static class Builder {
        public int replyCount;
        public List<CommentModel> replies;
        public CommentModel parentComment;
        public boolean commented;

        public Builder() {
            // Starting with an empty list means that build without replyModels yields an empty
            // list rather than null.
            replies = new ArrayList<>();
        }

        public Builder replyCount(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        public Builder replyModels(List<CommentModel> replies) {
            this.replies = replies;
            return this;
        }

        public Builder parentComment(CommentModel parentComment) {
            this.parentComment = parentComment;
            return this;
        }

        public Builder commented(boolean commented) {
            this.commented = commented;
            return this;
        }

        public ReplyStreamModel build() {
            return new ReplyStreamModel(this);
        }
    }

    /**
     * Android uses this to recreate the model from a Parcel through the Parcel constructor.
     */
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
}
