/*
 * Holds a rating type and its values for a critic request. Unlike RatingForCommentModel, it is not
 * Parcelable, and its values use the RatingValueModel from the request_model package, not the one
 * declared here. The Builder starts with an empty type and an empty list, but its setters store
 * nulls as given.
 */
package omo.redsteedstudios.sdk.publish_model;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.RatingValueModel;

public class RatingForCriticRequestModel {
    public String ratingType;
    public List<RatingValueModel> values;

    private RatingForCriticRequestModel(Builder builder) {
        this.ratingType = builder.ratingType;
        this.values = builder.values;
    }

    public String getRatingType() {
        return ratingType;
    }

    public List<RatingValueModel> getValues() {
        return values;
    }

    /**
     * The values list is handed back by reference, so the new builder and this model share one
     * list.
     */
    public Builder toBuilder() {
        return new Builder()
                .ratingType(getRatingType())
                .values(getValues());
    }

    public static class Builder {
        public String ratingType;
        public List<RatingValueModel> values;

        /**
         * These defaults apply only until a setter is called: ratingType(null) or values(null)
         * leaves the field null.
         */
        public Builder() {
            ratingType("");
            values(new ArrayList<RatingValueModel>());
        }

        public RatingForCriticRequestModel build() {
            return new RatingForCriticRequestModel(this);
        }

        public Builder ratingType(String ratingType) {
            this.ratingType = ratingType;
            return this;
        }

        public Builder values(List<RatingValueModel> values) {
            this.values = values;
            return this;
        }
    }
}
