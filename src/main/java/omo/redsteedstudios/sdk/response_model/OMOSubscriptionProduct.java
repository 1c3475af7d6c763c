package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A class containing details of subscription service. It can be
 * created using {@link #newBuilder()} method.
 */
public class OMOSubscriptionProduct implements Parcelable {
    /**
     * The fields are public and mutable; the parcel read and write order must stay in step.
     */
    public String name;
    public String sku;
    public List<OMOSubscriptionRatePlan> ratePlans;

    /**
     * Copies references only; the rate plan list is shared with the builder.
     */
    public OMOSubscriptionProduct(@NonNull Builder builder) {
        name = builder.name;
        sku = builder.sku;
        ratePlans = builder.ratePlans;
    }

    /**
     * Creates a new builder whose initial state
     * is not set with any values.
     *
     * @return builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gets name of the subscription plan
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets subscription rate plans.
     *
     * @return rate plans
     */
    public List<OMOSubscriptionRatePlan> getRatePlans() {
        return ratePlans;
    }

    /**
     * Gets sku of this product
     *
     * @return sku
     */
    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "OMOSubscriptionProduct{" +
                "name='" + name + '\'' +
                ", sku='" + sku + '\'' +
                ", ratePlans=" + ratePlans +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sku);
        dest.writeTypedList(ratePlans);
    }

    /**
     * Reads name, sku, then rate plans, in the same order writeToParcel writes them.
     */
    public OMOSubscriptionProduct(Parcel in) {
        name = in.readString();
        sku = in.readString();
        // A null list written by writeTypedList reads back as null.
        ratePlans = in.createTypedArrayList(OMOSubscriptionRatePlan.CREATOR);
    }

    public static final Creator<OMOSubscriptionProduct> CREATOR = new Creator<OMOSubscriptionProduct>() {
        @Override
        public OMOSubscriptionProduct createFromParcel(Parcel in) {
            return new OMOSubscriptionProduct(in);
        }

        @Override
        public OMOSubscriptionProduct[] newArray(int size) {
            return new OMOSubscriptionProduct[size];
        }
    };

    /**
     * The builder for {@link OMOSubscriptionProduct}
     */
    public final static class Builder {

        /**
         * No defaults, so every field is null until it is set.
         */
        public String name;
        public String sku;
        public List<OMOSubscriptionRatePlan> ratePlans;

        public Builder() {
        }


        /**
         * @param name new value of {@link #getName()}.
         * @return builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * @param ratePlans new value of {@link #getRatePlans()}.
         * @return builder
         */
        public Builder ratePlans(List<OMOSubscriptionRatePlan> ratePlans) {
            this.ratePlans = ratePlans;
            return this;
        }

        /**
         * @param sku new value of {@link #getSku()}.
         * @return builder
         */
        public Builder sku(String sku) {
            this.sku = sku;
            return this;
        }

        @NonNull
        public OMOSubscriptionProduct build() {
            return new OMOSubscriptionProduct(this);
        }
    }

}
