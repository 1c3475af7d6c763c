/*
 * Adapts a Runnable into a view click listener that runs the action on every click, whichever view
 * was clicked.
 */
package app.activity.network;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    public void onClick(View it) {
        action.run();
    }
}
