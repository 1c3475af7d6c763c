/*
 * Runs an Observable built by a subclass on the io scheduler and delivers its results on the
 * Android main thread. Every subscription goes into one CompositeDisposable, so a single dispose
 * call cancels all of them at once.
 */
package com.zalnodex.sunflower.common.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

@Suppress("LeakingThis")
abstract class UseCase<T, in Params> {

    private val disposables = CompositeDisposable()

    private fun addDisposable(disposable: Disposable?) {
        disposable?.let { disposables.add(it) }
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added later, so an execute after
     * dispose has its subscription cancelled at once.
     */
    fun dispose() {
        if(disposables.isDisposed.not()) {
            disposables.dispose()
        }
    }

    internal abstract fun buildUseCaseObservable(params: Params): Observable<T>

    /**
     * The observer is subscribed and returned by subscribeWith, and that observer is what gets
     * tracked for disposal.
     */
    fun execute(params: Params, observer: DisposableObserver<T>) {
        addDisposable(
            buildUseCaseObservable(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
    }

    /**
     * Empty type that can serve as Params.
     */
    class None
}
