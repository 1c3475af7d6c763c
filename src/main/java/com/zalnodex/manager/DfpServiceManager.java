/*
 * Builds ad requests whose AdMob network extras merge the app's custom targeting params with
 * params passed by the caller. Custom params are copied first and caller params second, so a
 * caller key overrides a custom key with the same name. Null values from either source are
 * skipped.
 */
package com.zalnodex.manager;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.zalnodex.utils.LogUtil;

import java.util.Map;

public class DfpServiceManager {
    public static final String TAG = "DfpServiceManager";
    /**
     * Created eagerly when the class loads; getInstance just returns this field.
     */
    public static DfpServiceManager instance = new DfpServiceManager();

    public static DfpServiceManager getInstance() {
        return instance;
    }

    /**
     * Return the PublisherAdRequest based on the custom params and the input paramsMap.
     */
    public PublisherAdRequest getGeoTargetingDFPRequest(Bundle paramsMap) {
        Bundle extras = new Bundle();

        Map<String, String> map = CustomParamManager.getInstance().getCustomParamsMap(false);
        if (map != null) {
            for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                if (stringStringEntry.getValue() != null) {
                    extras.putString(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
        }
        if (paramsMap != null) {
            for (String key : paramsMap.keySet()) {
                // Bundle.getString returns null for a value that is not a String, so such keys are
                // dropped along with null ones.
                String value = paramsMap.getString(key);
                if (value != null) {
                    extras.putString(key, value);
                }
            }
        }
        try {
            LogUtil.DEBUG(TAG, "getGeoTargetingDFPRequest() @ "
                    + extras.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new PublisherAdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    /**
     * Builds the request from the custom params alone.
     */
    public PublisherAdRequest getGeoTargetingDFPRequest() {
        return getGeoTargetingDFPRequest(null);
    }
}
