/*
 * Describes one page of a poi's comment media, as a skip and limit window. The Builder fills its
 * defaults through its own setters: skip 0, limit 10 and poi "", with a null poi mapped to "".
 * build() copies the three values into the model, and toBuilder() copies them back for editing.
 * The Parcel form is poi, skip, limit, and the reading constructor follows that order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentMediaListForStreamRequestModel implements Parcelable {
    private String poi;
    private int skip, limit;


    public CommentMediaListForStreamRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.skip = builder.skip;
        this.limit = builder.limit;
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

    /**
     * The order of setter calls here does not matter; only the Parcel methods depend on field
     * order.
     */
    public Builder toBuilder() {
        return new Builder()
                .limit(getLimit())
                .poi(getPoi())
                .skip(getSkip());
    }

    public static class Builder {
        private String poi;
        private int skip, limit;

        public Builder() {
            // Going through the setters means the poi default gets the same null check as caller
            // input; limit 10 with skip 0 is the starting window.
            this.skip(0);
            this.limit(10);
            this.poi("");
        }

        public Builder poi(String poi) {
            // Null becomes "", so a built model's poi is never null.
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        public CommentMediaListForStreamRequestModel build() {
            return new CommentMediaListForStreamRequestModel(this);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Skip comes before limit here and in the reader; swapping one side would silently swap
        // the two numbers, since both are ints.
        dest.writeString(this.poi);
        dest.writeInt(this.skip);
        dest.writeInt(this.limit);
    }

    protected CommentMediaListForStreamRequestModel(Parcel in) {
        this.poi = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a request written by writeToParcel above.
     */
    public static final Parcelable.Creator<CommentMediaListForStreamRequestModel> CREATOR = new Parcelable.Creator<CommentMediaListForStreamRequestModel>() {
        @Override
        public CommentMediaListForStreamRequestModel createFromParcel(Parcel source) {
            return new CommentMediaListForStreamRequestModel(source);
        }

        @Override
        public CommentMediaListForStreamRequestModel[] newArray(int size) {
            return new CommentMediaListForStreamRequestModel[size];
        }
    };
}
