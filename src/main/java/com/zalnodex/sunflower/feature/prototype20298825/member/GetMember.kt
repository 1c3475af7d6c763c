/*
 * Reads the active profile's image URL and display name and emits them as a single Right value,
 * then completes.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import com.zalnodex.manager.OmoManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetMember @Inject constructor() :
    UseCase<Either<Failure, GetMember.MemberInfo>, GetMember.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, MemberInfo>> {
        // Doing the lookup inside create defers it to subscription time, so each subscriber reads
        // whichever profile is active at that moment.
        return Observable.create { emitter ->
            val info = OmoManager.getActiveProfile()?.run {
                MemberInfo(
                    imageUrl,
                    displayName
                )
            } ?: MemberInfo("", "")
            emitter.onNext(Either.Right(info))
            emitter.onComplete()
        }
    }

    class Params

    data class MemberInfo(
        val avatar: String,
        val name: String
    )
}
