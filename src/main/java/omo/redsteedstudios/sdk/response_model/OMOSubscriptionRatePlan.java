/*
 * Holds a rate plan's name and localized name as a Parcelable value that exposes only getters.
 * newBuilder is the only way to get a Builder, because the Builder constructor is private. build
 * passes the Builder to the private constructor, which copies both fields. writeToParcel and the
 * Parcel constructor must use the same order, name then localizedName.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OMOSubscriptionRatePlan implements Parcelable {
    String name;
    String localizedName;

    private OMOSubscriptionRatePlan(Builder builder) {
        this.name = builder.name;
        this.localizedName = builder.localizedName;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {

        // Produces text such as OMOSubscriptionRatePlan{name='basic', localizedName='Basic'}; a
        // null field prints as null inside the quotes.
        final StringBuilder sb = new StringBuilder("OMOSubscriptionRatePlan{");
        sb.append("name='").append(name).append('\'');
        sb.append(", localizedName='").append(localizedName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads name first, then
        // localizedName, so swapping either side swaps the two values.
        dest.writeString(this.name);
        dest.writeString(this.localizedName);
    }

    protected OMOSubscriptionRatePlan(Parcel in) {
        this.name = in.readString();
        this.localizedName = in.readString();
    }

    public static final Creator<OMOSubscriptionRatePlan> CREATOR = new Creator<OMOSubscriptionRatePlan>() {
        @Override
        public OMOSubscriptionRatePlan createFromParcel(Parcel source) {
            return new OMOSubscriptionRatePlan(source);
        }

        @Override
        public OMOSubscriptionRatePlan[] newArray(int size) {
            return new OMOSubscriptionRatePlan[size];
        }
    };

    public final static class Builder {
        /**
         * Builder fields start as null, so a plan built without calling any setter has a null name
         * and a null localizedName.
         */
        String name;
        String localizedName;


        private Builder() {
        }

        public OMOSubscriptionRatePlan build() {
            return new OMOSubscriptionRatePlan(this);
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder localizedName(String localizedName) {
            this.localizedName = localizedName;
            return this;
        }
    }
}
