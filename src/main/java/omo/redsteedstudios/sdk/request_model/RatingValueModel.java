/*
 * Pairs a rating category key with an int value and makes the pair parcelable, so a
 * RatingForCommentModel can hold a list of them. writeToParcel writes the key and then the value,
 * and the Parcel constructor reads them back in that order. CREATOR is what typed-list reads use
 * to rebuild each entry.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingValueModel implements Parcelable {

    /**
     * The key refers to the category of a given rating.
     */
    public String key;

    /**
     * Provides the rating value for the given rating category
     */
    public int value;

    private RatingValueModel(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
    }

    /**
     * Reads the string before the int, matching writeToParcel; reversing these reads would corrupt
     * both fields.
     */
    public RatingValueModel(Parcel in) {
        key = in.readString();
        value = in.readInt();
    }

    public static final Creator<RatingValueModel> CREATOR = new Creator<RatingValueModel>() {
        @Override
        public RatingValueModel createFromParcel(Parcel in) {
            return new RatingValueModel(in);
        }

        @Override
        public RatingValueModel[] newArray(int size) {
            return new RatingValueModel[size];
        }
    };

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    /**
     * Has no explicit constructor, so key starts null and value starts 0; calling build() without
     * value() produces a rating of 0.
     */
    public static class Builder {
        public String key;
        public int value;

        public RatingValueModel build() {
            return new RatingValueModel(this);
        }

        public Builder key(String val) {
            key = val;
            return this;
        }

        public Builder value(int val) {
            value = val;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(value);
    }

    @Override
    public String toString() {
        // For a key of k and a value of 3, this returns RatingValueModel{key='k', value=3}.
        return "RatingValueModel{" + "key='" + key + '\'' + ", value=" + value + '}';
    }
}
