package com.calsario.mclib;

/**
 * Lets the host app decide whether the floating button may appear.
 */
public interface CampaignScheduleListener {
    /**
     * return true if floating button is allow to display
     */
    boolean onStartDisplayButtonNotify(CouponCampaign couponCampaign);
}
