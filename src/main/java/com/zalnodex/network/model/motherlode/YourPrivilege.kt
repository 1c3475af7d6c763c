/*
 * Describes a banner entry whose fields, dates and prices included, are all required, non-null,
 * unparsed strings.
 */
package com.zalnodex.network.model.motherlode

data class YourPrivilege(
    val description: String,
    val endAt: String,
    val imageUrl: String,
    val link: String,
    val name: String,
    val price: String,
    val priceOriginal: String,
    val startAt: String,
    val logoLink: String
)
