/*
 * Declares one call mapping a side menu to an Observable of either a Failure or a list of side
 * menus; deprecated.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column

import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import io.reactivex.Observable

@Deprecated("No use")
interface ColumnRepository {
    fun getColumnList(sideMenuModel: SideMenuModel): Observable<Either<Failure, List<SideMenuModel>>>
}
