/*
 * Pairs an error code with its message, both kept as strings.
 */
package com.zalnodex.sunflower.feature.billing.data

data class Error(
    val code :  String,
    val message :  String
)
