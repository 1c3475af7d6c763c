/*
 * Runs the video player embedded in an article detail page. It also acts as the media-player
 * control that the controller view and the video view call back into. Playback starts from a click
 * on the cover or from the delayed auto-start. playNext then requests a preroll or instream ad
 * before content, and once content has already played, playNextArticleVideo requests a postroll or
 * restores the cover and may advance to the next video page. Shared state lives in mediaGroup,
 * videoStatus, paused and muteBeforePostroll, along with the mute flag mirrored on the container
 * fragment. initView and updateDetailLayout must run before playback, because most methods use
 * videoView without a null check.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.activity.FullScreenVideoActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.base.BaseNavigationFragmentActivity;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.nga.VideoStatus;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.MotherlodeMediaPlayerControl;
import com.zalnodex.video.VideoControllerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Owns no layout of its own: every view, article model and page flag is read from detailClone, and
 * the container fragment holds the shared mute flag and the last video position.
 */
public class ArticleDetailFragmentVideo implements MotherlodeMediaPlayerControl{

    public static final String TAG = ArticleDetailFragmentVideo.class.getSimpleName();
    public final ArticleDetailFragmentClone detailClone;

    public VideoControllerView controllerView;
    public ImageView playButtonImage;
    public AspectRatioImageView videoMaskImage;
    public MotherLodeVideoView videoView;
    /**
     * Saved playback state set through setVideoStatus. While non-null, auto-start replays its type
     * and path directly, and updateDetailLayout restores IMA components for ad types.
     * onMediaLoadingFinish consumes it and sets it back to null, so it applies to a single load.
     */
    public VideoStatus videoStatus;
    /**
     * The video variant being played. prepareMediaGroup fills it only while it is null, so callers
     * that want a fresh lookup clear it first, as playNext does.
     */
    public ArticleListModel.MediaGroup mediaGroup;
    public ViewGroup videoSurfaceContainer, videoContainer;
    /**
     * Read from the container fragment at construction. onProgress passes it to the first logVideo
     * call that happens outside a preroll or instream, then sets it to null, so later reports
     * carry null.
     */
    public HashMap<String, String> itmParams;

    /**
     * Set by the pause and start presses and by setPaused. It blocks onAutoStartVideo and makes
     * onMediaLoadingFinish pause again after a new load.
     */
    public boolean paused = false;
    /**
     * These ids are copied once from detailClone in the constructor, so later changes on
     * detailClone are not seen here.
     */
    public final String sideMenuId;
    public final String subCategoryId;
    public final String newsCategoryId;

    /**
     * Mute state remembered at content completion and re-applied just before a postroll is
     * requested.
     */
    public boolean muteBeforePostroll = false;

    /**
     * The parent fragment is read immediately. When it is not an ArticleDetailContainerFragment,
     * including when it is null, itmParams stays null.
     */
    public ArticleDetailFragmentVideo(ArticleDetailFragmentClone detailFragmentClone){
        this.detailClone = detailFragmentClone;
        sideMenuId = detailClone.sideMenuId;
        subCategoryId = detailClone.themeId;
        newsCategoryId = detailClone.newsCategoryId;
        Fragment fragment = getContainerFragment();
        if (fragment instanceof ArticleDetailContainerFragment) {
            itmParams = ((ArticleDetailContainerFragment) fragment).getItmParams();
        }
    }

    /**
     * Does nothing when no media group can be resolved. Article type 3 with ads enabled goes
     * through playVideoAdvert; every other case goes through playContent.
     */
    public void _playContent() {
        prepareMediaGroup();
        if(mediaGroup != null){
            if(detailClone.articleListModel.getType() == 3 && detailClone.articleDetailModel.isEnableAD())
                videoView.playVideoAdvert(mediaGroup.getUrl());
            else
                videoView.playContent(mediaGroup.getUrl());
            videoView.resetPreviousVideoLoadingFinishFlag();
        }
    }

    /**
     * Picks the section tag when sideMenuId is non-empty, otherwise the news-category tag. Falls
     * back to the global PreRoll tag whenever the first lookup yields no tag or an empty URL.
     * Example: sideMenuId "" and a category tag with an empty preroll URL leads to the global tag,
     * whose URL, possibly null, is returned.
     */
    @Nullable
    public final String resolvePrerollAdTag(String sideMenuId, String subCategoryId, String newsCategoryId, SideMenuModel sideMenuModel, ArticleDetailModel articleDetailModel) {
        AdTagModels.AdTag adTag = !TextUtils.isEmpty(sideMenuId) ? AdTagManager.getInstance().getAdTag(sideMenuId, subCategoryId, "PreRoll") : AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "PreRoll");
        String prerollAdTag = null;
        if (adTag != null) {
            prerollAdTag = adTag.getPrerollAdTag(sideMenuModel, articleDetailModel);
        }
        if (TextUtils.isEmpty(prerollAdTag)) {
            adTag = AdTagManager.getInstance().getGlobalAdTag("PreRoll");
            if (adTag != null) {
                prerollAdTag = adTag.getPrerollAdTag(sideMenuModel, articleDetailModel);
            }
        }
        return prerollAdTag;
    }

    /**
     * Null when the detail fragment is not nested, which is why callers test with instanceof
     * before casting.
     */
    public final Fragment getContainerFragment() {
        return detailClone.getParentFragment();
    }

    /**
     * Tries the list model's preferred video first. If there is none and a detail model exists,
     * detailClone.articleListModel is replaced by the detail model, which other code then sees,
     * and the lookup is retried. A newly resolved group has its progress reset and the pixel
     * tracker player id renewed, so tracking starts over for each resolved video.
     */
    public final void prepareMediaGroup() {
        if (mediaGroup == null) {
            mediaGroup = detailClone.articleListModel.getUserPreferenceVideo();
            if (mediaGroup == null && detailClone.articleDetailModel != null) {
                detailClone.articleListModel = detailClone.articleDetailModel;
                mediaGroup = detailClone.articleListModel.getUserPreferenceVideo();
            }
            if (mediaGroup != null) {
                mediaGroup.resetVideoProgress();
                PixelTrackerHelper.resetPlayerId();
            }
        }
    }

    public void clearCurrentPath() {
        if(videoView != null)
            videoView.clearCurrentPath();
    }

    /**
     * On ordinary article pages the preroll and postroll flags are re-armed on each manual or auto
     * start; video pages keep whatever the flags already hold. The IMA SDK is bound to the advert
     * container before playNext, because playNext may request an ad straight away.
     */
    public final void showVideoAndPlay() {
        ComScoreHelper.getInstance().resetVideoLog();
        videoMaskImage.setVisibility(View.GONE);
        playButtonImage.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        if(controllerView != null)
            controllerView.setHasUserInteractive(detailClone.isPendingLogging);
        if(!detailClone.isVideoPage){
            VideoAdManager.getInstance().setNeedPreroll(true);
            VideoAdManager.getInstance().setNeedPostroll(true);
        }
        VideoAdManager.getInstance().increaseInstreamCounter();
        videoView.initIMASDK((ViewGroup) videoContainer.findViewById(R.id.videoAdvertContainer));
        playNext();
    }

    /**
     * videoView itself is kept, so later null-guarded calls still reach the stopped, deallocated
     * player. Only controllerView is cleared.
     */
    public void dispose() {
        if(videoView != null) {
            videoView.stopPlayback();
            videoView.deallocate();
        }
        controllerView = null;
    }

    /**
     * Clearing the current path makes the next onAutoStartVideo take the fresh-start branch
     * instead of resume. Auto-advance happens only on video pages with the auto-next setting on.
     */
    public final void showCoverAndAdvance() {
        videoView.clearCurrentPath();
        videoView.setVisibility(View.GONE);
        playButtonImage.setVisibility(View.VISIBLE);
        videoMaskImage.setVisibility(View.VISIBLE);
        if(detailClone.isVideoPage && SettingManager.getInstance().isAutoNextOn()) {
            Fragment fragment = getContainerFragment();
            if(fragment != null && fragment instanceof ArticleDetailContainerFragment)
                ((ArticleDetailContainerFragment)fragment).toNextVideoPage(true);
        }
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    /**
     * The controller is anchored on the surface container and given this object as its media
     * player, so its buttons call the on...Press methods below. Clicking the cover marks logging
     * as pending, starts playback, and when the player is muted clicks the controller's volume
     * button.
     */
    public void initView() {
        videoView = (MotherLodeVideoView) detailClone.findViewById(R.id.videoView);
        videoMaskImage = (AspectRatioImageView) detailClone.findViewById(R.id.iv_video_mask);
        playButtonImage = (ImageView) detailClone.findViewById(R.id.iv_play);
        videoContainer = (ViewGroup) detailClone.findViewById(R.id.videoContainer);
        videoSurfaceContainer = (ViewGroup) detailClone.findViewById(R.id.videoSurfaceContainer);
        controllerView = new VideoControllerView(getHostActivity());
        controllerView.setAnchorView(videoSurfaceContainer);
        controllerView.setMediaPlayer(this);
        controllerView.setHasUserInteractive(detailClone.isPendingLogging);

        videoMaskImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailClone.isPendingLogging = true;
                showVideoAndPlay();
                if(controllerView != null && isMute())
                    controllerView.volumeButtonPerformClick();
            }
        });
    }

    /**
     * Counts only preroll, instream and postroll. AD_VIDEO_ADVERTORIAL is reported separately by
     * isShowADDetailButton.
     */
    @Override
    public boolean isAd() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL ||
                videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM ||
                videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL;
    }

    @Override
    public boolean isCasting() {
        return videoView.isCasting();
    }

    @Override
    public boolean isContent() {
        return videoView.isContent();
    }

    @Override
    public boolean isFullScreen() {
        return videoView.isFullScreen();
    }

    @Override
    public boolean isFullScreenWithList() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return videoView.isLoading();
    }

    @Override
    public boolean isMute() {
        return videoView.getMute();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public boolean isShowADDetailButton() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_VIDEO_ADVERTORIAL;
    }

    @Override
    public boolean isShowQualityButton() {
        return false;
    }

    @Override
    public void onAdSkip() {
        videoView.skipAd();
    }

    /**
     * Only article type 3 reacts. The click-through of the 360p variant is opened with ACTION_VIEW
     * in whatever activity handles that URI.
     */
    @Override
    public void onAdvertorialDetailPress() {
        if(detailClone.articleListModel.getType() == 3) {
            ArticleListModel.MediaGroup mediaGroup = detailClone.articleListModel.getVideo360p();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediaGroup.getVideoClickThroguh()));
            detailClone.getActivity().startActivity(intent);
        }
    }

    /**
     * Returns early unless the views exist and the player is not canceled, not paused, on the
     * selected page, with a detail model that has at least one video, and with the parent fragment
     * resumed. A player that still has a path simply resumes. Otherwise a fresh start is scheduled
     * after 200 ms, and only when a 360p URL exists, no content-blocker cover is shown, and either
     * auto-play is on or this is a video page.
     */
    public void onAutoStartVideo() {
        if (videoMaskImage == null || playButtonImage == null || videoView == null || videoView.isCanceled() || paused || !detailClone.isPageSelected || detailClone.articleDetailModel == null || detailClone.articleDetailModel.getMediaGroupFilterByVideoType().size() <= 0 || !detailClone.getParentFragment().isResumed())
            return;
        if (!TextUtils.isEmpty(videoView.getCurrentPath())) {
            playButtonImage.setVisibility(View.GONE);
            videoMaskImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.resume();
        } else {
            ArticleListModel.MediaGroup mediaGroup = detailClone.articleDetailModel.getVideo360p();
            if (null != mediaGroup && !TextUtils.isEmpty(mediaGroup.getUrl()) && !detailClone.contentBlocker.isCoverDisplayed() && (SettingManager.getInstance().isAutoPlay(getHostActivity()) || detailClone.isVideoPage)) {
                // The Handler posts on the calling thread's looper. The delay means the page can
                // change first, so the runnable checks isPageSelected again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(detailClone.isPageSelected) {
                            Fragment fragment = getContainerFragment();
                            if (fragment != null && fragment instanceof ArticleDetailContainerFragment) {
                                int lastRecordPos = ((ArticleDetailContainerFragment) fragment).getVideoLastPos();
                                // A stored position of 0 or less is ignored, so playback starts at
                                // the beginning.
                                if(lastRecordPos > 0)
                                    videoView.setSavedVideoPosition(lastRecordPos);
                                // When restoring, the container's own mute value is written back
                                // unchanged. Otherwise article pages start muted, and video pages
                                // follow the arg_is_mute_on preference, default false. Example: a
                                // video page with the preference unset gives setMute(false).
                                if (videoStatus != null) {
                                    ((ArticleDetailContainerFragment) fragment).setMute(((ArticleDetailContainerFragment) fragment).getMute());
                                } else {
                                    ((ArticleDetailContainerFragment) fragment).setMute(!detailClone.isVideoPage || PrefsManager.getBoolean("arg_is_mute_on", false));
                                }
                                videoView.setMute(((ArticleDetailContainerFragment) fragment).getMute());
                            }
                            // A saved status with a path bypasses showVideoAndPlay and the whole
                            // ad chain, replaying the saved type and path directly.
                            if (videoStatus != null && !TextUtils.isEmpty(videoStatus.getVideoPath())) {
                                ArticleDetailFragmentVideo.this.mediaGroup = videoStatus.getMediaGroup();
                                videoView.play(videoStatus.getVideoType(), videoStatus.getVideoPath());
                                playButtonImage.setVisibility(View.GONE);
                                videoMaskImage.setVisibility(View.GONE);
                                videoView.setVisibility(View.VISIBLE);
                            } else {
                                showVideoAndPlay();
                            }
                        }
                    }
                }, 200);
            }
        }
        // Pressing volume-up unmutes both the player and the container fragment. Other keys are
        // ignored.
        if (getHostActivity() instanceof MainActivity) {
            ((MainActivity) getHostActivity()).setOnKeyListener(new BaseNavigationFragmentActivity.OnKeyListener() {
                @Override
                public void onKey(int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                        if (videoView != null) {
                            videoView.setMute(false);
                            Fragment fragment = getContainerFragment();
                            if (fragment instanceof ArticleDetailContainerFragment) {
                                ((ArticleDetailContainerFragment) fragment).setMute(false);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Both cast buttons open the same cast dialog; starting or stopping is left to that dialog.
     */
    @Override
    public void onCastStartPress() {
        videoView.showCastDialog();
    }

    @Override
    public void onCastStopPress() {
        videoView.showCastDialog();
    }

    @Override
    public void onCloseFullScreenPress() {

    }

    /**
     * The click-through URL comes from the transfer manager, not from the ad tag, and an empty
     * value makes the press do nothing.
     */
    @Override
    public void onDfpDetailPress() {
        if(videoView != null && isAd()) {
            String adClickThru = TempFullScreenVideoTransferManager.getInstance().getAdClickThru();
            if(!TextUtils.isEmpty(adClickThru)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adClickThru));
                detailClone.getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onHideFullScreenWithListPress() {

    }

    /**
     * On article pages the mute state is kept only when a postroll is still pending, and is false
     * otherwise. The player is then unmuted through onVolumeOnClick(false), and
     * playNextArticleVideo re-applies the saved value before the postroll.
     */
    @Override
    public void onMediaComplete() {
        if(!detailClone.isVideoPage) {
            muteBeforePostroll = VideoAdManager.getInstance().isNeedPostRoll() ? isMute() : false;
            onVolumeOnClick(false);
        }
    }

    /**
     * The pause is replayed through the controller button, not through videoView.pause, so the
     * controller's icon matches the state. A saved status is applied once: optional pause, seek to
     * its time, adopt its media group, then clear it.
     */
    @Override
    public void onMediaLoadingFinish() {
        if(paused)
            controllerView.pauseButtonPerformClick();
        if(videoStatus!=null){
            if(videoStatus.isPause()){
                controllerView.pauseButtonPerformClick();
            }
            onSeekTo(videoStatus.getVideoTime());
            mediaGroup = videoStatus.getMediaGroup();
            videoStatus = null;
        }
    }

    @Override
    public void onQualityPress() {

    }

    /**
     * On video pages the path is cleared, so returning to the page restarts through the
     * fresh-start branch. Article pages keep the path and resume instead.
     */
    public void onPageNotSelected() {
        if(videoView != null) {
            videoView.onPageNotSelected();
            if(detailClone.isVideoPage){
                videoView.stopPlayback();
                videoView.clearCurrentPath();
            }
        }
    }

    public void onPageSelected() {
        if(videoView != null)
            videoView.onPageSelected();
    }

    /**
     * For an 18+ article without a confirmed adult user, the player is stopped, its path cleared
     * and it is marked canceled. onAutoStartVideo's isCanceled guard then keeps it from
     * restarting.
     */
    public void onPause() {
        if(videoView != null) {
            if (detailClone.articleDetailModel != null && detailClone.articleDetailModel.is18Plus() && detailClone.articleDetailModel.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18) {
                if (videoView != null) {
                    videoView.clearCurrentPath();
                    videoView.setCanceled(true);
                    videoView.stopPlayback();
                }
            } else
                videoView.onPause();
        }
    }

    @Override
    public void onPausePress() {
        videoView.pause();
        paused = true;
    }

    /**
     * No logging while a preroll or instream is running, so only content progress is reported.
     */
    @Override
    public void onProgress() {
        if(!videoView.isPrerollInstream()) {
            videoView.logVideo(detailClone.sideMenuModel, detailClone.articleDetailModel, mediaGroup, detailClone.isDeepLink, detailClone.isRelatedArticle, detailClone.isMPM, detailClone.searchKeyword, detailClone.isFromBookmark, itmParams, detailClone.isVideoPage);
            itmParams = null;
        }
    }

    @Override
    public void onReplayPress() {

    }

    public void onResume() {
        if(videoView != null)
            videoView.onResume();
    }

    @Override
    public void onSeekTo(int pos) {
        videoView.seekTo(pos);
    }

    @Override
    public void onSharePress() {

    }

    /**
     * Full screen is refused during a preroll, postroll or instream advert while the transfer
     * manager's skippable-at value is below zero.
     */
    @Override
    public void onShowFullScreenPress() {
        if (videoView != null && videoView.isPrerollPostrollInstreamVideoAdvert() && TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() < 0)
            return;
        onShowFullScreenPress(true);
    }

    @Override
    public void onShowFullScreenWithListPress() {

    }

    @Override
    public void onStartPress() {
        videoView.start();
        paused = false;
    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onSwipeRight() {

    }

    /**
     * Logs the ComScore start for the current media group and removes the cover in case playback
     * began without going through showVideoAndPlay.
     */
    @Override
    public void onStartVideo() {
        videoView.logComScoreVideo(detailClone.sideMenuModel, detailClone.articleDetailModel, mediaGroup);
        videoMaskImage.setVisibility(View.GONE);
    }

    @Override
    public void onStopVideo() {
        ComScoreHelper.getInstance().stopVideoLogging();
    }

    /**
     * The argument is used directly as the mute flag, so true mutes and false unmutes, both on the
     * container fragment and on the player.
     */
    @Override
    public void onVolumeOnClick(boolean on) {
        Fragment fragment = getContainerFragment();
        if(fragment != null && fragment instanceof ArticleDetailContainerFragment)
            ((ArticleDetailContainerFragment)fragment).setMute(on);
        videoView.setMute(on);
    }

    /**
     * Resolves ads first and returns as soon as one is requested, so content plays only when no ad
     * is due. Each preroll flag is cleared whether or not a tag URL exists, so a preroll is tried
     * once per arming. Requesting a preroll also sets force-skip-instream, which is reset to false
     * only when the method falls through to content.
     */
    @Override
    public void playNext() {
        LogUtil.DEBUG(TAG, "isNeedPreRoll: " + (VideoAdManager.getInstance().isNeedPreRoll() ? "true" : "false"));
        if(detailClone.articleDetailModel != null){
            CustomParamManager.getInstance().setDescriptionUrl(detailClone.articleDetailModel.getSharingUrl());
        }
        if (detailClone.articleDetailModel.isEnableAD()) {
            // Example: a TWN build on an article page passes through !isVideoPage, so it uses the
            // general preroll flag. Only TWN or TWML builds on video pages use the separate TW
            // preroll flag.
            if (!Utils.isTWN() && !Utils.isTWML() || !detailClone.isVideoPage) {
                if (VideoAdManager.getInstance().isNeedPreRoll()) {
                    String adTagURLStr = resolvePrerollAdTag(sideMenuId, subCategoryId, newsCategoryId, detailClone.sideMenuModel, detailClone.articleDetailModel);
                    if (!TextUtils.isEmpty(adTagURLStr)) {
                        videoView.requestPreroll(adTagURLStr);
                        VideoAdManager.getInstance().setNeedPreroll(false);
                        VideoAdManager.getInstance().setForceSkipInstream(true);
                        return;
                    } else {
                        VideoAdManager.getInstance().setNeedPreroll(false);
                    }
                }
            } else if (VideoAdManager.getInstance().isNeedTwPreRoll()) {
                String adTagURLStr = resolvePrerollAdTag(sideMenuId, subCategoryId, newsCategoryId, detailClone.sideMenuModel, detailClone.articleDetailModel);
                if (!TextUtils.isEmpty(adTagURLStr)) {
                    videoView.requestPreroll(adTagURLStr);
                    VideoAdManager.getInstance().setNeedTwPreroll(false);
                    VideoAdManager.getInstance().setForceSkipInstream(true);
                    return;
                } else {
                    VideoAdManager.getInstance().setNeedTwPreroll(false);
                }
            }
            // TWN builds decide the instream with the PreRoll tag and isNeedTwInstream. Every
            // other build looks up an InStream tag and uses isNeedInstream.
            if(Utils.isTWN()){
                AdTagModels.AdTag adTag = !TextUtils.isEmpty(sideMenuId) ? AdTagManager.getInstance().getAdTag(sideMenuId, subCategoryId, "PreRoll") : AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "PreRoll");
                if(VideoAdManager.getInstance().isNeedTwInstream(adTag)){
                    String adTagURLStr = adTag.getInstreamAdTag(detailClone.sideMenuModel, detailClone.articleDetailModel);
                    if (!TextUtils.isEmpty(adTagURLStr)) {
                        videoView.requestInstream(adTagURLStr);
                        return;
                    }
                }
            }
            else {
                AdTagModels.AdTag adTag = !TextUtils.isEmpty(sideMenuId) ? AdTagManager.getInstance().getAdTag(sideMenuId, subCategoryId, "InStream") : AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "InStream");
                LogUtil.DEBUG(TAG, "isNeedInstream: " + (VideoAdManager.getInstance().isNeedInstream(adTag) ? "true" : "false"));
                LogUtil.DEBUG(TAG, "getInstreamCounter: : " + VideoAdManager.getInstance().getInstreamCounter());
                if (VideoAdManager.getInstance().isNeedInstream(adTag)) {
                    String adTagURLStr = adTag.getInstreamAdTag(detailClone.sideMenuModel, detailClone.articleDetailModel);
                    if (!TextUtils.isEmpty(adTagURLStr)) {
                        videoView.requestInstream(adTagURLStr);
                        return;
                    }
                }
            }
            VideoAdManager.getInstance().setForceSkipInstream(false);
        }
        // Resolve the media group again from the article before playing
        mediaGroup = null;
        prepareMediaGroup();
        if(mediaGroup != null) {
            // When the resolved URL is already the current path, the content has already played,
            // so control moves on to the postroll or cover step instead of replaying it.
            if(TextUtils.equals(mediaGroup.getUrl(), videoView.getCurrentPath())){
                playNextArticleVideo();
            }
            else
                _playContent();
        }
    }

    /**
     * The postroll flag is cleared whether or not a URL was found. On article pages the mute state
     * captured in onMediaComplete is restored before the request. Without a postroll the cover
     * comes back, and video pages may advance.
     */
    @Override
    public void playNextArticleVideo() {
        if(VideoAdManager.getInstance().isNeedPostRoll() && detailClone.articleDetailModel.isEnableAD()) {
            // A section or category without a PostRoll tag falls back to the global one, or to an
            // empty tag whose URL is null, so the lookup always returns a tag.
            String adTagURLStr = !TextUtils.isEmpty(sideMenuId) ? AdTagManager.getInstance().getAdTag(sideMenuId, subCategoryId, "PostRoll").getPostrollAdTag(detailClone.sideMenuModel, detailClone.articleDetailModel) : AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "PostRoll").getPostrollAdTag(detailClone.sideMenuModel, detailClone.articleDetailModel);
            Fragment fragment = getContainerFragment();
            if(!detailClone.isVideoPage && fragment != null && fragment instanceof ArticleDetailContainerFragment){
                ((ArticleDetailContainerFragment)fragment).setMute(muteBeforePostroll);
                videoView.setMute(muteBeforePostroll);
            }
            if (!TextUtils.isEmpty(adTagURLStr)) {
                videoView.requestPostroll(adTagURLStr);
                VideoAdManager.getInstance().setNeedPostroll(false);
            } else {
                VideoAdManager.getInstance().setNeedPostroll(false);
                showCoverAndAdvance();
            }
        } else {
            showCoverAndAdvance();
        }
    }

    public void setCanceled(boolean canceled) {
        if(videoView != null)
            videoView.setCanceled(false);
    }

    public void setMediaGroup(ArticleListModel.MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
    }

    public void setMute(boolean mute) {
        videoView.setMute(mute);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Must be set before updateDetailLayout and the next auto-start to take effect, since both
     * read it.
     */
    public void setVideoStatus(VideoStatus videoStatus) {
        this.videoStatus = videoStatus;
    }

    /**
     * Prepares the player for this page: it stops playback, attaches the controller and sets this
     * object as the control. For a saved ad state the stored IMA components are restored, so the
     * ad can continue; otherwise the SDK is set up fresh. The layout then shows the cover and play
     * button with the player hidden.
     */
    public void updateDetailLayout(){
        videoView.stopPlayback();
        videoView.setVideoControllerView(controllerView);
        if(videoStatus != null) {
            setMediaGroup(videoStatus.getMediaGroup());
            if(videoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL || videoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM || videoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL)
                videoView.restoreImaComponents((ViewGroup) detailClone.findViewById(R.id.videoAdvertContainer));
            else
                videoView.initIMASDK((ViewGroup) detailClone.findViewById(R.id.videoAdvertContainer));
        }
        else
            videoView.initIMASDK((ViewGroup) videoContainer.findViewById(R.id.videoAdvertContainer));
        videoView.setMotherlodeMediaPlayerControl(this);
        int width = (int) detailClone.getResources().getDimension(R.dimen.video_list_width);
        videoView.setListWidth(width);

        videoMaskImage.setVisibility(View.VISIBLE);
        // TW builds on ordinary article pages fit the cover inside the frame instead of using its
        // default scaling.
        if ((Utils.isTWML() || Utils.isTWN()) && !detailClone.isVideoPage) {
            videoMaskImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        playButtonImage.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        ArticleListModel.MediaGroup video360p = detailClone.articleDetailModel.getVideo360p();
        // With no 360p variant the whole video container is hidden. Otherwise the cover uses the
        // large image, then the small one, then the brand placeholder when both are empty.
        if (null == video360p) {
            videoContainer.setVisibility(View.GONE);
        } else {
            String url;
            if (!TextUtils.isEmpty(video360p.getLargePath())) {
                url = video360p.getLargePath();
            } else {
                url = video360p.getSmallPath();
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoaderManager.getInstance().displayImage(url, videoMaskImage);
            } else {
                videoMaskImage.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
            }
        }
    }

    /**
     * Runs only with a player, with isRefreshPending set, and on the selected page. IMA components
     * are stored and then cleared before the activity opens. When a preroll was playing with no
     * content path yet, the matching preroll flag is re-armed so the ad is requested again: the
     * general flag for HKML builds, the TW flag otherwise.
     */
    public void onShowFullScreenPress(boolean isFullScreenManually) {
        if (videoView == null || !detailClone.isRefreshPending || !detailClone.isPageSelected)
            return;

        videoView.pause();
        videoView.storeImaComponents();
        videoView.clearIMAComponents();
        Intent intent = new Intent(getHostActivity(), FullScreenVideoActivity.class);
        if(TextUtils.isEmpty(videoView.getCurrentPath())) {
            if (videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL) {
                if (Utils.isHKML())
                    VideoAdManager.getInstance().setNeedPreroll(true);
                else
                    VideoAdManager.getInstance().setNeedTwPreroll(true);
            } else if (videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM) {
            }
        }

        ArticleDetailContainerFragment fragment = (ArticleDetailContainerFragment) getContainerFragment();
        intent.putExtra("arg_article_api_path", fragment.getApiPath());
        intent.putExtra("arg_last_response_article_count", fragment.getLastResponseArticleCount());
        intent.putExtra("art_total_cat_article_count", fragment.getTotalCatArticleCount());

        // On article pages the entry at selectedPosition is replaced by one built from the full
        // detail model before the list is handed to the full-screen activity.
        ArrayList<ArticleListModel> articleModels = fragment.getArticleModels();
        if(!detailClone.isVideoPage) {
            ArticleListModel model = new ArticleListModel(detailClone.articleDetailModel);
            articleModels.set(detailClone.selectedPosition, model);
        }
        TempFullScreenVideoTransferManager.getInstance().setTempArticleListModels(articleModels);

        intent.putExtra("arg_article_selected_position", detailClone.selectedPosition);
        intent.putExtra("arg_side_menu_id", sideMenuId);
        intent.putExtra("arg_video_type", videoView.getVideoType());
        intent.putExtra("arg_cuurent_video_url", videoView.getCurrentPath());
        intent.putExtra("arg_video_time", videoView.getCurrentPosition());
        intent.putExtra("arg_fullscreen_manually", isFullScreenManually);
        intent.putExtra("arg_media_group", mediaGroup);
        intent.putExtra("arg_mpm", detailClone.isMPM);
        // A new map is sent rather than the field, carrying only the bookmark marker when the
        // article came from bookmarks.
        HashMap<String, String> itmParams = new HashMap<>();
        if (detailClone.isFromBookmark)
            itmParams.put("c33", "bookmark");
        intent.putExtra("arg_itm_params", itmParams);
        intent.putExtra("arg_is_deep_link", detailClone.isDeepLink);
        intent.putExtra("arg_related", detailClone.isRelatedArticle);
        intent.putExtra("arg_search_key_word", detailClone.searchKeyword);
        intent.putExtra("arg_is_pause", paused);
        intent.putExtra("arg_news_category_id", newsCategoryId);
        intent.putParcelableArrayListExtra("arg_new_category_array_list", detailClone.newCategories);

        // Article pages unmute the container before its value is read, so full screen from an
        // article always gets arg_video_mute false. Video pages pass the container's current
        // value.
        ArticleDetailContainerFragment containerFragment = getContainerFragment() instanceof ArticleDetailContainerFragment ? (ArticleDetailContainerFragment) getContainerFragment() : null;
        if (!detailClone.isVideoPage && containerFragment != null) {
            containerFragment.setMute(false);
        }
        if (containerFragment != null) {
            intent.putExtra("arg_video_mute", containerFragment.getMute());
        } else {
            intent.putExtra("arg_video_mute", false);
        }
        if (controllerView != null) {
            intent.putExtra("arg_has_user_interactive", controllerView.hasUserInteractive());
        }
        intent.putExtra("arg_is_video_page", detailClone.isVideoPage);
        // The container fragment serves as the load-more callback and starts the activity, so the
        // request-code 4001 result returns to it.
        TempFullScreenVideoTransferManager.getInstance().setVideoFullScreenLoadMoreCallBack(fragment);
        getContainerFragment().startActivityForResult(intent, 4001);
    }

    /**
     * Fragment.getActivity is null while the detail fragment is detached, and initView and the
     * auto-start settings check both use this value.
     */
    public final Activity getHostActivity() {
        return detailClone.getActivity();
    }
}
