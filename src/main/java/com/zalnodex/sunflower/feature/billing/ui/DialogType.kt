/*
 * Models each billing dialog as one subtype of a sealed class, so a when over DialogType can cover
 * every case; error subtypes pass their code and message up to the base, while the objects and
 * RestoreSuccess leave both null.
 */
package com.zalnodex.sunflower.feature.billing.ui

/**
 * Types of dialogs that can be displayed.
 */
sealed class DialogType(val code: String? = null, val message: String? = null) {
    /**
     * The base code is fixed at construction, so later assigning errorCode does not change code.
     */
    data class Timeout(var errorCode: String? = null, val debugMessage: String? = null) :
        DialogType(errorCode, debugMessage)

    data class CancelPayment(var errorCode: String? = null, val debugMessage: String? = null) :
        DialogType(errorCode, debugMessage)

    data class ContactUsLink(var errorCode: String? = null, val debugMessage: String? = null) :
        DialogType(errorCode, debugMessage)

    data class GooglePlayFailure(val errorCode: String? = null, val debugMessage: String? = null) :
        DialogType(errorCode, debugMessage)

    /**
     * retryAction is optional, so a Retry can carry no action.
     */
    data class Retry(val errorCode: String? = null, val debugMessage: String? = null, val retryAction: (() -> Unit)? = null) :
        DialogType(errorCode, debugMessage)

    data class Error(val errorCode: String? = null, val debugMessage: String? = null) :
        DialogType(errorCode, debugMessage)

    object SubscribeSuccess : DialogType()
    data class SubscribeFailure(val errorCode: String? = null, val debugMessage: String? = null) :
        DialogType(errorCode, debugMessage)

    data class RestoreSuccess(val sku: String) : DialogType()
    /**
     * Unlike the others, debugMessage defaults to an empty string, so message is null only when
     * null is passed.
     */
    data class RestoreFailure(val errorCode: String? = null, val debugMessage: String? = "") :
        DialogType(errorCode, debugMessage)

    object NoReceipt : DialogType()
    object RestartApp : DialogType()
}
