/*
 * Fetches store details for a given list of product ids, queried as subscriptions.
 * GetFilteredProductList relies on it to learn which of its products exist in the store.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.GoogleRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 *
 * Get sku detail for subscriber
 *
 */
class GetSkuDetailList @Inject constructor(
    private val google: GoogleRepository
) : UseCase<Either<Failure, List<SkuDetails>>, GetSkuDetailList.Params>() {

    class Params(val productIdList: List<String>)

    override fun buildUseCaseObservable(params: Params):
            Observable<Either<Failure, List<SkuDetails>>> {
        /**
         * BillingClient.SkuType.SUBS limits the query to subscription SKUs. An error from the
         * repository is emitted as a Left wrapping the throwable and then completes, instead of
         * reaching the subscriber as onError.
         */
        return google.getSkuDetailList(params.productIdList, BillingClient.SkuType.SUBS)
            .onErrorReturn {
                Either.Left(Failure.ThrowableError(it))
            }
    }
}
