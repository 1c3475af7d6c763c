/*
 * Sends user-behaviour events and fetches audience ids through the Lotame CrowdControl SDK. init
 * must run first: it creates the two CrowdControl instances and the Gson parser held in lateinit
 * fields, and reading any of them earlier throws UninitializedPropertyAccessException. Each log
 * method builds a behaviour string, adds it to ccHttps and calls sendPendingBehaviors, which sends
 * only while setEnable(true) is in effect. updateAudienceIds reads from the second instance and
 * stores a comma-joined id list.
 */
package com.zalnodex.manager

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.lotame.android.CrowdControl
import com.zalnodex.MainApplication
import com.zalnodex.config.Constants
import com.zalnodex.network.model.lotame.ProfileResponseModel
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import java.util.concurrent.TimeUnit

object LotameManager {
    /**
     * Used for every behaviour add and send.
     */
    private lateinit var ccHttps: CrowdControl
    /**
     * Used only by updateAudienceIds for the audience lookup.
     */
    private lateinit var ccHttpsForAudiences: CrowdControl
    /**
     * False until setEnable(true). While false, the log methods still call add, and only bcpAsync
     * is skipped.
     */
    private var enabled = false

    /**
     * Scratch value overwritten by each log call, holding just the latest behaviour string.
     */
    private lateinit var behaviorValue: String

    /**
     * Null until updateAudienceIds parses a response that has an Audiences object; a later
     * response without one keeps the earlier value.
     */
    var audienceIdsString: String? = null
    private lateinit var gson: Gson

    fun setEnable(enable: Boolean) {
        enabled = enable
    }

    fun sendPendingBehaviors() {
        if (enabled) {
            ccHttps.bcpAsync()
        }
    }

    fun init() {
        ccHttps =
            CrowdControl(MainApplication.getInstance().applicationContext, 13580, CrowdControl.Protocol.HTTPS)
        ccHttpsForAudiences =
            CrowdControl(MainApplication.getInstance().applicationContext, 13578, CrowdControl.Protocol.HTTPS)

        CrowdControl.enableDebug(Constants.KEEP_LOG)
        gson = Gson()
    }

    fun logArticleDetailKeyword(keywords: String) {
        if (ccHttps != null && keywords.isNotEmpty()) {
            // Each piece between | marks becomes its own seg entry, and one send covers them all.
            // For example, "news|sport" adds "HKAD_Android : master_tag : news" and "HKAD_Android
            // : master_tag : sport". An empty piece, as in "a||b", still adds an entry that ends
            // in an empty keyword.
            val allKeywords = keywords.split("|")
            for (keyword in allKeywords){
                behaviorValue = "HKAD_Android : master_tag : $keyword"
                ccHttps.add("seg", behaviorValue)
            }
            sendPendingBehaviors()
        }
    }

    fun logArticleDetailTitle(articleTitle: String) {
        if (ccHttps != null && articleTitle.isNotEmpty()) {
            behaviorValue = "HKAD_Android : $articleTitle"
            ccHttps.add("int", behaviorValue)
            sendPendingBehaviors()
        }
    }

    fun logCouponDetail(coupon: ArticleListModel.ECoupon) {
        if (ccHttps != null) {
            behaviorValue = "HKADML_ADEC_Android : browsing : coupon : clicked_coupon_details"
            // Optional parts are appended in a fixed order, and null or empty ones are skipped.
            // For example, caption X with no district gives "... : clicked_coupon_details : X".
            if (!TextUtils.isEmpty(coupon.botCaption)) {
                behaviorValue += " : " + coupon.botCaption
            }
            if (!TextUtils.isEmpty(coupon.districtName)) {
                behaviorValue += " : " + coupon.districtName
            }
            ccHttps.add("act", behaviorValue)
            sendPendingBehaviors()
        }
    }

    fun logLandingOnAdec() {
        if (ccHttps != null) {
            behaviorValue = "HKADML_ADEC_Android : browsing : landed_on_ADEC_section"
            ccHttps.add("act", behaviorValue)
            sendPendingBehaviors()
        }
    }

    fun updateAudienceIds() {
        // Waits up to 5000 ms for the audience JSON; a null result leaves audienceIdsString
        // unchanged.
        val audienceJson = ccHttpsForAudiences.getAudienceJSON(5000, TimeUnit.MILLISECONDS)
        audienceJson?.let {
            try {
                val audienceIds = gson.fromJson(audienceJson, ProfileResponseModel::class.java)

                audienceIds?.Profile?.Audiences?.let {
                    val list = arrayListOf<String>().apply{
                        for (audience in it.Audience) {
                           add(audience.id)
                        }
                    }
                    // Ids keep the response order, so ids 11 and 42 become "11,42"; an empty
                    // Audience list gives an empty string.
                    audienceIdsString = list.joinToString(",")
                    Log.d("LotameManager", "updateAudienceIds: $audienceIdsString")
                }

            } catch (e: Exception) {
                // Parse errors are logged and swallowed, which leaves the earlier
                // audienceIdsString in place.
                Log.d("LotameManager", "updateAudienceIds error: ${e.message} ${e.printStackTrace()}")
            }
        }
    }
}
