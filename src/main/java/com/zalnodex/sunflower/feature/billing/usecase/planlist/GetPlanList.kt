/*
 * Builds the plan list in two steps. It fetches the plan-list response, passing on the
 * token-refresh flag. It then runs the SKU-detail combining step on that response's product list.
 * A failure from either step ends as a Left; otherwise the plan list converted from the response
 * is emitted.
 */
package com.zalnodex.sunflower.feature.billing.usecase.planlist

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeftObservable
import com.zalnodex.sunflower.common.extension.toPlanList
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.domain.PlanList
import com.zalnodex.sunflower.feature.billing.usecase.productlist.CombinePlanListResponseWithSkuDetail

import io.reactivex.Observable
import io.reactivex.ObservableSource

import javax.inject.Inject

class GetPlanList @Inject constructor(
    private val getPlanListResponse: GetPlanListResponse,
    private val combinePlanListResponseWithSkuDetail: CombinePlanListResponseWithSkuDetail
) : UseCase<Either<Failure, PlanList>, GetPlanList.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, PlanList>> {
        return getPlanListResponse.buildUseCaseObservable(
            GetPlanListResponse.Params(params.isRefreshOmoToken)
        )
            .flatMap {
                // On a failed response, the failure goes straight back through
                // toEitherLeftObservable and the SKU step never runs.
                it.either(
                    { failure -> failure.toEitherLeftObservable() }, { response ->
                    val planList = response.toPlanList()
                    // A failure here is rewrapped as ThrowableError holding only its throwable, so
                    // its original type is lost.
                    combinePlanListResponseWithSkuDetail.buildUseCaseObservable(
                        CombinePlanListResponseWithSkuDetail.Params(response.productList)
                    ).map { eitherResult ->
                        eitherResult.either(
                            { failure -> Either.Left(Failure.ThrowableError(failure.throwable)) }, {
                            // The combining result's value is unused; the plan list converted
                            // earlier is emitted.
                            Either.Right(
                                planList
                            )
                        }
                        )
                    }
                }
                ) as ObservableSource<Either<Failure, PlanList>>
            }
    }


    /**
     * Defaults to false and is forwarded unchanged to GetPlanListResponse.
     */
    open class Params(val isRefreshOmoToken: Boolean = false)

}
