/*
 * Describes one rating type for an app: the type id, the owning app id and the list of rating
 * values it offers, each with a key, name and maximum. It is built only through the Builder and
 * copied with toBuilder(). It is not Parcelable.
 */
package omo.redsteedstudios.sdk.response_model;

import java.util.List;

/**
 * RatingTypeModel class is model holding rating type information.
 */

public class RatingTypeModel {
    /**
     * Package-private, so code outside this package must go through the Builder.
     */
    RatingTypeModel(Builder builder) {
        ratingTypeId = builder.ratingTypeId;
        appId = builder.appId;
        ratingValueModels = builder.ratingValueModels;
    }

    public String getAppId() {
        return appId;
    }

    public String getRatingTypeId() {
        return ratingTypeId;
    }

    public List<RatingTypeValueModel> getRatingValueModels() {
        return ratingValueModels;
    }

    private String ratingTypeId;
    private String appId;
    private List<RatingTypeValueModel> ratingValueModels;

    /**
     * Copies all three fields; the value list is passed by reference, so the copy and the original
     * share it.
     */
    public Builder toBuilder() {
        return new Builder()
                .ratingTypeId(getRatingTypeId())
                .appId(getAppId())
                .ratingValueModels(getRatingValueModels());
    }

    public static class Builder {
        /**
         * No defaults are set, so any field left unset stays null, including the value list.
         */
        private String ratingTypeId;
        private String appId;
        private List<RatingTypeValueModel> ratingValueModels;

        public Builder appId(String appId) {
            this.appId = appId;

            return this;
        }

        public RatingTypeModel build() {
            return new RatingTypeModel(this);
        }

        public Builder ratingTypeId(String ratingTypeId) {
            this.ratingTypeId = ratingTypeId;

            return this;
        }

        public Builder ratingValueModels(List<RatingTypeValueModel> ratingValueModels) {
            this.ratingValueModels = ratingValueModels;

            return this;
        }
    }
}
