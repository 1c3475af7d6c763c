/*
 * Adapter over OmoLinkageItemViewModel items that inflates omo_linkage_item for each row.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoLinkageItemBinding;

class OmoLinkageAdapter extends BaseAdapter<OmoLinkageItemViewModel, OmoLinkageItemBinding> {
    @Override
    public int getItemLayoutID() {
        return R.layout.omo_linkage_item;
    }

    /**
     * Builds a new list that maps each item view model in data to its Facebook page, keeping
     * adapter order.
     */
    public List<OmoFacebookPage> getItemsData() {
        List<OmoFacebookPage> itemList = new ArrayList<>();
        for (OmoLinkageItemViewModel viewModel : data) {
            itemList.add(viewModel.getFacebookPages());
        }

        return itemList;
    }
}
