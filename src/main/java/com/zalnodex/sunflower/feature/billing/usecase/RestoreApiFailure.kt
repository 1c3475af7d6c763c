/*
 * Restore failure coded 1005; it has no API code, so errorCode stays 1005.
 */
package com.zalnodex.sunflower.feature.billing.usecase

class RestoreApiFailure(
    errorMessage: String
) : ApiErrorFailure(apiDebugMessage = errorMessage) {
    override val code = RESTORE_ERROR_CDOE
}
