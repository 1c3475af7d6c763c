/*
 * Carries a region value for a subscription-plan request, built through Builder and able to pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor write and
 * read the single string, and CREATOR is what Android calls to rebuild an instance.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionPlanRequestModel implements Parcelable {
    private String region;

    /**
     * Private, so callers must go through Builder; a region never set stays null.
     */
    private SubscriptionPlanRequestModel(Builder builder) {
        region = builder.region;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.region);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    protected SubscriptionPlanRequestModel(Parcel in) {
        // Reads region back in the position writeToParcel wrote it; a null region round-trips as
        // null, since writeString and readString accept null.
        this.region = in.readString();
    }

    public static final Parcelable.Creator<SubscriptionPlanRequestModel> CREATOR = new Parcelable.Creator<SubscriptionPlanRequestModel>() {
        @Override
        public SubscriptionPlanRequestModel createFromParcel(Parcel source) {
            return new SubscriptionPlanRequestModel(source);
        }

        @Override
        public SubscriptionPlanRequestModel[] newArray(int size) {
            return new SubscriptionPlanRequestModel[size];
        }
    };

    public static final class Builder {
        private String region;

        public Builder() {
        }

        public Builder region(String val) {
            region = val;
            return this;
        }

        public SubscriptionPlanRequestModel build() {
            return new SubscriptionPlanRequestModel(this);
        }
    }
}
