/*
 * Runnable that scrolls to the last selected category and points the selected-list tutorial at it;
 * it does nothing if the selected recycler view is null.
 */
package app.activityevents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.CategoriesSelectionActivity;

public class ScrollToLastSelectedTask implements Runnable {
    public final CategoriesSelectionActivity activity;

    public ScrollToLastSelectedTask(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RecyclerView selectedRecyclerView = activity.selectedRecyclerView;
        if (null != selectedRecyclerView) {
            // The last position is the adapter's count minus one, so 5 selected categories give
            // position 4; findViewByPosition finds only views that are already laid out.
            View lastSelectedView = selectedRecyclerView.getLayoutManager().findViewByPosition(activity.selectedAdapter.getItemCount() - 1);
            activity.scrollToView(lastSelectedView);
            activity.showTutorial(activity, lastSelectedView, R.drawable.ic_tutorial_category_selected);
        }
    }
}
