/*
 * Supplies page titles for a pager from the side menu's top-menu entries, one page per entry,
 * while instantiateItem and isViewFromObject provide no page views.
 */
package com.zalnodex.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class DeepLinkGuidePageAdapter extends PagerAdapter {

    public SideMenuModel sideMenuModel;

    public DeepLinkGuidePageAdapter(SideMenuModel sideMenuModel){
        this.sideMenuModel = sideMenuModel;
    }

    @Override
    public int getCount() {
        // The page count follows the top-menu list of the model passed in, which must be non-null.
        return sideMenuModel.getTopMenu().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return false;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @Nullable Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles index the same top-menu list as getCount, so positions line up one to one.
        return sideMenuModel.getTopMenu().get(position).getDisplayName();
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return null;
    }
}
