/*
 * Lists countries or regions in a ListView, each row with a name and a radio button, and checks
 * the row whose name matches the stored selection. The selection starts from SettingManager and
 * can be replaced with setSelectedRegionOrCountry, while setRegionSwitchOnOff decides whether the
 * radio buttons are shown. Tapping a radio button unchecks the other on-screen radio buttons found
 * by their tags. The tap is then forwarded to the ListView's item click listener with the row
 * position, so the actual selection change is handled by that listener.
 */
package com.zalnodex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;

import java.util.List;

public class DistrictListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Items are untyped; SettingManager.nameOfCountryOrRegion turns each one into the name shown
     * and compared.
     */
    public List<Object> items;

    public Object selectedRegion;
    public boolean regionSwitchOnOff;

    public DistrictListAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        this.selectedRegion = SettingManager.selectedCountryOrRegion();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two row types: 0 for the selected region and 1 for every other row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        //如果地區等如選擇地區
        if (SettingManager.nameOfCountryOrRegion(object).equalsIgnoreCase(SettingManager.nameOfCountryOrRegion(selectedRegion))) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        RegionViewHolder regionViewHolder = new RegionViewHolder();
        // The parent must be a ListView; the click handler uses it to find the other rows and to
        // reach its item click listener.
        final ListView listView = (ListView) parent;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listcell_district, null);
            convertView.setTag(regionViewHolder);
        } else {
            regionViewHolder = (RegionViewHolder) convertView.getTag();
        }

        // Both views are looked up again on every call, even when a recycled holder is reused.
        regionViewHolder.nameText = convertView.findViewById(R.id.tv_district);
        regionViewHolder.indicator = convertView.findViewById(R.id.iv_indicator);
        regionViewHolder.indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < items.size(); i++) {
                    // Radio buttons carry their row position as a tag, so this finds only rows
                    // that are currently on screen.
                    View view = listView.findViewWithTag(i);
                    if (view instanceof RadioButton) {
                        if (v.getTag() != Integer.valueOf(i)) {
                            ((RadioButton) view).setChecked(false);
                        }
                    }
                }
                if (listView.getOnItemClickListener() != null) {
                    // The row position comes from the indicator's tag, and 0 is passed as the item
                    // id.
                    listView.getOnItemClickListener().onItemClick(listView, v, (Integer) v.getTag(), 0);
                }
            }
        });
        // The tag is set on every bind, so a recycled view reports its current row when clicked
        // rather than the row it was first made for.
        regionViewHolder.indicator.setTag(position);
        regionViewHolder.nameText.setText(SettingManager.nameOfCountryOrRegion(items.get(position)));

        int[][] states = new int[][] {
                new int[] {-android.R.attr.state_checked}, // unchecked
                new int[] {android.R.attr.state_checked}  // checked

        };

        // The same brand color is used for both states, so the radio button keeps one tint whether
        // checked or not.
        int[] colors = new int[] {
                BrandManager.getInstance().getBrandSplashColor("1"),
                BrandManager.getInstance().getBrandSplashColor("1")
        };

        ColorStateList colorStateList = new ColorStateList(states,colors);
        CompoundButtonCompat.setButtonTintList(regionViewHolder.indicator,colorStateList);

        if (regionSwitchOnOff) {
            regionViewHolder.indicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so names stay aligned when the
            // switch is off.
            regionViewHolder.indicator.setVisibility(View.INVISIBLE);
        }

        // The checked state is set on every bind so a recycled view does not keep the check from
        // an earlier row.
        if (getItemViewType(position) == 0) {
            regionViewHolder.indicator.setChecked(true);
        } else {
            regionViewHolder.indicator.setChecked(false);
        }
        return convertView;
    }

    public class RegionViewHolder {
        public RadioButton indicator;
        public TextView nameText;
    }

    public Object getSelectedRegionOrCountry() {
        return selectedRegion;
    }

    public void setSelectedRegionOrCountry(Object selectedCountryOrRegion) {
        this.selectedRegion = selectedCountryOrRegion;
    }

    public void setRegionSwitchOnOff(boolean regionSwitchOnOff) {
        this.regionSwitchOnOff = regionSwitchOnOff;
    }
}
