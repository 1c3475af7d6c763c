/*
 * Shows article search results for a keyword that comes either from the fragment arguments in
 * onStart or from queryKeyword, with a spinner that switches the sort mode between relevance and
 * time. Every fetch goes through updateDataByNetwork, which hides the previous result views and
 * requests the Search API with the encoded keyword. requestAPIPathWithoutVersion then appends the
 * sort value held in mSortBy. On success, onRequestSuccess either fills the list and shows the
 * count header, or switches to the no-result view with a toast. The lifecycle callbacks and the
 * spinner listener share searchKeyword and selectedSortIndex, so a sort change refetches only once
 * a keyword is set.
 */
package com.zalnodex.fragment.page.listing;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.adapter.ArticleListAdapter;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;

import java.util.ArrayList;

/**
 * 搜尋內容的 listing fragment
 */
public class SearchArticleListFragment extends BaseArticleListFragment{
    public View searchResultHeader;
    public View noResultView;
    public String searchKeyword;
    public RelativeLayout searchResultLayout;
    public TextView resultCountText;
    public Spinner sortSpinner;
    /**
     * Starts at -1, which differs from every spinner position, so the first selection always
     * counts as a change. The index is recorded even when no fetch happens because the keyword is
     * still empty.
     */
    public int selectedSortIndex = -1;
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_listing_search;
    }

    @Override
    public void onAttach(final Activity activity) {
        setHasOptionsMenu(true);
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets the brand theme on the main activity once the fragment is detached, passing
        // through the inherited isSwitchFromSpecialPage flag.
        BrandManager.getInstance().resetBrandTheme(getMainActivity(), isSwitchFromSpecialPage);
    }



    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
        // The response can arrive after the fragment has left its activity. The resources and the
        // toast below need getActivity(), so the method returns early.
        if (getActivity() == null) {
            return;
        }
        vgError.setVisibility(View.GONE);
        ArrayList<ArticleListModel> articles = null;
        // If reading the content throws, the error is printed and articles stays null, so the
        // no-result branch runs.
        try {
            articles = response.getContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (articles != null && articles.size() > 0) {
            final String desStr = getActivity().getResources().getString(R.string.search_result_count);
            // The total arrives as a string and is parsed into the int the format pattern expects;
            // for example "42" fills the count placeholder with 42.
            resultCountText.setText(String.format(desStr, Integer.parseInt(response.getTotal())));
            searchResultHeader.setVisibility(View.VISIBLE);
            searchResultLayout.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            // The keyword is put into the bundle handed to the default item click listener.
            bundle.putString("arg_search_key_word", searchKeyword);
            final ListOnItemClickListener listItemClickListener = getDefaultListOnItemClickListener(bundle);
            buildArticleListing(response, listItemClickListener);
            // Search mode is set only when buildArticleListing has installed an
            // ArticleListAdapter; any other adapter is left alone.
            if (rvArticleList.getAdapter() instanceof ArticleListAdapter) {
                ((ArticleListAdapter)rvArticleList.getAdapter()).setSearch(true);
            }

            // The splash ad tag is looked up with the current side menu id and "SplashAd". The
            // listener's onAdClosed does nothing beyond super.
            SplashAdManager.getInstance().requestSplashAd(mSideMenuModel, getActivity(), AdTagManager.getInstance().getAdTag(mSideMenuId, "SplashAd"), new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });

        } else {
            // A null or empty list hides the results, shows the no-result view and a toast, and
            // stops the progress indicator, just as showEmptyView does.
            searchResultLayout.setVisibility(View.GONE);
            noResultView.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), R.string.search_noresult, Toast.LENGTH_SHORT).show();
            if(pgLoading != null)
                pgLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The keyword is read from the arguments only while none is set. A keyword set by
        // queryKeyword or by an earlier start is therefore kept, and starting the fragment again
        // does not refetch.
        if(getArguments() != null) {
            if(TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = getArguments().getString("arg_search_key_word", "");
                if(!TextUtils.isEmpty(searchKeyword)) {
                    getData();
                }
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // This cast assumes the host is an AppCompatActivity; the action bar, when present, gets a
        // white background.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        searchResultLayout = (RelativeLayout)view.findViewById(R.id.search_listing_layout);
        resultCountText = (TextView)view.findViewById(R.id.result_count_text);
        searchResultHeader = view.findViewById(R.id.search_result_header);
        noResultView = view.findViewById(R.id.fragment_search_noresult);
        // Entries come from R.array.search_order_cases. The listener maps position 0 to RELEVANCE
        // and position 1 to TIME.
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.
                createFromResource(getContext(), R.array.search_order_cases, R.layout.spinner_item_search_sort);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_search_sort);
        sortSpinner = (Spinner) view.findViewById(R.id.search_sort_spinner);
        sortSpinner.setAdapter(spinnerAdapter);
        sortSpinner.setSelection(0, false);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any position other than 0 or 1 leaves mSortBy unchanged.
                if (i == 0) { // RELEVANCE
                    // 從時間變回相關性，做重新call request
                    setSortModeRelevance(SearchArticleListFragment.this, "RELEVANCE");
                } else if (i == 1) { // TIME
                    // 從相關性變成時間，做重新call request
                    setSortModeTime(SearchArticleListFragment.this, "TIME");
                }
                // A refetch needs a keyword and a position that differs from the last recorded
                // one, so picking the current sort again sends no request.
                if (!TextUtils.isEmpty(searchKeyword) && selectedSortIndex != i) {
                    getData();
                }
                selectedSortIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Replaces the keyword and fetches at once. An empty keyword reaches updateDataByNetwork,
     * which only stops the loading indicators.
     */
    public void queryKeyword(String strKeyword) {
        searchKeyword = strKeyword;
        getData();
    }

    @Override
    public void updateDataByNetwork() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            noResultView.setVisibility(View.GONE);
            searchResultHeader.setVisibility(View.GONE);
            hiddenListView();
            // Scrolls to the top so the new results start at the first item.
            rvArticleList.scrollToPosition(0);
            // With the fake-data flag on, the bundled articlelist.json is loaded instead of the
            // network request.
            if (SplashScreenActivity.FAKE_DATA_LISTING) {
                String fileName = "articlelist.json";
                requestFakeData(fileName);
            } else {
                try {
                    // The keyword is URL encoded, so spaces or '&' in it stay part of the value.
                    requestAPIPathWithoutVersion("Search?KeyWord=" + Uri.encode(searchKeyword));
                } catch (Exception e) {
                    // If building or sending the request throws, the progress indicator is hidden
                    // so it does not keep spinning.
                    if (pgLoading != null)
                        pgLoading.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        } else {
            // With no keyword, no request is sent; the progress view and the pull-to-refresh
            // spinner are stopped.
            if(pgLoading != null)
                pgLoading.setVisibility(View.GONE);
            if (srlArticleList != null) {
                srlArticleList.setRefreshing(false);
            }
        }

    }

    @Override
    public void requestAPIPathWithoutVersion(String strApiWithoutVersion) {
        // Example: keyword "a b" with mSortBy "TIME" gives "Search?KeyWord=a%20b&Sort=TIME". With
        // mSortBy empty, the path is passed through unchanged.
        String apiPath = !TextUtils.isEmpty(mSortBy) ? new StringBuilder().append(strApiWithoutVersion)
                .append("&Sort={SortParam}".replace("{SortParam}", mSortBy))
                .toString() : strApiWithoutVersion;
        requestRealApiData("", apiPath);
    }

    @Override
    public void showEmptyView() {
        searchResultLayout.setVisibility(View.GONE);
        noResultView.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), R.string.search_noresult, Toast.LENGTH_SHORT).show();
        if(pgLoading != null)
            pgLoading.setVisibility(View.GONE);
    }

    /**
     * Both sort setters are identical: they store the given string in mSortBy and return it. The
     * string passed in decides the mode, not the method chosen.
     */
    public static String setSortModeRelevance(SearchArticleListFragment fragment, String modeString) {
        return fragment.mSortBy = modeString;
    }

    public static String setSortModeTime(SearchArticleListFragment fragment, String modeString) {
        return fragment.mSortBy = modeString;
    }
}
