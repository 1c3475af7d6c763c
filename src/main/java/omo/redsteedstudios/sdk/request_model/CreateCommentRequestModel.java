/*
 * Carries everything needed to post a comment: text, poi, an optional parent comment id,
 * anonymity, social-network tokens, a rating, sticker ids, tags, a deep link and attachments. The
 * Builder constructor starts every string as "" and every list as an empty ArrayList, and several
 * setters turn null back into those defaults. build() copies the Builder fields into the model,
 * and toBuilder() copies them back. hasImage() reports whether either attachment list has entries.
 */
package omo.redsteedstudios.sdk.request_model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.OmoMediaModel;

public class CreateCommentRequestModel {
    public String parentCommentId;
    public String poi;
    public String text;
    public boolean anonymous;
    public String facebookAccessToken;
    public String twitterAccessToken;
    public String twitterSecretToken;
    public RatingForCommentModel ratingForCommentModel;
    public String stickerPackageId;
    public String stickerId;
    public List<TagModel> tags;
    public String deepLinkUrl;

    /**
     * Plain files attached to the comment; the matching Builder setter is marked deprecated in
     * favour of mediaModels.
     */
    public List<File> images;

    public List<OmoMediaModel> mediaModels;
    public List<String> facebookPagesAccessTokens;

    private CreateCommentRequestModel(Builder builder) {
        // The Builder stores this value under the name commentId, and toBuilder() writes it back
        // to that same field.
        parentCommentId = builder.commentId;
        poi = builder.poi;
        text = builder.text;
        anonymous = builder.anonymous;
        facebookAccessToken = builder.facebookAccessToken;
        twitterAccessToken = builder.twitterAccessToken;
        twitterSecretToken = builder.twitterSecretToken;
        ratingForCommentModel = builder.ratingForCommentModel;
        stickerPackageId = builder.stickerPackageId;
        stickerId = builder.stickerId;
        tags = builder.tags;
        images = builder.images;
        mediaModels = builder.mediaModels;
        deepLinkUrl = builder.deepLinkUrl;
        facebookPagesAccessTokens = builder.facebookPagesAccessTokens;
    }

    public List<String> getFacebookPagesAccessTokens() {
        return facebookPagesAccessTokens;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public List<File> getImages() {
        return images;
    }

    public List<OmoMediaModel> getMediaModels() {
        return mediaModels;
    }

    public String getParentCommentId() {
        return parentCommentId;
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

    public String getTwitterAccessToken() {
        return twitterAccessToken;
    }

    public String getTwitterSecretToken() {
        return twitterSecretToken;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Returns true if either list is non-null and non-empty. For example, images empty and
     * mediaModels holding one item gives true, while both lists empty or null gives false.
     */
    public boolean hasImage() {
        return (getImages() != null && !getImages().isEmpty()) || (getMediaModels() != null && !getMediaModels().isEmpty());
    }

    /**
     * The list fields are passed by reference, so the new Builder and this model share the same
     * tags, images, media and page-token lists; adding to one list shows up in the other.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.commentId = getParentCommentId();
        builder.poi = getPoi();
        builder.text = getText();
        builder.anonymous = isAnonymous();
        builder.facebookAccessToken = getFacebookAccessToken();
        builder.twitterAccessToken = getTwitterAccessToken();
        builder.twitterSecretToken = getTwitterSecretToken();
        builder.ratingForCommentModel = getRatingForCommentModel();
        builder.stickerPackageId = getStickerPackageId();
        builder.stickerId = getStickerId();
        builder.tags = getTags();
        hasImage();
        builder.images = getImages();
        builder.mediaModels = getMediaModels();
        builder.deepLinkUrl = getDeepLinkUrl();
        builder.facebookPagesAccessTokens = getFacebookPagesAccessTokens();
        return builder;
    }

    public static class Builder {
        public String commentId;
        public String poi;
        public String text;
        public boolean anonymous;
        public String facebookAccessToken;
        public String twitterAccessToken;
        public String twitterSecretToken;
        public RatingForCommentModel ratingForCommentModel;
        public String stickerPackageId;
        public String stickerId;
        public List<TagModel> tags;
        public String deepLinkUrl;

        public List<File> images;

        public List<OmoMediaModel> mediaModels;
        public List<String> facebookPagesAccessTokens;


        /**
         * Sets every string to "" and every list to a new empty ArrayList through the setters, so
         * a freshly built model has no null strings or lists. The anonymous flag keeps its Java
         * default of false, and ratingForCommentModel stays null.
         */
        public Builder() {
            images(new ArrayList<File>());
            commentId("");
            poi("");
            text("");
            facebookAccessToken("");
            twitterAccessToken("");
            twitterSecretToken("");
            stickerPackageId("");
            stickerId("");
            tags(new ArrayList<TagModel>());
            mediaModels(new ArrayList<OmoMediaModel>());
            deepLinkUrl("");
            facebookPagesAccessTokens(new ArrayList<String>());
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public CreateCommentRequestModel build() {
            return new CreateCommentRequestModel(this);
        }

        public Builder commentId(String commentId) {
            // Null becomes "", so a top-level comment carries an empty parent id rather than null.
            this.commentId = commentId != null ? commentId : "";
            return this;
        }

        /**
         * Unlike text and the token setters, this one has no null check, so null passed here
         * reaches the model as null.
         */
        public Builder deepLinkUrl(String deepLinkUrl) {
            this.deepLinkUrl = deepLinkUrl;
            return this;
        }

        public Builder facebookAccessToken(String facebookAccessToken) {
            this.facebookAccessToken = facebookAccessToken != null ? facebookAccessToken : "";
            return this;
        }

        /**
         * No null check, so passing null replaces the empty default list with null.
         */
        public Builder facebookPagesAccessTokens(List<String> facebookPagesAccessTokens) {
            this.facebookPagesAccessTokens = facebookPagesAccessTokens;
            return this;
        }

        public Builder hasImage(boolean hasImage) {
            return this;
        }

        @Deprecated
        public Builder images(List<File> images) {
            this.images = images;
            return this;
        }

        /**
         * The parameter is named images but sets mediaModels, the list hasImage() checks alongside
         * images.
         */
        public Builder mediaModels(List<OmoMediaModel> images) {
            this.mediaModels = images;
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

        /**
         * stickerId and stickerPackageId have no null check, so null passed to either is stored as
         * null.
         */
        public Builder stickerId(String stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;
            return this;
        }

        public Builder tags(List<TagModel> tags) {
            // Null becomes a new empty list, so getTags() on a built model is never null through
            // this setter.
            this.tags = tags != null ? tags : new ArrayList<TagModel>();
            return this;
        }

        public Builder text(String text) {
            this.text = text != null ? text : "";
            return this;
        }

        public Builder twitterAccessToken(String twitterAccessToken) {
            this.twitterAccessToken = twitterAccessToken != null ? twitterAccessToken : "";
            return this;
        }

        public Builder twitterSecretToken(String twitterSecretToken) {
            this.twitterSecretToken = twitterSecretToken != null ? twitterSecretToken : "";
            return this;
        }


    }
}
