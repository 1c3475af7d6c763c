/*
 * Holds one comment with its attached media as a mutable value object. Callers chain setters on a
 * Builder obtained from newBuilder(), and build() passes that builder to the private constructor,
 * which copies each field across through the public setters. The setters stay public, so any field
 * can still change after building. The list and model references are shared with whoever supplied
 * them, not copied.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.response_model.MediaModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

public class OmoMediaCommentModel {

    private String commentId;
    private boolean anonymous;
    private ProfileModel ownerProfile;
    private String createdAt;
    private String commentStreamId;
    private List<MediaModel> mediaList;
    private CommentReactionsModel commentReactionsModel;
    /**
     * Kept as a plain string; nothing in this class parses or checks its format.
     */
    private String poi; //point of interest
    private String validationCode;


    /**
     * Private, so instances come only from Builder.build(). Routing through the setters keeps
     * construction and later updates on one code path.
     */
    private OmoMediaCommentModel(Builder builder) {

        setCommentId(builder.commentId);
        // The builder names this field isAnonymous and the model names it anonymous. Both are
        // plain booleans, so a builder that never sets it yields false.
        setAnonymous(builder.isAnonymous);
        setOwnerProfile(builder.ownerProfile);
        setCreatedAt(builder.createdAt);
        setCommentStreamId(builder.commentStreamId);
        // The builder's remark is passed here only to be dropped, so no getter on the built model
        // can return it.
        setRemark(builder.remark);
        // Stores the caller's list reference itself, so the built model shares one list with
        // whoever passed it to the builder.
        setMediaList(builder.mediaList);
        setCommentReactionsModel(builder.commentReactionsModel);
        setPoi(builder.poi);
        setValidationCode(builder.validationCode);


    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Ties a later media upload to this comment. */
    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    // The remark is accepted but not stored.
    public void setRemark(String remark) {
    }

    
    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public ProfileModel getOwnerProfile() {
        return ownerProfile;
    }

    public void setOwnerProfile(ProfileModel ownerProfile) {
        this.ownerProfile = ownerProfile;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    public void setCommentStreamId(String commentStreamId) {
        this.commentStreamId = commentStreamId;
    }


    public List<MediaModel> getMediaList() {
        return mediaList;
    }

    /**
     * Assigns the reference without copying, so later changes to the passed list show through
     * getMediaList(). Null is accepted as is.
     */
    public void setMediaList(List<MediaModel> mediaList) {
        this.mediaList = mediaList;
    }

    public CommentReactionsModel getCommentReactionsModel() {
        return commentReactionsModel;
    }

    public void setCommentReactionsModel(CommentReactionsModel commentReactionsModel) {
        this.commentReactionsModel = commentReactionsModel;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    /**
     * Every field defaults to null, or to false for isAnonymous, so build() succeeds even when no
     * setter was called. Nothing here checks for required values.
     */
    public static final class Builder {
        private String commentId;
        private boolean isAnonymous;
        private ProfileModel ownerProfile;
        private String createdAt;
        private String commentStreamId;
        private String remark;
        private List<MediaModel> mediaList;
        private CommentReactionsModel commentReactionsModel;
        private String poi;
        private String validationCode;

        private Builder() {
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder isAnonymous(boolean isAnonymous) {
            this.isAnonymous = isAnonymous;
            return this;
        }

        public Builder ownerProfile(ProfileModel ownerProfile) {
            this.ownerProfile = ownerProfile;
            return this;
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        
        public Builder mediaList(List<MediaModel> mediaList) {
            this.mediaList = mediaList;
            return this;
        }

        public Builder commentReactionsModel(CommentReactionsModel commentReactionsModel) {
            this.commentReactionsModel = commentReactionsModel;
            return this;
        }

        public Builder validationCode(String validationCode) {
            this.validationCode = validationCode;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current values, so one builder can
         * produce several models. Those models share the same list and object references.
         */
        public OmoMediaCommentModel build() {
            return new OmoMediaCommentModel(this);
        }
    }
}
