/*
 * Carries the poi for a request that asks whether it has been rated. Builder holds the value and
 * build() copies it into the model. The model is Parcelable, writing and reading the single poi
 * string.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class IsRatedPoiRequestModel implements Parcelable {
    public String poi;

    private IsRatedPoiRequestModel(Builder builder) {
        poi = builder.poi;
    }

    public String getPoi() {
        return poi;
    }


    public static class Builder {
        /**
         * Unlike most Builders here, this field has no "" default, so a model built without
         * calling poi has a null poi.
         */
        public String poi;

        public IsRatedPoiRequestModel build() {
            return new IsRatedPoiRequestModel(this);
        }

        public Builder poi(String val) {
            poi = val;
            return this;
        }
    }

    public static final Creator<IsRatedPoiRequestModel> CREATOR = new Creator<IsRatedPoiRequestModel>() {
        @Override
        public IsRatedPoiRequestModel createFromParcel(Parcel in) {
            return new IsRatedPoiRequestModel(in);
        }

        @Override
        public IsRatedPoiRequestModel[] newArray(int size) {
            return new IsRatedPoiRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns that null, so a null poi survives
        // parcelling.
        dest.writeString(poi);
    }

    public IsRatedPoiRequestModel(Parcel in) {
        poi = in.readString();
    }
}
