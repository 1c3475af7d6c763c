/*
 * Supplies the shared behavior for article listing screens. It reads fragment arguments into
 * public fields, builds a RecyclerView with swipe-to-refresh and a sorting bar, fetches pages of
 * articles through Retrofit and RxJava, and inserts fixed-banner or video ads into the list.
 * onViewCreated fixes the order: arguments, then UI, then getData. A first page (start index 0)
 * goes to the abstract onRequestSuccess, and buildArticleListing creates or updates the adapter.
 * Later pages start when BottomScrollListener calls requestLoadMoreItem and are merged by
 * appendLoadMoreItems. Paging depends on lastResponseArticleCount and totalCatArticleCount, which
 * responses, arguments and LoadMoreCallback all write.
 */
package com.zalnodex.fragment.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.ArticleListAdapter;
import com.zalnodex.adapter.BaseArticleListAdapter;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.adapter.holder.ArticlesListCellItemMagazineHolder;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.baseinterface.OnListViewLoadMoreListener;
import com.zalnodex.baseinterface.OnViewPagerLoadMoreListener;
import com.zalnodex.customview.SortingBarView;
import com.zalnodex.customview.SortingBarView.SortingBarButtonListener;
import com.zalnodex.customview.SortingBarView.SortingBarCloseListener;
import com.zalnodex.customview.SortingBarView.SortingBarOpenListener;
import com.zalnodex.customview.SortingBarView.SortingBarStatus;
import com.zalnodex.customview.staggergridview.SimpleDividerItemDecoration;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.fragment.page.traffic.TrafficListContainerFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.ArticleListTransferManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.FloatingIconManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StateManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.SearchListResponseModel;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels.AdTag;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.base.APIErrorException;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.retrofit.HttpRequestService;
import com.zalnodex.retrofit.MotherLordApi;
import com.zalnodex.retrofit.RequestModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerActivityComponentProvider;
import com.zalnodex.sunflower.common.extension.FragmentKt;
import com.zalnodex.sunflower.feature.article.Article;
import com.zalnodex.sunflower.feature.prototype20298825.Navigator;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import ui.listeners.container.ArticleListSubscriber;
import ui.listeners.container.FixedBannerInserter;
import ui.listeners.container.AdPositionFilter;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

import retrofit2.Response;

/**
 * Abstract base for listing screens; subclasses must implement onRequestSuccess, which receives
 * each validated first-page response on the main thread.
 */
public abstract class BaseArticleListFragment extends BaseNavigationFragment {

    public static final String TAG = BaseArticleListFragment.class.getSimpleName();
    public String mThemeId = "";

    /**
     * Written through setSideMenuId, which also resolves mSideMenuModel; when empty,
     * insertListingAd looks up ad tags by mNewCategoryId instead.
     */
    public String mSideMenuId = "";
    public String mNewCategoryId = "";

    /**
     * Fallback request path, used by requestArticleListData only when requestApiPath is still
     * empty.
     */
    public String mApiPath = "";
    /**
     * Sort key sent to the API. requestAPIPathWithoutVersion appends it, and a sorting bar button
     * replaces it before reloading.
     */
    public String mSortBy = "";
    public String mSelectedDate = "";
    public String mIssueId = "";
    public String mSource = "";
    public String mlCatId = "";
    /**
     * Column count used only when no side menu model is resolved; a value of 1 selects a linear
     * layout.
     */
    public int mLayoutSpan = 1;
    /**
     * Chooses which archive extras the item click listener forwards to the detail screen.
     */
    public String archiveSideMenuId = "";
    /**
     * Set by requestRealApiData and passed back to requestArticleListData on every later page, so
     * load-more keeps the request type of the first page.
     */
    public boolean hasFunctionPath = false;
    public boolean hasNewCategoryPath = false;
    public boolean isSwitchFromSpecialPage = false;
    /**
     * When false, no ads are inserted on the first page, on load-more, or by the deprecated JSON
     * path.
     */
    public boolean needLoadAd = true;
    /**
     * -999 means no sort button has been chosen; buildSortingBar then replaces it with the menu's
     * default position.
     */
    public int sortPosition = -999;
    /**
     * Number of articles loaded so far. It serves as the start index of the next page, and paging
     * stops once it reaches totalCatArticleCount.
     */
    public int lastResponseArticleCount = 0;
    public int totalCatArticleCount = 0;
    /**
     * Stays at Integer.MIN_VALUE until a response carries a digit-only highlight count;
     * buildArticleListing groups leading items only when it equals 2.
     */
    public int totalHighLightCount = Integer.MIN_VALUE;
    /**
     * Number of leading items grouped into one sub-item row on layout "5"; grouping happens only
     * when this is above zero.
     */
    public int magazineGalleryTotal = 0;
    public SortingBarView sortingBarView;
    /**
     * Kept across rebuilds so that buildSortingBar reopens the bar if the user left it open.
     */
    public SortingBarStatus sortingBarStatus = SortingBarStatus.BAR_ON_HIDE;

    public SideMenuModel mSideMenuModel;
    /**
     * Path used for every page of the current listing; it is also handed to the detail screen so
     * that screen can keep paging.
     */
    public String requestApiPath;
    /**
     * Used to derive a side menu model when the listing has none; updateValue resolves it from
     * tabCategories.
     */
    public NewCategory newCategoryObject;
    public RecyclerView rvArticleList;
    public ArticleListAdapter mArticleListAdapter;
    public SwipeRefreshLayout srlArticleList;

    public SimpleDividerItemDecoration simpleDividerItemDecoration;

    public View mLoadMoreProgress;
    public ViewGroup vgError;
    public ProgressBar pgLoading;
    public View vRootContainer;

    /**
     * Re-read from the adapter after each page. If it is non-empty when buildArticleListing runs,
     * it replaces the freshly fetched list, so refresh paths clear it first.
     */
    public ArrayList<ArticleListModel> currentArticleList;
    /**
     * Set by swipe-to-refresh and reset by requestArticleListData, so only one request uses the
     * refresh API service.
     */
    public boolean performRefresh;
    public StringRequest mCurrentRequest;

    //Load More Controller
    public Subscription loadMoreSubscription;
    /**
     * Receives the merged list when a page finishes or fails.
     */
    public OnListViewLoadMoreListener mOnListViewLoadMoreListener;
    /**
     * Set for each load-more request; for scroll-driven paging this is a LoadMoreCallback that
     * unlocks the bottom listener.
     */
    public OnViewPagerLoadMoreListener mOnViewPagerLoadMoreListener;
    /**
     * Source list for the newCategoryObject lookup in updateValue; it is skipped while null or
     * empty.
     */
    public ArrayList<NewCategory> tabCategories;

    //rx
    public CompositeDisposable disposables = new CompositeDisposable();

    public View vCreatedView;
    /**
     * Injected lazily on the first item click under SunflowerActivity when it is still null.
     */
    @Inject public Navigator navigator;
    /**
     * Remembers the tapped traffic district while location permission is requested, so
     * onRequestPermissionsResult can open it.
     */
    public TrafficCameraModel.DistrictBean trafficDistrict;

    /**
     * Clearing the disposables drops any pending article response, so it cannot reach views that
     * are being destroyed.
     */
    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();
    }

    /**
     * Cancels any load-more subscription and clears this menu's fixed banner ads when the fragment
     * leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (loadMoreSubscription != null) {
            loadMoreSubscription.cancel();
        }
        performClearAd();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_listing;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Arguments must come first: buildListingUI reads mSideMenuModel, which getBundleData sets
     * through setSideMenuId, and getData needs the built views.
     */
    @Override
    public void onViewCreated(View v) {
        getBundleData();
        buildListingUI(v);
        getData();
    }

    /**
     * Stops the refresh spinner so it does not stay spinning when the screen returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (srlArticleList != null) {
            srlArticleList.setRefreshing(false);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        setHasOptionsMenu(true);
    }

    //Get the argument
    public void getBundleData() {
        // Sort key, API path and category ID are filled only while still empty, so values set
        // earlier by updateValue or the sorting bar survive. All other fields are overwritten on
        // every call, and nothing happens when there are no arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (TextUtils.isEmpty(mSortBy)) {
                mSortBy = bundle.getString("arg_sort_by", "");
            }

            if (TextUtils.isEmpty(mApiPath)) {
                mApiPath = bundle.getString("arg_api_path", "");
            }

            if (TextUtils.isEmpty(mlCatId)) {
                mlCatId = bundle.getString("arg_ml_category_id", "");
            }

            mLayoutSpan = bundle.getInt("arg_layout_span", 1);
            mSelectedDate = bundle.getString("arg_selected_date", "");
            mIssueId = bundle.getString("arg_archive_issueId", "");
            mSource = bundle.getString("arg_archive_source", "");
            // These counts let a listing opened with a partial list continue paging from where the
            // previous screen stopped.
            lastResponseArticleCount = bundle.getInt("arg_last_response_article_count", 0);
            totalCatArticleCount = bundle.getInt("art_total_cat_article_count", 0);
            isSwitchFromSpecialPage = bundle.getBoolean("arg_switch_to_specialpage", false);

            // Also resolves mSideMenuModel from SideMenuManager; an unknown ID leaves the model as
            // whatever the manager returns.
            setSideMenuId(bundle.getString("arg_side_menu_id", ""));
            mNewCategoryId = bundle.getString("arg_news_category_id", "");
            archiveSideMenuId = bundle.getString("arg_archive_side_menu_id", "");
        }
    }

    public void buildListingUI(View v) {
        vCreatedView = v;
        vRootContainer = v.findViewById(R.id.fragment_listing_rootlayout);
        vgError = v.findViewById(R.id.fragment_listing_error_view);
        pgLoading = v.findViewById(R.id.progressbar_network_loading);
        srlArticleList = v.findViewById(R.id.fragment_listing_swiperefresh);
        // The steps run in this order for a reason. The flag makes the next request use the
        // refresh service. The list is cleared because buildArticleListing would otherwise reuse
        // the old items instead of the new response. Cached API responses are dropped before the
        // reload.
        srlArticleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setPerformRefresh(true);
                clearCurrentArticleList();
                performClearAd();
                APICacheManager.getInstance().clearAllCache();
                refreshUIAndData();
            }
        });

        // A resolved side menu's layout span overrides the span passed in the arguments.
        int span =
                mSideMenuModel == null
                        ? mLayoutSpan
                        : mSideMenuModel
                                .getLayoutSpan();

        RecyclerView.LayoutManager manager;
        // For example, with span 2 this builds a two-column grid.
        if (span == 1) {
            // In the case of only one column, demand to use layout manager
            manager = new LinearLayoutManager(getContext());
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), span);
            final int spanCount = span;
            // In a two-column grid, an item of view type 102 returns 2 and fills its row, while
            // every other item returns 1 and shares a row.
            gridLayoutManager.setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {

                        @Override
                        public int getSpanSize(int position) {
                            int spanSize = 1;
                            // View type 102 takes the full row
                            switch (mArticleListAdapter.getItemViewType(position)) {
                                case 102:
                                    spanSize = spanCount;
                                    break;
                                default:
                                    spanSize = 1;
                            }
                            return spanSize;
                        }
                    });
            manager = gridLayoutManager;
        }

        rvArticleList = v.findViewById(R.id.fragment_listing_listview);
        rvArticleList.setLayoutManager(manager);
        // Attaches dividers only after the RecyclerView is found; handleItemDecoration does
        // nothing when the list is null.
        handleItemDecoration();

        //Initial Bottom Bar
        sortingBarView = new SortingBarView(getActivity(), mCreatedView);
        // The bottom sorting bar is created here, and buildSortingBar fills it later once menu
        // actions are known.
        sortingBarView.initBottomBar();
    }

    /**
     * Removes the previous decoration before adding a new one, so repeated calls never stack
     * dividers.
     */
    public void handleItemDecoration() {
        if (rvArticleList != null) {
            if (simpleDividerItemDecoration != null) {
                rvArticleList.removeItemDecoration(simpleDividerItemDecoration);
            }
            simpleDividerItemDecoration = new SimpleDividerItemDecoration(getContext());
            rvArticleList.addItemDecoration(simpleDividerItemDecoration);
        }
    }

    /** @param isSupport is support swipe to refresh */
    public void setSupportRefresh(boolean isSupport) {
        // Does nothing until buildListingUI has found the SwipeRefreshLayout.
        if (srlArticleList != null) {
            srlArticleList.setEnabled(isSupport);
        }
    }

    /**
     * Called on the main thread with the validated first-page response, after parseResponseCounts
     * has updated the paging counts.
     */
    public abstract void onRequestSuccess(ArticleListResponseModel responseModel);

    /**
     * Older load-more path that takes raw JSON. A body containing "queryResult" is parsed as a
     * search response; any other body is parsed as an article list. A parse failure leaves the
     * response list empty, so only the footer is removed.
     */
    @Deprecated
    public void onRequestLoadMoreSuccess(String jsonString) {
        Gson gson = new Gson();
        ArrayList<ArticleListModel> loadMoreList = new ArrayList<>();
        ArrayList<ArticleListModel> responseList = new ArrayList<>();

        // Parse QueryResult module response model
        if (jsonString.contains("queryResult")) {
            SearchListResponseModel searchListResponseModel = null;
            try {
                searchListResponseModel = gson.fromJson(jsonString, SearchListResponseModel.class);
                responseList = searchListResponseModel.getContent().getQueryResult().getContent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ArticleListResponseModel responseModel = null;
            try {
                responseModel = gson.fromJson(jsonString, ArticleListResponseModel.class);
                responseList = responseModel.getContent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (responseList != null) {
            // Keeps only response items not already shown. For example, current [A,B] and response
            // [B,C] give combined [A,B,B,C]. Removing the intersection [B] leaves [A,C], and
            // removing current leaves [C]. Equality follows ArticleListModel.equals.
            List<ArticleListModel> newCombinedList = new ArrayList<>(currentArticleList);
            newCombinedList.addAll(responseList);
            List<ArticleListModel> intersect_list = new ArrayList<>(currentArticleList);
            intersect_list.retainAll(responseList);
            newCombinedList.removeAll(intersect_list);
            newCombinedList.removeAll(currentArticleList);
            loadMoreList.addAll(newCombinedList);
        }

        // The footer is removed before the data is added, so the spinner never stays below the new
        // rows.
        if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
            ((ArticleListAdapter) rvArticleList.getAdapter()).removeFooter(mLoadMoreProgress);
            ((ArticleListAdapter) rvArticleList.getAdapter()).addLoadMoreData(loadMoreList);
        }
        // Only new, non-duplicate items advance the start index of the next page.
        lastResponseArticleCount += loadMoreList.size();
        currentArticleList = mArticleListAdapter.getArticleListModel();
        LogUtil.INFO(TAG, "currentArticleList before AD: " + currentArticleList.size());
        LogUtil.INFO(TAG, "lastResponseArticleCount >>> " + lastResponseArticleCount);
        LogUtil.INFO(TAG, "totalCatArticleCount >>> " + totalCatArticleCount);

        // While TutorialManager reports inTutorialNoLoadAD and Utils reports isTWML or isTWN, the
        // empty branch skips ad insertion.
        if (needLoadAd) {
            if ((TutorialManager.getInstance().inTutorialNoLoadAD() && (Utils.isTWML() || Utils.isTWN()))) {

            } else {
                currentArticleList = insertListingAd(currentArticleList, mSideMenuModel);
            }
        }
    }

    /**
     * Empties the list in place and refreshes the adapter; a null list is left untouched.
     */
    public void clearCurrentArticleList() {
        if (currentArticleList != null) {
            currentArticleList.clear();
            if (rvArticleList.getAdapter() != null) {
                rvArticleList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Ad refresh runs only when the fragment is shown, its view exists, and the adapter already
     * has at least one row.
     */
    public boolean shouldRefreshAdLogic() {
        if (!this.isVisible() || !this.getUserVisibleHint() || mCreatedView == null) {
            return false;
        }

        if (mArticleListAdapter == null || mArticleListAdapter.getItemCount() <= 0) {
            return false;
        }

        return true;
    }

    /**
     * Reloads only when SplashAdManager allows a refresh and no swipe refresh is running;
     * otherwise the manager's allow flag is reset.
     */
    public void forceRefreshAdLogic() {
        if (shouldRefreshAdLogic()) {
            if (SplashAdManager.getInstance().isAllowRefresh() && srlArticleList != null && !srlArticleList.isRefreshing()) {
                LogUtil.DEBUG(TAG, "forceRefreshAdLogic: onRefresh");
                refreshUIAndData();
            } else {
                SplashAdManager.getInstance().resetAllowRefreshFlag();
            }
        }
    }

    /**
     * Request and receive listing article list data
     */
    public void refreshUI() {
        // Fetches again without showing the loading views or clearing ads.
        getData();
    }

    /**
     * Unlike the swipe and sorting handlers, this does not clear currentArticleList or the API
     * cache.
     */
    public void refreshUIAndData() {
        //force the loading view be visible
        pgLoading.setVisibility(View.VISIBLE);
        srlArticleList.setRefreshing(true);
        performClearAd();
        getData();
    }

    public void showListView() {
        // When the list is already at the top (it cannot scroll up), the back-to-top button in
        // MainActivity is hidden.
        if (getUserVisibleHint() && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (rvArticleList != null && !rvArticleList.canScrollVertically(-1)) {
                FloatingActionButton btnBackToTop = mainActivity.btnBackToTop;
                if (btnBackToTop != null && btnBackToTop.getVisibility() == View.VISIBLE) {
                    btnBackToTop.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Shows the list and hides the loading, refresh and error indicators.
        vRootContainer.setVisibility(View.VISIBLE);
        if (srlArticleList.isRefreshing()) {
            srlArticleList.setRefreshing(false);
        }
        pgLoading.setVisibility(View.GONE);
        vgError.setVisibility(View.GONE);
    }

    public void hiddenListView() {
        vRootContainer.setVisibility(View.GONE);
        pgLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Posting the scroll defers it until the RecyclerView has handled pending layout; an offset of
     * 0 aligns the item with the top edge.
     */
    public void scrollToItem(final int position) {
        if (rvArticleList != null) {
            rvArticleList.post(new Runnable() {
                @Override
                public void run() {
                    if (rvArticleList.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) rvArticleList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else if (rvArticleList.getLayoutManager() instanceof GridLayoutManager) {
                        ((GridLayoutManager) rvArticleList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                }
            });
        }
    }

    /**
     *
     * @param apiPath
     * It should with version string, will ignore SideMenuModel sort by
     */
    public void requestAPIPathContainVersion(String apiPath){
        // Passing the path as apiPath makes requestRealApiData use it unchanged, with no SortBy
        // suffix.
        requestRealApiData(apiPath , "");
    }

    /**
     *
     * @param newCategoryPath
     * Will append the SortBy String at the end of url
     */
    public void requestAPIPathWithoutVersion(String newCategoryPath){
        String requestUrl = newCategoryPath;
        // For example, a path with mSortBy set to "hot" gets "&SortBy=hot" appended. Because the
        // suffix starts with "&", the path is expected to carry a query string already.
        if(!TextUtils.isEmpty(mSortBy)){
            String sortByString_template = "&SortBy={Sort}";
            String sortByString = sortByString_template.replace("{Sort}" , mSortBy);
            requestUrl = requestUrl + sortByString;
        }

        requestRealApiData("" , requestUrl);
    }

    public void requestRealApiData(String apiPath, String newCategoryPath) {
        // Without a function path, the choice falls to apiPath or newCategoryPath.
        requestRealApiData(apiPath, newCategoryPath, "");
    }

    public void requestRealApiData(String apiPath, String newCategoryPath, String functionPath) {
        // Requests are skipped while the fragment is not visible.
        if (!this.isVisible()) {
            return;
        }

        // A new listing restarts paging; these zeros also let doOnNext treat an empty first page
        // as NOT_FOUND.
        lastResponseArticleCount = 0;
        totalCatArticleCount = 0;

        // Path precedence: apiPath, then newCategoryPath, then functionPath. For example, ("",
        // "cat?x=1", "") selects "cat?x=1".
        if (TextUtils.isEmpty(apiPath)) {
            requestApiPath = !TextUtils.isEmpty(newCategoryPath) ? newCategoryPath : functionPath;
        } else {
            requestApiPath = apiPath;
        }

        this.hasFunctionPath = !TextUtils.isEmpty(newCategoryPath);
        this.hasNewCategoryPath = !TextUtils.isEmpty(functionPath);

        // Always requests the first page (start index 0), so onRequestSuccess receives the result.
        requestArticleListData(hasFunctionPath, hasNewCategoryPath, performRefresh, 0);

    }

    /**
     * Clearing the disposables first disposes any request still in flight, so a stale page cannot
     * arrive after a newer one.
     */
    public final void requestArticleListData(boolean isFunction, boolean isNewCategory, boolean isRefresh, final int startIndex) {
        disposables.clear();

        // Start index 0 routes the response to onRequestSuccess; any other index appends the
        // response as load-more.
        final boolean firstPage = startIndex == 0;
        Log.d(TAG, String.format("RequestArticleListData, FunctionPath %b, NewCategoryPath %b, PerformRefresh %b, Request Start Index %d. ", isFunction, isNewCategory, isRefresh, startIndex) + BaseArticleListFragment.this);

        requestApiPath = TextUtils.isEmpty(requestApiPath) ? getApiPath() : requestApiPath;

        // A function request takes precedence over a new-category request; with neither flag set,
        // the base request type is used.
        RequestModel requestModel;
        if (isFunction) {
            requestModel = new RequestModel(RequestModel.RequestType.REQUEST_FUNCTION);
        } else if (isNewCategory) {
            requestModel = new RequestModel(RequestModel.RequestType.REQUEST_NEW_CATEGORY);
        } else {
            requestModel = new RequestModel(RequestModel.RequestType.REQUEST_BASE);
        }
        // The query index is applied to every menu but 10008, 10016, 10015 and 10013.
        if (!TextUtils.equals(mSideMenuId, "10008") && !TextUtils.equals(mSideMenuId, "10016") && !TextUtils.equals(mSideMenuId, "10015") && !TextUtils.equals(mSideMenuId, "10013")) {
            requestModel.handleQueryIndex(startIndex);
        }

        MotherLordApi motherLordApi;
        // The refresh flag is consumed here, so later pages and requests use the normal service.
        if (isRefresh) {
            motherLordApi = HttpRequestService.getMotherLordApiService(isRefresh);
            performRefresh = false;
        } else {
            motherLordApi = HttpRequestService.getMotherLordApiService();
        }

        // The network call runs on an io thread, validation runs on a new thread, and delivery
        // happens on the main thread. Any exception thrown in doOnNext ends the stream in onError.
        Observable<Response<ArticleListResponseModel>> response = motherLordApi
                .getArticleList(requestModel.getTargetApiFullPath(requestApiPath))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .doOnNext(new Consumer<Response<ArticleListResponseModel>>() {
                    @Override
                    public void accept(Response<ArticleListResponseModel> response) throws Exception {
                        // An HTTP 204 with no body counts as an empty listing.
                        if (response.code() == 204 && response.body() == null) {
                            throw new Exception("NOT_FOUND");
                        } else
                        if (!TextUtils.equals(response.body().getState(), "success")) {
                            throw new APIErrorException(response.body().getState());
                        } else
                        if ((response.body().getContent() == null || response.body().getContent().size() == 0) && lastResponseArticleCount == 0) {
                            throw new Exception("NOT_FOUND");
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.ERROR(TAG, "accept: doOnError " + throwable.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        disposables.add(response.subscribeWith(new DisposableObserver<Response<ArticleListResponseModel>>() {
            @Override
            public void onNext(Response<ArticleListResponseModel> response) {
                // Counts are parsed before onRequestSuccess so the subclass and
                // buildArticleListing see the new totals.
                if (firstPage) {
                    // First page
                    updateCountsFor(BaseArticleListFragment.this, response.body());
                    onRequestSuccess(response.body());
                } else {
                    // Load more
                    appendItemsFor(BaseArticleListFragment.this, response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
                if (!TextUtils.isEmpty(errorMsg) && TextUtils.equals(errorMsg, "NOT_FOUND")) {
                    showEmptyView();
                } else {
                    showErrorRetryView();
                }
                notifyLoadMoreFinished(BaseArticleListFragment.this);
            }

            @Override
            public void onComplete() {
                LogUtil.INFO(TAG, String.format("Robin lastResponseArticleCount: %d, totalCatArticleCount: %d, totalHighLightCount: %d, magazineGalleryTotal: %d"
                        , getLastResponseArticleCount()
                        , getTotalCatArticleCount()
                        , totalHighLightCount
                        , magazineGalleryTotal) + BaseArticleListFragment.this);
            }
        }));

    }

    /**
     * Static bridge to parseResponseCounts for the first-page observer.
     */
    public static void updateCountsFor(BaseArticleListFragment fragment, ArticleListResponseModel responseModel) {
        fragment.parseResponseCounts(responseModel);
    }

    /**
     * Each count is replaced only by a non-empty, digit-only string. For example, "120" becomes
     * 120, while "" or "12a" keep the previous value. A digit string beyond int range makes
     * parseInt throw NumberFormatException.
     */
    public final void parseResponseCounts(ArticleListResponseModel responseModel) {
        if (!TextUtils.isEmpty(responseModel.getTotal()) && TextUtils.isDigitsOnly(responseModel.getTotal())) {
            totalCatArticleCount = Integer.parseInt(responseModel.getTotal());
        }

        if (!TextUtils.isEmpty(responseModel.getHighlightCount()) && TextUtils.isDigitsOnly(responseModel.getHighlightCount())) {
            totalHighLightCount = Integer.parseInt(responseModel.getHighlightCount());
        }

        if (!TextUtils.isEmpty(responseModel.getCarousellCount()) && TextUtils.isDigitsOnly(responseModel.getCarousellCount())) {
            magazineGalleryTotal = Integer.parseInt(responseModel.getCarousellCount());
        }
        // getContent is declared to throw APIErrorException, which is logged here; the count then
        // stays as before.
        try {
            if (responseModel.getContent() != null) {
                lastResponseArticleCount = responseModel.getContent().size();
            }
        } catch (APIErrorException e) {
            e.printStackTrace();
        }
    }

    public void setOnViewPagerLoadMoreListener(OnViewPagerLoadMoreListener onViewPagerLoadMoreListener) {
        this.mOnViewPagerLoadMoreListener = onViewPagerLoadMoreListener;
    }

    public void setOnListViewLoadMoreListener(OnListViewLoadMoreListener onListViewLoadMoreListener) {
        this.mOnListViewLoadMoreListener = onListViewLoadMoreListener;
    }

    /**
     * Once everything is loaded, the listener is told right away. Otherwise the footer spinner is
     * added and the next page starts at lastResponseArticleCount. For example, 20 of 55 loaded
     * requests start index 20. When the current list is empty, nothing is requested and the
     * listener is not called.
     */
    public void requestLoadMoreItem(OnViewPagerLoadMoreListener loadMoreListener) {
        if (lastResponseArticleCount >= totalCatArticleCount) {
            loadMoreListener.onAllItemLoaded();
        } else {
            currentArticleList = mArticleListAdapter.getArticleListModel();
            if (currentArticleList != null && currentArticleList.size() > 0) {
                if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
                    ((ArticleListAdapter) rvArticleList.getAdapter()).addFooter(mLoadMoreProgress);
                }
                setOnViewPagerLoadMoreListener(loadMoreListener);

                requestArticleListData(hasFunctionPath, hasNewCategoryPath, performRefresh, lastResponseArticleCount);
            }
        }
    }

    /**
     * Fallback path for requestArticleListData.
     */
    public String getApiPath() {
        return mApiPath;
    }

    public void setPerformRefresh(boolean refresh) {
        performRefresh = refresh;
    }

    /**
     * Feeds an asset JSON file straight to onRequestSuccess, skipping network validation and
     * parseResponseCounts.
     */
    public void requestFakeData(String jsonFilename) {
        String jsonString = Utils.readTextfileFromAssets(getActivity(), jsonFilename);
        Gson gson = new Gson();
        ArticleListResponseModel content = gson.fromJson(jsonString, ArticleListResponseModel.class);
        onRequestSuccess(content);
    }

    /**
     * Fixed banner ads are cleared per side menu ID.
     */
    public void performClearAd() {
        FixedBannerAdManager.getInstance().clearSideMenuAd(mSideMenuId);
    }

    public void setNeedLoadAd(boolean needLoadAd) {
        this.needLoadAd = needLoadAd;
    }

    /**
     * When the model is missing, this re-reads the arguments, which resolve it through
     * setSideMenuId; the result can still be null.
     */
    public SideMenuModel getSideMenuModel() {
        if (mSideMenuModel == null) {
            getBundleData();
        }
        return mSideMenuModel;
    }

    /**
     * Keeps the ID and its SideMenuManager model in step.
     */
    public void setSideMenuId(String sideMenuId) {
        this.mSideMenuId = sideMenuId;
        this.mSideMenuModel = SideMenuManager.getInstance().getMenuItem(sideMenuId);
    }

    public ArrayList<ArticleListModel> getCurrentArticleList() {
        return currentArticleList;
    }

    /**
     * Needs the created view and a side menu model; an empty action list leaves the bar unbuilt.
     */
    public void buildSortingBar(final ArrayList<SideMenuActionModel> list) {
        if (vCreatedView != null && mSideMenuModel != null) {
            if (list.size() == 0) {
                return;
            }

            //Initial & Build Top Bar
            SortingBarButtonListener buttonListener = new SortingBarButtonListener() {
                @Override
                public void onButtonClicked(int position) {
                    // Indexes the menu model's own sorting bar rather than the list argument;
                    // out-of-range positions are ignored. A valid click stores the sort key and
                    // position, logs the event, drops cached responses and the current list, and
                    // reloads.
                    if (position < mSideMenuModel.getSortingBar().size()) {
                        SideMenuActionModel actionModel = mSideMenuModel.getSortingBar().get(position);
                        mSortBy = actionModel.getSortBy();
                        sortPosition = position;
                        LoggingCentralTracker.getInstance().logRankingFilterEvent(mSideMenuModel, actionModel.getDisplayName());
                        APICacheManager.getInstance().clearAllCache();
                        clearCurrentArticleList();
                        refreshUIAndData();
                    }
                }
            };

            // Sorting
            if (sortPosition == -999) {
                // Runs only on the first build, so a position the user chose survives later
                // rebuilds.
                sortPosition = SideMenuManager.getInstance().getSortDefaultPosition(this.mSideMenuModel.getSortingBar());
            }

            SortingBarCloseListener sortingBarCloseListener = new SortingBarCloseListener() {
                @Override
                public void onCloseClicked() {
                    // Records the bar state so a rebuild keeps it closed.
                    sortingBarStatus = SortingBarStatus.BAR_ON_CLOSE;
                }
            };

            SortingBarOpenListener sortingBarOpenListener = new SortingBarOpenListener() {
                @Override
                public void onOpenClicked() {
                    // Records the bar state so a rebuild reopens it.
                    sortingBarStatus = SortingBarStatus.BAR_ON_OPEN;
                }
            };

            sortingBarView.setSortingBarCloseListener(sortingBarCloseListener);
            sortingBarView.setSortingBarOpenListener(sortingBarOpenListener);
            sortingBarView.setSortingBarActionModel(list);
            sortingBarView.setSortingBarButtonListener(buttonListener);
            // Highlights the button at sortPosition.
            sortingBarView.refreshSortingBarItem(sortPosition);
            // Reopens the bar after a 10 ms post when the user left it open.
            if (sortingBarStatus == SortingBarStatus.BAR_ON_OPEN) {
                mCreatedView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sortingBarView.openSortingBar();
                    }
                }, 10);
            }
        }
    }

    public ListOnItemClickListener<ArticleListModel> getDefaultListOnItemClickListener() {
        // The variant without extras, for listings with nothing extra to pass to the detail
        // screen.
        return getDefaultListOnItemClickListener(null);
    }

    /**
     * Checks run in order: clear floating icons, let a video advert handle the click, ignore
     * weather cards, route traffic cards, and otherwise open the article detail.
     */
    public ListOnItemClickListener<ArticleListModel> getDefaultListOnItemClickListener(final Bundle extras) {
        return new ListOnItemClickListener<ArticleListModel>() {
            @Override
            public void onItemClick(ArticleListModel model, int position, BaseViewHolder holder) {
                //Clear the floating button list, nothing will be show on detail page.
                FloatingIconManager.getInstance().clearAllButton();
                if (VideoAdvertorialAdManager.getInstance().handleVideoAdvertClick(model, getContext())) {
                    return;
                }
                if (model.getType() == ArticleListModel.TYPE_WEATHER) {
                    return;
                }
                if (model.getType() == ArticleListModel.TYPE_TRAFFIC) {
                    // Without coarse location permission, the district is stored and permission
                    // requested; onRequestPermissionsResult finishes the navigation.
                    if (!hasCoarseLocationPermission(BaseArticleListFragment.this)) {
                        trafficDistrict = model.getTraffic();
                        requestLocationPermission();
                    } else {
                        if (mMainActivity != null) {
                            mMainActivity.switchFragments(TrafficListContainerFragment.newInstance(mSideMenuId, model.getTraffic().id));
                        }
                    }
                    return;
                }

                    //For all standard article click cases, will use this way to handle.
                    Bundle bundle = new Bundle();

                    // Extras are copied first, so the fixed keys written below replace any
                    // same-named extras.
                    if (extras != null) {
                        bundle.putAll(extras);
                    }

                    //Set the article list to detail infinite viewpager scroll
                    ArticleListTransferManager.INSTANCE.setArticleListMode(mArticleListAdapter.getArticleListModel());
                    // Together with the article list handed to ArticleListTransferManager, the
                    // position and paging keys let the detail pager open the tapped item and keep
                    // loading.
                    bundle.putInt("arg_article_selected_position", position);
                    bundle.putString("arg_side_menu_id", mSideMenuId);
                    bundle.putString("arg_news_category_id", mNewCategoryId);

                    bundle.putBoolean("arg_is_need_new_page", isNeedNewPage());
                    bundle.putString("arg_ml_category_id", mlCatId);

                    // The detail screen reuses this path and these counts to request further
                    // pages.
                    bundle.putString("arg_article_api_path", requestApiPath);
                    bundle.putInt("arg_last_response_article_count", lastResponseArticleCount);
                    bundle.putInt("art_total_cat_article_count", totalCatArticleCount);
                    // Flags taps that come from magazine holders.
                    if (holder instanceof ArticlesListCellItemMagazineHolder) {
                        bundle.putBoolean("arg_mpm", true);
                    }

                    if (!TextUtils.isEmpty(archiveSideMenuId)) {
                        //For publish page list go detail page when Logged
                        bundle.putString("arg_archive_side_menu_id", archiveSideMenuId);
                        // For the four IDs grouped first, the issue ID and source are forwarded.
                        // For "10045", mSelectedDate travels under the issue ID key. Any other ID
                        // forwards only archiveSideMenuId.
                        switch (archiveSideMenuId) {
                            case "20045":
                            case "30045":
                            case "60045":
                            case "50045":
                                bundle.putString("arg_archive_issueId", mIssueId);
                                bundle.putString("arg_archive_source", mSource);
                                break;
                            case "10045":
                                bundle.putString("arg_archive_issueId", mSelectedDate);
                                break;
                        }
                    }
                    BrandManager.getInstance();
                    BrandManager.getInstance();
                    // Sets the global brand theme flag for the detail screen from this side menu.
                    BrandManager.setShowAsDefaultBrandColorTheme(BrandManager.isShowDefaultBrandColorTheme(mSideMenuId));
                    ArticleDetailContainerFragment articleDetailContainerFragment = new ArticleDetailContainerFragment();

                    articleDetailContainerFragment.setArguments(bundle);
                    // MainActivity switches fragments directly. Under SunflowerActivity, the
                    // Navigator is injected on first use, and the click does nothing while it is
                    // still null.
                    if (mMainActivity != null) {
                        mMainActivity.switchFragment(articleDetailContainerFragment, 0);
                    } else if (getActivity() instanceof SunflowerActivity) {
                        if (navigator == null && getActivity() instanceof DaggerActivityComponentProvider) {
                            FragmentKt.findDaggerPrototype20298825ComponentProvider(BaseArticleListFragment.this)
                                    .getDaggerPrototype20298825Component().inject(BaseArticleListFragment.this);
                        }
                        if (navigator != null) {
                            HashMap<String, Object> params = new HashMap<>();
                            // The navigator receives the wrapped article under "TARGET" and its
                            // list position under "REPOSITORY_POSITION".
                            Article target = new Article(model);
                            params.put("TARGET", target);
                            params.put("REPOSITORY_POSITION", position);
                            navigator.handleNavigation(params);
                        }
                    }

            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is the code requestLocationPermission uses; it opens the traffic list for
        // the stored district.
        switch (requestCode) {
            case 1:
                if (mMainActivity != null && trafficDistrict != null) {
                    mMainActivity.switchFragments(TrafficListContainerFragment.newInstance(mSideMenuId, trafficDistrict.id));
                }
                break;
        }
    }

    /**
     * Uses request code 1, which onRequestPermissionsResult matches.
     */
    public final void requestLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    public static boolean hasCoarseLocationPermission(BaseArticleListFragment fragment) {
        // Reads the permission from the fragment's activity, so it needs the fragment to be
        // attached.
        int permission = ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Wraps the first counter items into one sub-item row. For example, counter 3 and [a,b,c,d,e]
     * give [group(a,b,c), d, e]. A null or empty list, or a first item that already has sub-items,
     * is returned unchanged.
     */
    public final ArrayList<ArticleListModel> groupLeadingItemsAsSubItems(ArrayList<ArticleListModel> currentArticleList, int counter) {
        ArticleListModel mpmContentVideoModel = new ArticleListModel();
        ArrayList<ArticleListModel> articleSubList = new ArrayList();
        ArrayList<ArticleListModel> articleResultList = new ArrayList();
        if (currentArticleList != null && currentArticleList.size() > 0 && currentArticleList.get(0).getSubItems() == null) {
            for (int i = 0; i < currentArticleList.size(); i++) {
                if (i < counter) {
                    // Each grouped item is checked for video before it moves into the group.
                    currentArticleList.get(i).checkIsVideoItem();

                    articleSubList.add(currentArticleList.get(i));
                } else {
                    // The group is placed once, at the point where the first ungrouped item is
                    // reached, so it stays at the front.
                    if (i == counter) {
                        mpmContentVideoModel.setSubItems(articleSubList);
                        articleResultList.add(mpmContentVideoModel);
                    }
                    articleResultList.add(currentArticleList.get(i));

                }

            }
            // When the list has no more than counter items, the loop never reaches that point. For
            // example, [a,b] with counter 3 becomes [group(a,b)].
            if (articleResultList.size() == 0 && articleSubList.size() > 0) {
                mpmContentVideoModel.setSubItems(articleSubList);
                articleResultList.add(mpmContentVideoModel);
            }
            return articleResultList;

        } else {
            return currentArticleList;
        }
    }

    public int getLastResponseArticleCount() {
        return lastResponseArticleCount;
    }

    /**
     * Static bridge to appendLoadMoreItems for the load-more observer.
     */
    public static void appendItemsFor(BaseArticleListFragment fragment, ArticleListResponseModel responseModel) {
        fragment.appendLoadMoreItems(responseModel);
    }

    /**
     * Merges a later page with the same duplicate filter as the JSON path, adds it to the adapter,
     * optionally inserts ads, and then notifies the load-more listeners.
     */
    public final void appendLoadMoreItems(ArticleListResponseModel responseModel) {
        ArrayList<ArticleListModel> loadMoreList = new ArrayList<>();
        ArrayList<ArticleListModel> responseList = new ArrayList<>();

        // An APIErrorException from getContent leaves the response list empty, so only the footer
        // is removed.
        try {
            responseList = responseModel.getContent();
        } catch (APIErrorException e) {
            e.printStackTrace();
        }

        if (responseList != null) {
            List<ArticleListModel> newCombinedList = new ArrayList<>(currentArticleList);
            newCombinedList.addAll(responseList);
            List<ArticleListModel> intersect_list = new ArrayList<>(currentArticleList);
            intersect_list.retainAll(responseList);
            newCombinedList.removeAll(intersect_list);
            newCombinedList.removeAll(currentArticleList);
            loadMoreList.addAll(newCombinedList);
        }

        if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
            ((ArticleListAdapter) rvArticleList.getAdapter()).removeFooter(mLoadMoreProgress);
            ((ArticleListAdapter) rvArticleList.getAdapter()).addLoadMoreData(loadMoreList);
        }
        // Duplicates do not advance the paging offset.
        lastResponseArticleCount += loadMoreList.size();
        // Reloads the list from the adapter so later ad insertion and listeners see the merged
        // rows.
        currentArticleList = mArticleListAdapter.getArticleListModel();
        LogUtil.INFO(TAG, String.format("CurrentArticleList: %d, lastResponseArticleCount: %d totalCatArticleCount: %d. ", currentArticleList.size(), getLastResponseArticleCount() , getTotalCatArticleCount()));

        if (needLoadAd) {
            // The same tutorial condition as the first page suppresses ads here.
            if ((TutorialManager.getInstance().inTutorialNoLoadAD() && (Utils.isTWML() || Utils.isTWN()))) {

            } else {
                currentArticleList = insertListingAd(currentArticleList, mSideMenuModel);
            }
        }

        // Always called, even when no new rows were added, so the scroll lock is released.
        notifyLoadMoreFinished(BaseArticleListFragment.this);
    }

    /**
     * The list listener receives the current list, and the view-pager listener only gets a finish
     * signal.
     */
    public static void notifyLoadMoreFinished(BaseArticleListFragment fragment) {
        if (fragment.mOnListViewLoadMoreListener != null) {
            fragment.mOnListViewLoadMoreListener.onFinishLoadMoreItem(fragment.currentArticleList);
        }
        if (fragment.mOnViewPagerLoadMoreListener != null) {
            fragment.mOnViewPagerLoadMoreListener.onFinishLoadMoreItem();
        }
    }

    public ArticleListAdapter getArticleListAdapter() {
        return mArticleListAdapter;
    }

    /**
     * Unlike getBundleData, this overwrites every field, so keys missing from the bundle reset to
     * their defaults. The paging counts are left untouched, and a null bundle changes nothing.
     */
    public void updateValue(Bundle bundle) {
        if (bundle == null) return;

        mSortBy = bundle.getString("arg_sort_by", "");
        mLayoutSpan = bundle.getInt("arg_layout_span", 1);
        mApiPath = bundle.getString("arg_api_path", "");
        mSelectedDate = bundle.getString("arg_selected_date", "");
        mIssueId = bundle.getString("arg_archive_issueId", "");
        mSource = bundle.getString("arg_archive_source", "");
        mlCatId = bundle.getString("arg_ml_category_id", "");

        setSideMenuId(bundle.getString("arg_side_menu_id", ""));
        mNewCategoryId = bundle.getString("arg_news_category_id", "");
        archiveSideMenuId = bundle.getString("arg_archive_side_menu_id", "");

        //Look up the new category object again from the tab categories.
        if (!Utils.isCollectionEmpty(tabCategories)) {
            newCategoryObject = NewsCategoryRepository.INSTANCE.getNewCategoryObject(tabCategories, mNewCategoryId);
        }

    }

    /**
     * Unwraps the response; an APIErrorException is logged and nothing is built.
     */
    public void buildArticleListing(ArticleListResponseModel responseModel, ListOnItemClickListener<ArticleListModel> listOnItemClickListener) {
        try {
            this.buildArticleListing(responseModel.getContent(), listOnItemClickListener, mSideMenuModel);
        } catch (APIErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null list shows the empty view. Otherwise the menu model is resolved, leading
     * items may be grouped, ads are inserted, and the adapter is created or updated.
     */
    public void buildArticleListing(ArrayList<ArticleListModel> articleList, ListOnItemClickListener<ArticleListModel> listOnItemClickListener, SideMenuModel sideMenuModel) {
        if (articleList == null || articleList.size() == 0) {
            showEmptyView();
        } else {

            this.mSideMenuModel = sideMenuModel;
            if (mSideMenuModel == null) {
                // Without a side menu model, one is derived from newCategoryObject; a null result
                // keeps the model null.
                SideMenuModel sideMenu = SideMenuManager.getInstance().setNewCategoryToSideMenu(newCategoryObject);
                if (sideMenu != null) {
                    mSideMenuModel = sideMenu;
                }
            }

            // Layout "5" groups magazineGalleryTotal leading items. Layout "2" groups two items,
            // but only when the highlight count is exactly 2.
            if (mSideMenuModel != null && TextUtils.equals(mSideMenuModel.getLayout(), "5") && magazineGalleryTotal > 0) {
                articleList = groupLeadingItemsAsSubItems(articleList, magazineGalleryTotal);
            } else if (mSideMenuModel != null && TextUtils.equals(mSideMenuModel.getLayout(), "2") && totalHighLightCount == 2) {
                articleList = groupLeadingItemsAsSubItems(articleList, 2);
            }
            if (needLoadAd) {
                if ((TutorialManager.getInstance().inTutorialNoLoadAD() && (Utils.isTWML() || Utils.isTWN()))) {

                } else {
                    articleList = insertListingAd(articleList, mSideMenuModel);
                }
            }
            // A non-empty current list takes priority over the new response and resets the paging
            // offset to its size.
            if (getCurrentArticleList() != null && !getCurrentArticleList().isEmpty()) {

                lastResponseArticleCount = getCurrentArticleList().size();
                articleList = getCurrentArticleList();
            }

            BaseArticleListAdapter.ArticleListAdapterModel model = new BaseArticleListAdapter.ArticleListAdapterModel(mSideMenuModel, articleList);
            model.setSortBy(mSortBy);
            model.setTotalHighLightCount(totalHighLightCount);
            model.setMagazineGalleryTotal(magazineGalleryTotal);
            if (getActivity() != null) {
                if (rvArticleList.getAdapter() == null) {
                    // The first build creates the adapter, the load-more footer view and the
                    // bottom scroll listener. Later builds only update data.
                    mArticleListAdapter = new ArticleListAdapter(getChildFragmentManager(), model, listOnItemClickListener);
                    rvArticleList.setAdapter(mArticleListAdapter);
                    // The footer is inflated once and reused by every addFooter and removeFooter
                    // call.
                    mLoadMoreProgress = getActivity().getLayoutInflater().inflate(R.layout.listcell_load_more, null, false);
                    // Removes earlier scroll listeners so exactly one BottomScrollListener drives
                    // paging.
                    rvArticleList.clearOnScrollListeners();
                    rvArticleList.addOnScrollListener(new BottomScrollListener(BaseArticleListFragment.this));
                } else if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
                    ((ArticleListAdapter) rvArticleList.getAdapter()).updateData(model, listOnItemClickListener);
                }

            }
            // Shown even without an activity, in which case no adapter was set.
            showListView();
        }
    }

    /**
     * Mutates and returns the same list instance. Video adverts may be inserted later, from a
     * callback.
     */
    public ArrayList<ArticleListModel> insertListingAd(final ArrayList<ArticleListModel> articleList, SideMenuModel sideMenuModel) {
        if (sideMenuModel == null) {
            return articleList;
        }
        List<AdTag> adTags;
        // Tags come from the parent menu when isNeedNewPage is true, from the menu itself
        // otherwise, and by new category ID when there is no side menu ID.
        if(!TextUtils.isEmpty(mSideMenuId)) {
            if (isNeedNewPage()) {
                String sideMenuId = SideMenuManager.getInstance().findMenuParentId(sideMenuModel.getMenuId());
                adTags = AdTagManager.getInstance().getAdTagByMenuId(sideMenuId);
            } else {
                adTags = AdTagManager.getInstance().getAdTagByMenuId(sideMenuModel.getMenuId());
            }
        } else {
            adTags = AdTagManager.getInstance().getAdTagByNewCategoryId(mNewCategoryId);
        }

        // A theme ID overrides every earlier tag choice.
        if (!TextUtils.isEmpty(sideMenuModel.getThemeId())) {
            adTags = AdTagManager.getInstance().getAdTagByThemeId(sideMenuModel.getThemeId());
        }

        CustomParamManager.getInstance().setSelectedDate(mSelectedDate);

        // Layout "4" uses video advertorial ads; every other layout uses fixed banners.
        if (TextUtils.equals(sideMenuModel.getLayout(), "4")) {
            final String sideMenuId = sideMenuModel.getMenuId();
            final String currentSideMenuId = StateManager.INSTANCE.getLastSelectedSideMenuId();

            // Skipped for lists of one item or fewer, and for a hidden fragment whose menu is not
            // the last selected one.
            if (articleList.size() <= 1 || (!getUserVisibleHint() && !sideMenuId.equalsIgnoreCase(currentSideMenuId))) {
                return articleList;
            }

            // The loaded ad and every item already holding an absolute position are ordered. Each
            // is then removed and reinserted at its position, or appended when the position is
            // past the end. For example, in a 5-item list, position "3" goes to index 3, while "9"
            // is appended.
            VideoAdvertorialAdManager.getInstance().insertAdLogic(sideMenuModel, articleList, adTags, new VideoAdvertorialAdManager.AdLoadedListener() {
                @Override
                public synchronized void onAdLoaded(ArticleListModel adArticleListModel) {
                    Log.d(TAG, "onAdLoaded() called with: adArticleListModel = [" + adArticleListModel + "]");
                    ArrayList<ArticleListModel> tempAddAd = new ArrayList();
                    tempAddAd.add(adArticleListModel);
                    for (int i = 0; i < articleList.size(); i++) {
                        String adPosition = articleList.get(i).getAdAbsolutePosition();
                        if (!TextUtils.isEmpty(adPosition)) {
                            //collect the items that already have an ad position
                            tempAddAd.add(articleList.get(i));
                        }
                    }
                    //force update the ad absolute position
                    ArticleListModel.orderAbsolutePosition(tempAddAd);
                    for (ArticleListModel articleListModel : tempAddAd) {
                        int currentPosition = articleList.indexOf(articleListModel);
                        if (currentPosition >= 0) { //If the article current in article list, need remove it.
                            articleList.remove(currentPosition);
                        }
                        int nextAdPosition = Integer.parseInt(articleListModel.getAdAbsolutePosition());
                        if (nextAdPosition < articleList.size()) {
                            articleList.add(nextAdPosition, articleListModel);
                        } else {
                            articleList.add(articleListModel);
                        }
                    }
                    if (rvArticleList.getAdapter() != null) {
                        rvArticleList.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        } else {
            // Only tags whose name contains "FixedBanner" are kept.
            final List<AdTag> fixedBannersEachCategory = new ArrayList<>();
            if (adTags != null && adTags.size() > 0) {
                for (AdTag adTag : adTags) {
                    if (!TextUtils.isEmpty(adTag.getTag()) && adTag.getTag().contains("FixedBanner")) {
                        fixedBannersEachCategory.add(adTag);
                    }
                }
            }

            // Sorts ascending by position, treating an empty position as 0. For example, "5", ""
            // and "2" sort to "", "2", "5".
            Collections.sort(fixedBannersEachCategory, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {

                    int position1 = TextUtils.isEmpty(((AdTag) o1).position) ? 0 : Integer.parseInt(((AdTag) o1).position);
                    int position2 = TextUtils.isEmpty(((AdTag) o2).position) ? 0 : Integer.parseInt(((AdTag) o2).position);
                    return position1 - position2;
                }
            });

            requestFixBanners(articleList, sideMenuModel, fixedBannersEachCategory);

        }


        return articleList;
    }

    /**
     * Skipped when the fragment is hidden and its menu is not the last selected one.
     */
    public void requestFixBanners(final ArrayList<ArticleListModel> articleList, SideMenuModel sideMenuModel, final List<AdTag> fixedBannersEachCategory) {
        final String sideMenuId = sideMenuModel.getMenuId();
        final String currentSideMenuId = StateManager.INSTANCE.getLastSelectedSideMenuId();
        if (!getUserVisibleHint() && !sideMenuId.equalsIgnoreCase(currentSideMenuId)) {
            return;
        }

        // Fix banner view port feature: No requesting, just insert fixed banner at corresponding position;
        if (Utils.isSupportADViewPortFeature()) {
            // Viewport mode inserts placeholder rows synchronously and requests nothing here.
            insertFixedBannersInViewport(articleList, fixedBannersEachCategory);
            return;
        }

        // Otherwise each tag is emitted off the main thread, observed on the main thread, and
        // passed through AdPositionFilter, FixedBannerInserter and ArticleListSubscriber.
        Flowable<AdTag> fixedBanners = Flowable.fromIterable(fixedBannersEachCategory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        fixedBanners
                .filter(new AdPositionFilter(this, articleList))
                .flatMap(new FixedBannerInserter(this, articleList, sideMenuModel))
                .subscribe(new ArticleListSubscriber(this));
    }

    public final void insertFixedBannersInViewport(final ArrayList<ArticleListModel> articleList, List<AdTag> fixedBannersEachCategory) {
        if (Utils.isCollectionEmpty(fixedBannersEachCategory)) {
            return;
        }

        for (AdTag adTag : fixedBannersEachCategory) {
            // Tags without a digit-only position are skipped.
            if (TextUtils.isEmpty(adTag.getPosition()) || !TextUtils.isDigitsOnly(adTag.getPosition())) {
                continue;
            }

            // Tag positions are 1-based. Insertion happens when the slot holds a non-banner item
            // or is exactly at the end. Position 0 is clamped to index 0.
            int position = Math.max(Integer.parseInt(adTag.getPosition()) - 1, 0); // Count from zero.
            // Type 2 marks a banner ad item
            boolean isPositionHasAd = (position < articleList.size() && articleList.get(position).getType() != ArticleListModel.TYPE_AD_FIXED_BANNER) || position == articleList.size();

            if (isPositionHasAd) {
                LogUtil.ERROR(TAG, String.format("Fixed banner view port feature, Banner Position: %s", adTag.getPosition()));
                ArticleListModel articleListModel = new ArticleListModel();
                int adPosition = position < 0 ? 0 : position;
                articleListModel.setAdAbsolutePosition(String.valueOf(adPosition));
                articleListModel.setType(ArticleListModel.TYPE_AD_FIXED_BANNER);
                // The placeholder carries its absolute position, the banner type and only this
                // tag; inserting it shifts later rows down by one.
                articleList.add(position, articleListModel);
                articleListModel.setAdTags(Collections.singletonList(adTag));
            }
        }
    }

    public int getTotalCatArticleCount() {
        return totalCatArticleCount;
    }
}
