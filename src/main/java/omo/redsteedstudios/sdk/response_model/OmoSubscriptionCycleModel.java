/*
 * Models one subscription cycle for an account. It holds status, provider, transaction ids,
 * renewal and trial flags, and start, expiry, cancellation and free-trial times as strings. It
 * also holds cancellation reasons and the nested plan, payAd and google Parcelables. Instances
 * come only from Builder.build or from a Parcel through CREATOR, because both constructors are
 * non-public. writeToParcel flattens the nested objects with writeParcelable, and the Parcel
 * constructor reads them back in the same order using each class's loader. Provider groups three
 * provider name strings.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OmoSubscriptionCycleModel implements Parcelable {

    String accountId;
    String status;
    String provider;
    /**
     * Stored by reference from the Builder, so later changes to the caller's list show through
     * getTransactionIds; after a Parcel round trip it is a fresh ArrayList.
     */
    List<String> transactionIds;
    boolean autoRenew;
    String startedAt;
    String expiredAt;
    String canceledAt;
    List<String> canceledReasons;
    String freeTrialStartedAt;
    String freeTrialExpiredAt;
    OmoSubscriptionPlan plan;
    SubscriptionCyclePayAd payAd;
    OmoGoogle google;
    boolean trial;
    boolean cancellationConfirmed;

    public String getAccountId() {
        return accountId;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public List<String> getCanceledReasons() {
        return canceledReasons;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getFreeTrialExpiredAt() {
        return freeTrialExpiredAt;
    }

    public String getFreeTrialStartedAt() {
        return freeTrialStartedAt;
    }

    public OmoGoogle getGoogle() {
        return google;
    }

    public SubscriptionCyclePayAd getPayAd() {
        return payAd;
    }

    public OmoSubscriptionPlan getPlan() {
        return plan;
    }

    public String getProvider() {
        return provider;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTransactionIds() {
        return transactionIds;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public boolean isCancellationConfirmed() {
        return cancellationConfirmed;
    }

    public boolean isTrial() {
        return trial;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Copies every Builder field by reference: the lists and nested models are shared with the
     * Builder and with whatever the caller passed to it.
     */
    private OmoSubscriptionCycleModel(Builder builder) {
        this.accountId = builder.accountId;
        this.status = builder.status;
        this.provider = builder.provider;
        this.transactionIds = builder.transactionIds;
        this.autoRenew = builder.autoRenew;
        this.startedAt = builder.startedAt;
        this.expiredAt = builder.expiredAt;
        this.canceledAt = builder.canceledAt;
        this.canceledReasons = builder.canceledReasons;
        this.freeTrialStartedAt = builder.freeTrialStartedAt;
        this.freeTrialExpiredAt = builder.freeTrialExpiredAt;
        this.plan = builder.plan;
        this.payAd = builder.payAd;
        this.google = builder.google;
        this.trial = builder.trial;
        this.cancellationConfirmed = builder.cancellationConfirmed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.status);
        dest.writeString(this.provider);
        // writeStringList records a null list as length -1, and createStringArrayList then returns
        // null, so null and empty lists stay distinct across the Parcel.
        dest.writeStringList(this.transactionIds);
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.autoRenew ? (byte) 1 : (byte) 0);
        dest.writeString(this.startedAt);
        dest.writeString(this.expiredAt);
        dest.writeString(this.canceledAt);
        dest.writeStringList(this.canceledReasons);
        dest.writeString(this.freeTrialStartedAt);
        dest.writeString(this.freeTrialExpiredAt);
        // Each nested model is written with its class name, or as a null marker. readParcelable
        // needs a class loader that can find that class, which is why the Parcel constructor
        // passes one loader per type.
        dest.writeParcelable(this.plan, flags);
        dest.writeParcelable(this.payAd, flags);
        dest.writeParcelable(this.google, flags);
        dest.writeByte(this.trial ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cancellationConfirmed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must mirror writeToParcel exactly: three strings, a list, a byte, three strings, a
     * list, two strings, three Parcelables, then two bytes. One misplaced read shifts every later
     * field.
     */
    protected OmoSubscriptionCycleModel(Parcel in) {
        this.accountId = in.readString();
        this.status = in.readString();
        this.provider = in.readString();
        this.transactionIds = in.createStringArrayList();
        this.autoRenew = in.readByte() != 0;
        this.startedAt = in.readString();
        this.expiredAt = in.readString();
        this.canceledAt = in.readString();
        this.canceledReasons = in.createStringArrayList();
        this.freeTrialStartedAt = in.readString();
        this.freeTrialExpiredAt = in.readString();
        this.plan = in.readParcelable(OmoSubscriptionPlan.class.getClassLoader());
        this.payAd = in.readParcelable(SubscriptionCyclePayAd.class.getClassLoader());
        this.google = in.readParcelable(OmoGoogle.class.getClassLoader());
        this.trial = in.readByte() != 0;
        this.cancellationConfirmed = in.readByte() != 0;
    }


    /**
     * The fields start as null or false and nothing is validated, so build succeeds even when no
     * setter was called.
     */
    public final static class Builder {
        String accountId;
        String status;
        String provider;
        List<String> transactionIds;
        boolean autoRenew;
        String startedAt;
        String expiredAt;
        String canceledAt;
        List<String> canceledReasons;
        String freeTrialStartedAt;
        String freeTrialExpiredAt;
        OmoSubscriptionPlan plan;
        SubscriptionCyclePayAd payAd;
        OmoGoogle google;
        boolean trial;
        boolean cancellationConfirmed;

        public OmoSubscriptionCycleModel build() {
            return new OmoSubscriptionCycleModel(this);
        }

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder canceledAt(String canceledAt) {
            this.canceledAt = canceledAt;
            return this;
        }

        public Builder canceledReasons(List<String> canceledReasons) {
            this.canceledReasons = canceledReasons;
            return this;
        }

        public Builder cancellationConfirmed(boolean cancellationConfirmed) {
            this.cancellationConfirmed = cancellationConfirmed;
            return this;
        }

        public Builder expiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
            return this;
        }

        public Builder freeTrialExpiredAt(String freeTrialExpiredAt) {
            this.freeTrialExpiredAt = freeTrialExpiredAt;
            return this;
        }

        public Builder freeTrialStartedAt(String freeTrialStartedAt) {
            this.freeTrialStartedAt = freeTrialStartedAt;
            return this;
        }

        public Builder google(OmoGoogle google) {
            this.google = google;
            return this;
        }

        /**
         * Despite the is prefix, this method sets autoRenew; the model reads the value back
         * through isAutoRenew.
         */
        public Builder isAutoRenew(boolean autoRenew) {
            this.autoRenew = autoRenew;
            return this;
        }

        public Builder isTrial(boolean trial) {
            this.trial = trial;
            return this;
        }

        public Builder payAd(SubscriptionCyclePayAd payAd) {
            this.payAd = payAd;
            return this;
        }

        public Builder plan(OmoSubscriptionPlan plan) {
            this.plan = plan;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder startedAt(String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder transactionIds(List<String> transactionIds) {
            this.transactionIds = transactionIds;
            return this;
        }

    }

    public static final Creator<OmoSubscriptionCycleModel> CREATOR = new Creator<OmoSubscriptionCycleModel>() {
        @Override
        public OmoSubscriptionCycleModel createFromParcel(Parcel source) {
            return new OmoSubscriptionCycleModel(source);
        }

        @Override
        public OmoSubscriptionCycleModel[] newArray(int size) {
            return new OmoSubscriptionCycleModel[size];
        }
    };

    /**
     * An inner class holding compile-time String constants, which are read as
     * OmoSubscriptionCycleModel.Provider.GOOGLE_PLAY without any instance. Nothing in this file
     * compares the provider field against them.
     */
    public class Provider {
        public static final String GOOGLE_PLAY = "GOOGLE_PLAY";
        public static final String ITUNES = "ITUNES";
        public static final String BRAINTREE = "BRAINTREE";
    }
}
