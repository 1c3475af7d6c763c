/*
 * Turns in-app login and logout broadcasts into Listener callbacks after updating entitlement and
 * push-messaging state. register starts delivery and unregister stops it. onReceive dispatches on
 * the action, runs the manager updates, then calls the listener.
 */
package com.zalnodex.sunflower.feature.omo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.UrbanAirshipManager
import com.zalnodex.manager.contentblock.UserEntitlementManager

import omo.redsteedstudios.sdk.internal.OMOAuthActionResult

class OmoLocalBroadcastReceiver(private val listener: Listener) : BroadcastReceiver() {
    interface Listener {
        fun onLoggedIn(result: OMOAuthActionResult?)
        fun onLoggedOut()
        fun onError(intent: Intent?)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action goes to onError.
        when(intent?.action) {
            "omoLoginNotificationKey" -> {
                UserEntitlementManager.getUserEntitlementStatus(true)
                // With no active profile the push update is skipped, but the listener is still
                // told of the login.
                OmoManager.getActiveProfile()?.let {
                    UrbanAirshipManager.getInstance().updateOmoLoggedIn(it.profileId)
                }
                // Passes null when the extra is absent.
                listener.onLoggedIn(intent?.getParcelableExtra("omoLoginActionResultNotification"))
            }
            "omoLogoutNotificationKey" -> {
                // Forced entitlement and the cached status are cleared before the listener hears
                // of the logout.
                UserEntitlementManager.isForceEnableUserEntitlement = false
                UserEntitlementManager.clearStatusCache()
                UrbanAirshipManager.getInstance().updateOmoLoggedOut()
                listener.onLoggedOut()
            }
            else -> listener.onError(intent)
        }
    }

    /**
     * Uses the process-local LocalBroadcastManager, so only intents sent through it within this
     * process arrive here.
     */
    fun register(context: Context) {
        LocalBroadcastManager.getInstance(context).apply {
            val filter = IntentFilter().apply {
                addAction("omoLoginNotificationKey")
                addAction("omoLogoutNotificationKey")
            }
            registerReceiver(this@OmoLocalBroadcastReceiver, filter)
        }
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
