/*
 * Reads the user's purchases and product details from a Play Billing client that the billing
 * repository supplies once it is ready. Each result comes back as an Either, so failures travel as
 * values rather than as stream errors. Both queries start from getBillingClientReady and pass any
 * Left from it through unchanged. Purchases are gathered synchronously inside a map, while product
 * details turn the asynchronous billing callback into an Observable with a 30-second timeout.
 */
package com.zalnodex.sunflower.feature.billing.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeftObservable
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.billing.BillingRepository
import com.zalnodex.sunflower.feature.billing.GoogleRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

class Google(private val billingRepository: BillingRepository) : GoogleRepository {

    /**
     * In-app purchases are added before subscriptions, so the merged list keeps that order.
     */
    override fun getPurchasedList(): Observable<Either<Failure, List<Purchase>>> =
        billingRepository.getBillingClientReady().map { bcEither ->
            bcEither.either({ failure: Failure -> Either.Left(failure) }) { billingClient: BillingClient ->
                val purchaseList = mutableListOf<Purchase>()

                // The queryPurchases result or its list may be null, and the safe calls then skip
                // that product type; if both types are null, the result is Right of an empty list.
                val inAppPurchaseList: List<Purchase>? = billingClient.queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList
                inAppPurchaseList?.let(purchaseList::addAll)

                val subscriptionPurchaseList: List<Purchase>? = billingClient.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList
                subscriptionPurchaseList?.let(purchaseList::addAll)

                Either.Right(purchaseList)
            } as Either<Failure, List<Purchase>>
        }

    override fun getSkuDetailList(
        productIdList: List<String>,
        productType: String
    ): Observable<Either<Failure, List<SkuDetails>>> =
        billingRepository.getBillingClientReady().flatMap { bcEither ->
            bcEither.either({ failure: Failure -> failure.toEitherLeftObservable() }) { billingClient: BillingClient ->
                Observable.create { emitter: ObservableEmitter<Either<Failure, List<SkuDetails>>> ->
                    val skuDetailsParams: SkuDetailsParams =
                        SkuDetailsParams
                            .newBuilder()
                            .setSkusList(productIdList)
                            .setType(productType)
                            .build()
                    // The callback emits one value and then completes, so each subscription to the
                    // inner Observable makes one query. If a ready client or a result does not
                    // arrive within 30 seconds, the timeout switches to Left(Timeout).
                    billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult: BillingResult, skuDetailsList ->
                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            // A non-OK response becomes a Left ThrowableError whose message
                            // carries the response code and the debug message.
                            emitter.onNext(Either.Left(Failure.ThrowableError(throwable = Throwable("getSkuDetailsList ERROR billingResultResponseCode:${billingResult.responseCode} debugMessage:${billingResult.debugMessage}"))))
                            emitter.onComplete()
                        } else {
                            emitter.onNext(Either.Right(skuDetailsList))
                            emitter.onComplete()
                        }
                    }
                }
            } as ObservableSource<out Either<Failure, List<SkuDetails>>>
        }.timeout(30, TimeUnit.SECONDS, Failure.Timeout().toEitherLeftObservable() as ObservableSource<out Either<Failure, List<SkuDetails>>>)
}
