/*
 * Highlights in the left menu the sub menu of the main pager's current page: a sub-tab page's
 * current sub category id, else the container's catId. BaseContainerFragment posts it 500 ms late.
 * When it runs, mPagerAdapter and vpMainPager must already be set.
 */
package com.zalnodex.fragment.base;

import androidx.fragment.app.Fragment;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.listing.ArticleListSubTabFragment;

public class SubMenuSelectRunnable implements Runnable {
    public final BaseContainerFragment containerFragment;

    public SubMenuSelectRunnable(BaseContainerFragment fragment) {
        containerFragment = fragment;
    }

    @Override
    public void run() {
        BaseContainerFragment fragment = containerFragment;
        String selectSubMenuId = fragment.catId;
        Fragment frg = fragment.mPagerAdapter.getItem(fragment.vpMainPager.getCurrentItem());
        if (frg instanceof ArticleListSubTabFragment) {
            selectSubMenuId = ((ArticleListSubTabFragment) frg).getCurrentSubCatId();
        }
        MainActivity mMainActivity = containerFragment.mMainActivity;
        if (mMainActivity != null) {
            mMainActivity.setLeftMenuSubSelectedItem(selectSubMenuId);
        }
    }
}
