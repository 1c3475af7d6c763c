/*
 * Holds the data for updating a comment: ids, text, anonymity, media to keep or upload, a rating,
 * a sticker and tags. Builder's constructor seeds strings with "" and lists with empty ArrayLists
 * through its setters. build() hands the builder's values to the private constructor, which adds
 * an empty list only when mediaModels is null. Lists are passed by reference, so a list changed
 * through the builder after build() is also changed in the model. As a Parcelable, it writes and
 * reads only eight fields, in the same order on both sides.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.OmoMediaModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;

public class UpdateCommentRequestModel implements Parcelable {
    public String commentId;

    public List<OmoMediaModel> imageUploadModels;
    public boolean anonymous;
    public boolean ignoreCache;
    public List<File> mediaFileList;
    public List<String> mediaIdsToKeep;
    @Deprecated
    public List<MediaModel> mediaModels;
    public String poi;
    public RatingForCommentModel ratingForCommentModel;
    public String stickerId;
    public String stickerPackageId;
    public List<TagModel> tags;
    public String text;

    /**
     * The builder's mediaIdList and mediaFiles become mediaIdsToKeep and mediaFileList here.
     */
    private UpdateCommentRequestModel(Builder builder) {
        this.commentId = builder.commentId;
        this.poi = builder.poi;
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.mediaIdsToKeep = builder.mediaIdList;
        this.mediaFileList = builder.mediaFiles;
        this.ratingForCommentModel = builder.ratingForCommentModel;
        this.ignoreCache = builder.ignoreCache;
        this.stickerPackageId = builder.stickerPackageId;
        this.stickerId = builder.stickerId;
        this.tags = builder.tags;
        // Builder's constructor does not seed mediaModels, so this step is what keeps it non-null
        // after build(); for example, new Builder().build().getMediaModels() returns an empty
        // list.
        this.mediaModels = builder.mediaModels != null ? builder.mediaModels : new ArrayList<MediaModel>();
        this.imageUploadModels = builder.imageUploadModels;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. ignoreCache, the sticker ids, tags
     * and mediaModels are not in the parcel, so here they stay false or null.
     */
    public UpdateCommentRequestModel(Parcel in) {
        commentId = in.readString();
        poi = in.readString();
        text = in.readString();
        anonymous = in.readByte() != 0;
        mediaIdsToKeep = in.createStringArrayList();
        // readList adds into an existing list, so each list is created first.
        mediaFileList = new ArrayList<>();
        // File is Serializable, so Parcel's generic list support carries each entry, using this
        // class loader to resolve the stored values.
        in.readList(mediaFileList, File.class.getClassLoader());
        imageUploadModels = new ArrayList<>();
        in.readList(imageUploadModels, OmoMediaModel.class.getClassLoader());
        // Pairs with writeParcelable, which can also carry a null rating.
        ratingForCommentModel = in.readParcelable(RatingForCommentModel.class.getClassLoader());
    }

    public static final Creator<UpdateCommentRequestModel> CREATOR = new Creator<UpdateCommentRequestModel>() {
        @Override
        public UpdateCommentRequestModel createFromParcel(Parcel in) {
            return new UpdateCommentRequestModel(in);
        }

        @Override
        public UpdateCommentRequestModel[] newArray(int size) {
            return new UpdateCommentRequestModel[size];
        }
    };

    public String getCommentId() {
        return commentId;
    }

    public List<OmoMediaModel> getImageUploadModels() {
        return imageUploadModels;
    }

    public List<File> getMediaFileList() {
        return mediaFileList;
    }

    public List<String> getMediaIdsToKeep() {
        return mediaIdsToKeep;
    }

    public List<MediaModel> getMediaModels() {
        return mediaModels;
    }

    public String getPoi() {
        return poi;
    }

    public RatingForCommentModel getRatingForCommentModel() {
        return ratingForCommentModel;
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

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    /**
     * Assigns the fields directly rather than through the setters. Nulls are therefore kept as
     * they are, and the builder shares the model's list objects.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.commentId = getCommentId();
        builder.poi = getPoi();
        builder.text = getText();
        builder.anonymous = isAnonymous();
        builder.mediaIdList = getMediaIdsToKeep();
        builder.mediaFiles = getMediaFileList();
        builder.ratingForCommentModel = getRatingForCommentModel();
        builder.ignoreCache = isIgnoreCache();
        builder.stickerPackageId = getStickerPackageId();
        builder.stickerId = getStickerId();
        builder.tags = getTags();
        builder.mediaModels = getMediaModels();
        builder.imageUploadModels = getImageUploadModels();
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel format that the Parcel constructor reads back.
        dest.writeString(commentId);
        dest.writeString(poi);
        dest.writeString(text);
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeStringList(mediaIdsToKeep);
        dest.writeList(mediaFileList);
        dest.writeList(imageUploadModels);
        dest.writeParcelable(ratingForCommentModel, flags);
    }

    /**
     * Fields are public and can be set directly, which skips the null handling that some setters
     * do.
     */
    public static class Builder {
        public String commentId;
        public String poi;
        public String text;
        public boolean anonymous;
        public List<String> mediaIdList;
        public List<File> mediaFiles;
        public List<MediaModel> mediaModels;
        public List<OmoMediaModel> imageUploadModels;
        public RatingForCommentModel ratingForCommentModel;
        public boolean ignoreCache;
        public String stickerPackageId;
        public String stickerId;
        public List<TagModel> tags;

        /**
         * Seeds defaults through the setters; mediaModels and ratingForCommentModel are left null,
         * and anonymous and ignoreCache are left false.
         */
        public Builder() {
            commendId("");
            poi("");
            text("");
            mediaIdList(new ArrayList<String>());
            newUploadMedias(new ArrayList<File>());
            tags(new ArrayList<TagModel>());
            stickerPackageId("");
            stickerId("");
            imageUploadModels(new ArrayList<OmoMediaModel>());
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public UpdateCommentRequestModel build() {
            return new UpdateCommentRequestModel(this);
        }

        /**
         * Sets commentId; null becomes "".
         */
        public Builder commendId(String commentId) {
            this.commentId = commentId != null ? commentId : "";
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        /**
         * Stores the list as given, including null; the tags, mediaModels, stickerId and
         * stickerPackageId setters do the same.
         */
        public Builder imageUploadModels(List<OmoMediaModel> imageUploadModels) {
            this.imageUploadModels = imageUploadModels;
            return this;
        }

        /**
         * Null becomes a new empty list, so mediaIdsToKeep is non-null after build() when it is
         * set only through this setter.
         */
        public Builder mediaIdList(List<String> mediaIdList) {
            this.mediaIdList = mediaIdList != null ? mediaIdList : new ArrayList<String>();
            return this;
        }

        public Builder mediaModels(List<MediaModel> mediaModels) {
            this.mediaModels = mediaModels;
            return this;
        }

        /**
         * Same null handling as mediaIdList; the list ends up in mediaFileList.
         */
        public Builder newUploadMedias(List<File> mediaFiles) {
            this.mediaFiles  = mediaFiles != null ? mediaFiles : new ArrayList<File>();
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi != null ? poi : "";
            return this;
        }

        public Builder ratingForCommentModel(RatingForCommentModel ratingForCommentModel) {
            this.ratingForCommentModel = ratingForCommentModel;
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

        public Builder text(String text) {
            this.text = text != null ? text : "";
            return this;
        }
    }
}
