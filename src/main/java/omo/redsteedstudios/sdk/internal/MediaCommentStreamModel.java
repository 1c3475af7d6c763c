/*
 * Holds one comment stream: its id, its poi, a comment count and the list of comment models. It is
 * filled through a fluent Builder whose values the private constructor copies over with the
 * setters. Nothing is checked, so unset fields stay null and an unset count stays 0.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

public class MediaCommentStreamModel {
    public int commentCount;
    public String commentStreamId;
    public List<OmoMediaCommentModel> mediaCommentModels;
    public String poi;

    /**
     * Each setter stores its value and returns the same builder so calls can be chained; build can
     * be called more than once.
     */
    public static final class Builder {
        public int commentCount;
        public String commentStreamId;
        public List<OmoMediaCommentModel> mediaCommentModels;
        public String poi;

        public Builder() {
        }

        public MediaCommentStreamModel build() {
            return new MediaCommentStreamModel(this);
        }

        public Builder commentCount(int val) {
            this.commentCount = val;
            return this;
        }

        public Builder commentStreamId(String val) {
            this.commentStreamId = val;
            return this;
        }

        /**
         * Stores the given list reference itself, and the built model keeps that same reference.
         */
        public Builder mediaCommentModels(List<OmoMediaCommentModel> val) {
            this.mediaCommentModels = val;
            return this;
        }

        public Builder poi(String val) {
            this.poi = val;
            return this;
        }
    }

    /**
     * Only reachable through Builder.build; it copies each builder field as it stands.
     */
    private MediaCommentStreamModel(Builder builder) {
        setCommentStreamId(builder.commentStreamId);
        setPoi(builder.poi);
        setCommentCount(builder.commentCount);
        setMediaCommentModels(builder.mediaCommentModels);
    }

    public static MediaCommentStreamModel.Builder newBuilder() {
        return new MediaCommentStreamModel.Builder();
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public String getCommentStreamId() {
        return this.commentStreamId;
    }

    public List<OmoMediaCommentModel> getMediaCommentModels() {
        return this.mediaCommentModels;
    }

    public String getPoi() {
        return this.poi;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStreamId(String commentStreamId) {
        this.commentStreamId = commentStreamId;
    }

    public void setMediaCommentModels(List<OmoMediaCommentModel> mediaCommentModels) {
        this.mediaCommentModels = mediaCommentModels;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }
}
