/*
 * Builds the SideMenuModel used to log a detail page view. A page reached from a side menu uses
 * the model from CloneUtils.useGson of that menu item; on the landing page the display name
 * becomes the name of the landing news category. Other pages use a model built from their news
 * category. A container parent can then append its custom sub-category to the name and pixel
 * fields, and copy its archive side menu id and issue id.
 */
package com.zalnodex.fragment.page.detail;

import android.text.TextUtils;

import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.config.Constants;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

/**
 * This {@literal ArticleDetailFragmentOther} class holds helper logic of the article detail page.
 */

public class ArticleDetailFragmentOther {

    public ArticleDetailFragmentOther() {
    }

    /**
     * categories may be empty, and parent may be null, in which case the parent-based additions
     * below are skipped.
     */
    public static SideMenuModel getSideMenuLoggingModel(String sideMenuId, String newCategoryId, ArrayList<NewCategory> categories, ArticleDetailContainerFragment parent) {
        SideMenuModel originModel;
        SideMenuModel model;
        if (!TextUtils.isEmpty(sideMenuId)) {
            originModel = SideMenuManager.getInstance().getMenuItem(sideMenuId);
            // Later setters edit model, the value returned by CloneUtils.useGson, and not
            // originModel as returned by SideMenuManager.
            model = CloneUtils.useGson(originModel);
            // The display name is swapped only when categories is non-empty and sideMenuId equals
            // the configured landing page id.
            if (!Utils.isCollectionEmpty(categories) && Constants.getLandingPageId().equals(sideMenuId)) {
                NewCategory newCategory = NewsCategoryRepository.INSTANCE.getNewCategoryObject(categories, Constants.getLandingPageNewCategoryId());
                model.setDisplayName(newCategory.getName());
            }
        } else {
            NewCategory newCategory = NewsCategoryRepository.INSTANCE.getNewCategoryObject(categories, newCategoryId);
            // Without a side menu id, SideMenuManager builds the model from the news category
            // matching newCategoryId.
            model = SideMenuManager.getInstance().setNewCategoryToSideMenu(newCategory);
        }
        if (parent != null) {
            String mySectionSubCatId = parent.getCustomCatId();
            if (!TextUtils.isEmpty(mySectionSubCatId)) {
                MySectionSubCat mySectionSubCat = MySectionManager.getInstance().getMySectionSubCatModel(mySectionSubCatId);
                // The sub-category name is joined with a slash; for example, "Sports" and
                // "Football" give "Sports/Football". The five pixel values are then taken from the
                // sub-category.
                model.setDisplayName(model.getDisplayName() + "/" + mySectionSubCat.getDisplayName());
                model.setPixelChannel(mySectionSubCat.getPixelChannel())
                        .setPixelSection(mySectionSubCat.getPixelSection())
                        .setPixelCategory(mySectionSubCat.getPixelCategory())
                        .setPixelContent(mySectionSubCat.getPixelContent())
                        .setPixelNewsType(mySectionSubCat.getPixelNewsType());
            }

            // The archive side menu id and the issue id are copied only when the parent has a
            // non-empty archive side menu id.
            if (!TextUtils.isEmpty(parent.getArchiveSideMenuId())) {
                model.setArchiveSideMenuId(parent.getArchiveSideMenuId());
                model.setIssueId(parent.getIssueId());
            }
        }
        return model;
    }
}
