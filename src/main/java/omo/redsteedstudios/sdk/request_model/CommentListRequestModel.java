/*
 * Describes one page of comments at a poi, counted from an offset comment in a chosen direction,
 * with limit capping the page size. Two flags control whether user data is included and whether
 * the cache is bypassed. The Builder defaults are offset "", FORWARD, limit 10, poi "",
 * withUserData true and ignoreCache false. build() copies all six values into the model, and
 * toBuilder() copies them back through the setters. The Parcel form mixes types in a fixed order:
 * offset string, direction ordinal or -1, limit, poi string, then two flag bytes.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import omo.redsteedstudios.sdk.response_model.DirectionModel;

public class CommentListRequestModel implements Parcelable {
    private String offsetCommentId, poi;
    private DirectionModel directionModel;
    private int limit;
    private boolean withUserData, ignoreCache;

    public CommentListRequestModel(Builder builder) {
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
     * Routes every value through the setters, so a null offset in the model comes back as "" in
     * the copy while a null poi or direction stays null.
     */
    public Builder toBuilder() {
        return new Builder()
                .offsetCommentId(getOffsetCommentId())
                .directionModel(getDirectionModel())
                .limit(getLimit())
                .poi(getPoi())
                .withUserData(isWithUserData())
                .ignoreCache(isIgnoreCache());
    }

    public static class Builder {
        private String offsetCommentId, poi;
        private DirectionModel directionModel;
        private int limit;
        private boolean withUserData, ignoreCache;

        public Builder() {
            this.offsetCommentId = "";
            // FORWARD is a constant of DirectionModel from the response_model package; its
            // position in that enum is what gets parcelled.
            this.directionModel = DirectionModel.FORWARD;
            this.limit = 10;
            this.poi = "";
            // Like the neighbours request, user data is on unless the caller turns it off.
            this.withUserData = true;
            this.ignoreCache = false;
        }

        public Builder offsetCommentId(String offsetCommentId) {
            // Only the offset gets null-to-empty handling; poi and directionModel below store null
            // as given.
            this.offsetCommentId = offsetCommentId == null ? "" : offsetCommentId;
            return this;
        }

        public Builder directionModel(DirectionModel directionModel) {
            // Null is accepted and later parcelled as -1, which comes back as null.
            this.directionModel = directionModel;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder poi(String poi) {
            // Unlike offsetCommentId, a null poi is kept as null; writeString and readString carry
            // that null through a Parcel.
            this.poi = poi;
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

        public CommentListRequestModel build() {
            return new CommentListRequestModel(this);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.offsetCommentId);
        // The direction goes between the two strings as an int ordinal, with -1 for null; the
        // reader must take the int at this exact point or every later field shifts.
        dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
        dest.writeInt(this.limit);
        dest.writeString(this.poi);
        // One byte per flag; any non-zero byte reads back as true.
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    protected CommentListRequestModel(Parcel in) {
        this.offsetCommentId = in.readString();
        int tmpDirectionModel = in.readInt();
        // Any value other than -1 indexes DirectionModel.values(), so the enum's constant order
        // decides how a written number decodes.
        this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
        this.limit = in.readInt();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentListRequestModel> CREATOR = new Parcelable.Creator<CommentListRequestModel>() {
        @Override
        public CommentListRequestModel createFromParcel(Parcel source) {
            return new CommentListRequestModel(source);
        }

        @Override
        public CommentListRequestModel[] newArray(int size) {
            return new CommentListRequestModel[size];
        }
    };
}
