/*
 * Use case that fetches an access token, or a refreshed token when isRefreshToken is true. Both
 * outcomes become an Either value rather than a stream error.
 */
package com.zalnodex.sunflower.feature.omo

import android.util.Log
import com.zalnodex.manager.OmoManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetOmoToken @Inject constructor() : UseCase<Either<Failure, String>, GetOmoToken.Params>() {
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, String>> {
        val observable =
            if (params.isRefreshToken) OmoManager.getRefreshAccessToken() else OmoManager.getAccessToken()
        return observable.map {
            Log.d("GetOmoToken", "GetOmoToken success")
            Either.Right(it) as Either<Failure, String>
        }.onErrorReturn {
            Log.d("GetOmoToken", "GetOmoToken failure")
            Either.Left(OmoTokenFailure(it))
        }
    }

    /**
     * By default this requests a plain access token. The class is open, so it can be subclassed.
     */
    open class Params(val isRefreshToken: Boolean = false)
}
