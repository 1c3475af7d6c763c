/*
 * Describes one page of a profile's comments, as a skip and limit window. The Builder fills its
 * defaults through its own setters: profileId "", skip 0 and limit 10. build() copies them into
 * the model, and toBuilder() copies them back for editing. The Parcel form is profileId, skip,
 * limit.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentsForProfileRequestModel implements Parcelable {
    private String profileId;
    private int skip, limit;

    public CommentsForProfileRequestModel(Builder builder) {
        this.profileId = builder.profileId;
        this.skip = builder.skip;
        this.limit = builder.limit;
    }

    public int getLimit() {
        return limit;
    }

    public String getProfileId() {
        return profileId;
    }

    public int getSkip() {
        return skip;
    }

    /**
     * Goes through the setters, so a null profileId in the model becomes "" in the copy.
     */
    public Builder toBuilder() {
        return new Builder()
                .profileId(getProfileId())
                .skip(getSkip())
                .limit(getLimit());
    }

    /**
     * Builder
     */
    public static class Builder {
        private String profileId;
        private int skip, limit;

        public Builder() {
            // Setting defaults through the setters applies the same null handling the caller's
            // input gets.
            this.profileId("");
            this.skip(0);
            this.limit(10);
        }


        public Builder profileId(String profileId) {
            // Null becomes "", so a model built here never returns null from getProfileId().
            this.profileId = profileId == null ? "" : profileId;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;

        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        public CommentsForProfileRequestModel build() {
            return new CommentsForProfileRequestModel(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Skip is written before limit and must be read in the same order; both are ints, so a
        // swap would not fail, only mix up the values.
        dest.writeString(this.profileId);
        dest.writeInt(this.skip);
        dest.writeInt(this.limit);
    }

    protected CommentsForProfileRequestModel(Parcel in) {
        this.profileId = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();
    }

    /**
     * Android rebuilds requests from a Parcel through this creator, using the protected
     * constructor.
     */
    public static final Parcelable.Creator<CommentsForProfileRequestModel> CREATOR = new Parcelable.Creator<CommentsForProfileRequestModel>() {
        @Override
        public CommentsForProfileRequestModel createFromParcel(Parcel source) {
            return new CommentsForProfileRequestModel(source);
        }

        @Override
        public CommentsForProfileRequestModel[] newArray(int size) {
            return new CommentsForProfileRequestModel[size];
        }
    };
}
