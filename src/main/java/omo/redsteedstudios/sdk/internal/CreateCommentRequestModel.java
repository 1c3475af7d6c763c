/*
 * Collects the input for posting a comment: parent id, text, anonymity, files or image ids, social
 * tokens, poi, rating, sticker and tags. The Builder fills most fields with empty strings or empty
 * lists and turns null arguments to those setters into the same defaults, so build() gives
 * non-null values for those fields. toBuilder copies an instance back into a Builder so it can be
 * edited and rebuilt.
 */
package omo.redsteedstudios.sdk.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.publish_model.RatingForCommentModel;
import omo.redsteedstudios.sdk.request_model.TagModel;

/**
 * CreateCommentRequestModel
 * <p>
 * Create comment request model
 */
@Deprecated
public class CreateCommentRequestModel {
    public String parentCommentId;
    public String text;
    public boolean anonymous;
    public List<File> mediaList;
    public String facebookAccessToken;
    public String twitterAccessToken;
    public String twitterSecretToken;
    public String poi;
    public RatingForCommentModel ratingForCommentModel;
    public List<String> imageId;
    public String stickerPackageId;
    public String stickerId;
    public List<TagModel> tags;

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public List<File> getMediaList() {
        return mediaList;
    }


    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public String getTwitterAccessToken() {
        return twitterAccessToken;
    }

    public String getTwitterSecretToken() {
        return twitterSecretToken;
    }

    public String getPoi() {
        return poi;
    }

    public RatingForCommentModel getRatingForCommentModel() {
        return ratingForCommentModel;
    }

    public List<String> getImageId() {
        return imageId;
    }

    public String getStickerPackageId() {
        return stickerPackageId;
    }

    public String getStickerId() {
        return stickerId;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    /**
     * The builder's commentId becomes parentCommentId and its images become mediaList; the names
     * differ between the two classes.
     */
    private CreateCommentRequestModel(Builder builder) {
        this.parentCommentId = builder.commentId;
        this.poi = builder.poi;
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.mediaList = builder.images;
        this.facebookAccessToken = builder.facebookAccessToken;
        this.twitterAccessToken = builder.twitterAccessToken;
        this.twitterSecretToken = builder.twitterSecretToken;
        this.ratingForCommentModel = builder.ratingForCommentModel;
        this.imageId = builder.imageId;
        this.stickerPackageId = builder.stickerPackageId;
        this.stickerId = builder.stickerId;
        this.tags = builder.tags;
    }

    /**
     * Assigns builder fields directly rather than through the setters, so values pass over
     * unchanged, including any null sticker fields or rating.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();

        builder.commentId = this.getParentCommentId();
        builder.poi = this.getPoi();
        builder.text = this.getText();
        builder.anonymous = this.isAnonymous();
        builder.images = this.getMediaList();
        builder.facebookAccessToken = this.getFacebookAccessToken();
        builder.twitterAccessToken = this.getTwitterAccessToken();
        builder.twitterSecretToken = this.getTwitterSecretToken();
        builder.imageId = this.getImageId();
        builder.ratingForCommentModel = this.getRatingForCommentModel();
        builder.stickerPackageId = this.getStickerPackageId();
        builder.stickerId = this.getStickerId();
        builder.tags = this.getTags();

        return builder;
    }

    public static class Builder {
        public String commentId;
        public String text;
        public List<File> images;
        public boolean anonymous;
        public String facebookAccessToken;
        public String twitterAccessToken;
        public String twitterSecretToken;
        public String poi;
        public RatingForCommentModel ratingForCommentModel;
        public List<String> imageId;
        public String stickerPackageId;
        public String stickerId;
        public List<TagModel> tags;

        /**
         * Goes through the setters so the same defaults apply as for a null argument;
         * ratingForCommentModel is not set here and stays null, and anonymous stays false.
         */
        public Builder() {
            this.commentId("");
            this.poi("");
            this.text("");
            this.images(new ArrayList<File>());
            this.imageId(new ArrayList<String>());
            this.facebookAccessToken("");
            this.twitterAccessToken("");
            this.twitterSecretToken("");
            this.stickerPackageId("");
            this.stickerId("");
            this.tags(new ArrayList<TagModel>());
        }

        public CreateCommentRequestModel build() {
            return new CreateCommentRequestModel(this);
        }

        /**
         * No null substitution here, so a null rating is stored as null.
         */
        public Builder ratingForCommentModel(RatingForCommentModel ratingForCommentModel) {
            this.ratingForCommentModel = ratingForCommentModel;
            return this;
        }

        /**
         * A null id becomes "", so a later getParentCommentId() never returns null through this
         * path.
         */
        public Builder commentId(String commentId) {
            this.commentId = commentId == null ? "" : commentId;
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

        /**
         * A null list becomes a new empty ArrayList; a supplied list is kept by reference, not
         * copied.
         */
        public Builder images(List<File> images) {
            this.images = images == null ? new ArrayList<File>() : images;
            return this;
        }

        public Builder imageId(List<String> imageIds) {
            this.imageId = imageIds == null ? new ArrayList<String>() : imageIds;
            return this;
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        /**
         * The three token setters share one rule: null becomes "", any other value is kept.
         */
        public Builder facebookAccessToken(String facebookAccessToken) {
            this.facebookAccessToken = facebookAccessToken == null ? "" : facebookAccessToken;
            return this;
        }

        public Builder twitterAccessToken(String twitterAccessToken) {
            this.twitterAccessToken = twitterAccessToken == null ? "" : twitterAccessToken;
            return this;
        }

        public Builder twitterSecretToken(String twitterSecretToken) {
            this.twitterSecretToken = twitterSecretToken == null ? "" : twitterSecretToken;
            return this;
        }

        /**
         * Unlike the text setters, stickerPackageId and stickerId store null as given; only the
         * constructor's "" default avoids null when they are never set.
         */
        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;
            return this;
        }

        public Builder stickerId(String stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        /**
         * Null becomes a new empty list, matching the constructor default.
         */
        public Builder tags(List<TagModel> tags) {
            this.tags = tags == null ? new ArrayList<>() : tags;
            return this;
        }
    }
}
