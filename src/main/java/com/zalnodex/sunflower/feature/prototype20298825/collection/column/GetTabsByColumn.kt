/*
 * Supplies tabs from the side menu already held by SideMenuManager rather than from the network.
 * It looks up item "10009" and emits its sub-menus once.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column

import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs

import io.reactivex.Observable

import javax.inject.Inject

class GetTabsByColumn @Inject constructor() : GetTabs() {

    override fun buildUseCaseObservable(params: GetTabs.Params): Observable<Either<Failure, List<SideMenuModel>>>
    {
        // Observable.just emits exactly one value, so a missing item is reported as
        // Left(SideMenuModelNotFound) rather than as a stream error.
        return SideMenuManager.getInstance().getMenuItem("10009")?.let {
            Observable.just(Either.Right(it.subMenu))
        } ?: Observable.just(Either.Left(SideMenuModelNotFound()))
    }

    class SideMenuModelNotFound : Failure.FeatureFailure()
}
