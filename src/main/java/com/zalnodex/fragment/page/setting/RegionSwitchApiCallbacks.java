/*
 * Handles the result of the reload started by RegionSwitchListener. On success it copies the
 * fragment's switch state and selection into the adapter. On failure it flips the switch state
 * back and saves that state. It then restores the matching selection and updates the widget, the
 * adapter and a toast.
 */
package com.zalnodex.fragment.page.setting;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.LogUtil;

public class RegionSwitchApiCallbacks implements BaseNavigationFragment.ReloadApiCallbacks {
    public final RegionSwitchListener listener;

    public RegionSwitchApiCallbacks(RegionSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.fragment.adapter.regionSwitchOnOff = listener.fragment.regionSwitchOnOff;
        listener.fragment.adapter.setSelectedRegionOrCountry(listener.fragment.selectedCountryOrRegion);
        listener.fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(VolleyError error) {
        LogUtil.DEBUG(DistrictSettingFragment.logTag, "reloadApiWhenChangeLangOrRegion failed: " + error);
        // reloading failed, so the switch goes back to its former state
        listener.fragment.regionSwitchOnOff = !(listener.fragment.regionSwitchOnOff);
        SettingManager.getInstance().setDistrictOnOff(listener.fragment.regionSwitchOnOff);
        listener.fragment.selectedCountryOrRegion = listener.fragment.regionSwitchOnOff ?
                listener.countriesAndRegions.get(0) : null;
        SettingManager.saveCountryOrRegion(listener.fragment.selectedCountryOrRegion);
        // The flag was already saved above, so the listener sees isChecked equal to the stored
        // flag and starts no new reload.
        listener.fragment.regionSwitchWidget.setChecked(listener.fragment.regionSwitchOnOff);
        listener.fragment.adapter.regionSwitchOnOff = listener.fragment.regionSwitchOnOff;
        listener.fragment.adapter.setSelectedRegionOrCountry(listener.fragment.selectedCountryOrRegion);
        listener.fragment.adapter.notifyDataSetChanged();
        if (listener.fragment.getActivity() != null)
            Toast.makeText(
                    listener.fragment.getActivity(), listener.fragment.getString(R.string.error_network_2), Toast.LENGTH_SHORT
            ).show();
    }
}
