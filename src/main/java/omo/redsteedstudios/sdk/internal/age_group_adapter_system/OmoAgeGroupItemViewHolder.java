/*
 * View holder for an age-group row that keeps the inflated data-binding object so binders can
 * reach its views. Its nested creator inflates the row layout and reports that same layout id as
 * the view type.
 */
package omo.redsteedstudios.sdk.internal.age_group_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.ItemOmoAgeGroupBinding;
import omo.redsteedstudios.sdk.internal.GraywaterAdapter;

public class OmoAgeGroupItemViewHolder extends OmoAgeGroupViewHolder {
    public ItemOmoAgeGroupBinding binding;

    public OmoAgeGroupItemViewHolder(ItemOmoAgeGroupBinding view) {
        super(view.getRoot());
        binding = view;
    }

    public static class CommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {
        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            return new OmoAgeGroupItemViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_omo_age_group,
                            parent, false));
        }

        @Override
        public int getViewType() {
            return R.layout.item_omo_age_group;
        }
    }
}
