// Stand-in for the IMA SDK: an ad event; the code switches on the ordinals of its types.
package com.google.ads.interactivemedia.v3.api;

public class AdEvent {
    public enum AdEventType {
        ALL_ADS_COMPLETED, AD_BREAK_READY, AD_BREAK_STARTED, AD_BREAK_ENDED, AD_PROGRESS,
        AD_BUFFERING, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, COMPLETED, FIRST_QUARTILE,
        LOG, MIDPOINT, PAUSED, RESUMED, SKIPPED, STARTED, CLICKED, THIRD_QUARTILE, TAPPED, LOADED
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    private final AdEventType type;
    private final Ad ad;

    public AdEvent(AdEventType type, Ad ad) {
        this.type = type;
        this.ad = ad;
    }

    public AdEventType getType() {
        return type;
    }

    public Ad getAd() {
        return ad;
    }
}
