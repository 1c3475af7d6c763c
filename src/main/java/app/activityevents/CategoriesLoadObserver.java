/*
 * Fills the category-selection screen's three lists in one pass and refreshes its UI when the
 * stream finishes. onStart empties the lists, onNext fills them from the emitted local list and
 * from the news category repository, and onComplete hides the progress view and redraws both
 * adapters. On error it hides the progress view and hands off to the activity's local load
 * instead.
 */
package app.activityevents;

import android.view.View;

import com.zalnodex.activity.CategoriesSelectionActivity;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.utils.LogUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class CategoriesLoadObserver extends DisposableObserver {
    public final CategoriesSelectionActivity activity;

    public CategoriesLoadObserver(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressView.setVisibility(View.VISIBLE);
        // Clearing all three lists first means a repeated subscription starts empty rather than
        // appending duplicates to the previous load.
        activity.selectedCategories.clear();
        activity.otherCategories.clear();
        activity.pendingCategories.clear();
    }

    @Override
    public void onNext(@NonNull Object o) {
        // The emitted value is assumed to be an ArrayList of NewCategory; any other type throws
        // ClassCastException here.
        ArrayList<NewCategory> localCategories = (ArrayList<NewCategory>) o;
        activity.selectedCategories.addAll(localCategories);

        CategoriesSelectionActivity.getPendingCategories(activity).addAll(NewsCategoryRepository.INSTANCE.getRemoteCategoriesCache());
        activity.otherCategories.addAll(NewsCategoryRepository.INSTANCE.getOtherNewsCategories());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtil.ERROR(CategoriesSelectionActivity.TAG, e.getMessage());
        activity.progressView.setVisibility(View.GONE);

        activity.loadLocalCategories();
    }

    @Override
    public void onComplete() {
        LogUtil.DEBUG(CategoriesSelectionActivity.TAG, "onComplete: Check local and remote data.");
        activity.progressView.setVisibility(View.GONE);

        activity.touchHelperCallback.setFixedPositionByData(activity.selectedCategories);
        activity.selectedAdapter.notifyDataSetChanged();
        activity.chooseAdapter.notifyDataSetChanged();
        activity.showTutorialIfNeeded();
    }
}
