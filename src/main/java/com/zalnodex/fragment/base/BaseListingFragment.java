/*
 * A generic base for pull-to-refresh list screens. It reads listing parameters from the arguments,
 * builds a RecyclerView with a linear or grid layout, and starts the first load as soon as it
 * receives the view. T is the type a subclass receives in onRequestSuccess. Reloads from the swipe
 * gesture or from the empty-view button go through BaseFragment.getData, and onRefreshFinish stops
 * the refresh indicator and shows the list.
 */
package com.zalnodex.fragment.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnodex.R;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.customview.staggergridview.SpacesItemDecoration;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public abstract class BaseListingFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public View vCreatedView;
    /**
     * These fields hide BaseFragment's vRootContainer and vgError. BaseFragment's methods such as
     * showContentView still use the copies set by initBaseView, while this class uses the ones set
     * in onViewCreated.
     */
    public View vRootContainer;
    public ViewGroup vgError;
    public SwipeRefreshLayout srlArticleList;
    public RecyclerView rvArticleList;
    public String mSideMenuId = "";
    public SideMenuModel mSideMenuModel;

    public String mNewsCategoryId = "";

    public String mApiPath = "";
    public String mSortBy = "";
    public String mSelectedDate = "";
    public ProgressBar progressBar;

    public int mLayoutSpan = 1;

    /**
     * Without arguments every field keeps its initial value: empty strings and a span of 1. The
     * side menu model is looked up by id and can be null, for example for the empty default id.
     */
    public void getBundleData() {
        final Bundle argBundle = getArguments();
        if (argBundle != null) {
            mSortBy = argBundle.getString(ARG_SORTBY, "");
            mSideMenuId = argBundle.getString(ARG_SIDE_MENU_ID, "");
            mNewsCategoryId = argBundle.getString(ARG_NEW_CATEGORY_ID, "");
            mLayoutSpan = argBundle.getInt(ARG_LAYOUT_SPAN, 1);
            mApiPath = argBundle.getString(ARG_API_PATH, "");
            mSelectedDate = argBundle.getString(ARG_SELECTED_DATE, "");
            mSideMenuModel = SideMenuManager.getInstance().getMenuItem(mSideMenuId);
        }
    }

    /**
     * rvArticleList is assigned in onViewCreated, so neither adapter accessor can be used before
     * that.
     */
    public RecyclerView.Adapter getListingAdapter() {
        return rvArticleList.getAdapter();
    }

    public void setListingAdapter(RecyclerView.Adapter<BaseViewHolder> adapter) {
        rvArticleList.setAdapter(adapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_listing;
    }

    @Override
    public void onRefresh() {
        // Serves both the swipe gesture and the first load from onViewCreated; progressBar must
        // already be assigned.
        srlArticleList.setRefreshing(true);
        progressBar.setVisibility(View.VISIBLE);
        getData();
    }


    @Override
    public void showEmptyView() {
        // This guard checks only the host, the view and this class's vgError; vRootContainer and
        // progressBar are used unchecked.
        if (getActivity() != null && getView() != null && vgError != null) {
            vRootContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            vgError.setVisibility(View.VISIBLE);
            TextView tvError = (TextView) vgError.findViewById(R.id.tvError);
            tvError.setText(R.string.error_no_content);
            final View vRefresh = vgError.findViewById(R.id.tvError_button_refresh);
            vRefresh.setVisibility(View.VISIBLE);
            vRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressBar.setVisibility(View.VISIBLE);
                    vgError.setVisibility(View.GONE);
                    getData();
                }
            });
        }
    }

    /**
     * Stops the swipe animation only if it is running, then reveals the list and hides the spinner
     * whether or not the load succeeded.
     */
    public void onRefreshFinish() {
        if (srlArticleList.isRefreshing()) {
            srlArticleList.setRefreshing(false);
        }
        vRootContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public abstract void onRequestSuccess(T data);

    @Override
    public void onViewCreated(View view) {
        // Must come first, because the span choice below reads mSideMenuModel and mLayoutSpan.
        getBundleData();
        vCreatedView = view;
        vRootContainer = vCreatedView.findViewById(R.id.fragment_listing_rootlayout);
        vgError = (ViewGroup) vCreatedView.findViewById(R.id.vgError);
        srlArticleList = (SwipeRefreshLayout) vCreatedView.findViewById(R.id.fragment_listing_swiperefresh);
        srlArticleList.setOnRefreshListener(this);

        RecyclerView.LayoutManager layoutManager;
        // A side menu entry overrides the argument. With a span of 3 the result is a 3-column
        // GridLayoutManager; a span of 1 gives a vertical list.
        int span = mSideMenuModel == null ? mLayoutSpan : mSideMenuModel.getLayoutSpan();
        if (span == 1) {
            layoutManager = new LinearLayoutManager(getContext());
        } else {
            layoutManager = new GridLayoutManager(getContext(), span);
        }

        rvArticleList = (RecyclerView) vCreatedView.findViewById(R.id.fragment_listing_listview);
        rvArticleList.setLayoutManager(layoutManager);
        rvArticleList.addItemDecoration(new SpacesItemDecoration(0));
        // The padding values are raw pixels, not dp.
        rvArticleList.setPadding(5, 5, 5, 5);

        // progressBar is assigned before onRefresh, because onRefresh makes it visible straight
        // away.
        progressBar = (ProgressBar) vCreatedView.findViewById(R.id.progressbar_network_loading);

        onRefresh();
    }

    /**
     * The argument is passed straight to setBackgroundColor, so it must be a resolved color value
     * and not a resource id.
     */
    public void setRootlayoutBackground(int colorId) {
        if (vRootContainer != null) {
            vRootContainer.setBackgroundColor(colorId);
        }
    }
}
