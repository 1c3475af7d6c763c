/*
 * RecyclerView adapter for region rows. It registers one holder creator and one item binder for
 * OmoRegionItemViewModel, and adds helpers to append or replace the items.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

public class OmoRegionAdapter extends GraywaterAdapter<OmoRegionItemViewModel, OmoRegionViewHolder, Class<OmoRegionItemViewModel>>{
    public OmoRegionAdapter(OmoRegionItemBinder.RegionBinder.RegionClickListener regionClickListener) {
        // Every item shares the single OmoRegionItemViewModel model type, so one holder creator
        // and one binder serve every row.
        register(new OmoRegionViewHolder.OmoRegionHolderCreator(), OmoRegionViewHolder.class);
        register(
                OmoRegionItemViewModel.class, new OmoRegionItemBinder(
                        new OmoRegionItemBinder.RegionBinder(regionClickListener)
                ),
                null
        );
    }


    @Override public Class<OmoRegionItemViewModel> getModelType(OmoRegionItemViewModel viewModel) {
        return OmoRegionItemViewModel.class;
    }
    /**
     * Adding a list of view models to the recycler view
     * @param list
     */
    public void addAll(List<OmoRegionItemViewModel> list)
    {
        for(OmoRegionItemViewModel item: list)
        {
            // Items are added one at a time, so each gets its own add call.
            add(item);
        }
    }

    /**
     * Refresh the list content
     * @param list of current list
     */
    public void refreshList(List<OmoRegionItemViewModel> list)
    {
        // The old size must be taken before clear(). With ten rows, notifyItemRangeRemoved(0, 10)
        // is sent, then the new list is appended.
        int previousSize = getItems().size();
        getItems().clear();
        notifyItemRangeRemoved(0 , previousSize);
        addAll(list);
    }

}
