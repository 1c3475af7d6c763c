/*
 * Supplies the English news pager's tabs as five fixed side-menu entries read from
 * SideMenuManager, wrapped as a successful Either.
 */
package com.zalnodex.sunflower.feature.prototype20298825.englishnews

import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs
import io.reactivex.Observable
import javax.inject.Inject

class GetTabsByEnglishNews @Inject constructor(): GetTabs() {
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, List<SideMenuModel>>> {
        // Each lookup uses !!, so if any of these ids is missing from SideMenuManager, building
        // the observable throws a NullPointerException instead of returning Either.Left.
        val list = mutableListOf<SideMenuModel>(
                SideMenuManager.getInstance().getMenuItem("11700")!!,
                SideMenuManager.getInstance().getMenuItem("11701")!!,
                SideMenuManager.getInstance().getMenuItem("11702")!!,
                SideMenuManager.getInstance().getMenuItem("11703")!!,
                SideMenuManager.getInstance().getMenuItem("11704")!!)

        // params is ignored. The list keeps the order of the ids above, and it is emitted once,
        // followed by completion.
        return Observable.just(Either.Right(list))
    }
}
