package com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo;

import com.zalnodex.manager.SettingManager;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.MotherlodeMediaPlayerControl;

/**
 * Base control that forwards playback calls straight to a fixed MotherLodeVideoView. Subclasses
 * supply the rest of MotherlodeMediaPlayerControl.
 */
public abstract class RefactorMotherLodeMediaPlayerControl1 implements MotherlodeMediaPlayerControl {
    public final MotherLodeVideoView videoView;
    public boolean isFullscreenMode = false;

    public RefactorMotherLodeMediaPlayerControl1(MotherLodeVideoView videoView) {
        this.videoView = videoView;
    }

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

    @Override
    public boolean isFullScreenWithList() {
        return false;
    }

    @Override
    public void onShowFullScreenWithListPress() {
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
     * Does nothing here, so unless a subclass overrides them, starting and stopping video log no
     * comScore events.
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
}
