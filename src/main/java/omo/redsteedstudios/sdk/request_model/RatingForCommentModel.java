/*
 * Groups a rating type string with a list of RatingValueModel entries and can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes the type and then the typed list. The
 * Parcel constructor reads them back in that same order and uses RatingValueModel.CREATOR to
 * recreate each list element.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RatingForCommentModel implements Parcelable {


    public String ratingType;
    public List<RatingValueModel> ratingValueModels;

    private RatingForCommentModel(Builder builder) {
        this.ratingType = builder.ratingType;
        this.ratingValueModels = builder.ratingValueModels;
    }

    /**
     * Must read fields in the order writeToParcel writes them; swapping the two reads would
     * misread the parcel. createTypedArrayList builds a new list, and a null list written by
     * writeTypedList comes back as null.
     */
    public RatingForCommentModel(Parcel in) {
        ratingType = in.readString();
        ratingValueModels = in.createTypedArrayList(RatingValueModel.CREATOR);
    }

    public static final Creator<RatingForCommentModel> CREATOR = new Creator<RatingForCommentModel>() {
        @Override
        public RatingForCommentModel createFromParcel(Parcel in) {
            return new RatingForCommentModel(in);
        }

        @Override
        public RatingForCommentModel[] newArray(int size) {
            return new RatingForCommentModel[size];
        }
    };

    public String getRatingType() {
        return ratingType;
    }

    public List<RatingValueModel> getRatingValueModels() {
        return ratingValueModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ratingType);
        dest.writeTypedList(ratingValueModels);
    }

    public static class Builder {
        public String ratingType;

        public List<RatingValueModel> ratingValueModels;

        public RatingForCommentModel build() {
            return new RatingForCommentModel(this);
        }

        public Builder ratingType(String val) {
            ratingType = val;
            return this;
        }

        /**
         * Stores the caller's list reference as is, so the built model shares that same List
         * object.
         */
        public Builder ratingValueModels(List<RatingValueModel> val) {
            ratingValueModels = val;
            return this;
        }

    }
}
