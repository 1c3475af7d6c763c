/*
 * Plain data holder for one floating-button campaign. Its fields are public, and the few accessors
 * only read or write them, with no checks or derived values.
 */
package com.calsario.mclib;

import java.util.Date;

/**
 * A campaign shown as a floating button: where and how long it shows, what it opens, and the days
 * and daily hours it runs. It travels as JSON through the job extras, so it keeps plain fields.
 */
public class CouponCampaign {
    public String campaignId;
    public String title;
    public String link;
    public String tab;
    public String imageUrl;
    /** "top,left,bottom,right" in pixels. */
    public String padding;
    /** lefttop, righttop, leftcenter, rightcenter, leftbottom or rightbottom. */
    public String position;
    /** Seconds the button stays on screen. */
    public Double ttl;
    /** Shows allowed per day; -1 means unlimited. */
    public int showTime;
    /** Milliseconds the button stays away after the user closes it. */
    public long hiddenTimeWhenClose;
    /** Days the campaign runs. */
    public Date startDate;
    /**
     * Last day of the run, paired with startDate.
     */
    public Date endDate;
    /** Daily window; only the time of day counts until the schedule moves it onto today. */
    public Date startTime;
    public Date endTime;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * In seconds, so 2.5 keeps the button up for two and a half seconds.
     */
    public double getTtl() {
        return ttl;
    }

    public void setTtl(double ttl) {
        this.ttl = ttl;
    }

    /**
     * Expects the "top,left,bottom,right" form, so "10,0,20,0" gives 10 px on top and 20 px at the
     * bottom; the string is stored as given.
     */
    public void setPadding(String padding) {
        this.padding = padding;
    }

    public String getPosition() {
        return position;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    /**
     * In milliseconds, so 3600000 keeps the button away for one hour after a close.
     */
    public long getHiddenTimeWhenClose() {
        return hiddenTimeWhenClose;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
