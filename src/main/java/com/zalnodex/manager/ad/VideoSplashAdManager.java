/*
 * Loads a custom-template native video ad through the Google Mobile Ads SDK, shows its video in a
 * supplied container, and runs a skip countdown, a click-through and event logging around it.
 * loadVideoSplashAd starts the request and hands results to template, click and ad listeners that
 * each receive this manager. addVideoToView expects the ad to be stored in loadedCustomTemplateAd
 * already; it then inflates the layout, wires the controls and records the impression.
 * resumeCountdown and cancelCountdown drive the skip timer from remainingSeconds, and destroy
 * releases the views, the ad and the callback. Most state sits in public fields that those
 * listeners share.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.logging.provider.PixelEventHelper;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.LogUtil;

import app.util.helpers.UtilityHelpers;
import app.ads.banner.VideoSplashTemplateListener;
import app.ads.banner.VideoSplashAdListener;
import app.ads.banner.VideoSplashClickListener;
import app.ads.banner.VideoSplashCompletableObserver;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VideoSplashAdManager {

    /**
     * The trailing " %s" is a format slot, filled by the message passed to LogUtil.ERROR.
     */
    public static final String LOG_TAG = VideoSplashAdManager.class.getCanonicalName() + " %s";
    /**
     * Serves three roles: the text asset that holds the click-through URL, the asset name passed
     * to performClick, and the event string sent to onVideoTriggeredEvent.
     */
    public static final String KEY_CLICK_THROUGH_URL = "ADClickURL";
    public static final String KEY_IS_PORTRAIT_VIDEO = "IsPortraitVideo";

    /**
     * A single shared instance, so requestCount, cached options and playback state carry over
     * between loads.
     */
    public static VideoSplashAdManager instance;
    public NativeAdOptions nativeAdOptions;
    public ImageView skipButton;
    public TextView countdownText;
    public ViewGroup container;
    public NativeCustomTemplateAd loadedCustomTemplateAd;
    public VideoOptions videoOptions;
    public Disposable countdownDisposable, clickTimerDisposable;
    /**
     * Set by each valid loadVideoSplashAd call and cleared by destroy, so later events go to
     * whichever caller loaded last.
     */
    public VideoSplashAdCallback callback;
    public int requestCount = 0;
    public long startTimeStamp;
    /**
     * Seconds still to count before the skip button appears. Because it is decremented in place, a
     * paused countdown resumes from where it stopped.
     */
    public long remainingSeconds;
    public String creativeId;
    public String duration;
    public boolean playing;
    /**
     * Starts true, so the first VideoOptions built ask for the video to start muted.
     */
    public boolean muted = true;
    public boolean playedBefore;
    /**
     * Gates both the countdown and the skip button's click handler. When false, resumeCountdown
     * does nothing and the skip button gets no listener.
     */
    public boolean skippable;
    public View clickArea;

    // singleton code block -> Start
    public static VideoSplashAdManager getInstance() {
        // Created on the first call and returned unchanged after that.
        if (instance == null)
            instance = new VideoSplashAdManager();

        return instance;
    }
    // singleton code block -> End

    public synchronized void destroy() {
        // Clearing the view references lets the countdown observers' null checks skip UI work
        // after teardown.
        startTimeStamp = 0;
        countdownText = null;
        skipButton = null;
        if (container != null)
            container.removeAllViews();
        container = null;
        // The SDK ad is destroyed before the reference is dropped so its video resources are
        // released.
        if (loadedCustomTemplateAd != null)
            loadedCustomTemplateAd.destroy();
        loadedCustomTemplateAd = null;
        this.callback = null;
    }

    public void onPause() {
        // Forwards lifecycle pauses to the ad's video. It does nothing when no ad is loaded or the
        // ad has no controller.
        if (loadedCustomTemplateAd != null && loadedCustomTemplateAd.getVideoController() != null) {
            loadedCustomTemplateAd.getVideoController().pause();
        }
    }

    public void onResume() {
        if (loadedCustomTemplateAd != null && loadedCustomTemplateAd.getVideoController() != null) {
            loadedCustomTemplateAd.getVideoController().play();
        }
    }

    public NativeCustomTemplateAd getLoadedCustomTemplateAd() {
        return loadedCustomTemplateAd;
    }

    public boolean isPlayedBefore() {
        return playedBefore;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getDuration() {
        return duration;
    }

    public int getRequestCount() {
        return requestCount;
    }

    /**
     * Requests an ad only when the tag carries both a template id and an ad unit tag. Otherwise
     * the given callback is told the request failed at once, and requestCount is left unchanged.
     */
    public void loadVideoSplashAd(AdTagModels.AdTag adTag, VideoSplashAdCallback callback) {
        if (adTag != null && !TextUtils.isEmpty(adTag.templateId) && !TextUtils.isEmpty(adTag.tag)) {
            requestCount++;
            this.callback = callback;
            AdLoader.Builder adLoader = new AdLoader.Builder(MainApplication.getInstance().getApplicationContext(), adTag.getTag());
            adLoader.forCustomTemplateAd(adTag.templateId,
                    new VideoSplashTemplateListener(this),
                    new VideoSplashClickListener(this));

            // The options are built once and cached. Later loads reuse them, so a change to muted
            // after the first load does not alter the start-muted setting.
            if (nativeAdOptions == null) {
                NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
                if (videoOptions == null)
                    videoOptions = new VideoOptions.Builder()
                            .setStartMuted(muted)
                            .setCustomControlsRequested(true)
                            .build();
                builder.setVideoOptions(videoOptions);
                nativeAdOptions = builder.build();
            }
            // The request uses the geo-targeted request supplied by DfpServiceManager. Load
            // failures and events arrive through VideoSplashAdListener.
            adLoader
                    .withNativeAdOptions(nativeAdOptions)
                    .withAdListener(new VideoSplashAdListener(this))
                    .build()
                    .loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest());
        } else if (callback != null)
            callback.onRequestAdFail();
    }

    public VideoSplashAdCallback getCallback() {
        return callback;
    }

    /**
     * Replaces any earlier container's contents, then builds the ad UI inside the new one. It
     * falls back to onRequestAdFail when no inflater is available or the ad has no video content.
     */
    public void addVideoToView(@NonNull ViewGroup container, @NonNull NativeCustomTemplateAd customTemplateAd) {
        if (this.container != null)
            this.container.removeAllViews();
        this.container = container;
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            if (getCallback() != null)
                getCallback().onRequestAdFail();
            return;
        }
        // Passing container as the parent attaches the layout, and inflate then returns the
        // container itself. So root and container are the same view, and lookups on either find
        // the same children.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.video_splash_ad, container);
        ViewGroup vgVideoAd = root.findViewById(R.id.vgVideoAd);
        final View btnVideoPlay = root.findViewById(R.id.btnVideoPlay);
        final View btnVideoMute = root.findViewById(R.id.btnVideoMute);
        clickArea = root.findViewById(R.id.videoClickArea);

        final VideoController videoController = customTemplateAd.getVideoController();
        if (videoController != null && videoController.hasVideoContent()) {
            // The template may supply a "bgcolor" text asset. Without it the background is black.
            // Text Color.parseColor cannot parse also falls back to black.
            if (customTemplateAd.getAvailableAssetNames().contains("bgcolor")) {
                try {
                    container.setBackgroundColor(Color.parseColor((String) customTemplateAd.getText("bgcolor")));
                } catch (RuntimeException e) {
                    container.setBackgroundColor(Color.BLACK);
                }
            } else
                container.setBackgroundColor(Color.BLACK);
            if (vgVideoAd != null) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vgVideoAd.getLayoutParams();
                // "width:height" ratio string for the video container
                String dimensionRatio = "" + videoController.getAspectRatio();
                // For aspect ratio r the string becomes "r*r:r", which equals r:1. For example,
                // 1.5 gives "2.25:1.5", a box 1.5 times as wide as it is tall.
                float heightScale = videoController.getAspectRatio() * videoController.getAspectRatio();
                params.dimensionRatio = UtilityHelpers.concatThreeStrings(String.valueOf(heightScale), ":", dimensionRatio);
                vgVideoAd.setLayoutParams(params);
                vgVideoAd.setVisibility(View.VISIBLE);
                btnVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles by the playing flag, so the flag must track the controller's
                        // real state for the button to act correctly.
                        if (playing)
                            videoController.pause();
                        else
                            videoController.play();
                    }
                });
                btnVideoMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoController.mute(!muted);
                    }
                });
            }
            if (clickArea != null) {
                // Reads the URL from the stored ad rather than the customTemplateAd argument, so
                // both must refer to the same ad here.
                final String clickThroughUrl = (String) getLoadedCustomTemplateAd().getText(KEY_CLICK_THROUGH_URL);
                // Without a valid URL the click area is hidden, and no click timer is started.
                if (!TextUtils.isEmpty(clickThroughUrl) && URLUtil.isValidUrl(clickThroughUrl)) {
                    clickArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Order matters: the SDK records the click first, then the caller is
                            // notified, and only then is the URL opened in an external handler.
                            getLoadedCustomTemplateAd().performClick(KEY_CLICK_THROUGH_URL);
                            if (getCallback() != null)
                                getCallback().onVideoTriggeredEvent(KEY_CLICK_THROUGH_URL);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(clickThroughUrl));
                            try {
                                v.getContext().startActivity(intent);
                            }
                            catch (android.content.ActivityNotFoundException ex){
                                LogUtil.ERROR(LOG_TAG, UtilityHelpers.newBuilderFromString("Activity was not found for intent, ").append(intent.toString()).toString());
                            }
                        }
                    });
                    // Disposes any timer still pending from an earlier display before a new one
                    // starts.
                    if (clickTimerDisposable != null && !clickTimerDisposable.isDisposed())
                        clickTimerDisposable.dispose();

                    // After 3 seconds, VideoSplashCompletableObserver is completed on the main
                    // thread with this manager.
                    Completable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VideoSplashCompletableObserver(this));
                } else
                    clickArea.setVisibility(View.GONE);
            }

            countdownText = container.findViewById(R.id.tvVideoSplashAdMsg);
            skipButton = container.findViewById(R.id.btnSkip);
            // The listener is attached only if the ad is skippable at display time. Visibility is
            // handled by resumeCountdown.
            if (skipButton != null && skippable) {
                skipButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getCallback() != null)
                            getCallback().onVideoSkipped();
                    }
                });
            }

            // Index 0 places the SDK's media view beneath the inflated controls, so the buttons
            // stay on top of the video.
            root.addView(customTemplateAd.getVideoMediaView(), 0);
            // Marks the display start. Every fire*EventLogging call reports this value.
            startTimeStamp = System.currentTimeMillis();
            root.animate().alpha(1f).setDuration(400).start();
            customTemplateAd.recordImpression();
            this.playedBefore = true;
        } else if (getCallback() != null)
            getCallback().onRequestAdFail();
    }

    /**
     * Starts or continues the skip countdown on the main thread. If no seconds remain, it hides
     * the countdown text and shows the skip button right away.
     */
    public synchronized void resumeCountdown() {
        if (loadedCustomTemplateAd == null)
            return;
        if (!skippable)
            return;
        if (remainingSeconds <= 0) {
            if (countdownText != null)
                countdownText.setVisibility(View.GONE);
            if (skipButton != null && skippable)
                skipButton.setVisibility(View.VISIBLE);
            return;
        }
        // Only one interval may run at a time; a second one would decrement remainingSeconds twice
        // per second.
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        // take uses remainingSeconds as it stands at subscribe time. For 3 the text shows 3, then
        // 2, then 1; the third tick reaches 0, and onComplete then hides the text and shows the
        // skip button.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(remainingSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept here so that cancelCountdown or the next
                        // resumeCountdown can stop this run.
                        countdownDisposable = d;
                        if (remainingSeconds > 0) {
                            if (countdownText != null) {
                                countdownText.setVisibility(View.VISIBLE);
                                countdownText.setText(String.valueOf(remainingSeconds));
                            }
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Clamped at 0 so an extra tick cannot drive the count negative.
                        remainingSeconds = Math.max(0, remainingSeconds - 1);
                        if (remainingSeconds > 0) {
                            if (countdownText != null) {
                                countdownText.setVisibility(View.VISIBLE);
                                countdownText.setText(String.valueOf(remainingSeconds));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed timer still ends the wait, so the user is never left without a
                        // skip button.
                        e.printStackTrace();
                        if (countdownText != null)
                            countdownText.setVisibility(View.GONE);
                        if (skipButton != null)
                            skipButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        if (countdownText != null)
                            countdownText.setVisibility(View.GONE);
                        if (skipButton != null)
                            skipButton.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Stops the ticking but keeps remainingSeconds, so a later resumeCountdown continues the
     * count.
     */
    public final synchronized void cancelCountdown() {
        if (countdownDisposable != null)
            countdownDisposable.dispose();
    }

    /**
     * Redraws the play/pause and mute icons from the playing and muted flags. It expects both
     * buttons in the inflated layout to be ImageViews, and does nothing before a container is set.
     */
    public static void updateControlIcons(VideoSplashAdManager adManager) {
        if (adManager.container != null) {
            ImageView ivVideoPlay = adManager.container.findViewById(R.id.btnVideoPlay);
            ImageView ivVideoMute = adManager.container.findViewById(R.id.btnVideoMute);
            ivVideoPlay.setImageResource(adManager.playing ? R.drawable.ic_pause_white_48dp : R.drawable.ic_play_arrow_white_48dp);
            ivVideoMute.setImageResource(adManager.muted ? R.drawable.ic_volume_off_white_48dp : R.drawable.ic_volume_up_white_48dp);
        }
    }

    /**
     * Each logging method sends the same creative id, duration and display start time, and sends
     * nothing unless an ad is loaded.
     */
    public void fireAdsClickedEventLogging() {
        if (loadedCustomTemplateAd != null)
            PixelEventHelper.onSVideoClicked(getCreativeId(), getDuration(), getStartTimeStamp());
    }

    public void fireAdsCompletedEventLogging() {
        if (loadedCustomTemplateAd != null)
            PixelEventHelper.onSVideoCompleted(getCreativeId(), getDuration(), getStartTimeStamp());
    }

    public void fireAdsHiddenEventLogging() {
        if (loadedCustomTemplateAd != null)
            PixelEventHelper.onSVideoHidden(getCreativeId(), getDuration(), getStartTimeStamp());
    }

    public void fireAdsShowEventLogging() {
        if (loadedCustomTemplateAd != null)
            PixelEventHelper.onSVideoShow(getCreativeId(), getDuration(), getStartTimeStamp());
    }

    public void fireAdsSkippedEventLogging() {
        if (loadedCustomTemplateAd != null)
            PixelEventHelper.onSVideoSkipped(getCreativeId(), getDuration(), getStartTimeStamp());
    }

    /**
     * Implemented by the screen that shows the splash. onRequestAdFail is called for invalid tags,
     * a missing inflater and ads with no video content.
     */
    public interface VideoSplashAdCallback {
        void onAdLoaded(final NativeCustomTemplateAd nativeCustomTemplateAd);

        void onVideoSkipped();

        void onVideoEnded();

        void onVideoTriggeredEvent(final String event);

        void onRequestAdFail();
    }
}
