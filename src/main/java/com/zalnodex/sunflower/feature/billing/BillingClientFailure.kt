package com.zalnodex.sunflower.feature.billing

import com.zalnodex.sunflower.common.exception.Failure

/**
 * Base for billing failures. Each subclass supplies only `pair`; `code` and `message` are read
 * from it, and `debugMessage` defaults to null.
 */
abstract class BillingClientFailure(
        val debugMessage: String? = null
): Failure.FeatureFailure() {
    /**
     * Each entry pairs a numeric code with its name. Codes run 2000 to 2013 and must stay unique,
     * because `code` is the only numeric key a failure carries.
     */
    companion object {
        /**
         * Service timeout
         */
        val SERVICE_TIMEOUT = Pair("2000", "SERVICE_TIMEOUT")

        /**
         * Requested feature is not supported by Play Store on the current device.
         */
        val FEATURE_NOT_SUPPORTED = Pair("2001", "FEATURE_NOT_SUPPORTED")

        /**
         * Play Store service is not connected now - potentially transient state.
         */
        val SERVICE_DISCONNECTED = Pair("2002", "SERVICE_DISCONNECTED")

        /**
         * Success
         */
        val OK = Pair("2003", "OK")

        /**
         * User pressed back or canceled a dialog
         */
        val USER_CANCELED = Pair("2004", "USER_CANCELED")

        /**
         * Network connection is down
         */
        val SERVICE_UNAVAILABLE = Pair("2005", "SERVICE_UNAVAILABLE")

        /**
         * Billing API version is not supported for the type requested
         */
        val BILLING_UNAVAILABLE = Pair("2006", "BILLING_UNAVAILABLE")

        /**
         * Requested product is not available for purchase
         */
        val ITEM_UNAVAILABLE = Pair("2007", "ITEM_UNAVAILABLE")

        /**
         * Invalid arguments provided to the API. This error can also indicate that
         * the application was not correctly signed or properly set up for in-app
         * billing in Google Play, or does not have the necessary permissions in its manifest
         */
        val DEVELOPER_ERROR = Pair ("2008", "DEVELOPER_ERROR")

        /**
         * Fatal error during the API action
         */
        val ERROR = Pair("2009", "ERROR")

        /**
         *  Failure to purchase item as user already owned the item.
         */
        val ITEM_ALREADY_OWNED = Pair("2010", "ITEM_ALREADY_OWNED")

        /**
         * Failure to consume since item is not owned
         */
        val ITEM_NOT_OWNED = Pair("2011", "ITEM_NOT_OWNED")

        /**
         * Has no constructor argument in its subclass, so its `debugMessage` is always null.
         */
        val UNKNOWN_ERROR = Pair("2012", "UNKNOWN_ERROR")

        /**
         * Listening for purchase updates timed out
         */
        val LISTEN_UPDATE_TIMEOUT = Pair("2013", "LISTEN_UPDATE_TIMEOUT")
    }

    /**
     * For example, a ServiceTimeout gives code "2000" and message "SERVICE_TIMEOUT".
     */
    val code:String
        get() = pair.first

    val message:String
        get() = pair.second

    /**
     * Subclasses return one of the companion constants, so instances of the same class always
     * share code and message.
     */
    abstract val pair: Pair<String, String>
}
