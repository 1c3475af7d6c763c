/*
 * Builds the fragment pages of a tab pager, one per NewCategory, choosing the fragment class from
 * the category's menu id, whether it has a dual-tab menu and whether its action maps to a web view
 * URL. Created fragments are kept in fragmentCache by category id, so later getItem calls reuse
 * them and only refresh arguments or trigger a URL load. getItemPosition always returns
 * POSITION_NONE, so every notifyDataSetChanged makes the pager request pages again through that
 * cache. clean empties the cache, and updateTopMenuCategories swaps the category list, leaving the
 * caller to notify the pager.
 */
package com.zalnodex.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment;
import com.zalnodex.fragment.page.listing.ArticleListFragment;
import com.zalnodex.fragment.page.listing.ArticleListSubTabFragment;
import com.zalnodex.fragment.page.listing.TopicTagListFragment;
import com.zalnodex.fragment.page.listing.WebArticleListFragment;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.SideMenuManager;

import java.util.ArrayList;
import java.util.HashMap;

public class DualTabPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<NewCategory> categories;
    /**
     * Category id of the selected tab; web list fragments load their URL only when their category
     * matches it.
     */
    public String selectedCategoryId;
    /**
     * Keyed by category id, so two categories with the same id share one fragment.
     */
    public HashMap<String, BaseNavigationFragment> fragmentCache;

    public DualTabPagerAdapter(FragmentManager fragmentManager, ArrayList<NewCategory> categories, String selectedMleMenu) {
        super(fragmentManager);
        this.categories = categories;
        this.selectedCategoryId = selectedMleMenu;
        fragmentCache = new HashMap<>();
    }

    public void changeCurrentSelectedCatId(String selectedMleMenu) {
        this.selectedCategoryId = selectedMleMenu;
    }

    public void clean() {
        if (fragmentCache != null) {
            fragmentCache.clear();
        }
    }

    @Nullable
    public BaseNavigationFragment getCacheFragment(int index) {
        // Returns null for a page whose fragment has not been created yet.
        return fragmentCache.get(categories.get(index).getCategoryId());
    }

    @Override
    public BaseNavigationFragment getItem(int position) {
        String catId = "";
        String menuId = "";
        Bundle args = new Bundle();
        NewCategory category = categories.get(position);
        catId = category.getCategoryId();
        menuId = categories.get(position).getMenuId();

        args.putString("arg_side_menu_id", menuId);
        args.putString("arg_news_category_id", catId);
        args.putString("arg_selected_menu_id", selectedCategoryId);
        args.putString("arg_api_path", categories.get(position).getApi());

        BaseNavigationFragment baseNavigationFragment;
        if (fragmentCache.get(catId) == null) {
            // The menu id decides the fragment type: the listed ids get a two-column
            // TopicTagListFragment, the next id gets the archive screen, and all others fall
            // through to the checks below.
            if (menuId.equals("10013") || menuId.equals("10016") || menuId.equals("10015") || menuId.equals("10008")) {
                baseNavigationFragment = new TopicTagListFragment();
                args.putInt("arg_layout_span", 2);
            } else if(menuId.equals("10045")){
                baseNavigationFragment = new AppleDailyArchiveMainFragment();
            }else {
                NewCategory itemCat = categories.get(position);
                // A menu with its own second tab row gets a sub-tab fragment instead of a plain
                // list.
                if (!TextUtils.isEmpty(itemCat.getMenuId()) && SideMenuManager.getInstance().hasDualTabMenu(itemCat.getMenuId())) {
                    baseNavigationFragment = new ArticleListSubTabFragment();
                } else {
                    if (!TextUtils.isEmpty(DeepLinkManager.getInstance().getCategoryWebView(category.getAction()))) {
                        args.putString("arg_url", DeepLinkManager.getInstance().getCategoryWebView(category.getAction()));
                        // Only the selected category may load its page right away; other web pages
                        // wait until forceToLoadUrl is called on a later reuse.
                        args.putBoolean("arg_is_webview_can_load_url", catId.equalsIgnoreCase(selectedCategoryId));
                        baseNavigationFragment = new WebArticleListFragment();
                    } else {
                        baseNavigationFragment = new ArticleListFragment();
                    }
                }
            }

            baseNavigationFragment.setArguments(args);
            // Cached under the category id so the next request for this page returns the same
            // instance.
            fragmentCache.put(catId, baseNavigationFragment);
        } else {
            baseNavigationFragment = fragmentCache.get(catId);
            // A cached article list receives the fresh arguments, such as the current selected id,
            // and a cached web list loads its URL once its category is selected.
            if (baseNavigationFragment instanceof ArticleListFragment)
                ((ArticleListFragment) baseNavigationFragment).updateValue(args);
            if (baseNavigationFragment instanceof WebArticleListFragment) {
                if (catId.equalsIgnoreCase(selectedCategoryId)) {
                    ((WebArticleListFragment) baseNavigationFragment).forceToLoadUrl();
                }
            }
        }

        return baseNavigationFragment;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state, so pages are rebuilt through getItem instead of
        // restored.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (categories != null && categories.size() > 0) {
            NewCategory category = categories.get(position);
            return category.getName();
        }

        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged always makes the pager call getItem
        // again.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null or empty category list gives zero pages.
        return (categories == null || categories.size() == 0) ? 0 : categories.size();
    }

    public void updateTopMenuCategories(ArrayList<NewCategory> categories) {
        // Neither clears the cache nor notifies the pager; categories whose ids are already cached
        // get their old fragments back.
        this.categories = categories;
    }
}
