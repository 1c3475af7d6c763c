package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import omo.redsteedstudios.sdk.response_model.DirectionModel;

/**
 * A paged request for the replies to one parent comment. Every builder setter except limit
 * replaces null with a default.
 */
public class ReplyListRequestModel implements Parcelable {

    /**
     * Id of the parent comment for which the pagination data should be fetched.
     */
    public String parentCommentId;

    /**
     * Id of the last comment that has been loaded.
     * Blank if no data is present.
     */
    public String offsetCommentId;

    /**
     * Pagination direction, FORWARD by default
     */
    public DirectionModel directionModel;
    public int limit;
    public String poi;
    public boolean withUserData;
    public boolean ignoreCache;

    private ReplyListRequestModel(Builder builder) {
        this.parentCommentId = builder.parentCommentId;
        this.offsetCommentId = builder.offsetCommentId;
        this.directionModel = builder.directionModel;
        this.limit = builder.limit;
        this.poi = builder.poi;
        this.withUserData = builder.withUserData;
        this.ignoreCache = builder.ignoreCache;
    }

    public DirectionModel getDirectionModel() {
        return directionModel;
    }

    public int getLimit() {
        return limit;
    }

    public String getOffsetCommentId() {
        return offsetCommentId;
    }

    public String getParentCommentId() {
        return parentCommentId;
    }

    public String getPoi() {
        return poi;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public boolean isWithUserData() {
        return withUserData;
    }

    public Builder toBuilder() {
        // Copies all seven fields, so the new builder reproduces this request exactly.
        return new Builder().parentCommentId(this.getParentCommentId()).offsetCommentId(this.getOffsetCommentId())
                .directionModel(this.getDirectionModel()).limit(this.getLimit()).poi(this.getPoi()).withUserData(this.isWithUserData()).ignoreCache(this.isIgnoreCache());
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
        dest.writeString(this.parentCommentId);
        dest.writeString(this.offsetCommentId);
        // Stores the enum as its ordinal, or -1 for null. Reordering DirectionModel constants
        // changes the meaning of parcels already written.
        dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
        dest.writeInt(this.limit);
        dest.writeString(this.poi);
        // Booleans are written as one byte each, 1 or 0. The reader treats any non-zero byte as
        // true.
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    public ReplyListRequestModel(Parcel in) {
        this.parentCommentId = in.readString();
        this.offsetCommentId = in.readString();
        // Reads a value in -1..values().length-1. -1 restores null; any other value indexes
        // values().
        int tmpDirectionModel = in.readInt();
        // An ordinal beyond the current constants throws ArrayIndexOutOfBoundsException.
        this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
        this.limit = in.readInt();
        this.poi = in.readString();
        // Reads in the same order as the two writeByte calls; swapping them would exchange the two
        // flags.
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReplyListRequestModel> CREATOR = new Parcelable.Creator<ReplyListRequestModel>() {
        @Override
        public ReplyListRequestModel createFromParcel(Parcel source) {
            return new ReplyListRequestModel(source);
        }

        @Override
        public ReplyListRequestModel[] newArray(int size) {
            return new ReplyListRequestModel[size];
        }
    };

    public static class Builder {
        public String parentCommentId;
        public String offsetCommentId;
        public DirectionModel directionModel;
        public int limit;
        public String poi;
        public boolean withUserData;
        public boolean ignoreCache;

        /**
         * Defaults to a first page of 10 going FORWARD, with user data and with the cache in use.
         * Ids and poi start empty, not null.
         */
        public Builder() {
            this.parentCommentId = "";
            this.offsetCommentId = "";
            this.directionModel = DirectionModel.FORWARD;
            this.limit = 10;
            this.poi = "";
            this.withUserData = true;
            this.ignoreCache = false;
        }

        public ReplyListRequestModel build() {
            return new ReplyListRequestModel(this);
        }

        public Builder directionModel(DirectionModel val) {
            // Null falls back to FORWARD, found through its number, so directionModel is never
            // null once this setter is used.
            directionModel = val == null ? DirectionModel.forNumber(DirectionModel.FORWARD.getValue()) : val;
            return this;
        }

        public Builder ignoreCache(boolean val) {
            ignoreCache = val;
            return this;
        }

        public Builder limit(int val) {
            limit = val;
            return this;
        }

        public Builder offsetCommentId(String val) {
            // Null becomes empty, which the field documentation treats as "no data loaded yet".
            offsetCommentId = val == null ? "" : val;
            return this;
        }

        public Builder parentCommentId(String val) {
            parentCommentId = val == null ? "" : val;
            return this;
        }

        public Builder poi(String val) {
            poi = val == null ? "" : val;
            return this;
        }

        public Builder withUserData(boolean val) {
            withUserData = val;
            return this;
        }
    }
}
