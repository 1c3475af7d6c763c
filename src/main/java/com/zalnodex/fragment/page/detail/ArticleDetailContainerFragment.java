/*
 * Shows a swipeable pager of article detail pages, built from a list handed over through
 * ArticleListTransferManager and the fragment arguments. getBundleData resolves the side menu,
 * title and mute state, flattens and filters the source list into articleModels, and remaps the
 * selected position. onViewCreated then builds one of two layouts: a video layout with the pager
 * above the inherited bottom list, or an article layout with flip ads mixed into the pages. A
 * page-change listener pauses neighbouring pages, marks the selection and requests more items at
 * the last page. onActivityResult rebuilds the list and playback state returned from full screen
 * video. articleModels and selectedIndex are shared by the adapter, the listener and the ad
 * methods, and onViewCreated dereferences both articleModels and sideMenuModel, so getBundleData
 * must have filled them first.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnodex.R;
import com.zalnodex.adapter.ArticleDetailAdapter;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.FullScreenOrientationEventListener;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.baseinterface.OnListViewLoadMoreListener;
import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;
import com.zalnodex.customview.AutoHeightViewPager;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.ArticleListTransferManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FadeInOutAdManager;
import com.zalnodex.manager.ad.FlipAdManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.manager.contentblock.MeterType;
import com.zalnodex.manager.contentblock.MeterWallManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.nga.VideoStatus;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.sunflower.feature.article.Article;
import com.zalnodex.sunflower.feature.prototype20298825.topbar.TopBar;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.video.MotherLodeVideoView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reuses the inherited article list machinery (rvArticleList, vRootContainer, requestLoadMoreItem)
 * as the bottom list in video layout and hides it in article layout. It also registers as the full
 * screen load-more callback, which onActivityResult removes again.
 */
public class ArticleDetailContainerFragment extends BaseArticleListFragment implements TempFullScreenVideoTransferManager.VideoFullScreenLoadMoreCallBack {

    /**
     * Created only for the video layout on non-tablets, so it stays null otherwise; onResume,
     * onPause and disableAutoRotateTemporarily each check for null before use.
     */
    public FullScreenOrientationEventListener fullScreenOrientationListener;

    public ViewGroup fadeInOutBannerContainer;
    public ViewGroup viewPagerRootLayout;
    public FloatingActionButton quickReturnButton;
    /**
     * Created once, in the first onViewCreated that reaches it; later view creations keep this
     * adapter and push the current list into it through notifyDataSetChanged.
     */
    public ArticleDetailAdapter articleDetailAdapter;

    /**
     * Allows only one pager load-more request at a time. It is cleared only in
     * onFinishLoadMoreItem; onAllItemLoaded leaves it true, so no further request is made after
     * that callback.
     */
    public boolean loadMoreInProgress = false;
    public AutoHeightViewPager detailViewPager;
    public boolean deepLink = false;
    public String fromRelatedMlArticleId;
    public boolean relatedArticle;

    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Index into articleModels of the current page. getBundleData remaps it, insertFlipAd replaces
     * it, and onPageSelected and onActivityResult update it. getSelectedIndex reads the pager
     * instead of this field.
     */
    public int selectedIndex = 0;

    public boolean mpm = false;
    public String fragmentTitle;
    public boolean isFromBookmark = false;

    /**
     * Pages of the pager, holding only the types that pass the filter in getBundleData plus any
     * flip ads. The list is changed in place (ads inserted, cleared and refilled), and each change
     * is followed by notifyDataSetChanged so the adapter receives it again.
     */
    public ArrayList<ArticleListModel> articleModels;

    // video state handed back from the full screen activity
    public VideoStatus otherArticleVideoStatus;

    /**
     * Resolved in getBundleData. When it is null, onViewCreated leaves the screen. Most methods
     * after that dereference it without a check.
     */
    public SideMenuModel sideMenuModel;

    /**
     * Starts as an empty string, but getBundleData overwrites it using getString without a
     * default, so it can become null; the TextUtils.isEmpty checks treat both cases the same way.
     */
    public String archiveSideMenuId = "";
    public int videoLastPosition = 0;

    /**
     * Set back to true whenever the user taps an item in the bottom list of the video layout.
     */
    public boolean openByUser = true;
    /**
     * Read again from preferences in each onResume. setMute writes it to preferences only in video
     * layout.
     */
    public boolean mute = false;

    /**
     * Both parameter maps come from serializable bundle extras and stay null when the keys are
     * absent.
     */
    public HashMap<String, String> utmParams = null;
    public HashMap<String, String> itmParams = null;

    /**
     * Menu id of the parent of mSideMenuId. It stays an empty string when no parent is found.
     */
    public String rootMenuId = "";
    public boolean needRefresh = false;
    /**
     * Overlay with a login button. showContentBlockCover and hideContentBlockCover toggle it.
     */
    public View contentBlockCover;

    public String searchKeyword;


    /**
     * Reads the arguments and, only when this fragment has no list yet, builds articleModels and
     * selectedIndex. If there are no arguments, nothing here changes.
     */
    @Override
    public void getBundleData() {
        super.getBundleData();
        final Bundle bundle = getArguments();
        if (bundle != null) {
            final ArrayList<ArticleListModel> articleListModels = ArticleListTransferManager.INSTANCE.getArticleListMode();
            final int pos = bundle.getInt("arg_article_selected_position", 0);
            // Defaults to an empty string. The isEmpty checks below then switch to the
            // new-category path, which uses the inherited mNewCategoryId to build the side menu
            // model.
            mSideMenuId = bundle.getString("arg_side_menu_id", "");
            tabCategories = NewsCategoryRepository.INSTANCE.getSelectedNewsCategories();
            if (!TextUtils.isEmpty(mSideMenuId)) {
                sideMenuModel = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
            } else {
                newCategoryObject = NewsCategoryRepository.INSTANCE.getNewCategoryObject(tabCategories, mNewCategoryId);
                sideMenuModel = SideMenuManager.getInstance().setNewCategoryToSideMenu(newCategoryObject);
            }

            mThemeId = bundle.getString("arg_theme_id", null);
            deepLink = bundle.getBoolean("arg_is_deep_link", false);
            fromRelatedMlArticleId = bundle.getString("arg_from_related_ml_article_id", null);
            relatedArticle = bundle.getBoolean("arg_is_related_article", false);
            mApiPath = bundle.getString("arg_article_api_path");
            fragmentTitle = bundle.getString("arg_title", "");
            mpm = bundle.getBoolean("arg_mpm");

            // Unchecked casts of serializable extras. A missing key gives null, which callers of
            // getUtmParams and getItmParams receive unchanged.
            utmParams = (HashMap<String, String>) bundle.getSerializable("arg_utm_params");
            itmParams = (HashMap<String, String>) bundle.getSerializable("arg_itm_params");
            archiveSideMenuId = bundle.getString("arg_archive_side_menu_id");
            searchKeyword = bundle.getString("arg_search_key_word");

            // True only when mSideMenuId is non-empty, has a parent, and that parent's id is
            // non-empty and ends with "0004". Only then is the stored mute flag loaded here;
            // otherwise mute keeps its current value until onResume reads preferences.
            boolean murmurEnable = !TextUtils.isEmpty(mSideMenuId) && SideMenuManager.getInstance().findMenuParent(mSideMenuId) !=
                    null &&
                    !TextUtils.isEmpty(SideMenuManager.getInstance().findMenuParent(mSideMenuId).getMenuId()) &&
                    SideMenuManager.getInstance().findMenuParent(mSideMenuId).getMenuId().endsWith("0004");
            if (murmurEnable) {
                mute = PrefsManager.getBoolean("arg_is_mute_on", false);
            }

            // findMenuParent is called again here because murmurEnable may have short-circuited
            // before reaching it.
            if (SideMenuManager.getInstance().findMenuParent(mSideMenuId) != null) {
                rootMenuId = SideMenuManager.getInstance().findMenuParent(mSideMenuId).getMenuId();
            }

            // isSwitchFromSpecialPage is inherited. When it is set, the brand theme is reset
            // before any view uses the current brand colour.
            if (isSwitchFromSpecialPage) {
                BrandManager.getInstance().resetBrandTheme(getActivity(), true);
            }

            // Title precedence: an archive always uses archive_title. Otherwise the bundle title
            // is used; if that is empty, the parent menu's display name is used, or the menu's own
            // name when it has no parent. For example, with an empty bundle title and a menu whose
            // parent is named "News", the title becomes "News".
            if (!TextUtils.isEmpty(archiveSideMenuId)) {
                fragmentTitle = getString(R.string.archive_title);
            } else {
                if (TextUtils.isEmpty(fragmentTitle) && sideMenuModel != null) {
                    String sideMenuId = mSideMenuId;
                    SideMenuModel parentModel = SideMenuManager.getInstance().findMenuParent(sideMenuId);
                    if (parentModel != null) {
                        fragmentTitle = parentModel.getDisplayName();
                    } else {
                        fragmentTitle = sideMenuModel.getDisplayName();
                    }
                }
            }

            // Applied after the precedence above, so for menu "19002" in the English version the
            // search_hint string replaces any title chosen earlier.
            if (sideMenuModel != null && "19002".equalsIgnoreCase(sideMenuModel.getMenuId()) && SettingManager.getInstance().isEngVersion()) {
                fragmentTitle = getString(R.string.search_hint);
            }

            // The list is built only once per fragment instance. If getBundleData runs again, the
            // existing list, including any inserted flip ads, and its selectedIndex are kept.
            if (articleModels == null) {
                selectedIndex = pos;
                articleModels = new ArrayList<ArticleListModel>();
                // When the transferred list is null or empty, articleModels stays empty and
                // onViewCreated shows the empty view instead of the pager.
                if (articleListModels != null && articleListModels.size() > 0) {
                    // The bundle position counts rows of the source list, but the pager shows a
                    // filtered list, so selectedIndex is remapped below. Example: source [A(sub
                    // X,Y), B, C] with pos 1 becomes display [X, Y, B, C] and selects Y; if only X
                    // and B pass the type filter, Y is absent and the first page is selected.
                    ArrayList<ArticleListModel> displayArticleModel = new ArrayList<>();
                    // the first item's sub items are flattened into the list
                    for (int i = 0; i < articleListModels.size(); i++) {
                        if (i == 0 && articleListModels.get(i).getSubItems() != null && articleListModels.get(i).getSubItems().size() > 0) {
                            displayArticleModel.addAll(articleListModels.get(i).getSubItems());
                        } else {
                            displayArticleModel.add(articleListModels.get(i));
                        }
                    }

                    // Clamps the bundle position into the flattened list. With 4 display items, a
                    // pos of 9 becomes 3 and a pos of -2 becomes 0. If the display list were
                    // empty, the lookup below would get index -1.
                    if (selectedIndex >= displayArticleModel.size()) {
                        selectedIndex = displayArticleModel.size() - 1;
                    }
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                    // The selected model is kept by reference before selectedIndex is reset,
                    // because the filter loop below decides its final index.
                    ArticleListModel selectModel = displayArticleModel.get(selectedIndex);
                    selectedIndex = 0;

                    // Only types 1, 3, 4 and 6 become pages. When the selected model passes,
                    // selectedIndex is set to its position in the filtered list, found by
                    // reference, not by equality; otherwise the first page is selected.
                    for (ArticleListModel model : displayArticleModel) {
                        if (model.getType() == ArticleListModel.TYPE_ARTICLE
                                || model.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT
                                || model.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER
                                || model.getType() == ArticleListModel.TYPE_WEBVIEW) {
                            // Each match overwrites selectedIndex. If the same object appeared
                            // twice, its last filtered position would be selected.
                            if (selectModel != null && selectModel == model) {
                                selectedIndex = articleModels.size();
                            }
                            articleModels.add(model);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing here; ads in this container are placed by insertFlipAd and showFadeInOutBanner.
     */
    @Override
    public void forceRefreshAdLogic() {

    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.container_article_detail;
    }

    /**
     * Builds the pager for the chosen layout, creates or refreshes the adapter, installs the
     * page-change listener and fires it once for the initial page. Returns early for a missing
     * side menu or an empty list, leaving detailViewPager null.
     */
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // Leaves the screen when no side menu model could be resolved, because both layouts below
        // depend on it.
        if (mMainActivity != null && sideMenuModel == null) {
            mMainActivity.onBackPressed();
            return;
        }

        // With no pages, the pager is never set up; getSelectedIndex and updateViewPagerHeight
        // then see a null pager and fall back.
        if (articleModels.size() == 0) {
            showEmptyView();
            return;
        }

        if (!TextUtils.isEmpty(fragmentTitle)) {
            setFragmentTitle(fragmentTitle);
        }
        fadeInOutBannerContainer = view.findViewById(R.id.vgFadeInOutBanner);
        viewPagerRootLayout = view.findViewById(R.id.fragment_viewpager_rootlayout);
        quickReturnButton = view.findViewById(R.id.btnQuickReturn);
        // The cover is looked up from mCreatedView, while the other views come from the view
        // parameter.
        contentBlockCover = mCreatedView.findViewById(R.id.cover_content_block);
        View loginBtn = contentBlockCover.findViewById(R.id.cover_login_btn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is read at tap time through selectedIndex, so it follows the page that
                // is showing when the button is pressed.
                ArticleListModel model = getCurrentArticleListModel();
                LoggingCentralTracker.LogTrackerInfo logTrackerInfo = new LoggingCentralTracker.LogTrackerInfo();
                logTrackerInfo.utmCampaign = "hkad_content_block";
                logTrackerInfo.utmMedium = "internal";
                logTrackerInfo.utmSource = "hkad_app";

                // The UTM content is the video id in video layout and the brand article id in
                // article layout.
                logTrackerInfo.utmContent = sideMenuModel.isVideoLayout() ? model.getVideoId() : model.getBrandArticleId();
                OmoManager.INSTANCE.loginActivity(getActivity(), null, logTrackerInfo);
            }
        });
        setNeedLoadAd(false);

        // Video layout: the pager is inflated separately and added to header_view_container above
        // the inherited list. Flipping is off, auto height is on, and pull to refresh is disabled.
        if (sideMenuModel.isVideoLayout()) {
            final ViewGroup viewPagerContainer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_article_detail, null, false);
            detailViewPager = viewPagerContainer.findViewById(R.id.videoViewPager);

            detailViewPager.setEnableFlip(false);
            detailViewPager.setEnableAutoHeight(true);
            setSupportRefresh(false);
            // A tapped list item is first offered to VideoAdvertorialAdManager. Only when it is
            // not handled there does the list position become the pager index, with the list
            // scrolled to match.
            ListOnItemClickListener bottomListener = new ListOnItemClickListener() {
                @Override
                public void onItemClick(Object object, int position, BaseViewHolder holder) {
                    ArticleListModel model = (ArticleListModel) object;
                    boolean isDealtByVideoAdvertorial = VideoAdvertorialAdManager.getInstance().handleVideoAdvertClick(model, getContext());
                    if (!isDealtByVideoAdvertorial) {
                        setOpenByUser(true);
                        detailViewPager.setCurrentItem(position);
                        scrollToItem(position);
                    }
                }
            };
            buildArticleListing(articleModels, bottomListener, sideMenuModel);

            ViewGroup vgContainer = view.findViewById(R.id.header_view_container);
            vgContainer.setVisibility(View.VISIBLE);
            vgContainer.addView(viewPagerContainer);
        } else {
            // Article layout: the inherited list container is hidden and the pager comes from the
            // fragment layout itself.
            vRootContainer.setVisibility(View.GONE);
            detailViewPager = view.findViewById(R.id.articleViewPager);

            detailViewPager.setEnableAutoHeight(false);

            String myMenuId = mSideMenuId;
            boolean hasFlip;
            // Menu ids "19001" and "19002" disable flipping and every other id enables it; a
            // related article always enables it. For example, menu "19002" shown as a related
            // article flips.
            switch (myMenuId) {
                case "19001":
                    hasFlip = false;
                    break;
                case "19002":
                    hasFlip = false;
                    break;
                default:
                    hasFlip = true;
                    break;
            }
            if (isRelatedArticle()) {
                hasFlip = true;
            }
            detailViewPager.setEnableFlip(hasFlip);
            // Runs before the adapter is created, so the adapter starts with the ads already in
            // the list and selectedIndex already replaced.
            insertFlipAd();
            viewPagerRootLayout.setVisibility(View.VISIBLE);

            ListOnItemClickListener bottomListener = new ListOnItemClickListener() {
                @Override
                public void onItemClick(Object object, final int position, BaseViewHolder holder) {
                    ArticleListModel model = (ArticleListModel) object;
                }
            };
            buildArticleListing(articleModels, bottomListener, sideMenuModel);
        }
        if (articleDetailAdapter == null) {
            articleDetailAdapter = new ArticleDetailAdapter(getChildFragmentManager(), articleModels, sideMenuModel, mThemeId, tabCategories, mNewCategoryId, isNeedNewPage());
        } else {
            notifyDataSetChanged();
        }

        // The inherited list's load-more completion only refreshes the pager adapter with the
        // grown list.
        mOnListViewLoadMoreListener = new OnListViewLoadMoreListener() {
            @Override
            public void onFinishLoadMoreItem(ArrayList<ArticleListModel> totalList) {
                notifyDataSetChanged();
            }
        };

        // Keeps the fragment in step with the visible page: neighbour pausing, selection flags,
        // top bar, restored video state, and load-more at the end of the list.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside articleModels are ignored, for example a callback that arrives
                // after the list was cleared in onActivityResult.
                if (articleModels != null && position < articleModels.size()) {
                    // Only with the Sunflower setting on and a SunflowerActivity host: the
                    // selected article is passed to the TopBar, which is found inside the
                    // fragment_prototype_20298825 fragment.
                    if (SettingManager.getInstance().isSunflower()) {
                        FragmentActivity activity = getActivity();

                        if (activity instanceof SunflowerActivity) {
                            SunflowerActivity sunflowerActivity = (SunflowerActivity) activity;

                            FragmentManager fragmentManager = sunflowerActivity.getSupportFragmentManager();
                            Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_prototype_20298825);
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                            TopBar topBar = (TopBar) childFragmentManager.findFragmentById(R.id.top_bar);
                            topBar.setArticle(new Article(articleModels.get(position)));
                        }
                    }
                    // Only the two direct neighbours are paused. pauseNearFragment ignores -1 and
                    // positions past the adapter's last page.
                    pauseNearFragment(position + 1);
                    pauseNearFragment(position - 1);

                    selectedIndex = position;

                    // Exactly one model carries the selected flag afterwards. The video layout
                    // redraws the bottom list so its highlight moves with it.
                    for (com.zalnodex.network.model.motherlode.article.ArticleListModel model : articleModels) {
                        model.setIsSelected(false);
                    }

                    articleModels.get(position).setIsSelected(true);

                    if (sideMenuModel.isVideoLayout()) {
                        rvArticleList.getAdapter().notifyDataSetChanged();
                    }

                    // instantiateItem is used here to reach the fragment shown at this position so
                    // it can be notified directly.
                    BaseFragment object = (BaseFragment) articleDetailAdapter.instantiateItem(detailViewPager, position);
                    if (object instanceof ArticleDetailFragment) {
                        ArticleDetailFragment fRemote = (ArticleDetailFragment) object;
                        fRemote.onPageSelected();
                        // Video state returned from the full screen activity is applied once and
                        // then cleared, so later page changes do not apply it again. The adult
                        // confirmation stored on the model is applied along with it.
                        if (isOtherActivityBack()) {
                            fRemote.setVideoStatus(otherArticleVideoStatus);
                            otherArticleVideoStatus = null;
                            applyAdultConfirmation(fRemote, selectedIndex, articleModels.get(selectedIndex).getAdultUserConfirmed());
                        }
                    } else if (object instanceof ArticleDetailFlipAdFragment) {
                        ArticleDetailFlipAdFragment fRemote = (ArticleDetailFlipAdFragment) object;
                        fRemote.onPageSelected();
                        hideFadeInOutBanner();
                    }
                    // Reaching the last page requests more items. For example, with 10 pages,
                    // selecting position 9 calls onViewPagerLoadMore.
                    if (position == articleModels.size() - 1) {
                        onViewPagerLoadMore();
                    }
                }
            }
        };

        detailViewPager.setVisibility(View.VISIBLE);
        // setOffscreenPageLimit is given 0 here, and pauseNearFragment only pauses the direct
        // neighbours on each page change.
        detailViewPager.setOffscreenPageLimit(0);

        // Old listeners are removed, and the listener is added only after setCurrentItem, so
        // setting the initial item cannot trigger it. The explicit onPageSelected call below then
        // handles the initial page exactly once.
        detailViewPager.clearOnPageChangeListeners();
        detailViewPager.setAdapter(articleDetailAdapter);
        detailViewPager.setCurrentItem(selectedIndex);
        detailViewPager.addOnPageChangeListener(pageChangeListener);

        pageChangeListener.onPageSelected(selectedIndex);
        scrollToItem(selectedIndex);

        // Opens the side menu only when the drawer is closed, and unlocks the left drawer at the
        // same time.
        quickReturnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMainActivity() != null && !getMainActivity().isDrawerOpen()) {
                    getMainActivity().openSideMenu();
                    getMainActivity().setLeftSideBarMenuLock(false);
                }
            }
        });

        quickReturnButton.setBackgroundTintList(ColorStateList.valueOf(BrandManager.getInstance().getCurrentColor()));
        quickReturnButton.setAlpha(0.95f);
        // Visible only for related articles outside the English version. showFadeInOutBanner also
        // passes the button to the banner only for related articles.
        quickReturnButton.setVisibility(isRelatedArticle() && !SettingManager.getInstance().isEngVersion() ? View.VISIBLE : View.GONE);

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // The orientation listener exists only for the video layout on phones. onResume gives it
        // its callback and onPause removes it.
        if (sideMenuModel.isVideoLayout() && !isTablet) {
            fullScreenOrientationListener = new FullScreenOrientationEventListener(getActivity());
        }

        LogUtil.DEBUG("ArticleDetailContainerFragment", "mCurrentIndex: " + selectedIndex);
        LogUtil.DEBUG("ArticleDetailContainerFragment", "mArticleListModels.size(): " + articleModels.size());
    }

    /**
     * Moves to the next page, skipping fixed-banner video ad pages. For example, from page 2, if
     * page 3 is a fixed banner and page 4 is not, the pager goes to 4. If every later page is a
     * fixed banner, or page 2 is the last one, the pager stays where it is.
     */
    public void toNextVideoPage(boolean autoPlay) {
        if (detailViewPager.getCurrentItem() + 1 < articleModels.size()) {
            ArticleListModel nextModel = articleModels.get(detailViewPager.getCurrentItem() + 1);
            nextModel.getVideo360p();
            if (nextModel.getType() == ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER) {
                for (int i = detailViewPager.getCurrentItem() + 2; i < articleModels.size(); i++) {
                    if (articleModels.get(i).getType() != ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER) {
                        detailViewPager.setCurrentItem(i);
                        scrollToItem(i);
                        return;
                    }
                }
            } else {
                int nextIndex = detailViewPager.getCurrentItem() + 1;
                detailViewPager.setCurrentItem(nextIndex);
                scrollToItem(nextIndex);
            }
        }
    }

    /**
     * Writes the remaining general meter count into the action bar's custom view, which must
     * contain ui_meter_container and ui_meter_tv. A count of 0 or 1 uses the singular string, so 1
     * gives the singular text and 2 gives the plural. The container shows only when isSubscribed
     * is true.
     */
    public void updateMeterCounterInfo(boolean isSubscribed) {
        ActionBar actionBar = null;
        if (mMainActivity != null) {
            actionBar = mMainActivity.getSupportActionBar();
        }
        if (actionBar != null) {
            final View meterContainer = actionBar.getCustomView().findViewById(R.id.ui_meter_container);
            final TextView tvMeter = actionBar.getCustomView().findViewById(R.id.ui_meter_tv);

            sideMenuModel.isVideoLayout();
            int remainingMeterCount = MeterWallManager.INSTANCE.getRemainingMeterCount(MeterType.General.INSTANCE);
            String format;
            if (remainingMeterCount == 0 || remainingMeterCount == 1) {
                format = String.format(getResources().getString(R.string.remaining_singular_amount), remainingMeterCount);
            } else {
                format = String.format(getResources().getString(R.string.remaining_amount), remainingMeterCount);
            }
            tvMeter.setText(format);
            meterContainer.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Reads the pager's current item rather than selectedIndex, and returns 0 before the pager
     * exists.
     */
    public int getSelectedIndex() {
        if (detailViewPager != null) {
            return detailViewPager.getCurrentItem();
        }
        return 0;
    }

    /**
     * Uses selectedIndex, which must lie within articleModels; otherwise the get throws.
     */
    public ArticleListModel getCurrentArticleListModel() {
        ArticleListModel articleListModel = articleModels.get(selectedIndex);
        return articleListModel;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ArticleDetailContainerFragment setOpenByUser(boolean openByUser) {
        this.openByUser = openByUser;
        return this;
    }

    public boolean isOpenByUser() {
        return openByUser;
    }

    /**
     * Only adjusts visibility. New items arrive through the load-more callbacks, not through this
     * response.
     */
    @Override
    public void onRequestSuccess(ArticleListResponseModel tResponse) {
        showListView();
    }

    @Override
    public void updateDataByNetwork() {
        //currently do nth. here
    }


    /**
     * Returning null means this container provides no back-to-top action.
     */
    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    /**
     * Enables the options menu so onPrepareOptionsMenu is called for this fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    /**
     * Marks the bottom list's model at this position as confirmed over 18 and redraws only that
     * row.
     */
    public void onAdultSelected(int position) {
        ArticleListModel model = mArticleListAdapter.mArticleListAdapterModel.getArticleListModel().get(position);
        model.setAdultUserConfirmed(ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
        mArticleListAdapter.notifyItemChanged(position, null);
    }

    /**
     * Has an effect only on 18+ pages. Video pages receive the confirmation stored on the model,
     * while other pages are always set to CONFIRMED_ABOVE_18.
     */
    public final void applyAdultConfirmation(ArticleDetailFragment fRemote, int position, ArticleListModel.AdultUserConfirmed adultUserConfirmed) {
        if (fRemote.is18Plus()) {
            if (fRemote.isVideoPage) {
                fRemote.setAdultConfirmed(position, adultUserConfirmed);
            } else {
                fRemote.setAdultConfirmed(position, ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
            }
        }
    }

    /**
     * In video layout, shows the list and clears the refresh spinner, loading view and error view.
     * In article layout, keeps the inherited list hidden.
     */
    @Override
    public void showListView() {
        if (sideMenuModel.isVideoLayout()) {
            vRootContainer.setVisibility(View.VISIBLE);
            if (srlArticleList.isRefreshing()) {
                srlArticleList.setRefreshing(false);
            }
            pgLoading.setVisibility(View.GONE);
            vgError.setVisibility(View.GONE);
        } else {
            vRootContainer.setVisibility(View.GONE);
        }
    }

    public boolean isMPM() {
        return mpm;
    }

    public void setVideoLastPos(int currentPosition) {
        videoLastPosition = currentPosition;
    }

    /**
     * Does nothing for related articles. The flip ad tag comes from the menu id and theme, or from
     * the new category when there is no side menu id. insertAdLogic receives the list and the
     * current index, and its result becomes selectedIndex. It runs before the adapter exists and
     * again after each load-more.
     */
    public final void insertFlipAd() {
        if (!isRelatedArticle()) {
            AdTagModels.AdTag adTag;
            if (!TextUtils.isEmpty(mSideMenuId)) {
                adTag = AdTagManager.getInstance().getAdTag(sideMenuModel.getMenuId(), sideMenuModel.getThemeId(), "FlipAd");
            } else {
                adTag = AdTagManager.getInstance().getNewCategoryAdTag(mNewCategoryId, "FlipAd");
            }
            selectedIndex = FlipAdManager.getInstance().insertAdLogic(articleModels, adTag, selectedIndex);
        }
    }

    /**
     * Runs only in article layout and only while no request is pending. When loading finishes,
     * flip ads are inserted into the grown list before the adapter is refreshed.
     */
    public void onViewPagerLoadMore() {

        if (!loadMoreInProgress && !sideMenuModel.isVideoLayout()) {
            loadMoreInProgress = true;
            OnViewPagerLoadMoreListener mListener = new OnViewPagerLoadMoreListener() {
                @Override
                public void onAllItemLoaded() {

                }

                @Override
                public void onFinishLoadMoreItem() {
                    loadMoreInProgress = false;
                    insertFlipAd();
                    notifyDataSetChanged();
                }
            };
            requestLoadMoreItem(mListener);
        }
    }

    /**
     * Positions are checked against the adapter count, so callers can pass position - 1 or
     * position + 1 without their own bounds check. Both article and flip ad pages are told they
     * are no longer selected.
     */
    public void pauseNearFragment(int position) {
        if (position >= 0 && position < articleDetailAdapter.getCount()) {
            Fragment f = (Fragment) articleDetailAdapter.instantiateItem(detailViewPager, position);
            if (f != null) {
                if (f instanceof ArticleDetailFragment) {
                    ArticleDetailFragment aRemote = (ArticleDetailFragment) f;
                    aRemote.onPageNotSelected();
                } else if (f instanceof ArticleDetailFlipAdFragment) {
                    ArticleDetailFlipAdFragment aRemote = (ArticleDetailFlipAdFragment) f;
                    aRemote.onPageNotSelected();
                }
            }
        }
    }

    /**
     * Never shown in video layout. Tag choice: related articles use the related-news tag; a
     * non-empty menu id uses its parent's id when isNeedNewPage is true, otherwise its own;
     * anything else uses the new category tag. The adult flag is set before the request so the
     * request can include it. Any exception is printed and swallowed, so a banner failure never
     * stops the page.
     */
    public void showFadeInOutBanner() {
        //if video, always not using fadeinoutbanner
        if (sideMenuModel.isVideoLayout()) {
            return;
        }
        try {
            AdListener adListener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            };
            ArticleListModel articleListModel = getCurrentArticleListModel();
            SideMenuModel sideModel = sideMenuModel;
            if (articleListModel != null && sideModel != null) {
                AdTagModels.AdTag adTag;
                if (isRelatedArticle()) {
                    adTag = AdTagManager.getInstance().getRelatedNewsDetailAdTag("FadeInOutBanner");
                } else if (!TextUtils.isEmpty(sideModel.getMenuId())) {
                    String sideMenuId = isNeedNewPage() ? SideMenuManager.getInstance().findMenuParentId(sideModel.getMenuId()) : sideModel.getMenuId();
                    adTag = AdTagManager.getInstance().getAdTag(sideMenuId, sideModel.getThemeId(), "FadeInOutBanner");
                } else {
                    adTag = AdTagManager.getInstance().getNewCategoryAdTag(mNewCategoryId, "FadeInOutBanner");
                }
                if (adTag != null) {
                    CustomParamManager.getInstance().setAdultParam(getCurrentArticleListModel().is18Plus());
                    FadeInOutAdManager.getInstance().requestFadeInOutBanner(getActivity(), adTag,
                            fadeInOutBannerContainer,
                            isRelatedArticle() ? quickReturnButton : null,
                            CustomParamManager.getInstance().getDFPExtraParams(sideModel,
                                    articleListModel),
                            adListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels a pending request before clearing the container, so a late response is not placed
     * into it.
     */
    public void hideFadeInOutBanner() {
        if (fadeInOutBannerContainer != null) {
            FadeInOutAdManager.getInstance().cancelFadeInOutBannerRequest();
            fadeInOutBannerContainer.removeAllViews();
        }
    }

    /**
     * Mute is read again from preferences each time, which overrides any in-memory value setMute
     * did not save.
     */
    @Override
    public void onResume() {
        super.onResume();

        mute = PrefsManager.getBoolean("arg_is_mute_on", false);

        if (fullScreenOrientationListener != null) {
            // The callback is reinstalled on every resume because onPause removes it. Rotating to
            // full screen targets the page at selectedIndex and only acts on article detail pages.
            fullScreenOrientationListener.setOrientationCallBack(new FullScreenOrientationEventListener.OrientationCallBack() {
                @Override
                public void showFullScreen() {
                    Fragment f = (Fragment) articleDetailAdapter.instantiateItem(detailViewPager, selectedIndex);
                    if (f != null) {
                        if (f instanceof ArticleDetailFragment) {
                            ArticleDetailFragment aRemote = (ArticleDetailFragment) f;
                            aRemote.rotateToFullScreen();
                        }
                    }
                }

                @Override
                public void closeFullScreen() {
                }
            });

            // The listener is enabled only when the device can detect orientation. onPause makes
            // the same check before disabling it.
            if (fullScreenOrientationListener.canDetectOrientation()) {
                fullScreenOrientationListener.enable();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Pending tracking logs are flushed before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        LoggingCentralTracker.getInstance().flushLogging();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public int getVideoLastPos() {
        return videoLastPosition;
    }

    /**
     * Mirror of onResume: the listener stops and its callback is dropped while the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (fullScreenOrientationListener != null) {
            if (fullScreenOrientationListener.canDetectOrientation()) {
                fullScreenOrientationListener.disable();
            }
            fullScreenOrientationListener.setOrientationCallBack(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public String getCustomCatId() {
        return mlCatId;
    }

    public String getIssueId() {
        return mIssueId;
    }

    public String getFromRelatedMLArticleId() {
        return fromRelatedMlArticleId;
    }

    public String getArchiveSideMenuId() {
        return archiveSideMenuId;
    }

    public boolean isFromBookmark() {
        return isFromBookmark;
    }

    public ArrayList<ArticleListModel> getArticleModels() {
        return articleModels;
    }

    /**
     * True only from createOtherArticleVideoStatus until the next onPageSelected consumes and
     * clears the status.
     */
    public boolean isOtherActivityBack() {
        return otherArticleVideoStatus != null;
    }

    public boolean isDeepLink() {
        return deepLink;
    }

    public boolean isRelatedArticle() {
        return relatedArticle;
    }

    /**
     * Hands the current list to the adapter before notifying it, so in-place changes to
     * articleModels are reflected. Does nothing before the adapter exists.
     */
    @Override
    public void notifyDataSetChanged() {
        if (articleDetailAdapter != null) {
            articleDetailAdapter.setArticleModels(articleModels);
            articleDetailAdapter.notifyDataSetChanged();
        }
    }

    public void showContentBlockCover() {
        contentBlockCover.setVisibility(View.VISIBLE);
    }

    /**
     * Requires the page at selectedIndex to be an ArticleDetailFragment; a flip ad page there
     * would make the cast throw. After the cover is hidden, that page's video starts
     * automatically.
     */
    public void hideContentBlockCover() {
        contentBlockCover.setVisibility(View.GONE);
        Object object = articleDetailAdapter.instantiateItem(detailViewPager, selectedIndex);
        ArticleDetailFragment articleDetailFragment = (ArticleDetailFragment) object;
        articleDetailFragment.onAutoStartVideo();
    }

    public String getRootMenuId() {
        return rootMenuId;
    }

    /**
     * Affects only the video layout on phones, where the listener exists. It is called before
     * playback is restored after returning from full screen.
     */
    public void disableAutoRotateTemporarily() {
        if (fullScreenOrientationListener != null) {
            fullScreenOrientationListener.setAllowFullScreenRotate(false);
        }
    }

    /**
     * Handles only an OK result for request 4001, the return from full screen video. The list is
     * rebuilt from TempFullScreenVideoTransferManager. If the user stayed on the same video,
     * playback resumes in place; otherwise the pager moves to the returned index and the returned
     * video state is applied to that page. Any exception during the restore is printed and
     * swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.DEBUG("ArticleDetailContainerFragment", "onActivityResult");
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4001) {
                TempFullScreenVideoTransferManager.getInstance().setVideoFullScreenLoadMoreCallBack(null);
                // Each value falls back to the current field when the result lacks the extra, so a
                // partial result keeps the existing paging state.
                mApiPath = data.getStringExtra("arg_article_api_path") != null ? data.getStringExtra("arg_article_api_path") : mApiPath;
                lastResponseArticleCount = data.getIntExtra("arg_last_response_article_count", lastResponseArticleCount);
                totalCatArticleCount = data.getIntExtra("art_total_cat_article_count", totalCatArticleCount);
                int tempSelectedIndex = data.getIntExtra("arg_article_selected_position", selectedIndex);
                // A time of -1 or a null URL means there is no playback to resume; the branches
                // below then stop the video and move on to the next one.
                int videoTempCurrentTime = data.getIntExtra("arg_video_time", -1);
                String tempCurrentVideoUrl = data.getStringExtra("arg_cuurent_video_url");
                MotherLodeVideoView.VideoType tempAdVideoType = (MotherLodeVideoView.VideoType) data.getSerializableExtra("arg_video_type");
                boolean tempMute = data.getBooleanExtra("arg_video_mute", false);
                boolean tempIsPause = data.getBooleanExtra("arg_is_pause", false);
                ArticleListModel.MediaGroup tempMediaGroup = data.getParcelableExtra("arg_media_group");
                try {
                    articleModels.clear();
                    ArrayList<com.zalnodex.network.model.motherlode.article.ArticleListModel> tempModels = TempFullScreenVideoTransferManager.getInstance().getTempArticleListModels();
                    articleModels.addAll(tempModels);
                    notifyDataSetChanged();

                    // The page is fetched at the returned index before the branch, and both
                    // branches use it.
                    Object object = articleDetailAdapter.instantiateItem(detailViewPager, tempSelectedIndex);
                    disableAutoRotateTemporarily();

                    //'selectedIndex' here is same as old index,which means that in full screen,user didn't not slide to another video
                    //so just play last video
                    if (tempSelectedIndex == selectedIndex) {
                        if (object instanceof ArticleDetailFragment) {
                            ArticleDetailFragment aRemote = (ArticleDetailFragment) object;

                            ArticleListModel.AdultUserConfirmed adultUserConfirmed = articleModels.get(tempSelectedIndex).getAdultUserConfirmed();
                            if (aRemote.is18Plus()) {
                                if (aRemote.isVideoPage) {
                                    aRemote.setAdultConfirmed(tempSelectedIndex, adultUserConfirmed);
                                } else {
                                    aRemote.setAdultConfirmed(tempSelectedIndex, ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
                                }
                            }

                            if (videoTempCurrentTime != -1 && tempCurrentVideoUrl != null) {
                                aRemote.setMediaGroup(tempMediaGroup);
                                //if ad preroll/instream/postroll should play again first
                                if (tempAdVideoType == MotherLodeVideoView.VideoType.AD_PREROLL ||
                                        tempAdVideoType == MotherLodeVideoView.VideoType.AD_INSTREAM ||
                                        tempAdVideoType == MotherLodeVideoView.VideoType.AD_POSTROLL) {
                                    aRemote.getVideoView().restoreImaComponents((ViewGroup) aRemote.getView().findViewById(R.id.videoAdvertContainer));
                                    aRemote.getVideoView().play(tempAdVideoType, tempCurrentVideoUrl);
                                } else {
                                    aRemote.getVideoView().initIMASDK((ViewGroup) findViewById(R.id.videoAdvertContainer));
                                    aRemote._playContent();
                                }

                                aRemote.setMute(tempMute);
                                aRemote.getVideoView().setMuteWithoutRefreshSound(tempMute);
                                aRemote.onSeekTo(videoTempCurrentTime);
                                aRemote.setPaused(tempIsPause);
                            } else {
                                boolean adultConfirmed = aRemote.getAdultConfirmed() == ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18;
                                // An 18+ video that has not been confirmed returns early, so it
                                // never advances to the next video automatically.
                                if (aRemote.is18Plus() && !adultConfirmed) {
                                    return;
                                } else {
                                    aRemote.getVideoView().setCanceled(true);
                                    aRemote.getVideoView().stopPlayback();
                                    aRemote.onMediaComplete();
                                    aRemote.playNextArticleVideo();
                                }
                            }
                        }
                    } else {
                        // A returned index outside the adapter is ignored, leaving the pager where
                        // it was.
                        if (tempSelectedIndex < articleDetailAdapter.getCount()) {
                            selectedIndex = tempSelectedIndex;

                            detailViewPager.setCurrentItem(selectedIndex);
                            scrollToItem(selectedIndex);
                            // The status is created before onPageSelected is called, so the
                            // listener finds it, applies it to the new page and clears it.
                            createOtherArticleVideoStatus(data);
                            pageChangeListener.onPageSelected(selectedIndex);

                            if (object instanceof ArticleDetailFragment) {
                                ArticleDetailFragment aRemote = (ArticleDetailFragment) object;
                                if (videoTempCurrentTime == -1 || tempCurrentVideoUrl == null) {
                                    boolean adultConfirmed = aRemote.getAdultConfirmed() == ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18;
                                    if (aRemote.is18Plus() && !adultConfirmed) {
                                        return;
                                    } else {
                                        aRemote.getVideoView().setCanceled(true);
                                        aRemote.getVideoView().stopPlayback();
                                        aRemote.onMediaComplete();
                                        aRemote.playNextArticleVideo();
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Copies the playback extras into a VideoStatus. A missing time becomes -1 and missing flags
     * become false.
     */
    public void createOtherArticleVideoStatus(Intent data) {
        this.otherArticleVideoStatus = new VideoStatus();
        this.otherArticleVideoStatus.setVideoTime(data.getIntExtra("arg_video_time", -1));
        this.otherArticleVideoStatus.setMute(data.getBooleanExtra("arg_video_mute", false));
        this.otherArticleVideoStatus.setPause(data.getBooleanExtra("arg_is_pause", false));
        this.otherArticleVideoStatus.setVideoPath(data.getStringExtra("arg_cuurent_video_url"));
        this.otherArticleVideoStatus.setMediaGroup((ArticleListModel.MediaGroup) data.getParcelableExtra("arg_media_group"));
        this.otherArticleVideoStatus.setVideoType((MotherLodeVideoView.VideoType) data.getSerializableExtra("arg_video_type"));
    }

    public HashMap<String, String> getUtmParams() {
        return utmParams;
    }

    public HashMap<String, String> getItmParams() {
        return itmParams;
    }

    /**
     * Saved to preferences only in video layout. In article layout, the next onResume replaces
     * this value with the stored one.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
        boolean murmurEnable = sideMenuModel.isVideoLayout();
        if (murmurEnable) {
            PrefsManager.putBoolean("arg_is_mute_on", mute);
        }
    }

    public boolean getMute() {
        return mute;
    }

    public ArticleDetailContainerFragment setMPM(boolean mpm) {
        this.mpm = mpm;
        return this;
    }

    /**
     * Does nothing before the pager exists. The layout request lets the pager use the new height.
     */
    public void updateViewPagerHeight(int currentHeight) {
        if (detailViewPager != null) {
            detailViewPager.setCurrentHeight(currentHeight);
            detailViewPager.requestLayout();
        }
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * Uses the same bounds check as pauseNearFragment. Only article detail pages are told about
     * the font size change.
     */
    public void textSizeChangeForNearFragment(int position) {
        if (position >= 0 && position < articleDetailAdapter.getCount()) {
            Fragment f = (Fragment) articleDetailAdapter.instantiateItem(detailViewPager, position);
            if (f != null) {
                if (f instanceof ArticleDetailFragment) {
                    ArticleDetailFragment aRemote = (ArticleDetailFragment) f;
                    aRemote.onFontSizeChange();
                }
            }
        }
    }
}
