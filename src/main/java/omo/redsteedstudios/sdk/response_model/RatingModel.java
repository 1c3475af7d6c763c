/*
 * Holds one rating as returned to the app: its id, point of interest, app id, profile id, rating
 * type id and the list of per-key rating values. It is created through Builder.build() or rebuilt
 * from an Android Parcel by CREATOR. writeToParcel and the Parcel constructor must keep the same
 * field order. There is no toBuilder(), so a changed rating is assembled anew from the getters.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.RatingValueModel;

/**
 * Class to hold every rating response.
 */

public class RatingModel implements Parcelable {
    /**
     * Copies the builder values as they are; the ratingValues list is shared with the builder, not
     * copied.
     */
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
    public String toString() {
        return "RatingModel{" +
                "ratingId='" + ratingId + '\'' +
                ", poi='" + poi + '\'' +
                ", appId='" + appId + '\'' +
                ", profileId='" + profileId + '\'' +
                ", ratingValues=" + ratingValues +
                ", ratingTypeId='" + ratingTypeId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ratingId);
        dest.writeString(this.poi);
        dest.writeString(this.appId);
        dest.writeString(this.profileId);
        dest.writeTypedList(this.ratingValues);
        dest.writeString(this.ratingTypeId);
    }

    /**
     * Reads fields in the write order, rebuilding each rating value with RatingValueModel.CREATOR.
     */
    protected RatingModel(Parcel in) {
        this.ratingId = in.readString();
        this.poi = in.readString();
        this.appId = in.readString();
        this.profileId = in.readString();
        this.ratingValues = in.createTypedArrayList(RatingValueModel.CREATOR);
        this.ratingTypeId = in.readString();
    }

    /**
     * Used by Android to recreate ratings and rating arrays from a Parcel.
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

    /**
     * There is no equals override, so two ratings with the same ratingId are still different
     * objects to collections.
     */
    private String ratingId;
    private String poi;
    private String appId;
    private String profileId;
    private List<RatingValueModel> ratingValues;
    private String ratingTypeId;

    public static class Builder {
        /**
         * Unset strings default to empty and the value list to an empty ArrayList, so built
         * ratings start with non-null fields unless null is passed in explicitly.
         */
        private String ratingId = "";
        private String poi = "";
        private String appId = "";
        private String profileId = "";
        private List<RatingValueModel> ratingValues = new ArrayList<>();
        private String ratingTypeId = "";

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
