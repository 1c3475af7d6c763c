/*
 * Runnable that starts the pull-to-refresh layout's refresh animation on its refresh view when it
 * runs.
 */
package app.customview;

import com.zalnodex.customview.PullRefreshLayout;

public class PullRefreshRunnable implements Runnable {
    public final PullRefreshLayout layout;

    public PullRefreshRunnable(PullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.refreshView.startAnimation(layout.refreshAnimation);
    }
}
