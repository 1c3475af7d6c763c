/*
 * Use case that returns its DataRepository's observable. The base version takes params but calls
 * getData() with the default path, so subclasses such as GetActionItems override
 * buildUseCaseObservable to use them.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.datalist

import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class GetData<Either, in Params> @Inject constructor(
    private val dataRepository: DataRepository<Either>
) : UseCase<Either, Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either> {
        return dataRepository.getData()
    }
}
