/*
 * Skip button handler for the tutorial overlay.
 */
package app.startup.ui.tutorial;

import android.view.View;

import com.zalnodex.manager.tutorial.TutorialDisplayer;

/**
 * The tutorial's skip button: tells the listener, then takes the tutorial off the screen.
 */
public class TutorialSkipClickListener implements View.OnClickListener {
    public final TutorialDisplayer displayer;

    public TutorialSkipClickListener(TutorialDisplayer displayer) {
        this.displayer = displayer;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; the tutorial is dismissed either way.
        if (displayer.getTutorialDisplayerListener() != null) {
            displayer.getTutorialDisplayerListener().onClickSkipButton();
        }
        // Dismissed after the listener runs, so the listener still sees the tutorial on screen.
        displayer.dismiss();
    }
}
