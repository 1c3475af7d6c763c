/*
 * Describes a subscription plan: its id, name, description, billing cycle number and unit,
 * free-trial duration and unit, and free-trial flag. The Builder's snake_case setters fill the
 * fields, and build passes the Builder to the private constructor. Parcel round trips use
 * writeToParcel and the protected Parcel constructor in one shared order. BillingCycleUnit holds
 * the unit strings MONTH and DAY.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoSubscriptionPlan implements Parcelable {

    String planId;
    String name;
    String description;
    /**
     * Stored as an int and written with writeInt; if never set it stays 0. For example,
     * billing_cycle(3).billing_cycle_unit(BillingCycleUnit.MONTH) stores 3 here and "MONTH" in
     * billingCycleUnit.
     */
    int billingCycle;
    String billingCycleUnit;
    int freeTrialDuration;
    String freeTrialUnit;
    /**
     * Kept independently of freeTrialDuration. Nothing here ties the two together, so a plan can
     * carry a non-zero duration while this flag is false.
     */
    boolean hasFreeTrial;

    public int getBillingCycle() {
        return billingCycle;
    }

    public String getBillingCycleUnit() {
        return billingCycleUnit;
    }

    public String getDescription() {
        return description;
    }

    public int getFreeTrialDuration() {
        return freeTrialDuration;
    }

    public String getFreeTrialUnit() {
        return freeTrialUnit;
    }

    public String getName() {
        return name;
    }

    public String getPlanId() {
        return planId;
    }

    public boolean isHasFreeTrial() {
        return hasFreeTrial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private OmoSubscriptionPlan(Builder builder) {
        this.planId = builder.planId;
        this.name = builder.name;
        this.description = builder.description;
        this.billingCycle = builder.billingCycle;
        this.billingCycleUnit = builder.billingCycleUnit;
        this.freeTrialDuration = builder.freeTrialDuration;
        this.freeTrialUnit = builder.freeTrialUnit;
        this.hasFreeTrial = builder.hasFreeTrial;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // Ints go in as writeInt values and strings as writeString, interleaved. The reader must
        // call readInt and readString at the same positions, for example billingCycle before
        // billingCycleUnit.
        dest.writeInt(this.billingCycle);
        dest.writeString(this.billingCycleUnit);
        dest.writeInt(this.freeTrialDuration);
        dest.writeString(this.freeTrialUnit);
        // Stored as one byte: true becomes 1 and false 0, and any non-zero byte reads back as
        // true.
        dest.writeByte(this.hasFreeTrial ? (byte) 1 : (byte) 0);
    }

    protected OmoSubscriptionPlan(Parcel in) {
        this.planId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.billingCycle = in.readInt();
        this.billingCycleUnit = in.readString();
        this.freeTrialDuration = in.readInt();
        this.freeTrialUnit = in.readString();
        this.hasFreeTrial = in.readByte() != 0;
    }

    public static final Creator<OmoSubscriptionPlan> CREATOR = new Creator<OmoSubscriptionPlan>() {
        @Override
        public OmoSubscriptionPlan createFromParcel(Parcel source) {
            return new OmoSubscriptionPlan(source);
        }

        @Override
        public OmoSubscriptionPlan[] newArray(int size) {
            return new OmoSubscriptionPlan[size];
        }
    };

    /**
     * The Builder has an implicit public constructor and no explicit defaults, so unset strings
     * are null, ints are 0 and the flag is false.
     */
    public final static class Builder {
        String planId;
        String name;
        String description;
        int billingCycle;
        String billingCycleUnit;
        int freeTrialDuration;
        String freeTrialUnit;
        boolean hasFreeTrial;

        /**
         * The setter names use snake_case while the getters use camelCase; for example,
         * billing_cycle sets the value that getBillingCycle returns.
         */
        public Builder billing_cycle(int billingCycle) {
            this.billingCycle = billingCycle;
            return this;
        }

        public Builder billing_cycle_unit(String billingCycleUnit) {
            this.billingCycleUnit = billingCycleUnit;
            return this;
        }

        public OmoSubscriptionPlan build() {
            return new OmoSubscriptionPlan(this);
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder free_trial_duration(int freeTrialDuration) {
            this.freeTrialDuration = freeTrialDuration;
            return this;
        }

        public Builder free_trial_unit(String freeTrialUnit) {
            this.freeTrialUnit = freeTrialUnit;
            return this;
        }

        public Builder has_free_trial(boolean hasFreeTrial) {
            this.hasFreeTrial = hasFreeTrial;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder planId(String planId) {
            this.planId = planId;
            return this;
        }
    }

    /**
     * An inner class of constant strings, usable as OmoSubscriptionPlan.BillingCycleUnit.MONTH
     * without an instance. billingCycleUnit is a plain String, so values other than these are not
     * rejected.
     */
    public class BillingCycleUnit {
        public static final String MONTH = "MONTH";
        public static final String DAY = "DAY";
    }
}
