/*
 * Shows the traffic camera list for one district inside the container's pager. Pages load on
 * selection: onViewCreated fetches at once if the argument flag says the page is selected, and
 * onPageSelectChanged, called by the container, loads an empty page when it is selected and
 * cancels its request when it is deselected. updateDataByNetwork fills the lazily created list
 * adapter and switches between the content and retry views, and a logging call records each view
 * of a loaded district. The district and side menu are saved with the instance state.
 */
package com.zalnodex.fragment.page.traffic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.adapter.TrafficListAdapter;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.TrafficRepository;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

public class TrafficListFragment extends BaseFragment {
    /**
     * Keys for Parceler-wrapped values; ARG_DISTRICT and ARG_SIDEMENU are written only in
     * onSaveInstanceState.
     */
    private static final String ARG_DISTRICT_ID = "ARG_DISTRICT_ID";
    private static final String ARG_PARENT_SIDEMENU_ID = "ARG_PARENT_SIDEMENU_ID";
    private static final String ARG_IS_PAGESELECTED = "ARG_IS_PAGESELECTED";
    private static final String ARG_DISTRICT = "ARG_DISTRICT";
    private static final String ARG_SIDEMENU = "ARG_SIDEMENU";
    public CompositeDisposable disposables = new CompositeDisposable();
    public String districtId;
    public String parentSideMenuId;
    /**
     * Mirrors the ARG_IS_PAGESELECTED argument, which onPageSelectChanged keeps up to date.
     */
    public boolean isPageSelected;
    public TrafficListAdapter listAdapter;
    public RecyclerView recyclerView;
    public TrafficCameraModel.DistrictBean district;
    public SideMenuModel sideMenu;

    public TrafficListFragment() {
        //Do nothing
    }

    /**
     * id is the district id that updateDataByNetwork requests; pageSelected decides whether
     * onViewCreated loads at once.
     */
    public static TrafficListFragment newInstance(@NonNull final String id, final String sideMenuId, final boolean pageSelected) {
        TrafficListFragment fragment = new TrafficListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DISTRICT_ID, Parcels.wrap(id));
        args.putParcelable(ARG_PARENT_SIDEMENU_ID, Parcels.wrap(sideMenuId));
        args.putParcelable(ARG_IS_PAGESELECTED, Parcels.wrap(pageSelected));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_traffic_list;
    }

    @Override
    public void onViewCreated(View view) {
        recyclerView = (RecyclerView) findViewById(R.id.traffic_list);
        // getListAdapter creates the adapter on first use, so this call and onPageSelectChanged
        // share one instance.
        recyclerView.setAdapter(getListAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        Bundle args = getArguments();
        if(args != null) {
            districtId = Parcels.unwrap(args.getParcelable(ARG_DISTRICT_ID));
            parentSideMenuId = Parcels.unwrap(args.getParcelable(ARG_PARENT_SIDEMENU_ID));
            isPageSelected= Parcels.unwrap(args.getParcelable(ARG_IS_PAGESELECTED));
            district = Parcels.unwrap(args.getParcelable(ARG_DISTRICT));
            sideMenu = Parcels.unwrap(args.getParcelable(ARG_SIDEMENU));
        }

        //Load right away when this page starts out selected
        if(isPageSelected) {
            getData();
        }

        // Falls back to the side menu entry for parentSideMenuId when none was restored.
        if(sideMenu == null) {
            sideMenu = SideMenuManager.getInstance().getMenuItem(parentSideMenuId);
        }
    }

    @Override
    public void updateDataByNetwork() {
        // Disposes any earlier request for this page before the new one, so only the latest result
        // fills the list.
        disposables.clear();
        TrafficRepository.INSTANCE.getDistrictTraffic(districtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrafficCameraModel.DistrictBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TrafficCameraModel.DistrictBean districtBean) {
                        // Kept for logging and for saving in onSaveInstanceState.
                        district = districtBean;
                        getListAdapter().setTrafficModelList(districtBean);
                        getListAdapter().notifyDataSetChanged();
                        showContentView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The list is emptied on failure, so a later selection sees zero items and
                        // loads again.
                        getListAdapter().setTrafficModelList(null);
                        getListAdapter().notifyDataSetChanged();
                        showErrorRetryView();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete never follows onError, so logging happens only after a
                        // successful load that has set a district.
                        if(district != null) {
                            LoggingCentralTracker.getInstance().loggingTrafficList(sideMenu, district);
                        }
                    }
                });
    }

    public final TrafficListAdapter getListAdapter() {
        if (listAdapter == null) {
            listAdapter = new TrafficListAdapter();
        }
        return listAdapter;
    }
    /**
     * The flag also goes into the arguments, so a recreated view reads the latest state in
     * onViewCreated.
     */
    public void onPageSelectChanged(boolean pageSelect) {
        isPageSelected = pageSelect;
        Bundle args = getArguments();
        if(args != null) {
            args.putParcelable(ARG_IS_PAGESELECTED, Parcels.wrap(pageSelect));
        }
        // A fragment that is not attached yet only records the flag; its onViewCreated acts on it
        // later.
        if(!isAdded()) {
            return;
        }
        if (pageSelect) {
            // An empty list means nothing has loaded yet or the last load failed, so it fetches;
            // otherwise the district already shown is just logged.
            if (this.getListAdapter().getItemCount() == 0) {
                getData();
            } else {
                if(district != null) {
                    LoggingCentralTracker.getInstance().loggingTrafficList(sideMenu, district);
                }
            }
        }else {
            // Deselection cancels the pending request but leaves the shown list in place.
            disposables.clear();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the loaded district and side menu with the saved state.
        outState.putParcelable(ARG_DISTRICT, Parcels.wrap(district));
        outState.putParcelable(ARG_SIDEMENU, Parcels.wrap(sideMenu));
    }
}
