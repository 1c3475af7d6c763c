/*
 * Wraps one rated flag that answers whether something has been rated. Builder holds the flag and
 * build() copies it into the model. The model is Parcelable and stores the flag as a single byte.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class IsRatedModel implements Parcelable {

    public boolean rated;

    private IsRatedModel(Builder builder) {
        rated = builder.rated;
    }

    public boolean isRated() {
        return rated;
    }


    public static class Builder {
        /**
         * No initializer, so build() without calling isRated gives false.
         */
        public boolean rated;

        public IsRatedModel build() {
            return new IsRatedModel(this);
        }

        public Builder isRated(boolean val) {
            rated = val;
            return this;
        }
    }

    public static final Creator<IsRatedModel> CREATOR = new Creator<IsRatedModel>() {
        @Override
        public IsRatedModel createFromParcel(Parcel in) {
            return new IsRatedModel(in);
        }

        @Override
        public IsRatedModel[] newArray(int size) {
            return new IsRatedModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false; the Parcel constructor treats any non-zero byte as
        // true.
        dest.writeByte((byte) (rated ? 1 : 0));
    }

    public IsRatedModel(Parcel in) {
        rated = in.readByte() != 0;
    }

    
}
