/*
 * Keeps loading state for a list screen and runs a GetData use case with the params it is given.
 * getData sets isLoading to true and executes the use case. Each outcome handler sets isLoading
 * back to false before calling the subclass's handleFailure or handleSuccess.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.datalist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.EitherObserver

/* List View Model */

abstract class ListingViewModel<out T, in Params>(
    private val getData: GetData<Either<Failure, T>, Params>
) : ViewModel() {

    abstract fun handleFailure(failure: Failure)
    abstract fun handleSuccess(items: @UnsafeVariance T)

    private val TAG = ListingViewModel::class.java.simpleName

    val isLoading = MutableLiveData<Boolean>()
    val listItems = MutableLiveData<List<Map<String, Any?>>>()
    private fun handleDataFailure(failure: Failure) {
        isLoading.postValue(false)
        handleFailure(failure)
    }

    private fun handleDataSuccess(items: @UnsafeVariance T) {
        isLoading.postValue(false)
        handleSuccess(items)
    }

    /**
     * postValue queues each update for the main thread, so the handlers may be called from any
     * thread. The false value is queued before the subclass hook runs.
     */
    fun getData(params: Params) {
        isLoading.postValue(true)
        getData.execute(params, EitherObserver(::handleDataFailure, ::handleDataSuccess))
    }
}
