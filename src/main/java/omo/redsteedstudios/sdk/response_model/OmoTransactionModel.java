/*
 * Represents one transaction record with string identifiers, status and timestamps, an optional
 * subscription cycle and a free-trial flag. Instances come either from Builder, which copies each
 * field into the private constructor, or from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor must list the fields in exactly the same order, because Parcel data carries
 * no field names. A new field has to go at the same position in both.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoTransactionModel implements Parcelable {
    /**
     * Timestamps are kept as strings exactly as given; nothing in this class parses or checks
     * their format.
     */
    private String transactionID, status, createdAt, provider, providerTransactionId, subscriptionStartedAt, subscriptionExpiredAt, orderId;
    /**
     * Written and read as a nested Parcelable, so OmoSubscriptionCycleModel must itself implement
     * Parcelable for writeParcelable to accept it.
     */
    private OmoSubscriptionCycleModel subscriptionCycleProto;

    /**
     * Stays false unless the builder's isFreeTrial is called with true.
     */
    private boolean isFreeTrial;

    private OmoTransactionModel(Builder builder) {
        transactionID = builder.transactionID;
        status = builder.status;
        createdAt = builder.createdAt;
        provider = builder.provider;
        providerTransactionId = builder.providerTransactionId;
        subscriptionStartedAt = builder.subscriptionStartedAt;
        subscriptionExpiredAt = builder.subscriptionExpiredAt;
        orderId = builder.orderId;
        subscriptionCycleProto = builder.subscriptionCycleProto;
        isFreeTrial = builder.isFreeTrial;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderTransactionId() {
        return providerTransactionId;
    }

    public String getSubscriptionStartedAt() {
        return subscriptionStartedAt;
    }

    public String getSubscriptionExpiredAt() {
        return subscriptionExpiredAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public OmoSubscriptionCycleModel getSubscriptionCycleProto() {
        return subscriptionCycleProto;
    }

    public boolean isFreeTrial() {
        return isFreeTrial;
    }

    /**
     * Same as new Builder(); every field starts as null or false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: eight strings, then the cycle model, then the flag
        // byte, matching the Parcel constructor read for read.
        dest.writeString(this.transactionID);
        dest.writeString(this.status);
        dest.writeString(this.createdAt);
        dest.writeString(this.provider);
        dest.writeString(this.providerTransactionId);
        dest.writeString(this.subscriptionStartedAt);
        dest.writeString(this.subscriptionExpiredAt);
        dest.writeString(this.orderId);
        // Writes the class name and the nested model's data, or a null marker, so a missing cycle
        // model comes back as null.
        dest.writeParcelable(this.subscriptionCycleProto, flags);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isFreeTrial ? (byte) 1 : (byte) 0);
    }

    protected OmoTransactionModel(Parcel in) {
        this.transactionID = in.readString();
        this.status = in.readString();
        this.createdAt = in.readString();
        this.provider = in.readString();
        this.providerTransactionId = in.readString();
        this.subscriptionStartedAt = in.readString();
        this.subscriptionExpiredAt = in.readString();
        this.orderId = in.readString();
        // Passes the cycle model's class loader so the class named in the parcel can be loaded
        // while unmarshalling.
        this.subscriptionCycleProto = in.readParcelable(OmoSubscriptionCycleModel.class.getClassLoader());
        // Any nonzero byte reads as true, so the 1 or 0 written above maps back to true or false.
        this.isFreeTrial = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to size arrays of them.
     */
    public static final Parcelable.Creator<OmoTransactionModel> CREATOR = new Parcelable.Creator<OmoTransactionModel>() {
        @Override
        public OmoTransactionModel createFromParcel(Parcel source) {
            return new OmoTransactionModel(source);
        }

        @Override
        public OmoTransactionModel[] newArray(int size) {
            return new OmoTransactionModel[size];
        }
    };

    /**
     * Mirrors the model's fields one to one; each setter returns this so calls chain, for example
     * newBuilder().transactionID(id).isFreeTrial(true).build().
     */
    public static final class Builder {
        private String transactionID;
        private String status;
        private String createdAt;
        private String provider;
        private String providerTransactionId;
        private String subscriptionStartedAt;
        private String subscriptionExpiredAt;
        private String orderId;
        private OmoSubscriptionCycleModel subscriptionCycleProto;
        private boolean isFreeTrial;

        public Builder() {
        }

        public Builder transactionID(String val) {
            transactionID = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder createdAt(String val) {
            createdAt = val;
            return this;
        }

        public Builder provider(String val) {
            provider = val;
            return this;
        }

        public Builder providerTransactionId(String val) {
            providerTransactionId = val;
            return this;
        }

        public Builder subscriptionStartedAt(String val) {
            subscriptionStartedAt = val;
            return this;
        }

        public Builder subscriptionExpiredAt(String val) {
            subscriptionExpiredAt = val;
            return this;
        }

        public Builder orderId(String val) {
            orderId = val;
            return this;
        }

        public Builder subscriptionCycleProto(OmoSubscriptionCycleModel val) {
            subscriptionCycleProto = val;
            return this;
        }

        public Builder isFreeTrial(boolean val) {
            isFreeTrial = val;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current values, so one builder can
         * produce several instances.
         */
        public OmoTransactionModel build() {
            return new OmoTransactionModel(this);
        }
    }
}
