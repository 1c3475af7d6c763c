/*
 * Pages one TrafficListFragment per traffic district, passing each the district id, the type and
 * whether it is the selected district. setTrafficDistrictModels replaces the list and both values
 * together, and getItemPositionById maps a district id to its page index.
 */
package com.zalnodex.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnodex.fragment.page.traffic.TrafficListFragment;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;

import java.util.ArrayList;
import java.util.List;

public class TrafficPagerAdapter extends FragmentStatePagerAdapter {
    public List<TrafficCameraModel.DistrictBean> districts = new ArrayList<>();
    public String type;
    @Nullable
    public String selectedId;

    public TrafficPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return districts == null ? 0 : districts.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; only a district whose id equals selectedId gets
        // true, and a null selectedId matches only a null id.
        String districtId = districts.get(position).id;
        return TrafficListFragment.newInstance(districtId, type, TextUtils.equals(districtId, selectedId));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return districts.get(position).displayName;
    }

    public int getItemPositionById(String districtId) {
        if (districts != null) {
            for (TrafficCameraModel.DistrictBean d : districts) {
                if (TextUtils.equals(d.id, districtId)) {
                    return districts.indexOf(d);
                }
            }
        }
        // Reached when districts is null or no id matches, so callers must check for -1.
        return -1;
    }

    public void setTrafficDistrictModels(List<TrafficCameraModel.DistrictBean> models, String type, @Nullable String selectedId) {
        this.districts = models;
        this.type = type;
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
