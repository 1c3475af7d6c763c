/*
 * Handles a loaded video splash template ad. It stores the ad on the manager, rejects ads that
 * carry no video, and wires video lifecycle events to the manager's playing flag, countdown and
 * control icons. It then copies the skip time, skip flag, duration and creative id from the ad's
 * text assets onto the manager before reporting success to the manager's callback. Each failure
 * path reports onRequestAdFail instead.
 */
package app.ads.banner;

import android.text.TextUtils;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.zalnodex.utils.LogUtil;
import com.orhanobut.logger.Logger;

public class VideoSplashTemplateListener implements NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
    public final VideoSplashAdManager manager;

    public VideoSplashTemplateListener(VideoSplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad) {
        Logger.d(VideoSplashAdManager.LOG_TAG, "onCustomTemplateAdLoaded");
        manager.loadedCustomTemplateAd = ad;

        // The ad is stored before this check, so a null ad also clears any ad the manager held
        // before the failure is reported.
        if (manager.loadedCustomTemplateAd == null) {
            if (manager.getCallback() != null) manager.getCallback().onRequestAdFail();
            return;
        }
        VideoController videoController = ad.getVideoController();
        if (videoController != null && videoController.hasVideoContent()) {
            // These events keep the playing flag and the countdown in step: end and pause stop the
            // countdown, while play and start resume it. Mute only records the muted flag, and
            // every event except end refreshes the control icons.
            videoController.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            manager.playing = false;
                            manager.cancelCountdown();
                            if (manager.getCallback() != null) manager.getCallback().onVideoEnded();
                        }

                        @Override
                        public void onVideoMute(boolean isMuted) {
                            manager.muted = isMuted;
                            VideoSplashAdManager.updateControlIcons(manager);
                        }

                        @Override
                        public void onVideoPause() {
                            manager.playing = false;
                            manager.cancelCountdown();
                            VideoSplashAdManager.updateControlIcons(manager);
                        }

                        @Override
                        public void onVideoPlay() {
                            manager.playing = true;
                            manager.resumeCountdown();
                            VideoSplashAdManager.updateControlIcons(manager);
                        }

                        @Override
                        public void onVideoStart() {
                            manager.playing = true;
                            manager.resumeCountdown();
                            VideoSplashAdManager.updateControlIcons(manager);
                        }
                    });
            // ADSkipTime must be a non-empty run of digits: "5" gives 5 remaining seconds, while a
            // missing value or "5s" gives -1.
            String skippableTime = (String) ad.getText("ADSkipTime");
            if (!TextUtils.isEmpty(skippableTime) && TextUtils.isDigitsOnly(skippableTime)) {
                manager.remainingSeconds = Integer.parseInt(skippableTime);
            } else {
                manager.remainingSeconds = -1;
            }
            // The skip button is enabled only for a positive number: "3" enables it, while "0", an
            // empty value or non-digits leave it disabled.
            String countdownText =
                    (String) manager.getLoadedCustomTemplateAd().getText("EnableSkipButton");
            manager.skippable =
                    !TextUtils.isEmpty(countdownText)
                            && TextUtils.isDigitsOnly(countdownText)
                            && Integer.parseInt(countdownText) > 0;
            manager.duration =
                    (String) manager.getLoadedCustomTemplateAd().getText("VideoDuration");
            manager.creativeId = (String) manager.getLoadedCustomTemplateAd().getText("CreativeId");
            // Success is reported only after all of the fields above are set on the manager.
            if (manager.getCallback() != null) manager.getCallback().onAdLoaded(ad);
        } else {
            // Ads with no video controller, or with a controller but no video content, are treated
            // as a failed request.
            LogUtil.DEBUG(VideoSplashAdManager.LOG_TAG, "No video attached");
            if (manager.getCallback() != null) manager.getCallback().onRequestAdFail();
        }
    }
}
