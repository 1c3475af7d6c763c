/*
 * Reacts to a sub-tab selection in the article list sub-tab fragment by showing the refresh
 * spinner. When the position is inside the sub-menu list, it records the chosen sub-category id in
 * the fragment and in several shared managers, scrolls the list to the top and recentres the tab
 * strip. Whether or not the position was valid, it then requests an ad, logs the list page and top
 * menu event with the fragment's current id, and clears the articles and ads before refreshing the
 * UI.
 */
package nextmedia.listing.listeners;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.DualTabPagerAdapter;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.fragment.page.listing.ArticleListSubTabFragment;
import com.zalnodex.fragment.page.listing.SubTabAdapter;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.DualTabPositionManager;
import com.zalnodex.manager.StateManager;
import com.zalnodex.manager.ad.VideoAdManager;

public class ArticleSubTabChangeListener implements SubTabAdapter.SubTabChangeListener {

    public final ArticleListSubTabFragment fragment;

    public ArticleSubTabChangeListener(ArticleListSubTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabChange(int position) {
        // The spinner is turned on before the bounds check, so it shows even when the position is
        // out of range.
        ArticleListSubTabFragment.getSwipeRefreshLayout(fragment).setRefreshing(true);
        // The size check guards get(position). With a null list or a position past the end,
        // currentSubCatId keeps its previous value, and the ad request and logging below then use
        // that old value.
        if (fragment.subMenuList != null && fragment.subMenuList.size() > position) {
            fragment.currentSubCatId = fragment.subMenuList.get(position).getMenuId();
            StateManager.INSTANCE.setLastSelectedSideMenuId(fragment.currentSubCatId);
            VideoAdManager.getInstance().resetPreRollLogicIfSideMenuIDChange(fragment.currentSubCatId);
            if (fragment.getActivity() instanceof MainActivity) {
                ((MainActivity) fragment.getActivity()).setLeftMenuSubSelectedItem(fragment.currentSubCatId);
            }
            fragment.rvArticleList.getLayoutManager().scrollToPosition(0);
            ((DualTabPagerAdapter) ((BaseContainerFragment) fragment.getParentFragment()).getPagerAdapter())
                    .changeCurrentSelectedCatId(fragment.currentSubCatId);
            fragment.setSideMenuId(fragment.currentSubCatId);
            fragment.showInCenter(position);
            DualTabPositionManager.getInstance().setDualTabValue(fragment.sideMenuId, fragment.currentSubCatId);
        }
        ((BaseContainerFragment) fragment.getParentFragment()).requestDiversityTypeAd(fragment.getActivity(),
                fragment.currentSubCatId,
                fragment.getSubLoggingSideMenuModel());

        LoggingCentralTracker.LogTrackerInfo info = null;
        if (fragment.getParentFragment() instanceof BaseContainerFragment) {
            info = ((BaseContainerFragment) fragment.getParentFragment()).getLoggingTrackerInfo();
        }
        LoggingCentralTracker.getInstance().loggingListPage(fragment.getSubLoggingSideMenuModel(), null, info);
        LoggingCentralTracker.getInstance().logTopMenuEvent(fragment.getSubLoggingSideMenuModel(), false);

        fragment.clearCurrentArticleList();
        fragment.performClearAd();
        fragment.refreshUI();
    }
}
