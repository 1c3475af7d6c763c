/*
 * Pages ArticleListFragment instances for a container fragment, one page per side menu entry, or a
 * single page when there are none. Each time getItem is called it copies the container's current
 * issue, source, date, sort and archive values into a Bundle. On the first request for a position
 * it creates a fragment with that Bundle. On later requests it pushes the fresh Bundle into the
 * cached fragment through updateValue. The cache is keyed by position and emptied by clean.
 */
package com.zalnodex.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.HashMap;

public class SingleTabPagerAdapter extends FragmentStatePagerAdapter {

    public BaseContainerFragment fragment;
    public SideMenuModel sideMenuModel;
    /**
     * Maps position to fragment, so getItem hands back the same fragment for a position instead of
     * building a new one.
     */
    public HashMap<Integer, ArticleListFragment> fragmentCache;
    public ArrayList<SideMenuModel> sideMenuList;
    public boolean needNewPage;

    public SingleTabPagerAdapter(FragmentManager fragmentManager, BaseContainerFragment fragment, SideMenuModel sideMenuModel, ArrayList<SideMenuModel> sideMenuList) {
        this(fragmentManager, fragment, sideMenuModel, sideMenuList, false);
    }

    public SingleTabPagerAdapter(FragmentManager fragmentManager, BaseContainerFragment fragment, SideMenuModel sideMenuModel, ArrayList<SideMenuModel> sideMenuList, boolean isNeedNewPage) {
        super(fragmentManager);
        this.fragment = fragment;
        this.sideMenuModel = sideMenuModel;
        this.sideMenuList = sideMenuList;
        this.fragmentCache = new HashMap<>();
        this.needNewPage = isNeedNewPage;
    }

    public void clean() {
        if (fragmentCache != null) {
            fragmentCache.clear();
            fragmentCache = null;
        }
    }

    @Override
    public ArticleListFragment getItem(int position) {
        ArticleListFragment instance = null;
        Bundle bundle = new Bundle();
        String sideMenuId = fragment.getCatId();

        // The per-page menu id applies only when the given menu is a header and the position has
        // an entry; otherwise every page uses the container's category id.
        if (sideMenuModel != null && sideMenuModel.isMenuHeader() && sideMenuList != null && position < sideMenuList.size()) {
            sideMenuId = sideMenuList.get(position).getMenuId();
        }

        bundle.putString("arg_archive_issueId", fragment.getIssueId());
        bundle.putString("arg_archive_source", fragment.getSource());
        bundle.putString("arg_selected_date", fragment.getSelectedDate());
        bundle.putString("arg_side_menu_id", sideMenuId);
        bundle.putBoolean("arg_is_need_new_page", needNewPage);
        bundle.putString("arg_sort_by", fragment.getCurrentSortingType());
        bundle.putString("arg_archive_side_menu_id", fragment.getArchiveSideMenuId());

        // The first request for a position gets a new fragment with the Bundle as its arguments;
        // later requests keep the instance and pass it the current values.
        if (fragmentCache.get(position) == null) {
            instance = new ArticleListFragment();
            instance.setArguments(bundle);
            fragmentCache.put(position, instance);

        } else {
            // getting an older instance
            instance = fragmentCache.get(position);
            instance.updateValue(bundle);
        }
        return instance;
    }

    @Override
    public int getCount() {
        // Never returns 0: a null or empty list still yields one page, which getItem fills from
        // the container's category id.
        return (sideMenuList != null && sideMenuList.size() != 0) ? sideMenuList.size() : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (sideMenuList != null && sideMenuList.size() > 0 && position < sideMenuList.size()) {
            return sideMenuList.get(position).getDisplayName();
        }

        return null;
    }

    /**
     * Returning null means no page state is stored with the pager's saved state.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
