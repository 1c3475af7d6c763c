/*
 * Process-wide holder that carries state from one screen to a full-screen video screen. It holds a
 * copy of the article list, the IMA ad display container, loader, manager, loaded ad and player
 * callbacks, and a load-more callback. Callers store objects through the setters, and the
 * receiving screen reads them back from the same lazily created instance, so each value lives
 * until it is overwritten. getAdClickThru and getAdSkippableAt derive values from the stored ad,
 * and VideoAdPlayerWrapper lets one fixed VideoAdPlayer object forward to whichever real player is
 * set at the time.
 */
package com.zalnodex.manager;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Temporary holding video full screen data
 */
public class TempFullScreenVideoTransferManager {
    public static TempFullScreenVideoTransferManager instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards; nothing resets
     * it, so stored state outlives any single screen.
     */
    public static TempFullScreenVideoTransferManager getInstance() {
        if (instance == null) {
            instance = new TempFullScreenVideoTransferManager();
        }

        return instance;
    }

    public interface VideoFullScreenLoadMoreCallBack {
        public void notifyDataSetChanged();
    }

    public AdDisplayContainer adDisplayContainer;
    public AdsLoader adsLoader;
    public AdsManager adsManager;
    public Ad loadedAd;
    public List<VideoAdPlayer.VideoAdPlayerCallback> imaVideoAdPlayerCallbacks;
    public VideoAdPlayerWrapper videoAdPlayerWrapper;
    public VideoFullScreenLoadMoreCallBack videoFullScreenLoadMoreCallBack;

    /**
     * Starts empty and is filled only by copying in setTempArticleListModels, so readers see this
     * manager's own list rather than the caller's.
     */
    public ArrayList<ArticleListModel> tempArticleListModels = new ArrayList<>();

    public boolean isValid() {
        return tempArticleListModels != null;
    }

    /**
     * Replaces the contents rather than the reference, and the argument must be non-null for
     * addAll. Passing the very list returned by getTempArticleListModels clears it before the
     * copy, so it ends up empty.
     */
    public TempFullScreenVideoTransferManager setTempArticleListModels(ArrayList<ArticleListModel> videoFullScreenArticleModels){
        tempArticleListModels.clear();
        tempArticleListModels.addAll(videoFullScreenArticleModels);
        return this;
    }

    public ArrayList<ArticleListModel> getTempArticleListModels() {
        return tempArticleListModels;
    }

    public AdDisplayContainer getAdDisplayContainer() {
        return adDisplayContainer;
    }

    public void setAdDisplayContainer(AdDisplayContainer adDisplayContainer) {
        this.adDisplayContainer = adDisplayContainer;
    }

    public AdsLoader getAdsLoader() {
        return adsLoader;
    }

    public void setAdsLoader(AdsLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    public void setAdsManager(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    public void setImaVideoAdPlayerCallbacks(List<VideoAdPlayer.VideoAdPlayerCallback> imaVideoAdPlayerCallbacks) {
        this.imaVideoAdPlayerCallbacks = imaVideoAdPlayerCallbacks;
    }

    public List<VideoAdPlayer.VideoAdPlayerCallback> getImaVideoAdPlayerCallbacks() {
        return this.imaVideoAdPlayerCallbacks;
    }

    public void setVideoAdPlayerWrapper(VideoAdPlayerWrapper videoAdPlayerWrapper) {
        this.videoAdPlayerWrapper = videoAdPlayerWrapper;
    }

    public VideoAdPlayerWrapper getVideoAdPlayerWrapper() {
        return this.videoAdPlayerWrapper;
    }

    public void setLoadedAd(Ad ad) {
        this.loadedAd = ad;
    }

    public String getAdClickThru() {
        if (loadedAd != null) {
            try {
                // getDeclaredMethod finds only methods declared on the ad's own runtime class, not
                // inherited ones; setAccessible allows the call even when the method is not
                // public.
                Method getClickThruUrl = loadedAd.getClass().getDeclaredMethod("getClickThruUrl");
                getClickThruUrl.setAccessible(true);
                return (String) getClickThruUrl.invoke(loadedAd);
            } catch (NoSuchMethodException e) {
                Log.e("TempFullScreenVideoTran", "getAdClickThru: " + e);
            } catch (IllegalAccessException e) {
                Log.e("TempFullScreenVideoTran", "getAdClickThru: " + e);
            } catch (InvocationTargetException e) {
                Log.e("TempFullScreenVideoTran", "getAdClickThru: " + e);
            }
        }

        // Reached both when no ad is stored and when the reflective lookup or call fails, so
        // callers cannot tell these cases apart.
        return null;
    }

    /**
     * Returns milliseconds, or -1 when no ad is stored. The cast applies to getSkipTimeOffset
     * before the multiply, so fractional seconds are dropped: an offset of 5.7 seconds becomes 5
     * and then 5000.
     */
    public long getAdSkippableAt() {
        if (loadedAd == null)
            return -1;
        else
            return (long) loadedAd.getSkipTimeOffset() * 1000;
    }

    public VideoFullScreenLoadMoreCallBack getVideoFullScreenLoadMoreCallBack() {
        return videoFullScreenLoadMoreCallBack;
    }

    public TempFullScreenVideoTransferManager setVideoFullScreenLoadMoreCallBack(VideoFullScreenLoadMoreCallBack videoFullScreenLoadMoreCallBack) {
        this.videoFullScreenLoadMoreCallBack = videoFullScreenLoadMoreCallBack;
        return this;
    }

    /**
     * Forwards each VideoAdPlayer call to the player field, which setCallbacks can swap while this
     * wrapper object stays the same. With no player set, commands do nothing, progress reports
     * VIDEO_TIME_NOT_READY and volume reports 0.
     */
    public static class VideoAdPlayerWrapper implements VideoAdPlayer {
        public VideoAdPlayer player;

        public void setCallbacks(VideoAdPlayer player) {
            this.player = player;
        }

        public VideoAdPlayer getCallbacks() {
            return this.player;
        }

        @Override
        public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
            if (player != null) {
                player.loadAd(adMediaInfo, adPodInfo);
            }
        }

        @Override
        public void playAd(AdMediaInfo adMediaInfo) {
            if (player != null) {
                player.playAd(adMediaInfo);
            }
        }

        @Override
        public void stopAd(AdMediaInfo adMediaInfo) {
            if (player != null) {
                player.stopAd(adMediaInfo);
            }
        }

        @Override
        public void pauseAd(AdMediaInfo adMediaInfo) {
            if (player != null) {
                player.pauseAd(adMediaInfo);
            }
        }

        /**
         * Does nothing, so releasing the wrapper leaves the wrapped player set and untouched.
         */
        @Override
        public void release() {

        }

        /**
         * The callback goes only to the player set at that moment. One added while no player is
         * set is dropped, and swapping players does not move callbacks already registered on the
         * old one.
         */
        @Override
        public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
            if (player != null) {
                player.addCallback(videoAdPlayerCallback);
            }
        }

        @Override
        public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
            if (player != null) {
                player.removeCallback(videoAdPlayerCallback);
            }
        }

        @Override
        public VideoProgressUpdate getAdProgress() {
            if (player != null) {
                return player.getAdProgress();
            }
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }

        @Override
        public int getVolume() {
            if (player != null) {
                return player.getVolume();
            }

            return 0;
        }
    }
}
