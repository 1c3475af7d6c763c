/*
 * Runs a listing screen built from two ViewPagers, a top-menu pager and a sub-menu pager, and
 * hands most of its work to one of two strategies. onViewCreated resolves catId to a side menu,
 * then picks DualTabBehaviorStrategy when catId matches one of the user's selected news categories
 * and SingleTabBehaviorStrategy otherwise. The lifecycle callbacks forward to the chosen strategy.
 * Each page selection flows through the shared BaseContainerPageListener into the strategy, which
 * rebuilds the sorting bar, logs the page, requests ads and updates the left-menu highlight.
 * Deep-link arguments are handled once, after the pagers are built; deepLinkHandled then switches
 * isDeepLinkRequest off.
 */
package com.zalnodex.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.activity.CategoriesSelectionActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.base.BaseNavigationFragmentActivity;
import com.zalnodex.adapter.DeepLinkGuidePageAdapter;
import com.zalnodex.adapter.DualTabPagerAdapter;
import com.zalnodex.adapter.SingleTabPagerAdapter;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.config.Constants;
import com.zalnodex.customview.SlidingTabLayout;
import com.zalnodex.customview.SortingBarView;
import com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.fragment.page.listing.ArticleListSubTabFragment;
import com.zalnodex.fragment.page.listing.WebArticleListFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.ArticleListTransferManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.FloatingIconManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StateManager;
import com.zalnodex.manager.TopBarIconViewManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.tutorial.CategorizationTutorialManager;
import com.zalnodex.manager.tutorial.TutorialDisplayer;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.pattern.BaseContainerBehaviorStrategy;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.utils.ChromeCustomTabsHelper;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import ui.listeners.container.ArchivePrimaryClickListener;
import ui.listeners.container.ArchiveSecondaryClickListener;
import ui.listeners.container.BackClickListener;
import ui.listeners.container.HomeTutorialShower;
import ui.listeners.container.MenuDateClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Container fragment with a top menu pager and a sub menu pager.
 */
public abstract class BaseContainerFragment extends BaseNavigationFragment {
    /**
     * Log tag for the LogUtil debug messages in this class.
     */
    public static final String TAG = BaseContainerFragment.class.getSimpleName();
    // 主 View
    public View rootView;
    /**
     * Hidden together with the top button when the side menu has no top-menu entries.
     */
    public View leftShadowView;
    // Top Menu View Pager
    public ViewPager vpMainPager;
    public SlidingTabLayout topMenuTabs;
    // 显示第二层的 Layout
    public SlidingTabLayout subMenuTabs;
    // Sub Menu View Pager
    public ViewPager subPager;
    // 顶部按钮
    public ImageButton topButton;
    // 排序按钮
    public SortingBarView sortingBar;
    // 当前一级 Menu>>> 支持2级 Menu
    public SideMenuModel sideMenu;
    // 当前二级option
    public ArrayList<SideMenuModel> subMenuList;
    /**
     * Holds a DualTabPagerAdapter or a SingleTabPagerAdapter, depending on the strategy, and the
     * code casts it to the one it expects. It is created on the first view creation only; later
     * creations reuse it and just call notifyDataSetChanged.
     */
    public FragmentStatePagerAdapter mPagerAdapter;
    /**
     * Set only by the single-tab strategy when the side menu has top-menu entries. It feeds the
     * main pager, whose height is then forced to 0, so only its tab strip shows.
     */
    public DeepLinkGuidePageAdapter deepLinkAdapter;
    /**
     * The BaseContainerPageListener created in onViewCreated and shared by both pagers'
     * strategies. The sorting-bar button listener also calls onPageSelected on it to force a
     * reload.
     */
    public ViewPager.OnPageChangeListener pageListener;
    /**
     * A non-empty value puts the screen in date-archive mode: categories are not loaded, sub menus
     * are filtered, and the action bar shows the date. The display code slices it at 4 and 6
     * characters, so "20200115" is shown as "2020-01-15".
     */
    public String selectedDate = "";
    /**
     * Current menu or category id. It starts as getCatId(), can be swapped for the landing
     * sub-menu id during setup, and changes on page swipes and tab taps. Each change made by the
     * strategies is also written to the arguments under "arg_side_menu_id".
     */
    public String catId = "";
    /**
     * Taken from "arg_archive_side_menu_id", or "" when the fragment has no arguments. It is
     * stamped onto logging copies and onto selected sub-menu items.
     */
    public String archiveSideMenuId;
    public String pageTitle = "";
    // 周刊 id
    public String issueId = "";
    /**
     * Sort key of the sorting-bar button marked default-selected, replaced when a button is
     * tapped. getCurrentSortingType exposes it.
     */
    public String sortingType = "";
    /**
     * Index of the last selected page. The strategies' onPageSelected and resolveCategoryPosition
     * update it; the back-to-top listener and updateTopMenu read it.
     */
    public int pageIndex;
    /**
     * Menu id of the selected sub menu in the single-tab strategy. When already set before view
     * creation, it picks the initial sub-menu page instead of catId.
     */
    public String subMenuId = "";
    public int categoryIndex = 0;
    public int subMenuIndex = 0;
    /**
     * Selected news categories, created only when Utils.isSupportNewCategoryUIDesign() holds and
     * selectedDate is empty. While null, isCategoryAvailable is false, so the single-tab strategy
     * is chosen. refreshCategories refills this same list instead of replacing it.
     */
    public ArrayList<NewCategory> categories;
    /**
     * Lifecycle of the pagers: PAGE_ON_CREATE at first, PAGE_ON_LANDING when the first page to
     * show is not index 0, PAGE_ON_SORTING after a sort tap, PAGE_ON_PAUSE from onPause. Every
     * onPageSelected resets it to PAGE_NORMAL.
     */
    public PagerStatus pagerStatus = PagerStatus.PAGE_ON_CREATE;

    /**
     * Remembers whether the user opened or closed the sorting bar, so buildSortingBar can reopen
     * it after rebuilding the bar for another page.
     */
    public SortingBarView.SortingBarStatus sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;

    public BaseContainerBehaviorStrategy behaviorStrategy;
    /**
     * Set to true at the end of the view setup in onViewCreated. From then on isDeepLinkRequest
     * returns false, so deep-link arguments only count during the first setup.
     */
    public boolean deepLinkHandled = false;
    /**
     * Snapshot of isIsHideSortingBar() taken in onViewCreated; when true, buildSortingBar always
     * hides the bar.
     */
    public boolean hideSortingBar = false;
    /**
     * The single-tab strategy checks a selected sub menu's archiveSideMenuId against these ids. On
     * a match it sets the left-menu header to "10045", the first entry, instead of the current
     * category.
     */
    public final String[] archiveMenuIds = {
            "10045",
            "70074",
            "20045",
            "30045",
            "50045",
            "60045"
    };
    public int mVideoCount = 0;
    /**
     * Subclasses supply the starting values through these abstract getters; onViewCreated copies
     * them into the fields above. getCatId() is also called again later (left-menu header,
     * back-to-top), where it can differ from the catId field, which moves with page selection.
     */
    public abstract String getSource();

    public abstract String getCatId();

    public abstract String getSelectedDate();

    public abstract String getPageTitle();

    public abstract String getIssueId();

    /**
     * Backs isShowActionbarBackArrow.
     */
    public abstract boolean getShowActionbarBackArrow();

    /**
     * Gives FloatingIconManager the pixel height taken by the tab strips, the top strip plus the
     * fixed sub-tab height. Before the top strip has been measured (null or height 0), the default
     * strip dimension is used instead; for example, a measured strip of 120 px plus a sub tab of
     * 96 px returns 216.
     */
    public class TopMenuHeightGetter implements FloatingIconManager.TopMenuGetter {
        @Override
        public float getTopMenuHeight() {
            int topBarHeight = 0;
            int subMenuHeight = 0;
            try {
                if (topMenuTabs == null || topMenuTabs.getHeight() == 0) {
                    topBarHeight = getResources().getDimensionPixelSize(R.dimen.default_pager_sliding_tabstrip_height);
                    subMenuHeight = BaseContainerFragment.this.getResources().getDimensionPixelSize(R.dimen.sub_tab_height);
                } else {
                    topBarHeight = topMenuTabs.getHeight();
                    subMenuHeight = BaseContainerFragment.this.getResources().getDimensionPixelSize(R.dimen.sub_tab_height);
                }
            } catch (IllegalStateException ex) {
                if ((mMainActivity == null)
                        || mMainActivity.isFinishing() || !isAdded()) {
                    return 0;
                }
                topBarHeight = getResources().getDimensionPixelSize(R.dimen.default_pager_sliding_tabstrip_height);
                subMenuHeight = BaseContainerFragment.this.getResources().getDimensionPixelSize(R.dimen.sub_tab_height);
            }

            return topBarHeight + subMenuHeight;
        }
    }

    /**
     * Decides which position reaches the strategy. Until a scroll state change has been seen, a
     * selection is treated as programmatic, and its position is replaced by the category that
     * matches catId through resolveCategoryPosition. After a scroll state change, the raw position
     * is used. The dual-tab strategy clears userScrolling again once it has handled the swipe.
     */
    public class BaseContainerPageListener implements ViewPager.OnPageChangeListener {
        public boolean userScrolling;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (!userScrolling) {
                // Example: catId is a sub menu whose parent matches category 2, and a programmatic
                // setCurrentItem fires position 0; the strategy still receives 2.
                position = resolveCategoryPosition(position);
            }
            getFragmentBehaviorStrategy().onPageSelected(position);
            if (getActivity() instanceof MainActivity) {
                MainActivity act = (MainActivity) getActivity();
                // Every selection resets the MainActivity app bar's extend state with 0.
                act.changeAppBarExtendState(0);

            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // Any scroll state change, not only a drag, marks the next selection as user-driven.
            userScrolling = true;
        }
    }

    /**
     * Strategy for a category shown among the selected news categories: the main pager pages through the categories.
     */
    public class DualTabBehaviorStrategy implements BaseContainerBehaviorStrategy {
        /**
         * Category id of the last selected page. onResumeBehavior falls back to it when the
         * repository holds no pending selection.
         */
        public String selectedCatId;
        /**
         * The constructor casts the listener, so only a BaseContainerPageListener can be passed;
         * any other type throws ClassCastException.
         */
        public BaseContainerPageListener pageListener;

        public DualTabBehaviorStrategy(ViewPager.OnPageChangeListener pageListener) {
            this.pageListener = (BaseContainerPageListener) pageListener;
        }

        /**
         * Runs on every main-pager selection. It rebuilds the sorting bar from the container's
         * sideMenu, switches catId when the user swiped, then logs the page, requests ads and
         * updates the left menu for the page that is now current. It relies on the repository's
         * selected list and categories having the same order and covering position.
         */
        @Override
        public void onPageSelected(int position) {
            pageIndex = position;
            String preCatId = catId;
            buildSortingBar(sideMenu);
            // Container-level logging is skipped during deep-link setup and whenever catId matches
            // a category.
            if (!isDeepLinkRequest() && !isCategoryAvailable(catId)) {
                // Parse selected SideMenuModel info to logging central
                LoggingCentralTracker.getInstance().loggingListPage(getSideMenuLoggingModel(sideMenu),
                        sideMenu.getSelectedSortByValue());
                LoggingCentralTracker.getInstance().logTopMenuEvent(getSideMenuLoggingModel(sideMenu), false);
            }

            pagerStatus = PagerStatus.PAGE_NORMAL;

            String currentCatId = catId;
            selectedCatId = NewsCategoryRepository.INSTANCE.getSelectedNewsCategories().get(position).getCategoryId();
            // Only user swipes move catId: it becomes the page category's menu id when it has one,
            // otherwise its category id. The arguments are updated so a recreated fragment lands
            // on the same page, and the adapter gets the default sub-menu id to preselect.
            if (pageListener.userScrolling) {
                // Change categoryId
                if (!TextUtils.isEmpty(NewsCategoryRepository.INSTANCE.getSelectedNewsCategories().get(position).getMenuId())) {
                    catId = NewsCategoryRepository.INSTANCE.getSelectedNewsCategories().get(position).getMenuId();
                    getArguments().putString("arg_side_menu_id", catId);
                    String subMenuId = SideMenuManager.getInstance().getDefaultSelectSubMenuId(NewsCategoryRepository.INSTANCE.getSelectedNewsCategories().get(position).getMenuId());

                    ((DualTabPagerAdapter) mPagerAdapter).changeCurrentSelectedCatId(subMenuId);
                } else {
                    catId = selectedCatId;
                    getArguments().putString("arg_side_menu_id", selectedCatId);
                    ((DualTabPagerAdapter) mPagerAdapter).changeCurrentSelectedCatId(catId);
                }
                if (!TextUtils.isEmpty(catId)) {
                    StateManager.INSTANCE.setLastSelectedSideMenuId(catId);
                }

                // After the swipe is handled, the back-to-top button is hidden and userScrolling
                // is cleared, so the next programmatic selection is again resolved through
                // resolveCategoryPosition.
                vpMainPager.setCurrentItem(position);
                ((MainActivity) getActivity()).btnBackToTop.setVisibility(View.INVISIBLE);
                pageListener.userScrolling = false;
            }

            Fragment fragment = (Fragment) ((DualTabPagerAdapter) mPagerAdapter).getItem(
                    vpMainPager.getCurrentItem());

            // A page with sub tabs logs and stores its own current sub category, requests ads for
            // that sub category with isContainCategory true, and highlights it in the left menu.
            if (fragment instanceof ArticleListSubTabFragment) {
                ArticleListSubTabFragment subFragment = (ArticleListSubTabFragment) fragment;
                if (subFragment.getSubLoggingSideMenuModel() != null) {
                    LoggingCentralTracker.getInstance().loggingListPage(
                            subFragment.getSubLoggingSideMenuModel(),
                            null);
                    LoggingCentralTracker.getInstance().logTopMenuEvent(subFragment.getSubLoggingSideMenuModel(), false);
                }
                if (!TextUtils.isEmpty(subFragment.getCurrentSubCatId())) {
                    StateManager.INSTANCE.setLastSelectedSideMenuId(subFragment.getCurrentSubCatId());
                }
                requestDiversityTypeAd(getActivity(),
                        subFragment.getCurrentSubCatId(),
                        subFragment.getSubLoggingSideMenuModel());
                if (mMainActivity != null) {
                    mMainActivity.setLeftMenuSubSelectedItem(subFragment.getCurrentSubCatId());
                }
            } else {
                // For other pages, isContainCategory holds when the category's menu id resolves to
                // a known side-menu item. Then the ad tag uses that menu id and a logging copy of
                // the menu item; otherwise the category id is used, with a side menu built from
                // the category.
                boolean isContainCategory = !TextUtils.isEmpty(categories.get(position).getMenuId())
                        && SideMenuManager.getInstance().getMenuItem(categories.get(position).getMenuId()) != null;
                String catId = isContainCategory ? categories.get(position).getMenuId() : categories.get(position).getCategoryId();
                // With New Category object, create New Side Menu and set name
                SideMenuModel sideMenuModel = isContainCategory ? getSideMenuLoggingModel(SideMenuManager.getInstance().getMenuItem(categories.get(position).getMenuId())) : SideMenuManager.getInstance().setNewCategoryToSideMenu(categories.get(position));
                // The left-menu header uses the subclass's getCatId(), not the catId field changed
                // above.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setLeftMenuHeaderItem(getCatId());
                }
                LoggingCentralTracker.getInstance().loggingListPage(sideMenuModel, null);
                LoggingCentralTracker.getInstance().logTopMenuEvent(sideMenuModel, false);
                BaseContainerFragment.this.requestAdsForTag(getActivity(), catId, sideMenuModel, isContainCategory);
            }

            // Only a page that already has its view is marked visible; an ArticleListFragment also
            // clears its ad and refreshes its UI.
            if (fragment != null && fragment.getView() != null) {
                fragment.setUserVisibleHint(true);
                if (fragment instanceof ArticleListFragment) {
                    ArticleListFragment articleListFragment = (ArticleListFragment) fragment;
                    articleListFragment.performClearAd();
                    articleListFragment.refreshUI();
                }
            }
            // The GDPR display is turned off for web article pages and on for every other page.
            BaseNavigationFragmentActivity act = BaseContainerFragment.this.mMainActivity;
            if (act != null) {
                if (fragment instanceof WebArticleListFragment) {
                    act.setIsShowGDPR(false);
                } else {
                    act.setIsShowGDPR(true);
                }
            }
        }

        @Override
        public void onViewCreatedBehavior() {
            // This strategy is chosen only when isCategoryAvailable(catId) held at creation, so
            // here the index points at a category. A -1 would make categories.get below throw.
            categoryIndex = findCategoryIndex(BaseContainerFragment.this.catId);

            setFragmentTitle(TextUtils.isEmpty(pageTitle) ? categories.get(categoryIndex).getName() : pageTitle);

            // Landing on a category other than the first marks the status PAGE_ON_LANDING. For
            // example, an index of 2 skips the direct onPageSelected below, and setCurrentItem(2)
            // fires the listener instead.
            if (pagerStatus == PagerStatus.PAGE_ON_CREATE && categoryIndex != 0) {
                pagerStatus = PagerStatus.PAGE_ON_LANDING;
            }

            // The adapter outlives view recreation: a new view gets the existing adapter with
            // updated categories.
            if (mPagerAdapter == null) {
                mPagerAdapter = new DualTabPagerAdapter(
                        getChildFragmentManager(),
                        categories,
                        catId);
            } else {
                if (mPagerAdapter instanceof DualTabPagerAdapter) {
                    ((DualTabPagerAdapter) mPagerAdapter).updateTopMenuCategories(categories);
                }
                mPagerAdapter.notifyDataSetChanged();
            }

            vpMainPager.setAdapter(mPagerAdapter);
            vpMainPager.setOffscreenPageLimit(1);
            vpMainPager.setCurrentItem(0);
            vpMainPager.addOnPageChangeListener(pageListener);

            // The listener is attached after setCurrentItem(0), and selecting the page that is
            // already current does not fire it. So on first creation, or for index 0, the
            // selection is dispatched by hand. With a status other than PAGE_ON_CREATE or
            // PAGE_ON_LANDING, only index 0 gets this dispatch.
            if (pagerStatus == PagerStatus.PAGE_ON_CREATE || categoryIndex == 0) {
                vpMainPager.setCurrentItem(categoryIndex);
                pageListener.onPageSelected(categoryIndex);
            }

            if (pagerStatus == PagerStatus.PAGE_ON_LANDING) {
                vpMainPager.setCurrentItem(categoryIndex);
            }
            // The tab strip is bound only after the pager position is set.
            topMenuTabs.setViewPager(vpMainPager);
            topMenuTabs.setVisibility(View.VISIBLE);

            topButton.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
            // The top button opens the category selection screen; onResumeBehavior applies the
            // user's changes on return.
            topButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CategoriesSelectionActivity.class);
                    getActivity().startActivity(intent);

                    LoggingCentralTracker.getInstance().logNewCategorizationEvent();
                }
            });
            topMenuTabs.setOnTabListener(new CategoryTabListener());

        }

        @Override
        public void onResumeBehavior() {
            // 当从CategoriesSelectionActivity回来时,刷新
            boolean isChangePage = false;
            // Runs only once the adapter and tab strip exist. It reloads categories, then looks
            // for the page to show: first a pending repository selection, which is consumed by
            // setting it to null so it applies once, else selectedCatId, else the landing menu's
            // category, else index 0. Example: categories [A, B, C], pending id of B, current item
            // 0: index is 1, isChangePage is true and page 1 is selected.
            if (mPagerAdapter != null && topMenuTabs != null) {
                refreshCategories();
                String selectedId = TextUtils.isEmpty(NewsCategoryRepository.INSTANCE.getCurrentSelectCategoryId()) ?
                        ((DualTabBehaviorStrategy) BaseContainerFragment.this.getFragmentBehaviorStrategy()).selectedCatId
                        : NewsCategoryRepository.INSTANCE.getCurrentSelectCategoryId();
                if (!TextUtils.isEmpty(NewsCategoryRepository.INSTANCE.getCurrentSelectCategoryId())) {
                    ((DualTabBehaviorStrategy) BaseContainerFragment.this.getFragmentBehaviorStrategy()).selectedCatId = NewsCategoryRepository.INSTANCE.getCurrentSelectCategoryId();
                    NewsCategoryRepository.INSTANCE.changeCurrentSelectCategoryId(null);
                }

                int index = -1;
                for (int i = 0; i < categories.size(); i++) {
                    if (TextUtils.equals(categories.get(i).getCategoryId(), selectedId)) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    // Fall back to the landing menu's category, else the first one
                    String landingMenuId = SideMenuManager.getInstance().getLandingMenuModel().getMenuId();
                    index = 0;
                    for (int i = 0; i < categories.size(); i++) {
                        if (TextUtils.equals(categories.get(i).getMenuId(), landingMenuId)) {
                            index = i;
                            break;
                        }
                    }
                }

                isChangePage = index != vpMainPager.getCurrentItem();

                // When the page stays the same, catId and the arguments are resynced from that
                // page's category, since the category list may have been reloaded.
                if (!isChangePage) {
                    BaseContainerFragment.this.catId = TextUtils.isEmpty(categories.get(index).getMenuId()) ? categories.get(index).getCategoryId() : categories.get(index).getMenuId();
                    BaseContainerFragment.this.getArguments().putString("arg_side_menu_id", BaseContainerFragment.this.catId);

                    topMenuTabs.invalidate();
                }

                // On return from the category selection screen, the page is always reselected and
                // the flag cleared; backFromCategoriesSelectionActivitySendLog only logs when the
                // index is 0.
                if (NewsCategoryRepository.INSTANCE.isBackFromCategoriesSelectionActivity()) {
                    BaseContainerFragment.this.backFromCategoriesSelectionActivitySendLog(index);
                    NewsCategoryRepository.INSTANCE.setBackFromCategoriesSelectionActivity(false);
                    BaseContainerFragment.this.selectPage(index);
                } else if (isChangePage) {
                    BaseContainerFragment.this.selectPage(index);
                }

            }

            // When no page change happened, the cached fragment of the current page is marked
            // visible and its ad logic forced to refresh, without creating a new page.
            if (!isChangePage && vpMainPager != null && mPagerAdapter != null) {
                Fragment currentSelectFrg = null;
                if (mPagerAdapter instanceof DualTabPagerAdapter) {
                    currentSelectFrg = (Fragment) ((DualTabPagerAdapter) mPagerAdapter)
                            .getCacheFragment(vpMainPager.getCurrentItem());
                }

                if (currentSelectFrg instanceof ArticleListFragment) {
                    currentSelectFrg.setUserVisibleHint(true);
                    ((ArticleListFragment) currentSelectFrg).forceRefreshAdLogic();
                }
            }
            // The left-menu sub-item highlight is applied 500 ms later by SubMenuSelectRunnable.
            BaseContainerFragment.this.scheduleSubMenuSelection();
        }

        @Override
        public void onPrepareOptionsMenuBehavior() {
            // The top bar shows the daily and HK/TW toggle icons and the classified icon for the
            // current side menu, then checks the racing entry for catId.
            TopBarIconViewManager topBarIconInstance = TopBarIconViewManager.getInstance();
            topBarIconInstance.showAppleDailyIconView(getActivity());
            topBarIconInstance.showToggleHkTwView(getActivity());

            topBarIconInstance.applyEClassifiedIconView(getActivity(), sideMenu);
            BaseContainerFragment.this.checkIfShowRacing(catId);
        }

        @Override
        public void onDestroyBehavior() {
            // Releases what the dual-tab adapter holds when the fragment is destroyed.
            if ((mPagerAdapter != null) && (mPagerAdapter instanceof DualTabPagerAdapter)) {
                ((DualTabPagerAdapter) mPagerAdapter).clean();
            }
        }
    }

    /**
     * A tab tap sets catId at once. The adapter's default sub-menu choice is posted to the current
     * thread's looper, so it runs after the tap has been handled. For id "10045", both the static
     * archive date and the page's date are cleared, so that page opens without a date.
     */
    public class CategoryTabListener implements SlidingTabLayout.onTabListener {
        @Override
        public void onTabItem(final int index) {
            catId = TextUtils.isEmpty(categories.get(index).getMenuId()) ? categories.get(index).getCategoryId() : categories.get(index).getMenuId();
            Handler h = new Handler();
            h.post(new Runnable() {
                @Override
                public void run() {
                    if (mPagerAdapter instanceof DualTabPagerAdapter) {
                        ((DualTabPagerAdapter) mPagerAdapter).changeCurrentSelectedCatId(
                                SideMenuManager.getInstance().getDefaultSelectSubMenuId(catId));
                        if ("10045".equals(catId)) {
                            AppleDailyArchiveMainFragment.selectedDate = null;
                            Fragment fragment = (Fragment) ((DualTabPagerAdapter) mPagerAdapter)
                                    .getItem(index);
                            if (fragment instanceof AppleDailyArchiveMainFragment) {
                                ((AppleDailyArchiveMainFragment) fragment).setSelectedDate(null);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Strategy for a menu outside the selected news categories: the sub pager pages through its sub menus.
     */
    public class SingleTabBehaviorStrategy implements BaseContainerBehaviorStrategy {
        /**
         * The single-tab counterpart: the sub pager pages through the side menu's filtered sub
         * menus, and the main pager only serves an optional top-menu strip.
         */
        public ViewPager.OnPageChangeListener pageListener;
        public final BaseContainerFragment fragment = BaseContainerFragment.this;

        public SingleTabBehaviorStrategy(ViewPager.OnPageChangeListener pageListener) {
            this.pageListener = pageListener;
        }

        @Override
        public void onPageSelected(int position) {
            // With sub menus, the selected one supplies subMenuId, gets the archive id stamped on
            // it, and resets the video pre-roll logic if the id changed. For pagerStatus ordinals
            // 0, 1, 3 and 4, the sorting bar is rebuilt from that sub menu, or from the parent
            // when sortingBarInherit is "1". With other ordinals, the bar is left as it is.
            pageIndex = position;
            SideMenuModel menuItem = null;
            if (subMenuList != null && subMenuList.size() > 0) {
                menuItem = subMenuList.get(position);
                subMenuId = menuItem.getMenuId();
                menuItem.setArchiveSideMenuId(archiveSideMenuId);
                VideoAdManager.getInstance().init();
                VideoAdManager.getInstance().resetPreRollLogicIfSubMenuIDChange(subMenuId);
                BaseContainerFragment.this.checkIfShowRacing(subMenuId);
                switch (pagerStatus.ordinal()) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        if (!TextUtils.equals(menuItem.getSortingBarInherit(), "1")) {
                            buildSortingBar(menuItem);
                        } else {
                            buildSortingBar(sideMenu);
                        }
                        break;
                }

                if (!TextUtils.equals(menuItem.getSortingBarInherit(), "1")) {
                    menuItem.getSelectedSortByValue();
                } else if (!isIsHideSortingBar()) {
                    sideMenu.getSelectedSortByValue();
                }

                // Keeps subMenuIndex in step for the sorting-bar listener, which reads subMenuList
                // at that index.
                subMenuIndex = findSubMenuIndex(subMenuId);
            }

            pagerStatus = PagerStatus.PAGE_NORMAL;

            // The cast assumes the adapter is a SingleTabPagerAdapter and reads the sub pager's
            // current page.
            ArticleListFragment fragment = ((SingleTabPagerAdapter) mPagerAdapter).getItem(subPager.getCurrentItem());
            // A selected sub menu is logged (unless deep-link setup is running or catId matches a
            // category) and gets ads tagged with subMenuId. Without sub menus, the parent is
            // logged with its sort value, and only a splash ad tagged "SplashAd" for the parent's
            // menu id is requested.
            if (menuItem != null) {
                SideMenuModel sideMenu = getSideMenuLoggingModel(menuItem);
                if (!isDeepLinkRequest() && !BaseContainerFragment.this.isCategoryAvailable(catId)) {
                    LoggingCentralTracker.getInstance().loggingListPage(sideMenu, null);
                }
                requestAdsForTag(getActivity(), subMenuId, sideMenu, true);
            } else {
                SideMenuModel sideMenu = getSideMenuLoggingModel(BaseContainerFragment.this.sideMenu);
                LoggingCentralTracker.getInstance().loggingListPage(sideMenu,
                        BaseContainerFragment.this.sideMenu.getSelectedSortByValue());
                SplashAdManager.getInstance()
                        .requestSplashAd(
                                sideMenu,
                                getActivity(),
                                AdTagManager.getInstance().getAdTag(sideMenu.getMenuId(), "SplashAd"),
                                new AdListener() {
                                });
            }
            // Archive sub menus highlight the "10045" header; every other case highlights
            // getCatId() with subMenuId as the sub item.
            if ((getActivity() instanceof MainActivity)) {
                if (menuItem == null ||
                        !Arrays.asList(archiveMenuIds).contains(menuItem.getArchiveSideMenuId())) {
                    ((MainActivity) getActivity()).setLeftMenuHeaderItem(getCatId());
                    ((MainActivity) getActivity()).setLeftMenuSubSelectedItem(subMenuId);
                } else {
                    ((MainActivity) getActivity()).setLeftMenuHeaderItem("10045");
                }
            }

            if (fragment != null && fragment.getView() != null) {
                fragment.setUserVisibleHint(true);
                fragment.refreshUI();
            }
        }

        @Override
        public void onViewCreatedBehavior() {
            // A pending repository selection takes priority for categoryIndex; when it is unknown,
            // catId is used. Both give -1 while categories is null.
            if (!TextUtils.isEmpty(NewsCategoryRepository.INSTANCE.getCurrentSelectCategoryId())) {
                categoryIndex = getCategoryIndexOf(BaseContainerFragment.this, NewsCategoryRepository.INSTANCE.getCurrentSelectCategoryId());
            } else {
                categoryIndex = findCategoryIndex(catId);
            }

            if (categoryIndex == -1) {
                categoryIndex = findCategoryIndex(catId);
            }
            String title = TextUtils.isEmpty(pageTitle) ? sideMenu.getDisplayName() : pageTitle;
            setFragmentTitle(title);
            // subMenuList is rebuilt on each view creation. A sub menu is kept when its user
            // top-display value is "1" and either the screen is not in archive mode (issueId and
            // selectedDate both empty), or its id is not "10301" and it is not excluded from
            // archives. Example: with selectedDate set, "10301" is dropped even if displayed.
            subMenuList = new ArrayList<SideMenuModel>();
            if (sideMenu.getSubMenu().size() > 0) {
                for (int i = 0; i < sideMenu.getSubMenu().size(); i++) {
                    SideMenuModel menuItem = sideMenu.getSubMenu().get(i);
                    if (TextUtils.equals(SideMenuManager.getInstance().getTopDisplayFromUser(menuItem), "1")
                            && (TextUtils.isEmpty(issueId) && TextUtils.isEmpty(selectedDate)
                            || !TextUtils.equals(menuItem.getMenuId(), "10301") && !menuItem.isExcludeInArchive())) {
                        subMenuList.add(menuItem);
                    }
                }
                if (subMenuList.size() > 0) {
                    // The initial sub page is looked up by subMenuId if set, else by catId.
                    // findSubMenuIndex returns 0 for an unknown id.
                    subMenuIndex = findSubMenuIndex(TextUtils.isEmpty(subMenuId)
                            ? catId : subMenuId);
                    if (pagerStatus == PagerStatus.PAGE_ON_CREATE && subMenuIndex != 0) {
                        pagerStatus = PagerStatus.PAGE_ON_LANDING;
                    }

                }
            } else {
                subMenuIndex = 0;
            }

            // As in the dual-tab strategy, the adapter is built once and reused on later view
            // creations.
            if (mPagerAdapter == null) {
                mPagerAdapter = new SingleTabPagerAdapter(getChildFragmentManager(), BaseContainerFragment.this,
                        sideMenu, subMenuList, isNeedNewPage());
            } else {
                mPagerAdapter.notifyDataSetChanged();
            }

            subPager.setAdapter(mPagerAdapter);
            subPager.setOffscreenPageLimit(1);
            subPager.setCurrentItem(0);
            subPager.addOnPageChangeListener(pageListener);
            // Same dispatch rule as the dual-tab strategy, applied to the sub pager and
            // subMenuIndex.
            if (pagerStatus == PagerStatus.PAGE_ON_CREATE || subMenuIndex == 0) {
                subPager.setCurrentItem(subMenuIndex);
                pageListener.onPageSelected(subMenuIndex);
            }
            if (pagerStatus == PagerStatus.PAGE_ON_LANDING) {
                subPager.setCurrentItem(subMenuIndex);
            }

            // With top-menu entries, the main pager gets the guide adapter, and its height is set
            // to 0 so only the tab strip is visible. Tapping a tab does not page: it resets the
            // pager to 0, follows the entry's action URL through DeepLinkManager, and highlights
            // and logs the menu parsed from the link, or catId when parsing fails.
            if (sideMenu.getTopMenu().size() > 0) {
                deepLinkAdapter = new DeepLinkGuidePageAdapter(sideMenu);
                vpMainPager.setAdapter(deepLinkAdapter);
                topMenuTabs.setViewPager(vpMainPager);
                topMenuTabs.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlParams.height = 0;
                vpMainPager.setLayoutParams(rlParams);
                topMenuTabs.setOnTabListener(new SlidingTabLayout.onTabListener() {
                    @Override
                    public void onTabItem(int position) {
                        vpMainPager.setCurrentItem(0);
                        String url = sideMenu.getTopMenu().get(position).getAction();
                        DeepLinkManager.getInstance().excuteReDirect(null, mMainActivity, url);
                        DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(url);
                        SideMenuModel menuItem = null;
                        if (deepLinkModel != null) {
                            mMainActivity.setLeftMenuSelectedItem(deepLinkModel.getSideBarMenuId());
                            menuItem = SideMenuManager.getInstance().getMenuItem(deepLinkModel.getSideBarMenuId());
                        } else {
                            mMainActivity.setLeftMenuSelectedItem(catId);
                            menuItem = SideMenuManager.getInstance().getMenuItem(catId);
                        }
                        if (menuItem != null) {
                            LoggingCentralTracker.getInstance()
                                    .logTopMenuEvent(getSideMenuLoggingModel(menuItem), !Utils.isHKML());
                        }
                    }
                });
            }
            // 一级类目可以没有，没有就不显示
            else {
                // Without top-menu entries, the strip, top button and shadow are hidden and the
                // main pager collapses. The menu is logged only when catId is a known side-menu
                // item.
                topMenuTabs.setVisibility(View.GONE);
                topButton.setVisibility(View.GONE);
                leftShadowView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlParams.height = 0;
                vpMainPager.setLayoutParams(rlParams);
                if (SideMenuManager.getInstance().getMenuItem(catId) != null) {
                    LoggingCentralTracker.getInstance().logTopMenuEvent(sideMenu, false);
                }
            }

            // 子目录可以没有，如果没有就不显示
            if (subMenuList != null && subMenuList.size() > 0) {
                // When there are sub menus, the top strip is hidden again, even if the branch
                // above just showed it, and the sub strip, bound to subPager, takes its place;
                // each sub-tab tap is logged.
                topMenuTabs.setVisibility(View.GONE);
                subMenuTabs.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
                subMenuTabs.setDistributeEvenly(true);
                subMenuTabs.setViewPager(subPager);
                subMenuTabs.setOnTabListener(new SlidingTabLayout.onTabListener() {
                    @Override
                    public void onTabItem(int position) {
                        LoggingCentralTracker.getInstance().logTopMenuEvent(
                                getSideMenuLoggingModel(subMenuList.get(position)), false);
                    }
                });
                subMenuTabs.setVisibility(View.VISIBLE);
            } else {
                subMenuTabs.setVisibility(View.GONE);
            }

        }

        @Override
        public void onResumeBehavior() {
            // On resume, the current sub page's ad logic is forced to refresh. The guard checks
            // vpMainPager, but the page is read from subPager.
            if (vpMainPager != null && mPagerAdapter != null) {
                ArticleListFragment currentSelectFrg = null;
                if (mPagerAdapter instanceof SingleTabPagerAdapter) {
                    currentSelectFrg = ((SingleTabPagerAdapter) mPagerAdapter)
                            .getItem(subPager.getCurrentItem());
                }

                if (currentSelectFrg != null) {
                    currentSelectFrg.forceRefreshAdLogic();
                }
            }

        }

        @Override
        public void onPrepareOptionsMenuBehavior() {
            if (sideMenu == null) {
                return;
            }
            // Archive mode, set by an issue id or a selected date, fills the action bar's custom
            // date layout. Otherwise the normal brand, racing and top-right icons are applied.
            if (!TextUtils.isEmpty(issueId) || !TextUtils.isEmpty(selectedDate)) {
                View data = mMainActivity.getSupportActionBar().getCustomView()
                        .findViewById(R.id.actionbar_date_rootlayout);
                TextView text = (TextView) data.findViewById(R.id.tv_date);
                ImageView arrow = (ImageView) data.findViewById(R.id.actionbar_arrow_dropdown);
                String selectDate = "";
                // A date archive for brand "1" clears the action-bar icon area and formats the
                // date. Example: "20200115" becomes "2020-01-15". Tapping the date opens the date
                // picker listener, and the arrow is tinted with the brand color.
                if (!TextUtils.isEmpty(selectedDate) && BrandManager.getInstance().isCurrentBrand("1")) {
                    ViewGroup iconLayout = getActionBarMenuLayout();
                    if (iconLayout != null) {
                        iconLayout.removeAllViews();
                    }
                    selectDate = selectedDate.substring(0, 4) + "-" + selectedDate.substring(4, 6) + "-"
                            + selectedDate.substring(6);

                    LogUtil.DEBUG(TAG, "Archive selected date >>> " + selectedDate + " displayText:" + selectDate);
                    text.setOnClickListener(new MenuDateClickListener(this));
                    data.setVisibility(View.VISIBLE);

                    Drawable drawable = arrow.getDrawable();
                    drawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
                    arrow.setImageDrawable(drawable);

                    // isShowActionButton defaults to true. It adds two text-icon buttons for menus
                    // "10004" and "10003": the one whose id equals catId gets the filled
                    // background and brand tint, the other the bordered style. They are added as
                    // daily, then an invisible split line used as a spacer, then the other button.
                    if (isShowActionButton()) {
                        SideMenuModel dailyNewsSideMenu = SideMenuManager.getInstance().getMenuItem("10003");
                        SideMenuModel applyDailySideMenu = SideMenuManager.getInstance().getMenuItem("10004");
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View applyDailyMenuItemView = inflater.inflate(R.layout.menuitem_texticon, null, false);
                        View applyDailyRootRl = applyDailyMenuItemView
                                .findViewById(R.id.menuitem_texticon_root);
                        ImageView applyDailyIconIv = (ImageView) applyDailyMenuItemView
                                .findViewById(R.id.menuitem_texticon_icon);
                        TextView applyDailyTitleTv = (TextView) applyDailyMenuItemView
                                .findViewById(R.id.menuitem_texticon_title);
                        final Drawable applyDailyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ad_video_news);
                        if (TextUtils.equals(catId, applyDailySideMenu.getMenuId())) {
                            applyDailyRootRl.setBackgroundResource(R.drawable.rounded_white);
                            applyDailyDrawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
                            applyDailyTitleTv.setTextColor(BrandManager.getInstance().getCurrentColor());
                        } else {
                            applyDailyDrawable.setColorFilter(null);
                            applyDailyRootRl.setBackgroundResource(R.drawable.rounded_white_broder);
                        }
                        applyDailyIconIv.setImageDrawable(applyDailyDrawable);
                        applyDailyTitleTv.setText(applyDailySideMenu.getDisplayName());

                        applyDailyMenuItemView.setOnClickListener(new ArchivePrimaryClickListener(this));

                        View dailyMenuItemView = inflater.inflate(R.layout.menuitem_texticon,
                                null, false);
                        View dailyRootRl = dailyMenuItemView
                                .findViewById(R.id.menuitem_texticon_root);
                        ImageView dailyIconIv = (ImageView) dailyMenuItemView
                                .findViewById(R.id.menuitem_texticon_icon);
                        TextView dailyTitleTv = (TextView) dailyMenuItemView
                                .findViewById(R.id.menuitem_texticon_title);
                        final Drawable dailyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ad_dailynews_deselect);
                        if (TextUtils.equals(catId, "10003")) {
                            dailyRootRl.setBackgroundResource(R.drawable.rounded_white);
                            dailyDrawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
                            dailyTitleTv.setTextColor(BrandManager.getInstance().getCurrentColor());
                        } else {
                            dailyDrawable.setColorFilter(null);
                            dailyRootRl.setBackgroundResource(R.drawable.rounded_white_broder);
                        }
                        dailyIconIv.setImageDrawable(dailyDrawable);
                        dailyTitleTv.setText(dailyNewsSideMenu.getDisplayName());
                        dailyMenuItemView.setOnClickListener(new ArchiveSecondaryClickListener(this));

                        ImageView splitlineIv = new ImageView(getActivity());
                        splitlineIv.setImageResource(R.drawable.actionbar_icon_splitline);
                        splitlineIv.setVisibility(View.INVISIBLE);
                        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        itemParams.gravity = Gravity.CENTER;
                        itemParams.setMargins(0, 1, 0, 1);

                        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        // The icon layout is fetched again and cleared before the buttons are
                        // added, so repeated calls do not stack duplicates.
                        iconLayout = getActionBarMenuLayout();

                        if (iconLayout != null) {
                            iconLayout.removeAllViews();
                            iconLayout.addView(dailyMenuItemView, actionParams);
                            iconLayout.addView(splitlineIv, itemParams);
                            iconLayout.addView(applyDailyMenuItemView, actionParams);
                        }
                    }
                } else {
                    // The other archive case (an issue id, or a date for another brand) shows the
                    // formatted issue text, and tapping it goes back. The arrow hidden here is
                    // made visible again by the block below whenever the text is non-empty.
                    Context context = getActivity();
                    selectDate = String.format(context.getResources().getString(
                            R.string.archive_format_issue_text), issueId);
                    LogUtil.DEBUG(TAG, "magazine archive selected issueId >>> " + issueId);
                    data.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.GONE);
                    text.setOnClickListener(new BackClickListener(this));
                }
                if (!TextUtils.isEmpty(selectDate)) {
                    text.setText(selectDate);
                    text.setVisibility(View.VISIBLE);
                    data.setVisibility(View.VISIBLE);
                    arrow.setVisibility(View.VISIBLE);
                }

            } else {
                checkIfShowBrandIcon(catId);
                checkIfShowRacing(subMenuId);
                resetTopRightIcon(sideMenu);
                judgeMatchDirectShowHomePageRule();
            }
        }

        @Override
        public void onDestroyBehavior() {
            if ((mPagerAdapter != null) && (mPagerAdapter instanceof SingleTabPagerAdapter)) {
                ((SingleTabPagerAdapter) mPagerAdapter).clean();
            }
        }

        /**
         * Returns the first sub menu whose id matches. Both a null list and a missing id give 0,
         * so an unknown id lands on the first sub page.
         */
        public int findSubMenuIndex(final String subMenuIdentify) {
            if (subMenuList != null) {
                for (int i = 0; i < subMenuList.size(); i++) {
                    if (TextUtils.equals(subMenuList.get(i).getMenuId(), subMenuIdentify)) {
                        return i;
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Builds the sorting bar for the given menu item, or hides it.
     *
     * @param menuItem 目录
     */
    public void buildSortingBar(final SideMenuModel menuItem) {
        // Builds the bar only when sorting is not disabled and the menu has buttons. The first
        // button with defaultSelected "1" sets sortingType; when none has it, sortingType keeps
        // its previous value.
        if (!hideSortingBar && menuItem.getSortingBar().size() > 0) {
            for (int i = 0; i < menuItem.getSortingBar().size(); i++) {
                if (TextUtils.equals(menuItem.getSortingBar().get(i).getDefaultSelected(), "1")) {
                    sortingType = menuItem.getSortingBar().get(i).getSortBy();
                    break;
                }
            }
            SortingBarView.SortingBarButtonListener listener = new SortingBarView.SortingBarButtonListener() {
                @Override
                public void onButtonClicked(int value) {
                    // A sort tap first scrolls the current list back to the top; both adapter
                    // types read the page from vpMainPager here.
                    if (mPagerAdapter != null && vpMainPager != null) {
                        BaseNavigationFragment currentSelectFrg = null;
                        if (mPagerAdapter instanceof SingleTabPagerAdapter) {
                            currentSelectFrg = (BaseNavigationFragment) ((SingleTabPagerAdapter) mPagerAdapter)
                                    .getItem(vpMainPager.getCurrentItem());
                        } else if (mPagerAdapter instanceof DualTabPagerAdapter) {
                            currentSelectFrg = ((DualTabPagerAdapter) mPagerAdapter)
                                    .getItem(vpMainPager.getCurrentItem());
                        }
                        if ((currentSelectFrg != null) && (currentSelectFrg instanceof ArticleListFragment)) {
                            ((ArticleListFragment) currentSelectFrg).scrollToItem(0);
                        }
                    }
                    // An index inside the button list records the new sort key on the menu and
                    // logs the tap against the current sub menu, or against the menu when there
                    // are no sub menus.
                    if (value < menuItem.getSortingBar().size()) {
                        SideMenuActionModel actionItem = menuItem.getSortingBar().get(value);
                        SideMenuModel subMenu = (subMenuList != null && !subMenuList.isEmpty())
                                ? subMenuList.get(subMenuIndex) : null;
                        sortingType = actionItem.getSortBy();
                        menuItem.setDefaultSelected(sortingType);
                        LoggingCentralTracker.getInstance().logRankingFilterEvent(
                                subMenu == null ? menuItem : subMenu, actionItem.getDisplayName());
                    }
                    // PAGE_ON_SORTING then re-dispatches a selection through the shared listener,
                    // so the active strategy rebuilds the bar and reloads the page.
                    pagerStatus = PagerStatus.PAGE_ON_SORTING;

                    pageListener.onPageSelected(subMenuIndex);
                }
            };

            SortingBarView.SortingBarCloseListener close = new SortingBarView.SortingBarCloseListener() {
                @Override
                public void onCloseClicked() {
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_CLOSE;
                }
            };

            SortingBarView.SortingBarOpenListener open = new SortingBarView.SortingBarOpenListener() {
                @Override
                public void onOpenClicked() {
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_OPEN;
                }
            };

            sortingBar.setSortingBarCloseListener(close);
            sortingBar.setSortingBarOpenListener(open);
            sortingBar.setSortingBarActionModel(menuItem.getSortingBar());
            sortingBar.setSortingBarButtonListener(listener);
            // Highlights the button at the default position computed by SideMenuManager.
            int value = SideMenuManager.getInstance().getSortDefaultPosition(menuItem.getSortingBar());
            sortingBar.refreshSortingBarItem(value);
            // If the user had the bar open, it is reopened after 10 ms, once the rebuilt items are
            // in place.
            if (sortingBarStatus == SortingBarView.SortingBarStatus.BAR_ON_OPEN) {
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sortingBar.openSortingBar();
                    }
                }, 10);
            }
        } else {
            // Hiding resets the remembered status, so a later rebuild keeps the bar closed.
            sortingBar.hiddenSortingBar();
            sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;
        }
    }

    /**
     * Refills categories in place from the repository's selected list and tells the adapter. Both
     * categories and mPagerAdapter must already be set.
     */
    public final void refreshCategories() {
        categories.clear();
        categories.addAll(NewsCategoryRepository.INSTANCE.getSelectedNewsCategories());

        if (mPagerAdapter instanceof DualTabPagerAdapter) {
            ((DualTabPagerAdapter) mPagerAdapter).updateTopMenuCategories(categories);
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    public BaseContainerBehaviorStrategy getFragmentBehaviorStrategy() {
        return behaviorStrategy;
    }

    public void setFragmentBehaviorStrategy(BaseContainerBehaviorStrategy strategy) {
        this.behaviorStrategy = strategy;
    }

    public FragmentStatePagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    /**
     * Copies the four ITM values from the "arg_itm_params" map in the arguments, then removes the
     * map, so only the first call returns them and later calls return empty info.
     */
    public LoggingCentralTracker.LogTrackerInfo getLoggingTrackerInfo() {
        LoggingCentralTracker.LogTrackerInfo info = new LoggingCentralTracker.LogTrackerInfo();
        if (getArguments() != null) {

            HashMap<String, String> itmParams = (HashMap<String, String>) getArguments()
                    .getSerializable("arg_itm_params");
            if (itmParams != null) {

                info.itmCampaignName = itmParams.get("c30");
                info.itmMedium = itmParams.get("c31");
                info.itmSource = itmParams.get("c32");
                info.itmContent = itmParams.get("c33");
            }
            getArguments().remove("arg_itm_params");
        }
        return info;
    }

    /**
     * Builds the model that gets logged, working on the object returned by CloneUtils.useGson
     * rather than on the passed menu. It adds the archive id and sets the issue id from
     * getSelectedDate(). For the landing page menu, the display name is swapped for the landing
     * category's name when that category is among the selected ones.
     */
    public SideMenuModel getSideMenuLoggingModel(SideMenuModel sideMenu) {
        SideMenuModel sideMenuForLogging = CloneUtils.useGson(sideMenu);
        sideMenuForLogging.setArchiveSideMenuId(archiveSideMenuId);
        sideMenuForLogging.setIssueId(getSelectedDate());
        if (!Utils.isCollectionEmpty(categories) && sideMenu != null
                && TextUtils.equals(sideMenu.getMenuId(), Constants.getLandingPageId())) {
            NewCategory landingCategory = NewsCategoryRepository.INSTANCE.getNewCategoryObject(
                    categories, Constants.getLandingPageNewCategoryId());
            if (landingCategory != null) {
                // 使用NewCategory.Name 替换找到的 SideMenuModel 的 name
                sideMenuForLogging.setDisplayName(landingCategory.getName());
            }
        }
        return sideMenuForLogging;
    }

    public String getArchiveSideMenuId() {
        return archiveSideMenuId;
    }

    /**
     * Defaults to true; when it returns false, the single-tab archive action bar skips the two
     * menu buttons.
     */
    public boolean isShowActionButton() {
        return true;
    }

    @Deprecated
    public class CategoryContentObserver extends ContentObserver {
        public boolean updatesEnabled = true;

        public CategoryContentObserver(final Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (updatesEnabled) {
                setAllowUpdateUI(false);
            }
        }

        public void allowUpdateUI() {
            setAllowUpdateUI(true);
        }

        public void setAllowUpdateUI(boolean allowUpdates) {
            this.updatesEnabled = allowUpdates;
        }
    }

    /**
     * Defaults to false; onViewCreated copies it into hideSortingBar.
     */
    public boolean isIsHideSortingBar() {
        return false;
    }

    public String getCurrentSortingType() {
        return sortingType;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return getShowActionbarBackArrow();
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        // A listener is returned only when getCatId() matches a selected category; otherwise null.
        // A click takes the page at pageIndex and, for an article list with a list view, scrolls
        // it to the first item, expands the app bar and hides the button.
        if (isCategoryAvailable(getCatId())) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPagerAdapter != null) {
                        Fragment fragment = mPagerAdapter.getItem(pageIndex);
                        if (fragment instanceof BaseArticleListFragment) {
                            BaseArticleListFragment listFragment = (BaseArticleListFragment) fragment;
                            if (listFragment.rvArticleList != null) {
                                // Cancel any touch in progress before scrolling back to the top
                                listFragment.rvArticleList.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                                        SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0));
                                listFragment.rvArticleList.getLayoutManager().scrollToPosition(0);
                                ((MainActivity) getActivity()).appBar.setExpanded(true);
                                view.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            };
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        TopBarIconViewManager.getInstance().applyEClassifiedIconView(getActivity(), sideMenu);
        // GDPR display is turned off while the current page is a web article list and on for any
        // other page.
        if (getPagerAdapter() != null && vpMainPager != null && mMainActivity != null) {
            if (getPagerAdapter().getItem(vpMainPager.getCurrentItem()) instanceof WebArticleListFragment) {
                mMainActivity.setIsShowGDPR(false);
            } else {
                mMainActivity.setIsShowGDPR(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The strategy prepares the action bar before its resume logic runs.
        checkIfShowRacing(catId);
        if (getFragmentBehaviorStrategy() != null) {
            getFragmentBehaviorStrategy().onPrepareOptionsMenuBehavior();
            getFragmentBehaviorStrategy().onResumeBehavior();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (getFragmentBehaviorStrategy() != null) {
            getFragmentBehaviorStrategy().onPrepareOptionsMenuBehavior();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a pause, a later onViewCreatedBehavior sees neither PAGE_ON_CREATE nor
        // PAGE_ON_LANDING, so it dispatches a selection by hand only for index 0.
        pagerStatus = PagerStatus.PAGE_ON_PAUSE;
    }

    @Override
    public void onStop() {
        // The GDPR display is turned off before the fragment stops.
        if (mMainActivity != null) {
            mMainActivity.setIsShowGDPR(false);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The strategy releases its adapter's resources after the fragment is destroyed.
        if (getFragmentBehaviorStrategy() != null) {
            getFragmentBehaviorStrategy().onDestroyBehavior();
        }
    }

    /**
     * Maps catId, or its parent menu when it has one, to the index of the category whose menu id
     * or category id matches, and stores that index in pageIndex. Without a match, or while
     * categories is null, the given position is returned and pageIndex is left alone.
     */
    public final int resolveCategoryPosition(int position) {
        if (categories == null) {
            return position;
        }
        SideMenuModel parent = SideMenuManager.getInstance().findMenuParent(catId);
        String categoryId = parent == null ? catId : parent.getMenuId();

        for (int i = 0; i < categories.size(); i++) {
            if (TextUtils.equals(categoryId, categories.get(i).getMenuId())
                    || TextUtils.equals(categoryId, categories.get(i).getCategoryId())) {
                pageIndex = i;
                return i;
            }
        }
        return position;
    }

    /**
     * Logs only when the category index is 0: the container's side menu is logged, and the
     * left-menu header is set to the landing menu.
     */
    public void backFromCategoriesSelectionActivitySendLog(int currentIndex) {
        if (currentIndex == 0) {
            if (sideMenu != null) {
                LoggingCentralTracker.getInstance().loggingListPage(getSideMenuLoggingModel(sideMenu),
                        sideMenu.getSelectedSortByValue());
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setLeftMenuHeaderItem(SideMenuManager.getInstance()
                            .getLandingMenuModel()
                            .getMenuId());
                }
            }
        }
    }

    /**
     * Rebinding the tab strip after moving the pager refreshes its titles for a changed category
     * list.
     */
    public final void selectPage(int index) {
        vpMainPager.setCurrentItem(index);
        topMenuTabs.setViewPager(vpMainPager);
        topMenuTabs.invalidate();
    }

    public final void requestDiversityTypeAd(Context context, String catId, SideMenuModel sideMenuModel) {
        requestAdsForTag(context, catId, sideMenuModel, true);
    }

    /**
     * The context must be a MainActivity, because of the cast. It requests a floating-icon ad,
     * placed using TopMenuHeightGetter, and a splash ad. Both tags depend on catId and
     * isContainCategory.
     */
    public final void requestAdsForTag(Context context, String catId, SideMenuModel sideMenuModel, boolean isContainCategory) {
        FloatingIconManager.getInstance().requestDFPFloatingIcon(
                (MainActivity) context,
                AdTagManager.getInstance().getFloatingIconAdTag(catId, isContainCategory),
                new TopMenuHeightGetter());

        SplashAdManager.getInstance().requestSplashAd(sideMenuModel,
                context,
                AdTagManager.getInstance().getComplexAdTag(catId, isContainCategory),
                new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }
                });
    }

    /**
     * Resolves the id to its parent menu when it has one, then returns the first category whose
     * menu id or category id matches. Example: a sub menu whose parent matches categories[1]
     * returns 1. Returns -1 when nothing matches or categories is null.
     */
    public final int findCategoryIndex(final String find) {
        SideMenuModel parent = SideMenuManager.getInstance().findMenuParent(find);
        String categoryId = parent == null ? find : parent.getMenuId();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                if (TextUtils.equals(categories.get(i).getMenuId(), categoryId)
                        || TextUtils.equals(categories.get(i).getCategoryId(), categoryId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static int getCategoryIndexOf(BaseContainerFragment instance, final String find) {
        return instance.findCategoryIndex(find);
    }

    /**
     * False for a null or empty category list, otherwise whether findCategoryIndex finds the id.
     */
    public final boolean isCategoryAvailable(final String find) {
        if (Utils.isCollectionEmpty(categories)) {
            return false;
        }
        return findCategoryIndex(find) != -1;
    }

    /**
     * True when the arguments carry an article id or arc id, both old-article fields, a URL, or
     * the deep-link flag. Always false once deepLinkHandled is set.
     */
    public final boolean isDeepLinkRequest() {
        boolean isDeepLinkRequest = false;
        if ((getArguments() != null) && !deepLinkHandled) {
            String articleId = getArguments().getString("arg_article_id");
            String arcId = getArguments().getString("arg_arc_id");
            String oldArticleId = getArguments().getString("arg_old_article_id");
            String oldArticleIssueDate = getArguments().getString("arg_old_article_issue_date");
            String title = getArguments().getString("arg_title");
            String url = getArguments().getString("arg_url");
            boolean isDeepLink = getArguments().getBoolean("arg_is_deep_link", false);

            isDeepLinkRequest = (!TextUtils.isEmpty(articleId) || !TextUtils.isEmpty(arcId))
                    || ((!TextUtils.isEmpty(oldArticleId) && !TextUtils.isEmpty(oldArticleIssueDate)))
                    || !TextUtils.isEmpty(url) || isDeepLink;
        }
        return isDeepLinkRequest;
    }

    /**
     * Reloads the categories. When catId is the landing page id or "10500", and no article detail
     * is on top, catId is moved to the first category's menu id. The pager then reselects the
     * category for catId, and the left-menu sub item is highlighted after 500 ms.
     */
    public void updateTopMenu() {
        refreshCategories();
        if ((TextUtils.equals(catId, Constants.getLandingPageId())
                || TextUtils.equals(catId, "10500"))
                && (categories != null && !categories.isEmpty())) {
            if (mMainActivity != null && !(mMainActivity.topFragment instanceof ArticleDetailContainerFragment)) {
                catId = categories.get(0).getMenuId();
            }
        }
        int currentIndex = resolveCategoryPosition(pageIndex);
        vpMainPager.setCurrentItem(currentIndex);
        topMenuTabs.setViewPager(vpMainPager);
        topMenuTabs.invalidate();
        new Handler().postDelayed(new SubMenuSelectRunnable(this), 500);
    }

    public final void scheduleSubMenuSelection() {
        final Handler handler = new Handler();
        handler.postDelayed(new SubMenuSelectRunnable(this), 500);
    }

    /**
     * The tutorial advances to its next step when shown; tapping the target clicks the real anchor
     * view, and skipping ends the whole tutorial.
     */
    public final void showCategorizationTutorial(final Activity activity, final View anchorView,
                                                 final int gravity) {
        TutorialDisplayer tutorialDisplayer = new TutorialDisplayer(activity, anchorView, gravity);
        tutorialDisplayer.setTutorialDisplayerListener(new TutorialDisplayer.TutorialDisplayerListener() {
            @Override
            public void onShowTutorialView() {
                CategorizationTutorialManager.getInstance().prepareToNext();
            }

            @Override
            public void onClickTargetView() {
                anchorView.performClick();
            }

            @Override
            public void onClickSkipButton() {
                CategorizationTutorialManager.getInstance().finish();
            }
        });
        tutorialDisplayer.show();
    }

    @Override
    public void updateDataByNetwork() {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_main;
    }

    @Override
    public void onViewCreated(final View view) {

        // Everything below, from finding the views to picking a strategy and handling deep links,
        // happens only when catId is non-empty; otherwise the view fields stay null.
        setHasOptionsMenu(true);
        // 确认View对象
        rootView = view;

        // 根据传递参数初始化
        selectedDate = getSelectedDate();
        // The initial values are copied from the subclass getters here; from then on the fields
        // carry the state.
        catId = getCatId();
        pageTitle = getPageTitle();
        issueId = getIssueId();
        getSource();
        hideSortingBar = isIsHideSortingBar();
        if (getArguments() != null) {
            archiveSideMenuId = getArguments().getString("arg_archive_side_menu_id");
        } else {
            archiveSideMenuId = "";
        }

        if (!TextUtils.isEmpty(catId)) {

            SideMenuModel sideMenuModel = SideMenuManager.getInstance().findMenuParent(catId);
            // For id "10500", a user without entitlement gets no side menu, which sends setup down
            // the fallback chain below.
            if (("10500".equals(catId) && !UserEntitlementManager.INSTANCE.isUserEntitled())) {
                sideMenu = null;
            } else {
                // A catId with a parent menu uses that parent, so the parent's sub menus become
                // the sub pages.
                sideMenu = (sideMenuModel == null) ? SideMenuManager.getInstance().getMenuItem(catId)
                        : sideMenuModel;
            }

            // Fallback order: a side menu built from a news category with this id; then the
            // landing menu, with catId replaced by its landing sub-menu id; then the first side
            // menu, same replacement; then an empty model.
            if (sideMenu == null) {
                NewCategory newCategory = NewsCategoryRepository.INSTANCE.getNewCategoryObject(catId);
                if (newCategory != null) {
                    sideMenu = SideMenuManager.getInstance().setNewCategoryToSideMenu(newCategory);
                } else if (SideMenuManager.getInstance().getLandingMenuModel() != null) {
                    sideMenu = SideMenuManager.getInstance().getLandingMenuModel();
                    catId = SideMenuManager.getInstance().getLandingSubMenuId(sideMenu);
                } else if (SideMenuManager.getInstance().getSideMenuList().size() > 0) {
                    sideMenu = SideMenuManager.getInstance().getSideMenuList().get(0);
                    catId = SideMenuManager.getInstance().getLandingSubMenuId(sideMenu);
                } else {
                    sideMenu = new SideMenuModel();
                }
            }
            // A menu without top buttons borrows them from the landing page menu, when that menu
            // has any.
            if ((sideMenu != null) && Utils.isCollectionEmpty(sideMenu.getTopButton())) {
                SideMenuModel menuItem = SideMenuManager.getInstance()
                        .getMenuItem(Constants.getLandingPageId());
                if ((menuItem != null) && !Utils.isCollectionEmpty(menuItem.getTopButton())) {
                    sideMenu.setTopButton(menuItem.getTopButton());
                }
            }
            topMenuTabs = (SlidingTabLayout) view.findViewById(R.id.vTopMenu);
            subMenuTabs = (SlidingTabLayout) view.findViewById(R.id.vSubMenu);
            topButton = (ImageButton) view.findViewById(R.id.vTopButton);
            vpMainPager = (ViewPager) view.findViewById(R.id.mainContainer_viewPager);
            subPager = (ViewPager) view.findViewById(R.id.subContainer_viewpager);
            leftShadowView = view.findViewById(R.id.vTopButton_left_shadow);
            // The sub-tab strip stays hidden unless the single-tab strategy finds sub menus.
            subMenuTabs.setVisibility(View.GONE); // 默认不显示

            // 排序按钮
            sortingBar = new SortingBarView(getActivity(), rootView);
            sortingBar.initBottomBar();
            // Brand "1" gets a white tab indicator; other brands hide the indicator.
            if (BrandManager.getInstance().isCurrentBrand("1")) {
                topMenuTabs.setSelectedIndicatorColors(Color.WHITE);
            } else {
                topMenuTabs.setIsHideIndicator(true);
            }

            topMenuTabs.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
            topMenuTabs.setDistributeEvenly(true);
            if (Utils.isSupportNewCategoryUIDesign() && TextUtils.isEmpty(selectedDate)) {
                categories = new ArrayList<>(NewsCategoryRepository.INSTANCE.getSelectedNewsCategories());
            }
            pageListener = new BaseContainerPageListener();
            // Menus among the selected categories use DualTabBehaviorStrategy, others SingleTabBehaviorStrategy
            if (isCategoryAvailable(catId)) {
                setFragmentBehaviorStrategy(new DualTabBehaviorStrategy(pageListener));
            } else {
                setFragmentBehaviorStrategy(new SingleTabBehaviorStrategy(pageListener));
            }
            if (getFragmentBehaviorStrategy() instanceof DualTabBehaviorStrategy) {
                LogUtil.DEBUG(TAG, "Support HKML NEW UI design. Use DualTabBehaviorStrategy.");
            } else {
                LogUtil.DEBUG(TAG, "UI original design. " + "Use SingleTabBehaviorStrategy. Such as: 昔日");
            }
            // The pagers are built before the deep link is handled. isDeepLinkRequest still
            // returns true during this build, which holds back the page-selection logging guarded
            // by it.
            getFragmentBehaviorStrategy().onViewCreatedBehavior();

            if (isDeepLinkRequest()) {
                LogUtil.DEBUG(TAG, "onDeepLink");
                String newsId = getArguments().getString("arg_article_id");
                String newsArcId = getArguments().getString("arg_arc_id");
                String oldArticleId = getArguments().getString("arg_old_article_id");
                String oldArticleIssueDate = getArguments().getString("arg_old_article_issue_date");
                String title = getArguments().getString("arg_title");
                String url = getArguments().getString("arg_url");
                HashMap<String, String> utmParams = (HashMap<String, String>) getArguments()
                        .getSerializable("arg_utm_params");
                HashMap<String, String> itmParams = (HashMap<String, String>) getArguments()
                        .getSerializable("arg_itm_params");
                boolean isOldArticle = (!TextUtils.isEmpty(oldArticleId) && !TextUtils.isEmpty(oldArticleIssueDate));
                // Without any article id, a URL opens in Custom Tabs when the helper handles it.
                // Otherwise a URL without a title goes to an ACTION_VIEW intent, after releasing
                // the splash ad view, with failures only printed. A URL with a title opens in an
                // in-app WebViewFragment.
                if (TextUtils.isEmpty(newsId) && TextUtils.isEmpty(newsArcId) && !isOldArticle) {
                    if (!TextUtils.isEmpty(url)) {
                        if (!ChromeCustomTabsHelper.openWithCustomTabsIfNeed(mMainActivity, url)) {
                            if (TextUtils.isEmpty(title)) {
                                try {
                                    SplashAdManager.getInstance().releasePublisherAdView();
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    mMainActivity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Bundle args = new Bundle();
                                args.putString("arg_url", url);
                                args.putString("arg_title", title);
                                args.putString("arg_side_menu_id", catId);

                                WebViewFragment fragment = new WebViewFragment();
                                fragment.setArguments(args);
                                mMainActivity.switchFragment(fragment, 0);

                                mMainActivity.setIsShowGDPR(false);

                            }
                        }
                    } else {
                        if (itmParams != null) {
                            itmParams.isEmpty();
                        }
                    }
                } else {
                    // An article link becomes a one-item list with brand id "1", holding either
                    // the new article ids or the old article id and issue date. The list is handed
                    // to ArticleListTransferManager before the detail fragment is shown.
                    ArrayList<ArticleListModel> dataSet = new ArrayList<ArticleListModel>();
                    ArticleListModel model = new ArticleListModel();
                    model.setBrandId("1");
                    if (TextUtils.isEmpty(newsId) && TextUtils.isEmpty(newsArcId)) {
                        model.setBrandArticleId(oldArticleId);
                        model.setIssueId(oldArticleIssueDate);

                    } else {
                        model.setMlArticleId(newsId);
                        model.setArcId(newsArcId);
                    }

                    dataSet.add(model);

                    Bundle args = new Bundle();

                    ArticleListTransferManager.INSTANCE.setArticleListMode(dataSet);

                    // New articles pass the side-menu id; old articles pass the menu item's title
                    // instead, when the item exists.
                    if (!isOldArticle) {
                        args.putString("arg_side_menu_id", catId);
                    } else {
                        SideMenuModel titleMenuItem = SideMenuManager.getInstance().getMenuItem(catId);
                        if (titleMenuItem != null) {
                            args.putString("arg_title", titleMenuItem.getTitle());
                        }
                    }
                    args.putSerializable("arg_utm_params", utmParams);
                    args.putSerializable("arg_itm_params", itmParams);

                    args.putInt("arg_article_selected_position", 0);
                    args.putBoolean("arg_is_deep_link", true);
                    ArticleDetailContainerFragment fragment = new ArticleDetailContainerFragment();
                    fragment.setArguments(args);
                    mMainActivity.switchFragment(fragment, 0);
                    mMainActivity.setIsShowGDPR(false);

                }
            }
            // The flag is set whether or not a deep link was present.
            deepLinkHandled = true;
            // The categorization tutorial is posted to the top button only when the button exists
            // and is not GONE.
            if (CategorizationTutorialManager.getInstance().isCanShowTutorial(1)) {
                if (topButton == null || topButton.getVisibility() == View.GONE) {
                    // do nothing
                } else {
                    topButton.post(new HomeTutorialShower(this));
                }
            }
        }
    }
}
