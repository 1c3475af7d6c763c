/*
 * Keeps the data binding of one region picker row so the adapter can fill it. The nested creator
 * inflates that row layout and reports the same layout id as its view type, so a single id
 * identifies both.
 */
package omo.redsteedstudios.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoRegionItemBinding;

/**
 * Row of the region picker: one dialling code with its region name.
 */
public class OmoRegionViewHolder extends RecyclerView.ViewHolder {

    public final OmoRegionItemBinding omoRegionItemBinding;

    public OmoRegionViewHolder(OmoRegionItemBinding binding) {
        super(binding.getRoot());
        this.omoRegionItemBinding = binding;
    }

    public static class OmoRegionHolderCreator implements GraywaterAdapter.ViewHolderCreator {
        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            return new OmoRegionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.omo_region_item, parent, false));
        }

        @Override
        public int getViewType() {
            return R.layout.omo_region_item;
        }
    }
}
