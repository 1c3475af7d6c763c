/*
 * Wraps a callback-based image load in an RxJava Observable of Either, so load problems arrive as
 * Left values. buildUseCaseObservable starts the load with the Params uri. A non-null bitmap
 * becomes Right, while a null bitmap or the failure callback's throwable becomes Left. Neither
 * callback calls onError, and each calls onComplete right after its single onNext.
 */
package com.zalnodex.sunflower.feature.prototype20298825

import android.graphics.Bitmap

import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetImage @Inject constructor() :
        UseCase<Either<Failure, Bitmap>, GetImage.Params>() {
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, Bitmap>> {
        return Observable.create { emitter ->
            ImageLoaderManager.getInstance().load(url = params.uri,
                    onBitmapLoaded = {
                        if (it == null) emitter.onNext(Either.Left(
                                Failure.ThrowableError(Exception("onLoadingComplete: Invalid image"))))
                        else emitter.onNext(Either.Right(it))
                        emitter.onComplete()
                    },
                    onBitmapFailed = {
                        emitter.onNext(Either.Left(Failure.ThrowableError(it)))
                        emitter.onComplete()
                    }
            )
        }
    }

    /**
     * uri is passed unchanged as the loader's url argument.
     */
    data class Params(val uri: String)
}
