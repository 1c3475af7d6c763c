/*
 * Holds the inputs for creating a media comment: optional Facebook and Twitter credentials, an
 * OmoMediaModel, an anonymity flag and a poi string. Callers fill a Builder through its chained
 * methods and call build(), which hands the builder to the private constructor. That constructor
 * copies the builder's values through the public setters, so the model's fields stay public and
 * mutable after construction.
 */
package omo.redsteedstudios.sdk.request_model;

import omo.redsteedstudios.sdk.internal.OmoMediaModel;

public class OmoCreateMediaCommentRequestModel {

    public String facebookToken;

    public String twitterAccessToken;

    public String twitterSecret;

    public OmoMediaModel mediaModel;

    public boolean anonymous;

    public String poi;

    /**
     * Each setter called here only assigns one field, so the order of these calls does not change
     * the resulting model.
     */
    private OmoCreateMediaCommentRequestModel(Builder builder) {
        setPoi(builder.poi);
        setAnonymous(builder.anonymous);
        setFacebookToken(builder.facebookToken);
        setTwitterAccessToken(builder.twitterAccessToken);
        setTwitterSecret(builder.twitterSecret);
        setMediaEnabled(builder.mediaEnabled);
        setMediaModel(builder.mediaModel);
    }

    /**
     * Returns a fresh Builder in which the strings and mediaModel start null and anonymous starts
     * false until the matching method is called.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public OmoMediaModel getMediaModel() {
        return mediaModel;
    }

    public String getPoi() {
        return poi;
    }

    public String getTwitterAccessToken() {
        return twitterAccessToken;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public void setMediaEnabled(boolean mediaEnabled) {
    }

    public void setMediaModel(OmoMediaModel mediaModel) {
        this.mediaModel = mediaModel;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setTwitterAccessToken(String twitterAccessToken) {
        this.twitterAccessToken = twitterAccessToken;
    }

    public void setTwitterSecret(String twitterSecret) {
        this.twitterSecret = twitterSecret;
    }


    /**
     * Mutable accumulator with public fields. Each chained method stores its value and returns the
     * same Builder, so a later call for the same field overwrites the earlier one. build() can be
     * called repeatedly, creating a new model from the current values each time.
     */
    public static final class Builder {
        public String poi;
        public boolean anonymous;
        public String facebookToken;
        public String twitterAccessToken;
        public String twitterSecret;
        public boolean mediaEnabled;
        public OmoMediaModel mediaModel;

        public Builder() {
        }

        public Builder facebookToken(String val) {
            facebookToken = val;
            return this;
        }

        public OmoCreateMediaCommentRequestModel build() {
            return new OmoCreateMediaCommentRequestModel(this);
        }

        public Builder mediaModel(OmoMediaModel val) {
            mediaModel = val;
            return this;
        }

        /**
         * Stores the flag that the model's constructor later copies into anonymous; when this is
         * never called the model gets false.
         */
        public Builder isAnonymous(boolean val) {
            anonymous = val;
            return this;
        }

        public Builder poi(String val) {
            poi = val;
            return this;
        }

        public Builder twitterAccessToken(String val) {
            twitterAccessToken = val;
            return this;
        }

        public Builder twitterSecret(String val) {
            twitterSecret = val;
            return this;
        }

    }
}
