/*
 * Subclass of the inert player control that re-declares the playback and button members with the
 * same results as the base: zero for numbers, false for flags and nothing for presses, swipes and
 * seeks. The media events onMediaLoadingFinish, onProgress, onMediaComplete, playNext,
 * playNextArticleVideo, onStartVideo and onStopVideo are not overridden, so they fall through to
 * the base, which also ignores them.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo

class VideoControllerViewListener :  DefaultMotherLodeMediaPlayerControl() {
    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun getCurrentPosition(): Int {
        return 0
    }

    override fun getDuration(): Int {
        return 0
    }

    override fun isPlaying(): Boolean {
        return false
    }

    /**
     * Seeks are dropped, so getCurrentPosition keeps reporting 0 whatever pos is passed.
     */
    override fun onSeekTo(pos: Int) {
    }

    override fun onStartPress() {
    }

    override fun onPausePress() {
    }

    override fun onReplayPress() {
    }

    override fun onQualityPress() {
    }

    override fun onDfpDetailPress() {
    }

    override fun onAdvertorialDetailPress() {
    }

    override fun onAdSkip() {
    }

    /**
     * With isLoading, isAd and isContent all false, a caller sees no loading state, no ad and no
     * content.
     */
    override fun isLoading(): Boolean {
        return false
    }

    override fun isAd(): Boolean {
        return false
    }

    override fun isContent(): Boolean {
        return false
    }

    override fun onShowFullScreenPress() {
    }

    override fun onShowFullScreenWithListPress() {
    }

    override fun onHideFullScreenWithListPress() {
    }

    override fun onCloseFullScreenPress() {
    }

    override fun isMute(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isFullScreenWithList(): Boolean {
        return false
    }

    /**
     * Cast presses are ignored and isCasting stays false, so casting never shows as started.
     */
    override fun onCastStartPress() {
    }

    override fun onCastStopPress() {
    }

    override fun isCasting(): Boolean {
        return false
    }

    override fun isShowADDetailButton(): Boolean {
        return false
    }

    override fun isShowQualityButton(): Boolean {
        return false
    }

    /**
     * The isMute argument is discarded, and isMute() keeps returning false.
     */
    override fun onVolumeOnClick(isMute: Boolean) {
    }

    override fun onSharePress() {
    }

    override fun onSwipeLeft() {
    }

    override fun onSwipeRight() {
    }
}
