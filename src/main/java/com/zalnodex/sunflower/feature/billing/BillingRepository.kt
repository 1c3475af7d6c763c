/*
 * Declares the reactive billing operations: readying a client, acknowledging one-time or
 * subscription purchases, and streaming purchase updates. Each call emits Either a Failure or its
 * result.
 */
package com.zalnodex.sunflower.feature.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import io.reactivex.Observable

interface BillingRepository {
    /**
     * Emits Either a Failure or a ready BillingClient.
     */
    fun getBillingClientReady():Observable<Either<Failure, BillingClient>>

    /**
     * Consume consumable product.
     */
    fun getOneTimeProductAcknowledgement(purchase: Purchase):Observable<Either<Failure, Purchase>>

    /**
     * Acknowledge a subscription purchase.
     */
    fun getSubscriptionAcknowledgement(purchase: Purchase):Observable<Either<Failure, Purchase>>

    /**
     * Emits updated purchase lists, or a Failure, as Either values.
     */
    fun listenProductPurchaseStatus(): Observable<Either<Failure, List<Purchase>>>
}
