/*
 * Names one comment at a poi, plus a flag to bypass the cache, and can be passed as a Parcelable.
 * The public Builder starts from empty strings and ignoreCache false, and its string setters turn
 * null into "". build() copies the values into the model. toBuilder() and the package-private
 * Builder constructor both copy a model's values back into a Builder. The Parcel form is poi,
 * commentId, then one flag byte.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentInteractionRequestModel implements Parcelable {
    private String poi, commentId;
    private boolean ignoreCache;

    public CommentInteractionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.commentId = builder.commentId;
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

    /**
     * Goes through the setters, so a null string in the model becomes "" in the copy.
     */
    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .commentId(getCommentId())
                .ignoreCache(isIgnoreCache());
    }

    public static class Builder {
        private String poi, commentId;
        private boolean ignoreCache;

        public Builder() {
            // Calls the setters instead of assigning, so the defaults pass through the same
            // null-to-empty handling as caller values.
            this.poi("");
            this.commentId("");
            this.ignoreCache = false;
        }

        /**
         * package private
         *
         * @param crm
         */
        Builder(CommentInteractionRequestModel crm) {
            // Assigns the model's getter values straight to the fields, skipping the null-to-empty
            // mapping the setters apply.
            poi = crm.getPoi();
            commentId = crm.getCommentId();
            ignoreCache = crm.isIgnoreCache();
        }

        public Builder poi(String poi) {
            // Null becomes "", so getPoi() on a model built here returns "" rather than null when
            // no poi was given.
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder commentId(String commentId) {
            this.commentId = commentId == null ? "" : commentId;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeString(this.commentId);
        // Encodes the flag as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (this.ignoreCache ? 1 : 0));
    }

    /**
     * Reads the two strings and the ignoreCache flag in write order.
     */
    protected CommentInteractionRequestModel(Parcel in) {
        this.poi = in.readString();
        this.commentId = in.readString();
        this.ignoreCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommentInteractionRequestModel> CREATOR = new Parcelable.Creator<CommentInteractionRequestModel>() {
        @Override
        public CommentInteractionRequestModel createFromParcel(Parcel source) {
            return new CommentInteractionRequestModel(source);
        }

        @Override
        public CommentInteractionRequestModel[] newArray(int size) {
            return new CommentInteractionRequestModel[size];
        }
    };
}
