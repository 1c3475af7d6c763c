/*
 * An RxJava DisposableObserver whose three callbacks do nothing, so subclasses override only the
 * events they need.
 */
package com.zalnodex.sunflower.common.interactor

import io.reactivex.observers.DisposableObserver

open class EmptyObserver<T> : DisposableObserver<T>() {
    override fun onComplete() {

    }

    override fun onNext(t: T) {

    }

    override fun onError(exception: Throwable) {

    }
}
