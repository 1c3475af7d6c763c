/*
 * Shows one article's detail page inside a parent container fragment. The article comes either
 * from the list model passed in the arguments or from a detail API request. The result is handed
 * to helper objects for UI, video, content blocking, Facebook, voting and ads, each built with
 * this fragment. onViewCreated reads the arguments, initialises the helpers, copies flags from the
 * container through syncFromContainer and then calls getData. The loaded model lands in
 * articleDetailModel, and applyDetailState draws it, checks content blocking and logs a page view,
 * but only while the page is selected, so onPageSelected repeats that step for pages loaded off
 * screen. The options menu is rebuilt per page and its entries are kept in fields so clicks can be
 * matched by identity.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.zalnodex.R;
import com.zalnodex.activity.EmptyActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.config.Constants;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.setting.TextSettingFragment;
import com.zalnodex.fragment.page.setting.VideoDataSettingFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.ArticleManager;
import com.zalnodex.manager.contentblock.ContentBlockManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ArticleDetailApi;
import com.zalnodex.network.VolleyUTF8Request;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.nga.NGADbManager;
import com.zalnodex.nga.VideoStatus;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.zalnodex.video.MotherLodeVideoView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A fragment representing a single Article detail screen.
 */
public class ArticleDetailFragmentClone extends BaseFragment {

    public static final String TAG = ArticleDetailFragmentClone.class.getSimpleName();

    /**
     * List entry passed in the arguments; once a detail response is parsed it is replaced by the
     * detail model itself, so later getType and sharing URL checks see the detail data.
     */
    public ArticleListModel articleListModel;

    /**
     * No-op, support of 18+ is disabled
     */
    @Deprecated
    public boolean is18Plus() { // NOSONAR: disabled support of 18+
        return false;
    }

    /**
     * No-op, support of 18+ is disabled
     */
    @Deprecated
    public void setAdultConfirmed(int index, ArticleListModel.AdultUserConfirmed adultConfirmed) { // NOSONAR: not in used

    }

    /**
     * No-op, support of 18+ is disabled
     */
    @Deprecated
    public ArticleListModel.AdultUserConfirmed getAdultConfirmed() { // NOSONAR: not in used
        return null;
    }

    /**
     * Restored from the ordinal stored under "arg_confirmed_adult" and copied onto each freshly
     * parsed detail model; onDestroyView writes the model's value back into the arguments so a
     * recreated view starts from it.
     */
    public ArticleListModel.AdultUserConfirmed adultUserConfirmed;

    /**
     * Sent to the detail API as the article id, with oldArticleId as the brand article id and
     * oldArticleIssueDate as the issue id.
     */
    public String articleId;
    public String oldArticleId;
    public String oldArticleIssueDate;
    /**
     * Defaults to the landing page id; sent to the API only when themeId is empty.
     */
    public String sideMenuId;
    public String categoryId;
    public String themeId;
    public ArrayList<NewCategory> newCategories;
    public boolean isVideoPage;
    /**
     * This page's index in the container; compared with the container's selected index to set
     * isMPM and used to reach the neighbouring pages after a text size change.
     */
    public int selectedPosition;
    /**
     * These flags and the search keyword are overwritten from the container on every
     * syncFromContainer call, so values read from the arguments do not survive it.
     */
    public boolean isDeepLink;
    public boolean isRelatedArticle;
    public boolean isMPM;
    public boolean isFromBookmark;
    public String searchKeyword;
    /**
     * Passed to page logging once and then set to null, so later page views from this fragment are
     * logged without them until syncFromContainer copies them again.
     */
    public HashMap<String, String> utmParams;
    public HashMap<String, String> itmParams;

    /**
     * Helper methods for Ad
     */
    public final ArticleDetailFragmentAd ad = new ArticleDetailFragmentAd(this);

    /**
     * Helper methods for Content Blocker
     */
    public final ArticleDetailFragmentContentBlocker contentBlocker = new ArticleDetailFragmentContentBlocker(this);

    /**
     * Helper methods for Facebook
     */
    public final ArticleDetailFragmentFacebook facebook = new ArticleDetailFragmentFacebook(this);

    /**
     * Helper methods for Video
     */
    public final ArticleDetailFragmentVideo video = new ArticleDetailFragmentVideo(this);

    /**
     * Helper methods for Vote
     */
    public final ArticleDetailFragmentVote vote = new ArticleDetailFragmentVote(this);

    /**
     * Helper methods for UI
     */
    public final ArticleDetailFragmentUi ui = new ArticleDetailFragmentUi(this);

    /**
     * isPageSelected gates applyDetailState and therefore all page logging; isRefreshPending picks
     * the refresh-height path over a full layout update; both are reset in onDestroyView.
     */
    public boolean isFadeInOutBannerDisplayed = false;
    /**
     * Ensures a deep-linked page starts EmptyActivity only on its first resume, not on every
     * return to the fragment.
     */
    public boolean showEmptyActivityOnce = true;
    public boolean isPageSelected = false;
    public boolean isRefreshPending = false;
    public boolean isTablet = false;
    public ArrayList<ArticleListModel> articleListModels = new ArrayList<>();
    /**
     * When non-null, receives every activity result so callbacks registered on it by the Facebook
     * SDK are delivered.
     */
    public CallbackManager facebookCallbackManager;
    /**
     * Holds the same container map as itmParams, but logPageView never clears this reference, so
     * video code keeps the values after the page view is logged.
     */
    public HashMap<String, String> itmParamsForVideo;
    public SideMenuModel sideMenuModel = null;
    public boolean isPendingLogging;

    /**
     * On Comments button click listener
     */
    public View.OnClickListener facebookCommentClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Comment clicks are handled entirely by the Facebook helper.
            facebook.onComment();
        }
    };

    public void _playContent() {
        video._playContent();
    }

    public MotherLodeVideoView getVideoView() {
        return video.videoView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.DEBUG(TAG, "MEC-1979 onActivityResult+ fbCallbackManager.onActivityResult+");
        super.onActivityResult(requestCode, resultCode, data);
        // The callback manager may not exist yet, so results are only forwarded when it is set.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without this, the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        this.setHasOptionsMenu(true);
    }

    public void onAutoStartVideo() {
        video.onAutoStartVideo();
    }

    public SubMenu moreMenu;
    public Menu optionsMenu;
    public MenuItem sharingMenuItem;
    public SubMenu sharingSubMenu;
    public SubMenu favoriteMenu;
    public SubMenu dataSettingMenu;
    public SubMenu textSizeMenu;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        LogUtil.DEBUG(TAG, "onCreateOptionsMenu");

        this.optionsMenu = menu;
        // The menu is cleared first so items from a previous page or a previous call do not pile
        // up.
        this.optionsMenu.clear();
        // Handling video page
        if (isVideoPage) {
            // Video pages get a single share action, except for articles of type 3, which get no
            // menu items at all.
            if (articleListModel.getType() != 3) {
                sharingMenuItem = this.optionsMenu.add(R.string.sharing_title);
                sharingMenuItem.setIcon(R.drawable.ic_share);
                sharingMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        } else {
            // Handling NON video page
            boolean isAvailableSharingUrl = articleListModel != null
                    && !TextUtils.isEmpty(articleListModel.getSharingUrl());
            // Create sub menu depends on if the device has permanent button key
            if (ViewConfiguration.get(this.getContext()).hasPermanentMenuKey()) {
                // On devices with a hardware menu key, all entries are grouped under one "more"
                // submenu forced into the action bar; otherwise each entry is added straight to
                // the bar.
                moreMenu = this.optionsMenu.addSubMenu(R.string.button_more);
                moreMenu.clear(); // NOSONAR: Clear old sub-menu
                moreMenu.setIcon(R.drawable.ic_overflow_more);
                // Force showing (Show as Action: Always) on navigation bar
                moreMenu.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                // Sharing is offered only when the list model has a non-empty sharing URL;
                // otherwise sharingSubMenu keeps whatever it held before.
                if (isAvailableSharingUrl) {
                    sharingSubMenu = moreMenu.addSubMenu(R.string.sharing_title);
                }
                // The favorite entry exists only while bookmarks are enabled, and
                // onOptionsItemSelected checks the same condition again.
                if (BookmarkArticleListFragment.isEnable()) {
                    favoriteMenu = moreMenu.addSubMenu(R.string.menu_favorite);
                }
                dataSettingMenu = moreMenu.addSubMenu(R.string.setting_data);
                textSizeMenu = moreMenu.addSubMenu(R.string.setting_size);
            } else { // Add sub menu directly to navigation bar
                if (isAvailableSharingUrl) {
                    sharingSubMenu = this.optionsMenu.addSubMenu(R.string.sharing_title);
                }
                if (BookmarkArticleListFragment.isEnable()) {
                    favoriteMenu = this.optionsMenu.addSubMenu(R.string.menu_favorite);
                }
                dataSettingMenu = this.optionsMenu.addSubMenu(R.string.setting_data);
                textSizeMenu = this.optionsMenu.addSubMenu(R.string.setting_size);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Helpers are disposed and any pending request is cancelled so no response is applied to a
        // view that is gone.
        contentBlocker.dispose();
        video.dispose();
        if (articleDetailRequest != null && !articleDetailRequest.isCanceled()) {
            articleDetailRequest.cancel();
        }
        // Stores the adult confirmation as an ordinal in the arguments so onViewCreated can
        // rebuild it after the view is recreated.
        if (articleDetailModel != null && articleDetailModel.getAdultUserConfirmed() != null) {
            Bundle args = getArguments();
            args.putInt("arg_confirmed_adult", articleDetailModel.getAdultUserConfirmed().ordinal());
        }

        // Resetting these makes a recreated view start unselected and without a model, so
        // applyDetailState does nothing until new data arrives.
        isPageSelected = false;
        isRefreshPending = false;
        mCreatedView = null;
        articleDetailModel = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Re-reads container state and reloads only when a model is already loaded and a refresh is
     * pending; otherwise the new font size waits for the next load.
     */
    public void onFontSizeChange() {
        syncFromContainer();
        if (articleDetailModel != null && isRefreshPending) {
            getData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtil.DEBUG(TAG, "onOptionsItemSelected: " + item);
        // Items are matched by identity against the stored fields: either the video-page share
        // action or the sharing submenu's own item.
        if (item == sharingMenuItem || (sharingSubMenu != null && item == sharingSubMenu.getItem())) {
            if (articleDetailModel != null) {
                Utils.onShare(getActivity(), sideMenuModel, articleDetailModel);
            }
        } else if (BookmarkArticleListFragment.isEnable() && favoriteMenu != null && item == favoriteMenu.getItem()) {
            if (articleDetailModel != null && !TextUtils.isEmpty(articleDetailModel.getMlArticleId())) {
                // Toggles the bookmark: adds it when absent and removes it when present, each time
                // with a toast and a log event.
                if (!NGADbManager.getInstance().isFavoriteArticle(articleDetailModel.getMlArticleId())) {
                    NGADbManager.getInstance().addFavoriteArticle(articleDetailModel);
                    Toast.makeText(getActivity(), R.string.news_favorite, Toast.LENGTH_SHORT).show();
                    LoggingCentralTracker.getInstance().logArticleBookmarkAdd(articleDetailModel);
                } else {
                    NGADbManager.getInstance().removeFavoriteArticle(articleDetailModel.getMlArticleId());
                    Toast.makeText(getActivity(), R.string.news_favorite_delete_popup, Toast.LENGTH_SHORT).show();
                    LoggingCentralTracker.getInstance().logArticleBookmarkRemove(articleDetailModel);
                }
            }
        } else if (dataSettingMenu != null && item == dataSettingMenu.getItem()) {
            // Data Setting Menu
            final VideoDataSettingFragment fragment = new VideoDataSettingFragment();
            // Both setting dialogs are shown with the child fragment manager, so they belong to
            // this page.
            fragment.show(getChildFragmentManager(), null);
        } else if (textSizeMenu != null && item == textSizeMenu.getItem()) {
            // Setting Size Menu
            final TextSettingFragment fragment = new TextSettingFragment();
            // After a size change this page reloads first, then the container refreshes the pages
            // at selectedPosition + 1 and - 1 so preloaded neighbours match; any exception is only
            // printed.
            fragment.setTestSettingChangeListener(new TextSettingFragment.TestSettingChangeListener() {

                @Override
                public void onSettingChange() {
                    try {
                        onFontSizeChange();
                        if (getParentFragment() != null
                                && getParentFragment() instanceof ArticleDetailContainerFragment) {
                            ArticleDetailContainerFragment containerFragment = ((ArticleDetailContainerFragment) getParentFragment());
                            containerFragment.textSizeChangeForNearFragment(selectedPosition + 1);
                            containerFragment.textSizeChangeForNearFragment(selectedPosition - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            fragment.show(getChildFragmentManager(), null);
        } else if (moreMenu != null && item == moreMenu.getItem()) {
            // Opening "more" refreshes the favorite title, since that entry sits inside it.
            updateFavoriteMenuTitle();
        }
        // The superclass result is always returned, even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    public void onPageNotSelected() {
        // Clearing the banner flag lets the fade banner show again the next time this page is
        // selected.
        isPageSelected = false;
        isFadeInOutBannerDisplayed = false;
        video.onPageNotSelected();
    }

    public void onPageSelected() {
        isPageSelected = true;
        // A page loaded while off screen skipped applyDetailState, so it is applied here on
        // selection.
        if (articleDetailModel != null) {
            applyDetailState();
        }
        video.onPageSelected();
    }

    @Override
    public void onPause() {
        super.onPause();
        video.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The favorite title is updated on every prepare so it follows changes made on other
        // screens.
        updateFavoriteMenuTitle();
        LogUtil.DEBUG(TAG, "onPrepareOptionsMenu");
    }

    /**
     * The title shows the remove label while the article is stored as a favorite and the add label
     * otherwise; nothing happens before the menu or the model exists.
     */
    public final void updateFavoriteMenuTitle() {
        if (favoriteMenu != null && articleDetailModel != null) {
            if (NGADbManager.getInstance().isFavoriteArticle(articleDetailModel.getMlArticleId())) {
                favoriteMenu.getItem().setTitle(R.string.news_favorite_delete);
            } else {
                favoriteMenu.getItem().setTitle(R.string.menu_favorite);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isDeepLink && showEmptyActivityOnce) {
            final Intent intentEmpty = new Intent(getActivity(), EmptyActivity.class);
            startActivity(intentEmpty);
            showEmptyActivityOnce = false;
        }
        ((MainActivity) getActivity()).setIsShowActionbarShadow(true);
        // Resume is forwarded to the video helper before the content blocker.
        video.onResume();
        contentBlocker.onResume();
    }

    public void onSeekTo(int seconds) {
        video.onSeekTo(seconds);
    }

    @Override
    public void onViewCreated(View rootView) {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // A missing "arg_confirmed_adult" reads as 0, so the first AdultUserConfirmed constant
            // is used.
            articleListModel = arguments.getParcelable("arg_article");
            articleId = arguments.getString("arg_article_id");
            oldArticleId = arguments.getString("arg_old_article_id");
            sideMenuId = arguments.getString("arg_side_menu_id", Constants.getLandingPageId());
            categoryId = arguments.getString("arg_news_category_id", "");
            newCategories = arguments.getParcelableArrayList("arg_new_category_array_list");
            themeId = arguments.getString("arg_theme_id");
            oldArticleIssueDate = arguments.getString("arg_old_article_issue_date");
            isVideoPage = arguments.getBoolean("arg_is_video_page", false);
            selectedPosition = arguments.getInt("arg_article_selected_position", 0);
            adultUserConfirmed = ArticleListModel.AdultUserConfirmed.values()[arguments.getInt("arg_confirmed_adult")];
            // The logging model is built with the container when the parent is one, or with null
            // when it is not.
            sideMenuModel = ArticleDetailFragmentOther.getSideMenuLoggingModel(sideMenuId, categoryId, newCategories, (getParentFragment() instanceof ArticleDetailContainerFragment ? (ArticleDetailContainerFragment)getParentFragment() : null));
        }
        // Helpers build their views before syncFromContainer calls ui.setValue, and getData runs
        // last, once every field it needs is set.
        contentBlocker.initView();
        ui.initView();
        video.initView();
        syncFromContainer();
        getData();
    }

    public void playNextArticleVideo() {
        video.playNextArticleVideo();
    }

    /**
     * Update meter counter info and refresh current option menu if needed
     * @param refresh should refresh option menu if change
     */
    public void refreshCurrentOptionMenu(boolean refresh) {
        // The menu is shown again only when it exists, a model is loaded and this page is
        // selected; the meter info is updated whenever the container is present.
        if (optionsMenu != null && articleDetailModel != null && isPageSelected) {
            // Refresh the current menu
            this.setMenuVisibility(true);
        }
        //update meter counter info
        if (getParentFragment() != null && getParentFragment() instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment)getParentFragment()).updateMeterCounterInfo(refresh);
        }
    }

    /**
     * Full screen is entered only when the system auto-rotate setting is 1 and this is a selected,
     * resumed video page on a phone.
     */
    public void rotateToFullScreen() {
        // Only when auto-rotation is enabled on the device
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            if (isVideoPage && isPageSelected && isResumed() && !isTablet) {
                video.onShowFullScreenPress(false);
            }
        }
    }

    /**
     * Returns this so the media group can be set while the fragment is being built.
     */
    public ArticleDetailFragmentClone setMediaGroup(ArticleListModel.MediaGroup mediaGroup) {
        video.setMediaGroup(mediaGroup);
        return this;
    }

    public void setMute(boolean isMute) {
        video.setMute(isMute);
    }

    public void setPaused(boolean isPaused) {
        video.setPaused(isPaused);
    }

    public void setVideoStatus(VideoStatus status) {
        video.setVideoStatus(status);
    }

    @Override
    public void showEmptyView() {
        // Rendering needs both an activity and a view, so calls arriving after detach or view
        // destruction are ignored.
        if (getActivity() == null || getView() == null) {
            return;
        }
        ui.showEmptyView();
    }

    @Override
    public void showErrorRetryView() {
        if (getActivity() == null || getView() == null) {
            return;
        }
        ui.showErrorRetryView();
    }

    @Nullable
    public VolleyUTF8Request articleDetailRequest;

    public ArticleDetailModel articleDetailModel;

    /**
     * isMPM becomes true only for the page whose position equals the container's selected index,
     * and the container flag is then cleared: with index 2, page 2 gets true, and any page synced
     * after it gets false.
     */
    public final void syncFromContainer() {
        isTablet = getResources().getBoolean(R.bool.isTablet);
        ui.setValue();

        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof ArticleDetailContainerFragment) {
            ArticleDetailContainerFragment container = (ArticleDetailContainerFragment) parent;
            isDeepLink = container.isDeepLink();
            isRelatedArticle = container.isRelatedArticle();
            isMPM = container.isMPM() && selectedPosition == container.getSelectedIndex();
            isFromBookmark = container.isFromBookmark();
            searchKeyword = container.getSearchKeyword();
            utmParams = container.getUtmParams();
            itmParams = container.getItmParams();
            itmParamsForVideo = container.getItmParams();
            container.setMPM(false);
        }
    }

    @Override
    public void updateDataByNetwork() {
        // Types 3 and 4 and video pages make no request: a detail model is built from the list
        // model and applied at once.
        if (articleListModel != null) {
            if (articleListModel.getType() == 3 || articleListModel.getType() == 4 || isVideoPage) {
                articleDetailModel = new ArticleDetailModel(articleListModel);
                applyDetailState();
                return;
            }
        }
        ArticleDetailApi articleDetailApi = new ArticleDetailApi();
        articleDetailApi.setMlArticleId(articleId);
        articleDetailApi.setBrandArticleId(oldArticleId);
        articleDetailApi.setIssueId(oldArticleIssueDate);
        // not use if on set theme screen
        if (!TextUtils.isEmpty(themeId)) {
            articleDetailApi.setSideMenuId("");
        } else {
            articleDetailApi.setSideMenuId(sideMenuId);
        }

        Fragment srcFragment = getParentFragment();
        if (srcFragment != null && srcFragment instanceof ArticleDetailContainerFragment) {
            ArticleDetailContainerFragment container = (ArticleDetailContainerFragment) srcFragment;
            // Related articles also send the id of the article they were opened from.
            if (container.isRelatedArticle()) {
                articleDetailApi.setFromRelatedMLArticleId(container.getFromRelatedMLArticleId());
            }
        }
        // The column flag is set only inside a container and only for that one fixed side menu id.
        if (srcFragment != null && srcFragment instanceof ArticleDetailContainerFragment && TextUtils.equals(sideMenuId, "10009")) {
            articleDetailApi.setIsColumn();
        }
        articleDetailApi.setApiDataResponseInterface(new APIDataResponseInterface() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Errors show the retry view, which does nothing if the view is already gone.
                showErrorRetryView();
            }

            @Override
            public void onResponse(String response) {
                // Responses that arrive while the fragment is not visible are dropped, so the
                // model stays unchanged.
                if (!isVisible()) {
                    return;
                }
                // Read dummy response from assets for testing.
                if (SplashScreenActivity.FAKE_DATA_DETAIL) {
                    // When the flag is set, the network response is replaced with the asset file's
                    // text before parsing.
                    response = Utils.readTextfileFromAssets(getActivity(), "articledetails.json"); // NOSONAR
                }
                // A response that cannot be parsed into a model leads to the empty view.
                articleDetailModel = ArticleManager.getInstance().buildArticleDetailModels(response);
                if (articleDetailModel != null) {
                    if (adultUserConfirmed != null) {
                        articleDetailModel.setAdultUserConfirmed(adultUserConfirmed);
                    }
                    Fragment srcFragment = getParentFragment();
                    if (srcFragment != null && srcFragment instanceof ArticleDetailContainerFragment) {
                        // update container's articleListModel
                        if (isPageSelected && articleDetailModel.getLogging() != null) {
                            ((ArticleDetailContainerFragment) srcFragment).getCurrentArticleListModel().setLogging(articleDetailModel.getLogging());
                        }
                    }
                    // The detail model replaces the list model, so later type and sharing checks
                    // use the fetched data.
                    articleListModel = articleDetailModel;
                    // The pending refresh is cleared and the video path reset before
                    // applyDetailState, so a full layout update runs with fresh video state.
                    isRefreshPending = false;
                    video.clearCurrentPath();
                    applyDetailState();
                } else {
                    showEmptyView();
                }
            }
        });
        // During a pull-to-refresh, the cache entry for this request's path is cleared so the
        // reload is not served from the cache.
        if (ui.isRefreshing()) {
            APICacheManager.getInstance().clearCache(articleDetailApi.getAPIFullPath());
        }
        // The request is kept so onDestroyView can cancel it.
        articleDetailRequest = articleDetailApi.getAPIData();
    }

    /**
     * Does nothing unless this page is selected and a model is loaded. A pending refresh only
     * adjusts the refresh layout height; otherwise the UI and video layouts are fully updated.
     * Meter, hard and trial blocks are then logged as blocked page views.
     */
    public final void applyDetailState() {
        if (isPageSelected && articleDetailModel != null) {
            Fragment srcFragment = getParentFragment();
            if (srcFragment != null && srcFragment instanceof ArticleDetailContainerFragment && articleDetailModel.getLogging() != null) {
                // update container's articleListModel
                ((ArticleDetailContainerFragment) srcFragment).getCurrentArticleListModel().setLogging(articleDetailModel.getLogging());
            }

            if (isRefreshPending) {
                ui.updateRefreshLayoutHeight();
            } else {
                ui.updateDetailLayout();
                video.updateDetailLayout();
            }
            video.setCanceled(false);

            contentBlocker.checkContentBlock();
            ContentBlockManager.ViewLevel viewLevel = contentBlocker.getViewLevel(UserEntitlementManager.INSTANCE.getStatusCache());
            if (viewLevel instanceof ContentBlockManager.ViewLevel.MeterBlock
                    || viewLevel instanceof ContentBlockManager.ViewLevel.HardBlock
                    || viewLevel instanceof ContentBlockManager.ViewLevel.TrialBlock) {
                logPageView(true);
            } else {
                logPageView(false);
            }
        }
    }

    /**
     * Article pages log on every call. Video pages log once per container, guarded by its
     * isVideoPageLogged flag. Each logged view then clears utmParams and itmParams, so repeated
     * selections are not credited to the same campaign again.
     */
    public final void logPageView(boolean isBlocked){
        if (!isVideoPage) {
            LoggingCentralTracker.getInstance().loggingPage(articleDetailModel, sideMenuModel, isDeepLink, isRelatedArticle, isMPM ? "MPM" : null, searchKeyword, utmParams, false, itmParams, isBlocked);
            utmParams = null;
            itmParams = null;
        } else {
            // To prevent calling the logging API twice, the flag is kept on the container.
            if (getParentFragment() != null
                    && getParentFragment() instanceof ArticleDetailContainerFragment
                    && !((ArticleDetailContainerFragment) getParentFragment()).isVideoPageLogged) {
                ((ArticleDetailContainerFragment) getParentFragment()).isVideoPageLogged = true;
                LoggingCentralTracker.getInstance().loggingPage(articleDetailModel, sideMenuModel, isDeepLink, isRelatedArticle, isMPM ? "MPM" : null, searchKeyword, utmParams, true, itmParams, isBlocked);
                utmParams = null;
                itmParams = null;
            }
        }
    }

    @Override
    public int getLayoutResID() {
        // Layout inflated for this fragment's view.
        return R.layout.fragment_article_detail;
    }
}
