package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.CommentVoteState;
import omo.redsteedstudios.sdk.request_model.TagModel;
import omo.redsteedstudios.sdk.response_model.StickerModel;

/**
 * CommentModel
 * <p>
 * The model to describe property of comment
 */
@Deprecated
public class CommentModel implements Parcelable {
    /**
     * Field order here does not decide the parcel layout; writeToParcel and the Parcel constructor
     * decide it, and the two must stay in step.
     */
    public String commentId;
    public String text;
    public List<CommentModel> replies;
    public int replyCount;
    public int upVoteCount;
    public int downVoteCount;
    public String parentCommentId;
    public boolean anonymous;
    public ProfileModel ownerProfile;
    public String createdAt;
    public boolean reported;
    public CommentVoteState voteState;
    public List<CommentMediaModel> mediaList;
    public RatingModel ratingModel;
    public String poi;
    public boolean maskedAsDeleted;
    public StickerModel stickerModel;
    public List<TagModel> tags;

    /**
     * Copies every builder field by reference, so lists passed to the builder are shared with the
     * built model.
     */
    private CommentModel(Builder builder) {
        commentId = builder.commentId;
        text = builder.text;
        replies = builder.replies;
        replyCount = builder.replyCount;
        upVoteCount = builder.upVoteCount;
        downVoteCount = builder.downVoteCount;
        parentCommentId = builder.parentCommentId;
        anonymous = builder.anonymous;
        ownerProfile = builder.ownerProfile;
        createdAt = builder.createdAt;
        reported = builder.reported;
        voteState = builder.voteState;
        mediaList = builder.mediaList;
        ratingModel = builder.ratingModel;
        poi = builder.poi;
        maskedAsDeleted = builder.maskedAsDeleted;
        stickerModel = builder.stickerModel;
        tags = builder.tags;
    }

    /**
     * get the comment id
     *
     * @return id
     */
    public String getCommentId() {
        return commentId;
    }

    /**
     * get the created date
     *
     * @return date string
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * get down vote number
     *
     * @return down vote number
     */
    public int getDownVoteCount() {
        return downVoteCount;
    }

    /**
     * get the comment media list
     *
     * @return media list
     */
    public List<CommentMediaModel> getMediaList() {
        return mediaList;
    }

    /**
     * get the profile of comment
     *
     * @return profile model
     */
    public ProfileModel getOwnerProfile() {
        return ownerProfile;
    }

    /**
     * get the parent comment id
     *
     * @return comment id
     */
    public String getParentCommentId() {
        return parentCommentId;
    }

    /**
     * get poi
     *
     * @return string poi
     */
    public String getPoi() {
        return poi;
    }

    /**
     * get the rating model
     *
     * @return rating model
     */
    public RatingModel getRatingModel() {
        return ratingModel;
    }

    /**
     * get the replies
     *
     * @return replies
     */
    public List<CommentModel> getReplies() {
        return replies;
    }

    /**
     * get the reply count
     *
     * @return reply count number
     */
    public int getReplyCount() {
        return replyCount;
    }

    /**
     * get the sticker model
     *
     * @return sticker model
     */
    public StickerModel getStickerModel() {
        return stickerModel;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    /**
     * get the comment text
     *
     * @return comment text
     */
    public String getText() {
        return text;
    }

    /**
     * get the up vote number
     *
     * @return up vote number
     */
    public int getUpVoteCount() {
        return upVoteCount;
    }

    /**
     * get vote state
     *
     * @return vote state
     */
    public CommentVoteState getVoteState() {
        return voteState;
    }

    /**
     * return anonymous status
     *
     * @return anonymous status
     */
    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * get masked as deleted status
     *
     * @return maked as deleted status
     */
    public boolean isMaskedAsDeleted() {
        return maskedAsDeleted;
    }

    /**
     * get the reported status
     *
     * @return reported status
     */
    public boolean isReported() {
        return reported;
    }

    /**
     * copy to builder
     *
     * @return comment model builder
     */
    public Builder toBuilder() {
        // Lists and nested models are shared by reference, so changing replies, mediaList or tags
        // on the builder also changes this model.
        Builder builder = new Builder();
        builder.commentId = getCommentId();
        builder.text = getText();
        builder.replies = getReplies();
        builder.replyCount = getReplyCount();
        builder.upVoteCount = getUpVoteCount();
        builder.downVoteCount = getDownVoteCount();
        builder.parentCommentId = getParentCommentId();
        builder.anonymous = isAnonymous();
        builder.ownerProfile = getOwnerProfile();
        builder.createdAt = getCreatedAt();
        builder.reported = isReported();
        builder.voteState = getVoteState();
        builder.mediaList = getMediaList();
        builder.ratingModel = getRatingModel();
        builder.poi = getPoi();
        builder.maskedAsDeleted = isMaskedAsDeleted();
        builder.tags = getTags();
        builder.stickerModel = getStickerModel();
        return builder;
    }

    /**
     * Fields are public and can be set directly, which skips the fluent setters.
     */
    public static class Builder {
        public String commentId;
        public String text;
        public List<CommentModel> replies;
        public int replyCount;
        public int upVoteCount;
        public int downVoteCount;
        public String parentCommentId;
        public boolean anonymous;
        public ProfileModel ownerProfile;
        public String createdAt;
        public boolean reported;
        public CommentVoteState voteState;
        public List<CommentMediaModel> mediaList;
        public RatingModel ratingModel;
        public boolean maskedAsDeleted;
        public String poi;
        public StickerModel stickerModel;
        public List<TagModel> tags;

        /**
         * init
         */
        public Builder() {
            // Strings start empty, lists start empty and voteState starts at NONE. ownerProfile,
            // ratingModel and stickerModel have no default and stay null until set.
            this.commentId = "";
            this.text = "";
            this.replies = new ArrayList<>();
            this.replyCount = 0;
            this.upVoteCount = 0;
            this.downVoteCount = 0;
            this.parentCommentId = "";
            this.anonymous = false;
            this.createdAt = "";
            this.reported = false;
            this.voteState = CommentVoteState.NONE;
            this.mediaList = new ArrayList<>();
            this.maskedAsDeleted = false;
            this.poi = "";
            this.tags = new ArrayList<>();
        }

        /**
         * get build comment model object
         *
         * @return commment model
         */
        public CommentModel build() {
            return new CommentModel(this);
        }

        /**
         * set comment id
         *
         * @param commentId comment id
         * @return builder
         */
        public Builder commentId(String commentId) {
            // Stores the value as given, so null is kept and not replaced by the empty default.
            this.commentId = commentId;
            return this;
        }

        /**
         * set media list
         *
         * @param mediaList media list
         * @return builder
         */
        public Builder commentMediaModels(List<CommentMediaModel> mediaList) {
            // The list reference is stored as given, not copied.
            this.mediaList = mediaList;
            return this;
        }

        /**
         * set created time
         *
         * @param createdAt create time
         * @return builder
         */
        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * set down vote count
         *
         * @param downVoteCount down vote count
         * @return builder
         */
        public Builder downVoteCount(int downVoteCount) {
            this.downVoteCount = downVoteCount;
            return this;
        }

        /**
         * set anonymous
         *
         * @param anonymous anonymous
         * @return builder
         */
        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        /**
         * set masked as deleted
         *
         * @param maskedAsDeleted masked as deleted
         * @return builder
         */
        public Builder maskedAsDeleted(boolean maskedAsDeleted) {
            this.maskedAsDeleted = maskedAsDeleted;
            return this;
        }

        /**
         * set profile model
         *
         * @param ownerProfile profile model
         * @return builder
         */
        public Builder ownerProfile(ProfileModel ownerProfile) {
            this.ownerProfile = ownerProfile;
            return this;
        }

        /**
         * set parent comment id
         *
         * @param parentCommentId parent comment id
         * @return builder
         */
        public Builder parentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
            return this;
        }

        /**
         * set poi
         *
         * @param poi poi
         * @return builder
         */
        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        /**
         * set rating model
         *
         * @param ratingModel rating model
         * @return builder
         */
        public Builder ratingModel(RatingModel ratingModel) {
            this.ratingModel = ratingModel;
            return this;
        }

        /**
         * set replies
         *
         * @param replies replies
         * @return builder
         */
        public Builder replies(List<CommentModel> replies) {
            this.replies = replies;
            return this;
        }

        /**
         * set reply count
         *
         * @param replyCount reply count
         * @return builder
         */
        public Builder replyCount(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        /**
         * set reported
         *
         * @param reported reported
         * @return builder
         */
        public Builder reported(boolean reported) {
            this.reported = reported;
            return this;
        }

        /**
         * set sticker model
         *
         * @param stickerModel sticker model
         * @return builder
         */
        public Builder stickerModel(StickerModel stickerModel) {
            this.stickerModel = stickerModel;
            return this;
        }

        public Builder tags(List<TagModel> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * set comment text
         *
         * @param text comment text
         * @return builder
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * set up vote
         *
         * @param upVoteCount up vote count
         * @return builder
         */
        public Builder upVoteCount(int upVoteCount) {
            this.upVoteCount = upVoteCount;
            return this;
        }

        /**
         * set vote statet
         *
         * @param voteState vote state
         * @return builder
         */
        public Builder voteState(CommentVoteState voteState) {
            this.voteState = voteState;
            return this;
        }
    }

    /**
     * The write order must match the read order in CommentModel(Parcel) exactly. Adding, removing
     * or swapping a write without the same change on the read side shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.text);
        // writeList writes each reply with its class, so nested replies are written through this
        // same method recursively.
        dest.writeList(this.replies);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.upVoteCount);
        dest.writeInt(this.downVoteCount);
        dest.writeString(this.parentCommentId);
        // Booleans travel as one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.ownerProfile, flags);
        dest.writeString(this.createdAt);
        dest.writeByte(this.reported ? (byte) 1 : (byte) 0);
        // A null voteState is written as -1 and any other value as its ordinal. Reordering the
        // CommentVoteState constants changes what a written ordinal reads back as.
        dest.writeInt(this.voteState == null ? -1 : this.voteState.ordinal());
        // writeTypedList writes only each element's contents, not its class, so the reader must
        // name CommentMediaModel.CREATOR.
        dest.writeTypedList(this.mediaList);
        dest.writeParcelable(this.ratingModel, flags);
        dest.writeString(this.poi);
        dest.writeByte(this.maskedAsDeleted ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.stickerModel, flags);
        dest.writeList(this.tags);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    public CommentModel(Parcel in) {
        this.commentId = in.readString();
        this.text = in.readString();
        this.replies = new ArrayList<CommentModel>();
        // The class loader is needed to rebuild each CommentModel that writeList tagged with its
        // class name.
        in.readList(this.replies, CommentModel.class.getClassLoader());
        this.replyCount = in.readInt();
        this.upVoteCount = in.readInt();
        this.downVoteCount = in.readInt();
        this.parentCommentId = in.readString();
        this.anonymous = in.readByte() != 0;
        this.ownerProfile = in.readParcelable(ProfileModel.class.getClassLoader());
        this.createdAt = in.readString();
        this.reported = in.readByte() != 0;
        int tmpVoteState = in.readInt();
        // -1 is read back as a null voteState. Any other number indexes values(), so an ordinal
        // past the last constant throws.
        this.voteState = tmpVoteState == -1 ? null : CommentVoteState.values()[tmpVoteState];
        // A list written as null comes back as null, not empty.
        this.mediaList = in.createTypedArrayList(CommentMediaModel.CREATOR);
        this.ratingModel = in.readParcelable(RatingModel.class.getClassLoader());
        this.poi = in.readString();
        this.maskedAsDeleted = in.readByte() != 0;
        this.stickerModel = in.readParcelable(StickerModel.class.getClassLoader());
        this.tags = new ArrayList<TagModel>();
        in.readList(this.tags, TagModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable. It rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<CommentModel> CREATOR = new Parcelable.Creator<CommentModel>() {
        @Override
        public CommentModel createFromParcel(Parcel source) {
            return new CommentModel(source);
        }

        @Override
        public CommentModel[] newArray(int size) {
            return new CommentModel[size];
        }
    };
}
