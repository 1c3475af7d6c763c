/*
 * Parcelable pair of a string key and an int score. It is used as the element type of
 * RatingForCommentModel's list and is read back through CREATOR. An unset builder gives a null key
 * and 0.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class RatingValueModel implements Parcelable {
    public String key;
    public int value;

    private RatingValueModel(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key first, then the int. The Parcel constructor reads in the same order, and a change to
        // one side must be matched on the other.
        dest.writeString(this.key);
        dest.writeInt(this.value);
    }

    public RatingValueModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readInt();
    }

    public static final Creator<RatingValueModel> CREATOR = new Creator<RatingValueModel>() {
        @Override
        public RatingValueModel createFromParcel(Parcel source) {
            return new RatingValueModel(source);
        }

        @Override
        public RatingValueModel[] newArray(int size) {
            return new RatingValueModel[size];
        }
    };

    /**
     * Has no constructor, so the fields keep Java defaults: key null, value 0 until the setters
     * are called.
     */
    public static class Builder {
        public String key;
        public int value;

        public RatingValueModel build() {
            return new RatingValueModel(this);
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(int value) {
            this.value = value;
            return this;
        }
    }
}
