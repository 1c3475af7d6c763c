/*
 * Holds a rating update: the rating id, its type id and a list of rating values. The builder
 * starts with all three null and its setters store values as given, so build() may produce a model
 * with null fields. The list is passed by reference and is shared by the builder, the model and
 * any builder made by toBuilder().
 */
package omo.redsteedstudios.sdk.request_model;

import java.util.List;

public class UpdateRatingRequestModel {
    public String ratingId;
    public String ratingTypeId;
    public List<RatingValueModel> ratingValueModels;

    /**
     * Copies references only, so the model holds the very list the builder held.
     */
    private UpdateRatingRequestModel(Builder builder) {
        this.ratingId = builder.ratingId;
        this.ratingValueModels = builder.ratingValueModels;
        this.ratingTypeId = builder.ratingTypeId;
    }

    public String getRatingId() {
        return ratingId;
    }

    public String getRatingTypeId() {
        return ratingTypeId;
    }

    public List<RatingValueModel> getRatingValueModels() {
        return ratingValueModels;
    }

    /**
     * Passes the same list object on, so adding to it through the new builder also changes this
     * model's list.
     */
    public Builder toBuilder() {
        return new Builder()
                .ratingId(getRatingId())
                .ratingValueModels(getRatingValueModels())
                .ratingTypeId(getRatingTypeId());
    }

    public static class Builder {
        public String ratingId;
        public String ratingTypeId;
        /**
         * Null until ratingValueModels() is called.
         */
        public List<RatingValueModel> ratingValueModels;

        public UpdateRatingRequestModel build() {
            return new UpdateRatingRequestModel(this);
        }

        public Builder ratingId(String ratingId) {
            this.ratingId = ratingId;
            return this;
        }

        public Builder ratingTypeId(String ratingTypeId) {
            this.ratingTypeId = ratingTypeId;
            return this;
        }

        public Builder ratingValueModels(List<RatingValueModel> ratingValueModels) {
            this.ratingValueModels = ratingValueModels;
            return this;
        }
    }
}
