/*
 * Fetches the message center list from the repository as an Either, mapping an exception into a
 * Left UnknownError.
 */
package com.zalnodex.sunflower.feature.messagecenter

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetMcMessages @Inject constructor(
    private val repository: MessageCenterRepository
) : UseCase<Either<Failure, List<McMessage>>, UseCase.None>() {
    override fun buildUseCaseObservable(params: None): Observable<Either<Failure, List<McMessage>>> {
        // Only exceptions thrown while the repository builds the Observable are caught; errors it
        // emits later pass through.
        return try {
            repository.getMcMessages()
        } catch (e: Exception) {
            Observable.just(Either.Left(Failure.UnknownError()))
        }
    }
}
