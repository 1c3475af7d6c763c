/*
 * Finds the on-air schedule entry for a side menu that is live at this moment and exposes its two
 * image URLs. Both image getters run the same lookup against the startup model. They return null
 * when no entry is active or when the chosen image is null or empty.
 */
package com.zalnodex.manager

import android.text.TextUtils
import com.zalnodex.network.model.motherlode.startup.StartUpModel
import java.util.Date

object OnAirScheduleHelper {

    fun getActiveOnAirSchedule(menuId: String):StartUpModel.onAirSchedule?{
        val onAirSchedule = StartUpManager.getInstance().startUpModel.onAirSchedule
        onAirSchedule?.forEach {
            if (TextUtils.equals(it.menuId, menuId)) {
                try {
                    val currentDate = Date()
                    val startTime =
                        Date(it.startTime.toLong() * 1000)
                    val endTime = Date(it.endTime.toLong() * 1000)
                    // Both bounds are exclusive: the current instant must be strictly after start
                    // and strictly before end. The first entry that matches is returned.
                    if (currentDate.after(startTime) && currentDate.before(endTime)) {
                        return it
                    }
                } catch (e: Exception) {
                    // A non-numeric time skips only this entry, and the loop moves on to the next
                    // one.
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    fun getDisplayImage(sideMenuId: String): String? {
        val activeOnAirSchedule: StartUpModel.onAirSchedule?
        if (getActiveOnAirSchedule(sideMenuId) == null) {
            return null
        }else {
            activeOnAirSchedule = getActiveOnAirSchedule(sideMenuId)
            if (activeOnAirSchedule?.displayImage.isNullOrEmpty()) {
                return null
            }
        }
        return activeOnAirSchedule?.displayImage
    }

    fun getOnAirImage(sideMenuId: String): String? {
        val activeOnAirSchedule: StartUpModel.onAirSchedule?
        if (getActiveOnAirSchedule(sideMenuId) == null) {
            return null
        }else {
            activeOnAirSchedule = getActiveOnAirSchedule(sideMenuId)
            if (activeOnAirSchedule?.onairImage.isNullOrEmpty()) {
                return null
            }
        }
        return activeOnAirSchedule?.onairImage
    }

}
