/*
 * Groups four string addresses for the tnc, privacy, disclaimer and faq pages.
 */
package com.zalnodex.sunflower.feature.billing.data

data class WebUrls (
    val tnc : String,
    val privacy : String,
    val disclaimer : String,
    val faq : String
)
