/*
 * Turns a list of store products into the active subscriptions that the billing client actually
 * knows about, each carrying its SKU details. buildUseCaseObservable first narrows the input to
 * ids of active subscriptions and asks GetSkuDetailList for their details. It does this by calling
 * that use case's buildUseCaseObservable directly. A failure passes straight through, while a SKU
 * list goes to filterProductListWithSkuIdList. That method drops products without a matching SKU
 * and attaches the matching SkuDetails to each product it keeps.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist

import com.android.billingclient.api.SkuDetails
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeftObservable
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.data.Product
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

/**
 *
 * Get filtered product list
 *
 */
class GetFilteredProductList @Inject constructor(
    private val getSkuDetailList: GetSkuDetailList
) : UseCase<Either<Failure, List<Product>>, GetFilteredProductList.Params>() {

    class Params(
        val productList: List<Product>
    )

    /**
     *
     * Build the usecase observable
     */
    override fun buildUseCaseObservable(params: Params):
            Observable<Either<Failure, List<Product>>> {
        val productIdList = getProductIdList(params.productList)
        /**
         * Nothing is fetched until the returned Observable is subscribed; flatMap then handles
         * each Either the SKU stream emits.
         */
        return getSkuDetailList.buildUseCaseObservable(GetSkuDetailList.Params(productIdList))
            .flatMap {
                it.either(
                    {
                        // A Left is forwarded unchanged through toEitherLeftObservable, so no
                        // filtering happens on failure.
                        it.toEitherLeftObservable()
                    },
                    { skuList ->
                        Observable.just(
                            Either.Right(
                                filterProductListWithSkuIdList(
                                    productList = params.productList,
                                    skuDetailList = skuList
                                )
                            )
                        )
                    }
                ) as ObservableSource<out Either<Failure, List<Product>>>
            }
    }

    /**
     *
     * get product id list from the productList with filtering
     *
     */
    private fun getProductIdList(productList: List<Product>): List<String> {
        // Only products whose type is exactly "SUBSCRIPTION" and whose isActive is the string "1"
        // are queried. For example, for A(SUBSCRIPTION,"1"), B(SUBSCRIPTION,"0") and C(other,"1"),
        // only A's id is sent.
        return productList
            .filter { (it.productType == "SUBSCRIPTION" && it.isActive == "1") }
            .map {
                it.productId
            }
    }

    /**
     *
     * Filter product list with list of sku Id
     * And return product list which has sku detail
     */
    fun filterProductListWithSkuIdList(
        productList: List<Product>,
        skuDetailList: List<SkuDetails>
    ): List<Product> {
        val skuIdList = skuDetailList.map { it.sku }
        // Filtering runs against the full input list, not only the ids that were queried.
        val filteredList = productList.filter {
            skuIdList.contains(it.productId)
        }
        // The same Product instances are returned with skuDetail assigned in place, so the
        // caller's input objects change too. If several SKUs share one id, the last one assigned
        // stays.
        return filteredList.map { product ->
            skuDetailList.forEach { skuDetail ->
                if (skuDetail.sku == product.productId) {
                    product.skuDetail = skuDetail
                    return@forEach
                }
            }
            product
        }
    }

}
