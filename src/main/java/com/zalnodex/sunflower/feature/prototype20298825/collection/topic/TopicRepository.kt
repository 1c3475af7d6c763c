/*
 * Contract for loading the topic entries under a side menu. The stream reports errors as an
 * Either.Left value and results as an Either.Right list.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic

import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either

import io.reactivex.Observable

interface TopicRepository {
    fun getTopicList(sideMenuModel: SideMenuModel):
        Observable<Either<Failure, List<SideMenuModel>>>
}
