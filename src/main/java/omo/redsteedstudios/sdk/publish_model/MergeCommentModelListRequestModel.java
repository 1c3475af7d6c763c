/*
 * Holds the inputs of a comment-list merge request: a poi string, a list of CommentModel and a
 * cache flag. Instances come from the nested Builder. Its setters replace a null poi with "" and a
 * null list with a new empty list. The model can pass through an Android Parcel: writeToParcel
 * fixes the field order, and the Parcel constructor, reached through CREATOR, reads the fields
 * back in that same order.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.internal.CommentModel;

@Deprecated
public class MergeCommentModelListRequestModel implements Parcelable {

    public String poi;
    public List<CommentModel> commentModels;
    public boolean ignoreCache;

    private MergeCommentModelListRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.commentModels = builder.commentModels;
        this.ignoreCache = builder.ignoreCache;
    }

    public List<CommentModel> getCommentModels() {
        return commentModels;
    }

    public String getPoi() {
        return poi;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    /**
     * Each value goes back through the Builder setters, so any nulls put into the public fields
     * become "" or an empty list. The list is not copied: the builder and this model share the
     * same instance.
     */
    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .commentModels(getCommentModels())
                .ignoreCache(isIgnoreCache());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (poi, list, flag byte) must stay the same as the read order in the
        // Parcel constructor, or fields are read into the wrong slots.
        dest.writeString(this.poi);
        dest.writeTypedList(this.commentModels);
        // Booleans travel as one byte, 1 or 0. The reader takes any nonzero byte as true.
        dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
    }

    public MergeCommentModelListRequestModel(Parcel in) {
        this.poi = in.readString();
        // Each element is rebuilt through CommentModel.CREATOR, so the elements must be the same
        // Parcelable type that writeTypedList wrote.
        this.commentModels = in.createTypedArrayList(CommentModel.CREATOR);
        this.ignoreCache = in.readByte() != 0;
    }

    public static final Creator<MergeCommentModelListRequestModel> CREATOR = new Creator<MergeCommentModelListRequestModel>() {
        @Override
        public MergeCommentModelListRequestModel createFromParcel(Parcel source) {
            return new MergeCommentModelListRequestModel(source);
        }

        @Override
        public MergeCommentModelListRequestModel[] newArray(int size) {
            return new MergeCommentModelListRequestModel[size];
        }
    };

    public static class Builder {
        public String poi;
        public List<CommentModel> commentModels;
        public boolean ignoreCache;

        /**
         * Defaults are an empty poi, a fresh empty list and ignoreCache false, so build() with no
         * setters still gives non-null fields.
         */
        public Builder() {
            poi("");
            commentModels(new ArrayList<CommentModel>());
            ignoreCache = false;
        }

        public MergeCommentModelListRequestModel build() {
            return new MergeCommentModelListRequestModel(this);
        }

        public Builder poi(String poi) {
            this.poi = poi == null ? "" : poi;
            return this;
        }

        public Builder commentModels(List<CommentModel> commentModels) {
            this.commentModels = commentModels == null ? new ArrayList<CommentModel>() : commentModels;
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

    }
}
