/*
 * Runs the OMO login flow as a use case and reports its outcome as one Either value. Subscribing
 * registers the broadcast receiver, stores the emitter, then opens the login activity. The
 * receiver's callbacks each unregister the receiver, emit a Left failure or a Right result, and
 * complete the stream. A successful login first refreshes the entitlement status and emits only
 * after that refresh ends.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import android.app.Activity
import android.content.Intent

import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.contentblock.UserEntitlementStatus
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus
import com.zalnodex.sunflower.feature.omo.OmoLocalBroadcastReceiver

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import omo.redsteedstudios.sdk.internal.OMOAuthActionResult

class MemberLogin @Inject constructor(
    private val activity: Activity,
    private val getUserEntitlementStatus: GetUserEntitlementStatus
) : UseCase<Either<Failure, Any>, MemberLogin.Params>(),
    OmoLocalBroadcastReceiver.Listener {

    /**
     * Passing this as the listener routes the receiver's broadcasts to onError, onLoggedIn and
     * onLoggedOut below.
     */
    private val omoLocalBroadcastReceiver = OmoLocalBroadcastReceiver(this)
    /**
     * Stays null until a subscription starts. A callback that arrives earlier only unregisters the
     * receiver and emits nothing.
     */
    private var observableEmitter: ObservableEmitter<Either<Failure, Any>>? = null

    class Cancel : Failure.FeatureFailure()

    class UnexpectedError : Failure.FeatureFailure()

    class Params(val isWaitForRefresh: Boolean = false)

    class LogoutSuccess

    // Continues with next whether the entitlement refresh fails or succeeds.
    private fun refreshUserEntitlementStatus(next: () -> Unit = {}) {
        getUserEntitlementStatus.execute(
            GetUserEntitlementStatus.Params(true),
            EitherObserver(
                { _: Failure -> next() },
                { _: UserEntitlementStatus -> next() }
            )
        )
    }

    /**
     * Any error broadcast maps to UnexpectedError on the Left side, followed by completion.
     */
    override fun onError(intent: Intent?) {
        omoLocalBroadcastReceiver.unregister(activity)
        observableEmitter?.onNext(Either.Left(UnexpectedError()))
        observableEmitter?.onComplete()
    }

    /**
     * If result is null, the stream completes after the refresh without emitting a value.
     */
    override fun onLoggedIn(result: OMOAuthActionResult?) {
        omoLocalBroadcastReceiver.unregister(activity)
        refreshUserEntitlementStatus {
            result?.let {
                observableEmitter?.onNext(Either.Right(result))
            }
            observableEmitter?.onComplete()
        }
    }

    override fun onLoggedOut() {
        omoLocalBroadcastReceiver.unregister(activity)
        observableEmitter?.onNext(Either.Right(LogoutSuccess()))
        observableEmitter?.onComplete()
    }

    /**
     * Each new subscription registers again and replaces the stored emitter, so only the latest
     * subscriber receives the callbacks. The receiver must be registered before the login activity
     * opens so that its broadcast is not missed.
     */
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, Any>> {
        return Observable.create {
            omoLocalBroadcastReceiver.register(activity)
            observableEmitter = it
            OmoManager.loginActivity(activity)
        }
    }
}
