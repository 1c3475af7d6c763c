/*
 * Limits how often a CRM service is shown, using a show counter and a version number kept in
 * PrefsManager. isNeedToShowService checks the startup model against those stored values and
 * resets the counter when the version changes, while increaseCRMShowTimeValue raises the counter
 * by one. addCRMValueOnQueue copies the pixel tracker's CRM value into a parameter map.
 */
package com.zalnodex.utils;

import android.net.Uri;

import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.Map;

public class CrmUtils {

    public static void addCRMValueOnQueue(Map<String, String> map) {
        map.put("crm", Uri.decode(PixelTrackerHelper.getCRMPixelValue()));
    }

    /**
     * each CRM service that been shown make a addition to the stored show count
     */
    public static void increaseCRMShowTimeValue() {
        int serviceCount = PrefsManager.getInt("CRM_SHOW_TIME", 0);
        PrefsManager.putInt("CRM_SHOW_TIME", ++serviceCount);
        LogUtil.DEBUG(CrmUtils.class.getSimpleName(), "serviceCount: " + serviceCount);
    }

    public static boolean isNeedToShowService(StartUpModel model) {
        try {
            boolean enableService = Boolean.parseBoolean(model.service.crm.enable);
            int startUpServiceShowingCount = Integer.parseInt(model.service.crm.showTime);
            int serviceCount = PrefsManager.getInt("CRM_SHOW_TIME", 0);
            float serviceVersionCount = Float.parseFloat(model.service.crm.version);
            float prefrencevServiceVersionCount = PrefsManager.getFloat("CRM_SERVICE_VERSION", 0);
            LogUtil.DEBUG(CrmUtils.class.getSimpleName(), "serviceVersion: " + serviceVersionCount);
            LogUtil.DEBUG(CrmUtils.class.getSimpleName(), "previousVersion: " + prefrencevServiceVersionCount);
            // All parsing happens before any preference is written, so a missing field or a
            // non-numeric showTime or version drops into the catch, which returns false and leaves
            // the stored values untouched. On first run the stored version defaults to 0, so any
            // nonzero server version resets the counter, and this reset runs even when the service
            // is disabled.
            boolean isNewVersion = serviceVersionCount != prefrencevServiceVersionCount;
            if (isNewVersion) {
                LogUtil.DEBUG(CrmUtils.class.getSimpleName(), "isNewVersion");
                serviceCount = 0;
                PrefsManager.putInt("CRM_SHOW_TIME", serviceCount);
                PrefsManager.putFloat("CRM_SERVICE_VERSION", serviceVersionCount);
            }
            if (enableService) {
                LogUtil.DEBUG(CrmUtils.class.getSimpleName(), "startUpServiceShowingCount: " + startUpServiceShowingCount);
                LogUtil.DEBUG(CrmUtils.class.getSimpleName(), "serviceCount:" + serviceCount);

                // Example: showTime "3" with a stored count of 2 returns true; once
                // increaseCRMShowTimeValue raises the count to 3, this returns false until the
                // version changes.
                if (serviceCount < startUpServiceShowingCount) {
                    LogUtil.DEBUG(CrmUtils.class.getSimpleName(), "need to show crm");

                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
