/*
 * Wraps a Failure as an Either Left, optionally inside a one-item Observable; both return Any, so
 * callers must cast.
 */
package com.zalnodex.sunflower.common.extension

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either

import io.reactivex.Observable

fun Failure.toEitherLeft(): Any =
    Either.Left(this)

fun Failure.toEitherLeftObservable(): Any =
    Observable.just(toEitherLeft())
