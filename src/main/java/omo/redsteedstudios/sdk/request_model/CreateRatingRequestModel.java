/*
 * Carries a poi, a rating type id and a list of rating values for a request to create a rating.
 * The no-argument Builder starts the strings as "" and the list as empty, and its setters turn
 * null into those defaults; build() copies the Builder into the model. A second Builder
 * constructor copies an existing model for editing. The model is Parcelable, writing poi, the
 * typed value list and the type id in that order and reading them back in the same order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreateRatingRequestModel implements Parcelable {
    public String poi;
    public List<RatingValueModel> ratingValueModels;
    public String ratingTypeId;

    private CreateRatingRequestModel(Builder builder) {
        poi = builder.poi;
        ratingValueModels = builder.ratingValueModels;
        ratingTypeId = builder.ratingTypeId;
    }

    public String getPoi() {
        return poi;
    }

    public String getRatingTypeId() {
        return ratingTypeId;
    }

    public List<RatingValueModel> getRatingValueModels() {
        return ratingValueModels;
    }

    public static class Builder {
        public String poi;
        public List<RatingValueModel> ratingValueModels;
        public String ratingTypeId;

        /**
         * Goes through the null-checking setters so a default build has "" strings and an empty
         * list.
         */
        public Builder() {
            poi("");
            ratingValueModels(new ArrayList<RatingValueModel>());
            ratingTypeId("");
        }

        /**
         * Assigns fields directly rather than through the setters, so nulls held by the source
         * model are carried over as null. The list is shared with the source model, not copied.
         */
        public Builder(CreateRatingRequestModel other) {
            this.poi = other.getPoi();
            this.ratingValueModels = other.getRatingValueModels();
            this.ratingTypeId =  other.getRatingTypeId();
        }

        public CreateRatingRequestModel build() {
            return new CreateRatingRequestModel(this);
        }

        public Builder poi(String poi) {
            this.poi = poi != null ? poi : "";
            return this;
        }

        public Builder ratingTypeId(String ratingTypeId) {
            this.ratingTypeId = ratingTypeId != null ? ratingTypeId : "";
            return this;
        }

        public Builder ratingValueModels(List<RatingValueModel> ratingValueModels) {
            // Null becomes a new empty list, so a model built after this call has a non-null list.
            this.ratingValueModels = ratingValueModels != null ? ratingValueModels : new ArrayList<RatingValueModel>();
            return this;
        }
    }

    public static final Creator<CreateRatingRequestModel> CREATOR = new Creator<CreateRatingRequestModel>() {
        @Override
        public CreateRatingRequestModel createFromParcel(Parcel in) {
            return new CreateRatingRequestModel(in);
        }

        @Override
        public CreateRatingRequestModel[] newArray(int size) {
            return new CreateRatingRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poi);
        // RatingValueModel must be Parcelable for this call; createTypedArrayList with
        // RatingValueModel.CREATOR reads the list back, and a null list reads back as null.
        dest.writeTypedList(ratingValueModels);
        dest.writeString(ratingTypeId);
    }

    public CreateRatingRequestModel(Parcel in) {
        poi = in.readString();
        ratingValueModels = in.createTypedArrayList(RatingValueModel.CREATOR);
        ratingTypeId = in.readString();
    }
}
