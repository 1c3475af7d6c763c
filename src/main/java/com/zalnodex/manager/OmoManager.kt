/*
 * Wraps the membership SDK in one object. init builds the SDK configuration from system properties
 * and marks the SDK ready on success, and serviceUpdate starts it only once. The account, profile
 * and login calls check OmoSdk.initialized first. Token and auth-code requests become RxJava
 * Observables that call the SDK anew on each subscription and emit one value and then complete, or
 * emit an error. getAgeGroup and updatePixelTrackerIds map the signed-in account onto the
 * settings' age groups and onto pixel analytics ids.
 */
package com.zalnodex.manager

import android.app.Activity
import android.content.Intent
import app.activity.network.AccountManager
import app.activity.network.OmoSdk
import com.zalnodex.MainApplication
import com.zalnodex.logging.LoggingCentralTracker
import io.reactivex.Observable
import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler
import omo.redsteedstudios.sdk.callback.OmoResultCallback
import omo.redsteedstudios.sdk.exception.OmoException
import omo.redsteedstudios.sdk.internal.OMOAuthCallbackManager
import omo.redsteedstudios.sdk.internal.OMOSDKConfiguration
import omo.redsteedstudios.sdk.internal.OmoAuthCodeResponse
import omo.redsteedstudios.sdk.internal.OmoUserManager
import omo.redsteedstudios.sdk.internal.OmoUtil
import omo.redsteedstudios.sdk.response_model.AccountModel
import omo.redsteedstudios.sdk.response_model.ProfileModel
import java.util.Calendar

/**
 * The app's way into the membership SDK: start-up, login screen, account, tokens and auth codes.
 * The app id, the LINE channel and the auth server come from the system properties "omo.app.id",
 * "omo.line.channel.id" and "omo.auth.url" (the SDK's own default address when unset).
 */
object OmoManager {

    /**
     * Read once, when the object is first used, and System.getProperty returns the second argument
     * when the property is unset.
     */
    private val appId: String = System.getProperty("omo.app.id", "YOUR_OMO_APP_ID")
    private val lineChannelId: String = System.getProperty("omo.line.channel.id", "YOUR_LINE_CHANNEL_ID")
    /**
     * There is no default here, so null is passed on to the builder.
     */
    private val authUrl: String? = System.getProperty("omo.auth.url")

    /** Starts the SDK (settings download, language, style, logging); the callback hears the outcome. */
    fun init(callback: OmoResultCallback<Void>?) {
        // The application context is used, so the configuration holds no activity.
        val configuration = OMOSDKConfiguration.newBuilder()
            .context(MainApplication.getInstance())
            .appId(appId)
            .lineChannelID(lineChannelId)
            .authUrl(authUrl)
            .build()
        OmoSdk.initialize(configuration, object : OmoResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                // ready is set only on success, so isReady stays false after an error. The
                // caller's callback, when given, hears the result after the flag is set.
                OmoSdk.getInstance().ready = true
                callback?.onSuccess(result)
            }

            override fun onError(exception: OmoException) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * The safe call makes a missing SDK instance read as not ready.
     */
    fun isReady(): Boolean = OmoSdk.getInstance()?.ready == true

    /** Start-up settings arrived: starts the SDK unless it already runs. */
    fun serviceUpdate() {
        if (!OmoSdk.initialized) {
            // No callback is passed, so the outcome of this start is not reported to anyone.
            init(null)
        }
    }

    /**
     * The initialized check comes first, so OmoUserManager is never asked before the SDK has
     * started.
     */
    fun hasActiveAccount(): Boolean = OmoSdk.initialized && OmoUserManager.hasActiveAccount()

    fun getCurrentAccount(): AccountModel? = if (hasActiveAccount()) OmoUserManager.getAccount() else null

    fun getActiveProfile(): ProfileModel? = if (hasActiveAccount()) AccountManager.getInstance().activeProfile else null

    /**
     * The JVM name keeps the property getter from clashing with getActiveProfile(), which would
     * otherwise have the same signature.
     */
    @get:JvmName("activeProfileOrNull")
    val activeProfile: ProfileModel?
        get() = getActiveProfile()

    /**
     * fromCallable checks on subscription rather than when the Observable is made, so each
     * subscriber sees the state at that moment.
     */
    fun isLoggedInUser(): Observable<Boolean> = Observable.fromCallable { hasActiveAccount() }

    fun getClientId(): String = OmoUtil.getUniqueIdentifier()

    /**
     * Each subscription starts a new SDK request. tryOnError drops an error that arrives after the
     * subscriber has disposed, instead of passing it to the global RxJava error handler.
     */
    fun getAccessToken(): Observable<String> = Observable.create { emitter ->
        OmoUserManager.accessTokenForActiveProfile(object : OmoResultCallback<String> {
            override fun onSuccess(result: String) {
                emitter.onNext(result)
                emitter.onComplete()
            }

            override fun onError(exception: OmoException) {
                emitter.tryOnError(exception)
            }
        })
    }

    /**
     * Uses the same emit-once-then-complete pattern as getAccessToken, over the SDK's refresh
     * call.
     */
    fun getRefreshAccessToken(): Observable<String> = Observable.create { emitter ->
        OmoUserManager.refreshAccessTokenForActiveProfile(object : OmoResultCallback<String> {
            override fun onSuccess(result: String) {
                emitter.onNext(result)
                emitter.onComplete()
            }

            override fun onError(exception: OmoException) {
                emitter.tryOnError(exception)
            }
        })
    }

    /** One-time auto-login code for a web page of the given app id. */
    fun getAuthCode(appId: String?): Observable<String> = Observable.create { emitter ->
        OmoUserManager.requestAuthCodeForOneTimeAutoLogin(appId, object : OmoResultCallback<OmoAuthCodeResponse> {
            override fun onSuccess(result: OmoAuthCodeResponse) {
                // Only the code field of the response is emitted.
                emitter.onNext(result.code)
                emitter.onComplete()
            }

            override fun onError(exception: OmoException) {
                emitter.tryOnError(exception)
            }
        })
    }

    /** Opens the SDK's login (or, when signed in, profile) screen; the handler hears the outcome. */
    @JvmOverloads
    fun loginActivity(activity: Activity?, handler: OMOAuthActionHandler? = null, logTrackerInfo: LoggingCentralTracker.LogTrackerInfo? = null) {
        // A null activity or a not-yet-initialized SDK returns quietly, and the handler is then
        // never called.
        if (activity == null || !OmoSdk.initialized) {
            return
        }
        // Without a handler, an empty one is used, so every outcome is dropped.
        OmoUserManager.presentOMOUserScreen(activity, handler ?: object : OMOAuthActionHandler {
            override fun onSuccess(result: omo.redsteedstudios.sdk.internal.OMOAuthActionResult?) {}

            override fun onError(error: Throwable?) {}
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards every activity result unchanged to the SDK's callback manager.
        OMOAuthCallbackManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    /** The id of the SDK's age group that holds the age of this birthday (yyyy-MM-dd), else "99". */
    fun getAgeGroup(birthday: String): String {
        // An unparsable birthday gives 99, as do missing settings or an age that falls in no
        // group.
        val date = OmoUtil.parseDate(birthday) ?: return "99"
        val born = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        // Age is the year difference, minus one when today's day-of-year has not reached the birth
        // day-of-year. Someone born on day 200 thirty years ago and checked on day 150 gets 30 − 1
        // = 29.
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--
        val groups = AccountManager.getInstance().settings?.ageGroupList ?: return "99"
        // The first group whose inclusive min-max range holds the age wins, so list order decides
        // between overlapping groups.
        return groups.firstOrNull { age >= it.minAge && age <= it.maxAge }?.ageGroupId ?: "99"
    }

    /** Pixel analytics name the signed-in OMO account and profile, or no one when useUpdated is false. */
    fun updatePixelTrackerIds(useUpdated: Boolean) {
        val analytics = com.zalnodex.pixel.tracker.PixelTrackerAnalytics.getInstance(MainApplication.getInstance())
        val account = if (useUpdated) getCurrentAccount() else null
        // With useUpdated false, or with no signed-in account, both ids are set to an empty string
        // rather than left unchanged.
        analytics.account.setOMOAccountId(account?.accountId ?: "")
        analytics.account.setOMOProfileId(account?.activeProfileId ?: "")
    }
}
