/*
 * Use case that fetches an auth code for an app id as Either.Right. When there is no active
 * account, it emits a single Left failure at once.
 */
package com.zalnodex.sunflower.feature.omo

import com.zalnodex.manager.OmoManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import omo.redsteedstudios.sdk.exception.OmoException
import omo.redsteedstudios.sdk.internal.OmoUserManager

class GetAuthCode @Inject constructor() : UseCase<Either<Failure, String>, GetAuthCode.Params>() {
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, String>> {
        return if (OmoUserManager.hasActiveAccount()) {
            // The cast widens Right to Either<Failure, String> so both branches return one
            // observable type.
            OmoManager.getAuthCode(params.appId).map { Either.Right(it) as Either<Failure, String> }
        } else {
            Observable.just(Either.Left(Failure.ThrowableError(OmoException("NoActiveAccountFound"))))
        }
    }

    class Params(val appId: String)
}
