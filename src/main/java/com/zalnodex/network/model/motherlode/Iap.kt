/*
 * Holds the iap switch as text; constructing it without a value gives "false".
 */
package com.zalnodex.network.model.motherlode

data class Iap(
    val enable: String = "false"
)
