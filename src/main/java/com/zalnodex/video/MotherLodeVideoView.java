/*
 * Plays content and IMA ads on one video surface, and videoType decides how each event is handled.
 * initIMASDK builds a display container, an ad player whose loadAd feeds the ad URL into _play,
 * and a loader; the ads manager it yields gets the AdErrorHandler and AdEventHandler. Listeners
 * set in _play route prepare, completion and error to onAdPrepared, onMediaComplete and
 * handleMediaError. Those notify SDK callbacks, clear pending-ad flags and ask the player control
 * for the next item. start() runs a self-reposting progress tick, and IMA objects move between
 * instances through the transfer manager.
 */
package com.zalnodex.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.zalnodex.R;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.VideoCacheManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import video.ima.listener.LoaderAdErrorListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MotherLodeVideoView extends MutedVideoView {

    /**
     * Kind of media currently loaded. It selects which SDK callbacks fire, which saved offset is
     * used, the progress interval and what follows completion or error. NONE is set after
     * completion and by deallocate.
     */
    public enum VideoType {
        AD_PREROLL,
        AD_POSTROLL,
        AD_INSTREAM,
        AD_VIDEO_ADVERTORIAL,
        CONTENT,
        NONE
    }

    public static final String TAG = "MotherLodeVideoView";
    /**
     * Tick period in ms while isContent() holds, which covers content and advertorial. Every other
     * type, NONE included, uses the 500 ms ad period.
     */
    private static final int PROGRESS_INTERVAL = 1000;
    private static final int AD_PROGRESS_INTERVAL = 500;

    public int dimensionWidth = 0;
    public boolean fullScreen = false;
    public boolean fullScreenWithList = false;
    /**
     * Measured size captured at prepare in portrait orientation, only while both coordinates are
     * still 0.
     */
    public Point point = new Point();
    public boolean mediaReady = false;
    public MediaMeasureHelper measureHelper;
    public int listWidth = 0;
    public int measureHeight = 0;
    public int measureWidth = 0;
    /**
     * Resume offset in ms for content. savedAdPosition plays the same role for preroll, instream
     * and postroll. Both are applied after prepare and on resume.
     */
    public int savedVideoPosition;
    public boolean pageSelected = true;
    public MotherlodeMediaPlayerControl playerControl;
    public MediaPlayer mediaPlayer;
    public boolean resumed = false;
    public boolean loading = false;
    public VideoControllerView controllerView;
    public String currentPath;
    public VideoType videoType;
    public ImaSdkFactory imaSdkFactory;
    public AdsLoader adsLoader;
    public AdsManager adsManager;
    /**
     * SDK callbacks registered through the ad player. requestImaAd replaces this list on every
     * request, and while the list is null addCallback drops registrations.
     */
    public List<VideoAdPlayer.VideoAdPlayerCallback> adPlayerCallbacks;
    public AdDisplayContainer adDisplayContainer;
    public TempFullScreenVideoTransferManager.VideoAdPlayerWrapper adPlayerWrapper;
    public AdMediaInfo adMediaInfo;
    public int savedAdPosition;
    public boolean videoCacheEnabled = false;
    /**
     * True only for the duration of skipAd, so completion and stopPlayback leave out the onEnded
     * and contentComplete notifications.
     */
    public boolean skipRequested;
    public boolean canceled = false;
    public boolean loadingFinished;
    /**
     * Playback volume as a 0 to 1 fraction of the music stream, set by refreshVolume. It is 0
     * while muted.
     */
    public float volume = 0;
    /**
     * Counts start() calls until judgeVideoLoadingComplete reaches 2.
     */
    public int loadingStepCount = 0;
    public boolean mute;

    public MotherLodeVideoView(Context context) {
        super(context);
        initState();
    }

    public MotherLodeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    public MotherLodeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }


    /**
     * Installs a VideoAdPlayer into the wrapper, which is created on first use and reused
     * afterwards. It then attaches the wrapper and the given container to adDisplayContainer,
     * which must already be non-null. The SDK drives playback through loadAd. playAd, stopAd and
     * pauseAd only log, because the actual start happens when the media is prepared.
     */
    private void setupAdContainer(ViewGroup container) {
        if(adPlayerWrapper ==null) adPlayerWrapper = new TempFullScreenVideoTransferManager.VideoAdPlayerWrapper();
        adPlayerWrapper.setCallbacks(
                new VideoAdPlayer() {
                    @Override
                    public void playAd(AdMediaInfo adMediaInfo) {
                        LogUtil.DEBUG(TAG, "playAd");
                    }

                    @Override
                    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
                        LogUtil.DEBUG(TAG, "loadAd" + adMediaInfo.getUrl());
                        // Stored before playing so later onPlay, onPause, onAdProgress, onEnded
                        // and onError calls carry the ad now loaded.
                        MotherLodeVideoView.this.adMediaInfo = adMediaInfo;

                        MotherLodeVideoView.this._play(adMediaInfo.getUrl());
                    }

                    @Override
                    public void stopAd(AdMediaInfo adMediaInfo) {
                        LogUtil.DEBUG(TAG, "stopAd");
                    }

                    @Override
                    public void pauseAd(AdMediaInfo adMediaInfo) {
                        LogUtil.DEBUG(TAG, "pauseAd");
                    }

                    @Override
                    public void release() {

                    }
                    @Override
                    public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                        LogUtil.DEBUG(TAG, "addCallback: "+videoAdPlayerCallback.toString());
                        if(MotherLodeVideoView.this.adPlayerCallbacks!=null)MotherLodeVideoView.this.adPlayerCallbacks.add(videoAdPlayerCallback);

                    }

                    @Override
                    public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                        LogUtil.DEBUG(TAG, "removeCallback: "+videoAdPlayerCallback.toString());
                        if(MotherLodeVideoView.this.adPlayerCallbacks!=null)adPlayerCallbacks.remove(videoAdPlayerCallback);
                    }

                    @Override
                    public VideoProgressUpdate getAdProgress() {
                        LogUtil.DEBUG(TAG, "getAdProgress");

                        // Progress is reported only for preroll, instream and postroll while
                        // playing with a known duration; for example, 3000 of 15000 ms returns
                        // that pair. Otherwise the not-ready constant is returned.
                        if ((videoType == VideoType.AD_PREROLL || videoType == VideoType.AD_INSTREAM || videoType == VideoType.AD_POSTROLL) && isPlaying() && getDuration() > 0) {
                            return new VideoProgressUpdate(getCurrentPosition(), getDuration());
                        } else {
                            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                        }
                    }

                    @Override
                    public int getVolume() {
                        // The cast truncates the 0 to 1 fraction, so this returns 1 only at full
                        // stream volume and 0 below it.
                        return (int) volume;
                    }
                });
        adDisplayContainer.setPlayer(adPlayerWrapper);
        adDisplayContainer.setAdContainer(container);
    }

    /**
     * Resets playback and layout state for all constructors. measureHelper is created here, so
     * onMeasure takes its first branch unless the field is later cleared.
     */
    public final void initState() {
        this.currentPath = null;
        this.savedVideoPosition = 0;
        this.dimensionWidth = 0;
        this.fullScreen = false;
        this.fullScreenWithList = false;
        this.mediaReady = false;
        this.listWidth = 0;
        this.loading = false;
        this.skipRequested =false;
        measureHelper = new MediaMeasureHelper();
        setFocusable(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getContext() == null) {
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper gets the video size only once both dimensions are known, plus the view
        // rotation. Its result is cached in measureWidth and measureHeight for the fallback
        // branch.
        if (measureHelper != null) {
            int videoWidth = getCurrentVideoWidth();
            int videoHeight = getCurrentVideoHeight();
            if (videoWidth > 0 && videoHeight > 0) {
                measureHelper.setVideoSize(videoWidth, videoHeight);
            }
            measureHelper.setVideoDegree((int) getRotation());
            measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);

            measureWidth = measureHelper.getMeasureWidth();
            measureHeight = measureHelper.getMeasureHeight();
            setMeasuredDimension(measureWidth, measureHeight);
        } else if (measureWidth != 0 && measureHeight != 0) {
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void onPageSelected() {
        pageSelected = true;
    }

    /**
     * Leaving the page pauses and gives up audio focus. start() will not play until onPageSelected
     * sets pageSelected again, and that method does not restart playback itself.
     */
    public void onPageNotSelected() {
        pageSelected = false;
        pause();
        releaseAudioFocus();
    }

    public void setSavedVideoPosition(int savedVideoPosition) {
        this.savedVideoPosition = savedVideoPosition;
    }

    public void setMotherlodeMediaPlayerControl(MotherlodeMediaPlayerControl playerControl) {
        this.playerControl = playerControl;
    }

    /**
     * Marks the view resumed, which start() requires, then resumes IMA ads. While content is shown
     * it drops WebView children from the controller's anchor. If the player is in a playback
     * state, it seeks back to the offset saved for the current type.
     */
    public void onResume() {
        LogUtil.DEBUG(TAG, "onResume()");
        resumed = true;
        loading = true;
        if (controllerView != null) {
            controllerView.show(0);
        }

        if (isPrerollPostrollInstreamVideoAdvert())resumeAds();

        if (isContent()) {
            if (controllerView != null) {
                ViewGroup  anchor =  controllerView.getAnchor();
                if(anchor!=null) {
                    for(int i=0;i<anchor.getChildCount();i++){
                        if(anchor.getChildAt(i) instanceof WebView){
                            anchor.removeViewAt(i);
                        }
                    }
                }
            }
        }
        // Content and ad offsets are kept apart, so returning to an ad never jumps to the content
        // offset or the reverse.
        if (isInPlaybackState()) {
            if (isContent() && savedVideoPosition != 0) {
                seekTo(savedVideoPosition);
            }
            if (isPrerollPostrollInstreamVideoAdvert() && savedAdPosition != 0) {
                seekTo(savedAdPosition);
            }
        }
    }

    public void onPause() {
        LogUtil.DEBUG(TAG, "onPause()");
        resumed = false;
        pause();
        releaseAudioFocus();
    }

    @Override
    public void resume() {
        LogUtil.DEBUG(TAG, "resume();");
        super.resume();
    }

    public boolean isCasting() {
        return false;
    }

    public void showCastDialog() {

    }

    public void startCast() {

    }

    public void stopCast() {

    }

    /**
     * Saves the current position for the active type. Only preroll and instream pause the ads
     * manager and send onPause; postroll keeps its saved offset but sends neither. Removing the
     * runnable stops progress ticks until start() posts it again.
     */
    @Override
    public void pause() {
        LogUtil.DEBUG(TAG, "pause();");
        super.pause();

        if (isInPlaybackState()) {
            if (isContent()) {
                savedVideoPosition = getCurrentPosition();
            }
            if (isPrerollPostrollInstreamVideoAdvert()) savedAdPosition = getCurrentPosition();
        }
        if (isPrerollInstream()){
            if(adsManager !=null) adsManager.pause();

            if (adPlayerCallbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : adPlayerCallbacks) {
                    callback.onPause(adMediaInfo);
                }
            }
        }
        handler.removeCallbacks(progressRunnable);
        if (playerControl != null)
            playerControl.onStopVideo();
    }

    /**
     * Resumes the ads manager when present and sends onResume with the current ad info to every
     * registered SDK callback.
     */
    public final void resumeAds(){
        if(adsManager !=null)adsManager.resume();

        if (adPlayerCallbacks != null) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : adPlayerCallbacks) {
                callback.onResume(adMediaInfo);
            }
        }
    }

    /**
     * The type is set after the request is sent. The request goes out only once initIMASDK has
     * created the factory, and the ad later arrives through loadAd, which reads this type.
     */
    public void requestPreroll(String adTagUrl) {
        requestImaAd(adTagUrl);
        videoType = VideoType.AD_PREROLL;
    }

    public void requestPostroll(String adTagUrl) {
        requestImaAd(adTagUrl);
        videoType = VideoType.AD_POSTROLL;
    }

    public void requestInstream(String adTagUrl) {
        requestImaAd(adTagUrl);
        videoType = VideoType.AD_INSTREAM;
    }

    /**
     * Uses the same quartile computation as logVideo but without per-quartile dedupe, so every
     * call sends a ComScore record. Only article type 1, or type 3 with a media group, is logged.
     * Any exception is printed and swallowed.
     */
    public void logComScoreVideo(SideMenuModel sideMenuModel, ArticleListModel articleListModel, ArticleListModel.MediaGroup mediaGroup) {
        try {
            if (articleListModel.getType() == 1 || (articleListModel.getType() == 3 && mediaGroup != null)) {
                int ms = getCurrentPosition();
                int duration = getDuration();

                // Position rounds up to the next whole second and duration rounds down, then both
                // are scaled to quarters. At 30000 of 60000 ms, 31 * 4 / 60 = 2, which is 50
                // percent. A duration under 1 s makes second 1, and min caps the result at 4,
                // which is 100 percent.
                int position = (ms / 1000) + 1;
                int second = duration / 1000;
                if (second <= 0)
                    second = 1;
                int percentage = position * 4 / second;
                percentage = Math.min(percentage, 4);

                int percentageValue = percentage * 25;

                LoggingCentralTracker.LogVideoInfo videoInfo = new LoggingCentralTracker.LogVideoInfo();

                videoInfo.Percent = percentageValue;
                videoInfo.TotalSec = getDuration() / 1000;
                videoInfo.SessionId = PixelTrackerHelper.getPlayerId();
                // Viewed seconds come from the quartile, not the raw position: 50 percent of 60 s
                // gives 30.
                videoInfo.ViewThroughSec = (int) (videoInfo.Percent / 100f * videoInfo.TotalSec);
                if (mediaGroup != null)
                    videoInfo.Quality = mediaGroup.getQuality();


                // auto play unless the user has interacted with the controller
                if (controllerView != null) {
                    videoInfo.AutoPlay = controllerView.hasUserInteractive() ? false : true;
                }

                ComScoreHelper.getInstance().logComScoreVideo(articleListModel, sideMenuModel, videoInfo, getVideoType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends each quartile at most once per media group, using videoProgress flags indexed 0 to 4.
     * Type 1 goes to the central tracker with sharing, liking, section and page context. Type 3
     * sends the advertorial tracking URL for the quartile reached. Exceptions are printed and
     * swallowed.
     */
    public void logVideo(SideMenuModel sideMenuModel, ArticleListModel articleListModel, ArticleListModel.MediaGroup mediaGroup, boolean isSharing, boolean isLiking, boolean isMpmSection, String page, boolean dualExposure, @Nullable HashMap<String, String> ksoloAdIds, boolean isCriteoSection) {
        try {
            if (articleListModel.getType() == 1 || (articleListModel.getType() == 3 && mediaGroup != null)) {
                int ms = getCurrentPosition();
                int duration = getDuration();

                int position = (ms / 1000) + 1;
                int second = duration / 1000;

                if (second <= 0)
                    second = 1;
                int percentage = position * 4 / second;
                percentage = Math.min(percentage, 4);

                int percentageValue = percentage * 25;

                if(mediaGroup.videoProgress != null) {

                    if (!mediaGroup.videoProgress[percentage] && mediaGroup.videoProgress.length > percentage) {

                        // The flag is set before logging, so a failure in the tracker calls below
                        // still leaves this quartile marked as sent.
                        mediaGroup.videoProgress[percentage] = true;

                        LoggingCentralTracker.LogVideoInfo videoInfo = new LoggingCentralTracker.LogVideoInfo();

                        videoInfo.Percent = percentageValue;
                        videoInfo.TotalSec = getDuration() / 1000;
                        videoInfo.SessionId = PixelTrackerHelper.getPlayerId();
                        videoInfo.Quality = mediaGroup.getQuality();
                        videoInfo.ViewThroughSec = (int) (videoInfo.Percent / 100f * videoInfo.TotalSec);

                        if (controllerView != null) {
                            videoInfo.AutoPlay = controllerView.hasUserInteractive() ? false : true;
                        }

                        if (articleListModel.getType() == 1) {
                            LoggingCentralTracker.getInstance().loggingVideo(articleListModel, sideMenuModel, videoInfo, isSharing, isLiking, isMpmSection ? "MPM" : null, page, dualExposure, ksoloAdIds, isCriteoSection);
                        } else if (articleListModel.getType() == 3) {
                            // Quartile 0 also checks the media group's started flag, which is set
                            // right after the start beacon is sent.
                            if (percentage == 0 && !mediaGroup.isTrackingStarted()) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingStart());
                                mediaGroup.setTrackingStarted(true);
                            } else if (percentageValue == 25) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingFirstQuartile());
                            } else if (percentageValue == 50) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingMidpoint());
                            } else if (percentageValue == 75) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingThirdQuartile());
                            } else if (percentageValue == 100) {
                                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getTrackingComplete());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public void clearCurrentPath() {
        currentPath = null;
    }

    /**
     * Returns the real display size in pixels and, as a side effect, adds FLAG_FULLSCREEN to the
     * window. The context must be an Activity for the cast. Below API 17 the metrics stay
     * unfilled, so the result is (0, 0).
     */
    public Point getFullScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    display.getRealMetrics(displayMetrics);
                }
            }
        }

        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Requests sensor-landscape orientation and clears fullScreenWithList; fullScreen itself is
     * not changed. Returns true when the context is non-null.
     */
    public boolean showFullScreen() {
        boolean result = false;
        fullScreenWithList = false;
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            result = true;
        }
        return result;
    }


    public boolean isFullScreenWithList() {
        return fullScreenWithList;
    }

    /**
     * Locks portrait like disableSensor, but also clears fullScreenWithList and reports whether a
     * context was present.
     */
    public boolean hideFullScreen() {
        boolean result = false;
        fullScreenWithList = false;
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            result = true;
        }
        return result;
    }


    public void disableSensor() {
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void enableSensor() {
        Activity activity = (Activity) getContext();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    public void setVideoControllerView(VideoControllerView view) {
        controllerView = view;
    }

    public int getListWidth() {
        return listWidth;
    }

    public void setListWidth(int listWidth) {
        this.listWidth = listWidth;
    }

    public boolean isMediaReady() {
        return mediaReady;
    }

    public void playContent(String path) {
        LogUtil.DEBUG(TAG, "playContent: " + path);
        videoType = VideoType.CONTENT;
        _play(path);
    }

    public void playVideoAdvert(String path) {
        LogUtil.DEBUG(TAG, "playVideoAdvert: " + path);
        videoType = VideoType.AD_VIDEO_ADVERTORIAL;
        _play(path);
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void updateController() {
        if (controllerView != null)
            controllerView.show();
    }

    public void play(VideoType videoType, String path) {
        if (videoType == VideoType.CONTENT) {
            TempFullScreenVideoTransferManager.getInstance().setLoadedAd(null);
            SingleVideo.INSTANCE.setLoadedAd(null);
        }
        this.videoType = videoType;
        _play(path);
    }

    /**
     * Central entry for starting any media. videoType must already be non-null, since it is logged
     * through toString(). Listeners are rebuilt on every call so they point at this view's
     * dispatch methods, and loading stays set until prepare clears it.
     */
    public void _play(String path) {
        LogUtil.DEBUG(TAG, "_play: " + path + " , videotype: " + videoType.toString());

        loading = true;
        canceled = false;
        currentPath = path;
        setOnErrorListener(null);
        setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.DEBUG(TAG, "onError: what: " + what + "extra:" + extra);
                MotherLodeVideoView.onPlayerError(MotherLodeVideoView.this, mp, what, extra);
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener and only the error path runs.
                return true;
            }
        });
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                LogUtil.DEBUG(TAG, "onPrepared: ");
                MotherLodeVideoView.dispatchPrepared(MotherLodeVideoView.this, mediaPlayer);
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.DEBUG(TAG, "onCompletion: ");
                MotherLodeVideoView.dispatchCompletion(MotherLodeVideoView.this, mp);
            }
        });

        if (Build.VERSION.SDK_INT >= 17) {
            // Info logging and tap-to-show-controller are attached only for content and
            // advertorial on API 17 and up. The touch listener returns false so the view's own
            // touch handling still runs.
            if (!isPrerollPostrollInstreamVideoAdvert()) {
                setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        LogUtil.DEBUG(TAG, "onInfo: " + what + "," + extra);
                        return false;
                    }
                });

                OnTouchListener onTouchListener = new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        updateController();
                        return false;
                    }
                };

                setOnTouchListener(onTouchListener);

            }
        }

        // A null path means there is nothing to play. The control moves to the next article video,
        // and the controller is marked as user-interacted.
        if (path == null) {
            if (playerControl != null) {
                playerControl.playNextArticleVideo();
                if (controllerView != null)
                    controllerView.setHasUserInteractive(true);
            }
        } else {
            setVideoPath(path);
            updateController();
        }
    }

    public Handler handler = new Handler();

    /**
     * Periodic tick posted by start(). It reposts itself on every run, even when playerControl is
     * null. It stops when pause or stopPlayback removes it, or when start or deallocate clears the
     * handler.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerControl != null) {
                LogUtil.DEBUG(TAG, "progressRunnable");
                playerControl.onProgress();
                SingleVideo.INSTANCE.onMediaProgress(mediaPlayer);
                if (isPrerollPostrollInstreamVideoAdvert()) {

                    // Once playback passes the configured skip time, the pending preroll is
                    // cleared, or for instream the force-skip flag is turned off.
                    if (videoType == VideoType.AD_PREROLL) {
                        int skipAt = AdTagManager.getInstance().getPrerollSkipTime();
                        if (getCurrentPosition() > skipAt) {
                            VideoAdManager.getInstance().setNeedPreroll(false);
                        }

                    } else if (videoType == VideoType.AD_INSTREAM) {
                        int skipAt = AdTagManager.getInstance().getInstreamSkipTime();
                        if (getCurrentPosition() > skipAt) {
                            VideoAdManager.getInstance().setForceSkipInstream(false);
                        }
                    }

                    if (controllerView != null && TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() >= 0) {

                        // For example, skippable at 5000 ms with position 2300 ms gives 2700 /
                        // 1000 = 2 in the countdown text. Past 5000 ms the skip label is shown
                        // instead. A negative skippable time leaves the button untouched.
                        boolean isSkip = getCurrentPosition() > TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt();
                        String skipTxt = isSkip ? getContext().getString(R.string.video_ima_ad_skip) : String.format(getContext().getString(R.string.video_ad_countdown), Math.abs(TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() - getCurrentPosition()) / 1000);
                        controllerView.updateSkipButton(isSkip, skipTxt);
                    }

                    // Sends the wrapper's current progress to every SDK callback on each ad tick.
                    if (adPlayerCallbacks != null && adPlayerWrapper != null) {
                        for (VideoAdPlayer.VideoAdPlayerCallback callback : adPlayerCallbacks) {
                            callback.onAdProgress(adMediaInfo, adPlayerWrapper.getAdProgress());
                        }
                    }

                }
            }
            handler.postDelayed(this, !isContent() ? AD_PROGRESS_INTERVAL : PROGRESS_INTERVAL);
        }
    };

    /**
     * Despite its name, onAdPrepared handles every video type, content included.
     */
    public static void dispatchPrepared(MotherLodeVideoView motherLodeVideoView, MediaPlayer mp) {
        motherLodeVideoView.onAdPrepared(mp);
    }

    /**
     * Records the prepared player, clears loading and marks the media ready. For IMA ad types it
     * sends onPlay before start(), which plays only when the page is selected and the view
     * resumed. It then refreshes volume and controller, has postroll leave full screen with list,
     * and applies the saved offset for the current type.
     */
    public final void onAdPrepared(MediaPlayer mp) {
        LogUtil.DEBUG(TAG, "onAdPrepared");

        SingleVideo.INSTANCE.onMediaPrepared(mp);
        mediaPlayer = mp;
        loading = false;
        this.mediaReady = true;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && point.x == 0 && point.y == 0) {
            point.x = getMeasuredWidth();
            point.y = getMeasuredHeight();
        }

        if ((videoType == VideoType.AD_PREROLL || videoType == VideoType.AD_INSTREAM || videoType == VideoType.AD_POSTROLL)) {
            if(adPlayerCallbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : adPlayerCallbacks) {
                    if(callback != null) {
                        callback.onPlay(adMediaInfo);
                    }
                }
            }
        }
        start();
        refreshVolume();
        updateController();

        if (videoType == VideoType.AD_POSTROLL && playerControl != null) playerControl.onHideFullScreenWithListPress();

        if (isContent() && savedVideoPosition != 0) {
            seekTo(savedVideoPosition);
        }

        if (isPrerollPostrollInstreamVideoAdvert() && savedAdPosition != 0) {
            seekTo(savedAdPosition);
        }
    }

    /**
     * Stops the player if it is playing and reattaches the surface holder, swallowing
     * illegal-argument and illegal-state errors. For IMA types it tells the loader content is
     * complete. After super.stopPlayback it clears readiness, ticks, the player reference and the
     * content offset, and releases audio focus.
     */
    @Override
    public void stopPlayback() {
        LogUtil.DEBUG(TAG, "stopPlayback");

        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    if (playerControl != null) playerControl.onStopVideo();
                }
                mediaPlayer.setDisplay(getHolder());
            } catch (IllegalArgumentException e) {
                LogUtil.DEBUG(TAG, "mMediaPlayer IllegalArgumentException");
            } catch (IllegalStateException e) {
                LogUtil.DEBUG(TAG, "mMediaPlayer IllegalStateException");
            }
        }
        // During skipAd, skipRequested is set, so the loader is not told here that content is
        // complete.
        if ((videoType == VideoType.AD_PREROLL || videoType == VideoType.AD_INSTREAM || videoType == VideoType.AD_POSTROLL)) {
            if (adsLoader != null && !skipRequested) adsLoader.contentComplete();
            if (Utils.isTWN() || Utils.isTWML()) ComScoreHelper.getInstance().stopVideoLogging();
        }

        super.stopPlayback();
        this.mediaReady = false;
        handler.removeCallbacks(progressRunnable);
        mediaPlayer = null;
        loading = false;
        // Content restarts from 0 after any stop, and both completion and error pass through here.
        savedVideoPosition = 0;
        releaseAudioFocus();
    }

    public final void releaseAudioFocus() {
        AudioManager audioManager;
        try {
            audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hadPreviousVideoLoading() {
        return loadingFinished;
    }

    /**
     * Resets only when loading had finished, so a partly counted first start() is kept. For
     * example, one start followed by a reset leaves loadingStepCount at 1.
     */
    public void resetPreviousVideoLoadingFinishFlag() {
        if (hadPreviousVideoLoading()) {
            loadingFinished = false;
            loadingStepCount = 0;
        }
    }

    /**
     * Clears any objects parked in the transfer manager, then builds settings, the display
     * container with its ad player, and a loader with error and loaded listeners. The loaded
     * listener stores the manager, registers this view's handlers and calls init(). Friendly
     * obstructions use whatever controllerView is set at this moment.
     */
    public void initIMASDK(ViewGroup adContainer) {
        resetImaComponents();
        imaSdkFactory = ImaSdkFactory.getInstance();

        ImaSdkSettings settings = imaSdkFactory.createImaSdkSettings();
        settings.setLanguage("zh-tw");


        adDisplayContainer = imaSdkFactory.createAdDisplayContainer();
        setupAdContainer(adContainer);

        adsLoader = imaSdkFactory.createAdsLoader(getContext(), settings, adDisplayContainer);

        adsLoader.addAdErrorListener(new LoaderAdErrorListener(this));

        adsLoader.addAdsLoadedListener(
                new AdsLoader.AdsLoadedListener() {
                    @Override
                    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
                        MotherLodeVideoView.this.adsManager = adsManagerLoadedEvent.getAdsManager();
                        MotherLodeVideoView.this.registerAdErrorListener();
                        MotherLodeVideoView.this.registerAdEventListener();
                        MotherLodeVideoView.this.adsManager.init();
                    }
                });
        VideoAdManager.getInstance().registerFriendlyObstructions(adDisplayContainer, controllerView);
    }

    public final void registerAdErrorListener() {
        adsManager.addAdErrorListener(new AdErrorHandler(this));
    }

    public final void registerAdEventListener() {
        adsManager.addAdEventListener(new AdEventHandler(this));
    }

    /**
     * Parks this view's IMA objects in the transfer manager singleton so another instance can take
     * them with restoreImaComponents. This view's own fields are left as they are.
     */
    public void storeImaComponents() {
        TempFullScreenVideoTransferManager.getInstance().setImaVideoAdPlayerCallbacks(adPlayerCallbacks);
        TempFullScreenVideoTransferManager.getInstance().setAdsManager(adsManager);
        TempFullScreenVideoTransferManager.getInstance().setAdDisplayContainer(adDisplayContainer);
        TempFullScreenVideoTransferManager.getInstance().setAdsLoader(adsLoader);
        TempFullScreenVideoTransferManager.getInstance().setVideoAdPlayerWrapper(adPlayerWrapper);
    }

    /**
     * Takes the parked IMA objects, so storeImaComponents must have run with a non-null manager
     * and loader, since both are dereferenced here. Handlers bound to this view are registered,
     * and the ad player is attached to the new container. The transfer manager is then cleared, so
     * the same objects cannot be restored twice.
     */
    public void restoreImaComponents(ViewGroup adContainer) {
        adPlayerCallbacks = TempFullScreenVideoTransferManager.getInstance().getImaVideoAdPlayerCallbacks();
        adsManager = TempFullScreenVideoTransferManager.getInstance().getAdsManager();
        adDisplayContainer = TempFullScreenVideoTransferManager.getInstance().getAdDisplayContainer();
        adsLoader = TempFullScreenVideoTransferManager.getInstance().getAdsLoader();
        adPlayerWrapper = TempFullScreenVideoTransferManager.getInstance().getVideoAdPlayerWrapper();
        adsManager.addAdEventListener(new AdEventHandler(this));
        adsLoader.addAdErrorListener(new LoaderAdErrorListener(this));
        adsManager.addAdErrorListener(new AdErrorHandler(this));
        setupAdContainer(adContainer);
        resetImaComponents();
        VideoAdManager.getInstance().registerFriendlyObstructions(adDisplayContainer, controllerView);
    }

    public void resetImaComponents() {
        TempFullScreenVideoTransferManager.getInstance().setImaVideoAdPlayerCallbacks(null);
        TempFullScreenVideoTransferManager.getInstance().setAdsManager(null);
        TempFullScreenVideoTransferManager.getInstance().setAdDisplayContainer(null);
        TempFullScreenVideoTransferManager.getInstance().setAdsLoader(null);
        TempFullScreenVideoTransferManager.getInstance().setVideoAdPlayerWrapper(null);
    }

    /**
     * Unregisters obstructions while adDisplayContainer is still set, since that call needs it,
     * then drops the IMA references. imaSdkFactory is kept.
     */
    public void clearIMAComponents() {

        VideoAdManager.getInstance().unregisterFriendlyObstructions(adDisplayContainer);
        adsLoader = null;
        adsManager = null;
        adDisplayContainer = null;
        adPlayerWrapper = null;
        adPlayerCallbacks = null;
    }

    /**
     * Does nothing until initIMASDK has set the factory. Each request starts a new empty callback
     * list, so callbacks from an earlier ad are dropped before the SDK adds new ones.
     */
    public final void requestImaAd(String adTagUrl) {
        LogUtil.DEBUG(TAG, "requestImaAd: " + adTagUrl);

        if (imaSdkFactory != null) {
            adPlayerCallbacks = new ArrayList<>(1);
            AdsRequest request = imaSdkFactory.createAdsRequest();
            request.setAdTagUrl(adTagUrl);
            adsLoader.requestAds(request);
        }
    }

    public static void onPlayerError(MotherLodeVideoView motherLodeVideoView, MediaPlayer mp, int what, int extra) {
        motherLodeVideoView.handleMediaError();
    }

    /**
     * Shared failure path for player and ad errors. It clears the loaded-ad holders, drops the
     * pending flag for the failing ad type, sends onError for IMA ad types, stops playback and
     * advances. Preroll and instream continue with playNext; others go to the next article video
     * marked as user-interacted. Unlike completion, videoType and currentPath stay as they were.
     */
    public final void handleMediaError() {
        LogUtil.DEBUG(TAG, "onMediaError");
        TempFullScreenVideoTransferManager.getInstance().setLoadedAd(null);
        SingleVideo.INSTANCE.setLoadedAd(null);
        // clear pending ad staff
        if (videoType == VideoType.AD_PREROLL) {
            VideoAdManager.getInstance().setNeedPreroll(false);
        } else if (videoType == VideoType.AD_INSTREAM) {
            VideoAdManager.getInstance().setForceSkipInstream(true);
        } else if (videoType == VideoType.AD_POSTROLL) {
            VideoAdManager.getInstance().setNeedPostroll(false);
        }

        if ((isPrerollInstream() || isPostRoll())) {
            if (adPlayerCallbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : adPlayerCallbacks) {
                    callback.onError(adMediaInfo);
                }
            }
        }

        stopPlayback();

        if (playerControl != null) {
            if (isPrerollInstream()) {
                playerControl.playNext();
            } else {
                playerControl.playNextArticleVideo();
                if (controllerView != null)
                    controllerView.setHasUserInteractive(true);
            }
        }
        updateController();
    }

    public static void dispatchCompletion(MotherLodeVideoView motherLodeVideoView, MediaPlayer mp) {
        motherLodeVideoView.onMediaComplete(mp);
    }

    /**
     * Completion path for natural ends and for skipAd, which passes a null player. It clears the
     * saved offset for the current type and resets the finished player while detaching and
     * reattaching the surface. It also clears pending-ad flags.
     */
    public final void onMediaComplete(MediaPlayer mp) {
        LogUtil.DEBUG(TAG, "onMediaComplete");

        if (isContent()) {
            savedVideoPosition = 0;
        }
        if (isPrerollPostrollInstreamVideoAdvert()) savedAdPosition = 0;

        SingleVideo.INSTANCE.onMediaComplete(mp);

        if (mp != null) {
            mp.setDisplay(null);
            mp.reset();
            mp.setDisplay(getHolder());
            if (playerControl != null) playerControl.onStopVideo();
        }

        // video done, clear pending stuff
        if (videoType == VideoType.AD_PREROLL) {
            VideoAdManager.getInstance().setNeedPreroll(false);
        } else if (videoType == VideoType.AD_INSTREAM) {
            VideoAdManager.getInstance().setForceSkipInstream(true);
        } else if (videoType == VideoType.AD_POSTROLL) {
            VideoAdManager.getInstance().setNeedPostroll(false);
        }

        // skipRequested is checked so a skip does not also send onEnded and contentComplete.
        if ((isPrerollInstream() || isPostRoll()) && !skipRequested) {

            if (adPlayerCallbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : adPlayerCallbacks) {
                    callback.onEnded(adMediaInfo);
                }
            }
            if (adsLoader != null) adsLoader.contentComplete();
            if (Utils.isTWN() || Utils.isTWML()) ComScoreHelper.getInstance().stopVideoLogging();
        }

        stopPlayback();

        // The branches below read videoType before it is set to NONE. Reversing that order would
        // send every completion down the article-video path.
        if (playerControl != null) {
            if(isContent())playerControl.onMediaComplete();

            // Preroll and instream continue with playNext. Postroll, content and advertorial clear
            // the source and move to the next article video with user interaction reset to false.
            if (isPrerollInstream()) {
                clearCurrentPath();
                setVideoURI(null);
                videoType = VideoType.NONE;
                playerControl.playNext();
            } else {
                clearCurrentPath();
                setVideoURI(null);
                videoType = VideoType.NONE;
                playerControl.playNextArticleVideo();
                if (controllerView != null)
                    controllerView.setHasUserInteractive(false);
            }
        }
    }

    /**
     * Returns this for chaining. Cancelling also clears the video URI, while uncancelling leaves
     * the source as it is.
     */
    public MotherLodeVideoView setCanceled(boolean canceled) {
        this.canceled = canceled;
        if (this.canceled) {
            setVideoURI(null);
        }
        return this;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public VideoControllerView getVideoControllerView() {
        return controllerView;
    }

    /**
     * Counts start() calls and notifies the control once, on the second call. Later calls do
     * nothing until resetPreviousVideoLoadingFinishFlag clears the flag. For example, starts 1, 2,
     * 3 give counts 1 and 2 (with the notify), and the third is skipped.
     */
    public final void judgeVideoLoadingComplete() {
        if(!loadingFinished) {
            loadingStepCount++;
            if (loadingStepCount == 2) {
                loadingFinished = true;
                if (playerControl != null) {
                    playerControl.onMediaLoadingFinish();
                }
            }
        }
    }

    /**
     * Drops the control, controller and callback references and clears every pending handler
     * message, progress ticks included. IMA objects and the media player are handled by
     * clearIMAComponents and stopPlayback.
     */
    public void deallocate() {
        LogUtil.DEBUG(TAG, "deallocate");
        playerControl = null;
        controllerView = null;
        adPlayerCallbacks = null;

        if(handler!=null) handler.removeCallbacksAndMessages(null);
        videoType = VideoType.NONE;
        currentPath = null;

    }

    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void seekTo(int msec) {
        super.seekTo(msec);
    }

    /**
     * In full screen with a list, the list width is subtracted: 1920 with a 600 list gives 1320.
     * The surface buffer, the controller and the centered layout params all use that width, with
     * the layout height set to wrap_content.
     */
    public void setDimensions(int w, int h) {
        if (fullScreen && fullScreenWithList != false)
            w = w - listWidth;
        this.dimensionWidth = w;
        getHolder().setFixedSize(w, h);
        if (controllerView != null) {
            controllerView.refresh(w, h);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(this.dimensionWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;


        setLayoutParams(lp);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }


    public boolean isPrerollInstream() {
        return videoType == VideoType.AD_PREROLL || videoType == VideoType.AD_INSTREAM;
    }

    public boolean isPostRoll() {
        return videoType == VideoType.AD_POSTROLL;
    }

    /**
     * Covers only the three IMA ad types; the advertorial type counts as content through
     * isContent.
     */
    public boolean isPrerollPostrollInstreamVideoAdvert() {
        return videoType == VideoType.AD_PREROLL || videoType == VideoType.AD_INSTREAM || videoType == VideoType.AD_POSTROLL;
    }

    public boolean isContent() {
        return videoType == VideoType.CONTENT || videoType == VideoType.AD_VIDEO_ADVERTORIAL;
    }

    public void setEnableVideoCache(boolean isEnable) {
        this.videoCacheEnabled = isEnable;
    }

    @Override
    public void setVideoPath(String path) {
        LogUtil.DEBUG(TAG, "setVideoPath: " + path);
        // With caching on, the path is swapped for the cache proxy's URL before the base view
        // opens it.
        if (videoCacheEnabled) {
            super.setVideoPath(VideoCacheManager.getInstance().getProxy().getProxyUrl(path));
        } else {
            super.setVideoPath(path);
        }
    }

    /**
     * Marks the skip, asks the ads manager to skip, runs the completion path with no player, then
     * clears the flag. The flag therefore covers only this synchronous call chain.
     */
    public void skipAd() {
        this.skipRequested = true;
        if (adsManager != null) {
            adsManager.skip();
        }
        onMediaComplete(null);
        this.skipRequested = false;
    }

    /**
     * Plays only when the page is selected and the view resumed; otherwise the call is ignored. It
     * clears every pending handler message and starts one tick chain. It reports start to the
     * control only when the player is not already playing. On IllegalStateException it stops and
     * replays currentPath.
     */
    @Override
    public void start() {
        if (pageSelected && resumed) {
            if (isPrerollInstream() || isPostRoll()) {
                resumeAds();
            }
            handler.removeCallbacksAndMessages(null);
            handler.post(progressRunnable);
            try {
                if (mediaPlayer != null && !mediaPlayer.isPlaying() && playerControl != null) {
                    playerControl.onStartVideo();
                }
                super.start();
                judgeVideoLoadingComplete();
            } catch (IllegalStateException e) {
                LogUtil.ERROR(TAG, "start() exception: " + e);
                stopPlayback();
                _play(currentPath);
            }

        }
    }

    public boolean getMute() {
        return mute;
    }

    /**
     * Acts only on a prepared, ready player. Muted sets volume 0 and drops focus. Unmuted requests
     * transient music focus and, if granted, sets volume to stream over max; for example, 6 of 15
     * gives 0.4. If focus is refused, the previous volume stays.
     */
    public final void refreshVolume() {
        if (mediaPlayer != null && isMediaReady()) {
            try {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

                if (getMute()) {
                    volume = 0;
                    mediaPlayer.setVolume(volume, volume);
                    releaseAudioFocus();
                } else {

                    // Request audio focus for playback
                    int result = audioManager.requestAudioFocus(null,
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request transient focus.
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                                / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setVolume(volume, volume);
                    }
                }
            } catch (IllegalStateException e) {
                LogUtil.DEBUG(TAG, "mMediaPlayer IllegalStateException");
            }

            if (controllerView != null) {
                controllerView.updateVideoContentScreeen();

            }
        }
    }

    /**
     * Stores the flag only; it takes effect at the next refreshVolume, which onAdPrepared calls.
     */
    public void setMuteWithoutRefreshSound(boolean isMute) {
        this.mute = isMute;
    }

    public void setMute(boolean isMute) {
        this.mute = isMute;
        this.refreshVolume();
    }
}
