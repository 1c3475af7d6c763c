/*
 * Parcelable record of a rating: ratingId, poi, appId, profileId and ratingTypeId strings plus a
 * list of publish_model RatingValueModel values. It is built by a nested Builder or rebuilt from a
 * Parcel through CREATOR.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.publish_model.RatingValueModel;

@Deprecated
public class RatingModel implements Parcelable {

    public String ratingId;
    public String poi;
    public String appId;
    public String profileId;
    public List<RatingValueModel> ratingValues;
    public String ratingTypeId;

    public RatingModel(Builder builder) {
        this.ratingId = builder.ratingId;
        this.poi = builder.poi;
        this.appId = builder.appId;
        this.profileId = builder.profileId;
        this.ratingValues = builder.ratingValues;
        this.ratingTypeId = builder.ratingTypeId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPoi() {
        return poi;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRatingId() {
        return ratingId;
    }

    public String getRatingTypeId() {
        return ratingTypeId;
    }

    public List<RatingValueModel> getRatingValues() {
        return ratingValues;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * The write order is ratingId, poi, appId, profileId, ratingValues, ratingTypeId, and the
     * Parcel constructor reads in that same order. Adding or moving a field means changing both,
     * or later strings get read into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ratingId);
        dest.writeString(this.poi);
        dest.writeString(this.appId);
        dest.writeString(this.profileId);
        // Each element writes itself with its own writeToParcel. A null list is written as a
        // marker, and reading it back yields null.
        dest.writeTypedList(ratingValues);
        dest.writeString(this.ratingTypeId);
    }

    public RatingModel(Parcel in) {
        this.ratingId = in.readString();
        this.poi = in.readString();
        this.appId = in.readString();
        this.profileId = in.readString();
        // Builds a new ArrayList through RatingValueModel.CREATOR, or returns null if null was
        // written.
        this.ratingValues = in.createTypedArrayList(RatingValueModel.CREATOR);
        this.ratingTypeId = in.readString();
    }

    /**
     * Android uses this to rebuild RatingModel instances, and arrays of them, from a Parcel.
     */
    public static final Creator<RatingModel> CREATOR = new Creator<RatingModel>() {
        @Override
        public RatingModel createFromParcel(Parcel source) {
            return new RatingModel(source);
        }

        @Override
        public RatingModel[] newArray(int size) {
            return new RatingModel[size];
        }
    };

    public static class Builder {
        /**
         * With these defaults, a model built without setters has empty strings and an empty list
         * rather than nulls. A setter given null still stores null.
         */
        public String ratingId = "";
        public String poi = "";
        public String appId = "";
        public String profileId = "";
        /**
         * One list is created per Builder. Every model built from the same Builder without calling
         * ratingValues shares that list.
         */
        public List<RatingValueModel> ratingValues = new ArrayList<>();
        public String ratingTypeId = "";

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public RatingModel build() {
            return new RatingModel(this);
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder ratingId(String ratingId) {
            this.ratingId = ratingId;
            return this;
        }

        public Builder ratingTypeId(String ratingTypeId) {
            this.ratingTypeId = ratingTypeId;
            return this;
        }

        public Builder ratingValues(List<RatingValueModel> ratingValues) {
            this.ratingValues = ratingValues;
            return this;
        }
    }
}
