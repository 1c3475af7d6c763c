/*
 * Plan-list failure coded 1004, so apiErrorCode 500 gives errorCode 1004-500.
 */
package com.zalnodex.sunflower.feature.billing.usecase

class PlanListApiFailure(
    apiErrorCode: String? = null,
    apiErrorMessage: String? = null
) : ApiErrorFailure(apiErrorCode, apiErrorMessage) {
    override val code = PLAN_LIST_ERROR_CDOE
}
