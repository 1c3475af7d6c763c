/*
 * Wires a list of RatingItemKeyViewModel rows to the omo_rating_item_key layout and lets an arrow
 * click expand or collapse every row after the first.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoRatingItemKeyBinding;

public class RatingAdapterKey extends BaseAdapter<RatingItemKeyViewModel, OmoRatingItemKeyBinding> {

    public List<RatingItemKeyViewModel> items;

    /**
     * Chooses by how many rows the adapter holds now. With exactly one row, it passes
     * items[1..size) and position 1 to addData. Otherwise it passes the same sublist to
     * removeData. For example, with 4 items, clicks alternate between showing 1 row and showing 4.
     */
    public void onArrowClick() {
        if (getData().size() == 1) {
            addData(items.subList(1, items.size()), 1);
        } else {
            removeData(items.subList(1, items.size()), 1);
        }
    }

    public RatingAdapterKey(List<RatingItemKeyViewModel> items) {
        this.items = items;
    }

    @Override
    public int getItemLayoutID() {
        return R.layout.omo_rating_item_key;
    }

}
