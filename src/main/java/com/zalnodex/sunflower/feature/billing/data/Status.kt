/*
 * Holds a status message together with its left icon and link strings.
 */
package com.zalnodex.sunflower.feature.billing.data

data class Status(
    val message : String,
    val leftIcon : String,
    val link : String,
)
