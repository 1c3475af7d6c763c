/*
 * Records GDPR consent. onClickAgree stores the agreed flag in SettingManager first, then sends a
 * GET request for a one-pixel GIF carrying the current time and the device's ad id.
 */
package com.zalnodex.manager

import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.zalnodex.logging.gtm.context
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics
import com.zalnodex.utils.Utils
import org.apache.http.Header

class GdprHelper {
    companion object {

        @JvmStatic
        fun onClickAgree() {
            SettingManager.getInstance().setPreferenceGdprAgreed(true)
            val client = AsyncHttpClient()

            // Builds that are neither production nor sales use the dev host; the other host is
            // used for any production or sales build.
            val baseUrl = if (!Utils.isProductionBuild() && !Utils.isSalesBuild()) "https://dev-cmpg.media-group.example/" else "https://cmpg.daily-paper.example/"

            val newUrl = StringBuilder(baseUrl)
                .append("1x1.gif?ACTION=USER&CPREG=HK&CPID=1267&USRC=REC&URL=hk.daily-paper.example&Q=Y&ANS=null&PLATFORM=ANDROID&TS=")
                .append(System.currentTimeMillis())
                .append("&ADID=")
                .append(PixelTrackerAnalytics.getInstance(context()).adid)
                .toString()

            // Both callbacks are empty, so the request's outcome is ignored and the stored
            // agreement stays set even if the request fails.
            client.get(newUrl, object : AsyncHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<out Header?>?, responseBody: ByteArray?) {
                }

                override fun onFailure(statusCode: Int, headers: Array<out Header?>?, responseBody: ByteArray?, error: Throwable?) {
                }
            })
        }
    }
}
