/*
 * Wraps one shared video player that inflates a single layout once, wires a media-player control
 * and a controller overlay to its video view, and moves that same view between parent containers.
 * create must run before anything else, because every lateinit view and the control are assigned
 * there. setArticle then loads the title, the analytics parameters and the pre-roll, post-roll and
 * in-stream ad tags into the control. onMediaPrepared, onMediaProgress and onMediaComplete send
 * analytics events, gated by isLogEnabled and a set of once-only flags. The content-started and
 * content-ended setters wrap each given lambda so that logging is switched on or off before the
 * lambda runs.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.ads.interactivemedia.v3.api.Ad
import com.zalnodex.MainApplication
import com.zalnodex.R
import com.zalnodex.manager.ImageLoaderManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.load
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.video.MotherLodeVideoView
import com.zalnodex.video.VideoControllerView

typealias ContentStarted = () -> Unit
typealias ContentEnded = () -> Unit
typealias Toggle = () -> Unit

object SingleVideo {

    /**
     * All of these are assigned only in create; reading any of them earlier throws
     * UninitializedPropertyAccessException, and because this is an object, every caller shares the
     * same instances.
     */
    lateinit var videoContainer: View
    lateinit var videoSurfaceContainer: ViewGroup
    lateinit var videoAdvertContainer: ViewGroup
    lateinit var videoView: MotherLodeVideoView
    lateinit var controllerView: VideoControllerView
    lateinit var motherLodeMediaPlayerControl: RefactorMotherLodeMediaPlayerControl
    lateinit var placeholder: ImageView

    fun create(context: Context) {
        videoContainer = LayoutInflater.from(context).inflate(R.layout.sunflower_single_video, null, false)
        placeholder = videoContainer.findViewById(R.id.placeholder)
        videoView = videoContainer.findViewById(R.id.videoView)
        videoSurfaceContainer = videoContainer.findViewById(R.id.videoSurfaceContainer)
        videoAdvertContainer = videoContainer.findViewById(R.id.videoAdvertContainer)
        // The same control instance is given both to the controller overlay here and to the video
        // view in resetVideoView, so both drive one playback state.
        motherLodeMediaPlayerControl = RefactorMotherLodeMediaPlayerControl(videoView)
        controllerView = VideoControllerView(context).apply {
            setAnchorView(videoSurfaceContainer)
            setMediaPlayer(motherLodeMediaPlayerControl)
            setHasUserInteractive(true)
        }
        resetVideoView()
        videoView.initIMASDK(videoAdvertContainer)

        // These assignments go through the custom setters below, so even empty lambdas are stored
        // wrapped: content start then enables logging and clears the once-flags, and content end
        // disables logging.
        onVideoContentStarted = {}
        onVideoContentEnded = {}
    }

    fun addVideoView(container: ViewGroup, isMute: Boolean = true) {
        // The view is reset before it is reattached, and it is detached from any current parent
        // first, because a View can have only one parent and addView on an attached view throws
        // IllegalStateException.
        resetVideoView(isMute)
        (videoContainer.parent as? ViewGroup)?.removeView(videoContainer)
        container.addView(videoContainer)
    }

    /**
     * Re-applies mute, controller and control to the video view each time it is attached; mute
     * defaults to true, so callers must pass false explicitly to get sound.
     */
    private fun resetVideoView(isMute: Boolean = true) {
        videoView.setMute(isMute)
        videoView.setVideoControllerView(controllerView)
        videoView.setMotherlodeMediaPlayerControl(motherLodeMediaPlayerControl)
        videoView.onPageSelected()
        videoView.onResume()

    }

    // =========================================================
    // Placeholder
    // =========================================================

    fun setData(imagePath: String? = null, videoPath: String? = null) {
        // A null or blank path leaves the placeholder showing whatever image it last loaded.
        imagePath?.takeIf { it.isNotBlank() }?.let {
            ImageLoaderManager.getInstance().load(it, placeholder)
        }
    }

    fun showPlaceholder() {
        placeholder.visibility = View.VISIBLE
    }

    fun hidePlaceholder() {
        placeholder.visibility = View.GONE
    }

    // =========================================================
    // Play & Stop & Pause & Resume & play next
    // =========================================================

    fun pause() {
        videoView.onPause()
    }

    fun resume() {
        videoView.onResume()
    }

    /**
     * Without clearPath this is the same as pause; with it, playback is stopped and the current
     * path dropped, so a later resume does not continue the old source.
     */
    fun stop(clearPath: Boolean = false) {
        videoView.onPause()

        if (clearPath) {
            videoView.stopPlayback()
            videoView.clearCurrentPath()
        }
    }

    fun playNext() {
        // Logging is turned off so no events fire for the outgoing item; it comes back on only
        // when the wrapped onVideoContentStarted runs for the next content.
        isLogEnabled = false
        videoView.clearCurrentPath()
        motherLodeMediaPlayerControl.playNext()
    }

    // =========================================================
    // Full Screen
    // =========================================================

    fun exitFullscreen() {
        motherLodeMediaPlayerControl.isFullscreenMode = false
    }

    fun enterFullscreen() {
        motherLodeMediaPlayerControl.isFullscreenMode = true
    }

    // =========================================================
    // Video
    // =========================================================

    fun setArticle(model: ArticleListModel, isLoadPostRoll: Boolean = true) {
        // The IMA SDK is initialised again for every article, not only in create.
        videoView.initIMASDK(videoAdvertContainer)

        // The video title wins when it is non-empty; for example, a null or "" video360p title
        // falls back to model.title.
        val title = model.video360p?.title?.takeIf { !TextUtils.isEmpty(it) } ?: model.title
        // Video adverts are always categorised as "VIDEO_ADVERT"; other types use label, or ""
        // when label is null.
        val category = if (model.type == ArticleListModel.TYPE_AD_VIDEO_ADVERT) "VIDEO_ADVERT" else model.label ?: ""
        pVideoId = Parameter.VideoId(model.videoId)
        pVideoTitle = Parameter.VideoTitle(title)
        pVideoCategory = Parameter.VideoCategory(category)
        pVideoArticleId = Parameter.ArticleId(Article(model).articleId)
        controllerView.setTitle(title)
        // setAdTag
        val preRoll = AdTagManager.getInstance().getAdTag(model.menuId, "PreRoll")
        preRoll.articleListModel = model
        preRoll.sideMenuModel = SideMenuManager.getInstance().getMenuItem(model.menuId) ?: SideMenuModel()
        motherLodeMediaPlayerControl.adTagPreRoll = preRoll

        // When isLoadPostRoll is false, the control's post-roll tag is cleared to null rather than
        // left from the previous article.
        val postRoll = if (isLoadPostRoll) AdTagManager.getInstance().getAdTag(model.menuId, "PostRoll").also {
            it.articleListModel = model
            it.sideMenuModel = SideMenuManager.getInstance().getMenuItem(model.menuId) ?: SideMenuModel()
        } else null
        motherLodeMediaPlayerControl.adTagPostRoll = postRoll

        val inStream = AdTagManager.getInstance().getAdTag(model.menuId, "InStream").also {
            it.articleListModel = model
            it.sideMenuModel = SideMenuManager.getInstance().getMenuItem(model.menuId) ?: SideMenuModel()
        }
        motherLodeMediaPlayerControl.adTagInstream = inStream

        motherLodeMediaPlayerControl.isEnableAd = model.isEnableAD
        motherLodeMediaPlayerControl.isVideoAdvertorial = model.type == ArticleListModel.TYPE_AD_VIDEO_ADVERT
        motherLodeMediaPlayerControl.mediaGroup = model.video360p
    }

    fun showVideoListButton(isShow: Boolean) {
        controllerView.setVideoListButtonShow(isShow)
    }

    // =========================================================
    // Log
    // =========================================================

    var pScreenName: Parameter.ScreenName = Parameter.ScreenName("screenName")
    /**
     * setArticle overwrites only the id, title, category and article id; screen name, auto-play
     * and block keep whatever value they last held, and view-through and length are rewritten by
     * the media callbacks.
     */
    var pVideoId: Parameter.VideoId = Parameter.VideoId("videoId")
    var pVideoTitle: Parameter.VideoTitle = Parameter.VideoTitle("videoTitle")
    var pVideoCategory: Parameter.VideoCategory = Parameter.VideoCategory("videoCategory")
    var pVideoViewThrough: Parameter.VideoViewThrough = Parameter.VideoViewThrough(0)
    var pVideoLength: Parameter.VideoLength = Parameter.VideoLength(0)
    var pVideoAutoPlay: Parameter.VideoAutoPlay = Parameter.VideoAutoPlay(false)
    var pVideoBlock: Parameter.VideoBlock = Parameter.VideoBlock(false)
    var pVideoArticleId: Parameter.ArticleId = Parameter.ArticleId("articleId")

    /**
     * isLogEnabled gates every analytics event; each once-flag records that a milestone was
     * already sent for the current content.
     */
    var isLogEnabled: Boolean = false
    var onMediaPreparedOnce = false
    var onMediaProgressViewThrough25 = false
    var onMediaProgressViewThrough50 = false
    var onMediaProgressViewThrough75 = false
    var onMediaProgressViewVideo1s = false
    var onMediaProgressViewVideo2s = false
    var onMediaProgressViewVideo3s = false
    var onMediaProgressViewVideo3sOnce = false

    /**
     * Clears only the milestone flags; isLogEnabled is left unchanged.
     */
    fun resetLog() {
        onMediaPreparedOnce = false
        onMediaProgressViewThrough25 = false
        onMediaProgressViewThrough50 = false
        onMediaProgressViewThrough75 = false
        onMediaProgressViewVideo1s = false
        onMediaProgressViewVideo2s = false
        onMediaProgressViewVideo3s = false
        onMediaProgressViewVideo3sOnce = false
    }

    // =========================================================
    // Advert
    // =========================================================

    var loadedAd: Ad? = null

    val adClickThru: String? get() {
        try {
            // Reflection is used to call getClickThruUrl on the runtime class of loadedAd.
            // getDeclaredMethod finds only methods declared on that exact class, so a missing
            // method, a null result failing the String cast, or any invocation error is logged and
            // yields null.
            val getClickThruUrl = loadedAd?.javaClass?.getDeclaredMethod("getClickThruUrl") ?: return null
            getClickThruUrl.isAccessible = true
            return getClickThruUrl.invoke(loadedAd) as String
        } catch (e: Exception) {
            Log.e("SingleVideo", "getAdClickThru: $e")
        }
        return null
    }

    // =========================================================
    // on MediaFinish
    // =========================================================

    fun onMediaComplete(mediaPlayer: MediaPlayer?) {
        // Completion is sent only after a start event for this content, and logging is then
        // disabled, so at most one completion is sent per content. For example, a duration of
        // 125,400 ms is reported as 125 s.
        if (!isLogEnabled) return
        if (!onMediaPreparedOnce) return

        mediaPlayer ?: return
        pVideoLength = (if (mediaPlayer.duration > 0) mediaPlayer.duration / 1000 else 0).let { Parameter.VideoLength(it) }
        pVideoViewThrough = Parameter.VideoViewThrough(100)

        val gtmLogger = GTMLogger(MainApplication.getInstance()!!)
        gtmLogger.sendEvent(EventName.ViewVideoCompleted, listOf(pScreenName, pVideoId, pVideoTitle, pVideoCategory, pVideoViewThrough, pVideoLength, pVideoAutoPlay, pVideoArticleId))
        isLogEnabled = false
    }

    // =========================================================
    // on MediaPrepared
    // =========================================================

    fun onMediaPrepared(mediaPlayer: MediaPlayer?) {
        // Ad-container visibility is updated before the logging gates, so it changes even when
        // logging is off.
        videoAdvertContainer.visibility = if (videoView.isPrerollInstream) View.VISIBLE else View.GONE
        if (!isLogEnabled) return
        if (onMediaPreparedOnce) return
        onMediaPreparedOnce = true

        // A null player or a non-positive duration is reported as length 0.
        pVideoLength = (if ((mediaPlayer?.duration ?: 0) > 0) mediaPlayer?.duration!! / 1000 else 0).let { Parameter.VideoLength(it) }
        pVideoViewThrough = Parameter.VideoViewThrough(0)

        val gtmLogger = GTMLogger(MainApplication.getInstance()!!)
        gtmLogger.sendEvent(EventName.ViewVideoStarted, listOf(pScreenName, pVideoId, pVideoTitle, pVideoCategory, pVideoViewThrough, pVideoLength, pVideoAutoPlay, pVideoArticleId))
    }

    // =========================================================
    // on MediaProgress
    // =========================================================

    fun onMediaProgress(mediaPlayer: MediaPlayer?) {
        if (!isLogEnabled) return
        if (!onMediaPreparedOnce) return
        mediaPlayer ?: return

        checkProgressViewThrough(mediaPlayer)
        checkViewVideo3s(mediaPlayer)
    }

    /**
     * MediaPlayer can throw when queried in an invalid state; null makes the caller skip this
     * tick.
     */
    private fun getCurrentPosition(mp: MediaPlayer): Int? =
            try {
                mp.currentPosition
            } catch (e: Exception) {
                null
            }

    fun checkProgressViewThrough(mediaPlayer: MediaPlayer) {
        // Each milestone fires when the current second lies within ±1 of its threshold, and the
        // else-if chain sends at most one per call. For a 120 s video, 25% fires anywhere from 29
        // to 31 s. A seek that skips a whole window means that milestone is never sent. With
        // duration 0, every threshold is 0, so 25, 50 and 75 fire on successive calls at second 0
        // or 1.
        if (onMediaProgressViewThrough25 && onMediaProgressViewThrough50 && onMediaProgressViewThrough75) return
        val currentPosition = getCurrentPosition(mediaPlayer) ?: return

        val second = currentPosition / 1000
        val duration = mediaPlayer.duration.let { if (it > 0) it / 1000 else 0 }
        val duration25 = (0.25 * duration).toInt()
        val duration50 = (0.50 * duration).toInt()
        val duration75 = (0.75 * duration).toInt()
        val viewThrough: Int
        if (!onMediaProgressViewThrough25 && (duration25 - 1 <= second) && duration25 + 1 >= second) {
            onMediaProgressViewThrough25 = true
            viewThrough = 25
        } else if (!onMediaProgressViewThrough50 && (duration50 - 1 <= second) && duration50 + 1 >= second) {
            onMediaProgressViewThrough50 = true
            viewThrough = 50
        } else if (!onMediaProgressViewThrough75 && (duration75 - 1 <= second) && (duration75 + 1 >= second)) {
            onMediaProgressViewThrough75 = true
            viewThrough = 75
        } else {
            return
        }

        pVideoViewThrough = Parameter.VideoViewThrough(viewThrough)
        pVideoLength = Parameter.VideoLength(duration)

        val gtmLogger = GTMLogger(MainApplication.getInstance()!!)
        gtmLogger.sendEvent(EventName.ViewVideoProgress, listOf(pScreenName, pVideoId, pVideoTitle, pVideoCategory, pVideoViewThrough, pVideoLength, pVideoAutoPlay, pVideoArticleId))
    }

    fun checkViewVideo3s(mediaPlayer: MediaPlayer) {
        if (onMediaProgressViewVideo3sOnce) return

        val currentPosition = getCurrentPosition(mediaPlayer) ?: return

        val second = currentPosition / 1000
        val duration = mediaPlayer.duration.let { if (it > 0) it / 1000 else 0 }

        // The windows 1–3, 2–4 and 3–5 s overlap, and only one flag is set per call, so the event
        // needs at least three calls inside them; for example, three calls all at second 3 set the
        // 1s, 2s and 3s flags in turn and send on the third.
        if (!onMediaProgressViewVideo1s && (1 <= second) && (3 >= second)) {
            onMediaProgressViewVideo1s = true
        } else if (!onMediaProgressViewVideo2s && (2 <= second) && (4 >= second)) {
            onMediaProgressViewVideo2s = true
        } else if (!onMediaProgressViewVideo3s && (3 <= second) && (5 >= second)) {
            onMediaProgressViewVideo3s = true
        }
        if (onMediaProgressViewVideo1s && onMediaProgressViewVideo2s && onMediaProgressViewVideo3s) {
            onMediaProgressViewVideo3sOnce = true
        } else {
            return
        }

        // Unlike the other events, this one omits view-through.
        pVideoLength = Parameter.VideoLength(duration)

        val gtmLogger = GTMLogger(MainApplication.getInstance()!!)
        gtmLogger.sendEvent(EventName.ViewVideo3s, listOf(pScreenName, pVideoId, pVideoTitle, pVideoCategory, pVideoLength, pVideoAutoPlay, pVideoArticleId))
    }

    // =========================================================
    // on Toggle Video List
    // =========================================================

    var onToggleVideoList: Toggle? = null
    var onClickedShare: Toggle? = null
    var onClickedDetail: Toggle? = null
    var onClickedDfpDetail: Toggle? = null
    var onClickedEnterFullscreen: Toggle? = null
    var onClickedExitFullscreen: Toggle? = null

    // =========================================================
    // on Content Started & Ended
    // =========================================================

    var onVideoContentStarted: ContentStarted? = null
        set(value) {
            // The stored value is always this wrapper, even when null is assigned, so invoking the
            // property never skips enabling logging and resetting the milestone flags before the
            // given lambda runs.
            field = {
                isLogEnabled = true
                resetLog()
                value?.invoke()
            }
        }

    var onVideoContentEnded: ContentEnded? = null
        set(value) {
            // Logging is disabled before the given lambda runs, so nothing that lambda triggers
            // can send further events for this content.
            field = {
                isLogEnabled = false
                value?.invoke()
            }
        }

}
