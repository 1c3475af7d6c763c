/*
 * Shows a tabbed pager of traffic districts, one page per district, and picks which tab opens
 * first. Loading runs in two steps: updateLocationThenLoad refreshes the device geo data, and
 * getData is called whether that succeeds or fails. The district fetch itself is in
 * updateDataByNetwork, which chooses a target district and hands the list to the pager adapter.
 * Both subscriptions live in one CompositeDisposable that onPause clears. showViewState switches
 * among the loading, error and content views, and onPageSelected tells the current page and its
 * neighbours whether they are the selected one.
 */
package com.zalnodex.fragment.page.traffic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnodex.R;
import com.zalnodex.adapter.TrafficPagerAdapter;
import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.TrafficRepository;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.parceler.Parcels;

public class TrafficListContainerFragment extends BaseNavigationFragment implements ViewPager.OnPageChangeListener {

    /**
     * Bundle keys; every value is wrapped with Parceler, so the strings and the int position all
     * go through putParcelable.
     */
    private static final String ARG_PARENT_SIDEMENU_ID = "ARG_PARENT_SIDEMENU_ID";
    private static final String ARG_SELECTED_POSITION = "ARG_SELECTED_POSITION";
    private static final String ARG_TO_DISTRICT = "ARG_TO_DISTRICT";
    public TrafficPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public View errorView;
    public View progressBar;
    public String toDistrict;
    public String parentSideMenuId;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * -1 means no tab has been chosen yet; onComplete then looks the position up from toDistrict
     * instead.
     */
    public int selectedPosition = -1;
    /**
     * Each handle is kept so a repeated call can remove, and so dispose, its own earlier request
     * without touching the other one in disposables.
     */
    public Disposable trafficListDisposable;
    public Disposable locationDisposable;

    public TrafficListContainerFragment() {
        //Do nothing
    }

    /**
     * toDistrict may be null; the district is then picked from the location or the list's default
     * entry once the list arrives.
     */
    public static TrafficListContainerFragment newInstance(String fromSideMenuId, @Nullable String toDistrict) {
        TrafficListContainerFragment model = new TrafficListContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARENT_SIDEMENU_ID, Parcels.wrap(fromSideMenuId));
        bundle.putParcelable(ARG_TO_DISTRICT, Parcels.wrap(toDistrict));
        model.setArguments(bundle);
        return model;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return false;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_traffic_container;
    }

    @Override
    public void updateDataByNetwork() {
        // CompositeDisposable.remove also disposes, so an earlier list request still in flight is
        // cancelled before the new one starts.
        if (trafficListDisposable != null) {
            disposables.remove(trafficListDisposable);
        }
        TrafficRepository.INSTANCE.getTrafficList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TrafficCameraModel.DistrictBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Assigning inside add keeps the handle for the next call's removal.
                        disposables.add(trafficListDisposable = d);
                    }

                    @Override
                    public void onNext(List<TrafficCameraModel.DistrictBean> districts) {
                        GeoDbItem geoDbItem = GeoManager.getInstance().getLatestGeoDbItem();
                        // The match key is the first character of the latest geo item's D value;
                        // it stays empty when there is no geo item or D is empty.
                        String district = "";
                        if (geoDbItem != null && !TextUtils.isEmpty(geoDbItem.getD())) {
                            district = String.valueOf(geoDbItem.getD().charAt(0));
                        }
                        TrafficCameraModel.DistrictBean toDistrict = null;
                        // Picks the first district whose groups contain the key and stops there;
                        // failing that, it keeps the first item and replaces it with each later
                        // item whose defaultItem is "true", so the last default wins. Example:
                        // with key "z" and items A (no match), B (default "true") and C (no match,
                        // not default), A is taken, B replaces it and C is skipped, giving B.
                        for (TrafficCameraModel.DistrictBean item : districts) {
                            if (item.districtGroups != null && item.districtGroups.contains(district)) {
                                toDistrict = item;
                                break;
                            } else if (toDistrict != null && !TextUtils.equals(item.defaultItem, "true")) {
                                continue;
                            } else {
                                toDistrict = item;
                            }
                        }
                        // The location or default choice applies only when newInstance passed no
                        // district: a tapped district opens its own tab.
                        if (TextUtils.isEmpty(TrafficListContainerFragment.this.toDistrict)) {
                            // A null id is stored when the list is empty.
                            TrafficListContainerFragment.this.toDistrict = toDistrict !=null ? toDistrict.id : null;
                        }
                        TrafficListContainerFragment.this.pagerAdapter.setTrafficDistrictModels(districts, parentSideMenuId, TrafficListContainerFragment.this.toDistrict);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // State 2 shows the retry view.
                        showViewState(2);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so toDistrict is already settled when the
                        // position is looked up here.
                        showViewState(3);
                        int position = selectedPosition;
                        if (position < 0) {
                            selectedPosition = pagerAdapter.getItemPositionById(TrafficListContainerFragment.this.toDistrict);
                        }
                        // Clamping keeps the index non-negative: a negative lookup result such as
                        // -1 becomes 0, the first tab.
                        viewPager.setCurrentItem(Math.min(Math.max(0, selectedPosition), pagerAdapter.getCount()));
                    }
                });
    }

    @Override
    public void onViewCreated(View view) {
        viewPager = (ViewPager) findViewById(R.id.traffic_view_pager);
        tabLayout = (TabLayout) findViewById(R.id.traffic_tab_layout);
        errorView = findViewById(R.id.retry_view);
        progressBar = findViewById(R.id.progressbar_network_loading);
        //set tab layout color
        tabLayout.setBackgroundColor(BrandManager.getInstance().getCurrentColor());

        // The child fragment manager makes the page fragments belong to this fragment.
        pagerAdapter = new TrafficPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // Registers this fragment so onPageSelected can flag pages as selected or not.
        viewPager.addOnPageChangeListener(this);

        View backToTOp = findViewById(R.id.back_to_top_btn);
        backToTOp.setVisibility(View.VISIBLE);
        // The back-to-top button is shown and reused here to restart the whole location-then-list
        // load.
        backToTOp.setOnClickListener(v -> {
            showViewState(1);
            updateLocationThenLoad();
        });

        setFragmentTitle(getResources().getString(R.string.traffic_title));

        // The arguments are read before updateLocationThenLoad, so toDistrict and selectedPosition
        // are set by the time the list arrives.
        Bundle bundle = getArguments();
        if (bundle != null) {
            toDistrict = Parcels.unwrap(bundle.getParcelable(ARG_TO_DISTRICT));
            parentSideMenuId = Parcels.unwrap(bundle.getParcelable(ARG_PARENT_SIDEMENU_ID));
            if (bundle.containsKey(ARG_SELECTED_POSITION)) {
                selectedPosition = Parcels.unwrap(bundle.getParcelable(ARG_SELECTED_POSITION));
            }
        }

        updateLocationThenLoad();
    }

    // state: 1 = loading, 2 = error, 3 = content
    public final void showViewState(final int state) {
        // Everything is hidden first and then one group is shown, so an unknown state leaves all
        // four views hidden.
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        switch (state) {
            case 1:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                errorView.setVisibility(View.VISIBLE);
                break;
            case 3:
                tabLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that onComplete can return to this tab after a reload.
        selectedPosition = position;
        // Neighbours are flagged false, which makes each one cancel its pending request; the range
        // checks skip the missing neighbour at the first and last tab. Example: with 5 pages and
        // position 0, only page 1 is flagged false and page 0 is flagged true.
        if(position > 0) {
            int timesPosition = position - 1;
            // instantiateItem is the adapter call used to get the fragment for a position; the
            // instanceof check skips anything else.
            Object fragment = pagerAdapter.instantiateItem(viewPager, timesPosition);
            if(fragment instanceof TrafficListFragment) {
                ((TrafficListFragment) fragment).onPageSelectChanged(false);
            }
        }

        if(position < pagerAdapter.getCount() - 1) {
            int timesPosition = position + 1;
            Object fragment = pagerAdapter.instantiateItem(viewPager, timesPosition);
            if(fragment instanceof TrafficListFragment) {
                ((TrafficListFragment) fragment).onPageSelectChanged(false);
            }
        }

        // Flagging the current page true makes it load if its list is empty, or log the view
        // otherwise.
        Object fragment = pagerAdapter.instantiateItem(viewPager, position);
        if(fragment instanceof TrafficListFragment) {
            ((TrafficListFragment) fragment).onPageSelectChanged(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        // clear disposes both the location and list requests but leaves the composite open for the
        // next load.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab index is saved with Parceler under the same key as the argument.
        outState.putParcelable(ARG_SELECTED_POSITION, Parcels.wrap(selectedPosition));
    }

    public final void updateLocationThenLoad() {
        // Shows the loading view, then drops any earlier location request before starting a new
        // one.
        showViewState(1);
        if(locationDisposable != null) {
            disposables.remove(locationDisposable);
        }
        GeoManager.getInstance().updateGeoWithLastLocation(getContext())
                .ignoreElements()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(locationDisposable = d);
                    }

                    @Override
                    public void onComplete() {
                        getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed location update still loads the list; the district choice then
                        // uses whatever getLatestGeoDbItem returns.
                        getData();
                    }
                });
    }
}
