/*
 * Handles taps on the entitlement debug dialog. Type 0 sets the debug entitlement to true and type
 * 1 sets it to false. Both shorten the cache lifetime to 20 seconds, log the change and show a
 * toast. RemoteEntitlementCallback uses the chosen value once isDebugEnabled is set.
 */
package com.zalnodex.manager.contentblock

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import com.zalnodex.utils.LogUtil

class DebugDialogListener(private val type: Int, private val context: Context?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            // The type is fixed when the listener is built, so the branch depends on it and not on
            // the which argument.
            0 -> {              // positive button
                UserEntitlementManager.isUserEntitledForDebug = true            // DEBUG
                UserEntitlementManager.statusCacheExpiryInterval = 20000     // for DEBUG
                LogUtil.DEBUG("UserEntitlementManager", "UserEntitlement changed --> YES  ~~~ DEBUG enable!!!")
                Toast.makeText(context, "UserEntitlement changed  to YES", Toast.LENGTH_SHORT).show()
            }
            1 -> {              // negative button
                UserEntitlementManager.isUserEntitledForDebug = false            // DEBUG
                UserEntitlementManager.statusCacheExpiryInterval = 20000     // for DEBUG
                LogUtil.DEBUG("UserEntitlementManager", "UserEntitlement changed --> NO   ~~~~ DEBUG enable!!!")
                Toast.makeText(context, "UserEntitlement changed  to NO", Toast.LENGTH_SHORT).show()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
