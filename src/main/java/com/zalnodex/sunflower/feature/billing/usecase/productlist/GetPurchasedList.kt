/*
 * Reads the user's purchases from GoogleRepository as an Either stream. Params carries nothing.
 */
package com.zalnodex.sunflower.feature.billing.usecase.productlist

import com.android.billingclient.api.Purchase
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.billing.GoogleRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 *
 * Get purchased list
 *
 */
class GetPurchasedList @Inject constructor(
    private val google: GoogleRepository
) : UseCase<Either<Failure, List<Purchase>>, GetPurchasedList.Params>() {

    class Params()

    override fun buildUseCaseObservable(params: Params):
            Observable<Either<Failure, List<Purchase>>> {
        /**
         * onErrorReturn turns an error signal into one Left item wrapping the throwable, after
         * which the stream completes instead of failing.
         */
        return google.getPurchasedList()
            .onErrorReturn {
                Either.Left(Failure.ThrowableError(it))
            }
    }
}
