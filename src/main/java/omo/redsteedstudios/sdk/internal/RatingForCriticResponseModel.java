/*
 * Holds a rating id, a rating type id and a list of RatingValueModel values, and is created only
 * through the nested Builder. toBuilder copies the fields back into a fresh Builder, so callers
 * can change a copy and build again.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.request_model.RatingValueModel;

public class RatingForCriticResponseModel {

    public String ratingId;
    public String ratingTypeId;
    public List<RatingValueModel> ratingValueModels;

    public RatingForCriticResponseModel(Builder builder) {
        this.ratingId = builder.ratingId;
        this.ratingTypeId = builder.ratingTypeId;
        // The list reference is stored as given, not copied, so the model and the builder share
        // one list.
        this.ratingValueModels = builder.ratingValueModels;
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
     * Each copy built from the returned Builder gets the same list reference. Changing the list's
     * contents through one object shows in every other.
     */
    public Builder toBuilder() {
        return new Builder()
                .ratingId(getRatingId())
                .ratingTypeId(getRatingTypeId())
                .ratingValueModels(getRatingValueModels());
    }

    /**
     * No field has a default here, so build() with nothing set yields null ids and a null list.
     */
    public static class Builder {
        public String ratingId;
        public String ratingTypeId;
        public List<RatingValueModel> ratingValueModels;

        public RatingForCriticResponseModel build() {
            return new RatingForCriticResponseModel(this);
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
