package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.CommentReactionsModel;
import omo.redsteedstudios.sdk.request_model.CommentVoteState;
import omo.redsteedstudios.sdk.request_model.TagModel;

/**
 * A comment model containing response from the
 * server on any response that is a data member of this type. This model also holds the sub-comments of
 * itself if present. It is created using builder pattern.
 */
public class CommentModel implements Parcelable {
    /**
     * Every field is public and mutable, so callers can change a model after build(); the Parcel
     * constructor and writeToParcel must be kept in the same field order if a field is added or
     * moved.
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
    public List<MediaModel> mediaList;
    public RatingModel ratingModel;
    public String poi;
    public boolean maskedAsDeleted;
    public List<TagModel> tags;
    public StickerModel stickerModel;
    public String validationCode;
    public String commentStreamId;
    public CommentReactionsModel commentReactionsModel;
    public boolean hasReactions;

    /**
     * Copies references, not contents, so the lists and nested models stay shared with the builder
     * that made them.
     */
    public CommentModel(@NonNull Builder builder) {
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
        validationCode = builder.validationCode;
        commentStreamId = builder.commentStreamId;
        commentReactionsModel = builder.commentReactionsModel;
        hasReactions = builder.hasReactions;

    }

    /**
     * Gets id related to this comment model
     *
     * @return id related to this comment model
     */
    public String getCommentId() {
        return commentId;
    }

    /**
     * Gets comment reactions model related to this comment model
     *
     * @return comment reactions model related to this comment model
     */
    public CommentReactionsModel getCommentReactionsModel() {
        return commentReactionsModel;
    }

    /**
     * Gets comment stream id
     *
     * @return comment stream id related to this comment model
     */
    public String getCommentStreamId() {
        return commentStreamId;
    }

    /**
     * Gets creation date of this comment.
     *
     * @return creation date
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Gets down vote count
     *
     * @return down vote count
     */
    public int getDownVoteCount() {
        return downVoteCount;
    }

    /**
     * Gets list of media models related to this comment.
     *
     * @return list of media
     */
    public List<MediaModel> getMediaList() {
        return mediaList;
    }


    /**
     * Gets profile of the owner
     *
     * @return profile
     */
    public ProfileModel getOwnerProfile() {
        return ownerProfile;
    }

    /**
     * Gets parent comment id if any. Applicable in case of replies.
     *
     * @return parent comment id
     */
    public String getParentCommentId() {
        return parentCommentId;
    }


    /**
     * Gets the point-of-interest (POI) for this comment.
     *
     * @return POI
     */
    public String getPoi() {
        return poi;
    }


    public RatingModel getRatingModel() {
        return ratingModel;
    }

    /**
     * Gets replies of this comment model
     *
     * @return gets list of reply
     */
    public List<CommentModel> getReplies() {
        return replies;
    }

    /**
     * Gets reply count of this comment model
     *
     * @return reply count
     */
    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Gets sticker model (if contains sticker)
     *
     * @return returns sticker model
     */
    public StickerModel getStickerModel() {
        return stickerModel;
    }

    /**
     * Gets list of tags
     *
     * @return list of tags
     */
    public List<TagModel> getTags() {
        return tags;
    }

    /**
     * Gets text
     *
     * @return text
     */
    public String getText() {
        return text;
    }

    /**
     * Gets up vote count of this comment model
     *
     * @return up vote count
     */
    public int getUpVoteCount() {
        return upVoteCount;
    }

    /**
     * Gets validation code
     *
     * @return validation code
     */
    public String getValidationCode() {
        return validationCode;
    }

    /**
     * Gets vote state of this comment (relevant to the
     * current user). If user hasn't performed an up/down vote,
     * the state will be of type {@link CommentVoteState#NONE}
     *
     * @return vote state
     */
    public CommentVoteState getVoteState() {
        return voteState;
    }


    /**
     * Tells if this comment in turn has reaction comment stream associated with it
     *
     * @return true if this comment in turn has reaction comment stream associated with it,
     * false otherwise
     */
    public boolean isHasReactions() {
        return hasReactions;
    }

    /**
     * Tells if this comment was anonymous
     *
     * @return true if it was anonymous, false otherwise
     */
    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Tells whether this comment is masked as deleted or not.
     *
     * @return true if masked as deleted, false otherwise
     */
    public boolean isMaskedAsDeleted() {
        return maskedAsDeleted;
    }

    /**
     * Tells whether this comment is reported by the current user
     *
     * @return true if reported, false otherwise.
     */
    public boolean isReported() {
        return reported;
    }

    /**
     * Creates a new builder with the current instance
     * set as pre-set values of builder.
     *
     * @return builder
     */
    public Builder toBuilder() {
        // Shallow copy: the new builder holds the same list and model instances, so adding to its
        // replies, mediaList or tags also changes this comment.
        return new Builder()
                .commentId(getCommentId())
                .text(getText())
                .replies(getReplies())
                .replyCount(getReplyCount())
                .upVoteCount(getUpVoteCount())
                .downVoteCount(getDownVoteCount())
                .parentCommentId(getParentCommentId())
                .isAnonymous(isAnonymous())
                .ownerProfile(getOwnerProfile())
                .createdAt(getCreatedAt())
                .reported(isReported())
                .voteState(getVoteState())
                .commentMediaModels(getMediaList())
                .ratingModel(getRatingModel())
                .poi(getPoi())
                .maskedAsDeleted(isMaskedAsDeleted())
                .tags(getTags())
                .stickerModel(getStickerModel())
                .validationCode(getValidationCode())
                .commentStreamId(getCommentStreamId())
                .commentReactionsModel(getCommentReactionsModel())
                .hasReactions(isHasReactions());
    }

    @Override
    public String toString() {
        // Nests the toString of every reply, so a deep reply tree yields a long string.
        return "CommentModel{" +
                "commentId='" + commentId + '\'' +
                ", text='" + text + '\'' +
                ", replies=" + replies +
                ", replyCount=" + replyCount +
                ", upVoteCount=" + upVoteCount +
                ", downVoteCount=" + downVoteCount +
                ", parentCommentId='" + parentCommentId + '\'' +
                ", isAnonymous=" + anonymous +
                ", ownerProfile=" + ownerProfile +
                ", createdAt='" + createdAt + '\'' +
                ", reported=" + reported +
                ", voteState=" + voteState +
                ", mediaList=" + mediaList +
                ", ratingModel=" + ratingModel +
                ", poi='" + poi + '\'' +
                ", maskedAsDeleted=" + maskedAsDeleted +
                ", tags=" + tags +
                ", stickerModel=" + stickerModel +
                ", validationCode='" + validationCode + '\'' +
                ", commentStreamId='" + commentStreamId + '\'' +
                ", commentReactionsModel=" + commentReactionsModel +
                ", hasReactions=" + hasReactions +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * field and corrupts the result.
     */
    public CommentModel(Parcel in) {
        commentId = in.readString();
        text = in.readString();
        // Recurses through CREATOR for each reply, so nested replies of any depth are restored.
        replies = in.createTypedArrayList(CommentModel.CREATOR);
        replyCount = in.readInt();
        upVoteCount = in.readInt();
        downVoteCount = in.readInt();
        parentCommentId = in.readString();
        // Booleans travel as one byte; any non-zero byte reads as true.
        anonymous = in.readByte() != 0;
        ownerProfile = in.readParcelable(ProfileModel.class.getClassLoader());
        createdAt = in.readString();
        reported = in.readByte() != 0;
        int tmpVoteState = in.readInt();
        // A value of -1 stands for a null vote state. Any other value indexes the enum by ordinal,
        // so reordering CommentVoteState constants changes how stored parcels decode.
        voteState = tmpVoteState == -1 ? null : CommentVoteState.values()[tmpVoteState];
        mediaList = in.createTypedArrayList(MediaModel.CREATOR);
        ratingModel = in.readParcelable(RatingModel.class.getClassLoader());
        poi = in.readString();
        maskedAsDeleted = in.readByte() != 0;
        tags = in.createTypedArrayList(TagModel.CREATOR);
        stickerModel = in.readParcelable(StickerModel.class.getClassLoader());
        validationCode = in.readString();
        commentStreamId = in.readString();
        commentReactionsModel = in.readParcelable(CommentReactionsModel.class.getClassLoader());
        hasReactions = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeString(text);
        // A null list is written so that createTypedArrayList reads it back as null, not as an
        // empty list.
        dest.writeTypedList(replies);
        dest.writeInt(replyCount);
        dest.writeInt(upVoteCount);
        dest.writeInt(downVoteCount);
        dest.writeString(parentCommentId);
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeParcelable(ownerProfile, flags);
        dest.writeString(createdAt);
        dest.writeByte((byte) (reported ? 1 : 0));
        // The ordinal is written, with -1 for null, to match the read in the Parcel constructor.
        dest.writeInt(voteState == null ? -1 : voteState.ordinal());
        dest.writeTypedList(mediaList);
        dest.writeParcelable(ratingModel, flags);
        dest.writeString(poi);
        dest.writeByte((byte) (maskedAsDeleted ? 1 : 0));
        dest.writeTypedList(tags);
        dest.writeParcelable(stickerModel, flags);
        dest.writeString(validationCode);
        dest.writeString(commentStreamId);
        dest.writeParcelable(commentReactionsModel, flags);
        dest.writeByte((byte) (hasReactions ? 1 : 0));
    }

    /**
     * Used both by Android and by the Parcel constructor to rebuild nested replies.
     */
    public static final Creator<CommentModel> CREATOR = new Creator<CommentModel>() {
        @Override
        public CommentModel createFromParcel(Parcel in) {
            return new CommentModel(in);
        }

        @Override
        public CommentModel[] newArray(int size) {
            return new CommentModel[size];
        }
    };

    public static class Builder {
        /**
         * Strings default to "" and lists to new empty lists, so a model built without setting
         * them has no null there; the nested model fields still default to null.
         */
        public String commentId = "";
        public String text = "";
        public List<CommentModel> replies = new ArrayList<>();
        public int replyCount;
        public int upVoteCount;
        public int downVoteCount;
        public String parentCommentId = "";
        public boolean anonymous;
        public ProfileModel ownerProfile;
        public String createdAt = "";
        public boolean reported;
        /**
         * Defaults to NONE, so a built model has a non-null vote state unless one is set
         * explicitly.
         */
        public CommentVoteState voteState = CommentVoteState.NONE;
        public List<MediaModel> mediaList = new ArrayList<>();
        public RatingModel ratingModel;
        public String poi = "";
        public boolean maskedAsDeleted;
        public StickerModel stickerModel;
        public List<TagModel> tags = new ArrayList<>();
        public String validationCode = "";
        public String commentStreamId = "";
        public CommentReactionsModel commentReactionsModel;
        public boolean hasReactions;

        public Builder() {
        }

        /**
         * @param commentId new value of {@link #getCommentId()}.
         * @return builder
         */
        public Builder commentId(@NonNull String commentId) {
            this.commentId = commentId;
            return this;
        }


        /**
         * @param mediaList mediaList new value of {@link #getMediaList()}.
         * @return builder
         */
        public Builder commentMediaModels(List<MediaModel> mediaList) {
            this.mediaList = mediaList;
            return this;
        }

        /**
         * Sets comment reactions model associated with this comment model
         *
         * @param commentReactionsModel comment reactions model
         * @return builder
         */
        public Builder commentReactionsModel(CommentReactionsModel commentReactionsModel) {
            this.commentReactionsModel = commentReactionsModel;
            return this;
        }

        /**
         * Sets comment stream id associated with this comment model
         *
         * @param commentStreamId comment stream id
         * @return builder
         */
        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        /**
         * @param createdAt new value of {@link #getCreatedAt()}.
         * @return builder
         */
        public Builder createdAt(@NonNull String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * @param downVoteCount new value of {@link #getDownVoteCount()}.
         * @return builder
         */
        public Builder downVoteCount(int downVoteCount) {
            this.downVoteCount = downVoteCount;
            return this;
        }

        /**
         * Sets this comment model is in turn has reaction comment stream associated with it
         *
         * @param hasReactions has or not
         * @return builder
         */
        public Builder hasReactions(boolean hasReactions) {
            this.hasReactions = hasReactions;
            return this;
        }

        /**
         * @param anonymous new value of {@link #isAnonymous()}.
         * @return builder
         */
        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        /**
         * @param maskedAsDeleted new value of {@link #isMaskedAsDeleted()}
         * @return builder
         */
        public Builder maskedAsDeleted(boolean maskedAsDeleted) {
            this.maskedAsDeleted = maskedAsDeleted;
            return this;
        }

        /**
         * @param ownerProfile new value of {@link #getOwnerProfile()}.
         * @return builder
         */
        public Builder ownerProfile(@NonNull ProfileModel ownerProfile) {
            this.ownerProfile = ownerProfile;
            return this;
        }

        /**
         * @param parentCommentId new value of {@link #getParentCommentId()}.
         * @return builder
         */
        public Builder parentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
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
         * @param ratingModel new value of {@link #getRatingModel()}.
         * @return builder
         */
        public Builder ratingModel(@NonNull RatingModel ratingModel) {
            this.ratingModel = ratingModel;
            return this;
        }

        /**
         * @param replies new value of {@link #getReplies()}.
         * @return builder
         */
        public Builder replies(@NonNull List<CommentModel> replies) {
            this.replies = replies;
            return this;
        }

        /**
         * @param replyCount new value of {@link #getReplyCount()}.
         * @return builder
         */
        public Builder replyCount(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        /**
         * @param reported new value of {@link #isReported()}.
         * @return builder
         */
        public Builder reported(boolean reported) {
            this.reported = reported;
            return this;
        }

        /**
         * @param stickerModel sticker model
         * @return builder
         */
        public Builder stickerModel(StickerModel stickerModel) {
            this.stickerModel = stickerModel;
            return this;
        }

        /**
         * @param tags list of tags
         * @return builder
         */
        public Builder tags(List<TagModel> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * @param text new value of {@link #getText()}.
         * @return builder
         */
        public Builder text(@NonNull String text) {
            this.text = text;
            return this;
        }

        /**
         * @param upVoteCount new value of {@link #getUpVoteCount()}.
         * @return builder
         */
        public Builder upVoteCount(int upVoteCount) {
            this.upVoteCount = upVoteCount;
            return this;
        }

        /**
         * @param validationCode validation code
         * @return builder
         */
        public Builder validationCode(String validationCode) {
            this.validationCode = validationCode;
            return this;
        }

        /**
         * @param voteState new value of {@link #getVoteState()}.
         * @return builder
         */
        public Builder voteState(@NonNull CommentVoteState voteState) {
            this.voteState = voteState;
            return this;
        }


        /**
         * Returns a {@code CommentModel} built from the parameters previously set.
         *
         * @return a {@code CommentModel} built with parameters of this {@code CommentModel.Builder}
         */
        @NonNull
        public CommentModel build() {
            return new CommentModel(this);
        }
    }

}
