package com.zalnodex.nga;

/**
 * Vast Video/Banner Ad supported interface.
 */
public interface VastAdModel {

    /**
     * None marks an ordinary item with no VAST ad.
     */
    public enum AdvertisementType {VastVideoAd, VastBannerAd, None}

    /**
     * get advertisement type of current news
     *
     * @return advertisement type of current news
     */
    AdvertisementType getAdvertisementType();

    /**
     * get the dfp ad tag of current news
     *
     * @return the dfp ad tag
     */
    String getDfpAdTag();

    /**
     * get the dfp ad size of current news
     *
     * @return the dfp ad size
     */
    String getDfpSize();

    /**
     * get the dfp ad vsize of current news, use with size together
     *
     * @return the dfp ad vsize
     */
    String getDfpVsize();

    /**
     * get the vast ad video/banner meta information
     *
     * @return the vast ad video/banner meta information
     */
    VastVideoBannerInfo getVastInfo();

    /**
     * check whether this is vast ad or not
     */
    boolean isVastAd();

    /**
     * get the video impression of vast ad
     *
     * @return the video impression of vast ad, if no, return null
     */
    String getVastAdVideoPlayImpression();

    /**
     * get the banner impression of vast ad
     *
     * @return the banner impression of vast ad, if no, return null
     */
    String getVastAdVideoBannerImpression();

    /**
     * get the wall banner impression of vast ad
     *
     * @return the wall banner impression of vast ad, if no, return null
     */
    String getVastAdWallBannerImpression();

    /**
     * get the video path for vast ad video
     *
     * @return the video path of the vast ad video
     */
    String getVastAdVideoPath();

    /**
     * get the video click through
     *
     * @return the video click through
     */
    String getVastAdVideoClickThrough();

    /**
     * get the banner click through
     *
     * @return the banner click through
     */
    String getVastAdBannerClickThrough();

    /**
     * set advertisement type of vast video ad
     *
     * @param type advertisement type of vast video ad
     */
    void setAdvertisementType(AdvertisementType type);

    /**
     * set the dfp ad tag of vast ad
     *
     * @param dfpAdTag the dfp ad tag
     */
    void setDfpAdTag(String dfpAdTag);

    /**
     * set the dfp ad size of vast ad
     *
     * @param dfpSize the dfp ad size
     */
    void setDfpSize(String dfpSize);

    /**
     * set the dfp ad vsize of vast ad, use with size together
     *
     * @param dfpVsize the dfp ad vsize
     */
    void setDfpVsize(String dfpVsize);

    /**
     * set the vast ad video/banner meta information
     *
     * @param vastInfo the vast ad video/banner meta information
     */
    void setVastInfo(VastVideoBannerInfo vastInfo);

    /**
     * set vast video/banner meta information to MediaVideo
     *
     * @param info Vast video/banner meta information
     * @param mv   MediaVideo
     */
    void setVastInfoToMv(VastVideoBannerInfo info, MediaVideo mv);

    /**
     * News stores this id as subSectionId.
     */
    void setItemId(int id);
}
