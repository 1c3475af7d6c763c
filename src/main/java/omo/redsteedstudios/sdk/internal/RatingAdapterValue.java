/*
 * Same expand and collapse adapter as the key list, but for RatingItemValueViewModel rows bound to
 * omo_rating_item_value.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoRatingItemValueBinding;

public class RatingAdapterValue extends BaseAdapter<RatingItemValueViewModel, OmoRatingItemValueBinding> {

    public List<RatingItemValueViewModel> items;

    /**
     * Size 1 means collapsed, so the tail items[1..size) goes to addData at position 1. Any other
     * size sends that same tail to removeData.
     */
    public void onArrowClick() {
        if (getData().size() == 1) {
            addData(items.subList(1, items.size()), 1);
        } else {
            removeData(items.subList(1, items.size()), 1);
        }
    }

    public RatingAdapterValue(List<RatingItemValueViewModel> items) {
        this.items = items;
    }

    @Override
    public int getItemLayoutID() {
        return R.layout.omo_rating_item_value;
    }

}
