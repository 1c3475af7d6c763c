/*
 * Gives each item in the selected-categories grid a width in spans from the length of its name via
 * the activity's helpers; the grid position must index activity.selectedCategories, so that list
 * and the adapter have to match.
 */
package app.activityevents;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnodex.activity.CategoriesSelectionActivity;

public class SelectedCategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    public final CategoriesSelectionActivity activity;

    public SelectedCategorySpanSizeLookup(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        String categoryText = activity.selectedCategories.get(position).getName();
        int count = activity.getSpanCountForIndex(CategoriesSelectionActivity.getTextLength(categoryText));
        return count;
    }
}
