/*
 * Loads the billing plan list in two steps: it first obtains an OMO token through GetOmoToken,
 * then passes that token to ServerRepository.getPlanListResponse. A token failure is passed
 * through unchanged as a Left. A server-call failure or a response the server marks unsuccessful
 * is turned into a PlanListApiFailure, so subscribers see one Either stream.
 */
package com.zalnodex.sunflower.feature.billing.usecase.planlist

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeftObservable
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.ServerRepository
import com.zalnodex.sunflower.feature.billing.data.PlanListResponse
import com.zalnodex.sunflower.feature.billing.usecase.PlanListApiFailure
import com.zalnodex.sunflower.feature.omo.GetOmoToken

import io.reactivex.Observable

import javax.inject.Inject

class GetPlanListResponse @Inject constructor(
    private val server: ServerRepository,
    private val getOmoToken: GetOmoToken
) : UseCase<Either<Failure, PlanListResponse>, GetPlanListResponse.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, PlanListResponse>> {
        // isRefreshOmoToken is forwarded as isRefreshToken, which is false with the default
        // Params.
        return getOmoToken.buildUseCaseObservable(GetOmoToken.Params(isRefreshToken = params.isRefreshOmoToken))
            .flatMap {
                it.either(
                    { failure: Failure ->
                        failure.toEitherLeftObservable()
                    },
                    {
                        // Runs only when the token lookup succeeded. The Right value is the token
                        // sent to the server, and each server emission is mapped by
                        // handlePlanListResponse.
                        server.getPlanListResponse(it).flatMap {
                            handlePlanListResponse(it)
                        }
                    }
                ) as Observable<Either<Failure, PlanListResponse>>
            }
    }

    /**
     * A Left from the server has no error code, so the code slot is null and only the throwable's
     * message, which may itself be null, is kept.
     */
    private fun handlePlanListResponse(
        it: Either<Failure, PlanListResponse>
    ) = it.either(
        { failure ->
            Observable.just(
                Either.Left(
                    PlanListApiFailure(
                        null,
                        failure.throwable?.message
                    )
                )
            )
        },
        { planListResponse ->
            // The server reports success as the string "1"
            if (planListResponse.isSuccess == "1") {
                Observable.just(Either.Right(planListResponse))
            } else {
                // Any other isSuccess value, such as "0", copies the code and message from the
                // response's error object into the failure.
                Observable.just(
                    Either.Left(
                        PlanListApiFailure(
                            planListResponse.error.code,
                            planListResponse.error.message
                        )
                    )
                )
            }
        }
    ) as Observable<Either<Failure, PlanListResponse>>

    open class Params(val isRefreshOmoToken: Boolean = false)
}
