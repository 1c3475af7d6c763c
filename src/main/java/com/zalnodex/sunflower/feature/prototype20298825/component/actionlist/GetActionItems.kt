/*
 * Use case that loads a list of an ActionItem subtype from the path given in Params. It overrides
 * GetData, whose base version calls the repository with no path, and returns the repository's
 * Either-of-Failure-or-list observable as it is.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.actionlist

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.component.datalist.DataRepository
import com.zalnodex.sunflower.feature.prototype20298825.component.datalist.GetData
import io.reactivex.Observable

abstract class GetActionItems<T : ActionItem>(
    private val dataRepository: DataRepository<Either<Failure, List<T>>>
) : GetData<Either<Failure, List<T>>, GetActionItems.Params>(dataRepository) {

    class Params(val path: String)

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, List<T>>> {
        return dataRepository.getData(params.path)
    }
}
