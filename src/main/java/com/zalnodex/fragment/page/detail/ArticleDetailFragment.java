/*
 * Shows one article or video page inside the pager of an ArticleDetailContainerFragment and drives
 * its video player. Arguments fill the IDs, updateDataByNetwork loads an ArticleDetailModel (or
 * builds one from the list item for video pages and video adverts), and onArticleDetailLoaded
 * passes it to refreshOnSelect, which builds the views through updateDetailLayout only while
 * isPageSelected is true. The same selection path subscribes to the user's entitlement, whose
 * result either lays a content-block cover over the page or lets onAutoStartVideo begin playback.
 * As the player's control callback, playNext chooses between preroll, instream and content, and
 * playNextArticleVideo between postroll and the next video, while mute, last position, banner and
 * logging flags are shared with the parent container.
 */
package com.zalnodex.fragment.page.detail;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.util.LinkifyCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.sunflower.feature.billing.ui.SubscriptionActivity;
import com.zalnodex.activity.EmptyActivity;
import com.zalnodex.activity.FullScreenImageActivity;
import com.zalnodex.activity.FullScreenVideoActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.activity.base.BaseNavigationFragmentActivity;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.adapter.holder.ArticlesListCellItemListHolder;
import com.zalnodex.adapter.holder.GigyaCommentCellItemListHolder;
import com.zalnodex.adapter.holder.VoteCellHolder;
import com.zalnodex.config.Constants;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.customview.BaseSelectableTextView;
import com.zalnodex.customview.CustomMovementMethod;
import com.zalnodex.customview.CustomNestWebView;
import com.zalnodex.customview.IFrameWebView;
import com.zalnodex.customview.KeyFrameImageView;
import com.zalnodex.customview.NestedScrollViewSwipeRefreshLayout;
import com.zalnodex.customview.PredicateLayout;
import com.zalnodex.customview.staggergridview.SimpleDividerItemDecoration;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.setting.TextSettingFragment;
import com.zalnodex.fragment.page.setting.VideoDataSettingFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.ArticleListTransferManager;
import com.zalnodex.manager.ArticleManager;
import com.zalnodex.manager.BookmarkManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.manager.PollManager;
import com.zalnodex.manager.SNextMediaManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpV3Repository;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.manager.UniversalLinkManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.InArticleAdManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.manager.contentblock.ContentBlockManager;
import com.zalnodex.manager.contentblock.MeterType;
import com.zalnodex.manager.contentblock.MeterWallManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ArticleDetailApi;
import com.zalnodex.network.RelateNewsApi;
import com.zalnodex.network.VolleyUTF8Request;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.FbComment;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDPollResults;
import com.zalnodex.nga.VideoStatus;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerActivityComponentProvider;
import com.zalnodex.sunflower.feature.article.GetArticle;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;
import com.zalnodex.video.MotherLodeVideoView;
import com.zalnodex.video.MotherlodeMediaPlayerControl;
import com.zalnodex.video.VideoControllerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import ui.listeners.article.*;

/**
 * The fragment is its own MotherlodeMediaPlayerControl, so both videoView and videoControllerView
 * call back into it; many of those callbacks simply forward to videoView, while playNext,
 * onMediaComplete and the logging callbacks hold the ad and playback rules.
 */
@Deprecated
public class ArticleDetailFragment extends BaseFragment implements MotherlodeMediaPlayerControl {
    public static final String TAG = ArticleDetailFragment.class.getSimpleName();
    /**
     * Caps the "more related news" button: it is offered only while the related list holds fewer
     * than this many items.
     */
    public static final int MAX_RELATED_NEWS_COUNT = 100;
    /**
     * Content blocks whose content type equals this string are rendered as an embedded WebView by
     * updateWebViewBlock instead of as selectable text.
     */
    public static final String CONTENT_TYPE_WEBVIEW = "WEBVIEW_CONTENT";

    /**
     * The list item this page was opened with; once a detail model arrives it is replaced by that
     * model, so later reads of article see the full detail.
     */
    public ArticleListModel article;
    /**
     * The video currently being played or queued; playNext sets it back to null and initMediaGroup
     * picks it again from the article.
     */
    public ArticleListModel.MediaGroup mediaGroup;
    public String articleId;
    public String arcId;
    public String oldArticleId;
    public String oldArticleIssueDate;
    public String sideMenuId;
    public String themeId;
    public String newsCategoryId;
    public ArrayList<NewCategory> newCategoryList;
    /**
     * Adult-content confirmation read from the arguments by ordinal; it is copied into each
     * freshly loaded detail model, and onDestroyView writes the model's value back into the
     * arguments.
     */
    public ArticleListModel.AdultUserConfirmed adultConfirmed;

    /**
     * This page's index in the parent pager; compared against the parent's selected index to tell
     * whether this page is the one the user opened.
     */
    public int selectedPosition;
    public boolean isVideoPage = false;
    /**
     * True between onPageSelected and onPageNotSelected (or onDestroyView); layout building,
     * autoplay, entitlement results and page logging all wait for it.
     */
    public boolean isPageSelected = false;
    /**
     * Whether playback counts as started by the user; only a video page opened by the user at this
     * position sets it, and it is forwarded to the controller view.
     */
    public boolean hasUserInteractive;
    /**
     * Scroll offset read by updateVideoTranslation, both to choose full or half video size and as
     * the container's vertical translation.
     */
    public int lastScrollY = 0;
    /**
     * Mute state captured when content finishes on a list page, restored just before the postroll
     * plays.
     */
    public boolean muteBeforePostroll;
    /**
     * Base spacing in pixels from default_margin_unit; the double, half and triple values below
     * are derived from it in loadDisplaySettings.
     */
    public int marginUnit;
    public int doubleMargin;
    public int halfMargin;
    public int tripleMargin;
    /**
     * Text size and line spacing for all generated text views; user preferences on article pages,
     * fixed values on video pages.
     */
    public float fontSize;
    public float lineHeight;
    public ArticleDetailModel articleDetail;
    public ViewGroup errorContainer;
    @Nullable
    public VolleyUTF8Request articleDetailRequest;
    public ProgressBar loadingBar;
    public LinearLayout contentLayout;
    public ViewGroup contentContainer;
    public ScrollView scrollContainer;
    public NestedScrollViewSwipeRefreshLayout refreshLayout;
    public BaseSelectableTextView titleView;
    public BaseSelectableTextView subTitleView;
    public TextView categoryView;
    public MotherLodeVideoView videoView;
    public ViewGroup videoContainer;
    public ViewGroup imageContainer;
    public ViewGroup commentButtonContainer;
    public LinearLayout commentButtonLayout;

    public ImageView viewIcon;
    public TextView timeView;
    public TextView viewCountView;
    public TextView commentCountText;
    /**
     * Lets a deep-linked page start EmptyActivity only on its first resume.
     */
    public boolean isEmptyActivityPending = true;
    public TextView commentCountView;
    public AspectRatioImageView videoMaskView;
    public ImageView playButton;
    public Menu optionsMenu;
    public MenuItem shareMenuItem;
    public SubMenu shareSubMenu;
    public SubMenu bookmarkSubMenu;
    public SubMenu videoDataSubMenu;
    public SubMenu textSizeSubMenu;
    public SubMenu moreSubMenu;
    public LinearLayout relatedNewsLayout;
    public LinearLayout adLayer;
    /**
     * Guards updateDetailLayout so views are built once per loaded model; reset when a new model
     * arrives, on destroy, and read by onFontSizeChange and openFullScreenVideo.
     */
    public boolean isDetailLayoutUpdated = false;
    public TextView voteTitleView;
    public LinearLayout gigyaCommentLayout;
    public TextView gigyaCommentCountView;
    public Button voteButton;
    public LinearLayout voteLayout;
    public LinearLayout voteContentLayout;
    public ProgressBar voteProgressBar;
    public ViewGroup commentContainer;
    /**
     * One holder per poll answer, rebuilt by buildPollView and read when voting and when results
     * arrive.
     */
    public List<VoteCellHolder> voteCellHolders;
    /**
     * Answer ID saved for this poll from an earlier vote; non-empty means results are shown
     * instead of vote buttons.
     */
    public String pollAnswerId;

    public View coverView;
    public LinearLayout videoContainerLayout;
    public TextView videoTitleView;
    public ViewGroup videoSurfaceContainer;
    public ViewGroup shareBar;
    /**
     * Extra pixels added to the scaled video width in animateVideoScale.
     */
    public int horizontalOffset = 2;
    public boolean isRelatedArticle = false;
    public boolean isDeepLink = false;
    public boolean isMpm = false;
    public boolean isFromBookmark = false;
    public String searchKeyword = null;
    /**
     * utmParams and itmParams are sent with the next page log and then set to null;
     * pendingItmParams is sent with the first video progress log and then set to null, so each set
     * is reported once.
     */
    public HashMap<String, String> utmParams;
    public HashMap<String, String> itmParams;
    public HashMap<String, String> pendingItmParams;
    /**
     * Whether the video is currently in its half-size state; updateVideoTranslation animates only
     * when this flips.
     */
    public boolean isOverlayDimmed;
    public boolean isTablet = false;
    /**
     * Holds the entitlement subscription; an empty or null set is the signal for onResume and
     * refreshOnSelect to subscribe again.
     */
    public CompositeDisposable disposables;
    public Disposable userEntitlementDisposable;

    /**
     * Related items collected by the "more" button; when non-empty it replaces the model's related
     * list on the next layout build, so a rebuild keeps what was already loaded.
     */
    public ArrayList<ArticleListModel> extraRelatedNews = new ArrayList<>();

    /**
     * Facebook CallbackManager that receives results forwarded from onActivityResult.
     */
    public CallbackManager callbackManager;

    /**
     * Cached logging model built lazily by getSideMenuLoggingModel; reset to null in onViewCreated
     * so a recreated view builds it again.
     */
    public SideMenuModel sideMenuLoggingModel = null;
    public VideoControllerView videoControllerView;
    /**
     * Injected lazily in updateDataByNetwork when the activity supplies a component; disposed and
     * cleared in onDestroyView.
     */
    @Inject
    public GetArticle getArticleUseCase;

    /**
     * Playback state handed in from outside (for example after full screen); used by
     * updateDetailLayout, onAutoStartVideo and judgeCurrentVideoIsContinuePlay, and cleared once
     * applied.
     */
    public VideoStatus pendingVideoStatus;
    /**
     * The single live in-article ad view; addInArticleBlock destroys the previous one before
     * creating a new one.
     */
    public PublisherAdView inArticleAdView;
    /**
     * Set by the controller's pause and start buttons; blocks autoplay and makes a newly loaded
     * video pause again.
     */
    public boolean paused;

    /**
     * One-shot listener: it removes itself on the first layout change and then snaps the video to
     * the size that matches the current scroll, without animation; onResume adds it again.
     */
    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            v.removeOnLayoutChangeListener(this);
            updateVideoTranslation(true);
        }
    };
    /**
     * Shared by the comment button, its container, the comment list and the TW comment button, so
     * every entry point opens the same comment page.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            onComment();
        }
    };
    /**
     * Cleared in onPause and set back to true after each qualifying video start, so on the
     * isTWN/isTWML flavours the first ad start after a pause is not logged again.
     */
    public boolean shouldLogComScore = true;
    /**
     * True until the first eligible photo is drawn; that photo gets the KeyFrameImageView
     * treatment and the flag drops to false for the rest of the layout.
     */
    public boolean useKeyFrameNext = true;
    /**
     * Limits the parent's fade-in banner to once per page selection; onPageNotSelected clears it.
     */
    public boolean hasShownFadeBanner = false;
    public GradientDrawable coverBackground;

    /**
     * Falls back to NOT_CONFIRMED while no detail model is loaded, so callers never get null from
     * an empty page.
     */
    public ArticleListModel.AdultUserConfirmed getAdultConfirmed() {
        if(getArticleDetailModel() != null) {
            return getArticleDetailModel().getAdultUserConfirmed();
        }
        return ArticleListModel.AdultUserConfirmed.NOT_CONFIRMED;
    }

    public ArticleDetailModel getArticleDetailModel() {
        return articleDetail;
    }

    /**
     * Stores the choice on the loaded model; only a CONFIRMED_ABOVE_18 choice is reported to the
     * parent, with this page's own selectedPosition.
     */
    public void setAdultConfirmed(int adultPosition, ArticleListModel.AdultUserConfirmed adultConfirmed) {
        if(getArticleDetailModel() != null) {
            getArticleDetailModel().setAdultUserConfirmed(adultConfirmed);
        }

        Fragment parentFragment = getParentFragment();
        if(adultConfirmed == ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18 &&
                parentFragment instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment)parentFragment).onAdultSelected(selectedPosition);
        }
    }

    public MotherLodeVideoView getVideoView() {
        return videoView;
    }

    /**
     * Returns this so the call can be chained while the fragment is being set up.
     */
    public ArticleDetailFragment setMediaGroup(ArticleListModel.MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
        return this;
    }

    /**
     * Only stored here; the status is applied later when the layout is built and when the player
     * finishes loading.
     */
    public void setVideoStatus(VideoStatus videoStatus) {
        pendingVideoStatus = videoStatus;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_article_detail;
    }

    @Override
    public void onViewCreated(View view) {
        // Missing string keys stay null, except the side menu, which defaults to the landing page,
        // and the news category, which defaults to an empty string.
        if(getArguments() != null) {
            Bundle bundle = getArguments();
            article = bundle.getParcelable("arg_article");
            articleId = bundle.getString("arg_article_id");
            arcId = bundle.getString("arg_arc_id");
            oldArticleId = bundle.getString("arg_old_article_id");
            sideMenuId = bundle.getString("arg_side_menu_id", Constants.getLandingPageId());
            newsCategoryId = bundle.getString("arg_news_category_id", "");
            newCategoryList = bundle.getParcelableArrayList("arg_new_category_array_list");
            themeId = bundle.getString("arg_theme_id");
            oldArticleIssueDate = bundle.getString("arg_old_article_issue_date");
            isVideoPage = bundle.getBoolean("arg_is_video_page", false);
            selectedPosition = bundle.getInt("arg_article_selected_position", 0);
            // The stored ordinal indexes the enum values; a missing key reads as 0 and so selects
            // the first constant.
            adultConfirmed = ArticleListModel.AdultUserConfirmed.values()[bundle.getInt("arg_confirmed_adult")];
            sideMenuLoggingModel = null;
        }

        refreshLayout = (NestedScrollViewSwipeRefreshLayout) mCreatedView.findViewById(R.id.fragment_article_details_refresh_layout);
        scrollContainer = (ScrollView) mCreatedView.findViewById(R.id.fragment_article_details_scrollContainer);
        contentContainer = (ViewGroup) mCreatedView.findViewById(R.id.vgArticleContentDetail);
        errorContainer = (ViewGroup) mCreatedView.findViewById(R.id.vgErrorContainer);
        voteProgressBar = (ProgressBar) mCreatedView.findViewById(R.id.progress_bar_voting);

        loadingBar = (ProgressBar) mCreatedView.findViewById(R.id.progressbar_network_loading);

        contentLayout = (LinearLayout) mCreatedView.findViewById(R.id.ll_content);

        videoView = (MotherLodeVideoView) mCreatedView.findViewById(R.id.videoView);
        titleView = (BaseSelectableTextView) mCreatedView.findViewById(R.id.tv_title);
        subTitleView = (BaseSelectableTextView) mCreatedView.findViewById(R.id.tv_sub_title);
        categoryView = (TextView) mCreatedView.findViewById(R.id.tv_cat);
        videoContainer = (ViewGroup) mCreatedView.findViewById(R.id.videoContainer);
        imageContainer = (ViewGroup) mCreatedView.findViewById(R.id.imageContainer);
        RelativeLayout followLayout = (RelativeLayout) mCreatedView.findViewById(R.id.rl_follow);
        timeView = (TextView) mCreatedView.findViewById(R.id.tv_time);
        viewCountView = (TextView) mCreatedView.findViewById(R.id.tv_view);
        viewIcon = (ImageView) mCreatedView.findViewById(R.id.iv_view);
        commentButtonContainer = (ViewGroup) mCreatedView.findViewById(R.id.vgCommentBtn);
        commentCountView = (TextView) mCreatedView.findViewById(R.id.tv_comment);
        videoMaskView = (AspectRatioImageView) mCreatedView.findViewById(R.id.iv_video_mask);
        relatedNewsLayout = (LinearLayout) mCreatedView.findViewById(R.id.vgRelatedNews);
        adLayer = (LinearLayout) mCreatedView.findViewById(R.id.ad_article_detials_layer);
        voteTitleView = (TextView)mCreatedView.findViewById(R.id.vote_title);
        voteButton = (Button)mCreatedView.findViewById(R.id.vote_btn);
        voteLayout = (LinearLayout)mCreatedView.findViewById(R.id.ll_vote);
        voteContentLayout = (LinearLayout)mCreatedView.findViewById(R.id.ll_vote_content);
        commentButtonLayout = (LinearLayout)mCreatedView.findViewById(R.id.commentBtn);
        gigyaCommentLayout = (LinearLayout)mCreatedView.findViewById(R.id.ll_gigya_comment);
        gigyaCommentCountView = (TextView)mCreatedView.findViewById(R.id.tv_gigya_comment_count);

        commentCountText = (TextView)mCreatedView.findViewById(R.id.commentCount);
        commentContainer = (ViewGroup)mCreatedView.findViewById(R.id.vgCommentContainer);
        playButton = (ImageView) mCreatedView.findViewById(R.id.iv_play);
        videoSurfaceContainer = (ViewGroup) mCreatedView.findViewById(R.id.videoSurfaceContainer);
        shareBar = (ViewGroup) mCreatedView.findViewById(R.id.vgShareBar);
        coverView = mCreatedView.findViewById(R.id.cover_content_block);
        videoContainerLayout = (LinearLayout) mCreatedView.findViewById(R.id.videoContainerll);
        videoTitleView = (TextView) mCreatedView.findViewById(R.id.tv_video_title);

        // Video pages and article pages use different gradient drawables behind the content-block
        // cover.
        if(!isVideoPage) {
            coverBackground = (GradientDrawable) getResources().getDrawable(R.drawable.bg_gradient_white_pv);
        } else {
            coverBackground = (GradientDrawable) getResources().getDrawable(R.drawable.bg_gradient_white_vv);
        }
        coverView.setBackground(coverBackground);

        //Set scroll listener
        scrollContainer.setOnScrollChangeListener(new ArticleScrollListener(this));
        refreshLayout.setScrollView(scrollContainer);

        refreshLayout.setOnRefreshListener(new ArticleRefreshListener(this));
        // Pull-to-refresh is disabled on video pages, and their text content areas are hidden so
        // only the video part shows.
        refreshLayout.setEnabled(!isVideoPage);
        if(isVideoPage) {
            contentLayout.setVisibility(View.GONE);
            contentContainer.setVisibility(View.GONE);
        }
        // hasUserInteractive is true only when this is a video page at the parent's selected index
        // and the parent says it was opened by the user; the parent flag is then cleared so no
        // other page picks it up.
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null
                && parentFragment instanceof ArticleDetailContainerFragment) {
            ArticleDetailContainerFragment detailFragment = ((ArticleDetailContainerFragment)parentFragment);
            boolean openByUser = (detailFragment.getSelectedIndex() == selectedPosition && detailFragment.isOpenByUser());
            hasUserInteractive = isVideoPage ? openByUser : false;
            //Clear open by user flag
            if(openByUser) {
                detailFragment.setOpenByUser(false);
            }
        }

        // The controller is anchored to the video surface and drives this fragment as its media
        // player, which forwards to videoView.
        videoControllerView = new VideoControllerView(getActivity());
        videoControllerView.setAnchorView(videoSurfaceContainer);                  // anchor View
        videoControllerView.setMediaPlayer(this);
        videoControllerView.setHasUserInteractive(hasUserInteractive);

        commentButtonLayout.setOnClickListener(commentClickListener);
        commentButtonContainer.setOnClickListener(commentClickListener);

        // The line share button exists in every layout but is shown and wired only on the isTWN
        // and isTWML flavours.
        if (Utils.isTWN() || Utils.isTWML()) {
            View lineBtn = findViewById(R.id.btn_line_share);
            lineBtn.setVisibility(View.VISIBLE);
            lineBtn.setOnClickListener(new ShareClickListener(this));
        }

        videoMaskView.setOnClickListener(new UnmuteClickListener(this));

        coverView.findViewById(R.id.cover_login_btn).setOnClickListener(new LoginClickListener(this));
        coverView.findViewById(R.id.subscribe_btn).setOnClickListener(new SubscribeClickListener(this));

        callbackManager = CallbackManager.Factory.create();

        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).toolbarShadow.setVisibility(View.VISIBLE);
        }

        // Display settings and the parent's flags are read before the data request starts.
        loadDisplaySettings();
        getData();
    }

    /**
     * Sizes example: a marginUnit of 15 px gives doubleMargin 30, tripleMargin 45 and halfMargin 7
     * through integer division.
     */
    public final void loadDisplaySettings() {
        isTablet = getResources().getBoolean(R.bool.isTablet);
        if(!isVideoPage) {
            fontSize = SettingManager.getInstance().getPreferenceFontSize();
            lineHeight = SettingManager.getInstance().getPreferenceLineHeight();
        } else {
            //Fixed sizes for the video page
            fontSize = 18;
            lineHeight = 10;
        }
        marginUnit = Math.round(getResources().getDimension(R.dimen.default_margin_unit));
        doubleMargin = marginUnit * 2;
        tripleMargin = marginUnit * 3;
        halfMargin = marginUnit / 2;

        // isMpm holds only for the page at the parent's selected index, and the parent's MPM flag
        // is cleared right after, so neighbouring pages created later read false.
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null && parentFragment instanceof ArticleDetailContainerFragment) {
            ArticleDetailContainerFragment detailFragment = (ArticleDetailContainerFragment)parentFragment;
            isDeepLink = detailFragment.isDeepLink();
            isRelatedArticle = detailFragment.isRelatedArticle();
            isMpm = detailFragment.isMPM() && selectedPosition == detailFragment.getSelectedIndex();
            isFromBookmark = detailFragment.isFromBookmark();
            searchKeyword = detailFragment.getSearchKeyword();
            utmParams = detailFragment.getUtmParams();
            itmParams = detailFragment.getItmParams();

            // Both itmParams and pendingItmParams receive what getItmParams returns; the first is
            // consumed by page logging, the second by the first video progress log.
            pendingItmParams = detailFragment.getItmParams();
            detailFragment.setMPM(false);
        }
    }

    /**
     * Reloads sizes and refetches only when a layout has already been built from loaded data;
     * before that, the first build will use the new sizes anyway.
     */
    public void onFontSizeChange() {
        loadDisplaySettings();
        if (articleDetail != null && isDetailLayoutUpdated) {
            getData();
        }
    }

    @Override
    public void showErrorRetryView() {
        if (getActivity() == null || getView() == null) {
            return;
        }
        if (errorContainer == null){
            return;
        }
        // The refresh layout stays hidden until updateDetailLayout makes it visible again after a
        // successful load.
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        loadingBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        View retryView = errorContainer.findViewById(R.id.btn_retry);
        retryView.setVisibility(View.VISIBLE);
        // Retry swaps the error view for the loading bar and starts the load again.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingBar.setVisibility(View.VISIBLE);
                errorContainer.setVisibility(View.GONE);
                getData();
            }
        });
    }

    @Override
    public void showEmptyView() {
        if (getActivity() == null || getView() == null) {
            return;
        }
        if (errorContainer == null){
            return;
        }
        refreshLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        loadingBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        TextView errorTitleView = (TextView) errorContainer.findViewById(R.id.tvError);
        // Same as the error view but with the no-content message, used when the loaded model is
        // null.
        errorTitleView.setText(R.string.error_no_content);
        View retryView = errorContainer.findViewById(R.id.btn_retry);
        retryView.setVisibility(View.VISIBLE);
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingBar.setVisibility(View.VISIBLE);
                errorContainer.setVisibility(View.GONE);
                getData();
            }
        });
    }

    @Override
    public void updateDataByNetwork() {
        // Video adverts and every video page build their detail from the list item itself with no
        // network call and go straight to refreshOnSelect.
        if (article != null && (article.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT || article.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER || isVideoPage)) {
            articleDetail = new ArticleDetailModel(article);
            refreshOnSelect();
            return;
        }

        ArticleDetailApi articleDetailApi = new ArticleDetailApi();
        articleDetailApi.setMlArticleId(articleId);
        articleDetailApi.setBrandArticleId(oldArticleId);
        articleDetailApi.setIssueId(oldArticleIssueDate);
        // A themed page sends an empty side menu ID instead of its own.
        if(!TextUtils.isEmpty(themeId)) {
            articleDetailApi.setSideMenuId("");
        } else {
            articleDetailApi.setSideMenuId(sideMenuId);
        }
        Fragment parentFragment = getParentFragment();
        // Related-article pages pass the ID of the article they were opened from.
        if(parentFragment != null
                && parentFragment instanceof ArticleDetailContainerFragment
                && ((ArticleDetailContainerFragment)parentFragment).isRelatedArticle()) {
            String relatedMLArticleId = ((ArticleDetailContainerFragment)parentFragment).getFromRelatedMLArticleId();
            articleDetailApi.setFromRelatedMLArticleId(relatedMLArticleId);
        }

        // The fixed side menu ID "10009" marks the request with setIsColumn.
        if (parentFragment != null
                && parentFragment instanceof ArticleDetailContainerFragment
                && TextUtils.equals(sideMenuId, "10009")) {
            articleDetailApi.setIsColumn();
        }

        articleDetailApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                showErrorRetryView();
            }

            @Override
            public void onResponse(String response) {
                String dataString = response;

                // With the FAKE_DATA_DETAIL switch on, the response body is replaced by the
                // bundled articledetails.json asset before parsing.
                if (SplashScreenActivity.FAKE_DATA_DETAIL) {
                    dataString = Utils.readTextfileFromAssets(getActivity(), "articledetails.json");
                }
                onArticleDetailLoaded(ArticleManager.getInstance().buildArticleDetailModels(dataString));
            }
        });

        //Clear cache
        if(refreshLayout.isRefreshing()){
            APICacheManager.getInstance().clearCache(articleDetailApi.getAPIFullPath());
        }

        // The Arc path picks the first non-empty ID in this order: the argument arcId, the loaded
        // detail's, the list item's, articleId, and finally oldArticleId with a "1_" prefix.
        if(StartUpV3Repository.INSTANCE.isUseArcArticleEnable()) {
            String arcId = null;
            if(StartUpV3Repository.INSTANCE.isUseArcArticleEnable() && !TextUtils.isEmpty(this.arcId)) {
                arcId = this.arcId;
            } else if (articleDetail != null && !TextUtils.isEmpty(articleDetail.getArcId())) {
                arcId = articleDetail.getArcId();
            } else if (article != null && !TextUtils.isEmpty(article.getArcId())) {
                arcId = article.getArcId();
            } else if (!TextUtils.isEmpty(articleId)) {
                arcId = articleId;
            } else if (!TextUtils.isEmpty(oldArticleId)) {
                arcId = "1_" + oldArticleId;
            }

            // With no ID, or no use case even after trying to inject one from the activity's
            // component, nothing is requested on this path.
            if (!TextUtils.isEmpty(arcId)) {
                if (getArticleUseCase == null && getActivity() instanceof DaggerActivityComponentProvider) {
                    ((DaggerActivityComponentProvider) getActivity()).getDaggerActivityComponent().inject(this);
                }
                if (getArticleUseCase != null) {
                    getArticleUseCase.execute(new GetArticle.Params(arcId, articleDetailApi.createArcQueryMap()), new ArticleDetailObserver(this, arcId));
                }
            }
        } else {
            // The Volley request is kept so onDestroyView can cancel it.
            articleDetailRequest = articleDetailApi.getAPIData();
        }
    }

    /**
     * Results that arrive while the fragment is not visible are dropped, so no model is stored and
     * no view is touched.
     */
    public void onArticleDetailLoaded(ArticleDetailModel model) {
        if(isVisible()) {
            articleDetail = model;
            if (articleDetail != null) {
                if (adultConfirmed != null) {
                    articleDetail.setAdultUserConfirmed(adultConfirmed);
                }

                // The parent's current list item gets the detail's logging data only when this
                // page is the selected one.
                Fragment parentFragment = getParentFragment();
                if(parentFragment != null
                        && parentFragment instanceof ArticleDetailContainerFragment
                        && isPageSelected
                        && articleDetail.getLogging() != null) {
                    ((ArticleDetailContainerFragment) parentFragment).getCurrentArticleListModel().setLogging(articleDetail.getLogging());
                }

                // Replacing article and clearing the built flag makes the next refreshOnSelect
                // rebuild the whole layout; clearing the player path makes the video start fresh
                // from the new data.
                article = articleDetail;
                isDetailLayoutUpdated = false;
                if(videoView != null) {
                    videoView.clearCurrentPath();
                }
                // Builds at once only if the page is selected; otherwise onPageSelected builds it
                // later.
                refreshOnSelect();
            } else {
                showEmptyView();
            }
        }
    }

    /**
     * refreshOnSelect passes true here when the cached entitlement level is a meter, hard or trial
     * block.
     */
    public final void logPage(boolean isFirstLoad) {
        if (!TextUtils.isEmpty(arcId)) {
            articleDetail.setArcId(arcId);
        }

        // Article pages log each time; the UTM and ITM maps are cleared after the call so later
        // logs of the same page omit them.
        if(!isVideoPage) {
            LoggingCentralTracker.getInstance().loggingPage(articleDetail, getSideMenuLoggingModel(), isDeepLink, isRelatedArticle, (isMpm ? "MPM" : null),
                    searchKeyword, utmParams, false, itmParams, isFirstLoad);
            utmParams = null;
            itmParams = null;
        } else if(getParentFragment() != null && getParentFragment() instanceof ArticleDetailContainerFragment
                && !((ArticleDetailContainerFragment)getParentFragment()).needRefresh) {
            ((ArticleDetailContainerFragment)getParentFragment()).needRefresh = true;
            LoggingCentralTracker.getInstance().loggingPage(articleDetail, getSideMenuLoggingModel(), isDeepLink, isRelatedArticle, (isMpm ? "MPM" : null),
                    searchKeyword, utmParams, true, itmParams, isFirstLoad);
            utmParams = null;
            itmParams = null;
        }
    }

    /**
     * Built once and cached: from the side menu entry when a side menu ID exists, otherwise from
     * the news category, then decorated with the parent's custom category and archive details.
     */
    public SideMenuModel getSideMenuLoggingModel() {
        if(sideMenuLoggingModel == null) {
            if (!TextUtils.isEmpty(sideMenuId)) {
                sideMenuLoggingModel = CloneUtils.useGson(SideMenuManager.getInstance().getMenuItem(sideMenuId));
                // On the landing page with a category list, the display name is replaced by the
                // landing page category's name.
                if (!Utils.isCollectionEmpty(newCategoryList) && sideMenuId.equals(Constants.getLandingPageId())) {
                    NewCategory newCategoryObject = NewsCategoryRepository.INSTANCE.getNewCategoryObject(newCategoryList, Constants.getLandingPageNewCategoryId());
                    sideMenuLoggingModel.setDisplayName(newCategoryObject.getName());
                }

            } else {
                NewCategory newsCategoryModel = NewsCategoryRepository.INSTANCE.getNewCategoryObject(newCategoryList, newsCategoryId);

                sideMenuLoggingModel = SideMenuManager.getInstance().setNewCategoryToSideMenu(newsCategoryModel);
            }

            Fragment parentFragment = getParentFragment();
            if (parentFragment != null
                    && parentFragment instanceof ArticleDetailContainerFragment) {

                ArticleDetailContainerFragment detailContainerFragment = (ArticleDetailContainerFragment) parentFragment;

                // A custom category appends its name to the display name, for example "News" and
                // "Local" give "News/Local", and copies its five pixel fields over the menu's.
                String customCatId = detailContainerFragment.getCustomCatId();
                if (!TextUtils.isEmpty(customCatId)) {
                    MySectionSubCat mySectionSubCatModel = MySectionManager.getInstance().getMySectionSubCatModel(customCatId);
                    sideMenuLoggingModel.setDisplayName(sideMenuLoggingModel.getDisplayName() + "/" + mySectionSubCatModel.getDisplayName());

                    sideMenuLoggingModel.setPixelChannel(mySectionSubCatModel.getPixelChannel())
                            .setPixelSection(mySectionSubCatModel.getPixelSection())
                            .setPixelCategory(mySectionSubCatModel.getPixelCategory())
                            .setPixelContent(mySectionSubCatModel.getPixelContent())
                            .setPixelNewsType(mySectionSubCatModel.getPixelNewsType());
                }

                // Archive pages also carry the archive menu ID and issue ID into logging.
                if (!TextUtils.isEmpty(detailContainerFragment.getArchiveSideMenuId())) {
                    sideMenuLoggingModel.setArchiveSideMenuId(detailContainerFragment.getArchiveSideMenuId());
                    sideMenuLoggingModel.setIssueId(detailContainerFragment.getIssueId());
                }
            }
        }

        return sideMenuLoggingModel;
    }

    @Deprecated
    public void resetOnly18PlusArticleConfirmStatus() {
        // Only 18+ articles are reset to NOT_CONFIRMED; other articles keep their state.
        if (getArticleDetailModel() != null && getArticleDetailModel().is18Plus()) {
            getArticleDetailModel().setAdultUserConfirmed(
                    ArticleListModel.AdultUserConfirmed.NOT_CONFIRMED);
        }
    }

    public boolean is18Plus() {
        if (getArticleDetailModel() != null && getArticleDetailModel().is18Plus()) {
            return true;
        }
        return false;
    }

    @Deprecated
    public void initAdultWarning(ArticleListModel.AdultUserConfirmed confirmed) {
        LogUtil.INFO(TAG, "initAdultWarning+ adultViewParent:" + confirmed);
        ViewGroup adultViewParent = videoContainer;
        if (adultViewParent == null) return;


        final View adultLayer = adultViewParent.findViewById(R.id.ll_adult);
        if (confirmed
                == ArticleListModel.AdultUserConfirmed.NOT_CONFIRMED) {

                adultLayer.setVisibility(View.VISIBLE);
                adultViewParent.findViewById(R.id.ll_adult_btn).setVisibility(View.VISIBLE);
                adultViewParent.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        // Allowing hides the layer, lifts the cancel flag and sets mute (always
                        // muted on list pages, stored preference on video pages) before the parent
                        // is told and the player starts.
                        if (id == R.id.btn_allow_adult) {
                            adultLayer.setVisibility(View.GONE);
                            //Article detail video view
                            if(videoView != null) {
                                videoView.setCanceled(false);
                                if(!isVideoPage) {
                                    //video list is always muted
                                    videoView.setMute(true);
                                }
                                else {
                                    //Default article view is not always mute
                                    videoView.setMute(PrefsManager.getBoolean("arg_is_mute_on", false));
                                }
                            }

                            //Article Listing video view
                            Fragment parentFragment = getParentFragment();
                            if(parentFragment instanceof ArticleDetailContainerFragment) {
                                ((ArticleDetailContainerFragment) parentFragment).onAdultSelected(selectedPosition);

                                if(!isVideoPage) {
                                    //video list is always muted
                                    ((ArticleDetailContainerFragment) parentFragment).setMute(true);
                                } else {
                                    // On video pages the parent's mute is left alone, and the
                                    // player follows the stored preference only when that key has
                                    // been saved.
                                    if(PrefsManager.contains("arg_is_mute_on")) {
                                        videoView.setMute(PrefsManager.getBoolean("arg_is_mute_on", false));
                                    }
                                }
                            }

                            showVideoPlayer();
                        } else if (id == R.id.btn_denied_adult) {
                            videoContainer.findViewById(R.id.ll_adult_btn).setVisibility(View.GONE);
                            videoContainer.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);
                        }
                    }
                };
                adultLayer.findViewById(R.id.btn_allow_adult).setOnClickListener(onClickListener);
                adultLayer.findViewById(R.id.btn_denied_adult).setOnClickListener(onClickListener);

        } else if (confirmed
                == ArticleListModel.AdultUserConfirmed.CONFIRMED_BELOW_18) {
            adultLayer.setVisibility(View.VISIBLE);
            videoContainer.findViewById(R.id.ll_adult_btn).setVisibility(View.GONE);
            videoContainer.findViewById(R.id.txt_adult_warning).setVisibility(View.VISIBLE);
        } else {
            adultLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void playNext() {
        LogUtil.DEBUG(TAG, "isNeedPreRoll: " + VideoAdManager.getInstance().isNeedPreRoll());

        // The sharing URL is set as the ad description URL before any ad tag is built.
        if(articleDetail != null) {
            CustomParamManager.getInstance().setDescriptionUrl(articleDetail.getSharingUrl());
        }

        // Ad decisions run in order preroll, then instream; each branch returns right after
        // requesting an ad, so content is not started by this call.
        if (getArticleDetailModel().isEnableAD()) {
            // On the isTWN/isTWML flavours video pages use the separate TW preroll flag; all other
            // pages use the general one.
            if ((Utils.isTWN() || Utils.isTWML()) && isVideoPage) {
                if (VideoAdManager.getInstance().isNeedTwPreRoll()) {
                    String prerollAdTag = getPrerollAdTag(this.sideMenuId, this.themeId, this.newsCategoryId, getSideMenuLoggingModel(), this.articleDetail);

                    if (!TextUtils.isEmpty(prerollAdTag)) {
                        videoView.requestPreroll(prerollAdTag);
                        // The need flag is cleared whether or not a tag was found, so the preroll
                        // check is not repeated for this video; after a preroll, instream is
                        // forced to be skipped.
                        VideoAdManager.getInstance().setNeedTwPreroll(false);

                        VideoAdManager.getInstance().setForceSkipInstream(true);

                        return;

                    }
                    VideoAdManager.getInstance().setNeedTwPreroll(false);
                }
            } else {
                if (VideoAdManager.getInstance().isNeedPreRoll()) {
                    String prerollAdTag = getPrerollAdTag(this.sideMenuId, this.themeId, this.newsCategoryId, getSideMenuLoggingModel(), this.articleDetail);

                    if (!TextUtils.isEmpty(prerollAdTag)) {
                        videoView.requestPreroll(prerollAdTag);
                        VideoAdManager.getInstance().setNeedPreroll(false);

                        VideoAdManager.getInstance().setForceSkipInstream(true);

                        return;

                    }
                    VideoAdManager.getInstance().setNeedPreroll(false);
                }
            }

            // The isTWN flavour looks the instream tag up under the "PreRoll" slot and checks it
            // with isNeedTwInstream; other flavours use the "InStream" slot.
            if(Utils.isTWN()) {
                AdTagModels.AdTag adTag;
                if (!TextUtils.isEmpty(sideMenuId)) {
                    adTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "PreRoll");
                } else {
                    adTag = AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "PreRoll");
                }

                if (VideoAdManager.getInstance().isNeedTwInstream(adTag)) {
                    String instreamAdTag = adTag.getInstreamAdTag(getSideMenuLoggingModel(), articleDetail);
                    if (!TextUtils.isEmpty(instreamAdTag)) {
                        videoView.requestInstream(instreamAdTag);
                        return;
                    }
                }
            } else {
                AdTagModels.AdTag adTag;
                if (!TextUtils.isEmpty(sideMenuId)) {
                    adTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "InStream");
                } else {
                    adTag = AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "InStream");
                }

                LogUtil.DEBUG(TAG, "isNeedInstream: " + VideoAdManager.getInstance().isNeedInstream(adTag));
                LogUtil.DEBUG(TAG, "getInstreamCounter: : " + VideoAdManager.getInstance().getInstreamCounter());

                if (VideoAdManager.getInstance().isNeedInstream(adTag)) {
                    String instreamAdTag = adTag.getInstreamAdTag(getSideMenuLoggingModel(), articleDetail);
                    if (!TextUtils.isEmpty(instreamAdTag)) {
                        videoView.requestInstream(instreamAdTag);
                        return;
                    }
                }
            }

            // Reached only when no ad was requested, so the force-skip flag is cleared before
            // content plays.
            VideoAdManager.getInstance().setForceSkipInstream(false);
        }

        // The video is picked again from scratch; a player path equal to its URL is taken to mean
        // this content has already played, which leads to the postroll or the next video instead
        // of a replay.
        mediaGroup = null;
        initMediaGroup();
        if (mediaGroup != null) {
            if(TextUtils.equals(mediaGroup.getUrl(), videoView.getCurrentPath())) {
                playNextArticleVideo();
            } else {
                _playContent();
            }
        }
    }

    @Override
    public void playNextArticleVideo() {
        // Postroll plays only when it is still owed and the article allows ads; otherwise the next
        // video starts at once.
        if (VideoAdManager.getInstance().isNeedPostRoll() && getArticleDetailModel().isEnableAD()) {
            playPostrollVideo();
        } else {
            startNextVideo();
        }
    }

    /**
     * Does nothing while a video is already chosen; otherwise it takes the preferred video from
     * article, falling back to the detail model (and adopting it as article), and resets progress
     * and the pixel player ID for the new video.
     */
    public void initMediaGroup() {
        if(mediaGroup == null) {
            mediaGroup = article.getUserPreferenceVideo();
            if(mediaGroup == null && articleDetail != null) {
                article = articleDetail;
                mediaGroup = article.getUserPreferenceVideo();
            }
            if(mediaGroup != null) {
                mediaGroup.resetVideoProgress();
                PixelTrackerHelper.resetPlayerId();
            }
        }
    }

    public void playPostrollVideo() {
        AdTagModels.AdTag adTag;
        String adTagUrl;

        // Related articles use the related-news postroll tag; other pages use the side menu tag,
        // or the news category tag when no side menu ID exists.
        if (isRelatedArticle) {
            adTag = AdTagManager.getInstance().getRelatedNewsDetailAdTag("PostRoll");
            adTagUrl = adTag.getPostrollAdTag(getSideMenuLoggingModel(), articleDetail);
        } else {
            if (!TextUtils.isEmpty(sideMenuId)) {
                adTag = AdTagManager.getInstance().getAdTag(sideMenuId, this.themeId, "PostRoll");
                adTagUrl = adTag.getPostrollAdTag(getSideMenuLoggingModel(), articleDetail);
            } else {
                adTag = AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "PostRoll");
                adTagUrl = adTag.getPostrollAdTag(getSideMenuLoggingModel(), articleDetail);
            }
        }

        // On list pages onMediaComplete stored the mute state and unmuted; that stored state is
        // put back on both the parent and the player before the postroll.
        Fragment parentFragment = getParentFragment();
        if (!isVideoPage && parentFragment instanceof ArticleDetailContainerFragment) {

            ((ArticleDetailContainerFragment) parentFragment).setMute(muteBeforePostroll);
            videoView.setMute(muteBeforePostroll);
        }

        // Without a postroll URL the flag is cleared and the next video starts, so the page never
        // waits on a missing ad.
        if (!TextUtils.isEmpty(adTagUrl)) {
            videoView.requestPostroll(adTagUrl);
            VideoAdManager.getInstance().setNeedPostroll(false);
        } else {
            VideoAdManager.getInstance().setNeedPostroll(false);
            startNextVideo();
        }
    }

    public void _playContent() {
        initMediaGroup();

        if (mediaGroup != null) {
            // A video advert article with ads enabled plays through the advert path; everything
            // else plays as content.
            if (article.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT && getArticleDetailModel().isEnableAD()) {
                videoView.playVideoAdvert(mediaGroup.getUrl());
            } else {
                videoView.playContent(mediaGroup.getUrl());
            }

            videoView.resetPreviousVideoLoadingFinishFlag();
        }
    }

    /**
     * Puts the page back to its poster state; on a video page with auto-next on, the parent moves
     * to the next video page.
     */
    public void startNextVideo() {
        videoView.clearCurrentPath();
        videoView.setVisibility(View.GONE);
        videoTitleView.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        videoMaskView.setVisibility(View.VISIBLE);
        if (isVideoPage && SettingManager.getInstance().isAutoNextOn()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof ArticleDetailContainerFragment) {
                ((ArticleDetailContainerFragment) parentFragment).toNextVideoPage(true);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A loaded model is shown as soon as the page becomes selected; the player is told in any
     * case.
     */
    public void onPageSelected() {
        isPageSelected = true;
        if(articleDetail != null) {
            refreshOnSelect();
        }

        if(videoView != null) {
            videoView.onPageSelected();
        }
    }

    public void onAutoStartVideo() {
        // Autoplay needs the views, an uncancelled player, no user pause and a selected page, plus
        // a resumed fragment and at least one video in the model.
        if(videoMaskView != null && playButton != null && videoView != null && !videoView.isCanceled() && !paused && isPageSelected) {
            if(articleDetail != null && articleDetail.getMediaGroupFilterByVideoType().size() > 0 && isResumed()) {
                // A player that already has a path resumes where it is instead of starting over.
                if (!TextUtils.isEmpty(videoView.getCurrentPath())) {
                    playButton.setVisibility(View.GONE);
                    videoMaskView.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    videoTitleView.setVisibility(View.VISIBLE);
                    videoView.resume();
                } else {
                    ArticleListModel.MediaGroup video360p = articleDetail.getVideo360p();
                    // A new start needs a playable 360p URL, no content-block cover, and either
                    // the autoplay setting or a video page.
                    if (video360p != null && !TextUtils.isEmpty(video360p.getUrl()) && !isCoverShowing()
                            && (SettingManager.getInstance().isAutoPlay(getActivity()) || isVideoPage)) {
                        // Starts after 200 ms and checks selection again, since the user may have
                        // swiped away in the meantime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isPageSelected) {

                                    Fragment parentFragment = getParentFragment();

                                    if (parentFragment != null && parentFragment instanceof ArticleDetailContainerFragment) {

                                        ArticleDetailContainerFragment detailFragment = ((ArticleDetailContainerFragment)parentFragment);

                                        // A last position above zero saved by the parent (for
                                        // example before opening comments) is restored.
                                        int pos = detailFragment.getVideoLastPos();
                                        if ( pos > 0) {
                                            videoView.setSavedVideoPosition(pos);
                                        }
                                        // With a pending status the parent's current mute is kept;
                                        // otherwise list pages start muted and video pages follow
                                        // the stored preference; the player then takes the
                                        // parent's value.
                                        if (pendingVideoStatus != null) {
                                            detailFragment.setMute(detailFragment.getMute());
                                        } else {
                                            if(!isVideoPage) {
                                                //video list is always muted
                                                detailFragment.setMute(true);
                                            }
                                            else {
                                                //Default article view is not always mute
                                                detailFragment.setMute(PrefsManager.getBoolean("arg_is_mute_on", false));
                                            }
                                        }
                                        videoView.setMute(detailFragment.getMute());
                                    }

                                    // A pending status with a path plays that exact video type and
                                    // path, so an ad or content clip in progress continues;
                                    // otherwise the normal start path runs.
                                    if (pendingVideoStatus != null && !TextUtils.isEmpty(pendingVideoStatus.getVideoPath())) {

                                        mediaGroup = pendingVideoStatus.getMediaGroup();

                                        videoView.play(pendingVideoStatus.getVideoType(), pendingVideoStatus.getVideoPath());
                                        playButton.setVisibility(View.GONE);
                                        videoMaskView.setVisibility(View.GONE);
                                        videoView.setVisibility(View.VISIBLE);
                                        videoTitleView.setVisibility(View.VISIBLE);

                                    } else {

                                        showVideoPlayer();
                                    }
                                }
                            }
                        }, 200);

                    }
                }
                // Registered whenever the outer checks pass, even if no playback branch ran;
                // volume-up unmutes both the player and the parent.
                if(getActivity() instanceof MainActivity)
                {
                    ((MainActivity)getActivity()).setOnKeyListener(new BaseNavigationFragmentActivity.OnKeyListener() {
                        @Override
                        public void onKey(int keyCode, KeyEvent event) {

                            switch (keyCode) {

                                case KeyEvent.KEYCODE_VOLUME_UP:
                                    if(videoView != null) {
                                        videoView.setMute(false);

                                        Fragment parentFragment = getParentFragment();
                                        if(parentFragment instanceof ArticleDetailContainerFragment) {
                                            ((ArticleDetailContainerFragment)parentFragment).setMute(false);
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }

                        }
                    });
                }
            }
        }
    }

    public void updateFacebookLayout(List<FbComment> comment) {
        if (getActivity() == null) return;

        // At most three comments are shown; tapping the list opens the full comment page.
        int commentDisplayCount = 3;
        try {
            if (!isVideoPage) {
                gigyaCommentLayout.setVisibility(View.VISIBLE);


                // On the isTWN/isTWML flavours the comment list is hidden and only the comment
                // button shown elsewhere is used.
                if (Utils.isTWN() || Utils.isTWML()) {

                    commentContainer.setVisibility(View.GONE);
                } else {
                    commentContainer.removeAllViews();
                    commentContainer.setOnClickListener(null);
                    String text;
                    if (comment != null && comment.size() > 0) {
                        text = getString(R.string.article_detail_gigya_count);
                        ViewGroup itemView = null;
                        commentContainer.setOnClickListener(commentClickListener);
                        for (int index = 0; index < commentDisplayCount && comment.size() > index; index++) {
                            FbComment fbComment = comment.get(index);
                            itemView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(GigyaCommentCellItemListHolder.getLayoutResourceId(), null, false);
                            GigyaCommentCellItemListHolder listHolder = new GigyaCommentCellItemListHolder(itemView);
                            listHolder.setTextSize(fontSize);
                            listHolder.onBindViewHolder(fbComment);
                            commentContainer.addView(itemView);
                        }
                    } else {
                        text = getString(R.string.article_detail_no_comment);
                    }
                    gigyaCommentCountView.setText(text);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one selectable paragraph built from HTML; empty content adds nothing.
     */
    public void updateContentBlock(String content) {
        if (TextUtils.isEmpty(content)) return;

        BaseSelectableTextView thisView = new BaseSelectableTextView(getActivity());
        thisView.setTextSize(fontSize);
        thisView.setTextColor(Color.BLACK);
        thisView.setLineSpacing(lineHeight, 1);
        thisView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        thisView.setPadding(marginUnit, marginUnit+halfMargin, marginUnit, 0);
        thisView.setTextIsSelectable(true);

        // The pattern matches both opening and closing blockquote tags, so quoted text renders as
        // normal paragraph text.
        content = content.replaceAll("</?blockquote>", "");

        Spanned spanned = Html.fromHtml(content);

        // Bold and italic spans are removed so body text keeps a single style; the check is needed
        // because the Spanned type is not fixed.
        if (spanned instanceof SpannableStringBuilder) {
            SpannableStringBuilder str = (SpannableStringBuilder) spanned;
            StyleSpan[] strings = spanned.getSpans(0, spanned.length(), StyleSpan.class);
            for (StyleSpan span: strings) {
                str.removeSpan(span);
            }
        }

        SpannableString spannable = new SpannableString(spanned);

        // Linkify drops existing URLSpans when it adds new links, so HTML anchors are turned into
        // click spans first; the second pass then converts the links Linkify added.
        attachUrlSpans(spannable);
        LinkifyCompat.addLinks(spannable, Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        attachUrlSpans(spannable);
        thisView.setMovementMethod(CustomMovementMethod.getInstance());
        thisView.setText(spannable);
        contentLayout.addView(thisView);
    }

    /**
     * Replaces each URLSpan with a ClickableSpan over the same range and then removes the URLSpan,
     * so a tap is handled only by the routing below.
     */
    public final void attachUrlSpans(SpannableString messageSpannable) {
        URLSpan[] urlSpans = messageSpannable.getSpans(0, messageSpannable.length(), URLSpan.class);

        for (final URLSpan span: urlSpans) {
            int end = messageSpannable.getSpanEnd(span);
            int start = messageSpannable.getSpanStart(span);
            messageSpannable.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Whitespace is stripped from the URL before every check and parse.
                            Uri uri = Uri.parse(span.getURL().replaceAll("\\s+", ""));
                            // Links carrying "inapp=1" open in the app; "&" is replaced by "*" so
                            // the embedded link is not split into extra query parameters, for
                            // example "a?inapp=1&b=2" is passed as "a?inapp=1*b=2".
                            if (uri.toString().contains("inapp=1")) {
                                DeepLinkManager.getInstance().excuteReDirect(null, getActivity(), "motherlode://knightlab?link="+uri.toString().replace("&", "*") + "&title=" + getString(R.string.article_title_back));
                            } else if(SNextMediaManager.getInstance().isValidSLink(span.getURL().replaceAll("\\s+", "")) && SNextMediaManager.getInstance().parseSNextMediaDeepLink(uri) != null) {
                                openDeepLink(SNextMediaManager.getInstance().parseSNextMediaDeepLink(uri));
                            } else if(UniversalLinkManager.INSTANCE.isValidUniversalLink(span.getURL().replaceAll("\\s+", "")) && UniversalLinkManager.INSTANCE.parseUniversalLink(uri) != null) {
                                openDeepLink(UniversalLinkManager.INSTANCE.parseUniversalLink(uri));
                            } else {
                                Context context = view.getContext();
                                Intent actionIntent = new Intent(Intent.ACTION_VIEW, uri);
                                // The application ID extra lets a browser reuse the same window
                                // for links from this app; if no activity can handle the intent,
                                // the tap is only logged.
                                actionIntent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                                try {
                                    context.startActivity(actionIntent);
                                } catch (ActivityNotFoundException e) {
                                    LogUtil.ERROR(URLSpan.class.getSimpleName(), "Activity was not found for intent, " + actionIntent.toString());
                                }
                            }
                        }

                        // Builds a one-item article list from the parsed link IDs and opens a new
                        // container at position 0.
                        public final void openDeepLink(String deepLink) {
                            DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(deepLink);
                            ArticleListModel article = new ArticleDetailModel();
                            article.setBrandArticleId(deepLinkModel.getOldArticleId());
                            article.setMlArticleId(deepLinkModel.getArticleId());
                            article.setArcId(deepLinkModel.getArcId());
                            article.setIssueId(deepLinkModel.getOldIssueId());

                            ArrayList<ArticleListModel> articleList = new ArrayList<>();

                            articleList.add(article);
                            ArticleListTransferManager.INSTANCE.setArticleListMode(articleList);

                            Bundle bundle = new Bundle();
                            bundle.putString("arg_title", getString(R.string.article_title_back));
                            bundle.putInt("arg_article_selected_position", 0);

                            ArticleDetailContainerFragment fragment = new ArticleDetailContainerFragment();
                            fragment.setArguments(bundle);

                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).switchFragment(fragment, 0);
                            }
                        }
                    }
                    , start, end, 0);

            messageSpannable.removeSpan(span);
        }
    }

    /**
     * Empty subtitles are skipped; the subtitle is 3 sp larger than body text and uses the
     * sub-header color with auto links.
     */
    public void updateSubTitle(String subTitle) {
        if (TextUtils.isEmpty(subTitle)) return;
        if(subTitleView != null) {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(Html.fromHtml(subTitle));
            subTitleView.setTextSize(fontSize+3);
            subTitleView.setLineSpacing(lineHeight, 1);
            subTitleView.setTextColor(getResources().getColor(R.color.sub_header_text_color));
            subTitleView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            subTitleView.setPadding(marginUnit, tripleMargin, marginUnit, 0);
            subTitleView.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
            subTitleView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            subTitleView.setTextIsSelectable(true);
        } else {
            subTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Same HTML, style-stripping and link pipeline as updateContentBlock, but 3 sp larger, in the
     * sub-header color and with triple top padding.
     */
    public void updateSubHeaderBlock(String content) {

        if (TextUtils.isEmpty(content)) return;

        BaseSelectableTextView thisView = new BaseSelectableTextView(getActivity());
        thisView.setTextSize(fontSize+3);
        thisView.setTextColor(getResources().getColor(R.color.sub_header_text_color));

        thisView.setLineSpacing(lineHeight, 1);
        thisView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        thisView.setPadding(marginUnit, tripleMargin, marginUnit, 0);
        thisView.setTextIsSelectable(true);

        content = content.replaceAll("</?blockquote>", "");

        Spanned spanned = Html.fromHtml(content);

        if(spanned instanceof  SpannableStringBuilder) {
            SpannableStringBuilder str = (SpannableStringBuilder) spanned;
            StyleSpan[] strings = spanned.getSpans(0, spanned.length(), StyleSpan.class);
            for(StyleSpan span: strings) {
                str.removeSpan(span);
            }

        }

        SpannableString spannable = new SpannableString(spanned);
        attachUrlSpans(spannable);
        LinkifyCompat.addLinks(spannable, Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        attachUrlSpans(spannable);
        thisView.setMovementMethod(CustomMovementMethod.getInstance());
        thisView.setText(spannable);
        contentLayout.addView(thisView);
    }

    public void updateIFrameBlock(List<String> htmlStringList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each iframe gets 20 dp side margins and wraps its content height.
        params.setMargins(Utils.dp2px(20, getContext()), 0, Utils.dp2px(20, getContext()), 0);

        for (String htmlString : htmlStringList) {
            WebView webView = new IFrameWebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // Mixed-content compatibility is set only from Lollipop, where the setting exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.setWebChromeClient(new WebChromeClient());
            // The HTML string is loaded with no base URL and a null encoding.
            webView.loadData(htmlString, "text/html", null);
            contentLayout.addView(webView, params);
        }
    }

    public void updateWebViewBlock(final ArticleListModel.ContentBlock block) {

        if (block == null) return;

        if (TextUtils.isEmpty(block.getContent())) {
            return;
        }

        // The application context is used for the WebView and its container rather than the
        // activity.
        final Context appContext = requireContext().getApplicationContext();

        String data = "";

        String content = block.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Wraps the block in a page with a device-width viewport so the embed scales to the
            // screen.
            data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, shrink-to-fit=no\"></head><body>"
                    + content.trim() + "</body></html>";
        }

        // Height starts at the settings default and is replaced by the block's "height" attribute;
        // a missing, null or non-numeric value keeps the default. Example: 250 dp becomes 750 px
        // at density 3.
        int height = SettingManager.getInstance().getDefaultWebViewHeight();

        try {
            height = Integer.parseInt(block.getAttrs().get("height"));
        } catch (Exception e) {
        }
        int h = Utils.dp2px(height, appContext);

        WebView webView = new CustomNestWebView(appContext);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        FrameLayout rat = new FrameLayout(appContext);
        rat.setPadding(halfMargin, marginUnit, marginUnit, marginUnit);

        ViewGroup.LayoutParams webLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, h);

        rat.addView(webView, webLayoutParams);

        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.addView(rat, containerParams);
    }

    /**
     * Covers the one case the intro section skips: a video article with no intro text has its
     * intro photos placed after the first content block.
     */
    public void updateIntroPhotoAsContentBlock() {
        if (articleDetail.getVideo360p() != null && TextUtils.isEmpty(articleDetail.getIntro())) {
            updatePhotoBlock(articleDetail.getIntroPhotos());
        }
    }

    public void updateEachPhotoCaptionBlock(ArticleListModel.Photo photo) {
        String text;
        // isHKML captions include the photo source; other flavours show the bare caption.
        if (Utils.isHKML()) {
            text = photo.getCaptionWithSource();
        } else {
            text = photo.getCaption();
        }
        if (!TextUtils.isEmpty(text)) {
            TextView thisView = new TextView(getActivity());
            thisView.setText(Html.fromHtml(text));
            thisView.setTextSize(fontSize);
            thisView.setTextColor(getResources().getColor(R.color.black60));
            thisView.setLineSpacing(lineHeight, 1);
            thisView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Captions shorter than 10 characters are centered; longer ones are start-aligned.
            int textGravity = Gravity.CENTER;
            if (thisView.getText().length() >= 10) {
                textGravity = Gravity.START; //left aligned for long text
            }
            thisView.setGravity(textGravity);
            thisView.setPadding(marginUnit, halfMargin, marginUnit, 0);
            contentLayout.addView(thisView);
        }
    }

    public void updateEachPhotoBlock(ArticleListModel.Photo photo) {
        // Photos without a zoom image path add nothing.
        if (!TextUtils.isEmpty(photo.getImagePathZoom())) {
            ImageView thisView = new ImageView(getActivity());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The first photo of a non-video article after a reset is a full-width
            // KeyFrameImageView; later ones are inset images with a translucent background.
            if (useKeyFrameNext && !articleDetail.isVideo()) {
                thisView = new KeyFrameImageView(getActivity());
                thisView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.image_view_background_color));
                params.setMargins(0, marginUnit, 0, 0);
                useKeyFrameNext = false;
            } else {
                thisView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent99));
                params.setMargins(marginUnit, doubleMargin, marginUnit, 0);
            }

            ImageLoaderManager.getInstance().displayImage(photo.getImagePathZoom(), thisView);

            thisView.setLayoutParams(params);
            thisView.setAdjustViewBounds(true);
            // The tag carries the URL to the click handler, which finds the photo's place in the
            // gallery.
            thisView.setTag(photo.getImagePathZoom()); //set tag for on click event

            thisView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Object url = view.getTag();
                    if (url != null && url instanceof String) {
                        String urlString = (String) url;
                        // Gallery order is intro photos, then photos of every content block;
                        // startFrom is the index of the last match. Example: intro [A, B] and
                        // blocks [C, A] give [A, B, C, A], and tapping A opens at index 3.
                        ArrayList<String> imageListToCompare = new ArrayList<String>();
                        ArrayList<String> captionList = new ArrayList<String>();
                        int startFrom = 0;
                        //from intro photo list
                        if (articleDetail != null && articleDetail.getIntroPhotos() != null) {
                            List<ArticleListModel.Photo> photos = articleDetail.getIntroPhotos();
                            if (photos.size() > 0) {
                                for (int i=0; i<photos.size(); i++) {
                                    ArticleListModel.Photo photo = photos.get(i);
                                    if (TextUtils.equals(photo.getImagePathZoom(), urlString)){
                                        startFrom = imageListToCompare.size();
                                    }
                                    imageListToCompare.add(photo.getImagePathZoom());

                                    captionList.add(photo.getCaptionWithSource());
                                }

                            }
                        }

                        //from mediaGroup
                        if (articleDetail != null && articleDetail.getMediaGroup() != null) {
                            List<ArticleListModel.ContentBlock> blockList = articleDetail.getContentBlocks();
                            if (blockList != null) {
                                for (ArticleListModel.ContentBlock block : blockList) {
                                    List<ArticleListModel.Photo> photos = block.getPhotos();
                                    if (photos != null && photos.size() > 0) {
                                        for (int i=0; i<photos.size(); i++) {
                                            ArticleListModel.Photo photo = photos.get(i);
                                            if (!TextUtils.isEmpty(photo.getImagePathZoom())) {

                                                if (TextUtils.equals(photo.getImagePathZoom(), urlString)){
                                                    startFrom = imageListToCompare.size();
                                                }
                                                imageListToCompare.add(photo.getImagePathZoom());
                                                captionList.add(photo.getCaptionWithSource());
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        startFullScreenImageActivity(imageListToCompare, captionList, startFrom);
                    }
                }
            });
            contentLayout.addView(thisView);
        }
    }

    /**
     * Passes the URL list, captions and start index as extras for the full-screen gallery.
     */
    public void startFullScreenImageActivity(ArrayList<String> imageUrlList, ArrayList<String> captionList, int position) {
        Intent intent = new Intent(getActivity(), FullScreenImageActivity.class);
        intent.putExtra("image_url_list", imageUrlList);
        intent.putExtra("image_url_caption_list", captionList);
        intent.putExtra("pager_position", position);
        startActivity(intent);
    }

    public void updatePhotoBlock(List<ArticleListModel.Photo> photos) {
        // A null list adds nothing; each photo is followed by its caption.
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                updateEachPhotoBlock(photos.get(i));
                updateEachPhotoCaptionBlock(photos.get(i));
            }
        }
    }

    /**
     * Inflate holder as list cell item.
     *
     * @param isAddHeader      show header or not
     * @param isAddFooter      show divider or not
     */
    public void updateRelatedNewsLayout(LinearLayout container, List<ArticleListModel> articleList, boolean isAddHeader, boolean isAddFooter) {

        // Puts the container's divider drawable into the item-decoration state before rows are
        // added.
        if (container.getDividerDrawable() != null) {
            container.getDividerDrawable().setState(SimpleDividerItemDecoration.STATE_WITH_ITEM_DECORATION);
        }

        if (isAddHeader) {
            TextView relatedNewsHeader = new TextView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, halfMargin, 0, 0);
            relatedNewsHeader.setLayoutParams(layoutParams);
            relatedNewsHeader.setText(getString(R.string.article_detail_related_new));
            relatedNewsHeader.setTextSize(fontSize);
            relatedNewsHeader.setPadding(marginUnit, halfMargin, marginUnit, halfMargin);
            relatedNewsHeader.setBackgroundColor(getResources().getColor(R.color.black15));
            container.addView(relatedNewsHeader);
        }

        // Each row is bound to one related article; the click opens the full related list at that
        // article's position.
        for (int i = 0; i < articleList.size(); i++) {

            ViewGroup itemView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.listcell_relate_article_item, null, false);

            ArticlesListCellItemListHolder listHolder = new ArticlesListCellItemListHolder(itemView, getActivity());
            listHolder.setFullScreenScale(false);
            listHolder.item_image.setTag("RELATED");
            final ArticleListModel articleModel = articleList.get(i);
            listHolder.onBindViewHolder(articleModel, articleDetail.isForceToShowDate());

            //Position of this article in the related news list, or 0 if not found
            int index = 0;
            // Arc IDs are compared case-insensitively; an article whose ID is not found, or a list
            // entry with a null ID, falls through to position 0.
            while (true) {
                if (index >= articleDetail.getRelatedNews().size()) {
                    index = 0;
                    break;
                }
                if (articleDetail.getRelatedNews().get(index).getArcId() != null
                        && articleDetail.getRelatedNews().get(index).getArcId().equalsIgnoreCase(articleModel.getArcId())) {
                    break;
                }
                index++;
            }

            final int articleIndex = index;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_title", getString(R.string.article_title_relate));
                        // The whole related list is handed over so the new container can page
                        // through it, starting at articleIndex.
                        ArticleListTransferManager.INSTANCE.setArticleListMode(articleDetail.getRelatedNews());
                        bundle.putString("arg_side_menu_id", sideMenuId);
                        bundle.putInt("arg_article_selected_position", articleIndex);
                        bundle.putString("arg_from_related_ml_article_id", articleDetail.getMlArticleId());
                        bundle.putBoolean("arg_is_related_article", true);
                        bundle.putBoolean("arg_switch_to_specialpage", BrandManager.getInstance().isShowDefaultBrandColorTheme(sideMenuId));
                        ArticleDetailContainerFragment fragment = new ArticleDetailContainerFragment();

                        fragment.setArguments(bundle);
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).switchFragment(fragment, 0);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            container.addView(itemView);
        }

        // The footer is a grey bar at least halfMargin high that closes the related section.
        if (isAddFooter) {
            View divider = new View(getActivity());
            divider.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            divider.setMinimumHeight(halfMargin);
            divider.setBackgroundColor(getResources().getColor(R.color.black15));
            container.addView(divider);
        }
    }

    public void updateDetailLayout() {
        // Builds at most once per loaded model; onArticleDetailLoaded and onDestroyView clear the
        // flag to allow a rebuild.
        if (isDetailLayoutUpdated || articleDetail == null) {
            return;
        }

        isDetailLayoutUpdated = true;
        loadingBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        contentLayout.removeAllViews();

        relatedNewsLayout.removeAllViews();

        String title;
        // Video pages show the video title and fall back to the article title when it is empty.
        if(isVideoPage) {
            title = articleDetail.getVideoTitle();

            if(TextUtils.isEmpty(title)) {
                title = articleDetail.getTitle();
            }
        } else {
            title = articleDetail.getTitle();
        }
        titleView.setText(Html.fromHtml(title));
        titleView.setTextSize(fontSize + 5);
        titleView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        titleView.setTextIsSelectable(true);

        if (!TextUtils.isEmpty(articleDetail.getLabel())) {
            categoryView.setVisibility(View.VISIBLE);
            TextViewUtils.setCategoryLabelText(categoryView, articleDetail.getLabel());
            // The fixed side menu ID "10009" is passed to the label style; any other side menu
            // passes null.
            TextViewUtils.setCategoryLabelStyle(categoryView, articleDetail, true, TextUtils.equals(sideMenuId, "10009") ? sideMenuId : null);
        } else {
            categoryView.setVisibility(View.GONE);
        }

        timeView.setVisibility(!TextUtils.isEmpty(articleDetail.getDisplayTime()) ? View.VISIBLE : View.GONE);
        timeView.setText(TimerManager.convertTimeStampForListingPage(articleDetail.isForceToShowDate(), articleDetail.getDisplayTime()));
        if (articleDetail.getSocial() != null) {
            String view;
            if(isVideoPage) {
                view = articleDetail.getSocial().getVideoViewCount();
            } else {
                view = articleDetail.getSocial().getViewCount();
            }

            // The view counter shows only for a positive count; video pages read the video view
            // count.
            if (!TextUtils.isEmpty(view) && Integer.parseInt(view) > 0) {
                viewIcon.setImageResource(R.drawable.ad_status_view);
                viewIcon.setVisibility(View.VISIBLE);
                viewCountView.setVisibility(View.VISIBLE);
                viewCountView.setText(Utils.formatNumberCount(view));
            }
        }

        //================================================================================================
        // Here for video player init();
        //================================================================================================
        videoView.stopPlayback();
        videoView.setVideoControllerView(videoControllerView);

        if (pendingVideoStatus != null) {
            this.mediaGroup = pendingVideoStatus.getMediaGroup();

            // A pending ad state restores the stored ad components so the ad can continue; other
            // states initialise the SDK fresh.
            if (pendingVideoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL
                    || pendingVideoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM
                    || pendingVideoStatus.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL) {
                // restore ima components, let ima resume
                videoView.restoreImaComponents((ViewGroup) findViewById(R.id.videoAdvertContainer));
            } else {
                videoView.initIMASDK((ViewGroup) findViewById(R.id.videoAdvertContainer));
            }
        } else {
            videoView.initIMASDK((ViewGroup)videoContainer.findViewById(R.id.videoAdvertContainer));
        }

        videoView.setMotherlodeMediaPlayerControl(this);
        videoView.setListWidth((int)getResources().getDimension(R.dimen.video_list_width));

        videoMaskView.setVisibility(View.VISIBLE);

        if (Utils.isTWML() || Utils.isTWN()) {
            if (!isVideoPage) {
                videoMaskView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

        playButton.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        videoTitleView.setVisibility(View.GONE);

        ArticleListModel.MediaGroup video360p = articleDetail.getVideo360p();
        // Without a 360p video both the video and image headers are hidden; with one, the poster
        // prefers the large path, then the small path, then the brand placeholder.
        if (video360p == null) {
            videoContainer.setVisibility(View.GONE);
            imageContainer.setVisibility(View.GONE);
        } else {

            String path;
            if (!TextUtils.isEmpty(video360p.getLargePath())) {
                path = video360p.getLargePath();
            } else {
                path = video360p.getSmallPath();
            }

            if(!TextUtils.isEmpty(path)) {
                ImageLoaderManager.getInstance().displayImage(path, videoMaskView);
            } else {
                videoMaskView.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
            }
        }

        articleDetail.checkIsVideoItem();

        if(Utils.isTWML()) {
            updateSubTitle(articleDetail.getSubTitle());
        } else {
            subTitleView.setVisibility(View.GONE);
        }

        // For video articles the in-article ad sits right under the video, before any text.
        if (video360p != null) {
            addInArticleBlock();
        }

        // Reset so the first eligible photo of this build becomes the key frame.
        useKeyFrameNext = true;

        // The intro section runs when there is no video or when intro text exists; the in-article
        // ad follows the first intro photo.
        if (video360p == null || !TextUtils.isEmpty(articleDetail.getIntro())) {
            updateContentBlock(articleDetail.getIntro());


            List<ArticleListModel.Photo> introPhotos = articleDetail.getIntroPhotos();

            if (introPhotos != null) {
                for (int i = 0; i < introPhotos.size(); i++) {
                    updateEachPhotoBlock(introPhotos.get(i));
                    updateEachPhotoCaptionBlock(introPhotos.get(i));
                    //Only display the AD banner when first photo display
                    if (i == 0) {
                        //Add the in article AD block
                        addInArticleBlock(true);
                    }
                }
            }
        }
        ArticleListModel.Photo largePhoto = null;
        // On the isTWN/isTWML flavours the first photo with a zoom path in the first block is
        // shown as a large cover when the page has a root or listed menu other than "10003", the
        // article is not a video and there are no intro photos.
        if (articleDetail.getContentBlocks() != null && articleDetail.getContentBlocks().size() > 0) {
            //TW/TWML large cover image
            if(Utils.isTWML() || Utils.isTWN()) {
                String sideMenu = null;
                Fragment parentFragment = getParentFragment();
                if(parentFragment instanceof ArticleDetailContainerFragment) {
                    sideMenu = ((ArticleDetailContainerFragment)parentFragment).getRootMenuId();
                }
                // These listed side menu IDs and the landing page use their own ID instead of the
                // parent's root menu ID.
                if(TextUtils.equals("70051", sideMenuId) || TextUtils.equals("10044", sideMenuId) ||
                        TextUtils.equals("19002", sideMenuId) || TextUtils.equals(Constants.getLandingPageId(), sideMenuId)
                        || TextUtils.equals("20001", sideMenuId)) {
                    sideMenu = sideMenuId;
                }
                // Null intro photos count as no intro photos here.
                if(!TextUtils.isEmpty(sideMenu) && !TextUtils.equals("10003", sideMenu)
                        && !articleDetail.isVideo() && (articleDetail.getIntroPhotos() == null || articleDetail.getIntroPhotos().size() == 0)) {
                    ArticleListModel.ContentBlock contentBlock = articleDetail.getContentBlocks().get(0);
                    if(contentBlock.getPhotos() != null && contentBlock.getPhotos().size() > 0) {
                        for(ArticleListModel.Photo photo: contentBlock.getPhotos()) {
                            if(!TextUtils.isEmpty(photo.getImagePathZoom())) {
                                largePhoto = photo;
                                List<ArticleListModel.Photo> photoList = new ArrayList<>();
                                photoList.add(largePhoto);
                                updatePhotoBlock(photoList);
                                break;
                            }
                        }
                    }
                }
            }

            // Each block adds, in order: sub-header, text (unless a WebView block), photos, then
            // the WebView; the first block is also followed by any leftover intro photos and
            // possibly one related item.
            for (int i = 0; i < articleDetail.getContentBlocks().size(); i++) {
                ArticleListModel.ContentBlock block = articleDetail.getContentBlocks().get(i);

                boolean isCustomView = CONTENT_TYPE_WEBVIEW.equals(block.getContentType());

                LogUtil.DEBUG(TAG, "isVideo:" + articleDetail.isVideo());

                updateSubHeaderBlock(block.getSubHead());

                if (!isCustomView) {
                    updateContentBlock(block.getContent());
                }

                if (i == 0) {
                    updateIntroPhotoAsContentBlock();
                }
                // A block without a photo list adds no photos.
                if((Utils.isTWML() || Utils.isTWN()) && block.getPhotos() != null && block.getPhotos().contains(largePhoto)) {
                    List<ArticleListModel.Photo> list = new ArrayList<>(block.getPhotos());
                    list.remove(largePhoto); //remove the largest
                    updatePhotoBlock(list);
                } else {
                    //Add photoblock in each ContentBlock
                    updatePhotoBlock(block.getPhotos());
                }

                if (isCustomView) {
                    updateWebViewBlock(block);
                }

                //Show the first related news after the first content block
                if (i == 0 && articleDetail.getContentBlocks().size() > 1 && articleDetail.getRelatedNews().size() > 0 && articleDetail.isShowRelatedArticleAtTop()) {

                    ArrayList<ArticleListModel> tempAL = new ArrayList<>();
                    tempAL.add(articleDetail.getRelatedNews().get(0));
                    updateRelatedNewsLayout(contentLayout, tempAL, true, true);

                }
            }
        } else {
            updateIntroPhotoAsContentBlock();
        }

        if (articleDetail.getIFrames() != null && articleDetail.getIFrames().size() > 0) {
            updateIFrameBlock(articleDetail.getIFrames());
        }

        // Tags are shown under a keyword heading; tapping one opens the fixed menu "19002" with
        // the tag text as search keyword.
        if (articleDetail.getTags() != null && articleDetail.getTags().size() > 0) {
            LinearLayout tagContainer = new LinearLayout(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tagContainer.setOrientation(LinearLayout.VERTICAL);
            tagContainer.setLayoutParams(layoutParams);
            tagContainer.setPadding(marginUnit, marginUnit, marginUnit, marginUnit);

            TextView keywordView = new TextView(getActivity());
            keywordView.setText("\n" + getString(R.string.article_key_word));
            keywordView.setTextColor(getActivity().getResources().getColor(R.color.color_keyword));
            keywordView.setTextSize(fontSize);
            keywordView.setLineSpacing(lineHeight, 1);
            keywordView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            keywordView.setPadding(0, doubleMargin, 0, halfMargin);
            tagContainer.addView(keywordView);

            PredicateLayout flexLayout = new PredicateLayout(getActivity());
            TextView tempTextView = null;
            String tagStr = null;

            for (int i = 0; i < articleDetail.getTags().size(); i++) {
                String tag = articleDetail.getTags().get(i);
                // From Android N the compact HTML mode is used to turn the tag into plain text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tagStr = Html.fromHtml(tag, Html.FROM_HTML_MODE_COMPACT).toString();
                } else {
                    tagStr = Html.fromHtml(tag).toString();
                }

                // Tags whose text, without spaces, starts with "_" are skipped, so " _x" is not
                // shown.
                String spaceRemoveStr = tagStr.replace(" ", "");
                if (spaceRemoveStr.startsWith("_")) {
                    continue;
                }

                tempTextView = new TextView(getActivity());
                tempTextView.setText(tagStr);
                tempTextView.setTextSize(fontSize);
                tempTextView.setLineSpacing(lineHeight, 1);
                tempTextView.setTextColor(Color.BLACK);
                tempTextView.setPaintFlags(tempTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tempTextView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                tempTextView.setSingleLine(true);
                tempTextView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        TextView textView = (TextView) v;
                        LogUtil.INFO(TAG, textView.getText().toString());

                        SideMenuModel menuModel = new SideMenuModel();
                        menuModel.setMenuId("19002");

                        menuModel.setSearchPageKeyword(textView.getText().toString());

                        menuModel.setSwitchFromSpecialPage(BrandManager.getInstance().isShowDefaultBrandColorTheme(sideMenuId));

                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).triggerPageSwitch(menuModel);
                        }
                    }
                });

                flexLayout.addView(tempTextView, new ViewGroup.LayoutParams(doubleMargin, 0));
            }

            tagContainer.addView(flexLayout);
            contentLayout.addView(tagContainer);
        }

        // Loaded extras replace the model's related list before the section is drawn.
        if (extraRelatedNews.size() > 0) {
            articleDetail.setRelatedNews(extraRelatedNews);
        }

        // no related news, hide the header
        if (articleDetail.getRelatedNews().size() > 0) {

            // The more button is offered when the list has more than 10 items, fewer than 100, and
            // no more than the server's total. Example: 15 items of 40 shows it; 8 items does not.
            boolean isShowMoreButton = articleDetail.getRelatedNews().size() < MAX_RELATED_NEWS_COUNT
                    && articleDetail.getRelatedNews().size() <= articleDetail.getRelatedNewsCount()
                    && articleDetail.getRelatedNews().size() > 10;
            // First build: isHKML shows every item and no more button; other flavours show up to
            // 10 and add a footer only when no more button follows. With extras, the whole list is
            // drawn.
            if (extraRelatedNews.size() == 0) {

                if (Utils.isHKML()) {
                    updateRelatedNewsLayout(relatedNewsLayout, articleDetail.getRelatedNews().subList(0, articleDetail.getRelatedNews().size()), true, true);
                    isShowMoreButton = false;
                } else {
                    updateRelatedNewsLayout(relatedNewsLayout, articleDetail.getRelatedNews().subList(0, articleDetail.getRelatedNews() == null ? 0 : Math.min(articleDetail.getRelatedNews().size(), 10)), true, !isShowMoreButton);
                }


            } else {

                updateRelatedNewsLayout(relatedNewsLayout, articleDetail.getRelatedNews(), true, !isShowMoreButton);
            }


            if (isShowMoreButton) {
                Context context = getContext();
                final FrameLayout moreRelatedNewsView = new FrameLayout(context);
                moreRelatedNewsView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                final Button moreButton = new Button(context);
                moreButton.setBackgroundResource(android.R.color.transparent);
                moreButton.setClickable(false);
                moreButton.setText(R.string.article_detail_more_relate);
                moreButton.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                final ProgressBar moreProgress = new ProgressBar(context);
                moreProgress.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                moreProgress.setVisibility(View.GONE);

                moreRelatedNewsView.addView(moreButton);
                moreRelatedNewsView.addView(moreProgress);
                moreRelatedNewsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //== Load More
                        if (extraRelatedNews.size() == 0) {
                            relatedNewsLayout.removeView(moreRelatedNewsView);
                            extraRelatedNews.addAll(articleDetail.getRelatedNews());
                            // With the total reached outside isHKML, the section ends with a
                            // footer; otherwise the more view is added back after the new rows.
                            if (!Utils.isHKML() && extraRelatedNews.size() >= articleDetail.getRelatedNewsCount()) {
                                updateRelatedNewsLayout(relatedNewsLayout, articleDetail.getRelatedNews().subList(10, clampToListSize(articleDetail.getRelatedNews(), 20)), false, true);
                            } else {
                                updateRelatedNewsLayout(relatedNewsLayout, articleDetail.getRelatedNews().subList(10, clampToListSize(articleDetail.getRelatedNews(), 20)), false, false);
                                relatedNewsLayout.addView(moreRelatedNewsView);

                            }

                        } else {
                            moreButton.setVisibility(View.INVISIBLE);
                            moreProgress.setVisibility(View.VISIBLE);

                            RelateNewsApi relateNewsApi = new RelateNewsApi();
                            relateNewsApi.setArticleId(articleId);
                            // The next page starts at the current list size, so items are neither
                            // skipped nor repeated.
                            relateNewsApi.setStart(String.valueOf(articleDetail.getRelatedNews().size()));
                            relateNewsApi.setApiDataResponseInterface(new APIDataResponseInterface() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    moreButton.setVisibility(View.VISIBLE);
                                    moreProgress.setVisibility(View.GONE);

                                    //Remove the "more" view
                                    relatedNewsLayout.removeView(moreRelatedNewsView);
                                }

                                @Override
                                public void onResponse(String response) {
                                    // A response arriving after the page is no longer visible is
                                    // ignored.
                                    if(!isVisible()) {
                                        return;
                                    }

                                    String jsonData = response;

                                    ArrayList<ArticleListModel> rnCustom = ArticleManager.getInstance().buildRelateNewsModel(jsonData);
                                    LogUtil.DEBUG(TAG, "relatedNews:" + rnCustom);
                                    moreButton.setVisibility(View.VISIBLE);
                                    moreProgress.setVisibility(View.GONE);
                                    if (rnCustom != null && rnCustom.size() > 0) {
                                        relatedNewsLayout.removeView(moreRelatedNewsView);
                                        extraRelatedNews.addAll(rnCustom);
                                        articleDetail.addMoreRelatedNews(rnCustom);

                                        //Determine if need to add more button
                                        if ((rnCustom.size() == 20 && articleDetail.getRelatedNews().size() < MAX_RELATED_NEWS_COUNT)
                                                && Utils.isHKML() || articleDetail.getRelatedNews().size() < articleDetail.getRelatedNewsCount()) {
                                            updateRelatedNewsLayout(relatedNewsLayout, rnCustom, false, false);
                                            relatedNewsLayout.addView(moreRelatedNewsView);
                                        } else {
                                            updateRelatedNewsLayout(relatedNewsLayout, rnCustom, false, true);
                                        }

                                    } else {
                                        //Remove the "more" view
                                        relatedNewsLayout.removeView(moreRelatedNewsView);
                                    }
                                }
                            });
                            relateNewsApi.getAPIData();
                        }


                    }


                });


                relatedNewsLayout.addView(moreRelatedNewsView);
            }
        } else {
            relatedNewsLayout.setVisibility(View.GONE);
        }

        // Polls load only on article pages; video adverts on a video page hide the share bar
        // instead.
        if (!isVideoPage) {
            requestPollDetail(articleDetail.getPollingWidgetId());
        } else if(article.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT){
            shareBar.setVisibility(View.GONE);
        }

        if (articleDetail != null && articleDetail.getSocial() != null) {
            // Comments need a non-empty Facebook comment ID; a disallowed article hides both the
            // comment list and the comment button.
            if (articleDetail.getSocial().getFacebookCommentId() != null && !TextUtils.isEmpty(articleDetail.getSocial().getFacebookCommentId())) {
                if(!articleDetail.isAllowComment()) {

                    gigyaCommentLayout.setVisibility(View.GONE);
                    commentButtonContainer.setVisibility(View.GONE);
                } else {
                    if (!isVideoPage) {
                        gigyaCommentLayout.setVisibility(View.VISIBLE);
                        // The isTWN/isTWML flavours replace the layout with a single button
                        // showing the count in brackets, for example "(12)", or no count when
                        // there are none.
                        if (Utils.isTWML() || Utils.isTWN()) {

                            gigyaCommentLayout.removeAllViews();
                            ViewGroup twMLBtn = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.btn_comment_article_detail_tw, gigyaCommentLayout, false);
                            TextView commentCount = (TextView) twMLBtn.findViewById(R.id.tv_comment_count);

                            if(hasComments()) {
                                commentCount.setText("(" + articleDetail.getSocial().getCommentCount() + ")");
                                commentCount.setVisibility(View.VISIBLE);
                            } else {
                                commentCount.setVisibility(View.GONE);
                            }
                            LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            blockParams.gravity = Gravity.CENTER;
                            gigyaCommentLayout.addView(twMLBtn, blockParams);
                            twMLBtn.setOnClickListener(commentClickListener);

                        } else {
                            if (hasComments()) {
                                commentCountText.setText(articleDetail.getSocial().getCommentCount());
                                commentCountText.setVisibility(View.VISIBLE);
                            } else {
                                commentCountText.setVisibility(View.GONE);
                            }
                        }
                    }


                    // The count beside the comment button follows the same rule on every flavour
                    // and page type.
                    if(hasComments()) {
                        commentCountView.setText(articleDetail.getSocial().getCommentCount());
                        commentCountView.setVisibility(View.VISIBLE);
                    } else {
                        commentCountView.setVisibility(View.GONE);
                    }
                    commentButtonContainer.setVisibility(View.VISIBLE);
                    updateFacebookLayout(articleDetail.getFbComments());
                }
            }

        }

        // Gives the ad layer a height scaled to the screen width on the isTWN/isTWML flavours.
        if (Utils.isTWN() || Utils.isTWML()) {
            updateAdViewLayer();
        }

        updateVideoPageLayout();

        //Refresh the option menu
        getActivity().invalidateOptionsMenu();
    }

    public final void updateVideoPageLayout() {
        // On video pages the refresh layout starts at zero height, then takes the measured content
        // height once layout is done, and the parent pager height is updated to match.
        if(isVideoPage) {
            //Set relative layout params
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
            refreshLayout.setLayoutParams(param);

            if(scrollContainer.getChildCount() > 0) {
                scrollContainer.getChildAt(0).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        scrollContainer.getChildAt(0).getWidth();
                        int height = scrollContainer.getChildAt(0).getHeight();

                        //Set relative layout params
                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, height);
                        refreshLayout.setLayoutParams(param);

                        //Update viewpager height
                        if(getParentFragment() instanceof ArticleDetailContainerFragment) {
                            ((ArticleDetailContainerFragment)getParentFragment()).updateViewPagerHeight(height);
                        }

                        // The listener removes itself because setting layout params triggers
                        // another layout pass, which would call it again.
                        scrollContainer.getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    @Override
    public void onPausePress() {
        videoView.pause();
        // The flag stops autoplay and is reapplied by judgeCurrentVideoIsContinuePlay after
        // loading.
        paused = true;
    }

    @Override
    public void onStartPress() {
        videoView.start();
        paused = false;
    }

    @Override
    public void onCloseFullScreenPress() {
    }

    @Override
    public void onShowFullScreenPress() {
        // While an ad plays, a negative skippable offset from the transfer manager keeps the
        // player out of full screen.
        if (videoView != null && videoView.isPrerollPostrollInstreamVideoAdvert()) {
            if (TempFullScreenVideoTransferManager.getInstance().getAdSkippableAt() < 0L) {
                return;
            }
        }

        openFullScreenVideo(true);
    }

    @Override
    public void onShowFullScreenWithListPress() {

    }

    @Override
    public void onHideFullScreenWithListPress() {

    }

    @Override
    public void onQualityPress() {
    }

    @Override
    public boolean isFullScreenWithList() { return false; }

    @Override
    public boolean isShowQualityButton() { return false; }

    @Override
    public void onReplayPress() {}

    @Override
    public void onSwipeLeft () {}

    @Override
    public void onSwipeRight () {}

    @Override
    public void onSharePress() {}

    public void updateAdViewLayer() {
        // The layer height is 100 px per 320 px of screen width, for example 1080 px wide gives
        // 100 × 3.375 = 337 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float dpi = displayMetrics.widthPixels / 320f;
        adLayer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * dpi)));
    }

    @Override
    public void onSeekTo(int pos) {
        videoView.seekTo(pos);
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
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public boolean isFullScreen() {
        return videoView.isFullScreen();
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
    public void onMediaComplete() {
        if (!isVideoPage) {
            if (VideoAdManager.getInstance().isNeedPostRoll()) {
                muteBeforePostroll = isMute();
            } else {
                muteBeforePostroll = false;
            }

            onVolumeOnClick(false);
            videoView.setVideoControllerView(null);
        }
    }

    @Override
    public void onMediaLoadingFinish() {
        judgeCurrentVideoIsContinuePlay();
    }

    /**
     * Reapplies a user pause, then applies a pending status once: pause if it was paused, seek to
     * its time, adopt its video, and clear it.
     */
    public void judgeCurrentVideoIsContinuePlay() {
        if (paused) {
            videoControllerView.pauseButtonPerformClick();
        }

        if (pendingVideoStatus != null) {
            if (pendingVideoStatus.isPause()) {
                videoControllerView.pauseButtonPerformClick();
            }

            onSeekTo(pendingVideoStatus.getVideoTime());

            mediaGroup = pendingVideoStatus.getMediaGroup();
            pendingVideoStatus = null;
        }
    }

    @Override
    public void onStartVideo() {
        // Flavours other than isTWN/isTWML log every start; those two log content starts, and ad
        // starts unless shouldLogComScore was cleared by onPause, and then set the flag back.
        if (!Utils.isTWN() && !Utils.isTWML()) {
            videoView.logComScoreVideo(getSideMenuLoggingModel(), articleDetail, mediaGroup);
        }else if(article.getType() != ArticleListModel.TYPE_AD_VIDEO_ADVERT) {
            if (!isAd()) {
                videoView.logComScoreVideo(getSideMenuLoggingModel(), articleDetail, mediaGroup);
            } else {
                if (shouldLogComScore) {
                    videoView.logComScoreVideo(getSideMenuLoggingModel(), articleDetail, mediaGroup);
                }
            }

            shouldLogComScore = true;
        }
        // The poster is hidden as soon as any video actually starts.
        videoMaskView.setVisibility(View.GONE);
    }

    @Override
    public void onStopVideo() {
        ComScoreHelper.getInstance().stopVideoLogging();
    }

    @Override
    public void onProgress() {
        // Preroll and instream progress is not logged as content; the pending ITM parameters go
        // with the first content log only.
        if (!videoView.isPrerollInstream()) {
            videoView.logVideo(getSideMenuLoggingModel(), articleDetail, mediaGroup, isDeepLink, isRelatedArticle, isMpm, searchKeyword, isFromBookmark, pendingItmParams, isVideoPage);
            pendingItmParams = null;
        }
    }

    @Override
    public void onVolumeOnClick(boolean mute) {
        // The parent and the player are kept on the same mute state.
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment) parentFragment).setMute(mute);
        }
        videoView.setMute(mute);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.DEBUG(TAG, "MEC-1979 onActivityResult+ fbCallbackManager.onActivityResult+");
        super.onActivityResult(requestCode, resultCode, data);
        if(callbackManager != null) {
            // Forwards results so the Facebook callback manager can complete its flow.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A deep-linked page starts EmptyActivity on its first resume only.
        if(isDeepLink && isEmptyActivityPending) {
            startActivity(new Intent(getActivity(), EmptyActivity.class));
            isEmptyActivityPending = false;
        }
        if(getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).setIsShowActionbarShadow(true);
        }
        if(videoView != null) {
            videoView.onResume();
            // Re-added on every resume because the listener removes itself after one use.
            videoView.addOnLayoutChangeListener(layoutChangeListener);
        }

        // Resubscribes only for the selected page when no entitlement subscription is active.
        if(isPageSelected && ((disposables == null) || (disposables.size() <= 0))) {
            subscribeUserEntitlement();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(videoView != null) {
            // An 18+ article without an above-18 confirmation has its player cleared, cancelled
            // and stopped, so it cannot resume on return; other videos just pause.
            if(getArticleDetailModel() != null && getArticleDetailModel().is18Plus() && getArticleDetailModel().getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18) {
                videoView.clearCurrentPath();
                videoView.setCanceled(true);
                videoView.stopPlayback();
            } else {
                videoView.onPause();
            }

        }

        // Clearing the flag keeps an ad resumed after this pause from being logged again as a new
        // start.
        shouldLogComScore = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are cleared and the pending request cancelled before views go, so no
        // callback touches released views.
        if(disposables != null) {
            disposables.clear();
        }
        if(articleDetailRequest != null && !articleDetailRequest.isCanceled()) {
            articleDetailRequest.cancel();
        }


        // The adult choice is written back to the arguments as an ordinal, which onViewCreated
        // reads when the view is recreated.
        if(articleDetail != null && articleDetail.getAdultUserConfirmed() != null) {
            getArguments().putInt("arg_confirmed_adult", articleDetail.getAdultUserConfirmed().ordinal());
        }

        if(videoView != null) {
            videoView.stopPlayback();
            videoView.deallocate();
        }

        videoControllerView = null;
        isPageSelected = false;
        isDetailLayoutUpdated = false;
        mCreatedView = null;
        // With the model and flags cleared, the next view creation reloads and rebuilds from
        // scratch; the use case is injected again on demand.
        articleDetail = null;

        if (getArticleUseCase != null) {
            getArticleUseCase.dispose();
            getArticleUseCase = null;
        }
    }

    public void updateAdBannerState() {
        Fragment parentFragment = getParentFragment();
        // With ads enabled and no cover, the parent's fade banner is shown once per selection;
        // with ads disabled it is hidden; with a cover showing, nothing changes here.
        if (parentFragment != null && parentFragment instanceof ArticleDetailContainerFragment
                && getArticleDetailModel() != null && getArticleDetailModel().isEnableAD() && !isCoverShowing()) {
            if (!hasShownFadeBanner) {
                ((ArticleDetailContainerFragment) parentFragment).showFadeInOutBanner();
                hasShownFadeBanner = true;
            }
        } else if (getArticleDetailModel() != null && !getArticleDetailModel().isEnableAD()
                && parentFragment instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment) parentFragment).hideFadeInOutBanner();
        }
    }

    public void onPageNotSelected() {
        isPageSelected = false;
        // Clears the banner flag so the next selection can show it again; video pages also stop
        // and clear their player.
        hasShownFadeBanner = false;

        if(videoView != null) {
            videoView.onPageNotSelected();
            if(isVideoPage) {
                videoView.stopPlayback();
                videoView.clearCurrentPath();
            }
        }
    }

    public void rotateToFullScreen() {
        // Auto full screen needs system auto-rotate on (the setting defaults to 0 when absent),
        // and a selected, resumed video page on a phone.
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION,0) == 1) {
            if(isVideoPage && isPageSelected && isResumed() && !isTablet) {
                openFullScreenVideo(false);
            }
        }
    }


    public final void openFullScreenVideo(boolean isFullScreenManually) {
        // Opens full screen only once the layout is built and the page is selected.
        if(videoView != null && isDetailLayoutUpdated && isPageSelected) {
            videoView.pause();

            // Ad components are stored and then cleared from this view so the full-screen player
            // can take them; updateDetailLayout restores them for a pending ad state.
            videoView.storeImaComponents();
            videoView.clearIMAComponents();

            Intent fullScreenIntent = new Intent(getActivity(), FullScreenVideoActivity.class);
            // When no content path exists yet and a preroll was showing, the preroll flag is set
            // again (general on isHKML, TW otherwise) so the full-screen player asks for it again.
            if(TextUtils.isEmpty(videoView.getCurrentPath())) {
                if(videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL) {
                    if(Utils.isHKML()) {
                        VideoAdManager.getInstance().setNeedPreroll(true);
                    } else {
                        VideoAdManager.getInstance().setNeedTwPreroll(true);
                    }
                }
                else if(videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM) {
                }
            }

            ArticleDetailContainerFragment containerFragment = (ArticleDetailContainerFragment) getParentFragment();

            fullScreenIntent.putExtra("arg_article_api_path",
                    containerFragment.getApiPath());
            fullScreenIntent.putExtra("arg_last_response_article_count",
                    containerFragment.getLastResponseArticleCount());
            fullScreenIntent.putExtra("art_total_cat_article_count",
                    containerFragment.getTotalCatArticleCount());

            // Update article change
            ArrayList<ArticleListModel> articleModels = containerFragment.getArticleModels();

            // Article pages replace their list entry with a list model built from the loaded
            // detail so the full-screen player sees the full data.
            if (!isVideoPage) {
                ArticleListModel listModel = new ArticleListModel(articleDetail);
                articleModels.set(selectedPosition, listModel);
            }

            TempFullScreenVideoTransferManager.getInstance().setTempArticleListModels(articleModels);
            fullScreenIntent.putExtra("arg_article_selected_position", selectedPosition);
            fullScreenIntent.putExtra("arg_side_menu_id", sideMenuId);

            fullScreenIntent.putExtra("arg_video_type", videoView.getVideoType());
            fullScreenIntent.putExtra("arg_cuurent_video_url", videoView.getCurrentPath());
            fullScreenIntent.putExtra("arg_video_time", videoView.getCurrentPosition());
            fullScreenIntent.putExtra("arg_fullscreen_manually", isFullScreenManually);
            fullScreenIntent.putExtra("arg_media_group", mediaGroup);

            fullScreenIntent.putExtra( "arg_mpm", isMpm);
            HashMap<String, String> itmParams = new HashMap<>();
            // Bookmark-origin pages pass an ITM map with c33 set to "bookmark"; otherwise the map
            // is empty.
            if (isFromBookmark)
                itmParams.put("c33", "bookmark");
            fullScreenIntent.putExtra("arg_itm_params", itmParams);
            fullScreenIntent.putExtra("arg_is_deep_link", isDeepLink);
            fullScreenIntent.putExtra("arg_related", isRelatedArticle);
            fullScreenIntent.putExtra("arg_search_key_word", searchKeyword);

            fullScreenIntent.putExtra("arg_is_pause", paused);
            fullScreenIntent.putExtra("arg_news_category_id", newsCategoryId);
            fullScreenIntent.putParcelableArrayListExtra("arg_new_category_array_list", newCategoryList);

            Fragment parentFragment = getParentFragment();
            // List pages unmute the parent first, so full screen starts with sound; the mute
            // passed along is the parent's value after that.
            if(!isVideoPage && parentFragment instanceof ArticleDetailContainerFragment) {
                ((ArticleDetailContainerFragment)parentFragment).setMute(false);
            }

            if(parentFragment instanceof ArticleDetailContainerFragment) {
                fullScreenIntent.putExtra("arg_video_mute", ((ArticleDetailContainerFragment)parentFragment).getMute());
            } else {
                fullScreenIntent.putExtra("arg_video_mute", false);
            }

            if (videoControllerView != null) {
                fullScreenIntent.putExtra("arg_has_user_interactive", videoControllerView.hasUserInteractive());
            }
            fullScreenIntent.putExtra("arg_is_video_page", isVideoPage);

            // The parent container receives load-more requests from the full-screen player and, as
            // the starter, its result.
            TempFullScreenVideoTransferManager.getInstance().setVideoFullScreenLoadMoreCallBack(containerFragment);


            getParentFragment().startActivityForResult(fullScreenIntent, 4001);

        }
    }

    public void updateVideoTranslation(boolean noAnim) {
        // Example: with a 400 px container, a scroll of 150 (not above 200) keeps or restores full
        // size, while 250 shrinks it to half.
        int duration = noAnim ? 0 : 200;

        int videoContainerHeight = videoContainerLayout.getHeight();

        //Switch bettween two status
        if(lastScrollY <= videoContainerHeight/2) {
            // Animates only when the state flips, unless noAnim forces the current state again
            // with a zero duration.
            if(isOverlayDimmed || noAnim) {
                isOverlayDimmed = false;
                animateVideoScale(0.5f, 1f, duration);
            }
        } else {
            if(!isOverlayDimmed || noAnim) {
                isOverlayDimmed = true;
                animateVideoScale(1f, 0.5f, duration);
            }
        }

        // Translating by the scroll offset cancels the scroll, so the video stays at the same
        // place on screen.
        videoContainerLayout.setTranslationY(lastScrollY);
    }

    //When scrollY <= Height/2, scaleFrom = 0.5f, scaleTo = 1f
    //When scrollY > Height/2, scaleFrom = 1f, scaleTo = 0.5f
    public final void animateVideoScale(float scaleFrom, float scaleTo, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(scaleFrom, scaleTo);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                // Example: a 1000 × 560 container at value 0.5 gives a 502 × 280 surface, the 2 px
                // offset included; the title view takes the same size aligned right.
                int width = (int)(value*videoContainerLayout.getWidth()) + horizontalOffset;
                int height = (int)(value*videoContainerLayout.getHeight());

                String title = "";
                if(articleDetail != null){
                    title = !TextUtils.isEmpty(articleDetail.getVideoTitle()) ? articleDetail.getVideoTitle() : articleDetail.getTitle();
                }

                RelativeLayout.LayoutParams videoContainerParams = new RelativeLayout.LayoutParams(width, height);
                videoSurfaceContainer.setLayoutParams(videoContainerParams);

                RelativeLayout.LayoutParams videoTitleParams = new RelativeLayout.LayoutParams(width, height);
                videoTitleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ((TextView)findViewById(R.id.tv_video_title)).setLayoutParams(videoTitleParams);
                ((TextView)findViewById(R.id.tv_video_title)).setText(title);
            }

        });

        valueAnimator.start();

    }

    public final void subscribeUserEntitlement() {
        // Without a brand article ID no entitlement check runs; a selected page then just tries
        // autoplay and refreshes the menu.
        if (articleDetail != null && articleDetail.getBrandArticleId() != null) {
            if (disposables == null) {
                disposables = new CompositeDisposable();
            }
            // Removing the previous disposable from the set also disposes it, so only one
            // entitlement subscription is live.
            if (userEntitlementDisposable != null) {
                disposables.remove(userEntitlementDisposable);
            }
            // The status is mapped to a view level on the IO scheduler and delivered on the main
            // thread, where views are changed.
            UserEntitlementManager.INSTANCE.getUserEntitlementStatus(false)
                    .map(new Function<UserEntitlementStatus, ContentBlockManager.ViewLevel>() {
                        @Override
                        public ContentBlockManager.ViewLevel apply(UserEntitlementStatus status) throws Exception {
                            return getContentBlockLevel(status);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ContentBlockManager.ViewLevel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            CompositeDisposable compositeDisposable = disposables;
                            userEntitlementDisposable = disposable;
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onNext(ContentBlockManager.ViewLevel viewLevel) {
                            // Results for a page that is no longer selected are dropped so a
                            // background page never shows a cover or starts video.
                            if (!isPageSelected) {
                                LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> Page is not selected currently.");
                                return;
                            }
                            refreshCurrentOptionMenu(ContentBlockManager.INSTANCE.isShowMeterCounter(viewLevel));

                            // SubscriptionOff removes any cover, updates the banner and tries
                            // autoplay.
                            if (viewLevel instanceof ContentBlockManager.ViewLevel.SubscriptionOff) {
                                LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> SubscriptionOff");
                                if (isCoverShowing()) {
                                    hideCoverView();
                                }
                                updateAdBannerState();
                                onAutoStartVideo();
                            } else if (viewLevel instanceof ContentBlockManager.ViewLevel.EntitlementStatusChanged) {
                                if(getActivity() != null && getActivity() instanceof BaseFragmentActivity) {
                                    ((BaseFragmentActivity)getActivity()).showEntitlementChangedDialog();
                                }
                            } else if (viewLevel instanceof ContentBlockManager.ViewLevel.MeterBlock
                                    || viewLevel instanceof ContentBlockManager.ViewLevel.HardBlock
                                    || viewLevel instanceof ContentBlockManager.ViewLevel.TrialBlock) {

                                LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> showContentBlock - ViewLevel.Blocked");
                                Fragment parentFragment = getParentFragment();
                                if(parentFragment != null
                                        && parentFragment instanceof ArticleDetailContainerFragment) {
                                    ((ArticleDetailContainerFragment) parentFragment).hideFadeInOutBanner();
                                }

                                if(coverView != null) {
                                    TextView titleView = (TextView) coverView.findViewById(R.id.cover_title_tv);
                                    TextView textView = (TextView) coverView.findViewById(R.id.cover_content_tv);
                                    TextView loginBtn = (TextView) coverView.findViewById(R.id.cover_login_btn);
                                    TextView subscribeBtn = (TextView) coverView.findViewById(R.id.subscribe_btn);
                                    textView.setVisibility(View.INVISIBLE);
                                    loginBtn.setVisibility(View.INVISIBLE);
                                    subscribeBtn.setVisibility(View.INVISIBLE);

                                    if(viewLevel instanceof ContentBlockManager.ViewLevel.MeterBlock) {

                                        // The login message includes the maximum count of the
                                        // general meter.
                                        String loginWarningMessage = getString(R.string.content_memeber_login, MeterWallManager.INSTANCE.getMaxMeterCount(MeterType.General.INSTANCE));

                                        if(((ContentBlockManager.ViewLevel.MeterBlock) viewLevel).isShowLoginButton()) {
                                            textView.setText(Html.fromHtml(loginWarningMessage));
                                            textView.setVisibility(View.VISIBLE);
                                            loginBtn.setVisibility(View.VISIBLE);
                                        } else {
                                            textView.setVisibility(View.VISIBLE);

                                            if (StartUpV3Repository.INSTANCE.isIapEnable()) {
                                                titleView.setText(R.string.subscribe_content_block_title);
                                                textView.setText(R.string.subscribe_content_block_message);
                                                subscribeBtn.setVisibility(View.VISIBLE);
                                            } else {
                                                titleView.setText(R.string.trial_title_login);
                                                textView.setText(R.string.trial_content_login);
                                            }

                                            // The automatic plan-list prompt is consumed once: the
                                            // setting is turned off and the event is tracked.
                                            if (getActivity() instanceof MainActivity
                                                    && SettingManager.getInstance().isAutoShowIapPlanList()
                                                    && StartUpV3Repository.INSTANCE.isIapEnable()) {
                                                SettingManager.getInstance().setAutoShowIapPlanList(false);

                                                //Iap info
                                                GoogleAnalyticsManager.trackerIAPAutoPopUpInArticleDetail(getArticleDetailModel().getTitle());
                                            }
                                        }

                                    } else if(viewLevel instanceof ContentBlockManager.ViewLevel.TrialBlock) {
                                        textView.setVisibility(View.VISIBLE);
                                        if (StartUpV3Repository.INSTANCE.isIapEnable()) {
                                            titleView.setText(R.string.subscribe_content_block_title);
                                            textView.setText(R.string.subscribe_content_block_message);
                                            subscribeBtn.setVisibility(View.VISIBLE);
                                        } else {
                                            titleView.setText(R.string.trial_title_login);
                                            textView.setText(R.string.trial_content_login);
                                        }

                                        if (getActivity() instanceof MainActivity
                                                && SettingManager.getInstance().isAutoShowIapPlanList()
                                                && StartUpV3Repository.INSTANCE.isIapEnable()) {
                                            SettingManager.getInstance().setAutoShowIapPlanList(false);

                                            //Iap info
                                            GoogleAnalyticsManager.trackerIAPAutoPopUpInArticleDetail(getArticleDetailModel().getTitle());
                                        }

                                    } else {
                                        textView.setText(R.string.content_memeber_hard_login);
                                        textView.setVisibility(View.VISIBLE);
                                        loginBtn.setVisibility(View.VISIBLE);
                                    }

                                    coverView.setVisibility(View.VISIBLE);
                                }

                            } else {
                                LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> No need to showContentBlock");

                                // A consuming level uses up one meter for this content and
                                // refreshes the counter, then the page opens like an unblocked
                                // one.
                                if (viewLevel instanceof ContentBlockManager.ViewLevel.ConsumeMeter) {
                                    ContentBlockManager.ViewLevel.ConsumeMeter consumeMeter = (ContentBlockManager.ViewLevel.ConsumeMeter) viewLevel;
                                    MeterWallManager.INSTANCE.consumeOneContentMeter(consumeMeter.getContentId(), consumeMeter.getMeterType());
                                    refreshCurrentOptionMenu(ContentBlockManager.INSTANCE.isShowMeterCounter(viewLevel));
                                }

                                if (isCoverShowing()) {
                                    hideCoverView();
                                }
                                updateAdBannerState();
                                onAutoStartVideo();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!isPageSelected) {
                                LogUtil.DEBUG(TAG, "UserEntitledRX onError -> Page is not selected currently.");
                                return;
                            }
                            LogUtil.DEBUG(TAG, "UserEntitledRX - onError -> e.message:" + e.getMessage());
                            // The finished subscription is removed so onResume and refreshOnSelect
                            // can subscribe again.
                            if (disposables != null && userEntitlementDisposable != null) {
                                disposables.remove(userEntitlementDisposable);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposables != null && userEntitlementDisposable != null) {
                                disposables.remove(userEntitlementDisposable);
                            }
                        }
                    });
        } else {
            if (!isPageSelected) {
                return;
            }
            onAutoStartVideo();
            refreshCurrentOptionMenu(false);
        }
    }

    public final void refreshOnSelect() {
        // Runs only for the selected page with loaded data: shares logging with the parent, builds
        // the layout or just resizes the video page, lifts the player cancel, subscribes if
        // needed, then logs the page.
        if (isPageSelected && articleDetail != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof ArticleDetailContainerFragment
                    && articleDetail.getLogging() != null) {
                ((ArticleDetailContainerFragment) parentFragment).getCurrentArticleListModel().setLogging(articleDetail.getLogging());
            }
            if (isDetailLayoutUpdated) {
                updateVideoPageLayout();
            } else {
                updateDetailLayout();
            }
            if (videoView != null) {
                videoView.setCanceled(false);
            }
            if (disposables == null || disposables.size() <= 0) {
                subscribeUserEntitlement();
            }
            // Page logging uses the cached entitlement status so it does not wait for the
            // subscription.
            ContentBlockManager.ViewLevel viewLevel = getContentBlockLevel(UserEntitlementManager.INSTANCE.getStatusCache());
            logPage(viewLevel instanceof ContentBlockManager.ViewLevel.MeterBlock
                    || viewLevel instanceof ContentBlockManager.ViewLevel.HardBlock
                    || viewLevel instanceof ContentBlockManager.ViewLevel.TrialBlock);
        }
    }

    @NotNull
    public final ContentBlockManager.ViewLevel getContentBlockLevel(UserEntitlementStatus status) {
        MeterType.General general = MeterType.General.INSTANCE;
        // Article pages use the brand article ID and video pages the video ID; with no model both
        // ID and type are empty.
        String contentId = articleDetail == null ? "" : !isVideoPage ? articleDetail.getBrandArticleId() : articleDetail.getVideoId();
        String contentType = articleDetail != null ? articleDetail.getSubscriptionContentType() : "";
        return ContentBlockManager.INSTANCE.getViewLevel(contentId, contentType, general, status);
    }

    @Nullable
    public final String getPrerollAdTag(String sideMenuId, String themeId, String newsCategoryId, SideMenuModel sideMenuModel, ArticleDetailModel detailModel) {
        AdTagModels.AdTag adTag;
        // Related articles use the related-news tag; side menu pages use the parent menu when
        // isNeedNewPage is true; other pages use the news category tag; an empty result falls back
        // to the global preroll tag.
        if (isRelatedArticle) {
            adTag = AdTagManager.getInstance().getRelatedNewsDetailAdTag("PreRoll");
        } else if (!TextUtils.isEmpty(sideMenuId)) {
            String menuId = isNeedNewPage() ? SideMenuManager.getInstance().findMenuParentId(sideMenuId) : sideMenuId;
            adTag = AdTagManager.getInstance().getAdTag(menuId, themeId, "PreRoll");
        } else {
            adTag = AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "PreRoll");
        }
        String prerollAdTag;
        if (adTag != null) {
            prerollAdTag = adTag.getPrerollAdTag(sideMenuModel, detailModel);
        } else {
            prerollAdTag = null;
        }
        //Fall back to the global preroll tag
        if (TextUtils.isEmpty(prerollAdTag)) {
            AdTagModels.AdTag globalAdTag = AdTagManager.getInstance().getGlobalAdTag("PreRoll");
            if (globalAdTag != null) {
                prerollAdTag = globalAdTag.getPrerollAdTag(sideMenuModel, detailModel);
            }
        }
        return prerollAdTag;
    }

    /**
     * Returns the smaller of the list size and max, or 0 for a null list or a max of 0 or less.
     * Example: 15 items with max 20 gives 15, so subList(10, 15) is valid.
     */
    public final int clampToListSize(ArrayList list, int max) {
        if (max > 0 && list != null) {
            return Math.min(list.size(), max);
        }
        return 0;
    }

    public final boolean isCoverShowing() {
        if (coverView == null) {
            return false;
        }
        // The parent's content-block cover counts too, so a cover on either level blocks autoplay
        // and ads.
        return coverView.getVisibility() == View.VISIBLE
                || ((ArticleDetailContainerFragment) getParentFragment()).contentBlockCover.getVisibility() == View.VISIBLE;
    }

    public void hideCoverView() {
        if(coverView != null) {
            coverView.setVisibility(View.GONE);
        }
    }

    public final void onContentRefresh() {}

    public void setMute(boolean mute) {
        videoView.setMute(mute);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void refreshCurrentOptionMenu(boolean showMeterCounter) {

        // Shows the menu only once the page is selected and loaded; the meter counter display is
        // updated on the parent in every case.
        if(optionsMenu != null && articleDetail != null && isPageSelected) {
            setMenuVisibility(true);
        }
        if (getParentFragment() != null && getParentFragment() instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment)getParentFragment()).updateMeterCounterInfo(showMeterCounter);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        LogUtil.DEBUG(TAG, "onCreateOptionsMenu");
        optionsMenu = menu;
        // The menu is cleared first so repeated calls do not stack items.
        optionsMenu.clear();
        // Video pages get only a share action, and none for video adverts.
        if (isVideoPage) {
            if (article.getType() != ArticleListModel.TYPE_AD_VIDEO_ADVERT) {
                shareMenuItem = optionsMenu.add(R.string.sharing_title);
                shareMenuItem.setIcon(R.drawable.ic_share);
                shareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        } else {
            boolean hasSharingUrl = article != null && !TextUtils.isEmpty(article.getSharingUrl());
            // With a hardware menu key, share, bookmark, video data and text size go into one
            // "more" submenu; otherwise they are added directly.
            if (ViewConfiguration.get(getContext()).hasPermanentMenuKey()) {
                moreSubMenu = optionsMenu.addSubMenu(R.string.button_more);
                moreSubMenu.clear();
                moreSubMenu.setIcon(R.drawable.ic_overflow_more);
                moreSubMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                if (hasSharingUrl) {
                    shareSubMenu = moreSubMenu.addSubMenu(R.string.sharing_title);
                }
                // Bookmarks are offered only when the feature is enabled and the English version
                // is not in use.
                if (BookmarkArticleListFragment.isEnable() && !SettingManager.getInstance().isEngVersion()) {
                    bookmarkSubMenu = moreSubMenu.addSubMenu(R.string.menu_favorite);
                }
                videoDataSubMenu = moreSubMenu.addSubMenu(R.string.setting_data);
                textSizeSubMenu = moreSubMenu.addSubMenu(R.string.setting_size);
            } else {
                if (hasSharingUrl) {
                    shareSubMenu = optionsMenu.addSubMenu(R.string.sharing_title);
                }
                if (BookmarkArticleListFragment.isEnable() && !SettingManager.getInstance().isEngVersion()) {
                    bookmarkSubMenu = optionsMenu.addSubMenu(R.string.menu_favorite);
                }
                videoDataSubMenu = optionsMenu.addSubMenu(R.string.setting_data);
                textSizeSubMenu = optionsMenu.addSubMenu(R.string.setting_size);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The bookmark title is refreshed each time the menu is about to show.
        updateBookmarkMenuTitle();
        LogUtil.DEBUG(TAG, "onPrepareOptionsMenu");
    }

    public final void updateBookmarkMenuTitle() {
        if (bookmarkSubMenu != null && articleDetail != null) {
            // The title reads "remove" for a saved article and "add" otherwise.
            if (BookmarkManager.INSTANCE.isBookmarked(articleDetail.getMlArticleId(), articleDetail.getArcId())) {
                bookmarkSubMenu.getItem().setTitle(R.string.news_favorite_delete);
            } else {
                bookmarkSubMenu.getItem().setTitle(R.string.menu_favorite);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtil.DEBUG(TAG, "onOptionsItemSelected: " + item);
        // Items are matched by identity against the stored items.
        if (item == shareMenuItem || (shareSubMenu != null && item == shareSubMenu.getItem())) {
            if (articleDetail != null) {
                Utils.onShare(getActivity(), getSideMenuLoggingModel(), articleDetail);
            }
            return super.onOptionsItemSelected(item);
        }
        if (BookmarkArticleListFragment.isEnable() && bookmarkSubMenu != null && item == bookmarkSubMenu.getItem()) {
            // A bookmark needs at least one of the two IDs; the item toggles between add and
            // remove, with a toast and a log for each.
            if (articleDetail != null
                    && (!TextUtils.isEmpty(articleDetail.getMlArticleId()) || !TextUtils.isEmpty(articleDetail.getArcId()))) {
                if (!BookmarkManager.INSTANCE.isBookmarked(articleDetail.getMlArticleId(), articleDetail.getArcId())) {
                    BookmarkManager.INSTANCE.addBookmark(articleDetail.getMlArticleId(), articleDetail.getArcId(), false);
                    Toast.makeText(getActivity(), R.string.news_favorite, Toast.LENGTH_SHORT).show();
                    LoggingCentralTracker.getInstance().logArticleBookmarkAdd(articleDetail);
                } else {
                    BookmarkManager.INSTANCE.removeBookmark(articleDetail.getMlArticleId(), articleDetail.getArcId());
                    Toast.makeText(getActivity(), R.string.news_favorite_delete_popup, Toast.LENGTH_SHORT).show();
                    LoggingCentralTracker.getInstance().logArticleBookmarkRemove(articleDetail);
                }
            }
            return super.onOptionsItemSelected(item);
        }
        if (videoDataSubMenu != null && item == videoDataSubMenu.getItem()) {
            new VideoDataSettingFragment().show(getChildFragmentManager(), null);
            return super.onOptionsItemSelected(item);
        }
        if (textSizeSubMenu != null && item == textSizeSubMenu.getItem()) {
            TextSettingFragment textSettingFragment = new TextSettingFragment();
            textSettingFragment.setTestSettingChangeListener(new TextSettingFragment.TestSettingChangeListener() {
                @Override
                public void onSettingChange() {
                    // A text size change reloads this page and the two neighbours, so pages
                    // already built on either side match.
                    try {
                        onFontSizeChange();
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment != null && parentFragment instanceof ArticleDetailContainerFragment) {
                            ArticleDetailContainerFragment detailFragment = (ArticleDetailContainerFragment) parentFragment;
                            detailFragment.textSizeChangeForNearFragment(selectedPosition + 1);
                            detailFragment.textSizeChangeForNearFragment(selectedPosition - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            textSettingFragment.show(getChildFragmentManager(), null);
            return super.onOptionsItemSelected(item);
        }
        // Opening the "more" submenu refreshes the bookmark title first.
        if (moreSubMenu != null && item == moreSubMenu.getItem()) {
            updateBookmarkMenuTitle();
        }
        return super.onOptionsItemSelected(item);
    }

    public void addInArticleBlock() {
        // The default form adds no top padding, used under the video.
        addInArticleBlock(false);
    }

    @Override
    public boolean isShowADDetailButton() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_VIDEO_ADVERTORIAL;
    }

    @Override
    public void onAdvertorialDetailPress() {
        // Only video advert articles open the advert's click-through URL.
        if(article.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT) {
            ArticleListModel.MediaGroup mediaGroup = article.getVideo360p();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mediaGroup.getVideoClickThroguh()));
            startActivity(intent);
        }
    }

    @Override
    public void onDfpDetailPress(){
        // Opens the click-through stored in the transfer manager while a preroll, instream or
        // postroll ad plays.
        if(videoView != null && isAd()) {
            String adClickThru = TempFullScreenVideoTransferManager.getInstance().getAdClickThru();
            if(!TextUtils.isEmpty(adClickThru)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(adClickThru));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onAdSkip() {
        videoView.skipAd();
    }

    @Override
    public boolean isCasting() {
        return videoView.isCasting();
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
    public boolean isContent() {
        return videoView.isContent();
    }

    @Override
    public boolean isAd() {
        return videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_PREROLL
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_INSTREAM
                || videoView.getVideoType() == MotherLodeVideoView.VideoType.AD_POSTROLL;
    }

    public void onComment() {
        LogUtil.DEBUG(TAG, "onComment");

        // Needs a loaded model; the comment URL is the Facebook post-comment base followed by the
        // comment ID.
        if(articleDetail != null) {
            LoggingCentralTracker.getInstance().logArticleCommentEvent(articleDetail);

            Bundle bundle = new Bundle();
            bundle.putString("arg_url", Constants.getFacebookPostCommentUrl() + articleDetail.getSocial().getFacebookCommentId()) ;
            bundle.putString("arg_title", getString(R.string.article_title_back));
            Fragment fragment = WebViewFragment.getStartInstance(false);
            Bundle argBun;
            // The URL and title are merged into any arguments the web fragment already has, so
            // those are kept.
            if (fragment.getArguments() != null) {
                argBun = fragment.getArguments();
            } else {
                argBun = new Bundle();
            }
            argBun.putAll(bundle);
            fragment.setArguments(argBun);

            // The player position is saved on the parent; autoplay restores it when the user comes
            // back.
            Fragment parentFragment = getParentFragment();
            if(parentFragment != null && parentFragment instanceof ArticleDetailContainerFragment) {
                ((ArticleDetailContainerFragment)parentFragment).setVideoLastPos(videoView.getCurrentPosition());
            }

            // The page name becomes the back-stack entry name.
            String brandPageName;
            if (!TextUtils.isEmpty(sideMenuId)) {
                brandPageName = SideMenuManager.getInstance().getMenuItem(sideMenuId).getDisplayName();
            } else {
                NewCategory newsCategoryModel = NewsCategoryRepository.INSTANCE.getNewCategoryObject(newCategoryList, newsCategoryId);
                brandPageName = newsCategoryModel.getName();
            }

            // With isSunflower set, the comment page opens as an activity with the link in its
            // data URI; otherwise a web fragment replaces the container and is added to the back
            // stack.
            if (SettingManager.getInstance().isSunflower()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("motherlode://webview").buildUpon().appendQueryParameter("link", argBun.getString("arg_url", "")).build(), requireContext(), SunflowerActivity.class).putExtras(bundle)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                requireActivity().startActivity(intent);
            } else {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(androidx.navigation.ui.R.id.container, fragment).addToBackStack(brandPageName)
                        .commit();
            }
        }
    }

    public final boolean hasComments() {
        // Any count string other than "0" counts as having comments.
        return articleDetail != null && !articleDetail.getSocial().getCommentCount().equalsIgnoreCase("0");
    }

    public void addInArticleBlock(boolean withPadding) {
        // Needs a side menu with an in-article ad tag; the container stays hidden until the ad
        // reports loaded.
        if(sideMenuId != null && AdTagManager.getInstance().getInArticleAdTag(sideMenuId) != null) {
            final LinearLayout view = new LinearLayout(getActivity());
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            if(withPadding) {
                view.setPadding(marginUnit, marginUnit + halfMargin, marginUnit, 0);
            } else {
                view.setPadding(marginUnit, 0, marginUnit, 0);
            }

            // An existing ad view is detached from its parent and destroyed before a new one is
            // made.
            if(inArticleAdView != null) {
               if(inArticleAdView.getParent() != null) {
                   ((ViewGroup)inArticleAdView.getParent()).removeView(inArticleAdView);
               }

                inArticleAdView.destroy();
            }

            inArticleAdView = InArticleAdManager.INSTANCE.createInArticleAdView(getActivity(), AdTagManager.getInstance().getInArticleAdTag(sideMenuId), new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

            });
            view.addView(inArticleAdView);
            view.setVisibility(View.GONE);
            contentLayout.addView(view);

            // The ad is not loaded while a content-block cover is showing.
            if (!isCoverShowing() && inArticleAdView != null && getArticleDetailModel() != null) {
                InArticleAdManager.INSTANCE.loadAd(inArticleAdView, getArticleDetailModel());
            }
        }
    }

    public void votePoll(String pollId, String answer) {

        PollManager.getInstance().votePoll(pollId, answer, 0, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Each holder takes the result with the same answer ID from the first demand.
                PDPollResults results = new Gson().fromJson(response.toString(), PDPollResults.class);

                if(results != null) {
                    for (VoteCellHolder holder: voteCellHolders) {
                        for (PDPollResults.Answer answer: results.getPdResponse().getDemands().getDemand()[0].getResult().getAnswers().getAnswer()){
                            if(holder.getAnswer().getId().equals(answer.getId())){
                                holder.setAnswerResult(answer);
                                break;
                            }
                        }
                    }
                }

                // The chosen answer is saved under the poll ID, so later loads show results
                // instead of vote buttons.
                PrefsManager.putString("arg_polling_daddy_id" + pollId, answer);
                setVoteLoading(false);
                voteButton.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setVoteLoading(false);
            }
        });
    }

    public void buildPollView(PDPollDetail.Demands demands) {
        buildPollView(demands, null);
    }

    /**
     * Renders the first demand's question and answers; with results each answer shows its share
     * and the stored choice is ticked, without results answers can be picked and voted.
     */
    public void buildPollView(PDPollDetail.Demands demands, final PDPollResults results) {
        if(getActivity() ==null) {
            return;
        }
        if (demands != null && demands.getDemand() != null && demands.getDemand().length > 0) {

            PDPollDetail.Answers answers = demands.getDemand()[0].getPoll().getAnswers();
            String questionTitle = demands.getDemand()[0].getPoll().getQuestion();

            voteTitleView.setText(questionTitle);
            voteContentLayout.removeAllViews();
            if (voteCellHolders != null) {
                voteCellHolders.clear();
            } else {
                voteCellHolders = new ArrayList<>();
            }

            VoteCellHolder.OnVoteItemClickListener onVoteItemClickListener = null;
            VoteCellHolder holder;

            for (int i = 0; i < answers.getAnswer().length; i++) {

                holder = new VoteCellHolder(getActivity(), demands.getDemand()[0].getPoll(), answers.getAnswer()[i], i);
                holder.requestPollImageAnswer();
                voteCellHolders.add(holder);
            }

            if(results != null) {
                for (VoteCellHolder voteCellHolder: voteCellHolders) {
                    voteCellHolder.getAnswer().setIsTick(TextUtils.equals(pollAnswerId, voteCellHolder.getAnswer().getId()));


                    for (PDPollResults.Answer answer: results.getPdResponse().getDemands().getDemand()[0].getResult().getAnswers().getAnswer()){
                        if(TextUtils.equals(voteCellHolder.getAnswer().getId(), answer.getId())){
                            voteCellHolder.getAnswer().setAnswerResult(answer);
                            break;
                        }
                    }
                }

                voteLayout.setVisibility(View.VISIBLE);
                voteButton.setVisibility(View.GONE);

            }else {
                onVoteItemClickListener = new VoteCellHolder.OnVoteItemClickListener() {
                    @Override
                    public void onVoteItemClicked(int index, PDPollDetail.Answer answer) {
                        // A click selects the answer only if it is not ticked and has no result
                        // yet: all holders are unticked, this one ticked, and voting enabled.
                        if(!answer.isTick() && answer.getAnswerResult() == null) {
                            for (VoteCellHolder voteCellHolder: voteCellHolders) {
                                voteCellHolder.setIsTick(false);
                            }

                            voteCellHolders.get(index).setIsTick(true);
                            voteButton.setEnabled(true);
                        }
                    }
                };

                voteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Votes with the first ticked answer; with none ticked, nothing is sent.
                        PDPollDetail.Answer selectedAnswer = null;
                        if (voteCellHolders != null) {

                            for (VoteCellHolder holder : voteCellHolders) {
                                if (holder.getAnswer().isTick()) {
                                    selectedAnswer = holder.getAnswer();
                                    break;
                                }
                            }
                        }

                        if (selectedAnswer != null) {
                            setVoteLoading(true);
                            votePoll(articleDetail.getPollingWidgetId(), selectedAnswer.getId());
                        }
                    }
                });
            }
            // Answers are laid out two per row, so rows = ceil(n / 2); five answers give three
            // rows, the last padded with an empty cell.
            int remainder = voteCellHolders.size() % 2;
            int count = voteCellHolders.size()/2 ;
            count = remainder >0 ? count+1 : count ;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            int c = 0;
            for (int mainIdx = 0; mainIdx < count; mainIdx++) {
                LinearLayout rowLayout = new LinearLayout(getActivity());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);

                for (int idx= 0; idx<2; idx++) {

                    if(c<voteCellHolders.size()){
                        voteCellHolders.get(c).setOnVoteItemClickListener(onVoteItemClickListener);
                        rowLayout.addView(voteCellHolders.get(c).onBindViewHolder(), layoutParams);
                        c++;
                    } else {
                        rowLayout.addView(new LinearLayout(getActivity()), layoutParams);
                    }

                }

                voteContentLayout.addView(rowLayout);
            }

            voteLayout.setVisibility(View.VISIBLE);
        } else {
            voteLayout.setVisibility(View.GONE);
        }

        // The spinner is stopped on both the built and the hidden path.
        setVoteLoading(false);
    }

    public void requestPollDetail(String pollId) {
        // The spinner shows until the poll view is built or the request fails.
        setVoteLoading(true);
        PollManager.getInstance().requestPollDetail(pollId, new PollDetailListener(this) {
            @Override
            public void onResponse(JSONObject response) {
                if (getActivity() == null || response == null) {
                    return;
                }

                PDPollDetail commentDetail = new Gson().fromJson(response.toString(), PDPollDetail.class);

                PDPollDetail.Demands demands = commentDetail.getPdResponse().getDemands();

                // A stored answer means the user already voted, so results are requested and
                // drawn; otherwise the plain poll is built.
                pollAnswerId = PrefsManager.getString("arg_polling_daddy_id" + pollId, "");


                if(!TextUtils.isEmpty(pollAnswerId)) {
                    PollManager.getInstance().requestPollResults(pollId, new PollResponseListener(this, demands), new PollErrorListener(this));
                }else {

                    buildPollView(demands);
                }
            }
        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        setVoteLoading(false);
                        error.printStackTrace();
                    }
                });

    }

    /**
     * Does nothing before the progress bar is bound.
     */
    public final void setVoteLoading(boolean isLoading) {
        if(voteProgressBar != null) {
            voteProgressBar.setVisibility(isLoading? View.VISIBLE:View.GONE);
        }
    }

    public final void showVideoPlayer() {
        // Resets video logging, shows the player, and on list pages arms both preroll and postroll
        // and reattaches the controller that onMediaComplete detached.
        ComScoreHelper.getInstance().resetVideoLog();

        videoMaskView.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoTitleView.setVisibility(View.VISIBLE);
        if(videoControllerView != null) {
            videoControllerView.setHasUserInteractive(hasUserInteractive);
        }

        if(!isVideoPage) {
            VideoAdManager.getInstance().setNeedPreroll(true);
            VideoAdManager.getInstance().setNeedPostroll(true);
            videoControllerView.setAnchorView(videoSurfaceContainer);
            videoView.setVideoControllerView(videoControllerView);
        }

        // Each started player raises the instream counter that isNeedInstream checks.
        VideoAdManager.getInstance().increaseInstreamCounter();

        // Ad components are set up in the video container before playNext may request an ad.
        videoView.initIMASDK((ViewGroup) videoContainer.findViewById(R.id.videoAdvertContainer));

        playNext();
    }


    /**
     * Poll detail response, with the fragment it fills; the poll result listeners reach the
     * fragment through it.
     */
    public static abstract class PollDetailListener implements Response.Listener<JSONObject> {
        public final ArticleDetailFragment fragment;

        public PollDetailListener(ArticleDetailFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The cover's subscribe button: pauses the video and opens the subscription plans.
     */
    public static void invokePrePlayHook(ArticleDetailFragment fragment) {
        // Does nothing once the fragment has no activity.
        if (fragment.getActivity() == null) {
            return;
        }
        // A playing video is paused before the subscription screen opens.
        if (fragment.videoView != null && fragment.videoView.isPlaying()) {
            fragment.videoView.pause();
        }
        fragment.startActivity(new Intent(fragment.getActivity(), SubscriptionActivity.class));
    }
}
