/*
 * Fetches breaking-news marquee entries for the side menu id taken from the argument bundle and
 * wraps them as a success result. Any stream error is turned into an empty success list, so
 * callers see no marquee rather than a failure.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation

import android.os.Bundle
import com.zalnodex.manager.MarqueeRepository
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetBreakingNews @Inject constructor() : UseCase<Either<Failure, List<BreakingNewsMarqueeModel>>, GetBreakingNews.Params>() {

    override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, List<BreakingNewsMarqueeModel>>> {
        // A missing bundle or key falls back to an empty id.
        val sideMenuId = params.argument?.getString("arg_side_menu_id") ?: ""
        return MarqueeRepository.getBreakingNews(sideMenuId, "")
            .map { Either.Right(it) }
            .onErrorReturn {
                Either.Right(arrayListOf<BreakingNewsMarqueeModel>())
            } as Observable<Either<Failure, List<BreakingNewsMarqueeModel>>>
    }

    data class Params(val argument: Bundle?)
}
