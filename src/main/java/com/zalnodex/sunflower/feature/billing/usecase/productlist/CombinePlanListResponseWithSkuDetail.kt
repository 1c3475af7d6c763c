/*
 * Attaches billing SKU details to a list of products. It collects the product ids, asks
 * GetSkuDetailList for details on those ids, and copies each matching SkuDetails into its product.
 * A Left from the lookup passes through unchanged. Errors thrown in the stream become
 * Left(Failure.ThrowableError), so subscribers only ever receive Either values.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist

import com.android.billingclient.api.SkuDetails
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeft
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.data.Product
import io.reactivex.Observable
import javax.inject.Inject

class CombinePlanListResponseWithSkuDetail @Inject constructor(
        private val getSkuDetailList: GetSkuDetailList
) : UseCase<Either<Failure, List<Product>>, CombinePlanListResponseWithSkuDetail.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, List<Product>>> {
        val skuList = params.productList.map { it.productId }
        // The inner use case's observable is built and chained here directly, not executed on its
        // own, so it runs on whatever scheduling this use case applies.
        return getSkuDetailList.buildUseCaseObservable(GetSkuDetailList.Params(skuList))
                .map { result ->
                    result.either({ failure ->
                        failure.toEitherLeft()
                    }, { skuDetailList ->
                        Either.Right(combinePlanListResponseWithSkuDetail(params.productList, skuDetailList))
                    }) as Either<Failure, List<Product>>
                }
                .onErrorReturn { Either.Left(Failure.ThrowableError(it)) }
    }

    /**
     * Mutates the products in place and returns the same list instance. A product with no matching
     * sku keeps its previous skuDetail. If two details share a sku, the later one wins.
     */
    fun combinePlanListResponseWithSkuDetail(productList: List<Product>, skuDetailList: List<SkuDetails>): List<Product> {
        for (product in productList) {
            for (skuDetail in skuDetailList) {
                if (product.productId == skuDetail.sku) {
                    product.skuDetail = skuDetail
                }
            }
        }

        return productList
    }


    open class Params(val productList: List<Product>)
}
