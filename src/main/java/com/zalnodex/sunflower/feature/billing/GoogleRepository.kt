/*
 * Queries the store for owned purchases and for SKU details of the given product ids and product
 * type, with each call emitting Either a Failure or the list.
 */
package com.zalnodex.sunflower.feature.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import io.reactivex.Observable

interface GoogleRepository {
    fun getPurchasedList(): Observable<Either<Failure, List<Purchase>>>

    fun getSkuDetailList(productIdList: List<String>, productType: String): Observable<Either<Failure, List<SkuDetails>>>
}
