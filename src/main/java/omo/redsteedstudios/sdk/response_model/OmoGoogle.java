/*
 * Holds a purchase record made of a purchase token, a package name and a subscription id, filled
 * through a Builder or from a Parcel. The public no-argument constructor leaves all three fields
 * null. Parcel writes and reads both go in the order token, package name, subscription id.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoGoogle implements Parcelable {
    String purchaseToken;
    String packageName;
    String subscriptionId;

    public OmoGoogle() {
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purchaseToken);
        dest.writeString(this.packageName);
        dest.writeString(this.subscriptionId);
    }

    protected OmoGoogle(Parcel in) {
        this.purchaseToken = in.readString();
        this.packageName = in.readString();
        this.subscriptionId = in.readString();
    }

    public static final Creator<OmoGoogle> CREATOR = new Creator<OmoGoogle>() {
        @Override
        public OmoGoogle createFromParcel(Parcel source) {
            return new OmoGoogle(source);
        }

        @Override
        public OmoGoogle[] newArray(int size) {
            return new OmoGoogle[size];
        }
    };

    /**
     * Copies the three Builder fields; it is reached only through Builder.build.
     */
    private OmoGoogle(Builder builder) {
        this.purchaseToken = builder.purchaseToken;
        this.packageName = builder.packageName;
        this.subscriptionId = builder.subscriptionId;
    }

    public final static class Builder {
        /**
         * Builder fields default to null and the Builder has an implicit public constructor, so
         * new OmoGoogle.Builder().build() yields an object whose three fields are all null.
         */
        String purchaseToken;
        String packageName;
        String subscriptionId;

        public OmoGoogle build() {
            return new OmoGoogle(this);
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder purchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Callers must use the name subscriptionId3 to set the value that getSubscriptionId later
         * returns.
         */
        public Builder subscriptionId3(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }


    }
}
