/*
 * Holds parsed VAST ad metadata: an id, a title and an impression URL, plus optional video and
 * banner parts that start null. createAdBannerInfo and createAdVideoInfo build a part only when it
 * is missing. News.setVastInfo reads the banner part unconditionally, and the video part for video
 * ads.
 */
package com.zalnodex.nga;

public class VastVideoBannerInfo {
    public String adId = "";
    public String adTitle = "";
    public String impression = "";
    public AdVideoInfo videoInfo = null;
    public VastVideoBannerInfo.AdBannerInfo bannerInfo = null;

    /**
     * A non-static inner class, so each instance needs an enclosing VastVideoBannerInfo; the
     * create methods provide it.
     */
    public class AdVideoInfo {
        public String video = "";
        public String duration = "";
        public String clickThrough = "";
        public String trackingStart = "";
    }

    public class AdBannerInfo {
        public int width = 0;
        public int height = 0;
        public String img = "";
        public String trackingEvent = "";
        public String nonLinearClickThrough = "";
    }

    public void createAdBannerInfo() {
        if (bannerInfo == null) {
            bannerInfo = new AdBannerInfo();
        }
    }

    public void createAdVideoInfo() {
        if (videoInfo == null) {
            videoInfo = new AdVideoInfo();
        }
    }

    @Override
    public String toString() {
        // The nested parts don't override toString, so they print as their class name and hash
        // code, or as "null".
        return "VastVideoBannerInfo{" +
               "adId='" + adId + '\'' +
               ", adTitle='" + adTitle + '\'' +
               ", impression='" + impression + '\'' +
               ", videoInfo=" + videoInfo +
               ", bannerInfo=" + bannerInfo +
               '}';
    }
}
