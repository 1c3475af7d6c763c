/*
 * Adapts category item view models into rows of the category item layout, and collects the text of
 * the items the user has marked selected.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoViewCategoryItemBinding;

public class CategoriesAdapter extends BaseAdapter<OmoCategoryItemViewModel, OmoViewCategoryItemBinding> {

	@Override
	public int getItemLayoutID() {
		return R.layout.omo_view_category_item;
	}

	/**
	 * Walks getData() in order, so the result keeps adapter order; it is an empty list when
	 * nothing is selected.
	 */
	public List<String> getSelectedItems() {

		List<String> selectedList = new ArrayList<>();

		for (OmoCategoryItemViewModel itemViewModel : getData()) {

			if (itemViewModel.getIsSelected()) {
				selectedList.add(itemViewModel.getText());
			}
		}

		return selectedList;
	}
}
