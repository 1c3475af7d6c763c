/*
 * Carries a poi, a list of comment models and an ignoreCache flag for a request that merges a list
 * of comments. Builder starts with "", an empty list and false, and its string and list setters
 * turn null into those defaults; build() copies them into the model and toBuilder() copies them
 * back. The model is Parcelable, writing poi, the typed comment list and the flag as a byte in
 * that order, and the Parcel constructor reads them in the same order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.response_model.CommentModel;

public class MergeCommentModelListRequestModel implements Parcelable {

    public String poi;
    public List<CommentModel> commentModels;
    public boolean ignoreCache;

    private MergeCommentModelListRequestModel(Builder builder) {
        poi = builder.poi;
        commentModels = builder.commentModels;
        ignoreCache = builder.ignoreCache;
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

    public Builder toBuilder() {
        // The comment list is passed by reference, so the new Builder and this model share one
        // list.
        return new Builder()
                .poi(getPoi())
                .commentModels(getCommentModels())
                .ignoreCache(isIgnoreCache());
    }

    public static class Builder {

        public String poi = "";
        public List<CommentModel> commentModels = new ArrayList<>();
        public boolean ignoreCache = false;

        public MergeCommentModelListRequestModel build() {
            return new MergeCommentModelListRequestModel(this);
        }

        public Builder commentModels(List<CommentModel> commentModels) {
            // Null becomes a new empty list, so a built model has a non-null list through this
            // setter.
            this.commentModels = commentModels != null ? commentModels : new ArrayList<CommentModel>();
            return this;
        }

        public Builder ignoreCache(boolean ignoreCache) {
            this.ignoreCache = ignoreCache;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi != null ? poi : "";
            return this;
        }
    }

    public static final Creator<MergeCommentModelListRequestModel> CREATOR = new Creator<MergeCommentModelListRequestModel>() {
        @Override
        public MergeCommentModelListRequestModel createFromParcel(Parcel in) {
            return new MergeCommentModelListRequestModel(in);
        }

        @Override
        public MergeCommentModelListRequestModel[] newArray(int size) {
            return new MergeCommentModelListRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poi);
        // CommentModel must be Parcelable; the Parcel constructor reads the list back with
        // CommentModel.CREATOR, and the flag byte that follows is read only after the whole list.
        dest.writeTypedList(commentModels);
        dest.writeByte((byte) (ignoreCache ? 1 : 0));
    }

    public MergeCommentModelListRequestModel(Parcel in) {
        poi = in.readString();
        commentModels = in.createTypedArrayList(CommentModel.CREATOR);
        // Any non-zero byte reads as true, matching the 1 or 0 written for the flag.
        ignoreCache = in.readByte() != 0;
    }
}
