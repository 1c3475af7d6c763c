/*
 * Holds a request for one comment and its neighbours at a poi, with two flags: whether user data
 * is included and whether the cache is bypassed. The Builder turns null strings into "" and starts
 * with withUserData true and ignoreCache false. build() copies the four values into the model, and
 * toBuilder() copies them back so the request can be edited and rebuilt. The Parcel form is
 * commentId, poi, then one byte for each flag, and the reading constructor follows the same order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentAndNeighborsRequestModel implements Parcelable {
    private String commentId, poi;
    private boolean  withUserData,ignoreCache;

    public CommentAndNeighborsRequestModel(Builder builder) {
        this.commentId = builder.commentId;
        this.poi = builder.poi;
        this.withUserData = builder.withUserData;
        this.ignoreCache = builder.ignoreCache;
    }

    public String getCommentId() {
        return commentId;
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
     * Goes through the setters, so the copy gets the same null-to-empty handling as a fresh build.
     */
    public Builder toBuilder() {
        return new Builder()
                .commentId(getCommentId())
                .poi(getPoi())
                .withUserData(isWithUserData())
                .ignoreCache(isIgnoreCache());
    }

    public static class Builder {
        private String commentId, poi;
        private boolean  withUserData,ignoreCache;

        public Builder() {
            this.commentId = "";
            this.poi = "";
            // User data is on by default, so a caller who does not want it must call
            // withUserData(false).
            this.withUserData = true;
            this.ignoreCache = false;

        }

        public Builder commentId(String commentId) {
            // A null id is stored as "", so a model built through the Builder never returns null
            // from getCommentId(); the same holds for poi below.
            this.commentId = commentId == null ? "" : commentId;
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

        public CommentAndNeighborsRequestModel build() {
            return new CommentAndNeighborsRequestModel(this);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.poi);
        // Each flag takes one byte, 1 or 0; the reader treats any non-zero byte as true, so the
        // two must stay in step with the field order.
        dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    protected CommentAndNeighborsRequestModel(Parcel in) {
        this.commentId = in.readString();
        this.poi = in.readString();
        this.withUserData = in.readByte() != 0;
        this.ignoreCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentAndNeighborsRequestModel> CREATOR = new Parcelable.Creator<CommentAndNeighborsRequestModel>() {
        @Override
        public CommentAndNeighborsRequestModel createFromParcel(Parcel source) {
            return new CommentAndNeighborsRequestModel(source);
        }

        @Override
        public CommentAndNeighborsRequestModel[] newArray(int size) {
            return new CommentAndNeighborsRequestModel[size];
        }
    };
}
