/*
 * Use case that hands out the billing repository's ready BillingClient as an Observable of Either,
 * with a Failure on the left; Params carries nothing, and NotReady and Disconnected are feature
 * failures wrapping an optional throwable.
 */
package com.zalnodex.sunflower.feature.billing.usecase

import com.android.billingclient.api.BillingClient
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.BillingRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetBillingClient @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<Either<Failure, BillingClient>, GetBillingClient.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, BillingClient>> {
        // Params is ignored, and the repository's stream is returned as is.
        return billingRepository.getBillingClientReady()
    }

    open class Params()

    open class NotReady(throwable: Throwable?) : Failure.FeatureFailure(throwable)

    open class Disconnected(throwable: Throwable?) : Failure.FeatureFailure(throwable)

}
