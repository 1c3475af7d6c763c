/*
 * Success flag with receipt, subscription and error fields; equality is by identity.
 */
package com.zalnodex.sunflower.feature.billing.data

class Result(
    val isSuccess : Boolean,
    val receiptId : String,
    val subscriptionId : String,
    val subscriptionNumber: String,
    val errorCode: String,
    val errorMessage: String
)
