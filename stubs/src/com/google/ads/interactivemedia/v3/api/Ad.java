// Stand-in for the IMA SDK: a loaded ad.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    String getAdId();

    double getSkipTimeOffset();

    AdPodInfo getAdPodInfo();
}
