/*
 * Carries the comment id, poi and ignoreCache flag for a request about a single comment, built
 * through Builder or restored from a Parcel. Builder turns null strings into empty strings. Its
 * second constructor copies an existing model so it can be changed and rebuilt. The parcel holds
 * poi and then commentId.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CommentInteractionRequestModel implements Parcelable {

    public static final Creator<CommentInteractionRequestModel> CREATOR = new Creator<CommentInteractionRequestModel>() {
        @Override
        public CommentInteractionRequestModel createFromParcel(Parcel source) {
            return new CommentInteractionRequestModel(source);
        }

        @Override
        public CommentInteractionRequestModel[] newArray(int size) {
            return new CommentInteractionRequestModel[size];
        }
    };
    public boolean ignoreCache;
    public String commentId;
    public String poi;

    private CommentInteractionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.commentId = builder.commentId;
        this.ignoreCache = builder.ignoreCache;
    }

    /**
     * Reads poi and then commentId, the same order in which writeToParcel writes them.
     */
    public CommentInteractionRequestModel(Parcel in) {
        this.poi = in.readString();
        this.commentId = in.readString();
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

    /**
     * Goes through the setters, so null strings become "". The Builder copy constructor instead
     * takes the values exactly as they are.
     */
    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .commentId(getCommentId())
                .ignoreCache(isIgnoreCache());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeString(this.commentId);
    }

    public static class Builder {

        public String poi;
        public String commentId;
        public boolean ignoreCache;

        /**
         * Calling the setters with "" leaves both strings empty rather than null; ignoreCache
         * keeps its default of false.
         */
        public Builder() {
            poi("");
            commentId("");
        }

        /**
         * Copies without the null check the setters apply, so null fields in the model stay null
         * in the builder.
         */
        public Builder(CommentInteractionRequestModel cimodel) {
            this.poi = cimodel.getPoi();
            this.commentId = cimodel.getCommentId();
            this.ignoreCache = cimodel.isIgnoreCache();
        }

        public Builder poi(String poi) {
            // A null poi is stored as "".
            this.poi = poi != null ? poi : "";
            return this;
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId != null ? commentId : "";
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public CommentInteractionRequestModel build() {
            return new CommentInteractionRequestModel(this);
        }
    }
}
