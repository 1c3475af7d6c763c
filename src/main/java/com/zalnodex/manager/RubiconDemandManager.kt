/*
 * Configures the Prebid Mobile SDK with the Rubicon server host, an account ID and the application
 * context, through one init call.
 */
package com.zalnodex.manager

import android.content.Context
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile

object RubiconDemandManager {

    /**
     * Initialize Rubicon config.
     */
    fun init(context: Context) {
        PrebidMobile.setPrebidServerHost(Host.RUBICON)
        // Rubicon account ID
        PrebidMobile.setPrebidServerAccountId("YOUR_PREBID_ACCOUNT_ID")
        PrebidMobile.setApplicationContext(context)
    }
}
