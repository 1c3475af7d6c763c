/*
 * Handles three actions on a selected category: toggling edit mode, moving a category back to the
 * choose list, and opening a category. Opening one runs four steps in order: record it as current
 * in the repository, broadcast the flip_goto_landing_filter intent, save the selection, and close
 * the activity.
 */
package app.activityevents;

import android.content.Intent;
import android.text.TextUtils;

import com.zalnodex.activity.CategoriesSelectionActivity;
import com.zalnodex.adapter.category.ChooseCategoryAdapter;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.baseinterface.CategoryItem;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;

import java.util.ArrayList;
import java.util.Iterator;

public class SelectedCategoryClickListener implements CategoryItem.OnClickSelectedItemListener {
    public final CategoriesSelectionActivity activity;

    public SelectedCategoryClickListener(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    //Make activity change the edit mode.
    @Override
    public void onItemEdit(boolean editModeOn) {
        // The activity is given the opposite of the flag received, so a callback reporting edit
        // mode on switches the activity to off, and the reverse.
        CategoriesSelectionActivity.setEditMode(activity,!editModeOn);
    }

    //Return an unselected category to the choose list, preferring the matching pending instance.
    @Override
    public void onItemRecover(NewCategory category) {
        //Notify repository that a category has been unselected.
        NewsCategoryRepository.INSTANCE.unSelectNewsCategory(category);
        ChooseCategoryAdapter adapter = activity.chooseAdapter;
        ArrayList<NewCategory> pendingCategories = activity.pendingCategories;
        if(pendingCategories != null){
            for(NewCategory item : pendingCategories){
                // Matching uses TextUtils.equals on category ids, so two null ids also match. The
                // first pending item with that id replaces the passed category, and with no match
                // the passed one is recovered as is.
                if(TextUtils.equals(category.getCategoryId(),item.getCategoryId())){
                    category = item;
                    break;
                }
            }
            adapter.recoverCategoryItem(category);
        }else{
            adapter.recoverCategoryItem(category);
        }
    }

    @Override
    public void onItemSelect(NewCategory category) {
        NewsCategoryRepository.INSTANCE.changeCurrentSelectCategoryId(category.getCategoryId());
        activity.sendBroadcast(new Intent("flip_goto_landing_filter"));
        CategoriesSelectionActivity.saveSelectedCategories(activity);
        activity.finish();
    }
}
