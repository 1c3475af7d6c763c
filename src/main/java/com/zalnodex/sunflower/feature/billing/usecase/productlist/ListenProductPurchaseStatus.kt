/*
 * Exposes the purchase status updates that BillingRepository publishes as a stream of Either
 * values; Params carries nothing.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist

import com.android.billingclient.api.Purchase
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.BillingRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 *
 * Listen product purchase status
 *
 */
class ListenProductPurchaseStatus @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<Either<Failure, List<Purchase>>, ListenProductPurchaseStatus.Params>() {

    class Params()

    override fun buildUseCaseObservable(params: Params)
            : Observable<Either<Failure, List<Purchase>>> {
        /**
         * Unlike the other use cases here, no onErrorReturn is applied, so any error from the
         * repository stream reaches the subscriber as onError.
         */
        return billingRepository.listenProductPurchaseStatus()
    }
}
