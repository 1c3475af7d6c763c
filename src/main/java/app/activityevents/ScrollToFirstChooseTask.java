/*
 * Runnable that scrolls to the first item of the choose list and points the choose-list tutorial
 * at it; it does nothing if that recycler view is null.
 */
package app.activityevents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.CategoriesSelectionActivity;

public class ScrollToFirstChooseTask implements Runnable {
    public final CategoriesSelectionActivity activity;

    public ScrollToFirstChooseTask(CategoriesSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RecyclerView chooseRecyclerView = activity.otherRecyclerView;
        if (null != chooseRecyclerView) {
            // findViewByPosition returns only views already laid out, so position 0 must be laid
            // out when this runs.
            View firstView = chooseRecyclerView.getLayoutManager().findViewByPosition(0);
            activity.scrollToView(firstView);
            activity.showTutorial(activity, firstView, R.drawable.ic_tutorial_category_choose);
        }
    }
}
