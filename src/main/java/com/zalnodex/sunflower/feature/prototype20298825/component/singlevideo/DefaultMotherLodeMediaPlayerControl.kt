/*
 * Base implementation of MotherlodeMediaPlayerControl in which every query returns 0 or false and
 * every callback does nothing. Subclasses override only the members they need, and the others keep
 * these inert answers.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo

import com.zalnodex.video.MotherlodeMediaPlayerControl

open class DefaultMotherLodeMediaPlayerControl : MotherlodeMediaPlayerControl {
    /**
     * Buffer, position and duration all report 0, so a caller reading them sees an empty,
     * unstarted media item.
     */
    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun getCurrentPosition(): Int {
        return 0
    }

    override fun getDuration(): Int {
        return 0
    }

    /**
     * Every state query in this class answers false. A caller therefore sees a player that is not
     * playing, not loading, showing neither ad nor content, unmuted, not full screen and not
     * casting.
     */
    override fun isPlaying(): Boolean {
        return false
    }

    /**
     * Every command, button press, swipe and media event from here on has an empty body and
     * returns at once.
     */
    override fun onSeekTo(pos: Int) {}

    override fun onStartPress() {}

    override fun onPausePress() {}

    override fun onReplayPress() {}

    override fun onQualityPress() {}

    override fun onDfpDetailPress() {}

    override fun onAdvertorialDetailPress() {}

    override fun onAdSkip() {}

    override fun onMediaLoadingFinish() {}

    override fun isLoading(): Boolean {
        return false
    }

    override fun isAd(): Boolean {
        return false
    }

    override fun isContent(): Boolean {
        return false
    }

    override fun onShowFullScreenPress() {}

    override fun onShowFullScreenWithListPress() {}

    override fun onHideFullScreenWithListPress() {}

    override fun onCloseFullScreenPress() {}

    override fun onProgress() {}

    override fun isMute(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isFullScreenWithList(): Boolean {
        return false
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

    override fun onVolumeOnClick(isMute: Boolean) {}

    override fun onSharePress() {}

    override fun onCastStartPress() {}

    override fun onCastStopPress() {}

    override fun onSwipeLeft() {}

    override fun onSwipeRight() {}

    override fun onMediaComplete() {}

    override fun playNext() {}

    override fun playNextArticleVideo() {}

    override fun onStartVideo() {}

    override fun onStopVideo() {}
}
