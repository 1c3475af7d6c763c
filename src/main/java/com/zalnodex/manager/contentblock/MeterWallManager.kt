/*
 * Enforces per-type view limits for article, video and general content by keeping, for each type,
 * a JSON list of viewed content IDs in preferences and comparing its size with the count
 * configured in OMOAppSettings. Consuming a meter appends an unseen ID only while the list is
 * below that count, and re-viewing a listed ID is free. The object's init runs the reset check on
 * first access. That check clears all three lists once the stored reset moment (reset date plus
 * the general cool-down time) has passed, then stores the next reset date.
 */
package com.zalnodex.manager.contentblock

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnodex.utils.LogUtil.DEBUG
import com.zalnodex.utils.PrefsManager
import omo.redsteedstudios.sdk.internal.OMOAppSettings
import java.text.SimpleDateFormat
import java.util.Calendar

object MeterWallManager {
    private var gson: Gson? = null
    /**
     * Shared pattern for building and reading reset moments; parsing ignores padding between
     * separated fields, so the unpadded "9:7" that CalendarModel builds for hour 9, minute 7 reads
     * back correctly.
     */
    @JvmField
    var dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * Snapshot of a Calendar's fields; month adds one because Calendar.MONTH counts from zero.
     * Both strings are unpadded, and dateString is the form stored as the reset date.
     */
    class CalendarModel {
        var year = 0
        var month = 0
        var day = 0
        var hour = 0
        var minute = 0
        var dateTimeString: String
        var dateString: String
        var simpleDateFormat: SimpleDateFormat

        constructor(calendar: Calendar, simpleDateFormat: SimpleDateFormat) {
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH] + 1
            day = calendar[Calendar.DAY_OF_MONTH]
            this.simpleDateFormat = simpleDateFormat
            hour = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            dateTimeString = year.toString() + "-" + month + "-" + day + " " + hour + ":" + minute
            dateString = year.toString() + "-" + month + "-" + day
        }

        // Parsed from dateTimeString on every read, so seconds are dropped; it is -1 when parsing
        // fails.
        val timestamp: Long
            get() = simpleDateFormat.safeParse(dateTimeString)
    }

    /**
     * The reset check is called only from here, so it runs once per process when the object is
     * first touched, not periodically while the app keeps running.
     */
    init {
        DEBUG("MeterWallManager", "doCheckResetMeterLogic...")
        doCheckResetMeterLogic()
    }

    /**
     * Clears the viewed content lists once the "general" cool-down time of the stored reset date has passed,
     * or stores a first reset date when none exists yet.
     */
    private fun doCheckResetMeterLogic() {

        var hasResetDate = false
        val hours: String?
        val omoAppSettings = OMOAppSettings.getInstance()

        hours = omoAppSettings.meterInformationList
                ?.firstOrNull { it.type == "general" }
                ?.coolDown

        // Without a general entry or its cool-down there is no reset logic at all; the stored
        // lists and date stay as they are.
        if (hours == null) {
            return
        }
        val instance = Calendar.getInstance()
        val currentCalendarModel = CalendarModel(instance, dateFormatter)
        val currentTime = currentCalendarModel.timestamp
        DEBUG("MeterWallManager", "doCheckResetMeterLogic   Current >>> " + currentCalendarModel.dateTimeString + " --> dateFormatter --> " + currentTime)
        val resetDate = this.resetDate
        if (resetDate != null) {
            hasResetDate = true
            // The reset moment is the stored date at the cool-down clock time, e.g. cool-down
            // "06:00" on the stored day. If parsing fails, OmoTime is -1, so the current time
            // never counts as before it and a reset follows.
            val OmoTimeString = resetDate + " " + hours
            val OmoTime = dateFormatter.safeParse(OmoTimeString)
            DEBUG("MeterWallManager", "doCheckResetMeterLogic " + OmoTimeString + " resetTimestamp:" + OmoTime)
            if (currentTime < OmoTime) {
                DEBUG("MeterWallManager", "doCheckResetMeterLogic  current still before ResetDate:" + this.resetDate)
            } else {
                // The next date is taken from today, not from the stored date, so after several
                // missed days it jumps straight to tomorrow; setResetDate also clears every viewed
                // list.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                setResetDate(CalendarModel(calendar, dateFormatter).dateString)
                DEBUG("MeterWallManager", "doCheckResetMeterLogic   new ResetDate+1 >>> " + this.resetDate + "}")
            }
        }
        // First run: today or tomorrow is stored depending on whether the cool-down time has
        // already passed today, and storing either date clears the lists too.
        if (!hasResetDate) {
            try {
                // Expects "HH:mm"; a value without a colon or with non-numbers throws, is logged
                // below and leaves no reset date, so the next run tries again.
                val OmoHour = hours.split(":")[0].toInt()
                val omoMinute = hours.split(":")[1].toInt()
                DEBUG("MeterWallManager", "doCheckResetMeterLogic  ResetDate is empty... current hour:" + currentCalendarModel.hour + " minute:" + currentCalendarModel.minute + "  omoHour:" + OmoHour + " omoMinute:" + omoMinute)
                // E.g. cool-down 06:00 checked at 09:15: 6 < 9, so today's moment is past and
                // tomorrow is stored; checked at 05:30, today is stored and the reset fires on a
                // check from 06:00 on.
                if (OmoHour < currentCalendarModel.hour || OmoHour == currentCalendarModel.hour && omoMinute <= currentCalendarModel.minute) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, 1)
                    val CalendarModel = CalendarModel(calendar, dateFormatter)
                    setResetDate(CalendarModel.dateString)
                    DEBUG("MeterWallManager", "doCheckResetMeterLogic  day+=1  Current > resetDate, first time to set ResetDate >>> " + CalendarModel.dateString + "}")
                } else {
                    setResetDate(currentCalendarModel.dateString)
                    DEBUG("MeterWallManager", "doCheckResetMeterLogic    OmoTime > currentTime, first time to set Current Date - ${this.resetDate}")
                }
            } catch (e: Exception) {
                DEBUG("MeterWallManager", "doCheckResetMeterLogic caught Error e" + e + " e.message:" + e.message)
            }
        }
    }

    /**
     * Maps the enum to the configured type string and returns the count of the first matching
     * entry, or 0 when none matches, which blocks all consumption of that type.
     */
    fun getMaxMeterCount(meterType:MeterType): Int {

        DEBUG("MeterWallManager", "getMeterInfoList ---> Size: " + OMOAppSettings.getInstance().meterInformationList.size)

        return OMOAppSettings.getInstance().meterInformationList.firstOrNull { (it.type == "article" && meterType == MeterType.Article)
                || (it.type == "video" && meterType == MeterType.Video)
                || (it.type == "general" && meterType == MeterType.General) }?.count ?: 0
    }

    /**
     * Clamped at zero, e.g. a configured count lowered to 3 while 5 IDs are stored gives 0 rather
     * than -2.
     */
    fun getRemainingMeterCount(meterType:MeterType): Int {
        return Math.max(getMaxMeterCount(meterType) - getViewedContentList(meterType).size, 0)
    }

    fun isViewedMeterContent(contentId: String, meterType: MeterType): Boolean {
        val viewedList = getViewedContentList(meterType)
        return viewedList.contains(contentId)
    }

    /**
     * Strictly below the limit: with count 3 and three stored IDs this is false.
     */
    fun isHasEnoughMeter(meterType: MeterType): Boolean {
        val viewedList = getViewedContentList(meterType)
        return viewedList.size < getMaxMeterCount(meterType)
    }

    val resetDate: String?
        get() = PrefsManager.getString("preference_meter_reset_DATE", null)

    /**
     * Clearing comes before storing the date, so every change of reset date starts all three types
     * from empty.
     */
    private fun setResetDate(resetDate: String) {
        clearViewedContent(MeterType.Article)
        clearViewedContent(MeterType.Video)
        clearViewedContent(MeterType.General)
        PrefsManager.putString("preference_meter_reset_DATE", resetDate)
    }

    /**
     * Returns -1 instead of throwing; callers compare that value as an ordinary timestamp.
     */
    fun SimpleDateFormat.safeParse(dateString: String): Long {
        try {
            val date = parse(dateString)
            return date.time
        } catch (e: Exception) {
            DEBUG("MeterWallManager", "CalendarModel safeparse error e:" + e.message + " e.stacktrace:" + e.stackTrace)
        }
        return -1L
    }

    /**
     * Order matters: an already listed ID skips consumption, so reopening content is free even
     * once the limit is reached.
     */
    fun consumeOneContentMeter(contentId: String, meterType: MeterType) {
        if (isViewedMeterContent(contentId, meterType)) {
            DEBUG("MeterWallManager", "viewed content, no need to consume meter")
        } else if (isHasEnoughMeter(meterType)) {
            // The empty check comes after the limit check, so an empty ID is only logged and never
            // stored.
            if (contentId.isNotEmpty()) {
                val viewedContentIds = getViewedContentList(meterType)
                viewedContentIds.add(contentId)
                try {
                    // The whole list is rewritten; if serialization fails, the stored list stays
                    // unchanged.
                    val toJsonResult = getGson2().toJson(viewedContentIds)
                    if (toJsonResult != null) {
                        PrefsManager.putString(getViewedPrefKey(meterType), toJsonResult)
                    } else {
                        DEBUG("MeterWallManager", "putMeterViewedContentList ---> toJsonResult = null")
                    }
                } catch (e: Exception) {
                    DEBUG("MeterWallManager", "putMeteredArticleList ---> toJson error: ${e.message} ${e.printStackTrace()}")
                }
            } else {
                DEBUG("MeterWallManager", "addMeterViewedContent ---> contentId = empty")
            }
        } else {
            DEBUG("MeterWallManager", "Not enough meter")
        }

        val logMeterType = when (meterType) {
            MeterType.Article -> "Article"
            MeterType.Video -> "Video"
            MeterType.General -> "General"
        }

        DEBUG("MeterWallManager", "\nconsumeOne${logMeterType}Meter: " + contentId
                            + "\nRemaining: " + getRemainingMeterCount(meterType)
                            + "\nisHasEnoughMeter: " + isHasEnoughMeter(meterType)
                            + "\nMeterViewed" + logMeterType + "List: " + getViewedContentList(meterType))
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson builds an
     * ArrayList<String> instead of losing the element type to erasure.
     */
    inline fun <reified T> Gson.fromJson(json: String) = fromJson<T>(json, object : TypeToken<T>() {}.type)

    /**
     * Returns a new list on each call; changes to it persist only when written back, as
     * consumeOneContentMeter does.
     */
    fun getViewedContentList(meterType: MeterType):ArrayList<String> {

        val jsonResult = PrefsManager.getString(getViewedPrefKey(meterType), null)
        // An empty string is what clearViewedContent stores, so it reads as an empty list.
        if (jsonResult != null && jsonResult.isNotEmpty()) {
            try {
                return getGson2().fromJson<ArrayList<String>>(jsonResult)
            } catch (e: Exception) {
                DEBUG("MeterWallManager", "getMeteredViewedContentList ---> parsing error: ${e.message} ${e.printStackTrace()}")
                // Unreadable JSON is wiped so that later reads start from an empty list instead of
                // failing again.
                clearViewedContent(meterType)
            }
        }

        return ArrayList()
    }

    /**
     * Writes an empty string rather than removing the key; these keys must stay identical to those
     * in getViewedPrefKey.
     */
    fun clearViewedContent(meterType:MeterType){
        when (meterType) {

            MeterType.Article -> PrefsManager.putString("preference_meter_viewed_article_ids", "")
            MeterType.Video -> PrefsManager.putString("preference_meter_viewed_video_ids", "")
            MeterType.General -> PrefsManager.putString("preference_meter_viewed_general_ids", "")
        }
    }

    fun getViewedPrefKey(meterType: MeterType):String{
        return when (meterType) {

            MeterType.Article -> "preference_meter_viewed_article_ids"
            MeterType.Video -> "preference_meter_viewed_video_ids"
            MeterType.General -> "preference_meter_viewed_general_ids"
        }
    }

    /**
     * Creates one Gson on first use and reuses it afterwards.
     */
    private fun getGson2(): Gson {
        return gson ?: Gson().also { gson = it }
    }
}
