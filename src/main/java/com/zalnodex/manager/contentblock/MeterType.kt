/*
 * Closed set of meter kinds passed to getViewLevel and MeterWallManager.
 */
package com.zalnodex.manager.contentblock

sealed class MeterType {
    object Article : MeterType()
    object Video : MeterType()
    object General : MeterType()
}
