/*
 * Billing failure reporting code 2001, FEATURE_NOT_SUPPORTED, with an optional debug message.
 */
package com.zalnodex.sunflower.feature.billing

class FeatureNotSupport(debugMessage: String?): BillingClientFailure(debugMessage) {
    override val pair: Pair<String, String>
        get() = BillingClientFailure.FEATURE_NOT_SUPPORTED
}
