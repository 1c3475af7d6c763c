/*
 * Server calls that fetch the plan list with a token and post purchase receipts under a bearer
 * token to subscribe. Each call emits Either a Failure or the parsed response.
 */
package com.zalnodex.sunflower.feature.billing

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.billing.data.PlanListResponse
import com.zalnodex.sunflower.feature.billing.data.SubscribeResponse
import com.zalnodex.sunflower.feature.billing.domain.Receipt
import io.reactivex.Observable

interface ServerRepository {
    fun getPlanListResponse(omoToken: String):Observable<Either<Failure, PlanListResponse>>

    fun getSubscribeResponse(
        bearerToken: String,
        receiptList: List<Receipt>
    ): Observable<Either<Failure, SubscribeResponse>>
}
