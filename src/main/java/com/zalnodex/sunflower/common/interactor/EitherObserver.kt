/*
 * Subscribes to a stream of Either values and hands each one to fnL or fnR through either, turning
 * null results into Unit; completion and errors are ignored.
 */
package com.zalnodex.sunflower.common.interactor

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either

/**
 * Both handlers default to empty lambdas, so a caller can pass only the side it cares about.
 */
class EitherObserver<T>
(
    val fnL: ((Failure) -> Any?) = {},
    val fnR: ((T) -> Any?) = {}
    ) : EmptyObserver<Either<Failure, T>>() {

    override fun onNext(t: Either<Failure, T>) {
        t.either({ fnL(it) ?: Unit }, { fnR(it) ?: Unit })
    }
}
