/*
 * Keeps the news category repository in step with the selected grid: each time the selected
 * adapter reports a change, the activity's whole selectedCategories list is handed to the
 * repository.
 */
package app.activityevents;

import com.zalnodex.activity.CategoriesSelectionActivity;
import com.zalnodex.adapter.category.SelectedCategoryAdapter;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;

public class SelectedCategoryChangeListener implements SelectedCategoryAdapter.ListDataChangeListener {
    public final CategoriesSelectionActivity activity;

    public SelectedCategoryChangeListener(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        //Notify repository that selected category has changed.
        NewsCategoryRepository.INSTANCE.setSelectedNewsCategories(activity.selectedCategories);
    }
}
