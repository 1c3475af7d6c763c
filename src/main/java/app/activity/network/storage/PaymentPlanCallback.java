/*
 * Database callback that fills the payment plan type on a logging builder from a stored receipt.
 * It leaves the builder unchanged when no plan is recognised.
 */
package app.activity.network.storage;

import androidx.annotation.Nullable;

import omo.redsteedstudios.sdk.internal.OmmDbCallback;
import omo.redsteedstudios.sdk.internal.OmoLoggingDataBuilder;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentPlanType;
import omo.redsteedstudios.sdk.request_model.OMOReceiptRequestModel;

/**
 * Sets the plan type of a log record from the stored receipt: a product id naming a year is the
 * yearly plan, one naming a month the monthly plan. No receipt, or another product, sets nothing.
 */
public final class PaymentPlanCallback implements OmmDbCallback<OMOReceiptRequestModel> {
    private final OmoLoggingDataBuilder builder;

    public PaymentPlanCallback(OmoLoggingDataBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onCallback(@Nullable OMOReceiptRequestModel receipt) {
        if (receipt == null || receipt.getProductId() == null) {
            return;
        }
        // Lower-casing makes the match case-insensitive: "Premium_Yearly" becomes "premium_yearly"
        // and selects YEARLY.
        String productId = receipt.getProductId().toLowerCase();
        // Year is tested first, so an id holding both words, such as "year_to_month", is yearly;
        // "weekly_pass" matches neither and sets nothing.
        if (productId.contains("year")) {
            builder.omoLogPaymentPlanType(OMOLogPaymentPlanType.YEARLY);
        } else if (productId.contains("month")) {
            builder.omoLogPaymentPlanType(OMOLogPaymentPlanType.MONTHLY);
        }
    }
}
