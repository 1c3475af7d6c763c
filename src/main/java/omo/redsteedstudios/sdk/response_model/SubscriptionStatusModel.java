/*
 * Describes a subscription state as a raw int status, a typed status and a subscription-cycle
 * model, built through Builder. Unlike the other models in this package, it has public setters, so
 * every field can change after build. SubscriptionStatusType maps the ints 0, 1 and 2 to its
 * constants, and forNumber falls back to NEVER_SUBSCRIBED for any other number.
 */
package omo.redsteedstudios.sdk.response_model;

public class SubscriptionStatusModel  {
    /**
     * The int status and subscriptionStatusType are stored separately, and nothing here keeps them
     * consistent with each other.
     */
    private int status;
    private SubscriptionStatusType subscriptionStatusType;
    private OmoSubscriptionCycleModel subscriptionCycleModel;

    /**
     * Goes through the public setters instead of assigning fields, so whatever those setters do
     * also runs at construction.
     */
    private SubscriptionStatusModel(Builder builder) {
        setStatus(builder.status);
        setSubscriptionStatusType(builder.subscriptionStatusType);
        setSubscriptionCycleModel(builder.subscriptionCycleModel);

    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public SubscriptionStatusType getSubscriptionStatusType() {
        return subscriptionStatusType;
    }

    public void setSubscriptionStatusType(SubscriptionStatusType subscriptionStatusType) {
        this.subscriptionStatusType = subscriptionStatusType;
    }

    public OmoSubscriptionCycleModel getSubscriptionCycleModel() {
        return subscriptionCycleModel;
    }

    public void setSubscriptionCycleModel(OmoSubscriptionCycleModel subscriptionCycleModel) {
        this.subscriptionCycleModel = subscriptionCycleModel;
    }

    public static final class Builder {
        private int status;
        private SubscriptionStatusType subscriptionStatusType;
        private OmoSubscriptionCycleModel subscriptionCycleModel;

        public Builder() {
        }

        public Builder status(int val) {
            status = val;
            return this;
        }

        public Builder subscriptionStatusType(SubscriptionStatusType val) {
            subscriptionStatusType = val;
            return this;
        }

        public Builder subscriptionCycleModel(OmoSubscriptionCycleModel val) {
            subscriptionCycleModel = val;
            return this;
        }

        /**
         * Fields left unset on the builder come through as 0 or null.
         */
        public SubscriptionStatusModel build() {
            return new SubscriptionStatusModel(this);
        }
    }

    public enum SubscriptionStatusType {
        ALREADY_SUBSCRIBED(0),
        SUBSCRIBED_BEFORE_BUT_TERMINATED(1),
        NEVER_SUBSCRIBED(2),;

        /**
         * The numeric code for each constant; getValue and forNumber are inverses for the three
         * constants.
         */
        private int value;
        private SubscriptionStatusType(int value){
            this.value = value;
        }
        public int getValue(){
            return this.value;
        }
        /**
         * Turns a stored number back into a constant. For example, forNumber(1) gives
         * SUBSCRIBED_BEFORE_BUT_TERMINATED, while -1 or 7 reach the default case and give
         * NEVER_SUBSCRIBED, so it never returns null.
         */
        public static SubscriptionStatusType forNumber(int value){
            switch (value){
                case 0:
                    return SubscriptionStatusType.ALREADY_SUBSCRIBED;
                case 1:
                    return SubscriptionStatusType.SUBSCRIBED_BEFORE_BUT_TERMINATED;
                case 2:
                    return SubscriptionStatusType.NEVER_SUBSCRIBED;
                default:
                    return SubscriptionStatusType.NEVER_SUBSCRIBED;
            }
        }
    }
}
