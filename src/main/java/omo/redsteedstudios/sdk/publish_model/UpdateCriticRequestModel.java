/*
 * Holds an edit to an existing critic entry: its id, poi, new text, anonymous flag and a
 * RatingForCriticRequestModel. It is a plain object and is not Parcelable. Its Builder sets no
 * defaults and stores every value as given, nulls included. toBuilder copies every field back
 * through those setters.
 */
package omo.redsteedstudios.sdk.publish_model;

public class UpdateCriticRequestModel {

    public String text;
    public boolean anonymous;
    public RatingForCriticRequestModel ratingForCriticRequestModel;
    public String poi;
    public String criticId;

    /**
     * References are copied from the builder, so the rating object is shared with the builder, not
     * duplicated.
     */
    private UpdateCriticRequestModel(Builder builder) {
        this.text = builder.text;
        this.anonymous = builder.anonymous;
        this.ratingForCriticRequestModel = builder.ratingForCriticRequestModel;
        this.poi = builder.poi;
        this.criticId = builder.criticId;
    }

    public String getCriticId() {
        return criticId;
    }

    public String getPoi() {
        return poi;
    }

    public RatingForCriticRequestModel getRatingForCriticRequestModel() {
        return ratingForCriticRequestModel;
    }

    public String getText() {
        return text;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * The rating is passed on by reference, so changes to its values list affect both this model
     * and the new builder's result.
     */
    public Builder toBuilder() {
        return new Builder()
                .criticId(getCriticId())
                .poi(getPoi())
                .text(getText())
                .isAnonymous(isAnonymous())
                .ratingForCriticRequestModel(getRatingForCriticRequestModel());
    }

    public static class Builder {
        public String criticId;
        public String poi;
        public String text;
        public boolean anonymous;
        public RatingForCriticRequestModel ratingForCriticRequestModel;

        /**
         * Nothing is preset: until the setters are called, criticId, poi, text and the rating are
         * null and anonymous is false.
         */
        public Builder() {
        }

        public UpdateCriticRequestModel build() {
            return new UpdateCriticRequestModel(this);
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * The setter for the anonymous field is named isAnonymous, and toBuilder calls it under
         * that name.
         */
        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder ratingForCriticRequestModel(RatingForCriticRequestModel ratingForCriticRequestModel) {
            this.ratingForCriticRequestModel = ratingForCriticRequestModel;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder criticId(String criticId) {
            this.criticId = criticId;
            return this;
        }

    }
}
