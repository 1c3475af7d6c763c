/*
 * Declares the link between a video player's controls and the code behind them. The on... methods
 * and the playNext variants report user actions and playback events, and the is... and get...
 * methods let the controls read state such as position, duration, buffering, mute, casting, ad or
 * content, loading and full-screen mode.
 */
package com.zalnodex.video;

public interface MotherlodeMediaPlayerControl {
	void onSharePress();

	void onDfpDetailPress();

	void onAdvertorialDetailPress();

	void onVolumeOnClick(boolean isScreenOn);

	void onStartPress();

	void onStopVideo();

	void onStartVideo();

	void onMediaComplete();

	void onPausePress();

	void onReplayPress();

	void onCastStartPress();

	void onCastStopPress();

	void onCloseFullScreenPress();

	void onShowFullScreenPress();

	void onShowFullScreenWithListPress();

	void onHideFullScreenWithListPress();

	void onMediaLoadingFinish();

	void playNext();

	void playNextArticleVideo();

	void onSwipeRight();

	void onSwipeLeft();

	void onQualityPress();

    void onAdSkip();

	void onProgress();

	void onSeekTo(int to);

	boolean isPlaying();

	int getDuration();

	int getCurrentPosition();

	int getBufferPercentage();

	boolean isAd();

	boolean isContent();

	boolean isMute();

	boolean isCasting();

	boolean isShowADDetailButton();

	boolean isFullScreen();

	boolean isFullScreenWithList();

	boolean isShowQualityButton();

	boolean isLoading();
}
