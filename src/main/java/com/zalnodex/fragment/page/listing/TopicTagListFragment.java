/*
 * Shows a side menu's tag list by requesting Theme/TagList with the menu id filled in, and turns
 * taps on tags into navigation. Each tapped item is mapped to a SideMenuModel by
 * getSideMenuModelFromTagItem. That method reuses the menu registered in SideMenuManager, or
 * builds one from the item's fields and registers it. An "articleList" action opens a
 * TopicArticleListFragment for the tag's theme, while "deeplink" passes the item's action to
 * DeepLinkManager.
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.PixelLoggingModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

/**
 * Topic 標籤列表，負責呼叫 Theme/TagList API
 */
public class TopicTagListFragment extends ArticleListFragment {
    public static final String API_PATH = "Theme/TagList?SideMenuId={SideMenuId}"; // 會需要先將 {SideMenuId} 取代為實際id


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Uses the side menu title, or the display name when the title is empty.
        setFragmentTitle(TextUtils.isEmpty(mSideMenuModel.getTitle()) ? mSideMenuModel.getDisplayName() : mSideMenuModel.getTitle());
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public void updateDataByNetwork() {
        if (SplashScreenActivity.FAKE_DATA_LISTING) {
            // With the fake-data flag on, the bundled topices.json is loaded instead of the
            // network request.
            String fileName = "topices.json";
            requestFakeData(fileName);
        } else {
            // Example: menu id "12" gives "Theme/TagList?SideMenuId=12".
            String apiPath = API_PATH.replace("{SideMenuId}", mSideMenuModel.getMenuId());
            requestAPIPathWithoutVersion(apiPath);
        }
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
        buildArticleListing(response, new ListOnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position, BaseViewHolder baseViewHolder) {
                ArticleListModel item = (ArticleListModel)object;
                Bundle bundle = new Bundle();
                SideMenuModel side = getSideMenuModelFromTagItem(item);
                // Items without a menu id or action type cannot be routed, so the tap is ignored.
                if (side == null || item.getActionType() == null) {
                    return;
                }
                // Any other action type does nothing.
                switch (item.getActionType()) {
                    case "articleList":
                        // These keys are the ones TopicArticleListFragment.getBundleData reads.
                        // "arg_title" carries this tag list's own title, while the theme name goes
                        // to the header.
                        bundle.putString("arg_side_menu_id", side.getMenuId());
                        bundle.putString(TopicArticleListFragment.ARG_THEMEID, item.getThemeId());
                        bundle.putString(TopicArticleListFragment.ARG_THEMENAME, item.getThemeName());
                        bundle.putString("arg_title", getFragmentTitle());
                        TopicArticleListFragment listFragment = new TopicArticleListFragment();
                        listFragment.setArguments(bundle);
                        mMainActivity.switchFragment(listFragment, 0);
                        break;
                    case "deeplink":
                        // Redirects using the resolved side menu model and the item's action
                        // string.
                        DeepLinkManager.getInstance().excuteReDirect(side, getMainActivity(), item.getAction());
                        break;
                }
            }
        });
    }




    // 將 ArticleListModel 的資訊轉換到 SideMenuModel
    public static SideMenuModel getSideMenuModelFromTagItem(ArticleListModel articleListModel) {
        // A null item or a missing menu id returns null, and the click handler then ignores the
        // tap.
        if (articleListModel != null && articleListModel.getMenuId() != null) {
            String menuId = articleListModel.getMenuId();

            // 先試著從 SideMenuManager 取回
            SideMenuModel side = SideMenuManager.getInstance().getMenuItem(menuId);
            // An already registered menu wins; the item's fields are not applied to it.
            if (side != null) {
                return side;
            }

            // 重新建一個 SideMenuModel 快取起來
            side = new SideMenuModel();
            side.setAction(articleListModel.getAction());
            side.setApiPath(articleListModel.getApi());
            side.setDisplayName(articleListModel.getThemeName());
            side.setMenuId(menuId);
            side.setTitle(articleListModel.getThemeName());
            side.setThemeId(articleListModel.getThemeId());
            PixelLoggingModel model = articleListModel.getPixelLogging();
            if (null != model) {
                // Pixel logging data is copied onto the model only when the item carries it.
                SideMenuManager.getInstance().fromPixelLoggingModel(model, side);
            }

            // The model is registered so later calls with the same menu id return this instance.
            SideMenuManager.getInstance().putSideMenuModel(menuId, side);
            return side;
        }
        return null;
    }


}
