package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paged question stream request. limit is the page size and skip is the number of items passed
 * over.
 */
public class QuestionStreamRequestModel implements Parcelable {

    public String poi;
    public int limit;
    public int skip;

    private QuestionStreamRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.limit = builder.limit;
        this.skip = builder.skip;
    }

    public int getLimit() {
        return limit;
    }

    public String getPoi() {
        return poi;
    }

    public int getSkip() {
        return skip;
    }

    public Builder toBuilder() {
        return new Builder().limit(this.getLimit()).poi(this.getPoi()).skip(this.getSkip());
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * For example, if the object will include file descriptors in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: poi, then limit, then skip.
        dest.writeString(this.poi);
        dest.writeInt(this.limit);
        dest.writeInt(this.skip);
    }

    /**
     * Reads in the same order writeToParcel writes: a string and then two ints.
     */
    public QuestionStreamRequestModel(Parcel in) {
        this.poi = in.readString();
        this.limit = in.readInt();
        this.skip = in.readInt();
    }

    public static final Parcelable.Creator<QuestionStreamRequestModel> CREATOR = new Parcelable.Creator<QuestionStreamRequestModel>() {
        @Override
        public QuestionStreamRequestModel createFromParcel(Parcel source) {
            return new QuestionStreamRequestModel(source);
        }

        @Override
        public QuestionStreamRequestModel[] newArray(int size) {
            return new QuestionStreamRequestModel[size];
        }
    };

    public static class Builder {
        public String poi;
        public int limit;
        public int skip;

        /**
         * Defaults are an empty poi, a page of 10 and no skip. For example, skip 20 with limit 10
         * asks for the third page.
         */
        public Builder() {
            this.poi = "";
            this.limit = 10;
            this.skip = 0;
        }

        public QuestionStreamRequestModel build() {
            return new QuestionStreamRequestModel(this);
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }
    }
}
