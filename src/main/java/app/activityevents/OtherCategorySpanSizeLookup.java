/*
 * Gives each item in the other-categories grid a width in spans derived from the length of its
 * name, using the activity's text-length and span-count helpers; the grid position must index
 * activity.otherCategories.
 */
package app.activityevents;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnodex.activity.CategoriesSelectionActivity;

public class OtherCategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CategoriesSelectionActivity activity;

    public OtherCategorySpanSizeLookup(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        String categoryText = activity.otherCategories.get(position).getName();
        int count = activity.getSpanCountForIndex(CategoriesSelectionActivity.getTextLength(categoryText));
        return count;
    }
}
