/*
 * Describes one page request for the replies under a parent comment. It holds an offset comment
 * id, a paging direction, a page size, a poi, and flags for user data and cache use. The Builder
 * fills every field with a default and turns null strings or a null direction into defaults. The
 * model crosses an Android Parcel: the direction is stored as its enum ordinal, and the Parcel
 * constructor reads all seven fields back in the order writeToParcel wrote them.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import omo.redsteedstudios.sdk.internal.DirectionModel;

@Deprecated
public class ReplyListRequestModel implements Parcelable {

    public String parentCommentId;
    public String offsetCommentId;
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

    /**
     * Each value goes back through the setters, so null strings become "" and a null direction is
     * replaced again. The limit is copied unchanged.
     */
    public Builder toBuilder() {
        return new Builder()
                .parentCommentId(getParentCommentId())
                .offsetCommentId(getOffsetCommentId())
                .directionModel(getDirectionModel())
                .limit(getLimit())
                .poi(getPoi())
                .withUserData(isWithUserData())
                .ignoreCache(isIgnoreCache());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order has to match the Parcel constructor one for one. Inserting or dropping
        // a write shifts every later read.
        dest.writeString(this.parentCommentId);
        dest.writeString(this.offsetCommentId);
        // The direction is stored as its ordinal, with -1 standing for null. A value parceled with
        // one DirectionModel constant order is read correctly only if the reading side has the
        // same order.
        dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
        dest.writeInt(this.limit);
        dest.writeString(this.poi);
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    public ReplyListRequestModel(Parcel in) {
        this.parentCommentId = in.readString();
        this.offsetCommentId = in.readString();
        int tmpDirectionModel = in.readInt();
        // Any value other than -1 indexes values() directly. For example, 0 gives the first
        // declared constant, and a number past the end throws ArrayIndexOutOfBoundsException.
        this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
        this.limit = in.readInt();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;
    }

    public static final Creator<ReplyListRequestModel> CREATOR = new Creator<ReplyListRequestModel>() {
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
         * Defaults: empty parent and offset ids, FORWARD direction, 10 replies per page, empty
         * poi, user data included and cache used.
         */
        public Builder() {
            parentCommentId("");
            offsetCommentId("");
            directionModel(DirectionModel.FORWARD);
            limit(10);
            poi("");
            withUserData = true;
            ignoreCache = false;
        }

        public ReplyListRequestModel build() {
            return new ReplyListRequestModel(this);
        }

        public Builder parentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId == null ? "" : parentCommentId;
            return this;
        }

        public Builder offsetCommentId(String offsetCommentId) {
            this.offsetCommentId = offsetCommentId == null ? "" : offsetCommentId;
            return this;
        }

        public Builder directionModel(DirectionModel directionModel) {
            // A null direction is replaced by the constant that DirectionModel.forNumber returns
            // for FORWARD's value.
            this.directionModel = directionModel == null ? DirectionModel.forNumber(DirectionModel.FORWARD.getValue()) : directionModel;
            return this;
        }

        /**
         * The limit is not checked here, so zero or negative values pass straight into the
         * request.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder withUserData(boolean withUserData) {
            this.withUserData = withUserData;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

    }
}
