/*
 * Declares where member sections come from: an Observable emitting either a Failure or
 * GetMemberSections.MemberSections.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either

import io.reactivex.Observable

interface MemberSectionRepository {
    fun getMemberSections(): Observable<Either<Failure, GetMemberSections.MemberSections>>
}
