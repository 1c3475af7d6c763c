/*
 * Shows the list of countries and regions, with a switch that turns region content on or off.
 * Tapping a row stores that entry and then starts the base class's reload. The callbacks for that
 * reload are registered just before it starts. Changes to the switch go to RegionSwitchListener
 * and RegionSwitchApiCallbacks. Those classes read and write this fragment's public fields
 * directly, so these fields are state the three classes share.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.adapter.DistrictListAdapter;
import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.LogUtil;

import java.util.List;

/**
 * Customized setting fragment.
 */
public class DistrictSettingFragment extends BaseNavigationFragment {
    public static String logTag = DistrictSettingFragment.class.getSimpleName();
    /**
     * Null while the switch is off, as RegionSwitchListener and RegionSwitchApiCallbacks set it.
     */
    public Object selectedCountryOrRegion;   // either a country or a region
    /**
     * Mirrors SettingManager's district flag and is rolled back together with it when a reload
     * fails.
     */
    public boolean regionSwitchOnOff;
    public DistrictListAdapter adapter;
    public Switch regionSwitchWidget;
    public ListView regionList;

    /**
     * Pick the country or region from the given list matched by DMA of geo IP
     */
    public final Object pickMatchingCountryOrRegion(List<Object> regionList) {
        // Defaults to the first entry, so the list must not be empty. A region with no DMA, or a
        // geo item with no country code, leaves this default in place.
        Object result = regionList.get(0);
        // A country-code match is remembered and a later country-code match replaces it. Only a
        // match on both the country code and D stops the loop. Example: with [A(CC X, D 1), B(CC
        // X, D 2)] and geo CC X, D 2, A is taken, then B, then the loop breaks on B. With geo D 3
        // the result is still B, the last country-code match.
        for (Object region : regionList) {
            StartUpModel.Dma dma = SettingManager.dmaOfCountryOrRegion(region);
            if (dma != null) {
                GeoDbItem geo = GeoManager.getInstance().getLatestGeoDbItem();
                if (geo != null && !TextUtils.isEmpty(geo.getCC()) && TextUtils.equals(geo.getCC(), dma.CC)) {
                    result = region;
                    geo = GeoManager.getInstance().getLatestGeoDbItem();
                    if (geo != null && !TextUtils.isEmpty(geo.getD()) && TextUtils.equals(geo.getD(), dma.D))
                        break;
                }
            }
        }
        return result;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public void redrawLayout() {
    }

    @Override
    public void updateDataByNetwork() {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_district_setting;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
    }

    @Override
    public void onViewCreated(View view) {
        setFragmentTitle(getString(R.string.setting_other_news));
        List regionList = StartUpManager.getInstance().getCountriesAndRegions();
        // the first entry is not listed
        regionList.remove(0);
        regionSwitchWidget = (Switch) view.findViewById(R.id.iv_other_news);
        this.regionList = view.findViewById(R.id.lv);
        regionSwitchOnOff = SettingManager.getInstance().isDistrictOnOff();
        regionSwitchWidget.setChecked(regionSwitchOnOff);
        adapter = new DistrictListAdapter(getActivity(), regionList);
        adapter.setRegionSwitchOnOff(regionSwitchOnOff);
        this.regionList.setAdapter(adapter);
        this.regionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Registered before the save and the reload, so the outcome of this particular
                // reload reaches these handlers.
                setApiCallbacks(new ReloadApiCallbacks() {
                    @Override
                    public void onSuccess() {
                        adapter.setSelectedRegionOrCountry(selectedCountryOrRegion);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        LogUtil.DEBUG(logTag, "reloadApiWhenChangeLangOrRegion failed: " + error);
                        // fall back to the selection still shown by the adapter
                        selectedCountryOrRegion = adapter.getSelectedRegionOrCountry();
                        SettingManager.saveCountryOrRegion(selectedCountryOrRegion);
                        adapter.notifyDataSetChanged();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), getString(R.string.error_network_2), Toast.LENGTH_SHORT).show();
                    }
                });

                // The position indexes the same trimmed list that backs the adapter.
                selectedCountryOrRegion = regionList.get(position);
                SettingManager.saveCountryOrRegion(selectedCountryOrRegion);
                reloadAPIWhenChangeLangOrRegion();
            }
        });
        regionSwitchWidget.setOnCheckedChangeListener(new RegionSwitchListener(this, regionList));
    }
}
