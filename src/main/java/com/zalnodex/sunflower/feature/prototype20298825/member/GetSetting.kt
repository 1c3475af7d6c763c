/*
 * Supplies the settings section as a fixed MemberSection of three menu items, built in code and
 * emitted as a single Right value without any repository or I/O.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetSetting @Inject constructor() :
    UseCase<Either<Failure, GetMemberSections.MemberSection>, GetSetting.Params>() {
    /**
     * Params is ignored, and the section's own id and displayName are left at their empty
     * defaults.
     */
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, GetMemberSections.MemberSection>> {
        // Observable.just takes a value already built, so each call creates a fresh section and
        // list. The items keep their listed order, and only the second one sets an actionPath.
        return Observable.just(
            Either.Right(
                GetMemberSections.MemberSection(
                    menus = mutableListOf(
                        GetMemberSections.MemberSectionItem(
                            id = "subscribe",
                            displayName = "我要訂閱"
                        ),
                        GetMemberSections.MemberSectionItem(
                            id = "adtw",
                            displayName = "星河日報",
                            actionPath = "motherlode://redirect?link=https%3A%2F%2Fshortlink.example%2Fredirect"
                        ),
                        GetMemberSections.MemberSectionItem(
                            id = "fragmentSetting",
                            displayName = "設定"
                        )
                    )
                )
            )
        )
    }

    class Params

}
