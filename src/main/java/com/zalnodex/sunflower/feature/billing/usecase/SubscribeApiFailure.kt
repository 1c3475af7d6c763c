/*
 * Subscribe failure coded 1003; a nonempty apiErrorCode such as 42 gives 1003-42.
 */
package com.zalnodex.sunflower.feature.billing.usecase

class SubscribeApiFailure(
    apiErrorCode: String,
    apiErrorMessage: String
) : ApiErrorFailure(apiErrorCode, apiErrorMessage) {
    override val code = SUBSCRIBE_ERROR_CDOE
}
