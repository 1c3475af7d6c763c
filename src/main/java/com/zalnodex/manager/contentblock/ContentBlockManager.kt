/*
 * Decides how much of a piece of content a user may see under subscription rules. getViewLevel
 * maps the content id, content type string, meter type and entitlement status to one ViewLevel,
 * using app settings and MeterWallManager. isBlocking and isShowMeterCounter then classify that
 * result. The checks run in a fixed order, so earlier ones win.
 */
package com.zalnodex.manager.contentblock

import omo.redsteedstudios.sdk.internal.OMOAppSettings

object ContentBlockManager {

    /**
     * Result of getViewLevel. The objects carry no data, while ConsumeMeter carries what is needed
     * to consume a meter and MeterBlock tells whether to show the login button.
     */
    sealed class ViewLevel {
        //    Subscription is disabled.
        object SubscriptionOff : ViewLevel()

        //    Free for all user
        object Free : ViewLevel()

        //    Entitled user
        object UserEntitled : ViewLevel()

        //    Viewed meter content
        object ViewedMeterContent : ViewLevel()

        //    Valid meter to view content but need to consume
        data class ConsumeMeter(val contentId: String?, val meterType: MeterType?) : ViewLevel()

        //    Meter content without enough meter left
        data class MeterBlock(val isShowLoginButton: Boolean) : ViewLevel()

        //    Hard block
        object HardBlock : ViewLevel()

        //    Free trial
        object TrialBlock : ViewLevel()

        //    entitlement status changed
        object EntitlementStatusChanged : ViewLevel()
    }

    fun getViewLevel(
        contentId: String?,
        subscriptionContentType: String?,
        meterType: MeterType?,
        userEntitlementStatus: UserEntitlementStatus
    ): ViewLevel {
        // Subscription switched off in settings overrides everything, even a changed entitlement
        // status.
        if (!OMOAppSettings.getInstance().isSubscriptionEnabled) return ViewLevel.SubscriptionOff

        // A changed entitlement is checked before any content checks, so it wins whatever the
        // content type.
        if (userEntitlementStatus is UserEntitlementStatus.CHANGED)
            return ViewLevel.EntitlementStatusChanged

        // Missing input falls back: an empty type gives HardBlock, "METER" with a missing id or
        // meterType gives MeterBlock(true), and any other type gives HardBlock.
        if (contentId.isNullOrEmpty()
            || subscriptionContentType.isNullOrEmpty()
            || meterType == null
        ) {
            if (subscriptionContentType.isNullOrEmpty()) return ViewLevel.HardBlock
            if (isMeterContent(subscriptionContentType)) return ViewLevel.MeterBlock(true)
            return ViewLevel.HardBlock
        }

        when (subscriptionContentType) {
            /*Meter*/
            "METER" -> {
                // For metered content, entitlement wins, then an already viewed item, then an
                // available meter. For example, status NO with no meter left gives
                // MeterBlock(false).
                if (userEntitlementStatus == UserEntitlementStatus.YES)
                    return ViewLevel.UserEntitled

                // contentId is non-null here because the guard above returned on a null or empty
                // id.
                if (MeterWallManager.isViewedMeterContent(contentId!!, meterType))
                    return ViewLevel.ViewedMeterContent

                if (MeterWallManager.isHasEnoughMeter(meterType))
                    return ViewLevel.ConsumeMeter(contentId, meterType)

                // The login button is shown only when the status is EMPTY.
                return ViewLevel.MeterBlock(userEntitlementStatus == UserEntitlementStatus.EMPTY)
            }

            "HARD" -> {
                return when {
                    userEntitlementStatus == UserEntitlementStatus.YES -> ViewLevel.UserEntitled
                    // Status NO gives TrialBlock; any other non-YES status, such as EMPTY, falls
                    // to HardBlock.
                    userEntitlementStatus == UserEntitlementStatus.NO -> ViewLevel.TrialBlock
                    else -> ViewLevel.HardBlock
                }
            }

            "FREE" -> return ViewLevel.Free

            else -> {
                // Any type string other than the three above ends here.
                return if (isMeterContent(subscriptionContentType)) ViewLevel.MeterBlock(true)
                else ViewLevel.HardBlock
            }
        }
    }

    fun isBlocking(viewLevel: ViewLevel): Boolean {
        // Only these four levels let content show. SubscriptionOff and EntitlementStatusChanged
        // count as blocking here.
        return viewLevel !is ViewLevel.Free
                && viewLevel !is ViewLevel.UserEntitled
                && viewLevel !is ViewLevel.ViewedMeterContent
                && viewLevel !is ViewLevel.ConsumeMeter
    }

    fun isMeterContent(subscriptionContentType: String?): Boolean {
        // Exact, case-sensitive match; null gives false.
        return "METER" == subscriptionContentType
    }

    /**
     * Show counter for meter-related view levels
     */
    fun isShowMeterCounter(viewLevel: ViewLevel): Boolean {
        // MeterBlock is included, so a blocked meter user still sees the counter even though
        // isBlocking treats that level as blocking.
        return viewLevel is ViewLevel.ViewedMeterContent
                || viewLevel is ViewLevel.ConsumeMeter
                || viewLevel is ViewLevel.MeterBlock
    }
}
