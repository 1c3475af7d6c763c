/*
 * Use case that fetches column items by handing the injected special repository to GetActionItems.
 * The repository is cast to a DataRepository that yields either a Failure or a list of ColumnItem.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.GetActionItems
import com.zalnodex.sunflower.feature.prototype20298825.component.datalist.DataRepository

import javax.inject.Inject

class GetSpecials @Inject constructor(specialRepository: SpecialRepositoryImpl)
    : GetActionItems<ColumnItem>(specialRepository as DataRepository<Either<Failure, List<ColumnItem>>>)
