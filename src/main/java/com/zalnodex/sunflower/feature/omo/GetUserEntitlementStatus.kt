/*
 * Use case that passes isForceRefresh to UserEntitlementManager. It maps the status to Right and
 * any stream error to Left(UserEntitlementFailure).
 */
package com.zalnodex.sunflower.feature.omo

import com.zalnodex.manager.contentblock.UserEntitlementManager
import com.zalnodex.manager.contentblock.UserEntitlementStatus
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetUserEntitlementStatus @Inject constructor() :
    UseCase<Either<Failure, UserEntitlementStatus>, GetUserEntitlementStatus.Params>() {
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, UserEntitlementStatus>> {
        return UserEntitlementManager.getUserEntitlementStatus(params.isForceRefresh)
            .map { Either.Right(it) as Either<Failure, UserEntitlementStatus> }
            .onErrorReturn { Either.Left(UserEntitlementFailure(it)) }
    }

    /**
     * Defaults to false, and as a data class, two Params with the same flag are equal.
     */
    data class Params(val isForceRefresh: Boolean = false)
}
