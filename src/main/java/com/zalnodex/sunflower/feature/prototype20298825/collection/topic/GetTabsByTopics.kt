/*
 * Uses the "arg_side_menu_id" argument to look up a side menu item. If the item is found, its
 * topic list from the repository becomes the tabs; otherwise the base GetTabs behaviour is used.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic

import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs

import io.reactivex.Observable

import javax.inject.Inject

/**
 * GetTabs use-case that loads the tabs from the topic list of a side menu item.
 */
class GetTabsByTopics @Inject constructor(val topicRepository: TopicRepositoryImpl) : GetTabs() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, List<SideMenuModel>>> {
        // A missing argument bundle or key becomes "", which is still passed to getMenuItem.
        val sideMenuID= params.argument?.getString("arg_side_menu_id") ?: ""
        SideMenuManager.getInstance().getMenuItem(sideMenuID)?.let {
            return topicRepository.getTopicList(it)
        }
        // Reached only when getMenuItem returns null.
        return super.buildUseCaseObservable(params)
    }
}
