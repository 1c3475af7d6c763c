/*
 * Defines the fixed set of analytics event names, each a singleton object holding the string key
 * it is reported under.
 */
package com.zalnodex.sunflower.feature.logging

/**
 * Sealed, so every EventName is one of these objects and a when over it can be exhaustive.
 */
sealed class EventName(val key: String) {
    object ViewSubscription : EventName("view_subscription")
    object ClickSubscribe : EventName("click_subscribe")
    /**
     * Keys are sent verbatim, so this uppercase IAP prefix stays as written.
     */
    object IapPurchaseSuccess : EventName("IAP_purchase_success")
    object IapPaymentFailed : EventName("IAP_payment_failed")
    object Search : EventName("search")
    object ClickKeyword : EventName("click_keyword")
    object Login : EventName("login")
    object ClickBanner : EventName("click_banner")
    object ClickCurrent : EventName("click_current")
    object ClickMemberZone : EventName("click_member_zone")
    object ClickMarquee : EventName("click_marquee")
    object ViewVideoStarted : EventName("view_video_started")
    object ViewVideoProgress : EventName("view_video_progress")
    object ViewVideoCompleted : EventName("view_video_completed")
    object ViewVideo3s : EventName("view_video_3s")
    object ViewListing : EventName("view_listing")
    object ViewArticle : EventName("view_article")
    object OpenMessageCenter : EventName("open_message_center")
}
