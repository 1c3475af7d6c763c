/*
 * Shows a list of articles handed in by the caller in a full-screen video layout, instead of
 * fetching them. The caller sets the articles, the click listener and the start index through the
 * setters before the view is created. onViewCreated then builds the listing with ads and
 * pull-to-refresh turned off, and scrolls to and focuses the start index. If the list is null or
 * empty it shows the empty view instead. Network updates and request results are ignored, and
 * onAdultSelected marks one row as confirmed over 18.
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;
import android.view.View;

import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;

public class VideoFullScreenListFragment extends BaseArticleListFragment {

    public ArrayList<ArticleListModel> articleListModels;
    public ListOnItemClickListener<ArticleListModel> listOnItemClickListener;
    /**
     * -1 means no start position was set; if setCurrentIndex is never called, this value is passed
     * unchanged to scrollToItem.
     */
    public int currentIndex = -1;

    public ArrayList<ArticleListModel> getArticleListModels() {
        return articleListModels;
    }

    @Override
    public void getBundleData() {
        super.getBundleData();
        Bundle bundle = getArguments();
        if(bundle != null) {
            // The "fullscreen_video" layout reaches buildArticleListing through mSideMenuModel; it
            // is only set when arguments exist.
            mSideMenuModel = new SideMenuModel();
            mSideMenuModel.setLayout("fullscreen_video");
            mApiPath = bundle.getString("arg_article_api_path");
        }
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
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public void updateDataByNetwork() {
        // do nothing
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel result) {

    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void onAdultSelected(int position) {
        // This changes the adapter's own model list, so position must be a valid index in that
        // list.
        mArticleListAdapter.mArticleListAdapterModel.getArticleListModel().get(position).setAdultUserConfirmed(ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
        // A null payload rebinds only this row, so it redraws with the confirmed state.
        mArticleListAdapter.notifyItemChanged(position, null);
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // The values are read only here, so setters called after the view exists have no effect on
        // the listing.
        if(articleListModels != null && articleListModels.size() != 0) {
            setNeedLoadAd(false);
            setSupportRefresh(false);
            buildArticleListing(articleListModels, listOnItemClickListener, mSideMenuModel);
            // For example, setCurrentIndex(3) scrolls to the fourth item and, through the override
            // below, focuses it.
            scrollToItem(currentIndex);
            LogUtil.DEBUG(TAG, "mCurrentIndex: " + currentIndex);
            LogUtil.DEBUG(TAG, "mArticleListModels.size(): " + articleListModels.size());
        } else {
            showEmptyView();
        }
    }

    @Override
    public void scrollToItem(int position) {
        super.scrollToItem(position);
        // Every scroll, including the first one from onViewCreated, also moves the adapter's focus
        // to the same index.
        getArticleListAdapter().setFocusedIndex(position);
    }

    public void setArticleListModels(ArrayList<ArticleListModel> articleListModels) {
        this.articleListModels = articleListModels;
    }

    public void setListOnItemClickListener(ListOnItemClickListener<ArticleListModel> listOnItemClickListener) {
        this.listOnItemClickListener = listOnItemClickListener;
    }

    public void setCurrentIndex(int index){
        currentIndex = index;
    }
}
