/*
 * Carries an article id and a payment price type for price logging. Callers get a Builder from
 * newBuilder or its constructor, chain the two setters, and call build, which copies both values
 * into a new instance. build does no checks, so any value never set stays null.
 */
package omo.redsteedstudios.sdk.internal.logging_enums;

/**
 * Holds the article id and price type for price logging
 */
public class OMOLoggingDataPrice {

    public String articleID;

    public OMOLogPaymentPriceType paymentPriceType;

    /**
     * Values are copied at build time, so later changes to the builder do not reach an instance
     * that is already built.
     */
    private OMOLoggingDataPrice(Builder builder) {
        this.articleID = builder.articleID;
        this.paymentPriceType = builder.paymentPriceType;

    }

    public String getArticleID() {
        return articleID;
    }

    public OMOLogPaymentPriceType getOmoLogPaymentPriceType() {
        return paymentPriceType;
    }

    /**
     * Builder for this class
     */
    public final static class Builder {

        public String articleID;

        public OMOLogPaymentPriceType paymentPriceType;

        public Builder() {

        }

        public Builder articleID(String oArticleID) {
            this.articleID = oArticleID;
            return this;
        }

        /**
         * Returns the builder so calls can chain. Calling it again overwrites the earlier price
         * type.
         */
        public Builder omoLogPaymentPriceType(OMOLogPaymentPriceType oPriceType) {
            this.paymentPriceType = oPriceType;
            return this;
        }

        public OMOLoggingDataPrice build() {
            return new OMOLoggingDataPrice(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
