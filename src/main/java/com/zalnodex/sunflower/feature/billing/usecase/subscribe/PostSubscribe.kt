/*
 * Confirms a single purchase with the server. A token from GetOmoToken is fetched first, and only
 * when it succeeds is one receipt built from the product and posted with that token as a Bearer
 * header. Token failures pass through as a Left, while the server reply is checked by
 * handleErrorCode before it reaches the subscriber.
 */
package com.zalnodex.sunflower.feature.billing.usecase.subscribe

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeftObservable
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.ServerRepository
import com.zalnodex.sunflower.feature.billing.data.Product
import com.zalnodex.sunflower.feature.billing.data.SubscribeResponse
import com.zalnodex.sunflower.feature.billing.domain.Receipt
import com.zalnodex.sunflower.feature.billing.usecase.SubscribeApiFailure
import com.zalnodex.sunflower.feature.omo.GetOmoToken
import io.reactivex.Observable
import javax.inject.Inject

class PostSubscribe @Inject constructor(val server: ServerRepository,
                                        val getOmoToken: GetOmoToken) : UseCase<Either<Failure, SubscribeResponse>, PostSubscribe.Params>() {

    open class Params(val product: Product)

    /**
     * A Left passes through unchanged; a reply counts as success only when isSuccess and
     * isSubscribeSuccess are both true. Otherwise the reply's top-level errorCode, turned into a
     * string, and its errorMessage become a SubscribeApiFailure.
     */
    fun handleErrorCode(it: Either<Failure, SubscribeResponse>): Either<Failure, SubscribeResponse> {
        return it.either({ Either.Left(it) }) {
            if (it.isSuccess && it.isSubscribeSuccess) Either.Right(it) /** Verify the purchase success **/
            else Either.Left(SubscribeApiFailure(it.errorCode.toString(), it.errorMessage))
        } as Either<Failure, SubscribeResponse>
    }

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, SubscribeResponse>> {
        return getOmoToken.buildUseCaseObservable(GetOmoToken.Params())
                .flatMap {
                    // The receipt list holds exactly one entry for this product, marked for the
                    // GooglePlay store and carrying its purchase token.
                    it.either({ it.toEitherLeftObservable() }) { omoToken ->
                        server.getSubscribeResponse(bearerToken = "Bearer $omoToken",
                                receiptList = listOf(Receipt(planId = params.product.planId,
                                        ratePlanId = params.product.ratePlanId,
                                        ratePlanChargeId = params.product.ratePlanChargeId,
                                        purchaseToken = params.product.purchase.purchaseToken,
                                        iosBundleId = "com.zalnodex",
                                        productId = params.product.productId,
                                        store = "GooglePlay")))
                                .map { handleErrorCode(it) }
                    } as Observable<Either<Failure, SubscribeResponse>>
                }
    }
}
