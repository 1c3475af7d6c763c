package com.zalnodex.sunflower.feature.billing.usecase

import com.zalnodex.sunflower.common.exception.Failure

abstract class ApiErrorFailure(
    /**
     * Send api response error code to front-end if needed.
     * ID+API Response Code,第一個代表ID
     */
    val apiErrorCode: String? = null,
    /**
     * Send api response error message to front-end if needed.
     */
    val apiDebugMessage: String? = null
) : Failure.FeatureFailure() {
    abstract val code: String

    /**
     * Code alone when apiErrorCode is null or empty; otherwise code and apiErrorCode joined by a
     * dash, e.g. "1004" and "E12" give "1004-E12".
     */
    val errorCode: String
        get() = code + if (apiErrorCode.isNullOrEmpty()) "" else "-$apiErrorCode"

    /**
     * Never null: falls back to an empty string when no debug message was given.
     */
    val errorMessage: String
        get() = apiDebugMessage ?: ""

    companion object {
        const val SUBSCRIBE_ERROR_CDOE = "1003"
        const val PLAN_LIST_ERROR_CDOE = "1004"
        const val RESTORE_ERROR_CDOE = "1005"
    }
}
