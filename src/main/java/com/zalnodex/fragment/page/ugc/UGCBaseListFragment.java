/*
 * Shows the list of user-generated articles. onViewCreated sets the brand colour, title and upload
 * button. When Utils.isTWN or Utils.isTWML holds, it also resolves the side-menu item from the
 * arguments and logs the list page. updateDataByNetwork fetches either a fake JSON file or the UGC
 * article list path. onRequestSuccess then shows either the empty view or the listing, the sorting
 * bar and a splash ad request. showOptionMenu rebuilds the action bar with a single upload icon,
 * and onDetach resets the brand colour.
 */
package com.zalnodex.fragment.page.ugc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

public class UGCBaseListFragment extends BaseArticleListFragment {
    public View emptyView;
    public SideMenuModel sideMenuItem;
    public View uploadToggleButton;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_ugc_list;
    }

    @Override
    public void onViewCreated(View view) {
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        emptyView = view.findViewById(R.id.ugc_list_empty);
        super.onViewCreated(view);
        this.setHasOptionsMenu(true);
        setFragmentTitle(getActivity().getResources().getString(R.string.ugc_header));
        uploadToggleButton = view.findViewById(R.id.button_upload_toggle);
        uploadToggleButton.setBackgroundResource(R.drawable.rounded_white_content_blue);
        uploadToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // switch to the upload page
                SideMenuModel item = new SideMenuModel();
                // Builds a bare menu model that carries only the id, whereas the action-bar icon
                // in showOptionMenu fetches the full item for the same id from SideMenuManager.
                item.setMenuId("900015");
                mMainActivity.triggerPageSwitch(item);
            }
        });
        if (Utils.isTWN() || Utils.isTWML()) {
            Bundle args = getArguments();
            // Without arguments mSideMenuId keeps whatever value it already holds; with arguments
            // that lack the key it falls back to "10012".
            if (args != null) {
                mSideMenuId = args.getString(
                        "arg_side_menu_id",
                        "10012");
            }
            if (!TextUtils.isEmpty(mSideMenuId)) {
                sideMenuItem = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
            }

            // Page logging only happens when the id resolves to a known menu item, so an unknown
            // id skips it.
            if (sideMenuItem != null) {
                LoggingCentralTracker.getInstance().loggingListPage(sideMenuItem, "");
            }
        }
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
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        showOptionMenu();
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel model) {
        LogUtil.INFO(TAG, "onRequestSuccess ... ");
        int size = 0;
        // A null model, or a model whose content list is null (the resulting NullPointerException
        // is caught), leaves size at 0 and shows the empty view instead of the list.
        try {
            size = model != null ? model.getContent().size() : 0;
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        // show ugc empty text
        if (size == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            buildArticleListing(model, getDefaultListOnItemClickListener());
            buildSortingBar(mSideMenuModel.getSortingBar());
            emptyView.setVisibility(View.GONE);

            // The splash ad is only requested when the list has content; its tag is looked up by
            // the current side-menu id and the "SplashAd" key, and closing the ad adds nothing to
            // the default handling.
            SplashAdManager.getInstance().requestSplashAd(mSideMenuModel, getActivity(),
                    AdTagManager.getInstance().getAdTag(mSideMenuId, "SplashAd"),
                    new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showOptionMenu();
        if (mMainActivity != null) {
            String selectedStringItem = mSideMenuId;
            // setLeftMenuSelectedItem always receives a non-null string, since a null or empty id
            // becomes "".
            if (TextUtils.isEmpty(selectedStringItem)) {
                selectedStringItem = "";
            }
            mMainActivity.setLeftMenuSelectedItem(selectedStringItem);
        }
    }

    public void showOptionMenu() {
        // This runs from both onResume and onPrepareOptionsMenu, so the layout is cleared first to
        // keep repeated calls from stacking duplicate icons.
        if (getActionBarMenuLayout() != null) {
            LinearLayout.LayoutParams lp = new
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup v = getActionBarMenuLayout();
            if (v != null) {
                v.removeAllViews();
                View deepLinkIcon = DeepLinkManager.getInstance().getMenuIconView(getActivity());
                // Reuses the deep-link menu icon view, hiding its usual icon and showing only the
                // upload icon in its place.
                ImageView iconITem = (ImageView) deepLinkIcon.findViewById(R.id.menuitem_icon);
                iconITem.setVisibility(View.GONE);
                ImageView ugcUploadItem = (ImageView) deepLinkIcon.findViewById(R.id.menuitem_ugc_upload);
                ugcUploadItem.setVisibility(View.VISIBLE);
                ugcUploadItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SideMenuModel item = SideMenuManager.getInstance().
                                getMenuItem("900015");
                        mMainActivity.triggerPageSwitch(item);
                    }
                });
                v.addView(deepLinkIcon, lp);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the brand colour applied in onViewCreated.
        BrandManager.getInstance().resetBrandTheme(getMainActivity());
    }

    @Override
    public void updateDataByNetwork() {
        // handle fake data
        if (SplashScreenActivity.FAKE_DATA_LISTING) {
            requestFakeData("articlelist.json");
        } else {
            requestAPIPathWithoutVersion("ArticleList?Type=UGC");
        }
    }
}
