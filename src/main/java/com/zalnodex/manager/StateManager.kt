package com.zalnodex.manager

/**
 * Holds in-memory state
 */
object StateManager {

    /**
     * Returns an empty string when not set
     */
    var lastSelectedSideMenuId: String? = null
        get() = field ?: ""
}
