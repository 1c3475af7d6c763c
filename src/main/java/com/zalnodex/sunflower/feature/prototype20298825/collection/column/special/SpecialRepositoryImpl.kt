/*
 * Fetches a list of column items over Retrofit and returns the outcome as an Either, so callers
 * never see an error signal from the stream. getData builds the full URL, calls the endpoint, and
 * then turns a missing content field or any thrown error into a Left before converting the Single
 * to an Observable.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special

import com.zalnodex.manager.APIManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.component.datalist.DataRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

class SpecialRepositoryImpl @Inject constructor(@Named("RetrofitArc") retrofit: Retrofit) : DataRepository<Either<Failure, List<ColumnItem>>> {

    // Retrofit service interface
    interface Api {
        @GET
        fun getSpecials(@Url path: String): Single<ApiResponseWrapper>
    }

    val api = retrofit.create(SpecialRepositoryImpl.Api::class.java)

    data class ApiResponseWrapper(val content: List<ColumnItem>?)

    override fun getData(path: String): Observable<Either<Failure, List<ColumnItem>>> {
        // The server URL and the path are joined as they are, with no separator added, so the path
        // must fit directly after the base.
        return api.getSpecials(APIManager.getInstance().getCurrentServerUrl(true) + path)
            .map<Either<Failure, List<ColumnItem>>> { it.content?.let { items -> Either.Right(items) } ?: run { Either.Left(SpecialRepositoryImpl.ContentNotFound()) } }
            .onErrorReturn { Either.Left(Failure.ThrowableError(it)) }.toObservable()
    }

    /**
     * Returned when the response has no content field; an empty list still counts as success.
     */
    class ContentNotFound : Failure.FeatureFailure()
}
