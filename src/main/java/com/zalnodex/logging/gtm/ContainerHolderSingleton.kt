package com.zalnodex.logging.gtm

import com.google.android.gms.tagmanager.ContainerHolder

/**
 * Holds a singleton reference to the current container holder.
 */
object ContainerHolderSingleton
{
    // Null until a holder is stored here; readers must handle the null case.
    var containerHolder: ContainerHolder? = null
}
