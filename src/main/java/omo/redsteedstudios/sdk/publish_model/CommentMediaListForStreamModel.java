/*
 * Holds a poi plus skip and limit paging values for a media list request. Builder's constructor
 * sets the defaults skip 0, limit 10 and poi "" through its own setters, and build copies them
 * into the model. toBuilder copies them back. The parcel holds poi, skip and limit in that order,
 * and the Parcel constructor reads them back in the same order.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CommentMediaListForStreamModel implements Parcelable {

    public static final Creator<CommentMediaListForStreamModel> CREATOR = new Creator<CommentMediaListForStreamModel>() {
        @Override
        public CommentMediaListForStreamModel createFromParcel(Parcel source) {
            return new CommentMediaListForStreamModel(source);
        }

        @Override
        public CommentMediaListForStreamModel[] newArray(int size) {
            return new CommentMediaListForStreamModel[size];
        }
    };
    public String poi;
    public int skip, limit;

    private CommentMediaListForStreamModel(Builder builder) {
        this.poi = builder.poi;
        this.skip = builder.skip;
        this.limit = builder.limit;
    }

    /**
     * Reads poi, skip and limit in the order writeToParcel writes them.
     */
    public CommentMediaListForStreamModel(Parcel in) {
        this.poi = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();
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
     * Routes poi through its setter, so a null poi becomes "".
     */
    public Builder toBuilder() {
        return new Builder()
                .limit(getLimit())
                .poi(getPoi())
                .skip(getSkip());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeInt(this.skip);
        dest.writeInt(this.limit);
    }

    public static class Builder {

        public String poi;
        public int skip;
        public int limit;

        /**
         * The defaults go through the setters, so a new builder has a non-null poi before any
         * call.
         */
        public Builder() {
            skip(0);
            limit(10);
            poi("");
        }

        /**
         * No range check on limit or skip; any int is copied into the model and parcelled.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder poi(String poi) {
            // Null is stored as "".
            this.poi = poi != null ? poi : "";
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        public CommentMediaListForStreamModel build() {
            return new CommentMediaListForStreamModel(this);
        }
    }
}
