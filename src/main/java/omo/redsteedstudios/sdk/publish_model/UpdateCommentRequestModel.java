/*
 * Carries an edit to an existing comment. It holds the comment id and poi, the new text and
 * anonymous flag, the ids of existing media to keep, new files to upload, ids of newly uploaded
 * media, a rating, a sticker and its package, and tags. The Builder sets empty defaults, and the
 * private constructor moves its fields into the model, where two fields have different names.
 * writeToParcel and the Parcel constructor handle the twelve fields in the same order.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.TagModel;

@Deprecated
public class UpdateCommentRequestModel implements Parcelable {

    public String commentId;
    public String poi;
    public String text;
    public boolean anonymous;
    public List<String> mediaIdsToKeep;
    public List<File> mediaListForComment;
    public RatingForCommentModel ratingForCommentModel;
    public boolean ignoreCache;
    public List<String> newUploadMediaIdList;
    public String stickerId;
    public String stickerPackageId;
    public List<TagModel> tags;

    /**
     * Builder and model names differ: mediaIdList becomes mediaIdsToKeep, and newUploadMedias
     * becomes mediaListForComment. Anyone adding a field must map it here, in toBuilder, and in
     * both Parcel methods.
     */
    private UpdateCommentRequestModel(Builder builder) {
        this.commentId = builder.commentId;
        this.poi = builder.poi;
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.mediaIdsToKeep = builder.mediaIdList;
        this.mediaListForComment = builder.newUploadMedias;
        this.ratingForCommentModel = builder.ratingForCommentModel;
        this.ignoreCache = builder.ignoreCache;
        this.newUploadMediaIdList = builder.newUploadMediaIdList;
        this.stickerPackageId = builder.stickerPackageId;
        this.stickerId = builder.stickerId;
        this.tags = builder.tags;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getPoi() {
        return poi;
    }

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public List<String> getMediaIdsToKeep() {
        return mediaIdsToKeep;
    }

    public List<String> getNewUploadMediaIdList() {
        return newUploadMediaIdList;
    }

    public RatingForCommentModel getRatingForCommentModel() {
        return ratingForCommentModel;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public List<File> getMediaListForComment() {
        return mediaListForComment;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getStickerPackageId() {
        return stickerPackageId;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    public Builder toBuilder() {
        // Fields are copied as they are, without the setters' null defaults
        Builder builder = new Builder();
        builder.commentId = getCommentId();
        builder.poi = getPoi();
        builder.text = getText();
        builder.anonymous = isAnonymous();
        // Field names cross over here too: mediaIdsToKeep goes back into mediaIdList, and
        // mediaListForComment goes back into newUploadMedias.
        builder.mediaIdList = getMediaIdsToKeep();
        builder.newUploadMedias = getMediaListForComment();
        builder.ratingForCommentModel = getRatingForCommentModel();
        builder.ignoreCache = isIgnoreCache();
        builder.newUploadMediaIdList = getNewUploadMediaIdList();
        builder.stickerPackageId = getStickerPackageId();
        builder.stickerId = getStickerId();
        builder.tags = getTags();
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The twelve writes below must keep the same order and types as the reads in the Parcel
        // constructor.
        dest.writeString(this.commentId);
        dest.writeString(this.poi);
        dest.writeString(this.text);
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.mediaIdsToKeep);
        // File is not Parcelable but is Serializable, so writeList stores each file through
        // Parcel's generic value encoding.
        dest.writeList(this.mediaListForComment);
        // writeParcelable records the rating's class name with its data, and a null rating is
        // written as a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.ratingForCommentModel, flags);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.newUploadMediaIdList);
        dest.writeString(this.stickerId);
        dest.writeString(this.stickerPackageId);
        dest.writeList(this.tags);
    }

    public UpdateCommentRequestModel(Parcel in) {
        this.commentId = in.readString();
        this.poi = in.readString();
        this.text = in.readString();
        this.anonymous = in.readByte() != 0;
        this.mediaIdsToKeep = in.createStringArrayList();
        // readList fills a list passed in rather than creating one, so an empty list has to exist
        // first.
        this.mediaListForComment = new ArrayList<>();
        in.readList(this.mediaListForComment, File.class.getClassLoader());
        // The RatingForCommentModel class loader lets Parcel find that class and its CREATOR from
        // the stored class name.
        this.ratingForCommentModel = in.readParcelable(RatingForCommentModel.class.getClassLoader());
        this.ignoreCache = in.readByte() != 0;
        this.newUploadMediaIdList = in.createStringArrayList();
        this.stickerId = in.readString();
        this.stickerPackageId = in.readString();
        this.tags = in.readArrayList(TagModel.class.getClassLoader());
    }

    public static final Creator<UpdateCommentRequestModel> CREATOR = new Creator<UpdateCommentRequestModel>() {
        @Override
        public UpdateCommentRequestModel createFromParcel(Parcel source) {
            return new UpdateCommentRequestModel(source);
        }

        @Override
        public UpdateCommentRequestModel[] newArray(int size) {
            return new UpdateCommentRequestModel[size];
        }
    };

    public static class Builder {
        public String commentId;
        public String poi;
        public String text;
        public boolean anonymous;
        public List<String> mediaIdList;
        public List<File> newUploadMedias;
        public RatingForCommentModel ratingForCommentModel;
        public boolean ignoreCache;
        public List<String> newUploadMediaIdList;
        public List<TagModel> tags;
        public String stickerId;
        public String stickerPackageId;

        /**
         * Defaults give empty strings and empty lists for the ids, text, media, tags and sticker
         * fields. The anonymous and ignoreCache flags start false, and the rating starts null.
         */
        public Builder() {
            commendId("");
            poi("");
            text("");
            mediaIdList(new ArrayList<String>());
            newUploadMedias(new ArrayList<File>());
            newUploadMediaIdList(new ArrayList<String>());
            tags(new ArrayList<TagModel>());
            stickerPackageId("");
            stickerId("");
        }

        public UpdateCommentRequestModel build() {
            return new UpdateCommentRequestModel(this);
        }

        /**
         * The setter for commentId is named commendId. A null id is stored as "".
         */
        public Builder commendId(String commendId) {
            this.commentId = commendId == null ? "" : commendId;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder text(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder mediaIdList(List<String> mediaIdList) {
            this.mediaIdList = mediaIdList == null ? new ArrayList<String>() : mediaIdList;
            return this;
        }

        public Builder newUploadMedias(List<File> newUploadMedias) {
            this.newUploadMedias = newUploadMedias == null ? new ArrayList<File>() : newUploadMedias;
            return this;
        }

        /**
         * Unlike the setters above, this setter and every setter below it keep a null as given. A
         * null passed here therefore reaches build() and the parcel unchanged.
         */
        public Builder newUploadMediaIdList(List<String> newUploadMediaIdList) {
            this.newUploadMediaIdList = newUploadMediaIdList;
            return this;
        }

        public Builder ratingForCommentModel(RatingForCommentModel ratingForCommentModel) {
            this.ratingForCommentModel = ratingForCommentModel;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public Builder stickerId(String stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;
            return this;
        }

        public Builder tags(List<TagModel> tags) {
            this.tags = tags;
            return this;
        }

    }
}
