/*
 * Carries a profile id with skip and limit paging values. Builder starts at profileId "", skip 0
 * and limit 10, and replaces a null profile id with "". build copies its fields into the model.
 * The parcel order is profileId, skip, limit on both the write and read side, and CREATOR uses the
 * Parcel constructor.
 */
package omo.redsteedstudios.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CommentsForProfileRequestModel implements Parcelable {

    public String profileId;
    public int skip, limit;

    private CommentsForProfileRequestModel(Builder builder) {
        this.profileId = builder.profileId;
        this.skip = builder.skip;
        this.limit = builder.limit;
    }

    /**
     * Must keep the same order as writeToParcel: profileId, then skip, then limit.
     */
    public CommentsForProfileRequestModel(Parcel in) {
        this.profileId = in.readString();
        this.skip = in.readInt();
        this.limit = in.readInt();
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
     * Sends profileId through its setter, so a null id in the model comes back as "".
     */
    public Builder toBuilder() {
        return new Builder()
                .profileId(getProfileId())
                .skip(getSkip())
                .limit(getLimit());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.profileId);
        dest.writeInt(this.skip);
        dest.writeInt(this.limit);
    }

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

    public static class Builder {
        public String profileId;
        public int skip;
        public int limit;

        /**
         * The defaults are applied through the setters, so the null-to-empty rule holds from the
         * start.
         */
        public Builder() {
            profileId("");
            skip(0);
            limit(10);
        }

        public Builder profileId(String profileId) {
            // A null id is stored as "".
            this.profileId = profileId != null ? profileId : "";
            return this;
        }

        public Builder skip(int skip) {
            // Neither skip nor limit is range-checked; negative values pass through to the model
            // and the parcel.
            this.skip = skip;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public CommentsForProfileRequestModel build() {
            return new CommentsForProfileRequestModel(this);
        }
    }
}
