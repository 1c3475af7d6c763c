/*
 * Turns login data into a Login analytics event with six user parameters. The auto-login and
 * auth-result entry points pull out the account id, gender, birthday range, login method and last
 * login, putting "NIL" wherever a value is missing. Both feed the six-string sendLoginEvent.
 * Subscription status is read from UserEntitlementManager when the event is sent, not when the
 * login happened.
 */
package com.zalnodex.sunflower.common.extension

import com.zalnodex.logging.gtm.toDOBrange
import com.zalnodex.logging.gtm.toGender
import com.zalnodex.logging.gtm.toLoginMethod
import com.zalnodex.manager.contentblock.UserEntitlementManager
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter

import omo.redsteedstudios.sdk.internal.OMOAuthActionResult
import omo.redsteedstudios.sdk.response_model.AccountModel

fun GTMLogger.sendAutoLoginEvent(accountModel: AccountModel) {
    val omoAccountId = accountModel.accountId ?: "NIL"
    val gender = accountModel.toGender()
    val dob = accountModel.birthday?.toDOBrange() ?: "NIL"
    // Auto-login fixes the method to "Auto" and has no last-login value.
    sendLoginEvent(omoAccountId, gender, dob, "Auto", "NIL", if (UserEntitlementManager.isUserEntitled) "Subscriber" else "Free Member")
}

fun GTMLogger.sendLoginEvent(omoAuthActionResult: OMOAuthActionResult) {
    val omoAccountId = omoAuthActionResult.omoLoginResult?.account?.accountId ?: "NIL"
    val gender = omoAuthActionResult.omoLoginResult?.account?.toGender() ?: "NIL"
    val dob = omoAuthActionResult.omoLoginResult?.account?.birthday?.toDOBrange() ?: "NIL"
    val loginMethod = omoAuthActionResult.omoLoginResult?.loginSource?.toLoginMethod() ?: "NIL"
    // Last login is the text of the login source's value, not the mapped login method.
    val lastLogin = omoAuthActionResult.omoLoginResult?.loginSource?.value?.toString() ?: "NIL"

    sendLoginEvent(omoAccountId, gender, dob, loginMethod, lastLogin, if (UserEntitlementManager.isUserEntitled) "Subscriber" else "Free Member")
}

fun GTMLogger.sendLoginEvent(
        omoAccountId: String,
        gender: String,
        dob: String,
        loginMethod: String,
        lastLogin: String,
        subscriptionStatus: String
) {
    // Any exception from sendEvent is swallowed, so a failed log does not disturb the caller.
    try {
        sendEvent(
                eventName = EventName.Login,
                parameters = listOf(
                        Parameter.UserId(omoAccountId),
                        Parameter.UserGender(gender),
                        Parameter.UserDOB(dob),
                        Parameter.LoginMethod(loginMethod),
                        Parameter.LastLogin(lastLogin),
                        Parameter.SubscriptionStatus(subscriptionStatus)
                )
        )
    } catch (ex: Exception) {

    }
}
