/*
 * Opens the sorting bar by simulating a click on its open icon when that icon exists. After 3.5
 * seconds it clicks the close icon, but only if the bar is still open and its guide is still
 * visible.
 */
package app.customview;

import android.os.Handler;

import com.zalnodex.customview.SortingBarView;

public class SortingBarAutoClickRunnable implements Runnable {
    public final SortingBarView view;

    public SortingBarAutoClickRunnable(SortingBarView sortingBarView) {
        this.view = sortingBarView;
    }

    @Override
    public void run() {
        if (view.iconOpen != null) {
            view.iconOpen.performClick();
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Closing is skipped if the bar was closed or the guide hidden in the meantime.
                if (view.status == SortingBarView.SortingBarStatus.BAR_ON_OPEN && view.guideVisible) {
                    if (view.iconClose != null) {
                        view.iconClose.performClick();
                    }
                }
            }
        }, 3500);
    }

}
