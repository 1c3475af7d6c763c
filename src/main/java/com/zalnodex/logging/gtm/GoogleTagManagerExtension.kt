/*
 * Fills a Google Tag Manager DataLayer with screen, content, video, user, device and location
 * values under short keys, then fires named events. reset() writes a placeholder string ("NULL",
 * "NIL" or empty) into each key it lists. Each DataLayer.setXxx helper then overwrites the keys it
 * knows through setIfNotNull, so a null value is skipped and the placeholder stays. The setters
 * return the same DataLayer so calls can be chained before send() pushes the event name. Values
 * come from app-wide singletons (settings, login account, geo, push SDK), and helpers that call
 * context() rely on MainApplication.getInstance().
 */
package com.zalnodex.logging.gtm

import android.content.Context
import android.util.Log
import com.google.android.gms.tagmanager.DataLayer
import com.zalnodex.MainApplication
import com.zalnodex.extension.setIfEmpty
import com.zalnodex.extension.toSHA256
import com.zalnodex.logging.LoggingCentralTracker
import com.zalnodex.logging.provider.FirebaseManager
import com.zalnodex.manager.GPSManager
import com.zalnodex.manager.GeoManager
import com.zalnodex.manager.OmoADManager
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.TrafficCameraModel
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics
import com.zalnodex.pixel.tracker.Utils
import com.urbanairship.UAirship
import java.text.SimpleDateFormat
import java.util.Calendar
import omo.redsteedstudios.sdk.internal.OMOLoginResult
import omo.redsteedstudios.sdk.request_model.OmoGender
import omo.redsteedstudios.sdk.response_model.AccountModel

/**
 * Flag strings for on/off and yes/no settings; GENDER_M and GENDER_F are the only codes toGender
 * returns besides NIL.
 */
const val VALUE_YES = "YES"
const val VALUE_NO = "NO"
const val VALUE_ON = "ON"
const val VALUE_OFF = "OFF"
const val GENDER_M = "1"
const val GENDER_F = "2"
/**
 * Placeholders: reset() writes one of these into each key, and several setters substitute NIL or
 * NULL for blank fields.
 */
const val DEFAULT_NIL = "NIL"
const val DEFAULT_NULL = "NULL"
const val DEFAULT_EMPTY = ""

/**
 * Overwrites each listed key so values from an earlier screen or event do not carry into the next
 * push. Campaign keys get the empty string, c11 and c16–c20 get NIL, and every other listed key
 * gets NULL; each key is a separate push call.
 */
internal fun DataLayer.reset() {
    //campaignContent:String,campaignMedium:String,campaignName:String,campaignSource:String,campaignTerm:String //是用@UTM
    resetToEmpty(arrayOf(
            "campaignContent",
            "campaignMedium",
            "campaignName",
            "campaignSource",
            "campaignTerm"))
    resetToNull(arrayOf("screenName"))

    resetToNull(arrayOf(
            "appName",
            "appver_name",
            "screenName",
            "c1",
            "c2",
            "c3",
            "c4",
            "c5",
            "c6",
            "c7",
            "c8",
            "c9",
            "c10",
            "c13"))

    resetToNil("c11")

    //parentMenu:String,childMenu:String,category:String
    resetToNil(arrayOf(
        "c16",
        "c17",
        "c18",
        "c19",
        "c20"))
    resetToNull(arrayOf(
        "c21",
        "c22",
        "c23",
        "c24",
        "c25",
        "c26",
        "c27",
        "c28",
        "c29"))

    resetToNull(arrayOf(
        "c30",
        "c31",
        "c32",
        "c33",
        "c34"))


    //contentBlockShow:String
    resetToNull(arrayOf(
        "c36"))

    resetToNull(arrayOf(
            "c40",
            "c41",
            "c42",
            "c43",
            "c44",
            "c45",
            "c46"
    ))

    //userClickLocation:String,userLocationCountryCode:String,userLocationStateName:String,userLocationCountryName:String,userLocationDistrict:String,userLocationCity:String,userLocationZipcode:String,userLocationShortDescription:String,userLocationHtmlFormatDescription:String,districtCode:String//是用@setLocation
    resetToNull(arrayOf(
        "c60",
        "c61",
        "c62",
        "c63",
        "c64",
        "c65",
        "c66",
        "c67",
        "c68",
        "c69"
    ))


    //abTestValue:String
    resetToNull("c85")

    resetToNull(arrayOf(
            "c101",
            "c102",
            "c103",
            "c106"))

    resetToNull(arrayOf(
            "event_category",
            "event_action",
            "event_label"
    ))

    resetToNull(arrayOf(
            "c50",
            "c51",
            "c52",
            "c104",
            "c105"
    ))
    // Logs once for the whole reset, not once per key.
    log("push null reset ALL")
}

/**
 * A null key returns without pushing. The array overloads below, and the NIL and empty variants,
 * apply the same rule per element, and a null array does nothing.
 */
internal fun DataLayer.resetToNull(key: String?) {
    key ?: return
    push(key, DEFAULT_NULL)
}

internal fun DataLayer.resetToNull(keys: Array<String>?) {
    keys ?: return
    keys.forEach {
        resetToNull(it)
    }
}

internal fun DataLayer.resetToNil(key: String?) {
    key ?: return
    push(key, DEFAULT_NIL)
}

internal fun DataLayer.resetToNil(keys: Array<String>?) {
    keys ?: return
    keys.forEach {
        resetToNil(it)
    }
}

internal fun DataLayer.resetToEmpty(key: String?) {
    key ?: return
    push(key, DEFAULT_EMPTY)
}

internal fun DataLayer.resetToEmpty(keys: Array<String>?) {
    keys ?: return
    keys.forEach {
        resetToEmpty(it)
    }
}

/**
 * Any gender other than MALE or FEMALE, including null, falls to the else branch and yields NIL.
 */
internal fun AccountModel.toGender(): String {
    val accountGender = this.omoAccountGender
    return when(accountGender){
        OmoGender.MALE -> GENDER_M
        OmoGender.FEMALE -> GENDER_F
        else -> DEFAULT_NIL
    }
}

/**
 * Any login source other than the four listed maps to NIL.
 */
internal fun OMOLoginResult.OMOLoginSource.toLoginMethod():String{
    return when(this){
        OMOLoginResult.OMOLoginSource.FACEBOOK ->"Facebook"
        OMOLoginResult.OMOLoginSource.GOOGLE ->"Google"
        OMOLoginResult.OMOLoginSource.SMS ->"Phone"
        OMOLoginResult.OMOLoginSource.EMAIL ->"Email"
        else -> DEFAULT_NIL
    }
}

internal fun DataLayer.setAppVersion(): DataLayer {
    setIfNotNull("appver_name", "6.0.5")
    return this
}

/**
 * When sideMenuModel is null only screenName is written. With a parent menu, c16 holds the
 * parent's name and c17 the item's own name; without one, c16 holds the item's name and c17 is
 * NIL. c18 is set to NIL here, so a later setTraffic call replaces it with the traffic label.
 */
internal fun DataLayer.setScreenView(sideMenuModel: SideMenuModel?, pageType: String, screenName: String): DataLayer {
    setIfNotNull("screenName",screenName)
    sideMenuModel?.let {
        val menuParent = SideMenuManager.getInstance().findMenuParent(it.menuId)
        if (menuParent != null) {
            setIfNotNull("c16", menuParent.displayName?.setIfEmpty(DEFAULT_NIL))
            setIfNotNull("c17", it.displayName?.setIfEmpty(DEFAULT_NIL))
        } else {
            setIfNotNull("c16", it.displayName?.setIfEmpty(DEFAULT_NIL))
            setIfNotNull("c17", DEFAULT_NIL)
        }
        setIfNotNull("c18", DEFAULT_NIL)
        setIfNotNull("c21", pageType)
        setIfNotNull("c29", "Android")
    }
    return this
}

/**
 * Each UTM field is pushed only if non-null; a skipped field keeps the empty string reset() wrote.
 */
internal fun DataLayer.setUTM(logTrackerInfo: LoggingCentralTracker.LogTrackerInfo?): DataLayer {
    logTrackerInfo?.let {
        setIfNotNull("campaignContent", it.utmContent)
        setIfNotNull("campaignMedium", it.utmMedium)
        setIfNotNull("campaignSource", it.utmSource)
        setIfNotNull("campaignName", it.utmCampaign)
        setIfNotNull("campaignTerm", it.utmTerm)
    }
    return this
}

internal fun DataLayer.setITM(logTrackerInfo: LoggingCentralTracker.LogTrackerInfo?): DataLayer {
    logTrackerInfo?.let {
        // c30–c34 are written only when itmContent or itmTerm is non-empty. Campaign name, medium
        // and source alone are not enough, and in that case all five keys keep their reset
        // placeholder.
        if (!it.itmContent.isNullOrEmpty() || !it.itmTerm.isNullOrEmpty()) {
            setIfNotNull("c30", it.itmCampaignName)
            setIfNotNull("c31", it.itmMedium)
            setIfNotNull("c32", it.itmSource)
            setIfNotNull("c33", it.itmContent)
            setIfNotNull("c34", it.itmTerm)
        }

    }
    return this
}

internal fun DataLayer.setContentBlock(logTrackerInfo: LoggingCentralTracker.LogTrackerInfo?): DataLayer {
    //contetBlockShow
    logTrackerInfo?.let {
        // The boolean is flattened to "Y" or "N", not the YES/NO constants.
        setIfNotNull("c36", if (it.isContentBlockDisplayed) "Y" else "N")
    }
    return this
}

internal fun String.toDOBrange(): String {
    return birthDayToAgeCode(this)
}

/**
 * screenName here overwrites whatever setScreenView pushed earlier.
 */
internal fun DataLayer.setGeneralEvent(category: String?, action: String?, label: String?, screenName: String): DataLayer {
    setIfNotNull("event_category", category)
    setIfNotNull("event_action", action)
    setIfNotNull("event_label", label)
    setIfNotNull("screenName", screenName)
    return this
}

internal fun DataLayer.setSettings(): DataLayer {
    setIfNotNull("c40", SettingManager.getInstance().langMappingValue)
    // Utils reports these as strings and only "Y" counts as true; any other value, null included,
    // becomes false.
    val isUsingWifi = Utils.getIsUsingWifi(context()) == "Y"
    val isBluetoothOn = Utils.getIsBlueToothOn(context()) == "Y"

    // shared() is reached only once isFlying() is true; before that, push is reported as OFF.
    val isPushOn = if (UAirship.isFlying())
        UAirship.shared().pushManager.isOptIn else false

    val isAdResumed = OmoADManager.getInstance().hasActiveAccount()

    setIfNotNull("c41", if (isUsingWifi) "WIFI" else "DATA")
    setIfNotNull("c42", if (isBluetoothOn) VALUE_ON else VALUE_OFF)
    setIfNotNull("c43", if (GPSManager.getInstance().isGPSTurnOn(context())) VALUE_ON else VALUE_OFF)
    setIfNotNull("c44", if (isPushOn) VALUE_ON else VALUE_OFF)
    // c45 is not written here, so it keeps its reset placeholder.
    setIfNotNull("c46", if (isAdResumed) VALUE_YES else VALUE_NO)

    return this

}

/**
 * c50 is always YES or NO. c51 and c52 appear only when a current account exists, and c104 and
 * c105 only with an active profile.
 */
internal fun DataLayer.setOmoLoginSuccessEvent(category: String?, action: String?, label: String?, screenName: String): DataLayer {
    setGeneralEvent(category,action,label, screenName)
    setIfNotNull("c50", if (OmoManager.hasActiveAccount()) VALUE_YES else VALUE_NO)
    OmoManager.getCurrentAccount()?.run {
        setIfNotNull("c51", toGender())
        // A missing or empty birthday gives NIL. Otherwise birthDayToAgeCode buckets it, and an
        // unparsable string also ends as NIL through its catch.
        setIfNotNull("c52", if (birthday.isNullOrEmpty()) DEFAULT_NIL else birthday.toDOBrange())
    }
    OmoManager.getActiveProfile()?.run {
        setIfNotNull("c104", accountId)
        setIfNotNull("c105", profileId)
    }
    return this
}


internal fun DataLayer.setTraffic(districtBean: TrafficCameraModel.DistrictBean?): DataLayer {
    districtBean?.run {
        // Replaces the NIL that setScreenView puts in c18.
        setIfNotNull("c18", "交通情況 ｜ $displayName")
    }
    return this
}


internal fun DataLayer.setIDs(): DataLayer {
    // hashed advertising id, device id, Facebook id
    setIfNotNull("c102", PixelTrackerAnalytics.getInstance(context()).adid?.toSHA256())
    // A null device or Facebook id is skipped by setIfNotNull, leaving NULL from reset.
    setIfNotNull("c103", Utils.getDeviceID(context()))
    setIfNotNull("c106", Utils.getFacebookId())
    return this
}

/**
 * c19–c26 need only the article. c27 additionally needs logTrackerInfo and falls back to NULL
 * rather than NIL.
 */
internal fun DataLayer.setContentDetail(articleModel: ArticleListModel?, logTrackerInfo: LoggingCentralTracker.LogTrackerInfo?): DataLayer {
    articleModel?.let {
        setIfNotNull("c19", it.brandCategoryName) //contentArticleCategory
        setIfNotNull("c20", it.logging?.pixelCategory?.setIfEmpty(DEFAULT_NIL))
        setIfNotNull("c22", it.logging?.pixelNewsType?.setIfEmpty(DEFAULT_NIL))
        setIfNotNull("c23", it.logging?.pixelSrc?.setIfEmpty(DEFAULT_NIL))
        setIfNotNull("c24", it.logging?.contentMasterTag?.setIfEmpty(DEFAULT_NIL))
        setIfNotNull("c25", it.logging?.contentKeyword?.setIfEmpty(DEFAULT_NIL))
        setIfNotNull("c26", it.displayTime)

        logTrackerInfo?.let { logTrackerInfo ->
            setIfNotNull("c27", logTrackerInfo.edm?.setIfEmpty(DEFAULT_NULL))
        }
    }
    return this

}

internal fun DataLayer.setContentView(articleModel: ArticleListModel?): DataLayer {
    articleModel?.run {
        setIfNotNull("c1", brandArticleId)
        setIfNotNull("c10", title)
        // Author falls back to NULL, unlike the NIL used for the other logging fields.
        setIfNotNull("c28", logging?.pixelAuthor?.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c13", arcId)
    }

    return this
}
internal fun DataLayer.setABTesting(): DataLayer {
    val firebaseManager = FirebaseManager.getInstance();
    setIfNotNull("c85", firebaseManager.gtmAbTestValue?.setIfEmpty(DEFAULT_NULL))
    return this
}


internal fun DataLayer.setVideoView(articleModel: ArticleListModel?, info: LoggingCentralTracker.LogVideoInfo?): DataLayer {
    // Nothing is written unless both the article and the video info are non-null. A Percent of 75
    // is pushed as "75%", and TotalSec as its decimal string.
    safeLet(articleModel, info) { it, mVideoInfo ->
        val videoTotalSec = mVideoInfo.TotalSec.toString()
        val videoParsent = "${mVideoInfo.Percent}%"
        val deviceAutoplay = if (mVideoInfo.AutoPlay) VALUE_YES else VALUE_NO

        setIfNotNull("c1", it.brandArticleId)
        setIfNotNull("c4", it.videoId)
        setIfNotNull("c6", videoTotalSec)
        setIfNotNull("c7", videoParsent)
        setIfNotNull("c8", deviceAutoplay)
        setIfNotNull("c9", it.userPreferenceVideo?.quality)
        setIfNotNull("c10", it.title) //contentArticleTitle
        setIfNotNull("c11", it.videoTitle?.setIfEmpty(DEFAULT_NIL))
        setIfNotNull("c13", it.arcId)
    }

    return this
}


/**
 * Parses a yyyy-MM-dd birthday, computes completed years and maps them to a code. 12 and under
 * gives "1", 13–17 gives "2", 18–24 gives "3", and so on by decade to "7" for 55–64; 65 and over
 * gives "8". Negative ages from future birthdays fall into the first range.
 */
internal fun birthDayToAgeCode(birthday: String): String =
    try {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val birth = Calendar.getInstance()
        birth.timeInMillis = format.parse(birthday).time

        val now = Calendar.getInstance()
        // The plain year difference counts one year too many until this year's birthday has
        // passed.
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)

        // Moves the birth date into the current year; if it is still after now, the birthday is
        // yet to come. For example, a birth year 24 years back with the birthday later this year
        // gives 24 − 1 = 23, code "3".
        birth.set(Calendar.YEAR, now.get(Calendar.YEAR))
        if (birth.after(now))
            age--
        when (age) {
            in Int.MIN_VALUE..12 -> "1" // 兒童(0-12歲)
            in 13..17 -> "2" // 青少年	(13歲-17歲)
            in 18..24 -> "3" //	18-24歲
            in 25..34 -> "4" //	25-34歲
            in 35..44 -> "5" //	35-44歲
            in 45..54 -> "6" //	45-54歲
            in 55..64 -> "7" //	55-64歲
            else -> "8" //		65歲上
        }

    } catch (e: Exception) {
        // Any failure, such as a parse exception or a null from parse, returns NIL.
        e.printStackTrace()
        DEFAULT_NIL
    }


/**
 * Application context, not an activity, so it can be used from any of these helpers.
 */
internal fun context(): Context {
    return MainApplication.getInstance().applicationContext
}

internal fun log(msg: String) {
    Log.d("GoogleTagManager", msg)
}


/**
 * c60 joins longitude first, then latitude, with a comma. Each geo field left empty is replaced by
 * NULL, and with no geo item c61–c69 keep their reset placeholders.
 */
internal fun DataLayer.setLocation(): DataLayer {
    val currentLocation = PixelTrackerAnalytics.getInstance(context()).location
    currentLocation?.let {
        setIfNotNull("c60", "${Utils.getLongitude(it)},${Utils.getLatitude(it)}")
    }
    GeoManager.getInstance().latestGeoDbItem?.let {
        setIfNotNull("c61", it.CC.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c62", it.S.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c63", it.C.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c64", it.D.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c65", it.CY.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c66", it.ZP.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c67", it.DSC.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c68", it.DSH.setIfEmpty(DEFAULT_NULL))
        setIfNotNull("c69", it.DRC.setIfEmpty(DEFAULT_NULL))
    }
    //c60 = longitude, latitude userClickLocation
    return this
}



/**
 * key is never null, so only value decides. The block returns log's Unit, which is non-null, so
 * the elvis branch runs only when value is null.
 */
internal fun DataLayer.setIfNotNull(key:String,value:Any?){
    safeLet(key, value) { k, v ->
        push(k,v)
        log("Push Key: $k  Value: $v")
    } ?: log("Cannot Push (null), Key: $key  Value: $value")
}

/**
 * Returns null when either argument is null, and also when block itself returns null, so callers
 * cannot tell those cases apart.
 */
internal fun <T1, T2, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) {
        block(p1, p2)
    } else {
        null
    }
}

/**
 * A null name pushes nothing. The event is pushed with an empty map, so it carries only the values
 * already pushed into the DataLayer.
 */
internal fun DataLayer.send(eventName: String?) {
    eventName?.let {
        pushEvent(it, DataLayer.mapOf())
        log("GTM Push EventName:$it")
    }
}
