/*
 * Handles adding a category from the choose list: the news category repository is told of the
 * selection first, and only then is the item added to the activity's selected adapter so it shows
 * in the selected grid.
 */
package app.activityevents;

import com.zalnodex.activity.CategoriesSelectionActivity;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.baseinterface.CategoryItem;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;

public class ChooseCategoryClickListener implements CategoryItem.OnClickChooseItemListener {
    public final CategoriesSelectionActivity activity;

    public ChooseCategoryClickListener(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAdd(NewCategory category) {
        //Notify repository that a category has been selected.
        NewsCategoryRepository.INSTANCE.selectNewsCategory(category);
        activity.selectedAdapter.addCategoryItem(category);
    }
}
