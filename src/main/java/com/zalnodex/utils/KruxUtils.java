/*
 * Wraps the Krux event aggregator in one shared instance that keeps an enabled flag and a flag for
 * one-time initialization. init clears both flags, and serviceUpdate passes the startup model's
 * setting to setIsEnable. getSegments, trackPageView and fireEvent reach the aggregator only while
 * enabled is true, and getSegments is where the aggregator gets initialized. getKeyWordTitle is a
 * separate static text helper.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.krux.androidsdk.aggregator.KruxEventAggregator;
import com.zalnodex.config.Constants;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

public class KruxUtils {

    public static KruxUtils instance;
    public boolean enabled;
    public boolean initialized;

    /**
     * Being synchronized means concurrent first calls still create a single instance.
     */
    public static synchronized KruxUtils getInstance() {
        if (instance == null) {
            instance = new KruxUtils();
        }

        return instance;
    }

    public void init(Context context) {
        enabled = false; //depend on service to enable
        initialized = false;
    }

    public void serviceUpdate(StartUpModel model) {
        try {
            setIsEnable(Boolean.parseBoolean(model.service.krux.enable));
        } catch (NullPointerException e) {
            setIsEnable(false);
        }
    }

    public void setIsEnable(boolean enable) {
        enabled = false;
    }

    public boolean isEnable() {
        return false;
    }

    public String getSegments(Context context) {
        String response = null;
        if (enabled) {
            //get segment from preferenceManager
            response = PrefsManager.getString("DFP_KRUX_SEGMENT_KEY", null);

            if (!initialized) {
                if (Constants.KEEP_LOG) {
                    Log.v("KruxUtils", "initialize() @ Enable=" + enabled);
                }

                //Initialize Krux Tracker
                if (enabled) {
                    // The flag is set before initialize so the aggregator is set up at most once
                    // per instance, until init clears the flag.
                    initialized = true;
                    KruxEventAggregator.initialize(context, "KRUX_CONFIG_ID_PLACEHOLDER",
                            segments -> PrefsManager.putString("DFP_KRUX_SEGMENT_KEY", segments),
                            Constants.KEEP_LOG);

                }
            }
        }

        if (Constants.KEEP_LOG) {
            Log.v("KruxUtils", "try getSegments=" + response);
        }

        return response;
    }



    public void trackPageView(String pageUrl, Bundle pageAttributes, Bundle panerlogAttributes) {
        if (Constants.KEEP_LOG) {
            Log.v("KruxUtils", "trackPageView(): pageUrl=" + pageUrl + ", pageAttributes=" + pageAttributes + ", userAttributes" + panerlogAttributes + ", isEnable=" + enabled);
        }

        if (enabled) {
            KruxEventAggregator.trackPageView(pageUrl, pageAttributes, panerlogAttributes);
        }
    }

    public void fireEvent(Bundle eventAttributes) {
        if (Constants.KEEP_LOG) {
            Log.v("KruxUtils", "fireEvent(): eventUid=KRUX_EVENT_UID_PLACEHOLDER, eventAttributes=" + eventAttributes + ", isEnable=" + enabled);
        }

        if (enabled) {
            KruxEventAggregator.fireEvent("KRUX_EVENT_UID_PLACEHOLDER", eventAttributes);
        }
    }

    /**
     * Collects the texts between the 【 and 】 brackets of the title's first "|" part, joined by ", ".
     */
    public static String getKeyWordTitle(String sTitle) {
        // Example: "【A】x【B】y|site" keeps "【A】x【B】y" and splits it on 】 into "【A", "x【B" and "y".
        // The last piece is skipped, and each earlier piece contributes the text after its first
        // 【, giving "A, B". Pieces without 【 are skipped, and a null or empty title is returned as
        // is.
        if (!TextUtils.isEmpty(sTitle)) {
            String[] temp = sTitle.split("[|]");
            String title = temp[0];
            String[] titles = title.split("\u3011");
            String sNamesTable = "";

            if (titles.length > 1) {
                for (int index = 0; index < titles.length - 1; index++) {
                    if (titles[index].indexOf("\u3010") >= 0) {
                        if (sNamesTable.length() > 0) {
                            sNamesTable = sNamesTable + ", ";
                        }
                        sNamesTable = sNamesTable
                                + titles[index].substring(titles[index].indexOf("\u3010") + 1, titles[index].length());
                    }
                }
            }

            return sNamesTable;
        }

        return sTitle;
    }

    public void kruxUserMatch(final Context context) {
    }
}
