/*
 * Connects a video controller to a MotherLodeVideoView on an article detail page. It forwards
 * playback, mute and cast presses, opens the full-screen activity with a snapshot of the current
 * state, picks a pre-roll, in-stream or post-roll ad before the next content video, and logs
 * playback through ComScore. The constructor is empty, so the owner must assign the public fields
 * (views, activity, parent fragment, models, ad ids) before any callback runs. The main chain is
 * playNext, then either an ad request or initMediaGroup, then either _playContent or
 * playNextArticleVideo, which goes to playPostrollVideo or startNextVideo.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnodex.activity.FullScreenVideoActivity;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.CustomParamManager;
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
import com.zalnodex.utils.Utils;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.VideoControllerView;

import java.util.ArrayList;
import java.util.HashMap;

public class LegacyMotherLodeMediaPlayerControl extends DefaultMotherLodeMediaPlayerControl {
    public static final String TAG = "LegacyMotherLodeMediaPlayerControl";

    /**
     * Set by onStartPress and onPausePress, sent to full screen as arg_is_pause, and replayed by
     * onMediaLoadingFinish once the next media has loaded.
     */
    public boolean isPaused = false;
    /**
     * Both this flag and isPageSelected must be true, with a non-null videoView, before
     * onShowFullScreenPress(boolean) opens full screen.
     */
    public boolean isInitView = true;
    public boolean isPageSelected = true;
    /**
     * When false, several paths change: full screen swaps the list entry for a model built from
     * the detail model and unmutes first, playNext uses the generic pre-roll flag on TW builds,
     * media completion detaches the controller, and auto-next is skipped.
     */
    public boolean isVideoPage = true;
    public boolean isDeepLink = false;
    public boolean isRelated = false;
    public boolean isMPM = false;
    public boolean isFromBookmark = false;
    public Activity activity;
    /**
     * Read once in onMediaLoadingFinish for pause state, seek time and media group, then set back
     * to null.
     */
    public VideoStatus videoStatus;
    /**
     * onShowFullScreenPress casts this to ArticleDetailContainerFragment without a type check, so
     * opening full screen requires that type.
     */
    public Fragment parentFragment;
    /**
     * Captured in onMediaComplete while a post-roll is pending, then applied to the fragment and
     * the view in playPostrollVideo on non-video pages.
     */
    public boolean isMutePostRollVideo = false;

    /**
     * On TW builds this is false until the first onStartVideo for a non-advert article, so an ad
     * that starts first is not logged; every later ad start is logged.
     */
    public boolean needComscoreLog = false;

    public String searchKeyword = "";
    public String mSideMenuId = "";
    public String mThemeId = "";
    public String mNewCategoryId = "";
    /**
     * Passed to logVideo on the first progress event outside pre-roll or in-stream ads, then set
     * to null, so later progress events send null.
     */
    public HashMap<String, String> itmParamsForVideo;
    /**
     * Used by playNext only while a pre-roll flag is pending; an empty value clears that flag
     * without requesting anything.
     */
    public String getPreRollAdTag = "";
    public int mCurrentIndex = 0;
    public ArticleListModel mArticleListModel;
    public ArticleDetailModel mArticleDetailModel;
    public SideMenuModel mSideMenuLoggingModel;
    /**
     * Resolved lazily by initMediaGroup; a null value makes the next call look it up again.
     */
    public ArticleListModel.MediaGroup mMediaGroup;
    public ArrayList<NewCategory> mNewCategoryArrayList = new ArrayList<>();

    public MotherLodeVideoView videoView;
    public VideoControllerView mVideoControllerView;
    public View ivPlay;
    public View ivVideoMask;
    public View tvVideoTitle;

    public LegacyMotherLodeMediaPlayerControl() {

    }

    /**
     * Records the mute state only while a post-roll is pending; otherwise it stores false, so the
     * post-roll starts unmuted.
     */
    private void setPostRollVideoSoundStatus() {
        if (VideoAdManager.getInstance().isNeedPostRoll()) {
            isMutePostRollVideo = isMute();
        } else {
            isMutePostRollVideo = false;
        }
    }

    /**
     * Keeps isPaused in step with the view so that full screen and onMediaLoadingFinish see the
     * user's choice.
     */
    @Override
    public void onStartPress() {
        videoView.start();
        isPaused = false;
    }

    @Override
    public void onPausePress() {
        videoView.pause();
        isPaused = true;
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
        return videoView.isFullScreen();
    }

    @Override
    public void onShowFullScreenPress() {
        // Full screen opens unless the view is playing a pre-roll, post-roll or in-stream ad with
        // a negative skippable offset. A null videoView passes this check, but the overload then
        // does nothing.
        if (videoView == null || !videoView.isPrerollPostrollInstreamVideoAdvert() || TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() >= 0) {
            onShowFullScreenPress(true);
        }
    }

    /**
     * isMannually is sent as arg_fullscreen_manually; the no-argument override always passes true.
     */
    public void onShowFullScreenPress(boolean isMannually) {
        if (videoView != null && isInitView && isPageSelected) {
            // Playback is paused and the IMA components are stored before they are cleared, so the
            // position read below comes from a paused view.
            videoView.pause();
            videoView.storeImaComponents();
            videoView.clearIMAComponents();

            Intent intentFullScreen = new Intent(activity, FullScreenVideoActivity.class);

            // An empty current path during a pre-roll means the ad was running before any content,
            // so the matching pre-roll flag (HK or TW variant) is set again. playNext otherwise
            // clears that flag once it requests the ad.
            if (TextUtils.isEmpty(videoView.getCurrentPath())) {
                if (videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL) {
                    if (Utils.isHKML()) {
                        VideoAdManager.getInstance().setNeedPreroll(true);
                    } else {
                        VideoAdManager.getInstance().setNeedTwPreroll(true);
                    }
                } else if (videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM) {
                    // Nothing to do for in-stream ads
                }
            }

            ArticleDetailContainerFragment clickFragment = (ArticleDetailContainerFragment) parentFragment;
            intentFullScreen.putExtra("arg_article_api_path", clickFragment.getApiPath());
            intentFullScreen.putExtra("arg_last_response_article_count", clickFragment.getLastResponseArticleCount());
            intentFullScreen.putExtra("art_total_cat_article_count", clickFragment.getTotalCatArticleCount());
            ArrayList<ArticleListModel> tempArticleListModels = clickFragment.getArticleModels();

            // On a non-video page, the entry at mCurrentIndex becomes an ArticleListModel built
            // from mArticleDetailModel.
            if (!isVideoPage) {
                ArticleListModel articleListModel = new ArticleListModel(mArticleDetailModel);
                tempArticleListModels.set(mCurrentIndex, articleListModel);
            }
            // The article list goes through the singleton instead of intent extras; the fragment
            // is registered below as the load-more callback for the same transfer.
            TempFullScreenVideoTransferManager.getInstance().setTempArticleListModels(tempArticleListModels);

            intentFullScreen.putExtra("arg_article_selected_position", mCurrentIndex);
            intentFullScreen.putExtra("arg_side_menu_id", mSideMenuId);
            intentFullScreen.putExtra("arg_video_type", videoView.getVideoType());
            intentFullScreen.putExtra("arg_cuurent_video_url", videoView.getCurrentPath());
            intentFullScreen.putExtra("arg_video_time", videoView.getCurrentPosition());
            intentFullScreen.putExtra("arg_fullscreen_manually", isMannually);
            intentFullScreen.putExtra("arg_media_group", mMediaGroup);
            intentFullScreen.putExtra("arg_mpm", isMPM);
            // A new local map is sent here, holding c33=bookmark only for an article opened from
            // bookmarks. The itmParamsForVideo field is left as it is.
            HashMap<String, String> itmParamsForVideo = new HashMap<>();
            if (isFromBookmark)
                itmParamsForVideo.put("c33", "bookmark");
            intentFullScreen.putExtra("arg_itm_params", itmParamsForVideo);
            intentFullScreen.putExtra("arg_is_deep_link", isDeepLink);
            intentFullScreen.putExtra("arg_related", isRelated);
            intentFullScreen.putExtra("arg_search_key_word", searchKeyword);
            intentFullScreen.putExtra("arg_is_pause", isPaused);
            intentFullScreen.putExtra("arg_news_category_id", mNewCategoryId);
            intentFullScreen.putParcelableArrayListExtra("arg_new_category_array_list", mNewCategoryArrayList);

            // A non-video page is unmuted before the mute state is read, so arg_video_mute is sent
            // as false in that case.
            if (!isVideoPage) {
                if (parentFragment instanceof ArticleDetailContainerFragment) {
                    ((ArticleDetailContainerFragment) parentFragment).setMute(false);
                }
            }
            if (parentFragment instanceof ArticleDetailContainerFragment) {
                intentFullScreen.putExtra("arg_video_mute", ((ArticleDetailContainerFragment) parentFragment).getMute());
            } else {
                intentFullScreen.putExtra("arg_video_mute", false);
            }
            // arg_has_user_interactive is left out when no controller view is attached.
            if (mVideoControllerView != null) {
                intentFullScreen.putExtra("arg_has_user_interactive", mVideoControllerView.hasUserInteractive());
            }
            intentFullScreen.putExtra("arg_is_video_page", isVideoPage);
            TempFullScreenVideoTransferManager.getInstance().setVideoFullScreenLoadMoreCallBack(clickFragment);
            // The fragment starts the activity, so the result with request code 4001 is delivered
            // to that fragment.
            parentFragment.startActivityForResult(intentFullScreen, 4001);
        }
    }

    @Override
    public boolean isContent() {
        return videoView.isContent();
    }

    @Override
    public boolean isAd() {
        // An advertorial video does not count as an ad here; isShowADDetailButton checks that type
        // separately.
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL;
    }

    @Override
    public boolean isMute() {
        return videoView.getMute();
    }

    @Override
    public void onVolumeOnClick(boolean isON) {
        if (parentFragment instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment) parentFragment).setMute(isON);
        }
        videoView.setMute(isON);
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
    public void onDfpDetailPress() {
        if (videoView != null && isAd()) {
            // The click-through URL comes from the transfer singleton; when it is empty the press
            // does nothing.
            String adClickThru = TempFullScreenVideoTransferManager.getInstance().getAdClickThru();
            if (!TextUtils.isEmpty(adClickThru)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adClickThru));
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onAdvertorialDetailPress() {
        // Only an article of advert type opens its 360p media click-through link.
        if (mArticleListModel.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT) {
            ArticleListModel.MediaGroup video360p = mArticleListModel.getVideo360p();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video360p.getVideoClickThroguh()));
            activity.startActivity(intent);
        }
    }

    /**
     * Full screen with a list, swipes, quality, close, share and replay do nothing for this
     * control.
     */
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
    public void onCloseFullScreenPress() {

    }

    @Override
    public void onSharePress() {

    }

    @Override
    public void onCastStartPress() {
        // Start and stop both open the same cast dialog, which handles either case.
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

    @Override
    public void onStartVideo() {
        // On TW builds an advert-type article is never logged, content is always logged, and an ad
        // is logged only after an earlier start has set needComscoreLog. Other builds log every
        // start. The mask is hidden in every case.
        if (Utils.isTWN() || Utils.isTWML()) {
            if (mArticleListModel.getType() != ArticleListModel.TYPE_AD_VIDEO_ADVERT) {
                if (!isAd()) {
                    videoView.logComScoreVideo(mSideMenuLoggingModel, mArticleDetailModel, mMediaGroup);
                } else {
                    if (needComscoreLog) {
                        videoView.logComScoreVideo(mSideMenuLoggingModel, mArticleDetailModel, mMediaGroup);
                    }
                }
                needComscoreLog = true;
            }
        } else {
            videoView.logComScoreVideo(mSideMenuLoggingModel, mArticleDetailModel, mMediaGroup);
        }

        ivVideoMask.setVisibility(View.GONE);
    }

    // Comscore stop logging
    @Override
    public void onStopVideo() {
        ComScoreHelper.getInstance().stopVideoLogging();
    }

    @Override
    public boolean isLoading() {
        return videoView.isLoading();
    }

    @Override
    public void onReplayPress() {

    }

    @Override
    public void playNext() {
        // Decision order: a pending pre-roll is checked first, then an in-stream ad, then content.
        // Each ad request returns early, so at most one request is made per call.
        LogUtil.DEBUG(TAG, "isNeedPreRoll: " + VideoAdManager.getInstance().isNeedPreRoll());
        if (mArticleDetailModel != null) {
            CustomParamManager.getInstance().setDescriptionUrl(mArticleDetailModel.getSharingUrl());
        }

        String playNextAdTag = "";

        // When ads are disabled, both ad steps are skipped and the force-skip flag is left
        // unchanged.
        if (mArticleDetailModel.isEnableAD()) {
            // This reads as (!TWN && !TWML) || !isVideoPage. Example: a TWN build on an article
            // page uses the generic flag, while a TWN build on a video page uses the TW flag.
            if (!Utils.isTWN() && !Utils.isTWML() || !isVideoPage) {
                if (VideoAdManager.getInstance().isNeedPreRoll()) {
                    playNextAdTag = getPreRollAdTag;
                    if (!TextUtils.isEmpty(playNextAdTag)) {
                        videoView.requestPreroll(playNextAdTag);
                        // The flag is cleared once the ad is requested, and force-skip is set so
                        // that no in-stream ad follows this pre-roll.
                        VideoAdManager.getInstance().setNeedPreroll(false);
                        VideoAdManager.getInstance().setForceSkipInstream(true);
                        return;
                    } else {
                        VideoAdManager.getInstance().setNeedPreroll(false);
                    }
                }
            } else {
                if (VideoAdManager.getInstance().isNeedTwPreRoll()) {
                    playNextAdTag = getPreRollAdTag;
                    if (!TextUtils.isEmpty(playNextAdTag)) {
                        videoView.requestPreroll(playNextAdTag);
                        VideoAdManager.getInstance().setNeedTwPreroll(false);
                        VideoAdManager.getInstance().setForceSkipInstream(true);
                        return;
                    } else {
                        VideoAdManager.getInstance().setNeedTwPreroll(false);
                    }
                }
            }

            // On TWN the ad tag is looked up under "PreRoll", but it is used to request an
            // in-stream ad.
            if (Utils.isTWN()) {
                AdTagModels.AdTag adTag;
                // Ad tags come from the side menu and theme when a side menu id is set, and from
                // the new category id otherwise.
                if (!TextUtils.isEmpty(mSideMenuId)) {
                    adTag = AdTagManager.getInstance().getAdTag(mSideMenuId, mThemeId, "PreRoll");
                } else {
                    adTag = AdTagManager.getInstance().getNewCategoryAdTag(mNewCategoryId, "PreRoll");
                }
                if (VideoAdManager.getInstance().isNeedTwInstream(adTag)) {
                    playNextAdTag = adTag.getInstreamAdTag(mSideMenuLoggingModel, mArticleDetailModel);
                    if (!TextUtils.isEmpty(playNextAdTag)) {
                        videoView.requestInstream(playNextAdTag);
                        return;
                    }
                }
            } else {
                AdTagModels.AdTag adTag;
                if (!TextUtils.isEmpty(mSideMenuId)) {
                    adTag = AdTagManager.getInstance().getAdTag(mSideMenuId, mThemeId, "InStream");
                } else {
                    adTag = AdTagManager.getInstance().getNewCategoryAdTag(mNewCategoryId, "InStream");
                }
                LogUtil.DEBUG(TAG, "isNeedInstream: " + VideoAdManager.getInstance().isNeedInstream(adTag));
                LogUtil.DEBUG(TAG, "getInstreamCounter: : " + VideoAdManager.getInstance().getInstreamCounter());
                if (VideoAdManager.getInstance().isNeedInstream(adTag)) {
                    playNextAdTag = adTag.getInstreamAdTag(mSideMenuLoggingModel, mArticleDetailModel);
                    if (!TextUtils.isEmpty(playNextAdTag)) {
                        videoView.requestInstream(playNextAdTag);
                        return;
                    }
                }
            }

            // This is reached only when ads are enabled and no ad was requested, so force-skip is
            // reset for later calls.
            VideoAdManager.getInstance().setForceSkipInstream(false);
        }
        // Clearing the group makes initMediaGroup resolve it again from the current models.
        mMediaGroup = null;
        initMediaGroup();

        if (mMediaGroup != null) {
            // A resolved URL equal to the current path means this content has already played, so
            // the flow moves on to a post-roll or the next article.
            if (TextUtils.equals(mMediaGroup.getUrl(), videoView.getCurrentPath())) {
                // Same video as the current one: move on to the next article video
                playNextArticleVideo();
            } else {
                _playContent();
            }
        }
    }

    /**
     * Start to play next video by PostrollAdTag if necessary
     */
    @Override
    public void playNextArticleVideo() {
        // A post-roll is used only when one is pending and the article enables ads; otherwise the
        // next video starts directly.
        if (VideoAdManager.getInstance().isNeedPostRoll() && mArticleDetailModel.isEnableAD()) {
            playPostrollVideo();
        } else {
            startNextVideo();
        }
    }

    public void playPostrollVideo() {
        String playNextAdTag;
        AdTagModels.AdTag adTag;
        // Related articles use the related-news post-roll tag; other articles use the side menu
        // tag when a side menu id is set, and the category tag otherwise.
        if (isRelated) {
            adTag = AdTagManager.getInstance().getRelatedNewsDetailAdTag("PostRoll");
            playNextAdTag = adTag.getPostrollAdTag(mSideMenuLoggingModel, mArticleDetailModel);
        } else {
            if (!TextUtils.isEmpty(mSideMenuId)) {
                adTag = AdTagManager.getInstance().getAdTag(mSideMenuId, mThemeId, "PostRoll");
                playNextAdTag = adTag.getPostrollAdTag(mSideMenuLoggingModel, mArticleDetailModel);
            } else {
                adTag = AdTagManager.getInstance().getNewCategoryAdTag(mNewCategoryId, "PostRoll");
                playNextAdTag = adTag.getPostrollAdTag(mSideMenuLoggingModel, mArticleDetailModel);
            }
        }
        // Restores the mute state captured in onMediaComplete, which that method unmuted before
        // the post-roll.
        if (!isVideoPage) {
            if (parentFragment instanceof ArticleDetailContainerFragment) {
                ((ArticleDetailContainerFragment) parentFragment).setMute(isMutePostRollVideo);
                videoView.setMute(isMutePostRollVideo);
            }
        }
        // The pending flag is cleared in both branches; an empty tag skips straight to
        // startNextVideo.
        if (!TextUtils.isEmpty(playNextAdTag)) {
            videoView.requestPostroll(playNextAdTag);
            VideoAdManager.getInstance().setNeedPostroll(false);
        } else {
            VideoAdManager.getInstance().setNeedPostroll(false);
            startNextVideo();
        }
    }

    /**
     * Direct play next video if necessary
     */
    public void startNextVideo() {
        // Clears the path and shows the play icon and mask in place of the video. Only a video
        // page with auto-next enabled then moves to the next article.
        videoView.clearCurrentPath();

        videoView.setVisibility(View.GONE);
        tvVideoTitle.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        ivVideoMask.setVisibility(View.VISIBLE);

        // Go to next article detail page if necessary
        if (isVideoPage && SettingManager.getInstance().isAutoNextOn() && parentFragment != null) {
            if (parentFragment instanceof ArticleDetailContainerFragment) {
                ArticleDetailContainerFragment parentDetailFragment = (ArticleDetailContainerFragment) parentFragment;
                parentDetailFragment.toNextVideoPage(true);
            }
        }
    }

    public void initMediaGroup() {
        // Does nothing if a group is already set. Otherwise it tries the list model's preferred
        // video, then the detail model's. On fallback, mArticleListModel is replaced by the detail
        // model, so later type checks read the detail model.
        if (mMediaGroup == null) {
            mMediaGroup = mArticleListModel.getUserPreferenceVideo();
            if (mMediaGroup == null && mArticleDetailModel != null) {
                mArticleListModel = mArticleDetailModel;
                mMediaGroup = mArticleDetailModel.getUserPreferenceVideo();
            }
            if (mMediaGroup != null) {
                // A newly resolved group has its progress and the pixel tracker player id reset,
                // so tracking restarts for this video.
                mMediaGroup.resetVideoProgress();
                PixelTrackerHelper.resetPlayerId();
            }
        }
    }


    public void _playContent() {
        initMediaGroup();
        if (mMediaGroup != null) {
            // Uses the advert player only when the article is of advert type and its detail
            // enables ads; all other cases play as content.
            if (mArticleListModel.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT && mArticleDetailModel.isEnableAD()) {
                videoView.playVideoAdvert(mMediaGroup.getUrl());
            } else {
                videoView.playContent(mMediaGroup.getUrl());
            }
            videoView.resetPreviousVideoLoadingFinishFlag();
        }
    }

    @Override
    public void onMediaLoadingFinish() {
        // Re-applies the user's pause on the new media by pressing the controller's pause button.
        if (isPaused) {
            mVideoControllerView.pauseButtonPerformClick();
        }

        // Restores the saved status once: pause, seek to the saved time, then adopt its media
        // group before clearing it.
        if (videoStatus != null) {
            if (videoStatus.isPause()) {
                mVideoControllerView.pauseButtonPerformClick();
            }
            onSeekTo(videoStatus.getVideoTime());
            mMediaGroup = videoStatus.getMediaGroup();
            videoStatus = null;
        }
    }

    @Override
    public void onMediaComplete() {
        if (!isVideoPage) {
            // Reads the mute state before onVolumeOnClick(false) unmutes; reversing the order
            // would always record false.
            setPostRollVideoSoundStatus();
            onVolumeOnClick(false);
            // Detaches the controller view on non-video pages once the media completes.
            videoView.setVideoControllerView(null);
        }
    }

    @Override
    public void onProgress() {
        // Skips logging while a pre-roll or in-stream ad is playing; the first logged call
        // consumes itmParamsForVideo.
        if(!videoView.isPrerollInstream()) {
            videoView.logVideo(mSideMenuLoggingModel, mArticleDetailModel, mMediaGroup, isDeepLink, isRelated, isMPM, searchKeyword, isFromBookmark, itmParamsForVideo, isVideoPage);
            itmParamsForVideo = null;
        }
    }
}
