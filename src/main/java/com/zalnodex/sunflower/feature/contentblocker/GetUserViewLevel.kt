/*
 * Turns the user's entitlement status into a content view level for one article.
 * buildUseCaseObservable requests the status through GetUserEntitlementStatus, passing on the
 * force-refresh flag, and maps the result so that a status becomes Either.Right holding the level.
 * ContentBlockManager computes the level from the article's id and subscription content type under
 * the general meter. A ConsumeMeter answer spends one meter in MeterWallManager before the level
 * is requested again.
 */
package com.zalnodex.sunflower.feature.contentblocker

import android.annotation.SuppressLint
import android.text.TextUtils
import com.zalnodex.manager.contentblock.ContentBlockManager
import com.zalnodex.manager.contentblock.ContentBlockManager.ViewLevel
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.manager.contentblock.UserEntitlementStatus
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.getArticleIdWithFallback
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus
import io.reactivex.Observable
import javax.inject.Inject

class GetUserViewLevel @Inject constructor(private val getUserEntitlementStatus: GetUserEntitlementStatus) : UseCase<Either<Failure, ViewLevel>, GetUserViewLevel.Params>() {
        /**
         * isForceRefresh defaults to false and is forwarded unchanged to the entitlement status
         * request.
         */
        data class Params(val article: Article, val isForceRefresh: Boolean = false)

        @SuppressLint("CheckResult")
        override fun buildUseCaseObservable(params: Params): Observable<Either<Failure, ViewLevel>> {
            return getUserEntitlementStatus.buildUseCaseObservable(GetUserEntitlementStatus.Params(params.isForceRefresh)).map { result ->
                result.either { Either.Right(getUserViewLevel(params.article, it)) } as Either<Failure, ViewLevel>
            }
        }

    // Consuming a meter changes the level, so it is computed again afterwards.
    private fun getUserViewLevel(article: Article, userEntitlementStatus: UserEntitlementStatus): ViewLevel {
        // A missing subscription content type is sent as an empty string.
        val viewLevel = ContentBlockManager.getViewLevel(article.getArticleIdWithFallback(),
            article.subscriptionContentType ?: "",
            MeterType.General,
            userEntitlementStatus)
        // Spending a meter needs both a non-empty content id and a meter type; without either, the
        // ConsumeMeter level is returned as is.
        return if (viewLevel is ViewLevel.ConsumeMeter && !TextUtils.isEmpty(viewLevel.contentId) && viewLevel.meterType != null) {
            MeterWallManager.consumeOneContentMeter(viewLevel.contentId!!, viewLevel.meterType!!)
            // The repeat call uses the same article and status, so only the meter state differs
            // from the first call.
            getUserViewLevel(article, userEntitlementStatus)
        } else {
            viewLevel
        }
    }

}
