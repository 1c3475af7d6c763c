/*
 * Resolves the tab list for a news pager. It takes the side-menu id stored under
 * "arg_side_menu_id" in the given Bundle and looks up that entry in SideMenuManager. It then emits
 * the entry's sub-menu list as a single Right, or a single Left holding SideMenuModelNotFound when
 * no entry is found.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newspager

import android.os.Bundle
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

open class GetTabs @Inject constructor() :
    UseCase<Either<Failure, List<SideMenuModel>>, GetTabs.Params>() {
    internal override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, List<SideMenuModel>>> {
        // A null Bundle or a missing key becomes an empty id, and the lookup still runs with that
        // id.
        val sideMenuId = params.argument?.getString(
            "arg_side_menu_id"
        ).orEmpty()

        val sideMenuModel =SideMenuManager.getInstance().getMenuItem(sideMenuId )

        sideMenuModel?.let {

            return Observable.just(Either.Right(it.subMenu))
        } ?: run {

            return Observable.just(Either.Left(SideMenuModelNotFound()))
        }
    }
    class SideMenuModelNotFound : Failure.FeatureFailure()

    data class Params(val argument: Bundle?)
}
