/*
 * Holds limit and skip counts for a sticker list request and makes them parcelable. Writing puts
 * limit and then skip as two ints, and the Parcel constructor reads them back in the same order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class StickersListRequestModel implements Parcelable {

    public int limit;
    public int skip;

    /**
     * The limit (number of sticker items to fetch) and skip (number of items to skip)
     * values act as a very primitive form of pagination
     */
    private StickersListRequestModel(Builder builder) {
        this.limit = builder.limit;
        this.skip = builder.skip;
    }

    /**
     * Must read limit first and then skip, as writeToParcel writes them. Because both are ints,
     * swapping the reads would silently exchange the two values instead of failing.
     */
    public StickersListRequestModel(Parcel in) {
        limit = in.readInt();
        skip = in.readInt();
    }

    public static final Creator<StickersListRequestModel> CREATOR = new Creator<StickersListRequestModel>() {
        @Override
        public StickersListRequestModel createFromParcel(Parcel in) {
            return new StickersListRequestModel(in);
        }

        @Override
        public StickersListRequestModel[] newArray(int size) {
            return new StickersListRequestModel[size];
        }
    };

    public int getLimit() {
        return limit;
    }

    public int getSkip() {
        return skip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(limit);
        dest.writeInt(skip);
    }

    /**
     * Both counts default to 0 when unset, so new Builder().build() gives a limit of 0 and a skip
     * of 0. Values are stored as given, including negatives. For example, limit(20).skip(40) asks
     * for 20 items after skipping the first 40.
     */
    public static final class Builder {
        public int limit;
        public int skip;

        public StickersListRequestModel build() {
            return new StickersListRequestModel(this);
        }

        public Builder limit(int val) {
            limit = val;
            return this;
        }

        public Builder skip(int val) {
            skip = val;
            return this;
        }

    }
}
