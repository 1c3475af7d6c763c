/*
 * Helpers that map the Right value of an Either<Failure, R> and pass a Left through unchanged,
 * either directly or wrapped in a one-item Observable.
 */
package com.zalnodex.sunflower.common.extension

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either

import io.reactivex.Observable
import io.reactivex.ObservableSource

fun <R> Either<Failure, R>.toHandleRight(fnR: (right: R) -> R) =
    either({ Either.Left(it) }, { Either.Right(fnR(it)) }) as Either<Failure, R>

fun <R> Either<Failure, R>.toObservableSource(fnR: (right: R) -> R) =
    either({ Observable.just(Either.Left(it)) }, { Observable.just(Either.Right(fnR(it))) }) as ObservableSource<Either<Failure, R>>

/**
 * Ignores the receiver and emits only the given failure as a Left.
 */
fun Either<Failure, Any>.toObservableFailure(failure: Failure): Any =
    Observable.just(Either.Left(failure))
