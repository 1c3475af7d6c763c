/*
 * Emits the privilege value held by StartUpV3Repository when the observable is built, once and
 * always as a success; a null value passes through, and the view model then shows no banner.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation

import android.os.Bundle
import com.zalnodex.manager.StartUpV3Repository
import com.zalnodex.network.model.motherlode.YourPrivilege
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetYourPrivilege @Inject constructor() : UseCase<Either<Failure, YourPrivilege?>, GetYourPrivilege.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, YourPrivilege?>> {
        return Observable.just(Either.Right(StartUpV3Repository.yourPrivilege))
    }

    data class Params(val argument: Bundle?)
}
