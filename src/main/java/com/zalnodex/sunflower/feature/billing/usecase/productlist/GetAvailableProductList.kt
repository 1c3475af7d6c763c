/*
 * Marks which offered products the user already owns. It filters the given products through
 * GetFilteredProductList and, only after that succeeds, fetches purchases through
 * GetPurchasedList. It then sets purchaseState to PURCHASED on each filtered product whose
 * productId equals a purchase sku. A Left from either step becomes the emitted result instead of a
 * list.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.toEitherLeftObservable
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.data.Product
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class GetAvailableProductList @Inject constructor(
        private val getPurchasedList: GetPurchasedList,
        private val getFilteredProductList: GetFilteredProductList
) : UseCase<Either<Failure, List<Product>>, GetAvailableProductList.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, List<Product>>> {

        // This use case has no onErrorReturn, so an exception thrown inside these streams reaches
        // the subscriber as onError rather than as a Left.
        return getFilteredProductList.buildUseCaseObservable(GetFilteredProductList.Params(params.productList)).flatMap { filteredResult ->
            filteredResult.either({ failure ->
                failure.toEitherLeftObservable()
            }, { filteredProductList ->
                getPurchasedList.buildUseCaseObservable(GetPurchasedList.Params())
                        .flatMap { purchaseResult ->
                            purchaseResult.either({ failure ->
                                failure.toEitherLeftObservable()
                            }, { purchasedProductList ->

                                val purchasedProductIds = purchasedProductList.map { it.sku }

                                // Products without a matching purchase are left as they are rather
                                // than reset. A state set on an earlier pass therefore stays.
                                filteredProductList.forEach {
                                    if (purchasedProductIds.contains(it.productId)) {
                                        it.purchaseState = "PURCHASED"
                                    }
                                }

                                // The emitted list holds the same product objects that came from
                                // the filter step, now mutated in place.
                                Observable.just(Either.Right(filteredProductList))
                            }) as ObservableSource<Either<Failure, List<Product>>>
                        }

            }) as ObservableSource<Either<Failure, List<Product>>>
        }
    }

    open class Params(val productList: List<Product>)
}
