/*
 * Edits the reader's news tabs in two grids. onCreate wires the selected grid (adapter, tap and
 * change listeners, drag helper) and the other grid (adapter, add listener), each listener
 * receiving the activity itself. It then subscribes to the repository sync on an io thread, with
 * CategoriesLoadObserver getting the result on the main thread. Both adapters are built on the
 * activity's own selectedCategories and otherCategories lists. Leaving by back or by the close
 * button always runs saveSelectedCategories first, and onDestroy cancels the sync. The tutorial
 * steps chain through showTutorialIfNeeded, the posted scroll tasks and showTutorial.
 */
package com.zalnodex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.adapter.category.ChooseCategoryAdapter;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.adapter.category.SelectedCategoryAdapter;
import com.zalnodex.baseinterface.AppleDailyItemTouchHelperCallback;
import com.zalnodex.manager.tutorial.CategorizationTutorialManager;
import com.zalnodex.manager.tutorial.TutorialDisplayer;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;

import java.util.ArrayList;

import app.activityevents.CategoriesLoadObserver;
import app.activityevents.ChooseCategoryClickListener;
import app.activityevents.OtherCategorySpanSizeLookup;
import app.activityevents.ScrollToFirstChooseTask;
import app.activityevents.ScrollToLastSelectedTask;
import app.activityevents.SelectedCategoryChangeListener;
import app.activityevents.SelectedCategoryClickListener;
import app.activityevents.SelectedCategorySpanSizeLookup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The news-category editor: the user's tabs on top (drag to reorder, tap the cross to remove, tap
 * a tab to open it) and the other categories below (tap to add). The choice is saved on leaving.
 */
public class CategoriesSelectionActivity extends BaseFragmentActivity {

    public static final String TAG = "CategoriesSelection";
    // Grid columns; a cell spans one column for every SPAN_TEXT_LENGTH of its name.
    public static final int SPAN_COUNT = 4;
    public static final int SPAN_TEXT_LENGTH = 4;

    /**
     * Final, so every change is made in place and the adapter and the repository save see the same
     * list object.
     */
    public final ArrayList<NewCategory> selectedCategories = new ArrayList<>();
    public final ArrayList<NewCategory> otherCategories = new ArrayList<>();
    public final ArrayList<NewCategory> pendingCategories = new ArrayList<>();
    public SelectedCategoryAdapter selectedAdapter;
    public ChooseCategoryAdapter chooseAdapter;
    public AppleDailyItemTouchHelperCallback touchHelperCallback;
    public RecyclerView selectedRecyclerView;
    public RecyclerView otherRecyclerView;
    public ScrollView scrollView;
    public View progressView;
    /**
     * Holds the sync subscription so that onDestroy can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static ArrayList<NewCategory> getPendingCategories(CategoriesSelectionActivity activity) {
        return activity.pendingCategories;
    }

    /** A name's length in half-width units: a CJK character counts two. */
    public static int getTextLength(String text) {
        int length = 0;
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                length += text.charAt(i) > 0xFF ? 2 : 1;
            }
        }
        return length;
    }

    public static void setEditMode(CategoriesSelectionActivity activity, boolean editModeOn) {
        if (editModeOn) {
            // Only the selected grid changes mode; chooseAdapter is left as it is.
            activity.selectedAdapter.entryEditMode();
        } else {
            activity.selectedAdapter.leaveEditMode();
        }
    }

    public static void saveSelectedCategories(CategoriesSelectionActivity activity) {
        // Called from onBackPressed before the activity finishes, so the saved order is whatever
        // the drag and remove actions left in selectedCategories.
        NewsCategoryRepository.INSTANCE.setSelectedNewsCategories(activity.selectedCategories);
        NewsCategoryRepository.INSTANCE.setBackFromCategoriesSelectionActivity(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_selection);
        progressView = findViewById(R.id.progressView);
        scrollView = findViewById(R.id.scrollView);
        selectedRecyclerView = findViewById(R.id.selectedRecyclerView);
        otherRecyclerView = findViewById(R.id.otherRecyclerView);

        selectedAdapter = new SelectedCategoryAdapter(selectedCategories);
        selectedAdapter.setClickSelectedItemListener(new SelectedCategoryClickListener(this));
        selectedAdapter.setOnListDataChaneListener(new SelectedCategoryChangeListener(this));
        // Each grid has SPAN_COUNT columns and a span lookup that sizes a cell by the length of
        // its name, in the way getSpanCountForIndex computes.
        GridLayoutManager selectedLayout = new GridLayoutManager(this, SPAN_COUNT);
        selectedLayout.setSpanSizeLookup(new SelectedCategorySpanSizeLookup(this));
        selectedRecyclerView.setLayoutManager(selectedLayout);
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Dragging in the selected grid goes through this callback. It is kept in a field so that
        // loadLocalCategories can update it from the data.
        touchHelperCallback = new AppleDailyItemTouchHelperCallback(selectedAdapter);
        new ItemTouchHelper(touchHelperCallback).attachToRecyclerView(selectedRecyclerView);

        chooseAdapter = new ChooseCategoryAdapter(otherCategories);
        chooseAdapter.setAddItemListener(new ChooseCategoryClickListener(this));
        GridLayoutManager otherLayout = new GridLayoutManager(this, SPAN_COUNT);
        otherLayout.setSpanSizeLookup(new OtherCategorySpanSizeLookup(this));
        otherRecyclerView.setLayoutManager(otherLayout);
        otherRecyclerView.setAdapter(chooseAdapter);

        // The close button goes through onBackPressed, so it saves the selection exactly as the
        // system back key does.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The sync runs on an io thread and its result reaches CategoriesLoadObserver on the main
        // thread, where the lists and adapters may be touched.
        disposables.add(NewsCategoryRepository.INSTANCE.syncRepositoryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CategoriesLoadObserver(this)));
    }

    @Override
    public void onBackPressed() {
        // Saving must come before super.onBackPressed, which finishes the activity.
        saveSelectedCategories(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the sync, so a late result no longer reaches CategoriesLoadObserver
        // after the views are gone.
        disposables.clear();
        super.onDestroy();
    }

    /** The repository's lists as they stand, when the download fails. */
    public void loadLocalCategories() {
        // Refills the final lists in place, so the adapters built on them see the new content. The
        // touch callback gets the new list before both grids redraw.
        selectedCategories.clear();
        selectedCategories.addAll(NewsCategoryRepository.INSTANCE.getSelectedNewsCategories());
        otherCategories.clear();
        otherCategories.addAll(NewsCategoryRepository.INSTANCE.getOtherNewsCategories());
        touchHelperCallback.setFixedPositionByData(selectedCategories);
        selectedAdapter.notifyDataSetChanged();
        chooseAdapter.notifyDataSetChanged();
    }

    public int getSpanCountForIndex(int textLength) {
        // Rounds the length up to whole groups of SPAN_TEXT_LENGTH and clamps the result to
        // 1..SPAN_COUNT. A length of 5 gives (5 + 3) / 4 = 2 columns, 0 gives 1, and 20 gives 5,
        // capped at 4.
        return Math.min(SPAN_COUNT, Math.max(1, (textLength + SPAN_TEXT_LENGTH - 1) / SPAN_TEXT_LENGTH));
    }

    /** The next step of the categorisation tutorial: first the choose list, then the selected list. */
    public void showTutorialIfNeeded() {
        // The choose step comes first, and the selected step is tried only once the choose step
        // can no longer be shown. An empty list skips its step without showing anything.
        if (CategorizationTutorialManager.getInstance().isCanShowTutorial(CategorizationTutorialManager.TUTORIAL_CHOOSE)) {
            if (!otherCategories.isEmpty()) {
                // Posted so the task runs after the current main-thread work, once the grid has
                // had a chance to lay out its rows.
                otherRecyclerView.post(new ScrollToFirstChooseTask(this));
            }
        } else if (CategorizationTutorialManager.getInstance().isCanShowTutorial(CategorizationTutorialManager.TUTORIAL_SELECTED)) {
            if (!selectedCategories.isEmpty()) {
                selectedRecyclerView.post(new ScrollToLastSelectedTask(this));
            }
        }
    }

    public void scrollToView(View view) {
        if (view != null && scrollView != null) {
            // The view's top is relative to its parent, so the parent's top is added: a parent at
            // 300 and a view at 40 scrolls to 340. This relies on the parent's top being measured
            // within the scroll view's content.
            scrollView.scrollTo(0, ((View) view.getParent()).getTop() + view.getTop());
        }
    }

    public void showTutorial(Activity activity, View anchorView, int hintRes) {
        if (anchorView == null) return;
        final View target = anchorView;
        TutorialDisplayer tutorialDisplayer = new TutorialDisplayer(activity, target, hintRes);
        // Showing a step moves the manager on to the next one, and skipping ends the tutorial.
        // Tapping the target runs showTutorialIfNeeded, which shows whichever step is now due.
        tutorialDisplayer.setTutorialDisplayerListener(new TutorialDisplayer.TutorialDisplayerListener() {
            @Override
            public void onShowTutorialView() {
                CategorizationTutorialManager.getInstance().prepareToNext();
            }

            @Override
            public void onClickSkipButton() {
                CategorizationTutorialManager.getInstance().finish();
            }

            @Override
            public void onClickTargetView() {
                showTutorialIfNeeded();
            }
        });
        tutorialDisplayer.show();
    }
}
