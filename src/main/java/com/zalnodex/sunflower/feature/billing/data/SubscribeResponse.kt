/*
 * Carries a subscribe call's outcome: two success flags, a result list, an error code and an error
 * message.
 */
package com.zalnodex.sunflower.feature.billing.data

class SubscribeResponse (
    val isSuccess: Boolean,
    val isSubscribeSuccess: Boolean,
    val result: List<Result>,
    val errorCode: Int,
    val errorMessage: String,
){
}
