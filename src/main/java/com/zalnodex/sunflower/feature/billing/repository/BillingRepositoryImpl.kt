/*
 * Wraps the Google Play BillingClient callback API in RxJava Observables whose items are Either
 * values, with Left holding a Failure and Right the result. One lazily built client backs every
 * call, and this class is registered on it as the purchase listener. getBillingClientReady
 * connects the client, and the consume and acknowledge calls then use it without checking its
 * state. Purchase updates travel from the library through onPurchasesUpdated to the emitter stored
 * by the latest listenProductPurchaseStatus subscription, which is the only mutable state shared
 * between methods.
 */
package com.zalnodex.sunflower.feature.billing.repository

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeft
import com.zalnodex.sunflower.common.extension.toEitherLeftObservable
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.billing.BillingClientFailure
import com.zalnodex.sunflower.feature.billing.BillingRepository
import com.zalnodex.sunflower.feature.billing.BillingUnavailable
import com.zalnodex.sunflower.feature.billing.DeveloperError
import com.zalnodex.sunflower.feature.billing.Error
import com.zalnodex.sunflower.feature.billing.FeatureNotSupport
import com.zalnodex.sunflower.feature.billing.ItemAlreadyOwned
import com.zalnodex.sunflower.feature.billing.ItemNotOwned
import com.zalnodex.sunflower.feature.billing.ItemUnavailable
import com.zalnodex.sunflower.feature.billing.ListenUpdateTimeout
import com.zalnodex.sunflower.feature.billing.Ok
import com.zalnodex.sunflower.feature.billing.ServiceDisconnected
import com.zalnodex.sunflower.feature.billing.ServiceTimeout
import com.zalnodex.sunflower.feature.billing.ServiceUnavailable
import com.zalnodex.sunflower.feature.billing.UnknownError
import com.zalnodex.sunflower.feature.billing.UserCanceled
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class BillingRepositoryImpl(private val billingClientBuilder: BillingClient.Builder) : BillingRepository,
    PurchasesUpdatedListener {

    private val TAG = "BillingRepositoryImpl"

    /**
     * Built on first use, not in the constructor; setListener(this) routes every purchase update
     * to onPurchasesUpdated.
     */
    private val billingClient: BillingClient by lazy {
        billingClientBuilder.enablePendingPurchases()
            .setListener(this)
            .build()
    }

    /**
     * Emitter of the most recent listenProductPurchaseStatus subscription. It is null until the
     * first subscription and is overwritten by each new one, so only the latest listener receives
     * updates.
     */
    private var purchaseUpdatedEmitter: ObservableEmitter<Either<Failure, List<Purchase>>>? = null

    /**
     * Turns a response code into the matching failure type carrying the library's debug message.
     * For example, ITEM_ALREADY_OWNED becomes ItemAlreadyOwned(debugMessage), and any unlisted
     * code becomes UnknownError with no message. OK also maps to a failure, but the methods here
     * call this only on non-OK results.
     */
    private fun getBillingClientFailure(billingResult: BillingResult): BillingClientFailure {
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> ServiceTimeout(billingResult.debugMessage)
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> FeatureNotSupport(billingResult.debugMessage)
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> ServiceDisconnected(billingResult.debugMessage)
            BillingClient.BillingResponseCode.OK -> Ok(billingResult.debugMessage)
            BillingClient.BillingResponseCode.USER_CANCELED -> UserCanceled(billingResult.debugMessage)
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> ServiceUnavailable(billingResult.debugMessage)
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingUnavailable(billingResult.debugMessage)
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ItemUnavailable(billingResult.debugMessage)
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> DeveloperError(billingResult.debugMessage)
            BillingClient.BillingResponseCode.ERROR -> Error(billingResult.debugMessage)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ItemAlreadyOwned(billingResult.debugMessage)
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> ItemNotOwned(billingResult.debugMessage)
            else -> UnknownError()
        }
    }

    /**
     * Emits one item, then completes. It emits Right(client) at once if the client is already
     * ready; otherwise it waits for the connection listener to settle, and a disconnection yields
     * Left(ServiceDisconnected). Work starts only on subscription. The 30-second timeout bounds
     * the reconnection loop by switching to the fallback built from Failure.Timeout.
     */
    override fun getBillingClientReady(): Observable<Either<Failure, BillingClient>> {
        return Observable.create<Either<Failure, BillingClient>> { emitter ->
            if (!billingClient.isReady) {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult?) {
                        // Keep reconnecting until the client is ready, unless setup failed with a developer error
                        if (billingClient.isReady || billingResult?.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                            emitter.onNext(Either.Right(billingClient))
                            emitter.onComplete()
                        } else {
                            // Passing this listener again keeps the same emitter, so a later
                            // success still reaches the original subscriber.
                            billingClient.startConnection(this)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        emitter.onNext(Either.Left(ServiceDisconnected(null)))
                        emitter.onComplete()
                    }
                })
            } else {
                emitter.onNext(Either.Right(billingClient))
                emitter.onComplete()
            }
        }.timeout(30, TimeUnit.SECONDS, Failure.Timeout(TimeoutException("getBillingClientReady()")).toEitherLeftObservable() as Observable<Either<Failure, BillingClient>>)
    }

    /**
     * Consumes the purchase by its token, which lets a one-time product be bought again. On OK the
     * original purchase object is emitted, and any other code becomes a mapped Left. The stream
     * completes after one item and has no timeout, so it ends only when the library calls back.
     */
    override fun getOneTimeProductAcknowledgement(purchase: Purchase): Observable<Either<Failure, Purchase>> {
        return Observable.create<Either<Failure, Purchase>> { emitter ->
            billingClient.consumeAsync(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            ) { result, purchaseToken ->
                when (result.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        emitter.onNext(Either.Right(purchase))
                        emitter.onComplete()
                    }
                    else -> {
                        val failure = getBillingClientFailure(result)
                        emitter.onNext(failure.toEitherLeft() as Either<Failure, Purchase>)
                        emitter.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Acknowledges rather than consumes, so the subscription stays owned. It follows the same
     * single-item contract as getOneTimeProductAcknowledgement, with non-OK codes mapped through
     * getBillingClientFailure.
     */
    override fun getSubscriptionAcknowledgement(purchase: Purchase): Observable<Either<Failure, Purchase>> {
        return Observable.create<Either<Failure, Purchase>> { emitter ->
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams,
                object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
                        when (result.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                    emitter.onNext(Either.Right(purchase))
                                    emitter.onComplete()
                            }
                            else -> {
                                val failure = getBillingClientFailure(result)
                                emitter.onNext(failure.toEitherLeft() as Either<Failure, Purchase>)
                                emitter.onComplete()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Subscribing only stores the emitter, and nothing is emitted until the library calls
     * onPurchasesUpdated. If no update arrives within 300 seconds, the stream switches to the
     * ListenUpdateTimeout fallback.
     */
    override fun listenProductPurchaseStatus(): Observable<Either<Failure, List<Purchase>>> {
        return Observable.create<Either<Failure, List<Purchase>>> { emitter ->
            purchaseUpdatedEmitter = emitter
        }.timeout(300, TimeUnit.SECONDS, ListenUpdateTimeout().toEitherLeftObservable() as Observable<Either<Failure, List<Purchase>>>)
    }

    /**
     * Invoked by the client with purchase results; with no stored emitter the update is dropped.
     * An OK result with a null list is reported as Right(empty list), and a non-OK one, such as
     * USER_CANCELED, as Left(UserCanceled).
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        purchaseUpdatedEmitter?.let { emitter ->
            val entity: Either<Failure, List<Purchase>> = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchaseList = purchases ?: ArrayList()
                Either.Right(purchaseList)
            } else {
                getBillingClientFailure(billingResult).toEitherLeft() as Either<Failure, List<Purchase>>
            }
            emitter.onNext(entity)
        }
        // Completing after the first update means each listen subscription delivers at most one
        // result, so callers must subscribe again for the next purchase.
        purchaseUpdatedEmitter?.onComplete()
    }
}
