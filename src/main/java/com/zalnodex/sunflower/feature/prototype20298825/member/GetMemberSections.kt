/*
 * Models the member page as a shortcut section plus an ordered list of sections, each holding menu
 * items. The use case returns the repository's Observable as is, so everything it emits comes from
 * the repository.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetMemberSections @Inject constructor(private val repository: MemberSectionRepositoryImpl) :
    UseCase<Either<Failure, GetMemberSections.MemberSections>, GetMemberSections.Params>() {
    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, MemberSections>> {
        return repository.getMemberSections()
    }

    class Params

    data class MemberSections(
        val shortcut: MemberSection,
        val sections: List<MemberSection>
    )

    /**
     * Every field has a default, so a section can be built with only the fields it needs. Because
     * menus is a mutable list, holders can add or remove items in place.
     */
    data class MemberSection(
        val id: String = "",
        val displayName: String = "",
        val menus: MutableList<MemberSectionItem> = mutableListOf()
    )

    data class MemberSectionItem(
        val id: String = "",
        val displayName: String = "",
        val displayImage: String = "",
        val actionPath: String = "", // 外連
        val actionType: String = "",
        val api: String = ""
    )

    class MemberSectionsNotFound: Failure.FeatureFailure()
}
