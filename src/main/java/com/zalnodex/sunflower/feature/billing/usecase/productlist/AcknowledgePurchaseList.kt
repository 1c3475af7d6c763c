/*
 * Acknowledges Google Play purchases that have not been acknowledged yet. It first filters the
 * given list down to purchased, unacknowledged items. It then issues one acknowledgement request
 * per item through BillingRepository, choosing the one-time-product or the subscription call by
 * SKU. The results of all requests are merged by flatMap into one stream of Either values, in the
 * order they arrive rather than list order.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist

import android.util.Log

import com.android.billingclient.api.Purchase
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.BillingRepository
import com.zalnodex.sunflower.feature.billing.InAppPurchaseProduct

import io.reactivex.Observable

import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

class AcknowledgePurchaseList @Inject constructor(
    private val billingRepository: BillingRepository
) : UseCase<Either<Failure, Purchase>, AcknowledgePurchaseList.Params>() {

    private val TAG = "AcknowledgePurchaseList"

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, Purchase>> {
        // A purchase that appears twice and is equal under Purchase.equals is added only once. The
        // set's capacity is sized to the input list.
        val acknowledgeSet = HashSet<Purchase>(params.purchaseList.size)
        params.purchaseList.forEach {
            // States other than PURCHASED and PENDING, such as UNSPECIFIED_STATE, match no branch
            // and are skipped. Pending purchases are only logged, never acknowledged.
            when (it.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    Log.d(TAG, "$TAG ${it.sku} is purchased")
                    if (it.isAcknowledged) {
                        Log.d(TAG, "$TAG ${it.sku} is Acknowledged already")
                    } else {
                        Log.d(TAG, "$TAG ${it.sku} do Acknowledgement....")
                        acknowledgeSet.add(it)
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    Log.d(TAG, "$TAG ${it.sku} is Pending...")
                }
            }
        }

        // Each acknowledgement falls back to an AcknowledgeTimeout failure after 60 seconds
        val stream = Observable.fromIterable(acknowledgeSet)
            .flatMap {
                // Only SKUs listed in CONSUMABLE_SKUS take the one-time product path; every other
                // SKU is treated as a subscription.
                if (InAppPurchaseProduct.CONSUMABLE_SKUS.contains(it.sku)) {
                    // The fallback carries the purchase in AcknowledgeTimeout, so a stalled
                    // request ends with that single Left rather than an error.
                    billingRepository.getOneTimeProductAcknowledgement(it).timeout(
                        60L, TimeUnit.SECONDS, Observable.just(
                            Either.Left(
                                AcknowledgeTimeout(
                                    it,
                                    TimeoutException()
                                )
                            )
                        )
                    )
                } else {
                    billingRepository.getSubscriptionAcknowledgement(it)
                        .timeout(
                            60L, TimeUnit.SECONDS, Observable.just(
                                Either.Left(
                                    AcknowledgeTimeout(
                                        it,
                                        TimeoutException()
                                    )
                                )
                            )
                        )
                }
            }
            .onErrorReturn { Either.Left(Failure.ThrowableError(it)) }
        // The onErrorReturn above turns any error into one final Left ThrowableError, which also
        // ends the stream and drops any acknowledgements still running. An empty set gives a
        // stream that completes without emitting.
        return stream
    }

    /**
     * purchaseList may include pending or already acknowledged purchases; buildUseCaseObservable
     * filters them out.
     */
    open class Params(
        val purchaseList: List<Purchase>
    )

    class AcknowledgeTimeout(purchase: Purchase, throwable: Throwable?) : Failure.FeatureFailure(throwable)

}
