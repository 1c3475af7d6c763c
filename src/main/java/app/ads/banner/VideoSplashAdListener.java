/*
 * Ad listener for the video splash manager that logs each ad lifecycle event under the manager's
 * log tag. Only a load failure is acted on, by telling the manager's callback that the request
 * failed.
 */
package app.ads.banner;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.orhanobut.logger.Logger;

public class VideoSplashAdListener extends AdListener {
    public final VideoSplashAdManager manager;

    public VideoSplashAdListener(VideoSplashAdManager manager) {
        this.manager = manager;
    }
    @Override
    public void onAdLoaded() {
        Logger.d(VideoSplashAdManager.LOG_TAG, "onAdLoaded");
    }

    @Override
    public void onAdOpened() {
        Logger.d(VideoSplashAdManager.LOG_TAG, "onAdOpened");
    }

    @Override
    public void onAdClosed() {
        Logger.d(VideoSplashAdManager.LOG_TAG, "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Logger.d(VideoSplashAdManager.LOG_TAG, "onAdFailedToLoad");
        // The callback may be unset, so it is checked before use; with no callback set, the
        // failure is only logged.
        if (manager.getCallback() != null) manager.getCallback().onRequestAdFail();
    }

    @Override
    public void onAdLeftApplication() {
        Logger.d(VideoSplashAdManager.LOG_TAG, "onAdLeftApplication");
    }
}
