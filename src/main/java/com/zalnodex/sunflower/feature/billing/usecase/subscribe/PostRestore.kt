/*
 * Restores subscriptions by first fetching a token through GetOmoToken and only then posting one
 * receipt per product to the server in a single request. A token failure passes straight through
 * as a Left. A server reply goes through handleErrorCode, which keeps it only when both success
 * flags hold and otherwise folds every per-receipt result into one RestoreApiFailure.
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
import com.zalnodex.sunflower.feature.billing.usecase.RestoreApiFailure
import com.zalnodex.sunflower.feature.omo.GetOmoToken
import io.reactivex.Observable
import javax.inject.Inject

class PostRestore @Inject constructor(val server: ServerRepository,
                                      val getOmoToken: GetOmoToken) : UseCase<Either<Failure, SubscribeResponse>, PostRestore.Params>() {

    /**
     * An empty productList still sends a request, with an empty receipt list.
     */
    open class Params(val productList: List<Product>)

    /**
     * An incoming Left is returned unchanged; a Right reply counts as success only when isSuccess
     * and isSubscribeSuccess are both true.
     */
    fun handleErrorCode(it: Either<Failure, SubscribeResponse>): Either<Failure, SubscribeResponse> {
        return it.either({ Either.Left(it) }) {
            if (it.isSuccess && it.isSubscribeSuccess) {
                Either.Right(it)
            } else {
                // The failure text starts with both flags, then one block per result entry; two
                // entries give the prefix followed by two blocks joined by the separator line, and
                // an empty result leaves only the prefix.
                val message = it.result.joinToString(
                        separator = "\n===========\n",
                        prefix = "isSuccess(HttpConnection): ${it.isSuccess}\nisSubscribeSuccess: ${it.isSubscribeSuccess}\n~~~~~~~~~~~~~~~~~~\n",
                        transform = {
                            "productId: ${it.receiptId}\n isSuccess: ${it.isSuccess}\n" +
                                    " errorCode: ${it.errorCode}\n errorMessage: ${it.errorMessage}"
                        })
                Either.Left(RestoreApiFailure(message))
            }
        } as Either<Failure, SubscribeResponse>
    }

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, SubscribeResponse>> {
        return getOmoToken.buildUseCaseObservable(GetOmoToken.Params())
                .flatMap {
                    it.either({ it.toEitherLeftObservable() }) { omoToken ->
                        val receiptList = mutableListOf<Receipt>()
                        // Receipts keep the product order, each marked for the GooglePlay store
                        // and carrying that product's purchase token.
                        for (p in params.productList) {
                            receiptList.add(Receipt(planId = p.planId,
                                    ratePlanId = p.ratePlanId,
                                    ratePlanChargeId = p.ratePlanChargeId,
                                    purchaseToken = p.purchase.purchaseToken,
                                    iosBundleId = "com.zalnodex",
                                    productId = p.productId,
                                    store = "GooglePlay"))
                        }
                        // The token is sent with a Bearer prefix, and each reply is checked by
                        // handleErrorCode before it reaches the subscriber.
                        server.getSubscribeResponse(bearerToken = "Bearer $omoToken",
                                receiptList = receiptList).map { handleErrorCode(it) }
                    } as Observable<Either<Failure, SubscribeResponse>>
                }
    }
}
