/*
 * Lists bookmarked articles in pages of 20. An initial load or a refresh requests a splash ad.
 * When bookmarks are not yet migrated, it first reads stored favourites from the local database,
 * registers each one with BookmarkManager and marks the migration done. After that, getData
 * continues the load. updateDataByNetwork takes the bookmark ids for the current window from
 * BookmarkManager and requests them from the server. onRequestSuccess either rebuilds the list or
 * appends to it. offset, loadingMore, allItemsLoaded and loadMoreListener are the paging state
 * that these methods share.
 */
package com.zalnodex.fragment.page.listing;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.adapter.ArticleListAdapter;
import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;
import com.zalnodex.databasemodel.FavoriteDbItem;
import com.zalnodex.db.FavoriteQueryRequest;
import com.zalnodex.db.QueryRequest;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BookmarkManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.nga.MediaVideo;
import com.zalnodex.nga.NGADbManager;
import com.zalnodex.nga.News;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookmarkArticleListFragment extends BaseArticleListFragment
        implements QueryRequest.QueryCallback<FavoriteDbItem> {

    /**
     * The articles shown: cleared and refilled on a fresh load, appended to on load-more.
     */
    public ArrayList<ArticleListModel> articles = new ArrayList<>();
    public boolean loadingMore;
    public boolean allItemsLoaded;
    public SideMenuModel sideMenuModel;
    /**
     * Start index into the BookmarkManager bookmark list; reset to 0 on an initial load and
     * advanced by 20 for each response.
     */
    public int offset = 0;

    public FavoriteQueryRequest favoriteQueryRequest;
    /**
     * Cursor for the favourites query; set to null before migration so the read starts from the
     * beginning.
     */
    public String nextOfCursor;

    public OnViewPagerLoadMoreListener loadMoreListener;

    public final void loadBookmarks(boolean isInit) {
        if (isInit) {
            offset = 0;

            // The splash ad is requested only on an initial load or a refresh, using this menu's
            // "SplashAd" tag.
            SplashAdManager.getInstance()
                    .requestSplashAd(mSideMenuModel, getActivity(),
                            AdTagManager.getInstance().getAdTag(mSideMenuId,
                                    "SplashAd"),
                            new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }
                            });
        }
        pgLoading.setVisibility(View.VISIBLE);
        srlArticleList.setRefreshing(true);
        // Cleared on every load, so a refresh after the end of the list was reached can page
        // again.
        allItemsLoaded = false;

        if (BookmarkManager.INSTANCE.isBookmarkMigrated()) {
            getData();
        } else {
            nextOfCursor = null;
            getQueryRequest().getFavoriteNewsNextOf(nextOfCursor).queryAsync(this);
        }
    }

    @Override
    public void onQueryError(Exception exception) {
        // The migration is not marked done on error, so the next loadBookmarks queries the
        // database again; the list shows whatever the adapter holds, or the empty view.
        attachArticleListModels();
    }

    @Override
    public void onQueryCompleted(ArrayList<FavoriteDbItem> favoriteDbItems) {
        // Rows with empty content are skipped; each stored JSON is parsed into News with the row's
        // article id, and rows whose conversion returns null are not bookmarked.
        if (null != favoriteDbItems && !favoriteDbItems.isEmpty()) {
            for (FavoriteDbItem favoriteDbItem : favoriteDbItems) {
                if (!TextUtils.isEmpty(favoriteDbItem.getContent())) {
                    News news = new Gson().fromJson(favoriteDbItem.getContent(), News.class);
                    news.setMlArticleId(favoriteDbItem.getMlArticleId());
                    ArticleListModel item = getArticleListModel(news);
                    if (item != null) {
                        BookmarkManager.INSTANCE.addBookmark(item.getMlArticleId(),
                                item.getArcId(), true);
                    }
                }
            }
        }
        // Marked done even when no rows were found, so after one completed query later loads go
        // straight to getData.
        BookmarkManager.INSTANCE.setBookmarkMigrationSuccess();
        getData();
    }

    /**
     * Ends the loading state and clears the load-more flag. It removes the footer and shows the
     * empty view when the adapter has no items or is not an ArticleListAdapter.
     */
    public void attachArticleListModels() {
        pgLoading.setVisibility(View.GONE);
        srlArticleList.setRefreshing(false);
        setLoadMoreQuery(false);

        if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
            ((ArticleListAdapter) rvArticleList.getAdapter()).removeFooter(mLoadMoreProgress);
            rvArticleList.getAdapter().notifyDataSetChanged();

            if (rvArticleList.getAdapter().getItemCount() == 0) {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }


    }

    @Override
    public void buildListingUI(View v) {
        super.buildListingUI(v);

        srlArticleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the load-more flag first, so the next response replaces the list instead
                // of appending to it.
                setLoadMoreQuery(false);
                loadBookmarks(true);
            }
        });

        loadBookmarks(true);
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel model) {
        ArrayList<ArticleListModel> list = new ArrayList<>();
        // Advanced before parsing, even when the content fails to parse: successive responses move
        // offset from 0 to 20 to 40.
        offset += 20;
        try {
            list = model.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty page starts the next load-more at once with the same listener; this repeats
        // until updateDataByNetwork finds no ids in range and sets allItemsLoaded.
        if (list.isEmpty()) {
            requestLoadMoreItem(loadMoreListener);
        } else {
            vgError.setVisibility(View.GONE);

            // Appends only when items already exist and a load-more is running; with 20 items
            // shown and 20 received, notifyItemRangeInserted(20, 20) runs.
            if (!articles.isEmpty() && loadingMore) {

                int index = articles.size();

                articles.addAll(list);

                getArticleListAdapter().notifyItemRangeInserted(index, list.size());

                attachArticleListModels();
            } else {
                articles.clear();

                articles.addAll(list);

                // Forces layout "0" and tags item clicks with c33 = "bookmark" through the click
                // bundle.
                mSideMenuModel.setLayout("0");

                Bundle bundle = new Bundle();
                bundle.putString("arg_title", mSideMenuModel.getDisplayName());
                HashMap<String, Object> tagLog = new HashMap<>();
                tagLog.put("c33", "bookmark");
                bundle.putSerializable("arg_itm_params", tagLog);

                buildArticleListing(articles, getDefaultListOnItemClickListener(bundle),
                        mSideMenuModel);
                getArticleListAdapter().setIsBookmark(true);
            }

            if (loadMoreListener != null) {
                loadMoreListener.onFinishLoadMoreItem();
            }
        }
    }

    @Override
    public void showEmptyView() {
        if (getActivity() != null && getView() != null && vgError != null) {
            vRootContainer.setVisibility(View.GONE);
            pgLoading.setVisibility(View.GONE);

            vgError.setVisibility(View.VISIBLE);
            vgError.removeAllViews();

            // addView gives the inflated view its parent's default layout params, which the cast
            // expects to be RelativeLayout params.
            View mEmptyView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_bookmark_empty, null);
            vgError.addView(mEmptyView);
            ((RelativeLayout.LayoutParams) mEmptyView.getLayoutParams())
                    .addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void updateDataByNetwork() {
        // Covers the window [offset, offset + 20): with 45 bookmarks, offsets 0, 20 and 40 request
        // 20, 20 and 5 ids, and at 60 the empty range ends paging.
        List<?> bookmarkList = BookmarkManager.INSTANCE
                .getBookmarkListInRange(offset, 20);
        if (bookmarkList.size() > 0) {
            requestAPIPathWithoutVersion("BookMark?ArticleIds="
                    + BookmarkManager.INSTANCE.getBookmarkIdsInRange(offset, 20));
        } else {
            attachArticleListModels();
            allItemsLoaded = true;
            if (loadMoreListener != null) {
                loadMoreListener.onAllItemLoaded();
            }
        }
    }

    @Override
    public String getFragmentTitle() {
        if (!TextUtils.isEmpty(mSideMenuId)) {
            SideMenuManager sideMenuManager = SideMenuManager.getInstance();
            SideMenuModel mobileMenu = sideMenuManager.getMenuItem(mSideMenuId);

            if (mobileMenu != null && !TextUtils.isEmpty(mobileMenu.getDisplayName())) {
                return mobileMenu.getDisplayName();
            }
        }

        // Falls back to the built-in favourites title when no menu item or display name exists.
        return getString(R.string.menu_favorite);
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return !BrandManager.getInstance().isCurrentDefaultBrand();
    }

    @Override
    public void onPause() {
        // Cancels the network request in flight and the database query, so their callbacks do not
        // arrive while the fragment is paused.
        StringRequest mCurrentRequest = this.mCurrentRequest;
        if (mCurrentRequest != null) {
            mCurrentRequest.cancel();
        }
        getQueryRequest().cancel();

        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Undoes the brand colour set in onViewCreated.
        BrandManager.getInstance().resetBrandTheme(getActivity());
    }

    @Override
    public void onViewCreated(View view) {
        // Runs the setup steps directly without calling super; buildListingUI also starts the
        // first load.
        getBundleData();
        buildListingUI(view);
        setFragmentTitle(getFragmentTitle());
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        mLoadMoreProgress =
                getActivity().getLayoutInflater().inflate(R.layout.listcell_load_more, null, false);
        // Only for these two Utils checks: the menu id comes from the arguments, "70051" is used
        // when the key is absent, and a list-page log is sent for the resolved menu.
        if (Utils.isTWN() || Utils.isTWML()) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mSideMenuId = bundle.getString("arg_side_menu_id", "70051");
            }
            if (!TextUtils.isEmpty(mSideMenuId)) {
                SideMenuManager sideMenuManager = SideMenuManager.getInstance();
                sideMenuModel = sideMenuManager.getMenuItem(mSideMenuId);
            }

            if (sideMenuModel != null) {
                LoggingCentralTracker.getInstance().loggingListPage(sideMenuModel, "");
            }
        }
    }

    @Override
    public boolean shouldRefreshAdLogic() {
        // Ad refresh runs only while the fragment is visible, visible to the user and has a
        // created view.
        return isVisible() && getUserVisibleHint() && mCreatedView != null;
    }

    public void setLoadMoreQuery(boolean isLoading) {
        loadingMore = isLoading;

    }

    @Override
    public void requestLoadMoreItem(OnViewPagerLoadMoreListener listener) {
        // Does nothing once the end is reached. Otherwise it marks a load-more, keeps the
        // listener, shows the footer and loads without resetting offset, but only when the adapter
        // is an ArticleListAdapter.
        if (allItemsLoaded) {
            return;
        }

        setLoadMoreQuery(true);
        this.loadMoreListener = listener;
        if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
            ((ArticleListAdapter) rvArticleList.getAdapter()).addFooter(mLoadMoreProgress);
            rvArticleList.getAdapter().notifyDataSetChanged();

            loadBookmarks(false);
        }
    }

    /**
     * Brand is fixed to "1"; the publish time goes from milliseconds to seconds (1,500,000 becomes
     * "1500"); the thumbnail is the first video's image if any, else the cover. Any exception
     * returns null.
     */
    public ArticleListModel getArticleListModel(News news) {
        try {
            ArticleListModel item = new ArticleListModel();
            item.setBrandId("1");
            item.setMlArticleId(news.getMlArticleId());
            item.setBrandArticleId(news.getArticleId());
            item.setIssueId(String.valueOf(news.getIssueId()));
            long publishDate = news.getPublishDate();
            item.setDisplayTime(
                    String.valueOf(publishDate / 1000)); // Convert to Second from Milisecond

            item.setTitle(news.getTitle());
            ArrayList<ArticleListModel.MediaGroup> mediaGroups = new ArrayList<>();
            ArticleListModel.MediaGroup mediaGroup = new ArticleListModel.MediaGroup();
            List<MediaVideo> videos = news.getVideos();
            if (null != videos && videos.size() > 0) {
                mediaGroup.setType("videos");
                mediaGroup.setSmallPath(videos.get(0).getImg());
            } else {
                mediaGroup.setType("image");
                mediaGroup.setSmallPath(news.getCoverUrl());
            }
            mediaGroups.add(mediaGroup);
            item.setMediaGroup(mediaGroups);
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Created lazily and reused by loadBookmarks and onPause.
     */
    public FavoriteQueryRequest getQueryRequest() {
        if (null == favoriteQueryRequest) {
            favoriteQueryRequest = new FavoriteQueryRequest(NGADbManager.getInstance());
        }
        return favoriteQueryRequest;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    public static boolean isEnable() {
        return true;
    }
}
