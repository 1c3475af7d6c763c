/*
 * Holds a history result made of a list of transactions and one subscription-cycle model, filled
 * in through Builder and read back through getters. The constructor stores the builder's list
 * reference as is, so later changes to that list show through getOmoTransactionModelList.
 */
package omo.redsteedstudios.sdk.response_model;

import java.util.List;

public class OMOHistoryResponse {
    private List<OmoTransactionModel> omoTransactionModelList;
    private OmoSubscriptionCycleModel omoSubscriptionCycleModel;

    /**
     * Public, unlike the other models' constructors, so it can take a Builder directly as well as
     * through build(); fields never set stay null.
     */
    public OMOHistoryResponse(Builder builder) {
        omoTransactionModelList = builder.omoTransactionModelList;
        omoSubscriptionCycleModel = builder.omoSubscriptionCycleModel;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<OmoTransactionModel> getOmoTransactionModelList() {
        return omoTransactionModelList;
    }

    public OmoSubscriptionCycleModel getOmoSubscriptionCycleModel() {
        return omoSubscriptionCycleModel;
    }

    public static final class Builder {
        private List<OmoTransactionModel> omoTransactionModelList;
        private OmoSubscriptionCycleModel omoSubscriptionCycleModel;

        public Builder() {
        }

        public Builder omoTransactionModelList(List<OmoTransactionModel> val) {
            omoTransactionModelList = val;
            return this;
        }

        public Builder omoSubscriptionCycleModel(OmoSubscriptionCycleModel val) {
            omoSubscriptionCycleModel = val;
            return this;
        }

        /**
         * Each call makes a new response from the builder's current values.
         */
        public OMOHistoryResponse build() {
            return new OMOHistoryResponse(this);
        }
    }
}
