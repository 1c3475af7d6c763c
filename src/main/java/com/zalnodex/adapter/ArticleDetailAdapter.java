/*
 * Supplies a ViewPager with one fragment per article in articleModels, choosing the fragment class
 * from each article's type. The constructor copies the given articles into a list the adapter
 * owns, which setArticleModels later refills in place. newCategories is kept as passed, or becomes
 * an empty list when null. getItem builds a Bundle of shared arguments and adds arguments for the
 * article's type. For ad pages it also writes the article and side menu into the
 * FlipADDfpCustomParamManager singleton before creating the fragment. saveState strips the saved
 * fragment states, so pages are rebuilt through getItem instead of being restored.
 */
package com.zalnodex.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFlipAdFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.manager.FlipADDfpCustomParamManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;

import java.util.ArrayList;

public class ArticleDetailAdapter extends FragmentStatePagerAdapter {
    /**
     * The adapter owns this list. The reference never changes, and its contents are replaced only
     * through setArticleModels.
     */
    public final ArrayList<ArticleListModel> articleModels;
    public ArrayList<NewCategory> newCategories;
    public String themeId;
    public boolean needNewPage;
    /**
     * Not final: getItem may replace this with a menu built from the current news category, and
     * later pages then read the replaced menu's id.
     */
    public SideMenuModel sideMenuModel;
    public String newsCategoryId;

    public ArticleDetailAdapter(FragmentManager fm, ArrayList<ArticleListModel> articleModels, SideMenuModel sideMenuModel,
                                String themeId, ArrayList<NewCategory> newCategories, String newsCategoryId) {
        this(fm, articleModels, sideMenuModel, themeId, newCategories, newsCategoryId, false);
    }

    public ArticleDetailAdapter(FragmentManager fm, ArrayList<ArticleListModel> articleModels, SideMenuModel sideMenuModel,
                                String themeId, ArrayList<NewCategory> newCategories, String newsCategoryId, boolean needNewPage) {
        super(fm);
        this.sideMenuModel = sideMenuModel;
        // Because the list is copied, later changes to the caller's list do not change the page
        // count.
        this.articleModels = new ArrayList<>();
        this.articleModels.addAll(articleModels);
        this.themeId = themeId;
        this.newCategories = newCategories == null ? new ArrayList<>() : newCategories;
        this.newsCategoryId = newsCategoryId;
        this.needNewPage = needNewPage;
    }

    /**
     * Return the Fragment at the specified position.
     */
    @Override
    public BaseFragment getItem(int position) {
        BaseFragment baseFragment;

        Bundle args = new Bundle();
        // sideMenuModel must be non-null here, since every page reads its menu id.
        args.putString("arg_side_menu_id", sideMenuModel.getMenuId());

        ArticleListModel articleModel = articleModels.get(position);
        args.putParcelable("arg_article", articleModel);
        args.putInt("arg_article_selected_position", position);
        args.putString("arg_news_category_id", newsCategoryId);
        args.putBoolean("arg_is_need_new_page", needNewPage);

        // The theme id is passed only when it is non-empty, so for null or "" a page sees no
        // arg_theme_id key.
        if (!TextUtils.isEmpty(themeId)) {
            args.putString("arg_theme_id", themeId);
        }

        // Types 1, 3 and 4 open the native article page with the article ids and the category
        // list, plus a video flag when the menu uses the video layout.
        if ((1 == articleModels.get(position).getType() ||
                3 == articleModels.get(position).getType() || 4 == articleModels.get(position).getType())) {

            baseFragment = new ArticleDetailFragment();
            args.putString("arg_article_id", articleModels.get(position).getMlArticleId());
            args.putString("arg_arc_id", articleModels.get(position).getArcId());
            args.putString("arg_old_article_id", articleModels.get(position).getBrandArticleId());
            args.putString("arg_old_article_issue_date", articleModels.get(position).getIssueId());
            args.putParcelableArrayList("arg_new_category_array_list", newCategories);
            if (sideMenuModel.isVideoLayout()) {
                args.putBoolean("arg_is_video_page", true);
            }
        } else if (6 == articleModels.get(position).getType()) {
            // Type 6 opens the article's deep link URL in a web page with a null title.
            baseFragment = new WebViewFragment();
            args.putString("arg_title", null);
            args.putString("arg_url", articleModels.get(position).getDeeepLinkUrl());
        } else {
            ArticleListModel articleListModel = articleModels.get(position);

            // Any other type becomes an ad page. When the current side menu has no id, a menu is
            // derived from the category matching newsCategoryId and stored in sideMenuModel, so
            // the ad parameters below and later getItem calls use it.
            if (TextUtils.isEmpty(sideMenuModel.getMenuId())) {
                NewCategory newCategory = NewsCategoryRepository.INSTANCE.getNewCategoryObject(newCategories,
                        newsCategoryId);
                sideMenuModel = SideMenuManager.getInstance().setNewCategoryToSideMenu(newCategory);
            }

            // The ad fragment takes its article and menu from this singleton rather than from
            // args, so both must be set before it is created. Each call overwrites the previous
            // values.
            FlipADDfpCustomParamManager.getInstance().setArticleListModel(articleListModel);
            FlipADDfpCustomParamManager.getInstance().setSideMenuModel(sideMenuModel);

            baseFragment = new ArticleDetailFlipAdFragment();
        }

        baseFragment.setArguments(args);
        return baseFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Return the number of pages.
     */
    @Override
    public int getCount() {
        return articleModels.size();
    }

    /**
     * Return the title.
     */
    public String getTitle(int position) {
        String title = "";
        // Positions at or beyond the list size give an empty title instead of throwing.
        if (articleModels.size() > 0 && position < articleModels.size()) {
            title = articleModels.get(position).getLabel();
        }
        return title;
    }

    public ArticleListModel getArticleModel(int position) {
        if (articleModels == null) {
            return new ArticleListModel();
        }

        return articleModels.get(position);
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // With a null "states" array, FragmentStatePagerAdapter has no fragment state to
            // restore, which keeps the saved bundle small but loses each page's own state.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    /**
     * The list is refilled in place. The pager only sees the new count after notifyDataSetChanged,
     * which callers must trigger.
     */
    public void setArticleModels(ArrayList<ArticleListModel> articleModels) {
        this.articleModels.clear();
        this.articleModels.addAll(articleModels);
    }
}
