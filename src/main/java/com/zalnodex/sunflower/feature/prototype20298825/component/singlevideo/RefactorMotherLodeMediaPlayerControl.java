/*
 * Implements the player-control interface for a single video view. Playback, mute, cast and
 * loading calls go straight to that view, while share, full-screen, video-list and detail presses
 * go to optional callbacks held by SingleVideo. The owner fills the public ad tags, media group
 * and ad flags before playback. playNext chooses what plays next in the order pre-roll, instream,
 * then content, and hands over to playNextArticleVideo, which tries a post-roll before firing the
 * content-ended callback. These steps share VideoAdManager's pre-roll, post-roll and instream-skip
 * flags and its instream counter, which onMediaComplete and the handle methods set and clear.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo;

import android.text.TextUtils;

import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.MotherlodeMediaPlayerControl;

/**
 * Control that forwards playback calls straight to a fixed MotherLodeVideoView.
 */
public class RefactorMotherLodeMediaPlayerControl implements MotherlodeMediaPlayerControl {
    /**
     * Set once by the constructor and never replaced; every playback query in this class reads it.
     */
    public final MotherLodeVideoView videoView;
    public boolean isFullscreenMode = false;

    /**
     * Each tag builds its own request string from its own sideMenuModel and articleListModel. A
     * null tag means that kind of ad is never requested here.
     */
    public AdTagModels.AdTag adTagPreRoll = null;
    public AdTagModels.AdTag adTagPostRoll = null;
    public AdTagModels.AdTag adTagInstream = null;

    /**
     * Assigning this field directly skips the progress and player-id reset that setMediaGroup
     * does. Null makes _playContent start nothing.
     */
    public ArticleListModel.MediaGroup mediaGroup = null;
    /**
     * When off, no pre-roll or post-roll is tried and advertorials play through the content path;
     * instream is not gated by it.
     */
    public boolean isEnableAd = false;
    /**
     * Gates onAdvertorialDetailPress, and together with isEnableAd picks playVideoAdvert in
     * _playContent.
     */
    public boolean isVideoAdvertorial = false;

    public RefactorMotherLodeMediaPlayerControl(MotherLodeVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Transport calls and the queries below hold no state here; their values come back unchanged
     * from the view.
     */
    @Override
    public void onStartPress() {
        videoView.start();
    }

    @Override
    public void onPausePress() {
        videoView.pause();
    }

    @Override
    public void onSeekTo(int time) {
        videoView.seekTo(time);
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public boolean isFullScreen() {
        // Full screen is tracked by this flag rather than asked of the view, so whoever changes
        // the mode must also update the flag.
        return isFullscreenMode;
    }

    @Override
    public boolean isContent() {
        return videoView.isContent();
    }

    @Override
    public boolean isAd() {
        // Only the three ad slots count. An advertorial is reported by isShowADDetailButton
        // instead, so onDfpDetailPress never fires for it.
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL;
    }

    @Override
    public boolean isMute() {
        return videoView.getMute();
    }

    /**
     * The mute choice is also saved as the detail-video preference, so it outlasts this player.
     */
    @Override
    public void onVolumeOnClick(boolean isON) {
        videoView.setMute(isON);
        SettingManager.getInstance().setPreferenceVideoDetailMute(isON);
    }

    @Override
    public void onAdSkip() {
        videoView.skipAd();
    }

    @Override
    public boolean isShowADDetailButton() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_VIDEO_ADVERTORIAL;
    }

    /**
     * Fixed at false, and the hide-list, swipe, quality and replay handlers here are empty, so
     * those controls do nothing from this class.
     */
    @Override
    public boolean isFullScreenWithList() {
        return false;
    }

    @Override
    public void onHideFullScreenWithListPress() {
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public boolean isShowQualityButton() {
        return false;
    }

    @Override
    public void onQualityPress() {

    }

    @Override
    public void onCastStartPress() {
        // Start and stop both only open the cast dialog; no casting state is kept here, and
        // isCasting asks the view.
        videoView.showCastDialog();
    }

    @Override
    public void onCastStopPress() {
        videoView.showCastDialog();
    }

    @Override
    public boolean isCasting() {
        return videoView.isCasting();
    }

    /**
     * Does nothing here, so starting and stopping video log no comScore events.
     */
    @Override
    public void onStartVideo() {
    }

    @Override
    public void onStopVideo() {
    }

    @Override
    public boolean isLoading() {
        return videoView.isLoading();
    }

    @Override
    public void onReplayPress() {

    }

    /**
     * Marks a post-roll as due. It is used by the next playNextArticleVideo.
     */
    @Override
    public void onMediaComplete() {
        VideoAdManager.getInstance().setNeedPostroll(true);
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onMediaLoadingFinish() {
    }

    @Override
    public void onSharePress() {
        // Every SingleVideo callback is optional; each press handler here does nothing when its
        // callback is unset.
        if (SingleVideo.INSTANCE.getOnClickedShare() != null) {
            SingleVideo.INSTANCE.getOnClickedShare().invoke();
        }
    }

    @Override
    public void onShowFullScreenPress() {
        onShowFullScreenPress(true);
    }

    @Override
    public void onCloseFullScreenPress() {
        // Playback is paused before the exit callback runs, the same order as when entering full
        // screen.
        if (videoView != null) {
            videoView.pause();
            if (SingleVideo.INSTANCE.getOnClickedExitFullscreen() != null) {
                SingleVideo.INSTANCE.getOnClickedExitFullscreen().invoke();
            }
        }
    }

    @Override
    public void onShowFullScreenWithListPress() {
        // Toggles the list only through the callback; isFullScreenWithList stays false whatever
        // the callback does.
        if (SingleVideo.INSTANCE.getOnToggleVideoList() != null) {
            SingleVideo.INSTANCE.getOnToggleVideoList().invoke();
        }
    }

    @Override
    public void onDfpDetailPress() {
        if (videoView != null) {
            if (isAd()) {
                if (SingleVideo.INSTANCE.getOnClickedDfpDetail() != null) {
                    SingleVideo.INSTANCE.getOnClickedDfpDetail().invoke();
                }
            }
        }
    }

    @Override
    public void onAdvertorialDetailPress() {
        // The detail callback fires only while isVideoAdvertorial is set, whatever type the view
        // is currently playing.
        if (isVideoAdvertorial) {
            if (SingleVideo.INSTANCE.getOnClickedDetail() != null) {
                SingleVideo.INSTANCE.getOnClickedDetail().invoke();
            }
        }
    }

    /**
     * Ad order is fixed: a pending pre-roll runs first, then an instream ad, and content plays
     * only when neither starts. With ads disabled the pre-roll step is skipped but instream is
     * still checked.
     */
    @Override
    public void playNext() {
        // Play pre roll before play anything
        // If preroll is not handled, play instream next;
        if (!isEnableAd || !handlePreRoll()) {
            // Example: with ads on and a pending pre-roll whose tag builds a non-empty string,
            // handlePreRoll requests it, clears the need flag and sets the instream skip, so this
            // block is skipped. At the following playNext the pre-roll step returns false, so
            // instream is checked; when none is requested, the skip flag is cleared here before
            // content plays.
            if (!handleInstream()) {
                // Nothing was requested, so the instream block is cleared before content plays.
                VideoAdManager.getInstance().setForceSkipInstream(false);
                // When the view already holds this group's URL, that content has played, so the
                // next article follows instead of a replay.
                if (mediaGroup != null &&
                    TextUtils.equals(mediaGroup.getUrl(), videoView.getCurrentPath())) {
                    // Play next article video
                    playNextArticleVideo();
                } else {
                    // Play current video
                    _playContent();
                }
            }
        }
    }

    /**
     * Counts one content play toward instream pacing. The content-started callback fires even when
     * mediaGroup is null and nothing plays.
     */
    public void _playContent() {
        if (mediaGroup != null) {
            // Raised once for each content or advertorial play request, before the request is
            // made.
            VideoAdManager.getInstance().increaseInstreamCounter();
            // An advertorial is played through the advert path only while ads are enabled.
            if (isVideoAdvertorial && isEnableAd) {
                videoView.playVideoAdvert(mediaGroup.getUrl());
            } else {
                videoView.playContent(mediaGroup.getUrl());
            }
            // Runs after either play path, so the flag is reset for content and advert playback
            // alike.
            videoView.resetPreviousVideoLoadingFinishFlag();
        }

        if (SingleVideo.INSTANCE.getOnVideoContentStarted() != null) {
            SingleVideo.INSTANCE.getOnVideoContentStarted().invoke();
        }
    }

    @Override
    public void playNextArticleVideo() {
        // A post-roll is tried only with ads on and one flagged as needed. In every other case, or
        // when no post-roll is requested, the next video starts at once.
        if (!isEnableAd || !VideoAdManager.getInstance().isNeedPostRoll() || !handlePostRoll()) {
            // Example: with ads on, a post-roll flagged by onMediaComplete and a non-empty
            // post-roll tag, the post-roll is requested and the content-ended callback is not
            // fired on this call. With ads off the callback fires at once.
            startNextVideo();
        }
    }

    /**
     * A new group starts from zero progress with a fresh tracker player id, so tracking from the
     * previous video does not carry over. Null leaves both untouched.
     */
    public void setMediaGroup(ArticleListModel.MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
        if (this.mediaGroup != null) {
            this.mediaGroup.resetVideoProgress();
            PixelTrackerHelper.resetPlayerId();
        }
    }

    public void startNextVideo() {
        // Moving on to another video is left entirely to the content-ended callback; without one,
        // this does nothing.
        if (SingleVideo.INSTANCE.getOnVideoContentEnded() != null) {
            SingleVideo.INSTANCE.getOnVideoContentEnded().invoke();
        }
    }

    /**
     * Returns true only when a pre-roll request went out. The need flag is cleared either way, so
     * an empty or missing tag skips the pre-roll without retrying. Success also blocks instream so
     * two ads do not run back to back.
     */
    public boolean handlePreRoll() {
        if (VideoAdManager.getInstance().isNeedPreRoll()) {
            if (this.adTagPreRoll != null) {
                // The request string comes from the tag's own fields, not from mediaGroup.
                String preroll = this.adTagPreRoll.getPrerollAdTag(this.adTagPreRoll.sideMenuModel, this.adTagPreRoll.articleListModel);
                if (!TextUtils.isEmpty(preroll)) {
                    videoView.requestPreroll(preroll);
                    VideoAdManager.getInstance().setNeedPreroll(false);
                    VideoAdManager.getInstance().setForceSkipInstream(true);
                    return true;
                }
            }
            VideoAdManager.getInstance().setNeedPreroll(false);
        }
        return false;
    }

    /**
     * Unlike pre-roll, no need flag is cleared here. When no instream can be requested, the skip
     * flag is reset so later checks are not blocked.
     */
    public boolean handleInstream() {
        // isNeedInstream receives the tag itself, null included, so the null check here only
        // follows its answer.
        if (VideoAdManager.getInstance().isNeedInstream(this.adTagInstream)) {
            if (this.adTagInstream != null) {
                String instream = this.adTagInstream.getInstreamAdTag(this.adTagInstream.sideMenuModel, this.adTagInstream.articleListModel);
                if (!TextUtils.isEmpty(instream)) {
                    videoView.requestInstream(instream);
                    VideoAdManager.getInstance().setForceSkipInstream(true);
                    return true;

                }

            }
            VideoAdManager.getInstance().setForceSkipInstream(false);
        }
        return false;
    }

    /**
     * Unlike pre-roll, the raw tag is checked before the built post-roll tag, and the built value
     * is not checked for emptiness. The need flag is cleared whether or not a request is made.
     */
    public boolean handlePostRoll() {
        if (VideoAdManager.getInstance().isNeedPostRoll()) {
            if (this.adTagPostRoll != null && !TextUtils.isEmpty(this.adTagPostRoll.tag)) {
                String post = this.adTagPostRoll.getPostrollAdTag(this.adTagPostRoll.sideMenuModel, this.adTagPostRoll.articleListModel);
                videoView.requestPostroll(post);
                VideoAdManager.getInstance().setNeedPostroll(false);
                return true;
            }
            VideoAdManager.getInstance().setNeedPostroll(false);
        }
        return false;
    }

    /**
     * The autoPlay argument is ignored and playback is always paused before the callback runs.
     */
    public void onShowFullScreenPress(boolean autoPlay) {
        if (videoView != null) {
            videoView.pause();
            if (SingleVideo.INSTANCE.getOnClickedEnterFullscreen() != null) {
                SingleVideo.INSTANCE.getOnClickedEnterFullscreen().invoke();
            }
        }
    }
}
