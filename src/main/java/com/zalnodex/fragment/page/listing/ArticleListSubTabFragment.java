/*
 * Adds a row of horizontal sub-tabs to an article listing, one for each child of a parent
 * side-menu entry, and tracks which sub category is selected. onViewCreated reads the side menu id
 * and the selected menu id from the arguments and resolves a parent menu. It keeps only the
 * children whose top-display value is "1" and connects the tab adapter and its listeners.
 * currentSubCatId holds the shared selection: updateValue sets it, and getData, requestFixBanners
 * and performClearAd use it to choose the menu id, gate fixed banners and clear ads.
 * isTriggerCurrentPage decides whether a menu id belongs under this page.
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.DualTabPositionManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import nextmedia.listing.listeners.ArticleSubTabChangeListener;
import nextmedia.listing.listeners.SubTabGlobalLayoutListener;
import nextmedia.listing.listeners.SubTabTouchInterceptListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleListSubTabFragment extends ArticleListFragment {

    public Bundle arguments;

    public String sideMenuId;

    public String selectedMenuId;

    public String currentSubCatId;

    public SideMenuModel parentMenuModel;
    public ArrayList<SideMenuModel> subMenuList;

    public RecyclerView subTabRecyclerView;
    public SubTabAdapter subTabAdapter;

    /**
     * Static accessor that returns the inherited swipe-refresh layout of the given fragment.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(ArticleListSubTabFragment fragment) {
        return fragment.srlArticleList;
    }

    @Override
    public boolean isContainerFragment() {
        return false;
    }

    @Override
    public void getBundleData() {
        super.getBundleData();

        // The selected id replaces the side menu id only when it sits under this page's side menu;
        // while no sub category is chosen, setSideMenuId swaps it for the manager's default sub
        // menu.
        if (!TextUtils.isEmpty(selectedMenuId) && isTriggerCurrentPage(selectedMenuId)) {
            setSideMenuId(selectedMenuId);
        }
    }

    @Override
    public void onViewCreated(View view) {
        // Missing keys fall back to empty strings; with no arguments at all, both ids keep their
        // current values.
        arguments = getArguments();

        if (arguments != null) {
            sideMenuId = arguments.getString("arg_side_menu_id", "");
            selectedMenuId = arguments.getString("arg_selected_menu_id", "");
        }

        super.onViewCreated(view);

        if (!TextUtils.isEmpty(sideMenuId)) {
            SideMenuManager sideMenuManager = SideMenuManager.getInstance();
            // If sideMenuId is a sub menu, its parent provides the tabs; otherwise the item itself
            // is treated as the parent.
            SideMenuModel parentMenu = sideMenuManager.findMenuParent(sideMenuId);
            parentMenuModel = (parentMenu == null) ? sideMenuManager.getMenuItem(sideMenuId) : parentMenu;

            // Falls back to the landing menu, then to the first side menu entry, then to an empty
            // SideMenuModel, so parentMenuModel is non-null past this block.
            if (parentMenuModel == null) {
                if (sideMenuManager.getLandingMenuModel() != null) {
                    parentMenuModel = sideMenuManager.getLandingMenuModel();
                } else if (sideMenuManager.getSideMenuList().size() > 0) {
                    parentMenuModel = sideMenuManager.getSideMenuList().get(0);
                } else {
                    parentMenuModel = new SideMenuModel();
                }
            }

            // subMenuList stays null when sideMenuId is empty, and the tab row is then not set up.
            subMenuList = new ArrayList<>();
            if (parentMenuModel.getSubMenu().size() > 0) {
                for (int i = 0; i < parentMenuModel.getSubMenu().size(); i++) {
                    SideMenuModel subMenuModel = parentMenuModel.getSubMenu().get(i);
                    String topDisplay = sideMenuManager.getTopDisplayFromUser(subMenuModel);
                    // Only children whose user top-display value equals "1" become tabs; children
                    // with values "1", "0", "1" give two tabs.
                    if (TextUtils.equals(topDisplay, "1")){
                        subMenuList.add(subMenuModel);
                    }
                }
            }
        }

        subTabRecyclerView = view.findViewById(R.id.recyclerView_subTab);
        subTabAdapter = new SubTabAdapter(subMenuList);
        // The tab row is made visible and wired only when at least one tab passed the filter.
        if (subMenuList != null && subMenuList.size() > 0) {
            subTabRecyclerView.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            subTabRecyclerView.setLayoutManager(layoutManager);
            subTabRecyclerView.setAdapter(subTabAdapter);

            subTabAdapter.setTabChangeListener(new ArticleSubTabChangeListener(this));

            subTabRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new SubTabGlobalLayoutListener(this));

            // On first setup, when no sub category is chosen yet and the selected menu is under
            // this page, the matching tab is clicked; an unmatched id clicks tab 0.
            if (isTriggerCurrentPage(selectedMenuId) && TextUtils.isEmpty(currentSubCatId)) {
                subTabAdapter.performClickTab(getSubCatPosition(selectedMenuId));
            }

            subTabRecyclerView.addOnItemTouchListener(new SubTabTouchInterceptListener(this));
        }

        createBreakingNews(view);
    }

    /**
     * True only when subMenuId has a parent whose menu id equals sideMenuId; a top-level or
     * unknown id gives false.
     */
    public boolean isTriggerCurrentPage(String subMenuId) {
        SideMenuModel subMenuParentSideMenuModel = SideMenuManager.getInstance().findMenuParent(subMenuId);
        if (subMenuParentSideMenuModel != null) {
            return subMenuParentSideMenuModel.getMenuId().equals(sideMenuId);
        }

        return false;
    }

    public String getCurrentSubCatId() {
        return currentSubCatId;
    }

    @Override
    public void setSideMenuId(String subMenuId) {
        // Before any sub category is chosen, the default sub menu for the given id is passed up
        // instead of the id itself.
        if (TextUtils.isEmpty(currentSubCatId)) {
            super.setSideMenuId(SideMenuManager.getInstance().getDefaultSelectSubMenuId(subMenuId));
        } else {
            super.setSideMenuId(subMenuId);
        }
    }

    @Override
    public void updateValue(Bundle args) {
        String subMenuId = args.getString("arg_selected_menu_id", "");
        boolean isTriggerCurrentPage = isTriggerCurrentPage(subMenuId);

        if (isTriggerCurrentPage) {
            // currentSubCatId is filled only once: a position saved in DualTabPositionManager
            // under sideMenuId takes priority over the selected id in the arguments, and later
            // calls keep the existing choice.
            if (TextUtils.isEmpty(currentSubCatId)) {
                if (DualTabPositionManager.getInstance().isContainKey(sideMenuId)) {
                    currentSubCatId = DualTabPositionManager.getInstance().getValue(sideMenuId);
                } else {
                    selectedMenuId = args.getString("arg_selected_menu_id", "");
                    currentSubCatId = selectedMenuId;
                }

            }

            // Keeps the left menu's highlighted entry in step with the selected sub category.
            if (getActivity() instanceof MainActivity && !TextUtils.isEmpty(currentSubCatId)) {
                MainActivity mActivity = (MainActivity) getActivity();
                mActivity.setLeftMenuSubSelectedItem(currentSubCatId);
            }

            // The adapter is null until onViewCreated has run, so updates that arrive earlier only
            // set the id.
            if (subTabAdapter != null) {
                subTabAdapter.updateSelectItemView(getSubCatPosition(currentSubCatId));
            }
        }
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return false;
    }

    public SideMenuModel getSubLoggingSideMenuModel() {
        return SideMenuManager.getInstance().getMenuItem(getCurrentSubCatId());
    }

    public void showInCenter(int position) {
        // Get the center x position of the recyclerView
        LogUtil.DEBUG(TAG, "subMenu scrollPosition：" + position);

        if (subTabRecyclerView != null) {
            // findViewByPosition returns null for an off-screen tab, which is only scrolled into
            // view, not centred.
            View v = subTabRecyclerView.getLayoutManager().findViewByPosition(position);
            if (v != null) {
                int currItemX = (int) v.getX();
                // Example: with the RecyclerView at x 0 and width 1000, and a tab at x 700 with
                // width 200 and scale 1, centerX is 500 and exactX is 400. The view then scrolls
                // by 300, so the tab's centre lands at 500.
                float centerX = subTabRecyclerView.getX() + (subTabRecyclerView.getWidth() / 2);
                float actualWidth = v.getWidth() * v.getScaleX();
                int exactX = (int)(centerX - (actualWidth / 2));

                if (currItemX != exactX) {
                    subTabRecyclerView.smoothScrollBy(currItemX - exactX, 0);
                }
            } else {
                subTabRecyclerView.smoothScrollToPosition(position);
            }
        }
    }

    /**
     * Linear search by menu id; a missing id returns 0, the same as a match on the first tab.
     */
    public int getSubCatPosition(String subMenuId) {
        for (int i = 0; i < subMenuList.size(); i++) {
            SideMenuModel subSideMenuModel = subMenuList.get(i);
            if (TextUtils.equals(subSideMenuModel.getMenuId(), subMenuId)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void requestFixBanners(final ArrayList<ArticleListModel> origArticles,
                                  final SideMenuModel sideMenuModel,
                                  final List<AdTagModels.AdTag> fixedBannerAdTags) {
        // Fixed banners are requested only after a sub category is selected and it belongs under
        // this page.
        if (!TextUtils.isEmpty(currentSubCatId) && isTriggerCurrentPage(currentSubCatId)) {
            super.requestFixBanners(origArticles, sideMenuModel, fixedBannerAdTags);
        }
    }

    @Override
    public void getData() {
        // Resets the highlight count before each load; a selected sub category becomes the menu
        // id, which setSideMenuId passes through unchanged because it is non-empty.
        totalHighLightCount = 0;

        if (!TextUtils.isEmpty(currentSubCatId)) {
            setSideMenuId(currentSubCatId);
        }

        super.getData();
    }

    @Override
    public void performClearAd() {
        super.performClearAd();
        // Also drops the fixed-banner ad that is cached for the current sub category.
        FixedBannerAdManager.getInstance().clearSideMenuAd(currentSubCatId);
    }
}
