/*
 * Shows a flat, checkable list of sections and their subcategories in a RecyclerView. setSections
 * flattens each MySectionModel into a header row followed by one row per MySectionSubCat, and
 * ticks the rows whose ccid appears in the previous selection. getItemViewType maps header rows to
 * type 0 and subcategory rows to type 1, and onCreateViewHolder and onBindViewHolder pick the
 * matching holder from that. Ticking a checkbox writes the flag into the row's
 * MySectionAdapterModel and notifies the SectionCheckedListener. getSelectedList later reads the
 * ticked subcategory rows back.
 */
package com.zalnodex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.network.model.motherlode.MySectionModel;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MySectionListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Rows in display order; null until setSections runs, which getItemCount treats as an empty
     * list.
     */
    public List<MySectionAdapterModel> items;
    public SectionCheckedListener listener;

    /**
     * One row: models holds either a MySectionModel for a header or a MySectionSubCat for a child,
     * and checked keeps the selection in the row rather than in the view, so it survives view
     * recycling.
     */
    public class MySectionAdapterModel {

        public Object models;
        public boolean checked = false;

        public MySectionAdapterModel(Object model) {
            this.models = model;
        }

        public Object getModels() {
            return models;
        }

        public void setModels(Object models) {
            this.models = models;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setIsChecked(boolean isChecked) {
            this.checked = isChecked;
        }
    }

    /**
     * Both row types inflate the same layout, so the header shows the category part and hides the
     * subcategory part.
     */
    public class MySectionHeaderViewHolder extends BaseViewHolder {
        public View catRoot, subcatRoot;
        public TextView catName;
        public Context context;

        public MySectionHeaderViewHolder(View itemView) {
            super(itemView);

            catRoot = itemView.findViewById(R.id.cell_mysection_cat_main_root);
            subcatRoot = itemView.findViewById(R.id.cell_mysection_subcat_main_root);
            catName = itemView.findViewById(R.id.cell_mysection_cat_main);

            context = itemView.getContext();
        }

        public void onBindViewHolder(MySectionAdapterModel model) {
            MySectionModel catModel = (MySectionModel) model.getModels();

            String catTitle = catModel.getDisplayName();

            catRoot.setVisibility(View.VISIBLE);
            subcatRoot.setVisibility(View.GONE);
            catName.setText(catTitle);

            if ((Utils.isTWN() || Utils.isTWML()) && context != null) {
                catName.setTextColor(ContextCompat.getColor(context, R.color.my_news_blue));
            }
        }
    }

    public class MySectionChildViewHolder extends BaseViewHolder {
        public View catRoot, subcatRoot;
        public TextView nameView;
        public CheckBox checkBox;
        public MySectionAdapterModel model;

        public MySectionChildViewHolder(View itemView) {
            super(itemView);

            catRoot = itemView.findViewById(R.id.cell_mysection_cat_main_root);
            subcatRoot = itemView.findViewById(R.id.cell_mysection_subcat_main_root);
            nameView = itemView.findViewById(R.id.cell_mysection_subcat_name);
            checkBox = itemView.findViewById(R.id.cell_mysection_subcat_checkbox);

            // A click anywhere on the subcategory area is forwarded to the checkbox, so the whole
            // row toggles and fires the change listener below.
            subcatRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.performClick();
                }
            });

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setIsChecked(isChecked);
                    listener.sectionChecked();
                }
            });
        }

        public MySectionSubCat getItem() {
            return (MySectionSubCat) model.getModels();
        }

        /**
         * model is assigned before setChecked because setChecked fires the change listener when
         * the state differs, and that listener writes into this.model and calls sectionChecked. In
         * the reverse order, a recycled holder would write the new state into the previous row's
         * model.
         */
        public void onBindViewHolder(MySectionAdapterModel model) {
            this.model = model;
            checkBox.setChecked(model.checked);

            MySectionSubCat catModel = (MySectionSubCat) model.getModels();

            catRoot.setVisibility(View.GONE);
            nameView.setText(catModel.getDisplayName());
        }
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the switch in onCreateViewHolder; any payload that is not a
        // MySectionModel is treated as a subcategory row.
        return (items.get(position).getModels() instanceof MySectionModel) ? 0 : 1;
    }

    public interface SectionCheckedListener {
        void sectionChecked();
    }

    public MySectionListAdapter(SectionCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Scans rows in order, so the result follows display order, not the order of the list passed
     * to setSections. The result is empty when nothing is ticked.
     */
    public ArrayList<MySectionSubCat> getSelectedList() {
        if (items != null) {
            ArrayList<MySectionSubCat> list = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if ((items.get(i).getModels() instanceof MySectionSubCat) && items.get(i).isChecked()) {
                    list.add((MySectionSubCat) items.get(i).getModels());
                }
            }
            return list;

        } else {
            return null;
        }
    }

    /**
     * Rebuilds items from scratch; myModels and each getSubCategory list must be non-null.
     * Example: sections A with a1, a2 and B with b1 become rows A, a1, a2, B, b1 at positions 0 to
     * 4, and a selectedList holding b1 ticks only position 4.
     */
    public void setSections(ArrayList<MySectionModel> myModels, ArrayList<MySectionSubCat> selectedList) {
        items = new ArrayList<>();

        for (int i = 0; i < myModels.size(); i++) {
            ArrayList<MySectionSubCat> subList = myModels.get(i).getSubCategory();
            MySectionAdapterModel model = new MySectionAdapterModel(myModels.get(i));
            items.add(model);

            for (int j = 0; j < subList.size(); j++) {
                MySectionAdapterModel subModel = new MySectionAdapterModel(subList.get(j));
                if (selectedList != null) {
                    // The labelled break stops at the first entry with the same ccid;
                    // TextUtils.equals treats two null ccids as equal.
                    subLoop:
                    for (MySectionSubCat selected : selectedList) {
                        if (TextUtils.equals(selected.getCcid(), subList.get(j).getCcid())) {
                            subModel.setIsChecked(true);
                            break subLoop;
                        }
                    }
                }
                items.add(subModel);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof MySectionHeaderViewHolder) {
            MySectionHeaderViewHolder hvHolder = (MySectionHeaderViewHolder) holder;

            hvHolder.onBindViewHolder(items.get(position));

        } else if (holder instanceof MySectionChildViewHolder) {
            MySectionChildViewHolder cvHolder = (MySectionChildViewHolder) holder;

            cvHolder.onBindViewHolder(items.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types; each holder decides which half is shown.
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.listcell_mysection_selection, parent, false);

        switch (viewType) {
            case 0:
                return new MySectionHeaderViewHolder(v);

            case 1:
                return new MySectionChildViewHolder(v);

            default:
                break;
        }
        // Reached only for a view type other than 0 or 1, which getItemViewType does not return.
        return null;
    }
}
