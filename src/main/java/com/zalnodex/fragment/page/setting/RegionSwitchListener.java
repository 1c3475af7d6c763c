/*
 * Reacts to the region switch. A change equal to the stored flag is ignored, as happens when a
 * failed reload resets the widget. Otherwise it registers RegionSwitchApiCallbacks and updates the
 * fragment and the settings. It picks the geo-matched entry when switching on and clears the entry
 * when switching off, then starts the reload.
 */
package com.zalnodex.fragment.page.setting;

import android.widget.CompoundButton;

import com.zalnodex.manager.SettingManager;

import java.util.List;

public class RegionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DistrictSettingFragment fragment;
    /**
     * The fragment's trimmed list, the same one the adapter shows.
     */
    public final List countriesAndRegions;

    public RegionSwitchListener(DistrictSettingFragment fragment, List countriesAndRegions) {
        this.fragment = fragment;
        this.countriesAndRegions = countriesAndRegions;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked != SettingManager.getInstance().isDistrictOnOff()) {
            // Registered before the reload so that its result reaches the matching callbacks.
            fragment.setApiCallbacks(new RegionSwitchApiCallbacks(this));
            fragment.regionSwitchOnOff = isChecked;
            SettingManager.getInstance().setDistrictOnOff(fragment.regionSwitchOnOff);
            fragment.selectedCountryOrRegion = fragment.regionSwitchOnOff ?
                    fragment.pickMatchingCountryOrRegion(countriesAndRegions) : null;
            SettingManager.saveCountryOrRegion(fragment.selectedCountryOrRegion);
            fragment.reloadAPIWhenChangeLangOrRegion();
        }
    }
}
