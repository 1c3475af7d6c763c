/*
 * Runs the full-screen player for one article. onCreate reads the playback state the detail page
 * put in the intent, and the article list held by TempFullScreenVideoTransferManager. It wires
 * VideoControllerView and the video view to this activity as their player control, then asks
 * UserEntitlementManager for the status. The status goes through EntitlementStatusMapper and
 * EntitlementObserver; playArticle starts the content and showContentBlockCover blocks it. Every
 * way out (back, close, the full-screen toggle, next article) goes through finishWithResult, which
 * writes the current state into the result before stopping playback.
 */
package com.zalnodex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.contentblock.ContentBlockManager;
import com.zalnodex.manager.contentblock.MeterType;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.Utils;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.MotherlodeMediaPlayerControl;
import com.zalnodex.video.VideoControllerView;

import java.util.ArrayList;

import app.activityevents.EntitlementObserver;
import app.activityevents.EntitlementStatusMapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Plays an article's video full screen, from where the detail page left it (request 4001). The
 * entitlement check runs first; on leaving, the playback state goes back to the detail page.
 */
public class FullScreenVideoActivity extends BaseFragmentActivity implements MotherlodeMediaPlayerControl {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public Disposable entitlementDisposable;
    public VideoControllerView controller;
    public MotherLodeVideoView videoView;
    public View contentBlockCover;
    public ArrayList<ArticleListModel> articleModels;
    /**
     * Index into articleModels. Nothing here changes it, so it goes back in the result as it
     * arrived.
     */
    public int selectedPosition;
    /**
     * The content video to fall back on. It comes from the intent, is otherwise filled from the
     * article by playArticle, and is sent back on finish.
     */
    public ArticleListModel.MediaGroup mediaGroup;
    /**
     * Whether playback should stay paused. It starts from the detail page's state and follows the
     * pause and start buttons.
     */
    public boolean paused;

    /** The level of the current article's video for this entitlement. */
    public static ContentBlockManager.ViewLevel resolveViewLevel(FullScreenVideoActivity activity, UserEntitlementStatus status) {
        // With no current article, the lookup uses an empty video id and an empty content type.
        // The meter is always the general one.
        ArticleListModel article = activity.getCurrentArticle();
        return ContentBlockManager.INSTANCE.getViewLevel(article == null ? "" : article.getVideoId(),
                article == null ? "" : article.getSubscriptionContentType(), MeterType.General.INSTANCE, status);
    }

    /**
     * Plays the content video from where the detail page stopped it; an ad that was playing there
     * is not carried over, the content starts from its beginning instead.
     */
    public static void playArticle(FullScreenVideoActivity activity, ArticleListModel article) {
        activity.contentBlockCover.setVisibility(View.GONE);
        Intent intent = activity.getIntent();
        String url = intent.getStringExtra("arg_cuurent_video_url");
        int time = intent.getIntExtra("arg_video_time", 0);
        // The handed-over URL and time are used only for content video that has a URL; otherwise
        // the media group's URL plays from 0. For example, a pre-roll ad at 12000 ms on the detail
        // page becomes the content video played from its start.
        if (intent.getSerializableExtra("arg_video_type") != MotherLodeVideoView.VideoType.CONTENT || TextUtils.isEmpty(url)) {
            if (activity.mediaGroup == null && article != null) {
                activity.mediaGroup = article.getUserPreferenceVideo();
            }
            url = activity.mediaGroup != null ? activity.mediaGroup.getUrl() : null;
            time = 0;
        }
        // Without a URL nothing plays, and the cover stays hidden.
        if (TextUtils.isEmpty(url)) return;
        activity.videoView.play(MotherLodeVideoView.VideoType.CONTENT, url);
        // Negative times are clamped to 0. The seek follows play so that it applies to the content
        // just loaded.
        activity.videoView.seekTo(Math.max(0, time));
        // Paused after the seek, so playback stays paused at the handed-over time, as it was on
        // the detail page.
        if (activity.paused) {
            activity.videoView.pause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate and setContentView, so the first
        // layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video);
        videoView = findViewById(R.id.video_view);
        contentBlockCover = findViewById(R.id.cover_content_block);

        Intent intent = getIntent();
        // The list comes from the transfer manager rather than from the intent; selectedPosition
        // indexes into it.
        articleModels = TempFullScreenVideoTransferManager.getInstance().getTempArticleListModels();
        selectedPosition = intent.getIntExtra("arg_article_selected_position", 0);
        mediaGroup = intent.getParcelableExtra("arg_media_group");
        paused = intent.getBooleanExtra("arg_is_pause", false);

        controller = new VideoControllerView(this);
        // The controller sits in the video container and drives playback through this activity's
        // MotherlodeMediaPlayerControl methods.
        controller.setHasUserInteractive(intent.getBooleanExtra("arg_has_user_interactive", false));
        controller.setMediaPlayer(this);
        controller.setAnchorView((ViewGroup) findViewById(R.id.video_container));
        videoView.setMotherlodeMediaPlayerControl(this);
        videoView.setVideoControllerView(controller);
        videoView.setMuteWithoutRefreshSound(intent.getBooleanExtra("arg_video_mute", false));

        // The status is fetched and mapped on an io thread, and EntitlementObserver receives the
        // mapped result on the main thread.
        UserEntitlementManager.INSTANCE.getUserEntitlementStatus(false)
                .map(new EntitlementStatusMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EntitlementObserver(this));
    }

    public ArticleListModel getCurrentArticle() {
        // Null when the list is missing or the position is out of range; callers pass that null
        // on.
        return articleModels != null && selectedPosition >= 0 && selectedPosition < articleModels.size()
                ? articleModels.get(selectedPosition) : null;
    }

    public void showContentBlockCover(ContentBlockManager.ViewLevel viewLevel) {
        // Paused before the cover shows, so the video does not keep playing underneath it.
        videoView.pause();
        contentBlockCover.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /** Hands the playback state back to the detail page. */
    public void finishWithResult() {
        Intent intent = getIntent();
        Intent data = new Intent();
        // The list paging values are returned exactly as they were received.
        data.putExtra("arg_article_api_path", intent.getStringExtra("arg_article_api_path"));
        data.putExtra("arg_last_response_article_count", intent.getIntExtra("arg_last_response_article_count", 0));
        data.putExtra("art_total_cat_article_count", intent.getIntExtra("art_total_cat_article_count", 0));
        data.putExtra("arg_article_selected_position", selectedPosition);
        // Time and URL are sent only when the view has a current path. Type, mute and pause state
        // are always sent.
        if (videoView.getCurrentPath() != null) {
            data.putExtra("arg_video_time", videoView.getCurrentPosition());
            data.putExtra("arg_cuurent_video_url", videoView.getCurrentPath());
        }
        data.putExtra("arg_video_type", videoView.getVideoType());
        data.putExtra("arg_video_mute", videoView.getMute());
        // Derived from isPlaying at this moment rather than from the paused field.
        data.putExtra("arg_is_pause", !videoView.isPlaying());
        data.putExtra("arg_media_group", mediaGroup);
        setResult(RESULT_OK, data);
        // Stopped only after every value above has been read from the view, so the result holds
        // the state as it was.
        videoView.stopPlayback();
        finish();
    }

    // Player controls

    @Override
    public void onSharePress() {
        Utils.onShare(this, null, getCurrentArticle());
    }

    @Override
    public void onDfpDetailPress() {
    }

    @Override
    public void onAdvertorialDetailPress() {
    }

    @Override
    public void onVolumeOnClick(boolean isScreenOn) {
        videoView.setMute(!videoView.getMute());
    }

    @Override
    public void onStartPress() {
        // Clearing paused means a later playArticle does not pause again.
        paused = false;
        videoView.start();
    }

    @Override
    public void onStopVideo() {
    }

    @Override
    public void onStartVideo() {
    }

    @Override
    public void onMediaComplete() {
    }

    @Override
    public void onPausePress() {
        paused = true;
        videoView.pause();
    }

    @Override
    public void onReplayPress() {
        videoView.seekTo(0);
        videoView.start();
    }

    @Override
    public void onCastStartPress() {
    }

    @Override
    public void onCastStopPress() {
    }

    @Override
    public void onCloseFullScreenPress() {
        finishWithResult();
    }

    @Override
    public void onShowFullScreenPress() {
        // The screen is already full screen, so this toggle leaves and returns the state, like
        // close.
        finishWithResult();
    }

    @Override
    public void onShowFullScreenWithListPress() {
    }

    @Override
    public void onHideFullScreenWithListPress() {
    }

    @Override
    public void onMediaLoadingFinish() {
    }

    @Override
    public void playNext() {
        // Runs playArticle again for the same article, which picks the URL and start time by the
        // same rules as on entry.
        playArticle(this, getCurrentArticle());
    }

    @Override
    public void playNextArticleVideo() {
        // Leaves with the result instead of changing articles here.
        finishWithResult();
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onQualityPress() {
    }

    @Override
    public void onAdSkip() {
        // Skipping an ad goes straight to the content through playArticle.
        playNext();
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onSeekTo(int to) {
        videoView.seekTo(to);
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public boolean isAd() {
        // Any type other than CONTENT and NONE counts as an ad.
        return videoView.getVideoType() != MotherLodeVideoView.VideoType.CONTENT && videoView.getVideoType() != MotherLodeVideoView.VideoType.NONE;
    }

    @Override
    public boolean isContent() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.CONTENT;
    }

    @Override
    public boolean isMute() {
        return videoView.getMute();
    }

    @Override
    public boolean isCasting() {
        // Fixed answers: this screen never casts, never shows the ad-detail or quality buttons,
        // and is always full screen without the list.
        return false;
    }

    @Override
    public boolean isShowADDetailButton() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isFullScreenWithList() {
        return false;
    }

    @Override
    public boolean isShowQualityButton() {
        return false;
    }

    @Override
    public boolean isLoading() {
        // Counts as loading until the view reports its media ready.
        return !videoView.isMediaReady();
    }
}
