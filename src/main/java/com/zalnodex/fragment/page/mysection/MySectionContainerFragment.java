/*
 * Shows the user's selected sub-categories as swipeable tabs, each backed by a
 * MySectionArticleListFragment, above one sorting bar whose chosen sort is passed to the pages.
 * onViewCreated reads the selection from MySectionManager. With none, it opens the settings
 * fragment on first creation or goes back on later ones; otherwise it inflates a tab per
 * sub-category and wires the pager, adapter, tab strip and sorting bar. pagerStatus records why a
 * page is being selected, so onPageSelected rebuilds the sorting bar only after creation, pause or
 * a sort change. onPause saves the current sub-category id, which onResume uses to reselect the
 * same tab.
 */
package com.zalnodex.fragment.page.mysection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.customview.SlidingTabLayout;
import com.zalnodex.customview.SortingBarView;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.setting.MySectionSettingFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.network.BaseApi;
import com.zalnodex.network.CustomizeCategoryListApi;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.CloneUtils;

import nextmedia.mysection.listeners.MySectionClickListener;
import nextmedia.mysection.listeners.MySectionResponseListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MySectionContainerFragment extends BaseNavigationFragment {

    /**
     * Drives the tab count and titles, and is replaced only when it no longer equals the manager's
     * selection.
     */
    public ArrayList<MySectionSubCat> subCats;
    /**
     * Index of the last selected page, already clamped to the adapter count, and read by onPause.
     */
    public int currentPosition = 0;
    public static final String TAG = MySectionContainerFragment.class.getName();
    public SortingBarView sortingBar;
    public MySectionPagerAdapter pagerAdapter;
    public String sortBy = "";
    public String sideMenuId;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Set to a non-normal state before a selection that must rebuild the sorting bar, and reset to
     * PAGE_NORMAL by onPageSelected.
     */
    public PagerStatus pagerStatus = PagerStatus.PAGE_ON_CREATE;
    /**
     * Kept across bar rebuilds so a bar the user had opened is opened again after buildSortingBar.
     */
    public SortingBarView.SortingBarStatus sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;
    public boolean sortingBarBuilt = false;
    /**
     * False until the first onViewCreated finishes, which decides between opening settings and
     * going back when nothing is selected.
     */
    public boolean viewCreated = false;

    public SlidingTabLayout tabLayout;
    public View[] tabViews;
    public View shadowView;

    public ViewPager viewPager;
    /**
     * Sub-category id of the page shown at pause, used by onResume to find the same tab even if
     * its index changed.
     */
    public String savedCcid = "";

    /**
     * Builds the bar only when the menu has sorting entries, otherwise it hides it and records
     * BAR_ON_HIDE. The initial sortBy comes from the entry flagged defaultSelected "1", and if
     * several are flagged the last one wins.
     */
    public void buildSortingBar(final SideMenuModel sideMenu) {
        if (!sortingBarBuilt && sideMenu.getSortingBar().size() > 0) {
            for (int i = 0; i < sideMenu.getSortingBar().size(); i++) {
                if (TextUtils.equals(sideMenu.getSortingBar().get(i).getDefaultSelected(), "1")) {
                    sortBy = sideMenu.getSortingBar().get(i).getSortBy();
                }
            }

            SortingBarView.SortingBarButtonListener sortingBarButtonListener = new SortingBarView.SortingBarButtonListener() {
                @Override
                public void onButtonClicked(int index) {
                    // An out-of-range index skips the sort change, but the current page is still
                    // reselected below.
                    if (index < sideMenu.getSortingBar().size()) {
                        SideMenuActionModel model = sideMenu.getSortingBar().get(index);
                        SideMenuModel logModel = null;

                        // Calling getItem here also refreshes that position's entry in
                        // sideMenuMap, so the per-tab clone is read fresh; without one, logging
                        // falls back to the container's menu.
                        if (pagerAdapter != null && pagerAdapter.getItem(viewPager.getCurrentItem()) != null) {
                            logModel = pagerAdapter.sideMenuMap.get(viewPager.getCurrentItem());
                        }

                        sortBy = model.getSortBy();

                        // Records the choice on the shared menu model.
                        sideMenu.setDefaultSelected(sortBy);
                        LoggingCentralTracker.getInstance().logRankingFilterEvent(logModel != null ? logModel : sideMenu, model.getDisplayName());
                    }
                    // Marking PAGE_ON_SORTING makes onPageSelected rebuild the bar and hand the
                    // new sortBy to the current page through getItem.
                    pagerStatus = PagerStatus.PAGE_ON_SORTING;
                    pageChangeListener.onPageSelected(viewPager.getCurrentItem());
                }
            };

            SortingBarView.SortingBarCloseListener sortingBarCloseListener = new SortingBarView.SortingBarCloseListener() {
                @Override
                public void onCloseClicked() {
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_CLOSE;
                }
            };

            SortingBarView.SortingBarOpenListener sortingBarOpenListener = new SortingBarView.SortingBarOpenListener() {
                @Override
                public void onOpenClicked() {
                    sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_OPEN;
                }
            };

            sortingBar.setSortingBarCloseListener(sortingBarCloseListener);
            sortingBar.setSortingBarOpenListener(sortingBarOpenListener);
            sortingBar.setSortingBarActionModel(sideMenu.getSortingBar());
            sortingBar.setSortingBarButtonListener(sortingBarButtonListener);
            sortingBar.refreshSortingBarItem(SideMenuManager.getInstance().getSortDefaultPosition(sideMenu.getSortingBar()));
            // Reopening is posted to the view's queue so it runs after the current setup finishes.
            if (sortingBarStatus == SortingBarView.SortingBarStatus.BAR_ON_OPEN) {
                mCreatedView.post(new Runnable() {
                    @Override
                    public void run() {
                        sortingBar.openSortingBar();
                    }
                });
            }
        } else {
            sortingBar.hiddenSortingBar();
            sortingBarStatus = SortingBarView.SortingBarStatus.BAR_ON_HIDE;
        }
    }

    /**
     * Caches one fragment per position, and each getItem call pushes a fresh bundle with the
     * current sortBy into the cached fragment through updateValue. Each call also stores a cloned
     * logging model per position, which the ad request and page logging read.
     */
    public class MySectionPagerAdapter extends FragmentPagerAdapter {
        public HashMap<Integer, MySectionArticleListFragment> fragmentMap;
        public HashMap<Integer, SideMenuModel> sideMenuMap;

        public MySectionPagerAdapter(FragmentManager fm) {
            super(fm);

            fragmentMap = new HashMap<>();
            sideMenuMap = new HashMap<>();
        }

        @Override
        public MySectionArticleListFragment getItem(int position) {
            Bundle bundle = new Bundle();
            MySectionSubCat cat = subCats.get(position);
            // The sub-category's ccid becomes the ml category id argument of its page.
            String CCID_ID = cat.getCcid();
            bundle.putString("arg_side_menu_id", sideMenuId);
            bundle.putString("arg_ml_category_id", CCID_ID);
            bundle.putString("arg_sort_by", sortBy);

            MySectionArticleListFragment fragment;
            if (fragmentMap.get(position) == null) {
                fragment = new MySectionArticleListFragment();
                fragment.setArguments(bundle);
                fragmentMap.put(position, fragment);

            } else {
                fragment = fragmentMap.get(position);
                fragment.updateValue(bundle);
            }

            // Use clone object , avoid same object
            SideMenuModel model = CloneUtils.useGson(SideMenuManager.getInstance().getMenuItem(sideMenuId));

            // A parent named "A" and a sub-category "B" give the logged name "A/B", and the
            // sub-category's pixel fields override the clone's.
            model.setDisplayName(model.getDisplayName() + "/" + cat.getDisplayName());
            model.setPixelChannel(cat.getPixelChannel())
                    .setPixelSection(cat.getPixelSection())
                    .setPixelCategory(cat.getPixelCategory())
                    .setPixelContent(cat.getPixelContent())
                    .setPixelNewsType(cat.getPixelNewsType());
            sideMenuMap.put(position, model);
            return fragment;
        }

        @Override
        public int getCount() {
            // tabViews is sized to subCats in onViewCreated, so the count follows the current
            // selection.
            return tabViews.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return subCats.get(position).getDisplayName();
        }
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return !BrandManager.getInstance().isCurrentDefaultBrand();
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets the brand colour before the base class inflates the view; onDetach restores the
        // theme.
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the cached fragments and logging models when the fragment itself is destroyed.
        if(pagerAdapter != null) {
            if(pagerAdapter.fragmentMap != null) {
                pagerAdapter.fragmentMap.clear();
                pagerAdapter.fragmentMap = null;

                pagerAdapter.sideMenuMap.clear();
                pagerAdapter.sideMenuMap = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BrandManager.getInstance().resetBrandTheme(getMainActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks PAGE_ON_PAUSE so the next selection rebuilds the sorting bar, and saves the ccid
        // only while currentPosition is in range.
        pagerStatus = PagerStatus.PAGE_ON_PAUSE;
        if (subCats != null && subCats.size() > 0 && currentPosition < subCats.size())
            savedCcid = subCats.get(currentPosition).getCcid();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<Drawable> drawableList = new ArrayList<>();
        // With no sub-categories the top-right icons are cleared; otherwise one collect icon gets
        // a click listener bound to this fragment.
        if (subCats == null || subCats.size() == 0) {
            resetTopRightIcon(drawableList, (View.OnClickListener) null);
        } else {
            drawableList.add(getResources().getDrawable(R.drawable.ad_collect, null));
            resetTopRightIcon(drawableList, new MySectionClickListener(this));
        }
        pagerStatus = PagerStatus.PAGE_ON_CREATE;
        // Looks up the saved ccid in the manager's current selection. If it moved from index 2 to
        // 0 after editing, the pager jumps to 0, and if it was removed it also falls back to 0.
        if (!TextUtils.isEmpty(savedCcid) && MySectionManager.getInstance().getSelectedSubCats().size() > 0) {
            for (int i = 0; i < MySectionManager.getInstance().getSelectedSubCats().size(); i++) {
                if (TextUtils.equals(MySectionManager.getInstance().getSelectedSubCats().get(i).getCcid(), savedCcid)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onViewCreated(View view) {
        setHasOptionsMenu(true);

        setFragmentTitle(getActivity().getResources().getString(R.string.label_my_section));
        // Without the argument the fixed side-menu id "10044" is used.
        sideMenuId = getArguments().getString("arg_side_menu_id", "10044");
        // A changed or first selection resets pagerStatus so the first page selection rebuilds the
        // sorting bar.
        if (subCats == null ||
                !(subCats.equals(MySectionManager.getInstance().getSelectedSubCats()))) {
            subCats = MySectionManager.getInstance().getSelectedSubCats();
            pagerStatus = PagerStatus.PAGE_ON_CREATE;
        }

        shadowView = view.findViewById(R.id.toolbar_shadow);
        if (subCats == null || subCats.size() == 0) {
            ((MainActivity) getActivity()).toolbarShadow.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
            // On first creation with nothing selected, the settings screen opens, without a back
            // arrow and with a fixed side-menu id for the default brand. On a later creation, such
            // as returning from settings with nothing chosen, the fragment goes back instead.
            if (!viewCreated) {
                MySectionSettingFragment settingFragment = new MySectionSettingFragment();
                if (BrandManager.getInstance().isCurrentDefaultBrand()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("arg_show_back_arrow", false);
                    bundle.putString("arg_side_menu_id", "10090");
                    settingFragment.setArguments(bundle);
                }
                mMainActivity.switchFragment(settingFragment);
            } else {
                mMainActivity.onBackPressed();
            }
        } else {
            tabViews = new View[subCats.size()];
            final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < subCats.size(); i++) {
                // Tab views are inflated without a parent; the tab strip attaches them.
                tabViews[i] = inflater.inflate(R.layout.view_slidingtag, null);
                ((TextView) tabViews[i].findViewById(R.id.title)).setText(subCats.get(i).getDisplayName());
            }

            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Clamps an index past the end, so with 5 tabs a position of 7 becomes 4.
                    if (pagerAdapter.getCount() - 1 < position) {
                        position = pagerAdapter.getCount() - 1;
                    }
                    currentPosition = position;
                    VideoAdManager.getInstance().init();
                    SideMenuManager.getInstance().getMenuItem(subCats.get(position).getCcid());
                    // Creation, pause and sorting all rebuild the bar from the container's menu
                    // before the status becomes PAGE_NORMAL.
                    switch (pagerStatus) {
                        case PAGE_ON_CREATE:
                        case PAGE_ON_PAUSE:
                        case PAGE_ON_SORTING:
                            buildSortingBar(SideMenuManager.getInstance().getMenuItem(sideMenuId));
                            break;
                    }
                    pagerStatus = PagerStatus.PAGE_NORMAL;

                    // getItem returns the cached page with refreshed arguments before it redraws.
                    MySectionArticleListFragment f = pagerAdapter.getItem(position);
                    if (f != null) {
                        f.refreshUI();
                    }

                    // The splash ad uses this tab's cloned logging model and the ad tag of the
                    // container's side-menu id.
                    SplashAdManager.getInstance().requestSplashAd(
                            pagerAdapter.sideMenuMap.get(position), getActivity(), AdTagManager.getInstance()
                                    .getAdTag(sideMenuId, "SplashAd"), new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }
                            });
                    // Logs the page view together with the sort currently in effect.
                    LoggingCentralTracker.getInstance().loggingListPage(pagerAdapter.sideMenuMap.get(position), sortBy);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

            // The adapter outlives view recreation; notifying it lets the count follow the new
            // tabViews.
            if (pagerAdapter == null) {
                pagerAdapter = new MySectionPagerAdapter(getChildFragmentManager());
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
            viewPager = (ViewPager) view.findViewById(R.id.mainContainer_viewPager);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(pageChangeListener);

            // A new sorting bar is built for each created view, in the brand colours.
            sortingBar = new SortingBarView(getActivity(), view);
            sortingBar.setColor(BrandManager.getInstance().getBrandSplashColor("1"));
            sortingBar.setTextColor(BrandManager.getInstance().getBrandTextColor("1"));
            sortingBar.initBottomBar();
            tabLayout = (SlidingTabLayout) view.findViewById(R.id.vSubMenu);

            tabLayout.setBackgroundColor(BrandManager.getInstance().getBrandSplashColor("1"));
            tabLayout.setDistributeEvenly(true);
            tabLayout.setViewPager(viewPager);

            // A new pager or the first tab gets a full selection, including the page refresh, ad
            // request and logging; otherwise only the sorting bar is rebuilt.
            if (pagerStatus == PagerStatus.PAGE_ON_CREATE || currentPosition == 0) {
                pageChangeListener.onPageSelected(currentPosition);
            } else {
                buildSortingBar(SideMenuManager.getInstance().getMenuItem(sideMenuId));
            }
            // Swaps the empty-state layout for the tab layout and moves the shadow from the
            // activity toolbar to this view.
            view.findViewById(R.id.mysection_default_rootlayout).setVisibility(View.GONE);
            view.findViewById(R.id.mysection_subcattab_rootlayout).setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).toolbarShadow.setVisibility(View.GONE);
            shadowView.setVisibility(View.VISIBLE);
            getData();
        }

        viewCreated = true;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mysection_main;
    }

    @Override
    public void updateDataByNetwork() {
        // Requests the customize category list and hands the response to a listener bound to this
        // fragment.
        BaseApi it = new CustomizeCategoryListApi();
        it.setApiDataResponseInterface(new MySectionResponseListener(this));
        it.getAPIData();
    }
}
